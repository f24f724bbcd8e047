/*
 * Loads native ads by unit name: the name is looked up in ads_config's nativeAds.positions, which
 * give the unit ids (unitId1 tried first, then unitId), the show flag, the refresh rate and the
 * colours. Either hands the ad to a listener or binds it into a TemplateView.
 */
package com.cyrivia.ads.nativead

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.extensions.setTrackAdClickEvent
import com.cyrivia.ads.extensions.setTrackPaidAdEvent
import com.cyrivia.ads.model.NativePosition
import com.cyrivia.ads.utils.Utils
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

object NativeAdManager {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    interface OnLoadNativeListener {
        fun onLoaded(nativeAd: NativeAd)
        fun onLoadFailed(adError: LoadAdError)

        /** No request was made: no position for the name, ads off for it, or ads dismissed. */
        fun onRequestFail()
        fun onLoading()
        fun onAdImpression()

        /** The template now shows nativeAd. */
        fun onChangeView(nativeAd: NativeAd)
    }

    /**
     * Loads the ad named key into templateView; the view is hidden when no ad can be had. A
     * position with refreshRateSec reloads itself while lifecycleOwner (or the view's owner) is
     * resumed.
     */
    fun loadNativeAds(
        templateView: TemplateView,
        key: String,
        lifecycleOwner: LifecycleOwner? = null,
        listener: OnLoadNativeListener? = null
    ) {
        val position = getShowablePosition(key)
        if (position == null) {
            templateView.visibility = View.GONE
            listener?.onRequestFail()
            return
        }
        templateView.setNative(position, lifecycleOwner)
        templateView.resetLoading()
        // The reset is posted and waits for the view to be attached; the load follows it, so a
        // quick answer is not cleared again by the reset.
        templateView.post {
            loadNativeAds(templateView.context, key, object : OnLoadNativeListener {
                override fun onLoaded(nativeAd: NativeAd) {
                    templateView.setNativeAd(nativeAd)
                    applyColors(templateView, position)
                    templateView.onDone()
                    listener?.onLoaded(nativeAd)
                    listener?.onChangeView(nativeAd)
                }

                override fun onLoadFailed(adError: LoadAdError) {
                    templateView.visibility = View.GONE
                    listener?.onLoadFailed(adError)
                }

                override fun onRequestFail() {
                    templateView.visibility = View.GONE
                    listener?.onRequestFail()
                }

                override fun onLoading() {
                    listener?.onLoading()
                }

                override fun onAdImpression() {
                    listener?.onAdImpression()
                }

                override fun onChangeView(nativeAd: NativeAd) {
                }
            })
        }
    }

    /** Loads the ad named key and hands it to listener, on the main thread. */
    fun loadNativeAds(context: Context, key: String, listener: OnLoadNativeListener) {
        val position = getShowablePosition(key)
        if (position == null) {
            listener.onRequestFail()
            return
        }
        listener.onLoading()
        val unitId1 = position.unitId1
        if (!unitId1.isNullOrEmpty() && unitId1 != position.unitId) {
            load(context, unitId1, listener) { load(context, position.unitId, listener, null) }
        } else {
            load(context, position.unitId, listener, null)
        }
    }

    /** The position named key, or null when it is missing, switched off or ads are dismissed. */
    private fun getShowablePosition(key: String): NativePosition? {
        val nativeAds = AdsManager.adsConfig?.nativeAds ?: return null
        if (!nativeAds.isShow || BillingHelper.isUpgraded || AdsManager.isDebugMode || Utils.isAdClickLimited()) {
            return null
        }
        return nativeAds.getNativeByUnitName(key)?.takeIf { it.isShow }
    }

    private fun load(
        context: Context,
        unitId: String,
        listener: OnLoadNativeListener,
        onFailed: (() -> Unit)?
    ) {
        val adUnitId = if (AdsManager.isTestAds) context.getString(R.string.app_name_native_id) else unitId
        try {
            val request = NativeAdRequest.Builder(adUnitId, listOf(NativeAd.NativeAdType.NATIVE)).build()
            NativeAdLoader.load(request, object : NativeAdLoaderCallback {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    nativeAd.adEventCallback = object : NativeAdEventCallback {
                        override fun onAdImpression() {
                            mainHandler.post { listener.onAdImpression() }
                        }

                        override fun onAdClicked() {
                            AdsManager.currentAdClickEventCount += 1
                            context.setTrackAdClickEvent("native")
                        }

                        override fun onAdPaid(value: AdValue) {
                            Utils.setTrackAdRevenueByAdjust(value.valueMicros, value.currencyCode, adUnitId)
                            context.setTrackPaidAdEvent(value, "native")
                        }
                    }
                    mainHandler.post { listener.onLoaded(nativeAd) }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mainHandler.post {
                        if (onFailed != null) onFailed() else listener.onLoadFailed(adError)
                    }
                }
            })
        } catch (e: IllegalStateException) {
            // The SDK is not initialised yet: initialise it and retry.
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
            AdsManager.initialize(context) {
                load(context, unitId, listener, onFailed)
            }
        }
    }

    /** Colours from the position; blank or unparsable values (Gson may leave them null) are skipped. */
    private fun applyColors(templateView: TemplateView, position: NativePosition) {
        runCatching { templateView.setNativeBackgroundColor(position.strokeColorAds, position.bgColorAds) }
        runCatching { templateView.setCallToActionViewBackground(Color.parseColor(position.colorAds)) }
    }
}
