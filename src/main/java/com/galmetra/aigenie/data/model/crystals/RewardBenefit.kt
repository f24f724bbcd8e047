/*
 * Pairs a free-time amount per hour with a crystal amount.
 */
package com.galmetra.aigenie.data.model.crystals

data class RewardBenefit(
    val freeTimePer1Hour: Int, // e.g. 15
    val crystal: Int// e.g. 20
)
