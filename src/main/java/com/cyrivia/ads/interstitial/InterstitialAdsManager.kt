/*
 * Loads, stores and shows interstitial ads for splash and in-app placements, holding its state on
 * a singleton object. Loading runs loadAds → loadIntersAds → InterstitialAd.load, keeps results in
 * two slots read through currentInterstitialAd(), and on failure falls back from unitId1 to
 * unitId. The showAds overloads gate each request by a click counter, the time since the last
 * close, or both. showAdsIfConditionOk then shows a held ad, or starts a load and waits through
 * mWaitLoading until showAdsLoadingDone or a timeout ends the wait. Closing or failing to show
 * empties the slots, notifies the stored listener once through dismissAndReloadIfNeeded and may
 * preload the next ad, with AdsManager flags such as LastTimeShowAds, IsReadyShowOpenAds and
 * finishLoadAdsDeferred shared with the rest of the program.
 */
package com.cyrivia.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.base.BaseAdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.extensions.isFalse
import com.cyrivia.ads.extensions.isTrue
import com.cyrivia.ads.extensions.setTrackAdClickEvent
import com.cyrivia.ads.extensions.setTrackPaidAdEvent
import com.cyrivia.ads.extensions.useTimeOutToFinishTask
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.interfaces.OnIntersContentCallback
import com.cyrivia.ads.model.InterAds
import com.cyrivia.ads.model.Rule
import com.cyrivia.ads.utils.Utils

/**
 * Being an object, its counters, ad slots and waiting flag live for the whole process and are
 * shared by every activity that calls it.
 */
object InterstitialAdsManager : BaseAdsManager() {

    /**
     * Click counter for the config-rule showAds; it starts at 0, so the first counted click makes
     * it 1, and after each show it is reset to 1, not 0.
     */
    private var mCurrentNumberOfClickButton = 0
    /**
     * Click counter for the InterAds overload of showAds; it is reset to 0 after a show and can be
     * set from outside through setCurrentNumberOfClick.
     */
    private var mCurCustomNumberOfClickButton = 0

    /**
     * Main slot: every ad that loadAds loads is stored here, and showSplashAds and the
     * InterstitialAd overload of showAds also write it directly.
     */
    internal var mIntersAd: InterstitialAd? = null
    /**
     * Second slot, filled only when isLoadTwoIdSameTime is on; currentInterstitialAd() reads it
     * before mIntersAd.
     */
    internal var mIntersAd1: InterstitialAd? = null

    /**
     * The receiver is not read; the result is the given interval, else the configured interval,
     * else 15 seconds.
     */
    private fun InterstitialAd.getDistanceTimeShowAds(interval: Int?): Int {
        return interval
            ?: (AdsManager.adsConfig?.interAds?.interval ?: 15)
    }

    /**
     * Only the callback of the ad currentInterstitialAd() returns is detached; both slots are
     * cleared, so a shown ad is not picked again.
     */
    internal fun destroy() {
        currentInterstitialAd()?.setAdEventCallback(null)
        mIntersAd = null
        mIntersAd1 = null
    }

    private fun currentInterstitialAd(): InterstitialAd? {
        // When both slots hold an ad, mIntersAd1 wins; the result is null only when both are
        // empty.
        return mIntersAd1 ?: mIntersAd
    }

    /**
     * Check whether the configured interval has passed since the ad was last closed
     * */
    private fun isOverTime(interval: Int? = null): Boolean {
        // Seconds, the same unit as LastTimeShowAds, which is written when an ad is closed.
        val currentTime = System.currentTimeMillis() / 1000
        // The interval argument only takes effect while an ad is held; with both slots empty, the
        // configured interval or 15 is used instead.
        val distanceTime = currentInterstitialAd()?.getDistanceTimeShowAds(interval)
            ?: (AdsManager.adsConfig?.interAds?.interval ?: 15)
        // The comparison is strict: with the last close at 1000 and an interval of 15, time 1015
        // is still too early and 1016 passes.
        return currentTime - AdsManager.LastTimeShowAds > distanceTime
    }

