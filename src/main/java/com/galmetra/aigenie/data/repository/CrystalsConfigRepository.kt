/*
 * Declares the suspend operations behind the crystal economy: the coin balance, also exposed as a
 * Flow, the remote crystals config and its daily check-in, the free style indices and free usage
 * counts, and the missions.
 */
package com.galmetra.aigenie.data.repository

import com.galmetra.aigenie.data.model.crystals.CrystalRewardsRemoteConfig
import com.galmetra.aigenie.data.model.crystals.DailyCheckInConfig
import com.galmetra.aigenie.data.model.crystals.MissionConfig
import kotlinx.coroutines.flow.Flow

interface CrystalsConfigRepository {
    val coinFlow: Flow<Long>
    suspend fun getCurrentCoin(): Long
    suspend fun addCoin(coin: Long)
    /**
     * The callback receives a day number and the amount spent, for tracking; the interface itself
     * does not fix when it runs.
     */
    suspend fun minusCoin(coin: Long, onTrackingCoinUsed: (dailyDay: Int, coinUsed: Long) -> Unit)
    suspend fun getCrystalRewardsRemoteConfig(): CrystalRewardsRemoteConfig?
    suspend fun getDailyCheckInConfig(): DailyCheckInConfig?
    suspend fun markDayAsClaimed(dayIndex: Int)
    /**
     * The element type is Int?, so callers must handle null entries as well as an empty list.
     */
    suspend fun getRandomFreeStyleIndices(): List<Int?>
    suspend fun setRandomFreeStyleIndices(vararg styleIndices: Int)
    suspend fun removeRandomFreeStyleIndex(styleIndex: Int)
    suspend fun addFreeAnyStyleUsageCount(count: Int)
    suspend fun minusFreeAnyStyleUsageCount(count: Int)
    suspend fun canFreeRewardGenerateStyle(styleIndex: Int): Boolean
    suspend fun updateMissions(missions: List<MissionConfig>)
    /**
     * The caller supplies the tracking callback, which receives the current day number.
     */
    suspend fun getCurrentDayIndexAndTrackEvent(onTracking: (dailyDay: Int) -> Unit)
}
