/*
 * Holds one native ad slot's settings, mapped from JSON by Gson with each key named the same as
 * its property; colours stay unparsed strings.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

/**
 * unitId1 and unitName1 are a nullable second unit pair defaulting to null, like refreshRateSec;
 * isUseMetaView defaults to false.
 */
data class NativePosition(
    @SerializedName("type") val type: String,
    @SerializedName("unitId") val unitId: String,
    @SerializedName("unitName") val unitName: String,
    @SerializedName("unitId1") val unitId1: String? = null,
    @SerializedName("unitName1") val unitName1: String? = null,
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("refreshRateSec") val refreshRateSec: Int? = null,
    @SerializedName("isUseMetaView") val isUseMetaView: Boolean = false,
    @SerializedName("colorAds") val colorAds: String,
    @SerializedName("strokeColorAds") val strokeColorAds: String,
    @SerializedName("bgColorAds") val bgColorAds: String
)
