/*
 * Loads banner ads into a container. A failed id1 load is reported as onLoadId1Fail so the caller
 * retries with loadId1IdFail = true, which goes straight to the main id.
 */
package com.galmetra.aigenie.ads.banner

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.galmetra.aigenie.ads.native_ads.AdsLoadListener
import com.galmetra.aigenie.extension.isFinishingOrDestroyed
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.extensions.setTrackAdClickEvent
import com.cyrivia.ads.extensions.setTrackPaidAdEvent
import com.cyrivia.ads.utils.Utils

/**
 * Holds no state for a load beyond the handler; each call builds its own request and callbacks, so
 * loads into different containers stay independent.
 */
object BannerAdsManager {

    /**
     * View changes and listener calls are posted here so they run on the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Only the main id is set, so this banner never takes the id1 retry.
     */
    val downloadBannerConfig: BannerAdConfig by lazy { BannerAdConfig(R.string.app_name_banner_id) }

    fun loadBannerAds(
        activity: FragmentActivity,
        container: FrameLayout,
        config: BannerAdConfig,
        listener: AdsLoadListener,
        loadId1IdFail: Boolean
    ) {
        // Debug mode makes no request and reports a failure, so the caller hides its container.
        if (AdsManager.isDebugMode) {
            listener.onFailedToLoad()
            return
        }
        // Checked before each request: with a maximum of 5 and 5 clicks counted, no request is
        // made.
        if (Utils.isAdClickLimited()) {
            listener.onClickLimited()
            return
        }
        // Example: with bannerId1Res set and loadId1IdFail false, id1 is used; the retry passes
        // true and gets the main id. With no bannerId1Res, the main id is used at once.
        val isId1 = !loadId1IdFail && config.bannerId1Res != null
        // isId1 is true only when bannerId1Res is non-null, so the !! holds.
        val adUnitId = activity.getString(if (isId1) config.bannerId1Res!! else config.bannerIdRes)
        val request = BannerAdRequest.Builder(adUnitId, AdSize.BANNER).build()
        BannerAd.load(request, object : AdLoadCallback<BannerAd> {
            override fun onAdLoaded(ad: BannerAd) {
                ad.adEventCallback = object : BannerAdEventCallback {
                    override fun onAdClicked() {
                        // Each click counts toward the session limit that isAdClickLimited checks
                        // before later loads.
                        AdsManager.currentAdClickEventCount += 1
                        activity.setTrackAdClickEvent("banner")
                    }

                    override fun onAdPaid(value: AdValue) {
                        Utils.setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode, adUnitId)
                        activity.setTrackPaidAdEvent(value, "banner")
                    }
                }
                mainHandler.post {
                    // If the activity went away while loading, the ad is destroyed instead of
                    // attached, and the listener is not called.
                    if (activity.isFinishingOrDestroyed()) {
                        ad.destroy()
                        return@post
                    }
                    container.removeAllViews()
                    container.addView(ad.getView(activity))
                    listener.onAdLoaded()
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                mainHandler.post {
                    // Only a main-id failure reaches onFailedToLoad; an id1 failure asks for the
                    // retry.
                    if (isId1) listener.onLoadId1Fail() else listener.onFailedToLoad()
                }
            }
        })
    }
}
