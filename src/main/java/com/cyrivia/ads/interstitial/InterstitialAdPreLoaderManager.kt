/*
 * Preloads interstitial ads through the SDK's InterstitialAdPreloader and decides when to show
 * them. Three unit ids are in play: the splash id (splashAds.unitId1, or unitId when that is
 * empty), the in-app id (interAds.unitId1, or unitId) and interAds.unitId2, used for the language
 * and before-home slots. loadAds starts a preload per id, and its callback moves on to another id
 * when the splash or unitId2 preload fails. Showing polls a ready ad and, for a splash or unitId2
 * ad, swaps those preloads for the in-app one. Callers hear back through AdsListener.onAdDismissed
 * both when nothing is shown and when the ad closes or fails to show, while
 * AdsManager.LastTimeShowAds and a click counter gate showAds.
 */
package com.cyrivia.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.AdsManager.adsConfig
import com.cyrivia.ads.R
import com.cyrivia.ads.base.BaseAdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.extensions.isFalse
import com.cyrivia.ads.extensions.isTrue
import com.cyrivia.ads.extensions.setTrackAdClickEvent
import com.cyrivia.ads.extensions.setTrackPaidAdEvent
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.interfaces.OnIntersContentCallback
import com.cyrivia.ads.model.Rule
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.ads.utils.Utils

object InterstitialAdPreLoaderManager : BaseAdsManager() {
    /**
     * Counts calls to showAds under the CLICK and BOTH rules; after each show it is set back to 1,
     * not 0, so the next call makes it 2.
     */
    private var mCurrentNumberOfClickButton = 0
    /**
     * Set once an ad on the splash id or unitId2 has been shown, which makes showAdsBeforeHome
     * skip; nothing in this object sets it back to false.
     */
    private var isShowAdsBeforeHome = false

    override fun clear() {
        super.clear()
        Log.d("InterstitialAdPreLoaderManager", "clear")
    }

    override fun isShowAds(): Boolean {
        return adsConfig?.interAds?.isShow.isTrue()
    }

    private fun destroy(adUnitId: String) {
        InterstitialAdPreloader.destroy(adUnitId)
    }

    /**
     * Uses unitId1 with a fallback to unitId, the same rule loadAds and its callback use to
     * recognise the splash id.
     */
    private fun destroySplashId() {
        adsConfig?.apply {
            var id = splashAds.unitId1
            if (id.isEmpty()) id = splashAds.unitId
            destroy(id)
        }
    }

    private fun isAdAvailable(unitId: String): Boolean {
        return InterstitialAdPreloader.isAdAvailable(unitId)
    }

    /**
     * Compares whole seconds since AdsManager.LastTimeShowAds with the timeout: the argument, else
     * the configured interval, else 15. With the last dismissal at 1000 s, a call at 1016 passes
     * (16 > 15) but one at 1015 does not.
     */
    private fun isOverTime(interval: Int? = null): Boolean {
        val currentTime = System.currentTimeMillis() / 1000
        val timeOut = interval ?: adsConfig?.interAds?.interval ?: 15
        return currentTime - AdsManager.LastTimeShowAds > timeOut
    }

    /**
     * The splash and unitId2 preloads are destroyed before the in-app preload starts, so the
     * in-app id takes their place.
     */
    internal fun loadInterInApp(context: Context) {
        destroySplashId()
        adsConfig?.apply {
            destroy(interAds.unitId2.toString())
            var inAppId = interAds.unitId1
            if (inAppId.isEmpty()) inAppId = interAds.unitId
            loadAds(context, inAppId)
        }
    }

    /**
     * Starts the unitId2 preload, or the in-app id when unitId2 is null, after dropping the splash
     * preload.
     */
    internal fun loadLanguageInter(context: Context) {
        destroySplashId()
        adsConfig?.apply {
            loadAds(context, interAds.unitId2 ?: interAds.unitId1.ifEmpty { interAds.unitId })
        }
    }

