/*
 * Wraps one SharedPreferences file, "BASE APP", behind a lazily created process-wide instance that
 * holds both the preferences and a single shared editor. getInstance must run before any accessor
 * because it fills the lateinit fields; each setter writes through the shared editor and commits
 * asynchronously with apply, and getters read back with caller or fixed defaults. String lists are
 * flattened to one joined string and split again on read.
 */
package com.galmetra.aigenie.sharepreference

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import java.util.ArrayList

class MySharePreference {

    companion object {
        private var instance: MySharePreference? = null
        /**
         * The first caller's context opens the file; later calls reuse the stored instance and
         * ignore their context.
         */
        fun getInstance(context: Context): MySharePreference {
            if (instance == null) {
                val preference = MySharePreference()
                preference.sharePrefs = context.getSharedPreferences("BASE APP", Context.MODE_PRIVATE)
                preference.editor = preference.sharePrefs.edit()
                instance = preference
            }
            return instance!!
        }
    }

    private lateinit var sharePrefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun setValueInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    fun setValueString(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

    fun getValueString(key: String, valueDefault: String = ""): String {
        // toString turns the platform's nullable result into a non-null String.
        return sharePrefs.getString(key, valueDefault).toString()
    }

    fun getValueInt(key: String): Int {
        // Missing keys read as 0 here.
        return sharePrefs.getInt(key, 0)
    }

    fun getValueInt(key: String, valueDefault: Int): Int {
        return sharePrefs.getInt(key, valueDefault)
    }

    fun setValueBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getValueBoolean(key: String, valueDefault: Boolean = false): Boolean {
        return sharePrefs.getBoolean(key, valueDefault)
    }

    fun setValueLong(key: String, value: Long) {
        editor.putLong(key, value)
        editor.apply()
    }

    fun getValueLong(key: String, valueDefault: Long): Long {
        return sharePrefs.getLong(key, valueDefault)
    }

    // The list is stored as one string joined with an unusual separator
    fun putListString(key: String?, stringList: ArrayList<String>) {
        val myStringList = stringList.toTypedArray()
        // An element containing the separator will be split into several elements when read back.
        editor.putString(key, TextUtils.join("‚‗‚", myStringList)).apply()
    }

    fun getListString(key: String?): ArrayList<String> {
        // A missing key reads as "", which TextUtils.split turns into an empty list, so an empty
        // list and a list holding only "" both come back empty.
        return ArrayList(TextUtils.split(sharePrefs.getString(key, ""), "‚‗‚").toList())
    }

}
