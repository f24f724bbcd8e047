package com.galmetra.aigenie.ads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdPreLoaderManager
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.ads.open.AppOpenManager
import com.cyrivia.ads.open.WelcomeBackActivity
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.ui.screen.selectphoto.AiArtSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.selectphoto.SelectPhotoActivity
import com.galmetra.aigenie.ui.screen.splash.SplashActivity
import com.galmetra.aigenie.util.RemoteConfigManager
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = destroyScreens()

    @Test
    fun splashShowsItsInterstitialAndMovesOnWhenItCloses() {
        assertEquals(LanguageActivity::class.java.name, runSplash()?.component?.className)
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    @Test
    fun screenInterstitialShowsAndItsDismissOpensTheNextScreen() {
        val fromIntro = Intent(app, PremiumActivity::class.java).putExtra("FROM_DOWNLOADED", false).putExtra("FROM_INTRO", true)
        val premium = start(fromIntro)
        // No interstitial yet this session (the rule counts wall-clock seconds, and other tests in this JVM show ads).
        AdsManager.LastTimeShowAds = 0
        premium.findViewById<View>(R.id.btnClose).performClick()
        assertNull(shadowOf(premium).nextStartedActivity)
        assertEquals(CategoryActivity::class.java.name, waitFor { shadowOf(premium).nextStartedActivity }?.component?.className)
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
        assertTrue(premium.isFinishing)

        // Within interAds.interval of that ad the next screen opens at once, with no ad.
        val again = start(fromIntro)
        again.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(CategoryActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
        waitFor(1) { null }
        assertEquals(2, adEvents("InterstitialAdsManager").size)
    }

    @Test
    fun toolbarBackShowsTheInterstitialThenClosesTheScreen() {
        AdsManager.LastTimeShowAds = 0
        val intent = Intent(app, AiArtSelectPhotoActivity::class.java).putExtra("IS_AI_ART", true).putExtra("STYLE_ID", 0)
        val select = start(intent) as SelectPhotoActivity
        select.binding.layoutToolbar.btnBack.performClick()
        assertFalse(select.isFinishing)
        waitFor { select.takeIf { it.isFinishing } }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
        assertTrue(select.isFinishing)
    }

    @Test
    fun rewardReachesTheCallerWhenTheRewardedAdCloses() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        var rewards = 0
        screen.showRewardAds { rewards++ }
        assertEquals(0, rewards)
        waitFor { rewards.takeIf { it > 0 } }
        assertEquals(1, rewards)
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("RewardAdsManager"))
    }

    @Test
    fun nativeTemplateBindsTheLoadedAd() {
        val container = (start(Intent(app, LanguageActivity::class.java)) as LanguageActivity).binding.layoutAdsMedium
        val template = waitFor { (container.getChildAt(0) as? TemplateView)?.takeIf { it.isNativeViewIsLoaded } }!!
        assertEquals(1, container.childCount) // the shimmer made way for the ad
        assertTrue(template.findViewById<TextView>(R.id.secondary).text.contains("ai_photo_native_language"))
    }

    @Test
    fun interstitialLoadedAfterTheSplashHasEndedIsShown() {
        AdsManager.isSplashLive = false
        try {
            closePremium { InterstitialAdsManager.reset() }
        } finally {
            AdsManager.isSplashLive = true
        }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    @Test
    fun withSplashAdsOffTheSplashStepStillPreloadsTheScreenInterstitial() {
        closePremium {
            AdsManager.adsConfig = AdsManager.adsConfig!!.let { it.copy(splashAds = it.splashAds.copy(isShow = false)) }
            InterstitialAdsManager.reset()
            AdsManager.showSplashAds(it, listener {}, noOpenAd)
        }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    @Test
    fun withSplashAdsOffThePreloaderStillPreloadsTheScreenInterstitial() {
        InterstitialAdPreloader.destroy("ai_photo_inter")
        val premium = closePremium {
            AdsManager.adsConfig = AdsManager.adsConfig!!.let {
                it.copy(splashAds = it.splashAds.copy(isShow = false), interAds = it.interAds.copy(isUsePreloadAPI = true))
            }
            AdsManager.showSplashAds(it, listener {}, noOpenAd)
        }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdPreLoaderManager"))
        // Back in the app once the open-ad interval has passed, the welcome-back screen shows.
        AdsManager.LastTimeShowAds = 0
        AdsManager.isUserOutApp = true
        AdsManager.showWelcomeBackScreen(premium)
        assertEquals(WelcomeBackActivity::class.java.name, shadowOf(premium).nextStartedActivity?.component?.className)
    }

    @Test
    fun inTestAdsModeThePreloadedInterstitialIsFoundUnderItsUnit() {
        InterstitialAdPreloader.destroy("ai_photo_inter")
        AdsManager.isTestAds = true
        try {
            closePremium {
                AdsManager.adsConfig = AdsManager.adsConfig!!.let { it.copy(interAds = it.interAds.copy(isUsePreloadAPI = true)) }
                InterstitialAdPreLoaderManager.loadAds(it)
            }
        } finally {
            AdsManager.isTestAds = false
        }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdPreLoaderManager"))
    }

    @Test
    fun theAppsOwnSplashInterstitialTellsItsListenerWhenItCloses() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        var loaded: InterstitialAd? = null
        InterstitialAd.load(AdRequest.Builder("ai_photo_inter_splash").build(), object : AdLoadCallback<InterstitialAd> {
            override fun onAdLoaded(ad: InterstitialAd) {
                loaded = ad
            }
        })
        var closed = 0
        InterstitialAdsManager.showSplashAds(screen, listener { closed++ }, waitFor { loaded })
        waitFor { closed.takeIf { it > 0 } }
        assertEquals(1, closed)
    }

    @Test
    fun aCustomClickRuleShowsTheAdOnceTheCountHasPassedItsLimit() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        InterstitialAdsManager.setCurrentNumberOfClick(3)
        var closed = 0
        InterstitialAdsManager.showAds(screen, listener { closed++ }, AdsManager.adsConfig!!.interAds.copy(rule = 2, numberOfClick = 2))
        waitFor { closed.takeIf { it > 0 } }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    /** Opens the premium screen, runs setUp on it, then closes it (a screen interstitial) and waits for the next screen. */
    private fun closePremium(setUp: (Activity) -> Unit): Activity {
        val premium = start(Intent(app, PremiumActivity::class.java).putExtra("FROM_DOWNLOADED", false).putExtra("FROM_INTRO", true))
        AdsManager.LastTimeShowAds = 0
        setUp(premium)
        waitFor(1) { null }
        premium.findViewById<View>(R.id.btnClose).performClick()
        waitFor(5) { shadowOf(premium).nextStartedActivity }
        return premium
    }

    private fun listener(onDismissed: () -> Unit) = object : AdsListener {
        override fun onAdDismissed() = onDismissed()

        override fun onWaitAds() {}
    }

    private val noOpenAd = object : AppOpenManager.OpenAdsListener {
        override fun dismissAds() {}
    }

    private fun adEvents(tag: String) =
        ShadowLog.getLogsForTag(tag).map { it.msg }.filter { it == "onAdShowedFullScreenContent" || it == "onAdDismissedFullScreenContent" }

    companion object {
        private val screens = mutableListOf<ActivityController<*>>()

        /** Loads the settings and the ads config as the splash's RemoteConfigManager step does, then builds the screen. */
        fun start(intent: Intent): BaseActivity<*> {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).also { screens += it }
            val loaded = CompletableDeferred<Unit>()
            RemoteConfigManager.fetchAndActivateFirebaseRemoteConfig(controller.get(), loaded)
            waitFor { loaded.takeIf { it.isCompleted } }
            return controller.setup().get().also { waitFor(1) { null } } as BaseActivity<*>
        }

        /** Starts the launcher screen and returns the intent it moves on with. */
        fun runSplash(): Intent? {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).also { screens += it }.setup().get()
            return waitFor { shadowOf(splash).nextStartedActivity }
        }

        /** Ends the screens a test built, so that no timer of theirs outlives the test. */
        fun destroyScreens() {
            screens.forEach { runCatching { it.pause().stop().destroy() } }
            screens.clear()
        }

        /** Runs the main looper (the app also works on background threads) until value() answers. */
        fun <T : Any> waitFor(seconds: Int = 15, value: () -> T?): T? {
            repeat(seconds * 50) {
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
                value()?.let { return it }
                Thread.sleep(20)
            }
            return null
        }
    }
}