    fun loadAds(
        context: Context,
        intersId: String = (adsConfig?.interAds?.unitId1 ?: "")
            .ifEmpty { adsConfig?.interAds?.unitId }
            .toString()
    ) {
        // With splash ads turned off the splash ad is not preloaded; in-app ids still are.
        if (adsConfig?.splashAds?.isShow.isFalse()) {
            // The splash preload will not run, so the deferred is completed here; this happens on
            // every call while splash ads are off, in-app ids included.
            AdsManager.finishLoadAdsDeferred.complete(Unit)
            if (adsConfig?.splashAds?.let { intersId == it.unitId1.ifEmpty { it.unitId } }.isTrue()) return
        }
        var id = intersId
        // In test mode the request uses the test id, while the preload stays under the configured
        // unit, which the callbacks, availability checks and polls use.
        if (AdsManager.isTestAds) {
            id = context.getString(R.string.app_name_inters_id)
        }
        val adRequest = AdRequest.Builder(id).build()
        val preloadConfiguration = PreloadConfiguration(adRequest)
        InterstitialAdPreloader.start(intersId, preloadConfiguration, callback = object : PreloadCallback {
            override fun onAdFailedToPreload(preloadId: String, adError: LoadAdError) {
                Log.d("InterstitialAdPreLoaderManager", "onAdFailedToLoad: $intersId  ${adError.message}")
                // Any failed preload completes the deferred, so whatever waits on it can continue
                // without a loaded ad.
                AdsManager.finishLoadAdsDeferred.complete(Unit)
                adsConfig!!.apply {
                    // A failed splash preload falls through to unitId2 when
                    // SharePref.isGetLanguage is false, else to the in-app id; a failed unitId2
                    // preload falls back to the in-app id, and any other failure loads nothing
                    // further.
                    if (preloadId == (splashAds.unitId1.ifEmpty { splashAds.unitId })) {
                        if (SharePref.isGetLanguage(context)) {
                            loadInterInApp(context = context)
                        } else {
                            loadLanguageInter(context)
                        }
                        return
                    }
                    if (preloadId == interAds.unitId2) {
                        loadInterInApp(context = context)
                    }
                }
            }

            override fun onAdPreloaded(preloadId: String, responseInfo: ResponseInfo) {
                Log.d("InterstitialAdPreLoaderManager", "onAdPreloaded: $preloadId   $responseInfo")
                // A successful preload completes the deferred only when isUseOpen is false,
                // whereas failures above complete it in every case.
                if (adsConfig?.splashAds?.isUseOpen.isFalse()) {
                    AdsManager.finishLoadAdsDeferred.complete(Unit)
                }
            }

            override fun onAdsExhausted(preloadId: String) {
                Log.d("InterstitialAdPreLoaderManager", "onAdsExhausted:  $preloadId")
            }
        })
    }

    private fun showAd(
        activity: Activity,
        adUnitId: String,
        adsListener: AdsListener,
        onIntersContentCallback: OnIntersContentCallback? = null
    ) {
        // pollAd takes the ready ad out of the preloader, and it runs before loadInterInApp below
        // destroys the splash and unitId2 preloads.
        val ad = InterstitialAdPreloader.pollAd(adUnitId)
        var splashId = adsConfig!!.splashAds.unitId1
        if (splashId.isEmpty()) splashId = adsConfig!!.splashAds.unitId
        // Showing a splash or unitId2 ad moves preloading over to the in-app id; showing an in-app
        // ad starts nothing here.
        if (adUnitId != (adsConfig!!.interAds.unitId1.ifEmpty { adsConfig!!.interAds.unitId })) {
            loadInterInApp(activity)
        }
        ad?.adEventCallback = object : InterstitialAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.d("InterstitialAdPreLoaderManager", "onAdShowedFullScreenContent")
                AdsManager.IsReadyShowOpenAds = false
                onIntersContentCallback?.onAdShowedFullScreenContent()
                // The before-home slot is marked as used only once a splash or unitId2 ad is
                // actually on screen, not when it is polled.
                if (arrayOf(splashId, adsConfig!!.interAds.unitId2).contains(adUnitId)) {
                    isShowAdsBeforeHome = true
                }
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.d("InterstitialAdPreLoaderManager", "onAdDismissedFullScreenContent")
                onIntersContentCallback?.onAdDismissedFullScreenContent()
                // Stored in seconds to match isOverTime; only a dismissed ad restarts the
                // interval, while a failed show does not.
                AdsManager.LastTimeShowAds = System.currentTimeMillis() / 1000
                AdsManager.IsReadyShowOpenAds = true
                adsListener.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                super.onAdFailedToShowFullScreenContent(fullScreenContentError)
                Log.d("InterstitialAdPreLoaderManager", "onAdFailedToShowFullScreenContent")
                onIntersContentCallback?.onAdFailedToShowFullScreenContent(fullScreenContentError)
                adsListener.onAdDismissed()
            }

