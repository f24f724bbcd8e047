/*
 * Tells whether the calendar day changed since mission progress was last reset.
 */
package com.galmetra.aigenie.util.crystals

import android.content.Context
import androidx.core.content.edit

class DailyMissionManager(context: Context) {

    private val prefs = context.getSharedPreferences("daily_mission_prefs", Context.MODE_PRIVATE)

    /**
     * Returns true on the first run, since no date is stored yet, and again on any later local
     * day.
     */
    fun isNewDay(): Boolean = prefs.getString(KEY_LAST_DATE_UPDATE, null) != DailyGifDialogManager.today()

    /**
     * This must be called after the progress is reset, or isNewDay keeps returning true.
     */
    fun updateLastDateUpdate() {
        prefs.edit { putString(KEY_LAST_DATE_UPDATE, DailyGifDialogManager.today()) }
    }

    private companion object {
        const val KEY_LAST_DATE_UPDATE = "last_date_update"
    }
}
