/*
 * Gson-mapped cap on ad click events counted per user session.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

data class TrackingEvent(
    @SerializedName("maxAdClickEventCountForOneSessionPerUser")
    val maxAdClickEventCountForOneSessionPerUser: Int
)
