/*
 * Tests of the rating flow in Settings. Low ratings (2 and 3 stars here) open a feedback dialog
 * whose chosen reasons are mailed over SMTPS to a GreenMail server on a free local port, while 5
 * stars opens the store page. setUp starts that server with the app's sender credentials as its
 * user, and makes the app's SSL socket factory trust the server's own certificate. tearDown stops
 * the server, removes the factory property and puts Conscrypt back at provider position 1. rate()
 * points Constants.smtpPort at the running server, so it must run after setUp.
 */
package com.galmetra.aigenie.feedback

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galmetra.aigenie.R
import com.galmetra.aigenie.crystals.Screens
import com.galmetra.aigenie.crystals.Screens.click
import com.galmetra.aigenie.crystals.Screens.dialogWith
import com.galmetra.aigenie.crystals.Screens.idle
import com.galmetra.aigenie.crystals.Screens.nextScreen
import com.galmetra.aigenie.crystals.Screens.start
import com.galmetra.aigenie.crystals.Screens.waitUntil
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.icegreen.greenmail.configuration.GreenMailConfiguration
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import com.willy.ratingbar.ScaleRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.security.KeyStore
import java.security.Security
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/** Settings › Rate us: low stars mail the feedback to a local SMTPS server, high stars open the store. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * Assigned in setUp and stopped in tearDown.
     */
    private lateinit var mail: GreenMail

    @Before
    fun setUp() {
        Screens.reset()
        // Port 0 asks for any free port; the socket is closed at once so GreenMail can bind the
        // same port.
        val port = ServerSocket(0).use { it.localPort }
        // The server's only user is the app's sender account, so the app's login succeeds.
        mail = GreenMail(ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS))
            .withConfiguration(GreenMailConfiguration.aConfig().withUser(Constants.senderEmail, Constants.passwordSenderEmail))
        // GreenMail's server socket asks for anonymous cipher suites, which Robolectric's Conscrypt
        // refuses: the JDK's providers go first for this test (restored after it).
        Security.getProvider("Conscrypt")?.let { Security.removeProvider(it.name); Security.addProvider(it) }
        // Started only after the provider order changes, because the server socket is created
        // here.
        mail.start()
        // The app keeps its SSL; this run trusts the local server's own certificate.
        val keys = KeyStore.getInstance("PKCS12").apply {
            // The certificate store that ships inside GreenMail's own jar.
            GreenMail::class.java.getResourceAsStream("/greenmail.p12").use { load(it, "changeit".toCharArray()) }
        }
        // A trust manager that holds only that store's certificates.
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        // Set as a system property, and removed in tearDown so later tests do not inherit it.
        System.getProperties()["mail.smtp.ssl.socketFactory"] =
            SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory
    }

    @After
    fun tearDown() {
        mail.stop()
        System.getProperties().remove("mail.smtp.ssl.socketFactory")
        // Reinserts Conscrypt at position 1, where it is placed first again.
        Security.getProvider("Conscrypt")?.let { Security.removeProvider(it.name); Security.insertProviderAt(it, 1) }
    }

    /** Home › Settings › Rate us, [stars] stars, Rate. */
    private fun rate(stars: Float): MainActivity {
        val main = start(MainActivity::class.java)
        // Set on every rate() call, after setUp has started the server and before any send.
        Constants.smtpPort = mail.smtps.port
        main.findViewById<BottomNavigationView>(R.id.bnvMenu).selectedItemId = R.id.nav_settings
        idle()
        main.findViewById<View>(R.id.btnRateUs).performClick()
        idle()
        val rateUs = dialogWith(R.id.ratingBar)!!
        // The rating is set directly on the bar and then submitted with Rate.
        rateUs.findViewById<ScaleRatingBar>(R.id.ratingBar).rating = stars
        rateUs.click(R.id.btnRate)
        return main
    }

    /**
     * The feedback dialog is found by its reason list; the !! fails the test if it is not showing.
     */
    private fun feedback() = dialogWith(R.id.rvFeedbackContent)!!

    /**
     * Reason 5 is "Others", which reveals a text field. The list is scrolled first because only
     * rows with a holder can be clicked.
     */
    private fun tick(reason: Int) {
        val list = feedback().findViewById<RecyclerView>(R.id.rvFeedbackContent)
        waitUntil("six reasons") { list.adapter?.itemCount == 6 }
        list.scrollToPosition(reason)
        waitUntil("reason $reason shown") { list.findViewHolderForAdapterPosition(reason) != null }
        list.findViewHolderForAdapterPosition(reason)!!.itemView.findViewById<CheckBox>(R.id.cbContent).performClick()
        idle()
    }

    @Test
    fun lowStarsAndAReasonSendOneMail() {
        rate(2f)
        tick(0)
        tick(5)
        waitUntil("Others' text field") { feedback().findViewById<View>(R.id.edContent).isVisible }
        feedback().findViewById<EditText>(R.id.edContent).setText("The crop hides my face")
        idle()
        val dialog = feedback()
        // With "Others" ticked, Send is enabled only once its text field is filled.
        assertTrue(dialog.findViewById<View>(R.id.btnSend).isEnabled)
        dialog.click(R.id.btnSend)
        waitUntil("thanks") { dialogWith(R.id.ivHeart) != null }
        waitUntil("one mail") { mail.receivedMessages.isNotEmpty() }
        idle(500)
        // single() also asserts that exactly one mail arrived after the extra idle.
        val message = mail.receivedMessages.single()
        assertTrue(message.subject, message.subject.matches(Regex("Feedback \\(.+\\): AI Genie\\. Version - 19\\.0")))
        assertEquals("feedback@localhost", message.allRecipients.single().toString())
        val body = GreenMailUtil.getBody(message)
        // Ticked reasons are listed in list order: reason 0 first, then "Others".
        assertTrue(body, "Problems: [The app crashes, Others]" in body)
        assertTrue(body, "Content: The crop hides my face" in body)
    }

    @Test
    fun othersWithEmptyTextIsRefused() {
        rate(3f)
        tick(5)
        waitUntil("Others' text field") { feedback().findViewById<View>(R.id.edContent).isVisible }
        val send = feedback().findViewById<View>(R.id.btnSend)
        // Send stays disabled with "Others" ticked and its field empty. The click is still
        // attempted, and after 30 idles no mail has arrived.
        assertFalse(send.isEnabled)
        send.performClick()
        repeat(30) { idle() }
        assertTrue(mail.receivedMessages.isEmpty())
    }

    @Test
    fun aFailedSendIsNotCalledASuccess() {
        rate(2f)
        tick(0)
        // A port whose socket was just closed has no listener, so the send fails.
        Constants.smtpPort = ServerSocket(0).use { it.localPort }
        feedback().click(R.id.btnSend)
        waitUntil("error message") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        assertNull(dialogWith(R.id.ivHeart))
        // After the failure the thanks dialog is absent and Send becomes usable again.
        waitUntil("Send on again") { feedback().findViewById<View>(R.id.btnSend).isEnabled }
    }

    @Test
    fun highStarsOpenTheStorePage() {
        val main = rate(5f)
        val store = nextScreen(main)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars skips the feedback dialog, opens the store page by a VIEW intent and records
        // that the rate dialog was opened.
        assertEquals("market://details?id=com.galmetra.aigenie", store.dataString)
        assertNull(dialogWith(R.id.rvFeedbackContent))
        assertTrue(FirstOpenSharePre.isOpenedDialogRateUs)
    }
}
