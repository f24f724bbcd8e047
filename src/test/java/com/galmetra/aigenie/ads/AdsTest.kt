/*
 * Robolectric tests that drive the app's screens and the ads managers, then check which
 * full-screen ad callbacks were logged and which screens were started. Each screen comes from
 * start, which first completes RemoteConfigManager's fetch so that AdsManager.adsConfig is set,
 * then runs the activity's setup. waitFor advances the main looper in 20 ms steps and sleeps
 * between them, because work also runs on background threads. Tests change AdsManager's static
 * fields (LastTimeShowAds, adsConfig, isSplashLive, isTestAds, appOpenManager), and some put them
 * back in finally blocks because the same JVM runs the other tests. Every screen built is recorded
 * so tearDown can end it.
 */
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
import com.cyrivia.ads.interfaces.RewardAdsListener
import com.cyrivia.ads.interstitial.InterstitialAdPreLoaderManager
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.model.NativePosition
import com.cyrivia.ads.model.RewardedIntersAds
import com.cyrivia.ads.nativead.NativeTemplateStyle
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.ads.open.AppOpenManager
import com.cyrivia.ads.open.WelcomeBackActivity
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.ads.rewardinterstitial.RewardInterstitialAdsManager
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
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.google.gson.Gson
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
    /**
     * Application context used to build the intents of every test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs after every test, failed ones included, and ends each screen that start or runSplash
     * built in it.
     */
    @After
    fun tearDown() = destroyScreens()

    @Test
    fun splashShowsItsInterstitialAndMovesOnWhenItCloses() {
        // runSplash waits up to 15 s for the splash to start its next activity, so a null class
        // name here means the splash never moved on in that time.
        assertEquals(LanguageActivity::class.java.name, runSplash()?.component?.className)
        // adEvents keeps only the show and dismiss callbacks, so this list matches only when a
        // single interstitial was shown and then dismissed under that tag.
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    @Test
    fun screenInterstitialShowsAndItsDismissOpensTheNextScreen() {
        // These extras pick the premium screen's intro path, whose close is expected to open
        // CategoryActivity.
        val fromIntro = Intent(app, PremiumActivity::class.java).putExtra("FROM_DOWNLOADED", false).putExtra("FROM_INTRO", true)
        val premium = start(fromIntro)
        // No interstitial yet this session (the rule counts wall-clock seconds, and other tests in this JVM show ads).
        AdsManager.LastTimeShowAds = 0
        premium.findViewById<View>(R.id.btnClose).performClick()
        // The click alone starts nothing, because the next screen waits for the ad's dismissal.
        assertNull(shadowOf(premium).nextStartedActivity)
        // waitFor polls the started-activity queue for up to 15 s until the post-dismiss intent
        // appears.
        assertEquals(CategoryActivity::class.java.name, waitFor { shadowOf(premium).nextStartedActivity }?.component?.className)
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
        // The premium screen finishes once the ad closes.
        assertTrue(premium.isFinishing)

        // Within interAds.interval of that ad the next screen opens at once, with no ad.
        val again = start(fromIntro)
        again.findViewById<View>(R.id.btnClose).performClick()
        // The intent is read without waiting, because with no ad due the click itself starts the
        // next screen.
        assertEquals(CategoryActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
        // A fixed one-second wait gives a late ad the chance to log, so the count below can prove
        // that no second ad ran.
        waitFor(1) { null }
        // Two events are the first ad's show and dismiss and nothing more.
        assertEquals(2, adEvents("InterstitialAdsManager").size)
    }

    @Test
    fun toolbarBackShowsTheInterstitialThenClosesTheScreen() {
        // Clears the last-ad time so that the back press is allowed to show an interstitial.
        AdsManager.LastTimeShowAds = 0
        val intent = Intent(app, AiArtSelectPhotoActivity::class.java).putExtra("IS_AI_ART", true).putExtra("STYLE_ID", 0)
        // start returns BaseActivity<*>, and the cast reaches the select screen's binding.
        val select = start(intent) as SelectPhotoActivity
        select.binding.layoutToolbar.btnBack.performClick()
        // The screen is not finished at the click: closing waits for the interstitial.
        assertFalse(select.isFinishing)
        // Returns the activity only once it is finishing, so the wait ends at the ad's dismissal.
        waitFor { select.takeIf { it.isFinishing } }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
        assertTrue(select.isFinishing)
    }

    @Test
    fun rewardReachesTheCallerWhenTheRewardedAdCloses() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        var rewards = 0
        // The lambda counts each reward that reaches the caller.
        screen.showRewardAds { rewards++ }
        // No reward arrives synchronously; it comes only after the rewarded ad runs.
        assertEquals(0, rewards)
        waitFor { rewards.takeIf { it > 0 } }
        // Exactly one reward, so the dismissal does not grant it twice.
        assertEquals(1, rewards)
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("RewardAdsManager"))
    }

    @Test
    fun nativeTemplateBindsTheLoadedAd() {
        val container = (start(Intent(app, LanguageActivity::class.java)) as LanguageActivity).binding.layoutAdsMedium
        // Waits until the container's first child is a TemplateView that reports its ad loaded;
        // the !! fails the test if that does not happen within 15 s.
        val template = waitFor { (container.getChildAt(0) as? TemplateView)?.takeIf { it.isNativeViewIsLoaded } }!!
        assertEquals(1, container.childCount) // the shimmer made way for the ad
        // The secondary text is expected to carry the native unit name that the ad was loaded for.
        assertTrue(template.findViewById<TextView>(R.id.secondary).text.contains("ai_photo_native_language"))
    }

    @Test
    fun openAdSplashMovesOnWhenTheAdsWereNeverInitialized() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        // The config is kept so the finally block can restore it for later tests.
        val config = AdsManager.adsConfig!!
        // A splash set to open ads, where consent or an upgrade kept the ads from initializing.
        AdsManager.adsConfig = config.copy(splashAds = config.splashAds.copy(isUseOpen = true))
        // With no open-ad manager, showSplashAds must still move on without an ad.
        AdsManager.appOpenManager = null
        // One counter is shared by both callbacks, so a call to either one, or to both, is
        // counted.
        var dismissed = 0
        // The try/finally restores the config even if showSplashAds throws.
        try {
            AdsManager.showSplashAds(screen, listener { dismissed++ }, object : AppOpenManager.OpenAdsListener {
                override fun dismissAds() { dismissed++ }
            })
        } finally {
            AdsManager.adsConfig = config
        }
        // Exactly one call in total: the splash moves on once, not through both listeners.
        assertEquals(1, dismissed)
    }

    @Test
    fun templateStyleAppliesAnOpaqueTextColour() {
        val template = TemplateView(start(Intent(app, LanguageActivity::class.java)))
        template.setTemplateType(R.layout.gnt_medium_template_view) // as the app builds one
        // Only the primary text colour is set; the assertion checks that it reaches the view
        // unchanged.
        template.setStyles(NativeTemplateStyle(primaryTextTypefaceColor = Color.RED))
        assertEquals(Color.RED, template.findViewById<TextView>(R.id.primary).currentTextColor)
    }

    @Test
    fun aRemovedTemplateNoLongerRefreshesWhenItsScreenResumes() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        val template = TemplateView(screen)
        // The template is attached to the screen's content so that it can later be removed from a
        // real parent.
        screen.findViewById<ViewGroup>(android.R.id.content).addView(template)
        // A position with a 10-second refresh rate, so a refresh is pending when the screen
        // resumes.
        val position = NativePosition("native", "ai_photo_native_language", "ai_photo_native_language", isShow = true,
            refreshRateSec = 10, colorAds = "", strokeColorAds = "", bgColorAds = "")
        // The screen is passed along with the position, tying the template to that screen.
        template.setNative(position, screen)
        template.onDone() // its ad is in: the next one is due in 10 s
        (template.parent as ViewGroup).removeView(template)
        // Clearing the log means only output produced after the removal is checked.
        ShadowLog.clear()
        // screens.last() is the controller that start built for this screen; pausing and then
        // resuming it fires the resume that would trigger a refresh.
        screens.last().pause().resume()
        // No TemplateView log at all, so the detached template did nothing on resume.
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("TemplateView").map { it.msg })
    }

    @Test
    fun rewardedContentCallbackHearsTheAdLoadedForIt() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        // No preloaded ad (whatever earlier tests left), so showAds loads one first.
        AdsManager.adsConfig = AdsManager.adsConfig!!.let { it.copy(rewardedAds = it.rewardedAds!!.copy(preLoaded = false)) }
        // One list is shared by the listener and the content callback, so their relative order is
        // recorded.
        val events = mutableListOf<String>()
        RewardAdsManager.showAds(screen, rewardListener(events), object : RewardAdsManager.OnRewardContentCallback {
            override fun onAdDismissedFullScreenContent() { events += "callback dismissed" }
            override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) { events += "callback show failed" }
            override fun onAdShowedFullScreenContent() { events += "callback showed" }
            override fun onAdFailedToLoad(adError: LoadAdError) { events += "callback load failed" }
        })
        // Waits for the listener's dismissal, which is expected to come last.
        waitFor { events.takeIf { "dismissed" in it } }
        // The content callback hears showed and dismissed before the listener hears its own
        // dismissal.
        assertEquals(listOf("callback showed", "callback dismissed", "dismissed"), events)
    }

    @Test
    fun rewardedTimeoutAfterTheAdClosedTellsTheListenerNothing() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        // No preloaded ad and timeOut 1, so the load's timeout falls within the three seconds
        // waited below.
        AdsManager.adsConfig = AdsManager.adsConfig!!.let { it.copy(rewardedAds = it.rewardedAds!!.copy(preLoaded = false, timeOut = 1)) }
        val events = mutableListOf<String>()
        // Passing the screen as lifecycle owner ties the rewarded flow to it.
        RewardAdsManager.showAds(screen, rewardListener(events), lifecycleOwner = screen)
        // The value never answers, so this always waits the full three seconds, long enough for
        // the timeout to fire.
        waitFor(3) { null }
        // Only the dismissal: a timeout that fires after the ad has closed adds no event for the
        // listener.
        assertEquals(listOf("dismissed"), events)
    }

    @Test
    fun rewardedInterstitialTimeoutAfterTheAdClosedTellsTheListenerNothing() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        // The app's config has no rewarded-interstitial section.
        AdsManager.adsConfig = AdsManager.adsConfig!!.copy(rewardedIntersAds = RewardedIntersAds(unitId = "ai_photo_reward_inter", timeOut = 1,
            intervalWithOpenAds = 0, isShow = true, isUseTimeOut = true, preLoaded = false, isShowLoading = false, positions = emptyList()))
        val events = mutableListOf<String>()
        // The screen is passed as the third argument, as the rewarded test does with
        // lifecycleOwner.
        RewardInterstitialAdsManager.showAds(screen, rewardListener(events), screen)
        waitFor(3) { null }
        // As in the rewarded case, the later timeout must not add a second event.
        assertEquals(listOf("dismissed"), events)
    }

    @Test
    fun rewardedInterstitialWithoutAUnitIdLoadsTheBundledOne() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        // The JSON has no unitId key, so the parsed section carries no unit of its own.
        val section = Gson().fromJson("""{"isShow":true,"timeOut":10,"isUseTimeOut":true,"positions":[]}""", RewardedIntersAds::class.java)
        AdsManager.adsConfig = AdsManager.adsConfig!!.copy(rewardedIntersAds = section)
        val events = mutableListOf<String>()
        RewardInterstitialAdsManager.showAds(screen, rewardListener(events))
        // Waits for the first listener event, whatever it is.
        waitFor { events.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("dismissed"), events)
        // The callbacks are expected under the RewardInterstitial tag, proving that an ad really
        // loaded and showed.
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("RewardInterstitial"))
    }

    @Test
    fun interstitialLoadedAfterTheSplashHasEndedIsShown() {
        // Marks the splash as over before the screen's interstitial is loaded; the finally block
        // puts back true.
        AdsManager.isSplashLive = false
        try {
            // reset runs during setUp, so the interstitial is loaded again while the splash is no
            // longer live.
            closePremium { InterstitialAdsManager.reset() }
        } finally {
            AdsManager.isSplashLive = true
        }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    @Test
    fun withSplashAdsOffTheSplashStepStillPreloadsTheScreenInterstitial() {
        closePremium {
            // Turns splash ads off for the splash step that runs next.
            AdsManager.adsConfig = AdsManager.adsConfig!!.let { it.copy(splashAds = it.splashAds.copy(isShow = false)) }
            InterstitialAdsManager.reset()
            // The splash step runs on the premium screen with no-op listeners, and closePremium
            // then closes that screen.
            AdsManager.showSplashAds(it, listener {}, noOpenAd)
        }
        // The close still shows an interstitial, so the splash step loaded it even with splash ads
        // off.
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    @Test
    fun withSplashAdsOffThePreloaderStillPreloadsTheScreenInterstitial() {
        // Drops any ad preloaded by earlier tests for this unit, so only this test's splash step
        // can supply it.
        InterstitialAdPreloader.destroy("ai_photo_inter")
        val premium = closePremium {
            AdsManager.adsConfig = AdsManager.adsConfig!!.let {
                // Splash ads off, and interstitials go through the preload API.
                it.copy(splashAds = it.splashAds.copy(isShow = false), interAds = it.interAds.copy(isUsePreloadAPI = true))
            }
            AdsManager.showSplashAds(it, listener {}, noOpenAd)
        }
        // The ad comes from the preloader manager, as its log tag shows.
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdPreLoaderManager"))
        // Back in the app once the open-ad interval has passed, the welcome-back screen shows.
        AdsManager.LastTimeShowAds = 0
        // Together with the cleared last-ad time, this marks the user as returning after a long
        // enough absence.
        AdsManager.isUserOutApp = true
        AdsManager.showWelcomeBackScreen(premium)
        // The welcome-back screen is started at once, without waiting.
        assertEquals(WelcomeBackActivity::class.java.name, shadowOf(premium).nextStartedActivity?.component?.className)
    }

    @Test
    fun inTestAdsModeThePreloadedInterstitialIsFoundUnderItsUnit() {
        // Removes earlier preloads so that the load below is the only source of the ad.
        InterstitialAdPreloader.destroy("ai_photo_inter")
        // Test-ads mode is on only for this block; finally turns it off for the tests that follow.
        AdsManager.isTestAds = true
        try {
            closePremium {
                AdsManager.adsConfig = AdsManager.adsConfig!!.let { it.copy(interAds = it.interAds.copy(isUsePreloadAPI = true)) }
                // Preloads directly, with no splash step in between.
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
        // Loads a splash interstitial straight from the SDK, with the app's splash unit name.
        InterstitialAd.load(AdRequest.Builder("ai_photo_inter_splash").build(), object : AdLoadCallback<InterstitialAd> {
            override fun onAdLoaded(ad: InterstitialAd) {
                loaded = ad
            }
        })
        var closed = 0
        // waitFor passes the loaded ad once the load callback has set it, or null after 15 s.
        InterstitialAdsManager.showSplashAds(screen, listener { closed++ }, waitFor { loaded })
        waitFor { closed.takeIf { it > 0 } }
        // The listener hears the close exactly once.
        assertEquals(1, closed)
    }

    @Test
    fun aCustomClickRuleShowsTheAdOnceTheCountHasPassedItsLimit() {
        val screen = start(Intent(app, LanguageActivity::class.java))
        // Sets the click count to 3, above the limit of 2 passed in the config below.
        InterstitialAdsManager.setCurrentNumberOfClick(3)
        var closed = 0
        // A copy of interAds with rule 2 and a limit of 2 clicks; with the count at 3 the ad is
        // expected to show.
        InterstitialAdsManager.showAds(screen, listener { closed++ }, AdsManager.adsConfig!!.interAds.copy(rule = 2, numberOfClick = 2))
        waitFor { closed.takeIf { it > 0 } }
        assertEquals(listOf("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent"), adEvents("InterstitialAdsManager"))
    }

    /** Opens the premium screen, runs setUp on it, then closes it (a screen interstitial) and waits for the next screen. */
    private fun closePremium(setUp: (Activity) -> Unit): Activity {
        val premium = start(Intent(app, PremiumActivity::class.java).putExtra("FROM_DOWNLOADED", false).putExtra("FROM_INTRO", true))
        // Clears the last-ad time before setUp, so no earlier ad in the JVM blocks this one.
        AdsManager.LastTimeShowAds = 0
        setUp(premium)
        // One second for the work that setUp started, such as loading an ad, before the close is
        // pressed.
        waitFor(1) { null }
        premium.findViewById<View>(R.id.btnClose).performClick()
        // Waits up to 5 s for the next screen; the result is ignored and the callers check the log
        // instead.
        waitFor(5) { shadowOf(premium).nextStartedActivity }
        return premium
    }

    /**
     * Adapts a lambda to AdsListener; only the dismissal is passed on and onWaitAds is ignored.
     */
    private fun listener(onDismissed: () -> Unit) = object : AdsListener {
        override fun onAdDismissed() = onDismissed()

        override fun onWaitAds() {}
    }

    /**
     * Open-ad listener for the tests that do not check open ads.
     */
    private val noOpenAd = object : AppOpenManager.OpenAdsListener {
        override fun dismissAds() {}
    }

    /**
     * Keeps only the show and dismiss messages for a tag, in logged order, and drops other log
     * lines.
     */
    private fun adEvents(tag: String) =
        ShadowLog.getLogsForTag(tag).map { it.msg }.filter { it == "onAdShowedFullScreenContent" || it == "onAdDismissedFullScreenContent" }

    /**
     * Records dismissal and show failure into the given list; onWaitAds records nothing.
     */
    private fun rewardListener(events: MutableList<String>) = object : RewardAdsListener {
        override fun onAdDismissed() { events += "dismissed" }
        override fun onShowFail() { events += "show failed" }
        override fun onWaitAds() {}
    }

    companion object {
        /**
         * Controllers built by start and runSplash, including those from BillingTest, which reuses
         * these helpers; destroyScreens empties the list.
         */
        private val screens = mutableListOf<ActivityController<*>>()

        /** Loads the settings and the ads config as the splash's RemoteConfigManager step does, then builds the screen. */
        fun start(intent: Intent): BaseActivity<*> {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Each controller is recorded before setup, so it is destroyed after the test even if
            // setup fails.
            val controller = Robolectric.buildActivity(type, intent).also { screens += it }
            // Completed by the fetch once the settings and ads config have been loaded.
            val loaded = CompletableDeferred<Unit>()
            // controller.get() supplies the activity as the context before its lifecycle has
            // started.
            RemoteConfigManager.fetchAndActivateFirebaseRemoteConfig(controller.get(), loaded)
            // Waits up to 15 s; if the fetch never completes, the screen is still built.
            waitFor { loaded.takeIf { it.isCompleted } }
            // setup runs the create-to-resume lifecycle, then one second of looper time; the cast
            // throws for an activity that is not a BaseActivity.
            return controller.setup().get().also { waitFor(1) { null } } as BaseActivity<*>
        }

        /** Starts the launcher screen and returns the intent it moves on with. */
        fun runSplash(): Intent? {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Uses the manifest's launch intent, so the splash is built exactly as the launcher
            // starts it.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).also { screens += it }.setup().get()
            // The splash's first started intent, or null after 15 s.
            return waitFor { shadowOf(splash).nextStartedActivity }
        }

        /** Ends the screens a test built, so that no timer of theirs outlives the test. */
        fun destroyScreens() {
            // runCatching makes sure one controller failing in pause, stop or destroy does not
            // keep the rest from ending.
            screens.forEach { runCatching { it.pause().stop().destroy() } }
            screens.clear()
        }

        /** Runs the main looper (the app also works on background threads) until value() answers. */
        fun <T : Any> waitFor(seconds: Int = 15, value: () -> T?): T? {
            // Each round advances the looper clock by 20 ms, so the default 15 s gives 750 rounds,
            // with up to about 15 s of real sleep on top.
            repeat(seconds * 50) {
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
                // value() is checked after each step, and the first non-null answer returns at
                // once.
                value()?.let { return it }
                Thread.sleep(20)
            }
            // Null on timeout, so waitFor(n) { null } is a plain wait of n seconds.
            return null
        }
    }
}
