/*
 * Loads rewarded ads, shows them and reloads them after a dismissal or a failed show. Loads try a
 * primary unit id and, on failure, a second one. A showAds call either shows an ad that is already
 * loaded, or sets mWaitLoading and starts a load; showAdsLoadingDone then shows that ad or reports
 * the failure. The default slot mRewardedAd, the per-position mRewardedAdMap, the current content
 * callback and the wait flag are shared by all calls. Whether the listener or the content callback
 * hears an outcome depends on whether destroy has already run.
 */
package com.cyrivia.ads.reward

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
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.base.BaseAdsManager
import com.cyrivia.ads.extensions.isTrue
import com.cyrivia.ads.extensions.setTrackAdClickEvent
import com.cyrivia.ads.extensions.setTrackPaidAdEvent
import com.cyrivia.ads.extensions.useTimeOutToFinishTask
import com.cyrivia.ads.interfaces.RewardAdsListener
import com.cyrivia.ads.utils.Utils

/**
 * As a single object, every show shares one listener, one content callback and one wait flag, so a
 * new showAds call replaces those of any earlier call.
 */
object RewardAdsManager : BaseAdsManager() {

    /**
     * The ad from the default unit ids, filled by loadAds and used by showAdsLoadingDone and the
     * preloaded path of showAds; destroy clears it after a dismissal, a failed show or a failed
     * load.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Ads keyed by position unitName; a null value or a missing key marks a position that
     * dismissAndReloadIfNeeded will load again.
     */
    private val mRewardedAdMap = mutableMapOf<String, RewardedAd?>()
    /**
     * Content callback of the pending showAds call; while it is non-null, dismissAndReloadIfNeeded
     * leaves mRewardAdsListener silent.
     */
    private var onRewardContentCallback: OnRewardContentCallback? = null

    /**
     * Detaches the event callback before dropping the ad, so the discarded ad no longer calls
     * these handlers; entries in mRewardedAdMap are not touched.
     */
    private fun destroy() {
        mRewardedAd?.setAdEventCallback(null)
        mRewardedAd = null
        onRewardContentCallback = null
    }

    private fun dismissAndReloadIfNeeded(activity: Activity, isShowFail: Boolean = false) {
        // The listener is told only when no content callback is set, and its call is posted to the
        // UI thread whatever thread runs this.
        if (onRewardContentCallback == null) activity.runOnUiThread { if (isShowFail) mRewardAdsListener?.onShowFail() else mRewardAdsListener?.onAdDismissed() }
        if (AdsManager.adsConfig?.rewardedAds?.preLoaded == true && !isDismissAds()) {
            loadAds(activity)
        }
        // Each configured position whose entry is null or absent is loaded again, with no
        // isDismissAds check; loaded positions are kept.
        AdsManager.adsConfig?.rewardedAds?.positions?.forEach {
            if (mRewardedAdMap[it.unitName] == null) loadCustomAds(activity, it.unitName)
        }
    }

    override fun isShowAds(): Boolean = AdsManager.adsConfig?.rewardedAds?.isShow.isTrue()

