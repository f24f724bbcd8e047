/*
 * One reward amount whose Int type resolves to a RewardType.
 */
package com.galmetra.aigenie.data.model.crystals

data class RewardItem(val type: Int, val amount: Int) {
    val rewardType: RewardType get() = RewardType.fromCode(type)
}
