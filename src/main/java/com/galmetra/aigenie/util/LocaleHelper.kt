/*
 * Applies the saved language code to a context. onAttach reads the code stored under KEY_LANG,
 * falling back to en, and returns a context configured for that locale.
 */
package com.galmetra.aigenie.util

import android.content.Context
import com.galmetra.aigenie.extension.mySharePreference
import java.util.Locale

object LocaleHelper {
    fun onAttach(context: Context): Context {
        val lang = getIOSCountryData()
        return setLocale(context, lang)
    }

    fun setIOSCountryData(lang: String) {
        mySharePreference.setValueString("KEY_LANG", lang)

    }

    fun getIOSCountryData(): String {
        val defaultLanguage = "en"
        return mySharePreference.getValueString("KEY_LANG", defaultLanguage)
    }

    private fun setLocale(context: Context, language: String): Context {
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // Setting the JVM default locale as well makes locale-sensitive formatting outside
        // resources follow the chosen language.
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Layout direction follows the locale, so a right-to-left code such as ar mirrors layouts.
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }
}
