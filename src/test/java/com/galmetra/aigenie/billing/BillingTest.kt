/*
 * Robolectric tests of the billing flows on the premium, coin and main screens, built with
 * AdsTest's start, runSplash, waitFor and destroyScreens helpers. A test that needs a purchase
 * adds it through StandInPurchases.own before building the screen; without one the flows end with
 * USER_CANCELED. After each test the purchases are cleared and BillingHelper is initialized again,
 * and the test fails unless the user is back to unpaid. billingEvents wraps BillingHelper's
 * listener in a proxy so that a test can read the calls in order.
 */
package com.galmetra.aigenie.billing

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.StandInPurchases
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.AdsTest.Companion.destroyScreens
import com.galmetra.aigenie.ads.AdsTest.Companion.runSplash
import com.galmetra.aigenie.ads.AdsTest.Companion.start
import com.galmetra.aigenie.ads.AdsTest.Companion.waitFor
import com.galmetra.aigenie.datastore.CrystalsConfigImpl
import com.galmetra.aigenie.extension.OnSingleClickListener
import com.galmetra.aigenie.extension.isUpgraded
import com.galmetra.aigenie.ui.screen.coin.CoinActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The app-wide click debounce keeps its last click across tests; Robolectric's clock restarts.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -1000L)
    }

    @After
    fun backToUnpaid() {
        // Screens are ended before billing is reloaded, so none of them reacts to the reload.
        destroyScreens()
        StandInPurchases.clear()
        val reloaded = CompletableDeferred<Unit>()
        // Reinitializes with no owned purchases; the wait then lets the upgrade state update
        // before it is checked.
        BillingHelper.initialize(app, reloaded)
        waitFor { reloaded.takeIf { it.isCompleted } }
        assertFalse(isUpgraded())
    }

    @Test
    fun subscribeOnPremiumEndsCancelledAndLeavesTheUserUnpaid() {
        val premium = start(Intent(app, PremiumActivity::class.java).putExtra("FROM_DOWNLOADED", false).putExtra("FROM_INTRO", false))
        // first throws if the catalogue has no weekly subscription, which fails the test.
        val weekly = BillingHelper.allProductPrices.first { it.subsKey == "ai_photo_sub_week" }
        premium.findViewById<View>(R.id.productSubWeekly).performClick()
        val shown = premium.findViewById<View>(R.id.productSubWeekly).findViewById<TextView>(R.id.subPrice).text
        // The selected product shows the price that BillingHelper reports.
        assertEquals(weekly.price, shown.toString())
        // The proxy is installed after the screen is built, since the listener field is read at
        // that moment.
        val events = billingEvents()
        // One second of looper time lets the selection settle before Continue.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        premium.findViewById<View>(R.id.btnContinue).performClick()
        waitFor { events.firstOrNull() }
        // Exactly one call, carrying USER_CANCELED as its argument.
        assertEquals(listOf("onBillingError[USER_CANCELED]"), events)
        // A cancellation shows no toast and leaves the screen open with nothing started.
        assertNull(ShadowToast.getLatestToast())
        assertFalse(premium.isFinishing)
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(isUpgraded())
    }

    @Test
    fun packOnCoinScreenEndsCancelledAndLeavesTheBalance() {
        // The balance before the flow, to prove that a cancel changes nothing.
        val coins = coin()
        val screen = start(Intent(app, CoinActivity::class.java).putExtra("FROM_FEATURE", false)) as CoinActivity
        val pack = BillingHelper.allProductPrices.first { it.subsKey == "ai_photo_item_buy_coin_offer_1" }
        assertEquals(pack.price, screen.binding.specialOffer1.findViewById<TextView>(R.id.btnPrice).text.toString())
        val events = billingEvents()
        screen.binding.specialOffer1.performClick()
        waitFor { events.firstOrNull() }
        assertEquals(listOf("onBillingError[USER_CANCELED]"), events)
        assertNull(ShadowToast.getLatestToast())
        // Both the stored balance and the balance shown on screen are unchanged.
        assertEquals(coins, coin())
        assertEquals(coins.toString(), screen.binding.btnCoin.findViewById<TextView>(R.id.tvCoinQuantity).text.toString())
    }

    @Test
    fun ownedPackIsConsumedIntoCrystalsOnTheCoinScreen() {
        val coins = coin()
        // Two units of the pack are owned before the coin screen looks up purchases.
        StandInPurchases.own("ai_photo_item_buy_coin_offer_2", quantity = 2)
        val screen = start(Intent(app, CoinActivity::class.java).putExtra("FROM_FEATURE", false)) as CoinActivity
        // The crystals in one pack, as the offer view reports them.
        val pack = screen.binding.specialOffer2.getCoin()
        assertTrue(pack > 0)
        waitFor(5) { coin().takeIf { it != coins } }
        // Quantity times pack, for example 100 crystals per pack gives 200 added.
        assertEquals(coins + 2 * pack, coin())
        // Consumed: the next look at the purchases finds none, so nothing is granted twice.
        start(Intent(app, CoinActivity::class.java).putExtra("FROM_FEATURE", false))
        // A fixed two-second wait for any second grant to land.
        waitFor(2) { null }
        assertEquals(coins + 2 * pack, coin())
    }

    @Test
    fun ownedSubscriptionMakesTheUserPremiumAndTheAdsAreSkipped() {
        StandInPurchases.own("ai_photo_sub_year")
        assertFalse(isUpgraded())
        // Running the splash looks up purchases, which turns the owned yearly subscription into
        // premium.
        assertEquals(LanguageActivity::class.java.name, runSplash()?.component?.className)
        assertTrue(isUpgraded())
        // No interstitial was shown during that splash.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdsManager").none { it.msg == "onAdShowedFullScreenContent" })

        val screen = start(Intent(app, LanguageActivity::class.java)) as LanguageActivity
        // The native ad container is hidden for a premium user.
        assertEquals(View.GONE, screen.binding.layoutAdsMedium.visibility)
        var rewards = 0
        screen.showRewardAds { rewards++ }
        // The reward arrives synchronously, with no ad.
        assertEquals(1, rewards)
        screen.showInterAds(Intent(app, MainActivity::class.java))
        // The next screen starts at once, with no interstitial.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        waitFor(1) { null }
        // The one-second wait gives any late rewarded ad time to log; none did.
        assertTrue(ShadowLog.getLogsForTag("RewardAdsManager").none { it.msg == "onAdShowedFullScreenContent" })
    }

    @Test
    fun premiumTestingDialogRefusesEveryPin() {
        val coins = coin()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the premium button pulses endlessly
        val main = start(Intent(app, MainActivity::class.java)) as MainActivity
        val button = main.binding.toolbar.btnPremium
        // Presses the premium button at time 0 and keeps it down.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Holding for four seconds of looper time is what opens the PIN dialog that is checked
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtPin).setText("1234")
        // The PIN is submitted while the button is still held down.
        dialog.findViewById<View>(R.id.btnOk).performClick()
        // Releases the button 4000 ms after the press.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 4000, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor(1) { null }
        // The dialog stays open, so the PIN was refused.
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity) // the release opens no premium screen either
        assertFalse(isUpgraded())
        // Neither premium nor crystals were granted.
        assertEquals(coins, coin())
    }

    /**
     * Reads the stored crystal balance, blocking until the read finishes.
     */
    private fun coin() = runBlocking { CrystalsConfigImpl(app).getCurrentCoin() }

    /** Records what BillingHelper reports to the screen's listener, which still gets every call. */
    private fun billingEvents(): List<String> {
        // A static field, which is why get and set are called with null.
        val field = BillingHelper::class.java.getDeclaredField("billingEventListener").apply { isAccessible = true }
        val screen = field.get(null) as BillingEventListener
        val events = mutableListOf<String>()
        // The proxy implements only BillingEventListener, so it can replace the field's value.
        field.set(null, Proxy.newProxyInstance(screen.javaClass.classLoader, arrayOf(BillingEventListener::class.java),
            InvocationHandler { _, method, args ->
                events += method.name + (args?.toList() ?: emptyList<Any>())
                // Forwards every call to the original listener and returns its result.
                method.invoke(screen, *(args ?: emptyArray()))
            }))
        return events
    }
}
