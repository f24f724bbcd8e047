/*
 * Loads and shows rewarded interstitial ads from a singleton, reading its settings from
 * AdsManager.adsConfig. showAds either shows an ad already held in mRewardedAd, or sets
 * mWaitLoading and starts a load whose callbacks end in showAdsLoadingDone, which then shows the
 * ad or reports a failure. An optional lifecycle timeout races that load, and both sides clear
 * mWaitLoading first, so only one of them acts. After a dismissal or failure the ad is destroyed
 * and, when preloading is on, a fresh one is loaded. The unitName overload instead hands the
 * loaded ad to the caller for the three-argument showAds.
 */
package com.cyrivia.ads.rewardinterstitial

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
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback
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

object RewardInterstitialAdsManager : BaseAdsManager() {

    /**
     * This is the only ad kept between calls. It is set by the single-argument load or by the
     * ad-passing showAds, and cleared by destroy.
     */
    private var mRewardedAd: RewardedInterstitialAd? = null

    interface OnRewardIntersLoadListener {
        fun onAdFailedToLoad(adError: LoadAdError)
        fun onAdLoaded(rewardedAd: RewardedInterstitialAd)
    }

    override fun isShowAds(): Boolean {
        return AdsManager.adsConfig?.rewardedIntersAds?.isShow.isTrue()
    }

