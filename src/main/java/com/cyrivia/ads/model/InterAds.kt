/*
 * Holds the interstitial ad settings parsed from JSON through Gson, where each @SerializedName
 * binds a property to a fixed key. Renaming a property leaves its JSON key unchanged. The class
 * has no logic of its own and only carries values, including the list of per-position entries.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

/**
 * Of the three unit ids, only unitId2 is nullable. Only isRuleNavBar, timeShowLoadingAds (300) and
 * immersiveMode have Kotlin defaults, so code that builds this class directly must pass every
 * other argument.
 */
data class InterAds(
    @SerializedName("unitId") val unitId: String,
    @SerializedName("unitId1") val unitId1: String,
    @SerializedName("unitId2") val unitId2: String?,
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("isUsePreloadAPI") val isUsePreloadAPI: Boolean,
    @SerializedName("isShowBeforeHome") val isShowBeforeHome: Boolean,
    @SerializedName("preLoaded") val preLoaded: Boolean,
    @SerializedName("timeOut") val timeOut: Int,
    @SerializedName("isUseTimeOut") val isUseTimeOut: Boolean,
    @SerializedName("isShowWhenClickBack") val isShowWhenClickBack: Boolean,
    @SerializedName("rule") val rule: Int,
    @SerializedName("interval") val interval: Int,
    @SerializedName("intervalMetaAds") val intervalMetaAds: Int,
    @SerializedName("isUseMetaLogic") val isUseMetaLogic: Boolean,
    @SerializedName("numberOfClick") val numberOfClick: Int,
    @SerializedName("isShowLoading") val isShowLoading: Boolean,
    @SerializedName("isRuleNavBar") val isRuleNavBar: Boolean = false,
    @SerializedName("isLoadTwoIdSameTime") val isLoadTwoIdSameTime: Boolean,
    @SerializedName("timeShowLoadingAds") val timeShowLoadingAds: Long = 300,
    @SerializedName("immersiveMode") val immersiveMode: Boolean = false,
    @SerializedName("positions") val positions: List<InterPosition>,
)
