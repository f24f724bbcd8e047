/*
 * Gson-mapped rewarded ad placement: a show flag, a name, two unit IDs and a loading-screen flag.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

data class RewardedPosition(
    @SerializedName("isShow")
    val isShow: Boolean,
    @SerializedName("unitName")
    val unitName: String,
    @SerializedName("unitId")
    val unitId: String,
    @SerializedName("unitId1")
    val unitId1: String,
    @SerializedName("isShowLoading")
    val isShowLoading: Boolean
)
