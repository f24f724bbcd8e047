/*
 * App-open ads: loads one ad at a time, shows it for the splash or the welcome-back screen, and
 * watches the app's activities to notice when the user leaves the app and comes back (then
 * AdsManager.showWelcomeBackScreen decides whether the welcome-back screen opens). AdsManager
 * replaces its instance on every splash; a replaced instance unregisters itself.
 */
package com.cyrivia.ads.open

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.extensions.isTrue
import com.cyrivia.ads.extensions.setTrackAdClickEvent
import com.cyrivia.ads.extensions.setTrackPaidAdEvent
import com.cyrivia.ads.utils.Utils
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    interface OpenAdsListener {
        fun dismissAds()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    /** Activities started since this instance registered; empty means the app is in the background. */
    private val startedActivities = mutableSetOf<Activity>()

    init {
        mainHandler.post { application.registerActivityLifecycleCallbacks(this) }
    }

    fun fetchAd(adUnit: String = AdsManager.adsConfig?.openAds?.unitId.toString()) {
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        val adUnitId = if (AdsManager.isTestAds) application.getString(R.string.app_name_ads_open_id) else adUnit
        try {
            AppOpenAd.load(AdRequest.Builder(adUnitId).build(), object : AdLoadCallback<AppOpenAd> {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    releaseSplashWait()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoadingAd = false
                    releaseSplashWait()
                }
            })
        } catch (e: IllegalStateException) {
            // The SDK is not initialised yet: initialise it and retry.
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
            isLoadingAd = false
            AdsManager.initialize(application) { mainHandler.post { fetchAd(adUnit) } }
        }
    }

    /** A splash that shows the open ad waits for this load. */
    private fun releaseSplashWait() {
        if (AdsManager.adsConfig?.splashAds?.isUseOpen.isTrue()) {
            AdsManager.finishLoadAdsDeferred.complete(Unit)
        }
    }

    /**
     * Shows the loaded ad; listener.dismissAds() runs when it closes or fails, and at once when
     * there is no ad, the user is upgraded or ads are off.
     */
    fun showAdIfAvailable(activity: Activity, listener: OpenAdsListener) {
        val ad = appOpenAd
        if (ad == null || isShowingAd || BillingHelper.isUpgraded || AdsManager.isDebugMode) {
            AdsManager.IsReadyShowOpenAds = true
            listener.dismissAds()
            if (ad == null && AdsManager.adsConfig?.openAds?.preLoaded.isTrue()) fetchAd()
            return
        }
        appOpenAd = null
        ad.adEventCallback = object : AppOpenAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                AdsManager.IsReadyShowOpenAds = false
            }

            override fun onAdDismissedFullScreenContent() {
                onAdClosed(listener)
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                onAdClosed(listener)
            }

            override fun onAdClicked() {
                AdsManager.currentAdClickEventCount += 1
                activity.setTrackAdClickEvent("open")
            }

            override fun onAdPaid(value: AdValue) {
                Utils.setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode)
                activity.setTrackPaidAdEvent(value, "open")
            }
        }
        ad.setImmersiveMode(AdsManager.adsConfig?.openAds?.immersiveMode.isTrue())
        ad.show(activity)
    }

    private fun onAdClosed(listener: OpenAdsListener) {
        mainHandler.post {
            isShowingAd = false
            // Seconds, as isShowOpenAds compares them.
            AdsManager.LastTimeShowAds = System.currentTimeMillis() / 1000
            AdsManager.IsReadyShowOpenAds = true
            listener.dismissAds()
            if (AdsManager.adsConfig?.openAds?.preLoaded.isTrue()) fetchAd()
        }
    }

    /** True (after unregistering) when AdsManager has replaced this instance. */
    private fun isReplaced(): Boolean {
        if (AdsManager.appOpenManager === this) return false
        application.unregisterActivityLifecycleCallbacks(this)
        startedActivities.clear()
        return true
    }

    override fun onActivityStarted(activity: Activity) {
        if (isReplaced()) return
        val wasInBackground = startedActivities.isEmpty()
        startedActivities.add(activity)
        // The first started activity means the app came (back) to the foreground.
        if (wasInBackground && activity !is WelcomeBackActivity && !isShowingAd) {
            AdsManager.showWelcomeBackScreen(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (isReplaced()) return
        // No started activity left (and not a rotation): the user left the app.
        if (startedActivities.remove(activity) && startedActivities.isEmpty() &&
            !activity.isChangingConfigurations
        ) {
            AdsManager.isUserOutApp = true
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        startedActivities.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
