/*
 * Supplies the fixed list of app languages, each pairing a display name from string resources with
 * a language code, and builds the asset path of a language's flag image. The list is built once on
 * the IO dispatcher and then reused.
 */
package com.galmetra.aigenie.data.storage

import androidx.annotation.StringRes
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.Country
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageStorage @Inject constructor(private val myApplication: MyApplication) {
    private var languages: List<Country> = listOf()
    suspend fun getLanguageList(): List<Country> {
        return withContext(Dispatchers.IO) {
            // Names are resolved on the first call, using the resources current at that moment,
            // and are never refreshed afterwards.
            if (languages.isEmpty()) {
                languages = listOf(
                    Country(getCountryName(R.string.english), "en"),
                    Country(getCountryName(R.string.spain), "es"),
                    Country(getCountryName(R.string.germany), "de"),
                    Country(getCountryName(R.string.polish), "pl"),
                    Country(getCountryName(R.string.kazakh), "kk"),
                    Country(getCountryName(R.string.ukraina), "uk"),
                    Country(getCountryName(R.string.portugal), "pt"),
                    Country(getCountryName(R.string.vietnamese), "vi"),
                    Country(getCountryName(R.string.french), "fr"),
                    Country(getCountryName(R.string.uae), "ar"),
                    Country(getCountryName(R.string.chinese), "zh"),
                    Country(getCountryName(R.string.india), "hi"),
                    Country(getCountryName(R.string.hausa), "ha"),
                    Country(getCountryName(R.string.sounth_african), "zu")
                )
            }
            languages
        }
    }

    private fun getCountryName(@StringRes stringRes: Int): String {
        return myApplication.getString(stringRes)
    }

    companion object {
        fun getFlagAssetPathByLanguageCode(languageCode: String): String {
            return "file:///android_asset/flags/$languageCode.webp"
        }
    }

}
