/*
 * The app's Room database ("aigenie.db"), holding the missions table.
 */
package com.galmetra.aigenie.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galmetra.aigenie.data.local.dao.MissionDao
import com.galmetra.aigenie.data.model.crystals.MissionEntity

@Database(entities = [MissionEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun missionDao(): MissionDao
}
