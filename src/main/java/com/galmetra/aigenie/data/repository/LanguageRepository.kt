/*
 * Declares suspend calls to list Country entries and to save one.
 */
package com.galmetra.aigenie.data.repository

import com.galmetra.aigenie.data.model.Country

interface LanguageRepository {
    suspend fun getLanguageList(): List<Country>
    suspend fun saveLanguage(country: Country)
}
