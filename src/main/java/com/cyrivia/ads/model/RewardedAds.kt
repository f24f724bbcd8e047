/*
 * Holds rewarded ad settings mapped from JSON by Gson, keys matching property names, with
 * RewardedPosition entries nested under "positions".
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike NativePosition, unitId1 here is non-null with no default; only immersiveMode defaults, to
 * false.
 */
data class RewardedAds(
    @SerializedName("unitId") val unitId: String,
    @SerializedName("unitId1") val unitId1: String,
    @SerializedName("timeOut") val timeOut: Int,
    @SerializedName("isUseTimeOut") val isUseTimeOut: Boolean,
    @SerializedName("intervalWithOpenAds") val intervalWithOpenAds: Int,
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("preLoaded") val preLoaded: Boolean,
    @SerializedName("isShowLoading") val isShowLoading: Boolean,
    @SerializedName("immersiveMode") val immersiveMode: Boolean = false,
    @SerializedName("positions") val positions: List<RewardedPosition>
)
