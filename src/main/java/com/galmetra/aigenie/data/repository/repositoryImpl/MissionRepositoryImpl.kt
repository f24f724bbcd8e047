/*
 * Reads stored missions and writes changes back through the DAO, running the blocking read and
 * every write on the IO dispatcher. Status, unlock and progress updates each build a changed copy
 * of the given entity and pass it to updateMission, so all writes go through one DAO call. The
 * mission flow is handed back straight from the DAO without a dispatcher switch.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl

import com.galmetra.aigenie.data.local.dao.MissionDao
import com.galmetra.aigenie.data.model.crystals.MissionEntity
import com.galmetra.aigenie.data.model.crystals.MissionStatus
import com.galmetra.aigenie.data.repository.MissionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class MissionRepositoryImpl @Inject constructor(
    private val missionDao: MissionDao,
) : MissionRepository {

    override fun getAllMissionFlow(): Flow<List<MissionEntity>> {
        return missionDao.getAllMissionFlow()
    }

    override suspend fun getAllMission(): List<MissionEntity> {
        return withContext(Dispatchers.IO) { missionDao.getAllMission() }
    }

    override suspend fun updateMissionStatus(missionEntity: MissionEntity, status: MissionStatus) {
        updateMission(missionEntity.copy(status = status))
    }

    override suspend fun updateMissionUnlock(missionEntity: MissionEntity, isUnlocked: Boolean) {
        updateMission(missionEntity.copy(isUnlocked = isUnlocked))
    }

    override suspend fun updateProgress(missionEntity: MissionEntity, progress: Int) {
        // Progress is capped at requiredCount: with requiredCount 5, progress 7 stores 5 and marks
        // DONE, while progress 3 stores 3 and keeps the entity's current status unchanged.
        val newProgress = progress.coerceAtMost(missionEntity.requiredCount)
        val status = if (newProgress >= missionEntity.requiredCount) {
            MissionStatus.DONE
        } else {
            missionEntity.status
        }
        updateMission(missionEntity.copy(progress = newProgress, status = status))
    }

    /**
     * The whole entity passed in is written, so every field not changed by the callers above keeps
     * the value held by that instance.
     */
    override suspend fun updateMission(missionEntity: MissionEntity) {
        withContext(Dispatchers.IO) {
            missionDao.updateMission(missionEntity)
        }
    }
}
