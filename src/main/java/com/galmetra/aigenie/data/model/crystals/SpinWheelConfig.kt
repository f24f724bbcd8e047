/*
 * Daily spin limit plus the list of RewardItems for the wheel.
 */
package com.galmetra.aigenie.data.model.crystals

data class SpinWheelConfig(
    val spinsPerDay: Int,
    val rewards: List<RewardItem>
)
