/*
 * Persists a coin balance, a version number, a daily check-in record, free-style index lists and
 * usage counters in the Context's preferences DataStore. Reads take one snapshot with first() on
 * the IO dispatcher and fall back to the companion defaults when a key is absent. Writes go
 * through edit, which applies each change as a single transaction. Lists are stored as
 * comma-joined text and the check-in record as Gson JSON.
 */
package com.galmetra.aigenie.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.galmetra.aigenie.data.model.crystals.DailyCheckInConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CrystalsConfigImpl(private val context: Context) : CrystalsConfig {

    companion object {
        const val VERSION_DEFAULT = 1
        const val COIN_DEFAULT = 0L
        const val CHECK_IN_COUNT_DEFAULT = 0
        const val USAGE_COUNT_DEFAULT = 0
    }

    /**
     * Emits COIN_DEFAULT while no balance is stored, and distinctUntilChanged drops emissions
     * caused by edits to other keys.
     */
    override val coinFlow: Flow<Long> = context.dataStore.data
        .map { it[CrystalsConfigKeys.COIN] ?: COIN_DEFAULT }
        .distinctUntilChanged()

    override suspend fun getCurrentVersion() = withContext(Dispatchers.IO) {
        context.dataStore.data.first()[CrystalsConfigKeys.VERSION] ?: VERSION_DEFAULT
    }

    override suspend fun updateVersion(version: Int) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                it[CrystalsConfigKeys.VERSION] = version
            }
        }
    }

    override suspend fun getCurrentCoin() = withContext(Dispatchers.IO) {
        context.dataStore.data.first()[CrystalsConfigKeys.COIN] ?: COIN_DEFAULT
    }

    override suspend fun setCoin(coin: Long) {
        withContext(Dispatchers.IO) {
            // Negative amounts are clamped, so setCoin(-5) stores 0.
            context.dataStore.edit { preferences -> preferences[CrystalsConfigKeys.COIN] = coin.coerceAtLeast(0L) }
        }
    }

    override suspend fun getDailyCheckInConfig() = withContext(Dispatchers.IO) {
        // Returns null both when nothing is stored and when the stored JSON fails to parse.
        context.dataStore.data.first()[CrystalsConfigKeys.DAILY_CHECK_IN_CONFIG]?.let { json ->
            try {
                Gson().fromJson(json, DailyCheckInConfig::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override suspend fun updateDailyCheckInConfig(dailyCheckInConfig: DailyCheckInConfig) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                it[CrystalsConfigKeys.DAILY_CHECK_IN_CONFIG] = Gson().toJson(dailyCheckInConfig)
            }
        }
    }

    override suspend fun getRandomFreeStyleIndices() = withContext(Dispatchers.IO) {
        // Parses "3,7,x" into [3, 7] by skipping entries that are not integers, and an empty
        // stored string yields an empty list.
        context.dataStore.data.first()[CrystalsConfigKeys.FREE_RANDOM_STYLE_INDICES]?.split(",")?.mapNotNull { it.toIntOrNull() }
            ?: emptyList()
    }

    override suspend fun setRandomFreeStyleIndices(styleIndices: IntArray) {
        context.dataStore.edit {
            // Appends to the list from the stored snapshot and keeps duplicates, so stored "1,2"
            // plus [2] becomes "1,2,2".
            val indices = getRandomFreeStyleIndices() + styleIndices.toList()
            it[CrystalsConfigKeys.FREE_RANDOM_STYLE_INDICES] = indices.joinToString(",")
        }
    }

    override suspend fun removeRandomFreeStyleIndex(styleIndex: Int) {
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                val indices =
                    it[CrystalsConfigKeys.FREE_RANDOM_STYLE_INDICES]?.split(",")?.mapNotNull { it.toIntOrNull() }?.toMutableList()
                        ?: mutableListOf()
                // Removes only the first match, so "1,2,2" minus 2 leaves "1,2", and an index that
                // is not present leaves the list unchanged.
                indices.remove(styleIndex)
                it[CrystalsConfigKeys.FREE_RANDOM_STYLE_INDICES] = indices.joinToString(",")
            }
        }
    }

    override suspend fun getFreeAnyStyleUsageCount() = withContext(Dispatchers.IO) {
        context.dataStore.data.first()[CrystalsConfigKeys.FREE_ANY_STYLE_USAGE_COUNT] ?: USAGE_COUNT_DEFAULT
    }

    override suspend fun setFreeAnyStyleUsageCount(count: Int) {
        withContext(Dispatchers.IO) {
            // Clamps negative counts to zero.
            context.dataStore.edit { it[CrystalsConfigKeys.FREE_ANY_STYLE_USAGE_COUNT] = count.coerceAtLeast(0) }
        }
    }

    override suspend fun getCompletedCheckInCount() = withContext(Dispatchers.IO) {
        context.dataStore.data.first()[CrystalsConfigKeys.COMPLETED_CHECK_IN_COUNT] ?: CHECK_IN_COUNT_DEFAULT
    }

    override suspend fun addCompletedCheckInCount() {
        withContext(Dispatchers.IO) {
            // Stores the current count plus one, starting from CHECK_IN_COUNT_DEFAULT, so the
            // first call stores 1.
            context.dataStore.edit { it[CrystalsConfigKeys.COMPLETED_CHECK_IN_COUNT] = getCompletedCheckInCount() + 1 }
        }
    }
}
