/*
 * Stores the chosen language (read back through SharePref) and applies it to a Context.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {

    /** Saves language (a code such as "fr") and returns context with it applied. */
    fun setLanguage(context: Context, language: String): Context {
        SharePref.saveLanguage(context, language)
        return setLocale(context)
    }

    /** Returns context with the stored language applied; unchanged when none is stored. */
    fun setLocale(context: Context): Context {
        if (!SharePref.isGetLanguage(context)) return context
        val locale = Locale.forLanguageTag(SharePref.getIOSCountryData(context))
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
