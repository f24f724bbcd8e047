/*
 * Wraps the native-ad flag and positions, and offers lookups by unit name.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.isTrue

data class NativeAds(
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("positions") val positions: List<NativePosition>
) {
    /**
     * Searches AdsManager.adsConfig's nativeAds, not this instance's positions, and returns the
     * first name match. It returns null when the config, list or match is absent.
     */
    fun getNativeByUnitName(nativeName: String): NativePosition? {
        val adsConfig = AdsManager.adsConfig ?: return null
        val nativeAds = adsConfig.nativeAds
        return nativeAds?.positions?.firstOrNull { it.unitName == nativeName }
    }

    fun isShow(nativeName: String): Boolean {
        val adsConfig = AdsManager.adsConfig
        val nativeAds = adsConfig?.nativeAds
        // Any missing link in the chain yields null, which goes to isTrue().
        return nativeAds?.positions?.firstOrNull { it.unitName == nativeName }?.isShow.isTrue()
    }
}
