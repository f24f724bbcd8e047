/*
 * Checks the no-internet guard on LanguageActivity, started with the flags the splash would use.
 * network() fakes a connectivity change: it sets or clears the shadow ConnectivityManager's active
 * network and sends the sticky CONNECTIVITY_ACTION broadcast. The tests then look among the
 * dialogs Robolectric has shown for the one that holds btnTryAgain. The last test drives the ads
 * library's NetworkMonitor through the network callback it registers.
 */
package com.galmetra.aigenie.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.cyrivia.ads.receiver.NetworkMonitor
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.util.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Issue 5: the no-internet guard every screen carries (BaseActivity, NetworkMonitor, DialogCheckInternet). */
@RunWith(RobolectricTestRunner::class)
class NetworkGuardTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<LanguageActivity>
    private val screen get() = controller.get()

    /**
     * Runs every task due on the main looper, so receivers and dialog changes land before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The system's connectivity change: the active network is [up] or gone, then the sticky CONNECTIVITY_ACTION. */
    private fun network(up: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // CONNECTED on TYPE_WIFI marks a live Wi-Fi network; null means no active network at all.
        shadowOf(cm).setActiveNetworkInfo(
            if (up) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null
        )
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    /**
     * The latest shown dialog with a Try again button, or null before one was shown. A dismissed
     * dialog is still returned, so callers check isShowing.
     */
    private fun noInternetDialog(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.btnTryAgain) != null }

    @Before
    fun setUp() {
        // The remote config is loaded first, with a bare activity and an empty callback.
        RemoteConfigManager.reloadRemoteConfig(Robolectric.buildActivity(Activity::class.java).get()) {}
        idle()
        // As the splash opens the first screen.
        controller = Robolectric.buildActivity(
            LanguageActivity::class.java,
            Intent(app, LanguageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ).setup()
        idle()
    }

    @Test
    fun theDialogShowsWhileTheNetworkIsGone() {
        assertNull(noInternetDialog())
        network(up = false)
        val dialog = noInternetDialog()
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
        network(up = true)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tryAgainOpensTheWifiSettingsOrSaysThereAreNone() {
        network(up = false)
        // No settings app: a message, and the dialog goes.
        noInternetDialog()!!.findViewById<View>(R.id.btnTryAgain).performClick()
        idle()
        // No activity handles ACTION_WIFI_SETTINGS yet, so only the toast appears and nothing is
        // started.
        assertEquals("No app found to open Wi-Fi settings", ShadowToast.getTextOfLatestToast())
        assertFalse(noInternetDialog()!!.isShowing)
        assertNull(shadowOf(screen).nextStartedActivity)

        // Registers a Wi-Fi settings activity so the same intent now resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_WIFI_SETTINGS), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WifiSettings" }
        })
        // A second drop must show the dialog again.
        network(up = false)
        assertTrue(noInternetDialog()!!.isShowing)
        noInternetDialog()!!.findViewById<View>(R.id.btnTryAgain).performClick()
        idle()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).nextStartedActivity?.action)
        assertFalse(noInternetDialog()!!.isShowing)
    }

    @Test
    fun aStoppedScreenNoLongerListensAndCatchesUpWhenStartedAgain() {
        // Stopped before the drop, so the broadcast reaches no receiver and no dialog appears.
        controller.pause().stop()
        network(up = false)
        assertNull(noInternetDialog())
        // Back on screen: the last (sticky) state arrives as it registers again.
        controller.start().resume()
        idle()
        assertTrue(noInternetDialog()!!.isShowing)
    }

    @Test
    fun theAdsLibraryMonitorStaysConnectedWhileAnotherNetworkIsUp() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The callbacks present before the monitor is built, so the one it registers can be picked
        // out as the only new one.
        val before = cm.networkCallbacks.toSet()
        val monitor = NetworkMonitor(app)
        val system = (cm.networkCallbacks - before).single()
        val wifi = ShadowNetwork.newInstance(1)
        val cellular = ShadowNetwork.newInstance(2)
        // Two networks up, then one lost: the monitor must stay connected while cellular remains
        // and report false only once the last is lost.
        system.onAvailable(wifi)
        system.onAvailable(cellular)
        system.onLost(wifi)
        idle()
        assertEquals(true, monitor.isConnected.value)
        system.onLost(cellular)
        idle()
        assertEquals(false, monitor.isConnected.value)
        // Unregisters so the callback does not outlive the test.
        monitor.unregisterNetworkCallback()
    }
}
