/*
 * Stores one-time flags for the intro, language, permission, splash, welcome and rate-us screens
 * as booleans in a private preferences file. Each property reads its own key with a default of
 * false, so a flag stays false until something sets it. Each setter writes through an editor with
 * apply(), so the new value is visible in memory at once and reaches disk asynchronously.
 */
package com.galmetra.aigenie.util

import android.content.Context
import android.content.SharedPreferences
import com.galmetra.aigenie.MyApplication

object FirstOpenSharePre {

    /**
     * This is opened when the object is first used, so MyApplication.instance must already be set
     * by then.
     */
    private val sharedPreferences: SharedPreferences = MyApplication.instance
        .getSharedPreferences("BASE APP_19.0", Context.MODE_PRIVATE)

    var isOpenedIntro: Boolean
        get() = sharedPreferences.getBoolean("IS_OPENED_INTRO", false)
        set(value) {

            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("IS_OPENED_INTRO", value)
            editor.apply()
        }

    /**
     * This flag is stored under IS_OPENED_LANGUAGE, not a key that follows the property name. Keep
     * that key so that values already saved still read back.
     */
    var isSetLanguage: Boolean
        get() = sharedPreferences.getBoolean("IS_OPENED_LANGUAGE", false)
        set(value) {

            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("IS_OPENED_LANGUAGE", value)
            editor.apply()
        }

    var isOpenedPermission: Boolean
        get() = sharedPreferences.getBoolean("IS_OPENED_PERMISSION", false)
        set(value) {

            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("IS_OPENED_PERMISSION", value)
            editor.apply()
        }

    var isOpenedSplash: Boolean
        get() = sharedPreferences.getBoolean("IS_OPENED_SPLASH", false)
        set(value) {

            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("IS_OPENED_SPLASH", value)
            editor.apply()
        }
    var isOpenedWelcome: Boolean
        get() = sharedPreferences.getBoolean("IS_OPENED_WELCOME", false)
        set(value) {

            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("IS_OPENED_WELCOME", value)
            editor.apply()
        }

    var isOpenedDialogRateUs: Boolean
        get() = sharedPreferences.getBoolean("IS_OPENED_DIALOG_RATE_US", false)
        set(value) {

            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("IS_OPENED_DIALOG_RATE_US", value)
            editor.apply()
        }
}
