/*
 * The crystals config JSON from remote config (Gson): version, daily check-in, missions, offers
 * and the reward-ad benefit.
 */
package com.galmetra.aigenie.data.model.crystals

data class CrystalRewardsRemoteConfig(
    val version: Int,
    val dailyCheckIn: DailyCheckInConfig,
    val missions: List<MissionConfig>,
    val offers: List<SpecialOffer>,
    val rewardBenefit: RewardBenefit
)
