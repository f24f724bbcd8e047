package com.galmetra.aigenie.ads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.model.NativePosition
import com.cyrivia.ads.nativead.NativeTemplateStyle
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.ads.open.AppOpenManager
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.ui.screen.selectphoto.AiArtSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.selectphoto.SelectPhotoActivity
import com.galmetra.aigenie.ui.screen.splash.SplashActivity
import com.galmetra.aigenie.util.RemoteConfigManager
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
    fun openAdSplashMovesOnWhenTheAdsWereNeverInitialized() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        val config = AdsManager.adsConfig!!
        // A splash set to open ads, where consent or an upgrade kept the ads from initializing.
        AdsManager.adsConfig = config.copy(splashAds = config.splashAds.copy(isUseOpen = true))
        AdsManager.appOpenManager = null
        var dismissed = 0
        try {
            AdsManager.showSplashAds(screen, object : AdsListener {
                override fun onAdDismissed() { dismissed++ }
                override fun onWaitAds() {}
            }, object : AppOpenManager.OpenAdsListener {
                override fun dismissAds() { dismissed++ }
            })
        } finally {
            AdsManager.adsConfig = config
        }
        assertEquals(1, dismissed)
    }

    @Test
    fun templateStyleAppliesAnOpaqueTextColour() {
        val template = TemplateView(start(Intent(app, LanguageActivity::class.java)))
        template.setTemplateType(R.layout.gnt_medium_template_view) // as the app builds one
        template.setStyles(NativeTemplateStyle(primaryTextTypefaceColor = Color.RED))
        assertEquals(Color.RED, template.findViewById<TextView>(R.id.primary).currentTextColor)
    }

    @Test
    fun aRemovedTemplateNoLongerRefreshesWhenItsScreenResumes() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        val template = TemplateView(screen)
        screen.findViewById<ViewGroup>(android.R.id.content).addView(template)
        val position = NativePosition("native", "ai_photo_native_language", "ai_photo_native_language", isShow = true,
            refreshRateSec = 10, colorAds = "", strokeColorAds = "", bgColorAds = "")
        template.setNative(position, screen)
        template.onDone() // its ad is in: the next one is due in 10 s
        (template.parent as ViewGroup).removeView(template)
        ShadowLog.clear()
        screens.last().pause().resume()
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("TemplateView").map { it.msg })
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
