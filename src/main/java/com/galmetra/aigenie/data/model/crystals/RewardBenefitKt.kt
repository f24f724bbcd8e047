/*
 * Fixed RewardBenefit of 15 and 20, which Java reaches through RewardBenefitKt.
 */
@file:JvmName("RewardBenefitKt")

package com.galmetra.aigenie.data.model.crystals

val fakeRewardBenefit = RewardBenefit(
    freeTimePer1Hour = 15,
    crystal = 20
)