    internal fun dismissAndReloadIfNeeded(context: Context) {
        AdsManager.IsReadyShowOpenAds = true
        mAdsListener?.onAdDismissed()
        // The listener is dropped after one notification, so a later call, such as a timeout after
        // a load result, does not notify it again.
        mAdsListener = null
        // A new load starts only with preloading on, and isDismissAds() from the base class can
        // still block it.
        if (AdsManager.adsConfig?.interAds?.preLoaded.isTrue() && !isDismissAds()) {
            Log.d("InterstitialAdsManager", "dismissAndReloadIfNeeded")
            loadAdsWithLogic(context)
        }
    }

    fun loadAds(
        context: Context,
        intersId: String = AdsManager.adsConfig?.interAds?.unitId1.let {
            // The default id is unitId1, or unitId when unitId1 is empty; a null id turns into the
            // text "null" through toString().
            if (it?.isEmpty().isTrue()) {
                AdsManager.adsConfig?.interAds?.unitId
            } else it
        }.toString(),
        isContinueLoaded: Boolean = true,
    ) {

        // With splash ads turned off the splash ad is not loaded, and any wait on
        // finishLoadAdsDeferred ends immediately; in-app ids still load.
        if (AdsManager.adsConfig?.splashAds?.isShow.isFalse()) {
            AdsManager.finishLoadAdsDeferred.complete(Unit)
            // Only the splash id is skipped, compared against splash unitId1, or against unitId
            // when unitId1 is empty.
            if (AdsManager.adsConfig?.splashAds?.let { intersId == it.unitId1.ifEmpty { it.unitId } }.isTrue()) return
        }

        Log.d("InterstitialAdsManager", "loadAds:  ${AdsManager.adsConfig}")
        // Both slots are cleared before each request, so a previously loaded ad is dropped even if
        // this request then fails.
        destroy()
        loadIntersAds(context, intersId, object : OnIntersLoadListener {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("InterstitialAdsManager", "onAdFailedToLoad: $intersId  ${adError.message}")
                mIntersAd = null
                AdsManager.adsConfig?.let {
                    // Fallback chain: a splash unitId1 failure retries with splash unitId, and a
                    // splash unitId failure ends the splash wait. An in-app unitId1 failure
                    // retries with unitId unless isContinueLoaded is false, and an in-app unitId
                    // failure lets a waiting show end through showAdsLoadingDone. Splash ids are
                    // checked first, so an id shared with interAds follows the splash path, and
                    // ids of other placements are ignored here.
                    if (intersId == it.splashAds.unitId1) {
                        loadAds(context, it.splashAds.unitId)
                    } else if (intersId == it.splashAds.unitId) {
                        AdsManager.finishLoadAdsDeferred.complete(Unit)
                    } else if (intersId == it.interAds?.unitId1) {
                        if (isContinueLoaded) {
                            loadAds(context, it.interAds!!.unitId)
                        }
                    } else {
                        if (intersId == it.interAds?.unitId) {
                            showAdsLoadingDone(context)
                        }
                    }
                }
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {

                Log.d("InterstitialAdsManager", "onAdLoaded:  $intersId")
                // A loaded ad is always stored and handed to a waiting caller; only while
                // AdsManager.isSplashLive is true does it also end the splash wait.
                val isAppJustOpen = AdsManager.isSplashLive
                // Each result writes both slots, so when two ids load at once, the ad that arrives
                // last is the one shown.
                if (AdsManager.adsConfig?.interAds?.isLoadTwoIdSameTime.isTrue()) {
                    mIntersAd1 = interstitialAd
                }
                this@InterstitialAdsManager.mIntersAd = interstitialAd
                // Shows this ad at once if a showAds call is waiting for it; otherwise the ad
                // stays in the slot.
                showAdsLoadingDone(context)
                // The deferred completes here only when the splash does not use an open ad.
                if (isAppJustOpen && AdsManager.adsConfig?.splashAds?.isUseOpen.isFalse()) {
                    AdsManager.finishLoadAdsDeferred.complete(Unit)
                }
            }
        })
    }

