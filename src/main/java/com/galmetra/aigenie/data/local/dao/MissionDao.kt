/*
 * Room access to the missions table. The calls block: callers run them on Dispatchers.IO
 * (room-compiler 2.6.1 under kapt cannot read the Kotlin 2.1 stdlib metadata that suspend DAO
 * functions bring in).
 */
package com.galmetra.aigenie.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galmetra.aigenie.data.model.crystals.MissionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MissionDao {

    @Query("SELECT * FROM missions ORDER BY id")
    fun getAllMissionFlow(): Flow<List<MissionEntity>>

    @Query("SELECT * FROM missions ORDER BY id")
    fun getAllMission(): List<MissionEntity>

    @Update
    fun updateMission(missionEntity: MissionEntity)

    @Query("DELETE FROM missions")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMission(missions: List<MissionEntity>)
}
