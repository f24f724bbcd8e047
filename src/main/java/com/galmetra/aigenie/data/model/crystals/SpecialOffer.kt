/*
 * Crystal offer; Gson reads crystalDiscount from the JSON key crystal_discount.
 */
package com.galmetra.aigenie.data.model.crystals

import com.google.gson.annotations.SerializedName

data class SpecialOffer(
    val id: Int,
    val crystals: Int,
    @SerializedName("crystal_discount")
    val crystalDiscount: Int
)
