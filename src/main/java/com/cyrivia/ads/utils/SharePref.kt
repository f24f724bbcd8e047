/*
 * The library's preferences: the language chosen through LocaleManager.setLanguage.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

object SharePref {
    private const val PREF_NAME = "cyrivia_ads_pref"
    private const val KEY_LANGUAGE = "key_language"
    private const val KEY_IS_SET_LANGUAGE = "key_is_set_language"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    internal fun saveLanguage(context: Context, language: String) {
        prefs(context).edit()
            .putString(KEY_LANGUAGE, language)
            .putBoolean(KEY_IS_SET_LANGUAGE, true)
            .apply()
    }

    /** Whether the user has chosen a language. */
    fun isSetLanguage(context: Context): Boolean = prefs(context).getBoolean(KEY_IS_SET_LANGUAGE, false)

    /** Whether a language code is stored. */
    fun isGetLanguage(context: Context): Boolean = !prefs(context).getString(KEY_LANGUAGE, null).isNullOrEmpty()

    /** The stored language code, or the device's language when none is stored. */
    fun getIOSCountryData(context: Context): String =
        prefs(context).getString(KEY_LANGUAGE, null)?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language
}
