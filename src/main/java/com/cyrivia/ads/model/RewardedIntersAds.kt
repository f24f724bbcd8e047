/*
 * Gson-mapped settings for a rewarded interstitial ad: a main unit ID, timeout and loading flags,
 * and a list of per-position entries.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

data class RewardedIntersAds(
    @SerializedName("unitId")
    val unitId: String,
    @SerializedName("timeOut")
    val timeOut: Int,
    @SerializedName("intervalWithOpenAds")
    val intervalWithOpenAds: Int,
    @SerializedName("isShow")
    val isShow: Boolean,
    @SerializedName("isUseTimeOut")
    val isUseTimeOut: Boolean,
    @SerializedName("preLoaded")
    val preLoaded: Boolean,
    @SerializedName("isShowLoading")
    val isShowLoading: Boolean,
    @SerializedName("immersiveMode")
    val immersiveMode: Boolean = false,
    @SerializedName("positions")
    val positions: List<RewardedPosition>
)
