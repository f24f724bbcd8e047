/*
 * Preferences DataStore keys for the crystal state; the string names are what gets stored, so
 * renaming one leaves earlier saved values unread.
 */
package com.galmetra.aigenie.datastore

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object CrystalsConfigKeys {

    val VERSION = intPreferencesKey("crystals_version")
    val COIN = longPreferencesKey("coin")
    /**
     * The check-in config and the style index list are stored as strings, so they must be encoded
     * on write and decoded on read.
     */
    val DAILY_CHECK_IN_CONFIG = stringPreferencesKey("daily_check_in_config")
    val FREE_RANDOM_STYLE_INDICES = stringPreferencesKey("free_random_styles_indices")
    val FREE_ANY_STYLE_USAGE_COUNT = intPreferencesKey("free_any_style_usage_count")
    val COMPLETED_CHECK_IN_COUNT = intPreferencesKey("completed_check_in_count")

}
