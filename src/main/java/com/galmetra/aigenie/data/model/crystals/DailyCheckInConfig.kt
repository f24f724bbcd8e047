/*
 * The 7-day check-in; stored as JSON in DataStore with each day's progress.
 */
package com.galmetra.aigenie.data.model.crystals

data class DailyCheckInConfig(
    val days: List<DailyRewardDay>,
    val resetOnMiss: Boolean
)

/**
 * status and claimedAt are null until the check-in is first seeded.
 */
data class DailyRewardDay(
    val dayIndex: Int,
    val reward: RewardItem,
    var status: DailyDayStatus? = null,
    var claimedAt: Long? = null
)

enum class DailyDayStatus { LOCKED, UNLOCKED, CLAIMED }
