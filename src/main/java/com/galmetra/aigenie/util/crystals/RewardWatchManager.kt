/*
 * Caps reward-ad watches: at most limit watches per window of cooldownMs, the window starting at
 * its first watch. Kept in SharedPreferences.
 */
package com.galmetra.aigenie.util.crystals

import android.content.Context
import androidx.core.content.edit

class RewardWatchManager(context: Context, private val cooldownMs: Long = 3600000L) {

    private val prefs = context.getSharedPreferences("reward_watch_prefs", Context.MODE_PRIVATE)
    private var limit = 0

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    fun canWatch(): Boolean {
        resetIfWindowEnded()
        return prefs.getInt(KEY_COUNT, 0) < limit
    }

    fun increaseWatchCount() {
        resetIfWindowEnded()
        val count = prefs.getInt(KEY_COUNT, 0)
        prefs.edit {
            if (count == 0) putLong(KEY_WINDOW_START, System.currentTimeMillis())
            putInt(KEY_COUNT, count + 1)
        }
    }

    /** Milliseconds until the current window ends, 0 when no window is running. */
    fun getRemainingLockTime(): Long {
        resetIfWindowEnded()
        if (prefs.getInt(KEY_COUNT, 0) == 0) return 0L
        val end = prefs.getLong(KEY_WINDOW_START, 0L) + cooldownMs
        return (end - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    private fun resetIfWindowEnded() {
        val start = prefs.getLong(KEY_WINDOW_START, 0L)
        if (prefs.getInt(KEY_COUNT, 0) > 0 && System.currentTimeMillis() - start >= cooldownMs) {
            prefs.edit { putInt(KEY_COUNT, 0) }
        }
    }

    private companion object {
        const val KEY_COUNT = "watch_count"
        const val KEY_WINDOW_START = "window_start"
    }
}
