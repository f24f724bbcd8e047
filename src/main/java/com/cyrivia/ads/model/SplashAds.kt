/*
 * Gson-mapped splash ad settings: two unit IDs, a show flag, a timeout with a flag for whether it
 * applies, and an open-ad toggle.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

data class SplashAds(
    @SerializedName("unitId")
    val unitId: String,
    @SerializedName("unitId1")
    val unitId1: String,
    @SerializedName("isShow")
    val isShow: Boolean,
    @SerializedName("timeOut")
    val timeOut: Int,
    @SerializedName("isUseTimeOut")
    val isUseTimeOut: Boolean,
    @SerializedName("isUseOpen")
    val isUseOpen: Boolean
)
