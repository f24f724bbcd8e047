/*
 * Declares mission storage: all MissionEntity rows as a Flow or as a one-shot read, plus suspend
 * updates of one entity's status, unlock flag, progress or whole record.
 */
package com.galmetra.aigenie.data.repository

import com.galmetra.aigenie.data.model.crystals.MissionEntity
import com.galmetra.aigenie.data.model.crystals.MissionStatus
import kotlinx.coroutines.flow.Flow

interface MissionRepository {
    /**
     * Unlike getAllMission this is not suspend; it returns a Flow that the caller collects to get
     * each new list.
     */
    fun getAllMissionFlow(): Flow<List<MissionEntity>>
    suspend fun getAllMission(): List<MissionEntity>
    suspend fun updateMissionStatus(missionEntity: MissionEntity, status: MissionStatus)
    suspend fun updateMissionUnlock(missionEntity: MissionEntity, isUnlocked: Boolean)
    suspend fun updateProgress(missionEntity: MissionEntity, progress: Int)
    suspend fun updateMission(missionEntity: MissionEntity)
}
