/*
 * Models one mission: its required count, two crystal rewards, and mutable progress, status and
 * unlock flag.
 */
package com.galmetra.aigenie.data.model.crystals

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Mission entity:
 * - [type] is the Int code of a [MissionType]
 * - Default & unlocked rewards
 * - Progress tracking
 */
@Entity(tableName = "missions")
data class MissionEntity(
    @PrimaryKey val id: Int,
    val type: Int,
    val requiredCount: Int,
    val defaultCrystal: Int,
    val unlockedCrystal: Int,
    var progress: Int = 0,
    var status: MissionStatus = MissionStatus.READY,
    var isUnlocked: Boolean = false
) {
    /**
     * Unknown type codes resolve to CREATE_AI_PHOTO.
     */
    val missionType: MissionType get() = MissionType.fromCode(type)
    /**
     * Recomputed on every read, so flipping isUnlocked changes the payout.
     */
    val crystalsGet: Int get() = if (isUnlocked) unlockedCrystal else defaultCrystal
}