    /**
     * By default unitId1 is requested, and unitId is used instead only when unitId1 is the empty
     * string.
     */
    fun loadAds(
        context: Context,
        adUnitId: String = "${AdsManager.adsConfig?.rewardedAds?.unitId1}"
            .ifEmpty { "${AdsManager.adsConfig?.rewardedAds?.unitId}" },
        onRewardLoadListener: OnRewardLoadListener? = null
    ) {
        loadReward(
            context,
            rewardId = adUnitId,
            onRewardLoadListener = object : OnRewardLoadListener {
                override fun onAdFailedToLoad(adError: LoadAdError, adUnitId: String) {
                    onRewardLoadListener?.onAdFailedToLoad(adError, adUnitId)
                    onRewardContentCallback?.onAdFailedToLoad(adError)
                    // The content callback hears this first failure and is then cleared, so if the
                    // retry also fails, showAdsLoadingDone reports onShowFail to the listener
                    // instead. Example: unitId1 "A" fails, so "B" is loaded; "B" fails and does
                    // not equal "A", so a pending show ends as a failure.
                    destroy()
                    if (adUnitId == AdsManager.adsConfig?.rewardedAds?.unitId1) loadAds(
                        context,
                        AdsManager.adsConfig?.rewardedAds?.unitId.toString()
                    )
                    else showAdsLoadingDone(context)
                }

                // If no showAds call is waiting, the ad simply stays in mRewardedAd as the
                // preloaded one.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    onRewardLoadListener?.onAdLoaded(rewardedAd)
                    showAdsLoadingDone(context)
                }
            }
        )
    }

    fun loadCustomAds(
        context: Context,
        unitName: String,
        onRewardLoadListener: OnRewardLoadListener? = null
    ) {
        val position = AdsManager.adsConfig?.rewardedAds?.positions?.firstOrNull { it.unitName == unitName }
        // First id: the position's unitId1, or its unitId when unitId1 is empty; with no matching
        // position, the global unitId and then the resource id. Example: position {unitId1 "",
        // unitId "B"} tries "B" twice.
        val unitId1 = position?.unitId1?.ifEmpty { position.unitId } ?: AdsManager.adsConfig?.rewardedAds?.unitId ?: context.getString(R.string.app_name_reward_ads_id)
        val unitId = position?.unitId ?: AdsManager.adsConfig?.rewardedAds?.unitId ?: context.getString(R.string.app_name_reward_ads_id)

        loadReward(
            context,
            rewardId = unitId1,
            onRewardLoadListener = object : OnRewardLoadListener {
                override fun onAdFailedToLoad(adError: LoadAdError, adUnitId: String) {
                    // Only a failure of the first id starts the fallback, and the caller's
                    // listener hears nothing until that fallback ends.
                    if (adUnitId == unitId1) {
                        loadReward(
                            context,
                            rewardId = unitId,
                            onRewardLoadListener = object : OnRewardLoadListener {
                                override fun onAdFailedToLoad(adError: LoadAdError, adUnitId: String) {
                                    Log.d("RewardAdsManager", "loadCustomAds: onAdFailedToLoad:  $adUnitId")
                                    onRewardLoadListener?.onAdFailedToLoad(adError, adUnitId)
                                }

                                override fun onAdLoaded(rewardedAd: RewardedAd) {
                                    onRewardLoadListener?.onAdLoaded(rewardedAd)
                                    mRewardedAdMap[unitName] = rewardedAd
                                    Log.d("RewardAdsManager", "loadCustomAds: onAdLoaded:  $unitName")
                                }
                            }
                        )
                    }
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAdMap[unitName] = rewardedAd
                    Log.d("RewardAdsManager", "loadCustomAds: onAdLoaded:  $unitName")
                    onRewardLoadListener?.onAdLoaded(rewardedAd)
                }
            }
        )
    }

    private fun loadReward(
        context: Context,
        rewardId: String?,
        onRewardLoadListener: OnRewardLoadListener
    ) {
        // In test mode every request uses the resource id, and listeners get that id back.
        // Otherwise rewardId must be non-null; the !! throws a NullPointerException that the catch
        // below does not handle.
        val rewardIdLoad = if (AdsManager.isTestAds) {
            context.getString(R.string.app_name_reward_ads_id)
        } else rewardId!!
        try {
            val adRequest = AdRequest.Builder(rewardIdLoad).build()

            RewardedAd.load(
                adRequest,
                object : AdLoadCallback<RewardedAd> {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        onRewardLoadListener.onAdFailedToLoad(adError, rewardIdLoad)
                        Log.d("RewardAdsManager", "onAdFailedToLoad: ${adError.message} $rewardIdLoad")
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        onRewardLoadListener.onAdLoaded(ad)
                        Log.d("RewardAdsManager", "onAdLoaded")
                    }
                })
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            Firebase.crashlytics.recordException(ex)
            // The SDK is not ready yet: initialize it and retry the load
            AdsManager.initialize(context) {
                // The retry passes the original rewardId, so test mode is checked again after
                // initialization.
                loadReward(context, rewardId, onRewardLoadListener)
            }
        }
    }

    /**
     * Acts only for a show that is waiting and came from an Activity; clearing mWaitLoading first
     * makes a later timeout do nothing.
     */
    override fun showAdsLoadingDone(context: Context) {
        if (mWaitLoading && context is Activity) {
            mWaitLoading = false
            if (mRewardedAd != null) showAdsIfNotNull(context, mRewardedAd, onRewardContentCallback)
            else dismissAndReloadIfNeeded(context, true)
        }
    }

    fun showAds(
        activity: Activity,
        adsListener: RewardAdsListener,
        onRewardContentCallback: OnRewardContentCallback? = null,
        lifecycleOwner: LifecycleOwner? = null
    ) {
        // With no rewarded config, the caller gets a dismissal at once and no state is changed.
        if (isDismissAds() || AdsManager.adsConfig?.rewardedAds == null) {
            adsListener.onAdDismissed()
            return
        }
        // Stored before any load, because a failure in loadAds reports to this callback.
        this.onRewardContentCallback = onRewardContentCallback
        mRewardAdsListener = adsListener
        if (AdsManager.adsConfig?.rewardedAds?.isShowLoading.isTrue())
            mRewardAdsListener?.onWaitAds()
        // A preloaded ad is shown at once; otherwise the show waits for loadAds, and the answer
        // arrives through showAdsLoadingDone.
        when {
            AdsManager.adsConfig?.rewardedAds?.preLoaded.isTrue() &&
                    mRewardedAd != null
            -> showAdsIfNotNull(activity, mRewardedAd, onRewardContentCallback)

            else -> {
                mWaitLoading = true
                AdsManager.adsConfig?.rewardedAds?.let {
                    // The timeout is armed only when a lifecycleOwner is given; without one, the
                    // wait ends only when the load answers.
                    lifecycleOwner?.useTimeOutToFinishTask(
                        it.isUseTimeOut,
                        it.timeOut
                    ) {
                        // A load that already answered has ended the wait; then the timeout does
                        // nothing. Otherwise the listener is told, as no callback event fits.
                        if (mWaitLoading) {
                            mWaitLoading = false
                            this.onRewardContentCallback = null
                            dismissAndReloadIfNeeded(activity, true)
                        }
                    }
                }
                // Loads the default unit ids.
                loadAds(activity)
            }
        }
    }

    /**
     * The callback goes only to the event handlers; the onRewardContentCallback field keeps its
     * old value, and that field decides whether the listener hears the dismissal.
     */
    fun showAds(
        activity: Activity,
        adsListener: RewardAdsListener,
        rewardedAd: RewardedAd,
        onRewardContentCallback: OnRewardContentCallback? = null
    ) {
        if (isDismissAds()) {
            adsListener.onAdDismissed()
            return
        }
        mRewardAdsListener = adsListener
        if (AdsManager.adsConfig?.rewardedAds?.isShowLoading.isTrue())
            mRewardAdsListener?.onWaitAds()

        // Storing the ad here makes destroy clear it once this show ends.
        mRewardedAd = rewardedAd
        showAdsIfNotNull(activity, rewardedAd, onRewardContentCallback)
    }

    fun showAds(
        activity: Activity,
        adsListener: RewardAdsListener,
        unitName: String,
        onRewardContentCallback: OnRewardContentCallback? = null
    ) {
        // A position with no loaded ad is reported as dismissed without loading anything.
        val rewardedAd = mRewardedAdMap[unitName]
        if (isDismissAds() || rewardedAd == null) {
            adsListener.onAdDismissed()
            return
        }
        this.mRewardAdsListener = adsListener
        if (AdsManager.adsConfig?.rewardedAds?.isShowLoading.isTrue()) mRewardAdsListener?.onWaitAds()
        showAdsIfNotNull(activity, rewardedAd, onRewardContentCallback, unitName)
    }

    private fun showAdsIfNotNull(
        activity: Activity,
        rewardedAd: RewardedAd? = mRewardedAd,
        onRewardContentCallback: OnRewardContentCallback? = null,
        unitName: String? = null
    ) {
        // Runs on the main thread after 300 ms; a null ad makes the whole block do nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            rewardedAd?.setImmersiveMode(AdsManager.adsConfig?.rewardedAds?.immersiveMode.isTrue())
            rewardedAd?.show(activity) {}
            rewardedAd?.setAdEventCallback(object : RewardedAdEventCallback {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++
                    activity.setTrackAdClickEvent("reward")
                }

                override fun onAdDismissedFullScreenContent() {
                    AdsManager.IsReadyShowOpenAds = true
                    Log.d("RewardAdsManager", "onAdDismissedFullScreenContent")

                    // Emptying the entry makes dismissAndReloadIfNeeded load this position again.
                    if (unitName != null) mRewardedAdMap[unitName] = null
                    // destroy runs before dismissAndReloadIfNeeded, so the field is null and the
                    // listener hears onAdDismissed, while the captured callback parameter still
                    // gets its own dismissal event below.
                    destroy()

                    AdsManager.adsConfig?.rewardedAds?.let {
                        if (it.intervalWithOpenAds > 0)
                            // Pushes LastTimeShowAds forward by the interval in milliseconds; for
                            // example, 30 seconds adds 30000.
                            AdsManager.LastTimeShowAds += (it.intervalWithOpenAds * 1000)
                    }

                    onRewardContentCallback?.onAdDismissedFullScreenContent()

                    dismissAndReloadIfNeeded(activity)
                }

                override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                    super.onAdFailedToShowFullScreenContent(fullScreenContentError)
                    Log.d("RewardAdsManager", "onAdFailedToShowFullScreenContent:   " + "+" + fullScreenContentError.message)

                    onRewardContentCallback?.onAdFailedToShowFullScreenContent(fullScreenContentError)
                    // The failed ad is dropped like a dismissed one, so it is reloaded rather than
                    // shown again; destroy() runs after the listener check, so the callback still
                    // gets the result instead of the listener.
                    if (unitName != null) mRewardedAdMap[unitName] = null
                    dismissAndReloadIfNeeded(activity, isShowFail = true)
                    destroy()
                    AdsManager.IsReadyShowOpenAds = true
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdMetadataChanged() {
                    super.onAdMetadataChanged()
                }

                override fun onAdPaid(value: AdValue) {
                    super.onAdPaid(value)
                    // The revenue value is passed in micros together with its currency code.
                    Utils.setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode)
                    activity.setTrackPaidAdEvent(value, "reward")
                }

                override fun onAdShowedFullScreenContent() {
                    // Blocks open ads while this ad is on screen; a dismissal or a failed show
                    // sets the flag back to true.
                    AdsManager.IsReadyShowOpenAds = false
                    Log.d("RewardAdsManager", "onAdShowedFullScreenContent")

                    onRewardContentCallback?.onAdShowedFullScreenContent()

                }
            })
        }, 300)
    }

    /**
     * Per-show events; onAdFailedToLoad comes only from the first failed load of loadAds, while
     * the callback is still registered.
     */
    interface OnRewardContentCallback {
        fun onAdDismissedFullScreenContent()
        fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError)
        fun onAdShowedFullScreenContent()
        fun onAdFailedToLoad(adError: LoadAdError)
    }

    /**
     * adUnitId is the id actually requested, which in test mode is the resource id.
     */
    interface OnRewardLoadListener {
        fun onAdLoaded(rewardedAd: RewardedAd)
        fun onAdFailedToLoad(adError: LoadAdError, adUnitId: String)
    }
}