            override fun onAdPaid(value: AdValue) {
                super.onAdPaid(value)
                Utils.setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode, adUnitId)
                activity.setTrackPaidAdEvent(value, "inter")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdsManager.currentAdClickEventCount += 1
                activity.setTrackAdClickEvent("inter")
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAppEvent(name: String, data: String) {
                super.onAppEvent(name, data)
            }
        }
        // A null poll still ends in onAdDismissed, so the caller is not left waiting.
        ad?.show(activity) ?: adsListener.onAdDismissed()
    }

    private fun showAdsIfConditionOk(
        activity: Activity,
        adUnitId: String = adsConfig?.interAds?.unitId1.toString()
            .ifEmpty { adsConfig?.interAds?.unitId.toString() },
        adsListener: AdsListener, onIntersContentCallback: OnIntersContentCallback? = null
    ) {
        // Availability is checked now, but with a loading delay the poll happens later, which is
        // why showAd also handles a null ad.
        if (isAdAvailable(adUnitId)) {
            if (adsConfig?.interAds?.isShowLoading.isTrue()) {
                adsListener.onWaitAds()
                val handler = Handler(Looper.getMainLooper())
                // onWaitAds lets the caller show its loading state, and the ad is shown on the
                // main looper after timeShowLoadingAds milliseconds, 300 by default.
                handler.postDelayed(
                    { showAd(activity, adUnitId, adsListener, onIntersContentCallback) },
                    adsConfig?.interAds?.timeShowLoadingAds ?: 300
                )
            } else {
                showAd(activity, adUnitId, adsListener, onIntersContentCallback)
            }
        } else {
            adsListener.onAdDismissed()
        }
    }

    fun showAds(
        activity: Activity,
        adsListener: AdsListener, intersContentCallback: OnIntersContentCallback? = null
    ) {
        if (isDismissAds()) {
            adsListener.onAdDismissed()
            return
        }
        // The rule picks the gate: CLICK counts calls, BOTH needs both the interval and the count,
        // and any other value uses the interval alone.
        when (Rule.fromValue(adsConfig?.interAds?.rule)) {
            Rule.CLICK -> {
                // With numberOfClick = 2 and isRuleNavBar false, calls 1, 3 and 5 show while 2 and
                // 4 dismiss: the first call shows, then each show resets the count to 1 and the
                // next show needs it to reach 3. With isRuleNavBar true the first call is skipped
                // and call 3 is the first to show.
                mCurrentNumberOfClickButton++
                if (mCurrentNumberOfClickButton == 1 && adsConfig?.interAds?.isRuleNavBar.isFalse()) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(
                        activity,
                        adsListener = adsListener,
                        onIntersContentCallback = intersContentCallback
                    )
                    return
                }
                if (mCurrentNumberOfClickButton != adsConfig!!.interAds.numberOfClick + 1) {
                    adsListener.onAdDismissed()
                    return
                } else {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(
                        activity,
                        adsListener = adsListener,
                        onIntersContentCallback = intersContentCallback
                    )
                    return
                }
            }

            Rule.BOTH -> {
                // Here the count only has to reach numberOfClick + 1 or more, so a call held back
                // by the interval leaves the next one eligible. With numberOfClick = 2, call 1
                // shows if the interval has passed; later calls show once the count is 3 or more
                // and the interval has passed, then the count returns to 1.
                mCurrentNumberOfClickButton++
                if (isOverTime() && (mCurrentNumberOfClickButton == 1 || mCurrentNumberOfClickButton >= adsConfig!!.interAds.numberOfClick + 1)) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(
                        activity,
                        adsListener = adsListener,
                        onIntersContentCallback = intersContentCallback
                    )
                    return
                }
                adsListener.onAdDismissed()
            }

            else -> {
                // Any other rule value shows only when the interval has passed, with no click
                // counting.
                if (isOverTime()) {
                    showAdsIfConditionOk(
                        activity,
                        adsListener = adsListener,
                        onIntersContentCallback = intersContentCallback
                    )
                } else {
                    adsListener.onAdDismissed()
                }
            }
        }
    }

    fun showAdsBeforeHome(
        activity: Activity,
        adsListener: AdsListener,
        intersContentCallback: OnIntersContentCallback? = null
    ) {
        // Skipped once isShowAdsBeforeHome has been set by a shown splash or unitId2 ad.
        if (isDismissAds() || isShowAdsBeforeHome) {
            adsListener.onAdDismissed()
            return
        }
        // Prefers a ready unitId2 ad and otherwise falls back to the in-app id, whose availability
        // showAdsIfConditionOk then checks.
        val adUnitId = if (isAdAvailable(adsConfig!!.interAds.unitId2.toString()))
            adsConfig!!.interAds.unitId2.toString()
        else
            adsConfig!!.interAds.unitId1.ifEmpty { adsConfig!!.interAds.unitId }
        showAdsIfConditionOk(
            activity,
            adUnitId,
            adsListener,
            onIntersContentCallback = intersContentCallback
        )
    }

    internal fun showSplashAds(
        activity: Activity,
        adsListener: AdsListener, onIntersContentCallback: OnIntersContentCallback? = null
    ) {
        // Splash is skipped when disabled, for upgraded users or in debug mode; open ads are
        // marked ready and the caller continues at once.
        if (adsConfig?.splashAds?.isShow.isFalse() || BillingHelper.isUpgraded || AdsManager.isDebugMode) {
            AdsManager.IsReadyShowOpenAds = true
            adsListener.onAdDismissed()
            // Only the disabled-splash case starts the in-app preload here, and only when inter
            // ads are on and preLoaded is set.
            if (adsConfig?.splashAds?.isShow.isFalse() && adsConfig?.interAds?.isShow.isTrue() && adsConfig?.interAds?.preLoaded.isTrue()) {
                loadInterInApp(activity)
            }
        } else {
            adsConfig?.apply {
                var splashId = splashAds.unitId1
                if (splashId.isEmpty()) splashId = splashAds.unitId
                // There is no waiting for a pending splash preload: a splash ad that is not ready
                // now is skipped.
                if (isAdAvailable(splashId)) {
                    showAd(activity, splashId, adsListener, onIntersContentCallback)
                } else {
                    adsListener.onAdDismissed()
                }
            }
        }
    }
}
