/*
 * One mission of the crystals config JSON (Gson).
 */
package com.galmetra.aigenie.data.model.crystals

data class MissionConfig(
    val id: Int,
    val type: Int,
    val requiredCount: Int,
    val defaultCrystal: Int,
    val unlockedCrystal: Int
) {
    fun toEntity() = MissionEntity(id, type, requiredCount, defaultCrystal, unlockedCrystal)
}
