/*
 * Pairs a free-time amount per hour with a crystal amount; fakeRewardBenefit is a fixed one of 15
 * and 20.
 */
package com.galmetra.aigenie.data.model.crystals

data class RewardBenefit(
    val freeTimePer1Hour: Int, // e.g. 15
    val crystal: Int// e.g. 20
)

val fakeRewardBenefit = RewardBenefit(
    freeTimePer1Hour = 15,
    crystal = 20
)
