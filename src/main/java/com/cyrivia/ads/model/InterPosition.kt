/*
 * Describes one interstitial placement by its show flag, unit id and unit name.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

data class InterPosition(
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("unitId") val unitId: String,
    @SerializedName("unitName") val unitName: String)
