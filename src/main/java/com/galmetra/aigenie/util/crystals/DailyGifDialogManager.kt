/*
 * Lets the daily gift dialog open at most once per calendar day.
 */
package com.galmetra.aigenie.util.crystals

import android.content.Context
import androidx.core.content.edit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyGifDialogManager(context: Context) {

    private val prefs = context.getSharedPreferences("daily_gift_dialog_prefs", Context.MODE_PRIVATE)

    fun shouldShowDialog(): Boolean = prefs.getString(KEY_LAST_SHOWN_DATE, null) != today()

    fun markDialogAsShown() {
        prefs.edit { putString(KEY_LAST_SHOWN_DATE, today()) }
    }

    companion object {
        private const val KEY_LAST_SHOWN_DATE = "last_shown_date"

        /** The local calendar day, e.g. "2025-03-14". */
        internal fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }
}
