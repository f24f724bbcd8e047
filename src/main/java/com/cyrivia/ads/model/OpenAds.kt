/*
 * Holds app-open ad settings mapped from JSON by Gson, keys matching property names.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

/**
 * Only immersiveMode has a default (false); Kotlin callers must pass every other value.
 */
data class OpenAds(
    @SerializedName("unitId") val unitId: String,
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("preLoaded") val preLoaded: Boolean,
    @SerializedName("isUseTimeOut") val isUseTimeOut: Boolean,
    @SerializedName("timeOut") val timeOut: Int,
    @SerializedName("interval") val interval: Int,
    @SerializedName("immersiveMode") val immersiveMode: Boolean = false
)