    private fun loadAdsWithLogic(context: Context) {
        // Both ids are requested together; unitId1 gets isContinueLoaded false, so its failure
        // does not start a second unitId request beside the one already sent.
        if (AdsManager.adsConfig?.interAds?.isLoadTwoIdSameTime.isTrue()) {
            loadAds(
                context,
                AdsManager.adsConfig?.interAds?.unitId1.toString(),
                isContinueLoaded = false
            )
            loadAds(context, AdsManager.adsConfig?.interAds?.unitId.toString())
        } else {
            loadAds(context)
        }
    }

    fun loadCustomAds(
        context: Context,
        unitName: String,
        onIntersLoadListener: OnIntersLoadListener? = null
    ) {
        // The wrapper lets callers pass no listener; results are forwarded when one is given.
        val impl = object : OnIntersLoadListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                onIntersLoadListener?.onAdLoaded(interstitialAd)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                onIntersLoadListener?.onAdFailedToLoad(adError)
            }
        }
        // Lookup order: the position whose unitName matches, then the main in-app unitId, then the
        // id from resources.
        val intersId =
            AdsManager.adsConfig?.interAds?.positions?.find {
                it.unitName == unitName
            }?.unitId ?: AdsManager.adsConfig?.interAds?.unitId ?: context.getString(R.string.app_name_inters_id)

        // Custom loads neither call destroy() nor fill the slots; the caller receives the ad
        // through the listener and can hand it to showAds or showSplashAds.
        loadIntersAds(context, intersId, impl)
    }

    private fun loadIntersAds(
        context: Context,
        intersId: String,
        onIntersLoadListener: OnIntersLoadListener
    ) {
        // In test mode every request uses the id from resources, whatever id was passed.
        val intersIdToLoad = if (AdsManager.isTestAds) {
            context.getString(R.string.app_name_inters_id)
        } else intersId
        try {
            val adRequest =
                AdRequest.Builder(intersIdToLoad).build()
            InterstitialAd.load(adRequest, object : AdLoadCallback<InterstitialAd> {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onIntersLoadListener.onAdFailedToLoad(adError)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    onIntersLoadListener.onAdLoaded(ad)
                }
            })
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            // On IllegalStateException the error is recorded, AdsManager.initialize runs, and its
            // callback retries with the original id, which is swapped again in test mode.
            Firebase.crashlytics.recordException(e)
            AdsManager.initialize(context) {
                loadIntersAds(context, intersId, onIntersLoadListener)
            }
        }
    }

    interface OnIntersLoadListener {

        fun onAdLoaded(interstitialAd: InterstitialAd)

        fun onAdFailedToLoad(adError: LoadAdError)
    }

    private fun showAdsIfConditionOk(
        activity: Activity,
        adsListener: AdsListener,
        onIntersContentCallback: OnIntersContentCallback? = null,
        lifecycleOwner: LifecycleOwner? = null
    ) {
        // Kept so dismissAndReloadIfNeeded can notify it when the ad closes, fails, times out or
        // is not available.
        this.mAdsListener = adsListener
        if (AdsManager.adsConfig?.interAds?.isShowLoading.isTrue()) {
            // onWaitAds lets the caller show a loading view before the ad appears.
            adsListener.onWaitAds()
        }
        if (AdsManager.adsConfig?.interAds?.preLoaded.isTrue()) {
            if (currentInterstitialAd() != null) {
                // The delay is timeShowLoadingAds, or 300 ms, on the main thread; the slots are
                // read again when it fires, so if they were cleared in between, nothing is shown.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    showAdsIfNotNull(activity, onIntersContentCallback)
                }, AdsManager.adsConfig?.interAds?.timeShowLoadingAds ?: 300)
            } else {
                // time out when waiting for ads to be too long
                mWaitLoading = true
                AdsManager.adsConfig?.interAds?.let { interAds ->
                    lifecycleOwner?.useTimeOutToFinishTask(
                        isUseTimeOut = interAds.isUseTimeOut,
                        timeOut = interAds.timeOut,
                        finishActionCallback = {
                            mWaitLoading = false
                            dismissAndReloadIfNeeded(activity)
                        })
                }
                // The load result reaches showAdsLoadingDone, which shows the ad or dismisses
                // while the wait is still on.
                loadAdsWithLogic(activity)
            }
        } else {
            // time out when waiting for ads to be too long
            mWaitLoading = true
            AdsManager.adsConfig?.interAds?.let { interAds ->
                lifecycleOwner?.useTimeOutToFinishTask(
                    isUseTimeOut = interAds.isUseTimeOut,
                    timeOut = interAds.timeOut,
                    finishActionCallback = {
                        mWaitLoading = false
                        dismissAndReloadIfNeeded(activity)
                    })
            }
            loadAdsWithLogic(activity)
        }
    }

    private fun showAdsIfNotNull(
        activity: Activity,
        onIntersContentCallback: OnIntersContentCallback? = null,
    ) {
        // The callback, immersive mode and show all use safe calls, so with both slots empty
        // nothing runs and no callback fires.
        currentInterstitialAd()?.setAdEventCallback(object : InterstitialAdEventCallback {

            override fun onAdShowedFullScreenContent() {
                Log.d("InterstitialAdsManager", "onAdShowedFullScreenContent")
                // Kept false while the interstitial is on screen; dismissAndReloadIfNeeded sets it
                // back to true.
                AdsManager.IsReadyShowOpenAds = false
                onIntersContentCallback?.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // Counted on AdsManager together with the click event tracked for the "inter"
                // placement.
                AdsManager.currentAdClickEventCount += 1
                activity.setTrackAdClickEvent("inter")

            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("InterstitialAdsManager", "onAdDismissedFullScreenContent")
                onIntersContentCallback?.onAdDismissedFullScreenContent()
                // Written only on a normal close, so isOverTime measures from here; a failed show
                // leaves the last value unchanged.
                AdsManager.LastTimeShowAds = System.currentTimeMillis() / 1000
                // destroy() runs first, detaching this callback and emptying both slots before any
                // reload.
                destroy()
                dismissAndReloadIfNeeded(activity)
            }

            override fun onAppEvent(name: String?, data: String?) {
                super.onAppEvent(name, data)
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                Log.d("InterstitialAdsManager", "onAdFailedToShowFullScreenContent")
                onIntersContentCallback?.onAdFailedToShowFullScreenContent(fullScreenContentError)
                destroy()
                dismissAndReloadIfNeeded(activity)
            }

            override fun onAdPaid(value: AdValue) {
                // Revenue is passed in micros with its currency code, then tracked as a paid event
                // for the "inter" placement.
                Utils.setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode)
                activity.setTrackPaidAdEvent(value, "inter")
            }
        })

        // Immersive mode follows the config flag and is set after the callback, just before show.
        currentInterstitialAd()?.setImmersiveMode(AdsManager.adsConfig?.interAds?.immersiveMode.isTrue())

        currentInterstitialAd()?.show(activity)
    }

    /**
     * Show ads for the splash screen
     * */
    internal fun showSplashAds(
        activity: Activity,
        adsListener: AdsListener,
        onIntersContentCallback: OnIntersContentCallback? = null,
    ) {
        this.mAdsListener = adsListener
        // With splash ads off, a paid upgrade or debug mode, the listener is told at once and no
        // splash ad is shown.
        if (AdsManager.adsConfig?.splashAds?.isShow.isFalse() || BillingHelper.isUpgraded || AdsManager.isDebugMode) {
            AdsManager.IsReadyShowOpenAds = true
            adsListener.onAdDismissed()
            // Only when splash is off while in-app ads are on and preloaded does an in-app load
            // start here.
            if (AdsManager.adsConfig?.splashAds?.isShow.isFalse()
                && AdsManager.adsConfig?.interAds?.isShow.isTrue() && AdsManager.adsConfig?.interAds?.preLoaded.isTrue()
            ) {
                loadAdsWithLogic(activity)
            }
            return
        }
        if (currentInterstitialAd() != null) {
            showAdsIfNotNull(activity, onIntersContentCallback)
        } else {
            // With no ad held, dismissAndReloadIfNeeded notifies the listener stored above.
            dismissAndReloadIfNeeded(activity)
        }
    }

    /**
     * Show an already loaded splash inter ad
     * */
    fun showSplashAds(
        activity: Activity,
        adsListener: AdsListener,
        interstitialAd: InterstitialAd?,
        onCustomLoadIntersInApp: (() -> Unit)? = null
    ) {
        // The passed ad, even null, replaces mIntersAd before any check.
        mIntersAd = interstitialAd
        if (AdsManager.adsConfig == null) {
            adsListener.onAdDismissed()
            return
        }
        // The ad is shown only when splash ads are on, there is no upgrade and debug mode is off.
        if (AdsManager.adsConfig!!.splashAds.isShow && !BillingHelper.isUpgraded && !AdsManager.isDebugMode) {
            if (currentInterstitialAd() != null) {
                this.mAdsListener = adsListener
                // The ad is shown without a content callback, so only the stored listener hears
                // about its close.
                showAdsIfNotNull(activity)
                return
            }
            AdsManager.IsReadyShowOpenAds = true
            adsListener.onAdDismissed()
            // A custom loader takes the place of the default preload.
            if (onCustomLoadIntersInApp != null) {
                onCustomLoadIntersInApp.invoke()
                return
            }
            if (AdsManager.adsConfig!!.interAds!!.preLoaded) {
                loadAdsWithLogic(activity)
            }
        } else {
            AdsManager.IsReadyShowOpenAds = true
            adsListener.onAdDismissed()
            // After a skipped splash, in-app loading continues only when splash is off and in-app
            // ads are on.
            if (AdsManager.adsConfig?.splashAds?.isShow.isFalse() && AdsManager.adsConfig?.interAds?.isShow.isTrue()) {
                if (onCustomLoadIntersInApp != null) {
                    onCustomLoadIntersInApp.invoke()
                    return
                }
                if (AdsManager.adsConfig?.interAds?.preLoaded.isTrue()) {
                    loadAdsWithLogic(activity)
                }
            }
        }
    }

    override fun clear() {
        // The listener is dropped after the base clear, so no pending close notifies it.
        super.clear()
        Log.d("InterstitialAdsManager", "clear")
        this.mAdsListener = null
    }

    override fun isShowAds(): Boolean {
        return AdsManager.adsConfig?.interAds?.isShow.isTrue()
    }

    override fun showAdsLoadingDone(context: Context) {
        // Acts only while a show is waiting and the context is an Activity. The flag is cleared
        // first, so when two loads finish, only the first result shows or dismisses.
        if (mWaitLoading && context is Activity) {
            mWaitLoading = false
            if (currentInterstitialAd() != null) {
                showAdsIfNotNull(context)
            } else {
                dismissAndReloadIfNeeded(context)
            }
        }
    }

    /**
     * Clears both slots, like destroy(), but leaves the ad's callback attached.
     */
    fun reset() {
        // Both slots are cleared when either holds an ad.
        if (currentInterstitialAd() != null) {
            mIntersAd = null
            mIntersAd1 = null
        }
    }

    fun setCurrentNumberOfClick(curCustomNumberOfClickButton: Int) {
        // Only the InterAds overload's counter is set; the config-rule counter is untouched.
        this.mCurCustomNumberOfClickButton = curCustomNumberOfClickButton
    }

    fun showAds(
        activity: Activity,
        adsListener: AdsListener,
        intersContentCallback: OnIntersContentCallback? = null,
        lifecycleOwner: LifecycleOwner? = null
    ) {

        // isDismissAds() overrides every rule and ends the request at once.
        if (isDismissAds()) {
            adsListener.onAdDismissed()
            return
        }

        // Any rule other than CLICK or BOTH takes the time-only branch.
        when (Rule.fromValue(AdsManager.adsConfig?.interAds?.rule)) {

            Rule.CLICK -> {
                // With numberOfClick 2 and isRuleNavBar false, ads show on clicks 1, 3 and 5,
                // because the counter resets to 1 and counts up to 3. With isRuleNavBar true, the
                // first click is skipped and the first ad comes at click 3. This rule never checks
                // the interval.
                mCurrentNumberOfClickButton++
                if (mCurrentNumberOfClickButton == 1 && AdsManager.adsConfig?.interAds?.isRuleNavBar.isFalse()) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else if (mCurrentNumberOfClickButton == AdsManager.adsConfig!!.interAds!!.numberOfClick + 1) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else {
                    adsListener.onAdDismissed()
                }
            }

            Rule.BOTH -> {
                // The counter keeps growing while the interval has not passed, so ">=" shows the
                // ad on the first click after it passes.
                mCurrentNumberOfClickButton++
                if (isOverTime() && (mCurrentNumberOfClickButton == 1 ||
                            mCurrentNumberOfClickButton >= AdsManager.adsConfig!!.interAds!!.numberOfClick + 1)
                ) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else {
                    adsListener.onAdDismissed()
                }
            }

            else -> {
                // Time only; the counter is not touched.
                if (isOverTime()) {
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else adsListener.onAdDismissed()
            }
        }

    }

    /**
     * @param interAds: custom InterAds object
     * @param adsListener: Callback after show ads
     * */
    fun showAds(
        activity: Activity,
        adsListener: AdsListener,
        interAds: InterAds? = AdsManager.adsConfig?.interAds,
        intersContentCallback: OnIntersContentCallback? = null,
        lifecycleOwner: LifecycleOwner? = null
    ) {
        // A missing InterAds, whether passed or from config, is treated like a dismissed request.
        if (isDismissAds() || interAds == null) {
            adsListener.onAdDismissed()
            return
        }
        when (interAds.rule.let { Rule.fromValue(it) }) {
            Rule.ANY -> {
                // ANY shows when either the interval has passed or the counter reaches
                // numberOfClick. With numberOfClick 3 and the time not yet passed, clicks 1 and 2
                // dismiss and click 3 shows, after which the counter restarts at 0.
                mCurCustomNumberOfClickButton++
                if (isOverTime(interAds.interval) || mCurCustomNumberOfClickButton >= interAds.numberOfClick) {
                    mCurCustomNumberOfClickButton = 0
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else {
                    adsListener.onAdDismissed()
                }
            }
            Rule.CLICK -> {
                mCurCustomNumberOfClickButton++
                if (mCurCustomNumberOfClickButton >= interAds.numberOfClick) {
                    mCurCustomNumberOfClickButton = 0
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else {
                    adsListener.onAdDismissed()
                }
            }
            Rule.BOTH -> {
                // Both conditions must hold; the counter keeps rising until the interval also
                // passes.
                mCurCustomNumberOfClickButton++
                if (isOverTime(interAds.interval) && mCurCustomNumberOfClickButton >= interAds.numberOfClick) {
                    mCurCustomNumberOfClickButton = 0
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else {
                    adsListener.onAdDismissed()
                }
            }
            else -> {
                // Interval only; the counter is not touched.
                if (isOverTime(interAds.interval)) {
                    showAdsIfConditionOk(activity, adsListener, intersContentCallback, lifecycleOwner)
                } else {
                    adsListener.onAdDismissed()
                }
            }
        }

    }

    fun showAds(
        activity: Activity,
        adsListener: AdsListener,
        interstitialAd: InterstitialAd,
        onIntersContentCallback: OnIntersContentCallback? = null,
    ) {
        // The third argument is an OnIntersContentCallback, so the call resolves to the
        // config-rule overload without a lifecycleOwner, and no timeout is set up.
        this.mIntersAd = interstitialAd
        showAds(activity, adsListener, onIntersContentCallback)
    }
}
