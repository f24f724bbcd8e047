package com.galmetra.aigenie.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Calendar

class DailyCreditManagerLegacy(context: Context) {
    companion object {
        private const val PREFS_NAME = "daily_credits_prefs"
        private const val KEY_REMAINING = "remaining_credits"
        private const val KEY_LAST_RESET_YEAR = "last_reset_year"
        private const val KEY_LAST_RESET_MONTH = "last_reset_month"
        private const val KEY_LAST_RESET_DAY = "last_reset_day"
        /**
         * Mutable. A new value applies at the next daily reset, or sooner only when lowering it
         * through checkDailyLimit.
         */
        var DAILY_LIMIT = 5

    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Uses the device's default time zone. MONTH is zero-based, which is harmless because the
     * values are only compared with each other.
     */
    private fun todayTriple(): Triple<Int, Int, Int> {
        val cal = Calendar.getInstance()
        return Triple(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun ensureResetIfNeeded() {
        val (year, month, day) = todayTriple()
        val storedYear = prefs.getInt(KEY_LAST_RESET_YEAR, -1)
        val storedMonth = prefs.getInt(KEY_LAST_RESET_MONTH, -1)
        val storedDay = prefs.getInt(KEY_LAST_RESET_DAY, -1)

        // Any date change, forward or back, triggers a reset. The -1 defaults never match, so the
        // first call ever stores today and grants DAILY_LIMIT.
        if (storedYear == year && storedMonth == month && storedDay == day) {
            // same day, nothing to do
            return
        }

        // reset for new day
        prefs.edit {
            putInt(KEY_LAST_RESET_YEAR, year)
            putInt(KEY_LAST_RESET_MONTH, month)
            putInt(KEY_LAST_RESET_DAY, day)
            putInt(KEY_REMAINING, DAILY_LIMIT)
        }
    }

    fun getRemaining(): Int {
        ensureResetIfNeeded()
        return prefs.getInt(KEY_REMAINING, DAILY_LIMIT)
    }

    /**
     * Tries to consume one credit.
     * Returns true if consumed, false if no credits left.
     */
    fun consumeOneIfAvailable(): Boolean {
        ensureResetIfNeeded()
        val current = prefs.getInt(KEY_REMAINING, DAILY_LIMIT)
        // At zero the stored count stays at zero and false is returned until the date changes.
        if (current > 0) {
            // decrement and persist
            prefs.edit { putInt(KEY_REMAINING, current - 1) }
            return true
        }
        return false
    }

    /**
     * Check daily limit and reset to DAILY_LIMIT if current remaining > DAILY_LIMIT.
     * getRemaining() calls ensureResetIfNeeded() first (which already resets daily to DAILY_LIMIT);
     * this adds an extra safety check for cases where remaining somehow exceeds DAILY_LIMIT.
     */
    fun checkDailyLimit() {
        val current = getRemaining()
        if (current > DAILY_LIMIT) {
            forceSetRemaining(DAILY_LIMIT)
        }
    }

    /**
     * Force set remaining credits to a specific value (never below 0).
     */
    fun forceSetRemaining(value: Int) {
        // Leaves the stored date untouched, so the next day's reset still overwrites this value.
        prefs.edit { putInt(KEY_REMAINING, value.coerceAtLeast(0)) }
    }
}
