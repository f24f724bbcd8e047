package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

/**
 * One cell of CustomGridView's grid whose touches are blocked.
 */
data class Block(
    @SerializedName("row") val row: Int,
    @SerializedName("column") val column: Int,
)
