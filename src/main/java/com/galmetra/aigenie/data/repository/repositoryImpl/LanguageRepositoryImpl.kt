/*
 * Orders the language list for the picker and saves the user's choice. getLanguageList reads
 * stored languages on the IO dispatcher and moves the current language to the front; saveLanguage
 * applies the chosen locale, then flags that a language has been set.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl

import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.data.model.Country
import com.galmetra.aigenie.data.repository.LanguageRepository
import com.galmetra.aigenie.data.storage.LanguageStorage
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.cyrivia.ads.utils.LocaleManager
import com.cyrivia.ads.utils.SharePref
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageRepositoryImpl @Inject constructor(
    private val myApplication: MyApplication, private val languageStorage: LanguageStorage
) :
    LanguageRepository {
    override suspend fun getLanguageList(): List<Country> {
        return withContext(Dispatchers.IO) {
            val listLanguages = languageStorage.getLanguageList()
            // A stored language wins once one is saved; otherwise the first device locale's
            // language code is used.
            val getLanguage =
                if (SharePref.isGetLanguage(myApplication)) SharePref.getIOSCountryData(myApplication)
                else myApplication.resources.configuration.locales[0].language.toString()
            // E.g. stored [en, fr, vi] with current vi gives [vi, en, fr]; with no match the
            // stored list is returned unchanged.
            listLanguages.find {
                it.locale == getLanguage
            }?.let {
                listLanguages.toMutableList().apply {
                    remove(it)
                    add(0, it)
                }
            } ?: listLanguages
        }
    }

    override suspend fun saveLanguage(country: Country) {
        withContext(Dispatchers.IO) {
            LocaleManager.setLanguage(myApplication, country.locale)
            FirstOpenSharePre.isSetLanguage = true
        }
    }
}
