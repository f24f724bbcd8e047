/*
 * Declares suspending accessors for the crystal reward state: a version number, a coin balance
 * that can also be observed as a flow, the daily check-in config, a list of free random style
 * indices, a free any-style usage counter and a completed check-in counter.
 */
package com.galmetra.aigenie.datastore

import com.galmetra.aigenie.data.model.crystals.DailyCheckInConfig
import kotlinx.coroutines.flow.Flow

interface CrystalsConfig {

    suspend fun getCurrentVersion(): Int
    suspend fun updateVersion(version: Int)


    suspend fun getCurrentCoin(): Long
    suspend fun setCoin(coin: Long)
    val coinFlow: Flow<Long>


    suspend fun getDailyCheckInConfig(): DailyCheckInConfig?
    suspend fun updateDailyCheckInConfig(dailyCheckInConfig: DailyCheckInConfig)


    suspend fun getRandomFreeStyleIndices(): List<Int>
    suspend fun setRandomFreeStyleIndices(vararg styleIndices: Int)
    suspend fun removeRandomFreeStyleIndex(styleIndex: Int)


    suspend fun getFreeAnyStyleUsageCount(): Int
    suspend fun setFreeAnyStyleUsageCount(count: Int)


    suspend fun getCompletedCheckInCount(): Int
    suspend fun addCompletedCheckInCount()

}
