/*
 * Ad-revenue and event tracking named after Adjust (no Adjust SDK is part of this build, so they
 * are written to the log), and the session's ad-click limit.
 */
package com.cyrivia.ads.utils

import android.util.Log
import com.cyrivia.ads.AdsManager

object Utils {
    private const val TAG = "AdsTracking"

    fun setTrackEventByAdjust(token: String) {
        Log.d(TAG, "event: $token")
    }

    fun setTrackAdRevenueByAdjust(valueMicros: Long, currencyCode: String, adUnitId: String? = null) {
        Log.d(TAG, "ad revenue: ${valueMicros / 1_000_000.0} $currencyCode ${adUnitId.orEmpty()}")
    }

    /**
     * True once the ad clicks of this session reach trackingEvent's maximum; no maximum (absent or
     * 0) means no limit.
     */
    internal fun isAdClickLimited(): Boolean {
        val max = AdsManager.adsConfig?.trackingEvent?.maxAdClickEventCountForOneSessionPerUser ?: 0
        return max > 0 && AdsManager.currentAdClickEventCount >= max
    }
}
