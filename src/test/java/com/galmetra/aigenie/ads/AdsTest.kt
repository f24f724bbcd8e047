package com.galmetra.aigenie.ads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.nativead.TemplateView
import com.galmetra.aigenie.R
import com.galmetra.aigenie.StartApp
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.util.RemoteConfigManager
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun splashShowsItsInterstitialAndMovesOnWhenItCloses() {
        ShadowLog.stream = System.out
        assertEquals(listOf("SplashActivity", "LanguageActivity"), StartApp.runFromLauncher(app, 2))
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    @Test
    fun screenInterstitialShowsAndItsDismissOpensTheNextScreen() {
        ShadowLog.stream = System.out
        val intro = Intent(app, PremiumActivity::class.java).putExtra("FROM_DOWNLOADED", false).putExtra("FROM_INTRO", true)
        val premium = start(intro)
        // The rule counts seconds since the last interstitial (Robolectric's clock starts near 0).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(AdsManager.LastTimeShowAds + AdsManager.adsConfig!!.interAds.interval + 1))
        premium.findViewById<android.view.View>(R.id.btnClose).performClick()
        assertNull(shadowOf(premium).nextStartedActivity)
        idle()
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
        assertEquals(CategoryActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)

        // Within interAds.interval of that ad the next screen opens at once, with no ad.
        val again = start(intro)
        again.findViewById<android.view.View>(R.id.btnClose).performClick()
        assertEquals(CategoryActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        idle()
        assertEquals(2, adEvents("InterstitialAdsManager").size)
    }

    @Test
    fun rewardReachesTheCallerWhenTheRewardedAdCloses() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        var rewards = 0
        screen.showRewardAds { rewards++ }
        assertEquals(0, rewards)
        idle()
        assertEquals(1, rewards)
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"),
            adEvents("RewardAdsManager").filter { !it.startsWith("onAdLoaded") && !it.startsWith("loadCustomAds") })
    }

    @Test
    fun nativeTemplateBindsTheLoadedAd() {
        val screen = start(Intent(app, LanguageActivity::class.java)) as LanguageActivity
        idle()
        val container = screen.binding.layoutAdsMedium
        val template = container.getChildAt(0) as TemplateView
        assertEquals(1, container.childCount) // the shimmer made way for the ad
        assertTrue(template.isNativeViewIsLoaded)
        assertTrue(template.findViewById<TextView>(R.id.secondary).text.contains("ai_photo_native_language"))
    }

    private fun adEvents(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
        .filter { it.startsWith("onAd") && it.endsWith("FullScreenContent") }

    /** Loads the app settings and the ads config as the splash's RemoteConfigManager step does, then builds the screen. */
    private fun start(intent: Intent): BaseActivity<*> {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        val loaded = CompletableDeferred<Unit>()
        RemoteConfigManager.fetchAndActivateFirebaseRemoteConfig(controller.get(), loaded)
        idle()
        assertTrue(loaded.isCompleted)
        return controller.setup().get() as BaseActivity<*>
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}
