/*
 * Keeps the user's crystal balance, free-style allowances and a seven-day check-in cycle in the
 * CrystalsConfig store, and seeds the check-in days and the missions from a remote JSON config.
 * Every read of check-in state goes through getDailyCheckInConfig. It first syncs from remote when
 * there is no local copy or the local version is older. It then either initialises the days or
 * advances them by whole days elapsed since the last claim, saving the result. Claiming a day and
 * spending coins both read through that path, so they can also change the stored cycle.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl

import android.content.Context
import com.galmetra.aigenie.data.local.dao.MissionDao
import com.galmetra.aigenie.data.model.crystals.CrystalRewardsRemoteConfig
import com.galmetra.aigenie.data.model.crystals.DailyCheckInConfig
import com.galmetra.aigenie.data.model.crystals.DailyDayStatus
import com.galmetra.aigenie.data.model.crystals.DailyRewardDay
import com.galmetra.aigenie.data.model.crystals.MissionConfig
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository
import com.galmetra.aigenie.datastore.CrystalsConfig
import com.galmetra.aigenie.util.CrystalTracking
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class CrystalsConfigRepositoryImpl(
    private val context: Context,
    private val crystalsConfig: CrystalsConfig,
    val missionDao: MissionDao,
) : CrystalsConfigRepository {

    companion object {
        private const val TOTAL_DAYS = 7
        /**
         * 86,400,000 ms, so elapsed time is counted in 24-hour blocks from the claim time, not in
         * calendar days.
         */
        private const val DAY_IN_MILLIS = 60 * 60 * 24 * 1000L
        /**
         * Two or more whole days without a claim count as a missed check-in.
         */
        private const val LIMIT_TIME_CHECK_IN = 2
    }

    override val coinFlow: Flow<Long> = crystalsConfig.coinFlow

    override suspend fun getCurrentCoin(): Long = withContext(Dispatchers.IO) {
        crystalsConfig.getCurrentCoin()
    }

    override suspend fun addCoin(coin: Long) = withContext(Dispatchers.IO) {
        val newCoin = crystalsConfig.getCurrentCoin() + coin
        crystalsConfig.setCoin(newCoin)
    }

    /**
     * After saving the new balance, it reports the spend with the index of the latest claimed day.
     * That lookup runs getDailyCheckInConfig, so it may sync, reset or advance the check-in cycle
     * as a side effect.
     */
    override suspend fun minusCoin(coin: Long, onTrackingCoinUsed: (dailyDay: Int, coinUsed: Long) -> Unit) {
        withContext(Dispatchers.IO) {
            val newCoin = crystalsConfig.getCurrentCoin() - coin
            crystalsConfig.setCoin(newCoin)
        }
        getCurrentDayIndexAndTrackEvent { dailyDay ->
            onTrackingCoinUsed(dailyDay, coin)
        }
    }

    /**
     * Any parse failure returns null, which the sync step treats as having no remote config.
     */
    override suspend fun getCrystalRewardsRemoteConfig(): CrystalRewardsRemoteConfig? = withContext(Dispatchers.IO) {
        val crystalsConfigJson = RemoteData.getCrystalsConfig()
        try {
            Gson().fromJson(crystalsConfigJson, CrystalRewardsRemoteConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getDailyCheckInConfig(): DailyCheckInConfig? = withContext(Dispatchers.IO) {
        syncDailyCheckInConfigIfNeed()

        val config = crystalsConfig.getDailyCheckInConfig() ?: return@withContext null

        // If every day has a null status, the config is treated as fresh, for example just copied
        // from remote, and gets its first day unlocked.
        if (config.days.all { it.status == null }) {
            initDailyCheckInConfig(config)
        } else {
            handleDailyCheckInProgress(config)
        }
    }

    private suspend fun syncDailyCheckInConfigIfNeed() {
        val remote = getCrystalRewardsRemoteConfig() ?: return
        val current = crystalsConfig.getDailyCheckInConfig()
        // Replacing the stored check-in config with the remote one discards local claim progress,
        // and the missions are replaced in the same step.
        if (current == null || crystalsConfig.getCurrentVersion() < remote.version) {
            crystalsConfig.updateVersion(remote.version)
            crystalsConfig.updateDailyCheckInConfig(remote.dailyCheckIn)
            updateMissions(remote.missions)
        }
    }

    /**
     * Sets status and claim time on the existing day objects in place, then saves a copy. Position
     * 0 is unlocked, every other day is locked, and all claim times are cleared.
     */
    private suspend fun initDailyCheckInConfig(config: DailyCheckInConfig): DailyCheckInConfig {
        val updatedDays = config.days.mapIndexed { index, day ->
            day.status = if (index == 0) DailyDayStatus.UNLOCKED else DailyDayStatus.LOCKED
            day.claimedAt = null
            day
        }

        val newConfig = config.copy(days = updatedDays)
        crystalsConfig.updateDailyCheckInConfig(newConfig)
        return newConfig
    }

    private suspend fun handleDailyCheckInProgress(config: DailyCheckInConfig): DailyCheckInConfig {
        // If no day is claimed yet, or the last claimed day has no timestamp, the config is
        // returned unchanged.
        val lastClaimedDay = config.days.lastOrNull {
            it.status == DailyDayStatus.CLAIMED
        } ?: return config

        val claimedAt = lastClaimedDay.claimedAt ?: return config
        val daysSinceLastClaim = calculateDaysSinceLastClaim(claimedAt)

        // Nếu quá X ngày chưa check-in → reset lại
        val currentDaily = crystalsConfig.getDailyCheckInConfig()
        // The resetOnMiss flag is read again from the store rather than taken from the config
        // argument, and it defaults to no reset when nothing is stored.
        val currentResetData = currentDaily?.resetOnMiss ?: false
        if (currentResetData && shouldResetDailyCheckIn(daysSinceLastClaim, lastClaimedDay)) {
            return initDailyCheckInConfig(config)
        }

        // Check-in hôm nay rồi thì không unlock thêm
        if (!shouldUnlockNextDay(daysSinceLastClaim)) {
            return config
        }

        // Chuyển sang phần thưởng tiếp theo
        return unlockNextDay(config, lastClaimedDay)
    }

    private fun shouldResetDailyCheckIn(daysSinceLastClaim: Long, lastClaimedDay: DailyRewardDay): Boolean {
        // Example: a claim made 50 hours ago gives 2 days, so the cycle resets, but only while the
        // last claimed dayIndex is below 7.
        return daysSinceLastClaim >= LIMIT_TIME_CHECK_IN && lastClaimedDay.dayIndex < TOTAL_DAYS
    }

    /**
     * A claim made 23 hours ago gives 0 days and the next day stays locked. At 24 hours, integer
     * division gives 1.
     */
    private fun shouldUnlockNextDay(daysSinceLastClaim: Long): Boolean = daysSinceLastClaim >= 1

    private fun calculateDaysSinceLastClaim(claimedAt: Long): Long {
        return (System.currentTimeMillis() - claimedAt) / DAY_IN_MILLIS
    }

    private suspend fun unlockNextDay(config: DailyCheckInConfig, lastClaimedDay: DailyRewardDay): DailyCheckInConfig {
        // Uses the day's position in the list, found by equality, rather than its dayIndex field.
        val currentIndex = config.days.indexOf(lastClaimedDay)
        val nextIndex = currentIndex + 1

        // Example: a last claim at position 3 unlocks position 4. A claim at position 6 finishes
        // the cycle.
        if (nextIndex < TOTAL_DAYS) {
            val updatedDays = config.days.mapIndexed { index, day ->
                if (index == nextIndex) day.copy(status = DailyDayStatus.UNLOCKED) else day
            }
            val newConfig = config.copy(days = updatedDays)
            crystalsConfig.updateDailyCheckInConfig(newConfig)
            return newConfig
        } else {
            // On the first finished cycle the days are reinitialised. Once the count reaches 2,
            // the config is returned as is, so the final day stays claimed and nothing further
            // unlocks.
            crystalsConfig.addCompletedCheckInCount()

            if (crystalsConfig.getCompletedCheckInCount() >= 2) {
                // Ngừng check-in, không reset nữa
                return config
            }

            // Reset lại vòng mới sau khi hoàn thành
            return initDailyCheckInConfig(config)
        }
    }

    override suspend fun markDayAsClaimed(dayIndex: Int): Unit = withContext(Dispatchers.IO) {
        // Loading through getDailyCheckInConfig applies any pending sync, reset or unlock before
        // the claim is written.
        val currentConfig = getDailyCheckInConfig() ?: return@withContext
        CrystalTracking.trackingClickPopupDailyGift(context, dayIndex)
        val updatedDays = currentConfig.days.map { day ->
            if (day.dayIndex == dayIndex && day.status != DailyDayStatus.CLAIMED) {
                day.copy(status = DailyDayStatus.CLAIMED, claimedAt = System.currentTimeMillis())
            } else day
        }
        val newConfig = currentConfig.copy(days = updatedDays)
        crystalsConfig.updateDailyCheckInConfig(newConfig)
    }

    override suspend fun getRandomFreeStyleIndices(): List<Int?> {
        return crystalsConfig.getRandomFreeStyleIndices()
    }

    override suspend fun setRandomFreeStyleIndices(styleIndices: IntArray) {
        crystalsConfig.setRandomFreeStyleIndices(*styleIndices)
    }

    override suspend fun removeRandomFreeStyleIndex(styleIndex: Int) {
        crystalsConfig.removeRandomFreeStyleIndex(styleIndex)
    }

    override suspend fun addFreeAnyStyleUsageCount(count: Int) {
        val currentCount = crystalsConfig.getFreeAnyStyleUsageCount()
        crystalsConfig.setFreeAnyStyleUsageCount(currentCount + count)
    }

    override suspend fun minusFreeAnyStyleUsageCount(count: Int) {
        val currentCount = crystalsConfig.getFreeAnyStyleUsageCount()
        // Clamped so the stored usage count never drops below zero.
        val newCount = (currentCount - count).coerceAtLeast(0)
        crystalsConfig.setFreeAnyStyleUsageCount(newCount)
    }

    override suspend fun canFreeRewardGenerateStyle(styleIndex: Int): Boolean =
        withContext(Dispatchers.IO) {
            val randomFreeIndices = crystalsConfig.getRandomFreeStyleIndices()
            // A style is free if it is in the random free list or if any free-any-style uses
            // remain. This check uses up neither.
            if (randomFreeIndices.contains(styleIndex)) {
                true
            } else {
                val extraFreeCount = crystalsConfig.getFreeAnyStyleUsageCount()
                extraFreeCount > 0
            }
        }

    override suspend fun updateMissions(missions: List<MissionConfig>) = withContext(Dispatchers.IO) {
        // An empty mission list leaves the stored missions in place. Otherwise the table is
        // cleared and fully replaced.
        if (missions.isEmpty()) return@withContext
        val missionEntities = missions.map { it.toEntity() }
        missionDao.deleteAll()
        missionDao.insertMission(missionEntities)
    }

    override suspend fun getCurrentDayIndexAndTrackEvent(onTracking: (dailyDay: Int) -> Unit) {
        val dailyCheckInConfig = getDailyCheckInConfig()

        val lastClaimedDay = dailyCheckInConfig?.days?.lastOrNull { day ->
            day.status == DailyDayStatus.CLAIMED
        }

        // Lấy phần tử cuối cùng có status = CLAIMED
        val currentDailyDay = lastClaimedDay?.dayIndex ?: 1

        onTracking(currentDailyDay)
    }
}