    /**
     * Returns without loading when no rewarded-interstitial settings exist. Otherwise the outcome
     * goes through showAdsLoadingDone, which acts only if a show is waiting.
     */
    fun loadAds(context: Context) {
        val rewardSettings = AdsManager.adsConfig?.rewardedIntersAds ?: return

        loadReward(
            context,
            rewardSettings.unitId ?: context.getString(R.string.app_name_reward_interstitial_ads_id),
            object : OnRewardIntersLoadListener {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("RewardInterstitial", "onAdFailedToLoad")
                    // Clears any earlier ad so that showAdsLoadingDone sees null and reports a
                    // show failure.
                    destroy()
                    showAdsLoadingDone(context)
                }

                override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                    Log.d("RewardInterstitial", "onAdLoaded")
                    mRewardedAd = rewardedAd
                    showAdsLoadingDone(context)
                }
            }
        )
    }

    /**
     * Does not store the ad in mRewardedAd; the listener receives it, and the caller passes it to
     * the showAds overload that takes an ad.
     */
    fun loadAds(
        context: Context,
        unitName: String,
        onRewardLoadListener: OnRewardIntersLoadListener? = null
    ) {
        val adsConfig = AdsManager.adsConfig ?: return
        val rewardedInterstitialAdSettings = adsConfig.rewardedIntersAds

        // Position-specific unit first, then the default unit, then the bundled id
        val adUnitId =
            rewardedInterstitialAdSettings?.positions?.firstOrNull {
                it.unitName == unitName
            }?.unitId
                ?: rewardedInterstitialAdSettings?.unitId
                ?: context.getString(R.string.app_name_reward_interstitial_ads_id)

        loadReward(context, adUnitId, object : OnRewardIntersLoadListener {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                onRewardLoadListener?.onAdFailedToLoad(adError)
            }

            override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                onRewardLoadListener?.onAdLoaded(rewardedAd)
            }

        })
    }

    private fun loadReward(
        context: Context,
        rewardId: String?,
        onRewardLoadListener: OnRewardIntersLoadListener,
    ) {
        // In test mode the bundled id replaces the passed id. Both callers pass a non-null id,
        // because each falls back to the bundled string resource.
        val adUnitId =
            (if (AdsManager.isTestAds) context.getString(R.string.app_name_reward_interstitial_ads_id) else rewardId)!!

        try {
            RewardedInterstitialAd.load(
                AdRequest.Builder(adUnitId).build(),
                object : AdLoadCallback<RewardedInterstitialAd> {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        onRewardLoadListener.onAdFailedToLoad(adError)
                    }

                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        onRewardLoadListener.onAdLoaded(ad)
                    }
                }
            )
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught here, and it is recorded to Crashlytics before
            // the retry below.
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
            // SDK not ready yet: initialize it and retry
            AdsManager.initialize(context) {
                loadReward(context, rewardId, onRewardLoadListener)
            }
        }
    }

    fun showAds(
        activity: Activity,
        adsListener: RewardAdsListener,
        lifecycleOwner: LifecycleOwner? = null,
    ) {
        // Without a config, or when isDismissAds is true, the caller is told the ad was dismissed
        // and nothing loads.
        if (isDismissAds() || AdsManager.adsConfig == null) {
            adsListener.onAdDismissed()
            return
        }
        // Stored so that later callbacks, including those from a load started here, report to this
        // caller.
        mRewardAdsListener = adsListener

        val rewardSettings = AdsManager.adsConfig?.rewardedIntersAds
        if (rewardSettings?.isShowLoading.isTrue()) {
            adsListener.onWaitAds()
        }

        // A held ad is shown only when preloading is on. Otherwise any stored ad is ignored and a
        // new load starts.
        if (rewardSettings?.preLoaded.isTrue() && mRewardedAd != null) {
            showAdsIfNotNull(activity)
            return
        }

        // Marks a caller as waiting; showAdsLoadingDone and the timeout below each act only while
        // this is true.
        mWaitLoading = true
        if (rewardSettings != null && lifecycleOwner != null) {
            // With no lifecycleOwner no timeout is set, so the wait lasts until the load reports
            // back.
            lifecycleOwner.useTimeOutToFinishTask(
                rewardSettings.isUseTimeOut,
                rewardSettings.timeOut
            ) {
                if (mWaitLoading) {
                    mWaitLoading = false
                    // The timeout reports a show failure. A load that finishes later finds
                    // mWaitLoading false, so it stores the ad without showing it.
                    dismissAndReloadIfNeeded(activity, true)
                }
            }
        }
        loadAds(activity)
    }

    /**
     * Skips the config check and the preLoaded rule: the given ad replaces mRewardedAd and is
     * shown.
     */
    fun showAds(activity: Activity, adsListener: RewardAdsListener, rewardedAd: RewardedInterstitialAd) {
        if (isDismissAds()) {
            adsListener.onAdDismissed()
            return
        }
        mRewardAdsListener = adsListener

        if (AdsManager.adsConfig?.rewardedIntersAds?.isShowLoading.isTrue()) {
            adsListener.onWaitAds()
        }
        mRewardedAd = rewardedAd
        showAdsIfNotNull(activity)
    }

    private fun showAdsIfNotNull(activity: Activity) {
        // mRewardedAd is read when the 500 ms delay ends, not when the task is posted. The safe
        // calls make this a no-op if destroy cleared it in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            mRewardedAd?.setImmersiveMode(
                AdsManager.adsConfig?.rewardedIntersAds?.immersiveMode.isTrue()
            )
            mRewardedAd?.show(activity) {}
            mRewardedAd?.setAdEventCallback(object : RewardedInterstitialAdEventCallback {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++
                    activity.setTrackAdClickEvent("reward_inter")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Allows app-open ads again after onAdShowedFullScreenContent blocked them.
                    AdsManager.IsReadyShowOpenAds = true
                    Log.d("RewardInterstitial", "onAdDismissedFullScreenContent")
                    // destroy runs before dismissAndReloadIfNeeded, so a reload there starts from
                    // an empty slot.
                    destroy()
                    dismissAndReloadIfNeeded(activity)
                    AdsManager.adsConfig?.let { adsConfig ->
                        adsConfig.rewardedIntersAds?.let { rewardedIntersAds ->
                            if (rewardedIntersAds.intervalWithOpenAds > 0) {
                                // Pushes the last-show time forward by the interval, converting
                                // seconds to milliseconds; for example, an interval of 30 adds
                                // 30000 ms to AdsManager.LastTimeShowAds.
                                AdsManager.LastTimeShowAds =
                                    AdsManager.LastTimeShowAds + rewardedIntersAds.intervalWithOpenAds * 1000
                            }
                        }
                    }
                }

                override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                    super.onAdFailedToShowFullScreenContent(fullScreenContentError)
                    Log.d("RewardInterstitial", "onAdFailedToShowFullScreenContent:   +" + fullScreenContentError.message)
                    destroy()
                    dismissAndReloadIfNeeded(activity, isShowFail = true)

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

                    // Revenue is sent to Adjust in micros with its currency code, and a paid-ad
                    // event tagged "reward_inter" is also recorded.
                    Utils.setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode)
                    activity.setTrackPaidAdEvent(value, "reward_inter")
                }

                override fun onAdShowedFullScreenContent() {
                    AdsManager.IsReadyShowOpenAds = false
                    Log.d("RewardInterstitial", "onAdShowedFullScreenContent")
                }
            })
        }, 500)
    }

    override fun showAdsLoadingDone(context: Context) {
        // When no show is waiting, or the context is not an Activity, a finished load leaves the
        // ad stored for a later showAds.
        if (mWaitLoading && context is Activity) {
            mWaitLoading = false
            if (mRewardedAd != null)
                showAdsIfNotNull(context)
            else dismissAndReloadIfNeeded(context, true)
        }
    }

    private fun dismissAndReloadIfNeeded(activity: Activity, isShowFail: Boolean = false) {
        activity.runOnUiThread {
            if (isShowFail) {
                // With no listener the UI block returns early, but the reload below still runs.
                mRewardAdsListener?.onShowFail() ?: run { return@runOnUiThread }
            } else {
                mRewardAdsListener?.onAdDismissed()
            }
        }

        // A reload happens only when preloading is on. It uses the single-argument loadAds, whose
        // callbacks store the ad but show it only if a new showAds is waiting.
        AdsManager.adsConfig?.let { adsConfig ->
            val shouldPreload = adsConfig.rewardedIntersAds?.preLoaded == true
            if (shouldPreload && !isDismissAds()) {
                loadAds(activity)
            }
        }
    }

    private fun destroy() {
        // Detaches the event callback before the slot is cleared, so a discarded ad cannot report
        // back to the listener.
        mRewardedAd?.setAdEventCallback(null)
        mRewardedAd = null
    }
}
