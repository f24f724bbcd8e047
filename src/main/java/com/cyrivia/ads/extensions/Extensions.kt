/*
 * Collects small helpers: an Android version check, a click listener that ignores rapid repeat
 * taps, a callback run on the main thread after a wait that only a timeout ends, and Gson parsing
 * of raw JSON resources and Remote Config lists. useTimeOutToFinishTask waits on IO through
 * withTimeOut, then switches to Main for the callback.
 */
package com.cyrivia.ads.extensions

import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.RawRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

fun isAndroid15(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}

fun LifecycleOwner.useTimeOutToFinishTask(
    isUseTimeOut: Boolean, timeOut: Int, finishActionCallback: () -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        withTimeOut(isUseTimeOut, timeOut)
        withContext(Dispatchers.Main) {
            finishActionCallback.invoke()
        }
    }
}

// Suspends on a deferred that nothing completes, so only a timeout ends the wait.
private suspend fun waitAllJob() {
    val allTasks = lazy {
        CompletableDeferred<Unit>()
    }
    allTasks.value.await()
}

private suspend fun withTimeOut(isUseTimeOut: Boolean, timeOut: Int) {
    if (isUseTimeOut) {
        // timeOut is in seconds, so 3 becomes 3000 ms; on expiry withTimeoutOrNull returns null
        // instead of throwing, letting the caller go on to the callback.
        withTimeoutOrNull(timeOut * 1000L){
            waitAllJob()
        }
    } else {
        waitAllJob()
    }
}

inline fun <reified T> Context.readRawJson(@RawRes rawResId: Int): T {
    return resources.openRawResource(rawResId).bufferedReader().use {
        // Because T is reified, the anonymous TypeToken subclass captures the full generic type,
        // such as List<Foo>, for Gson.
        val geTypeToken = object : TypeToken<T>() {}.type
        Gson().fromJson(it, geTypeToken)
    }
}

inline fun <reified T> FirebaseRemoteConfig.getList(key: String): List<T> {
    val jsonString = getValue(key).asString()
    return try {
        val listType = object : TypeToken<List<T>>() {}.type
        // Gson gives null for an empty string, mapped here to an empty list; malformed JSON lands
        // in the catch.
        Gson().fromJson(jsonString, listType) ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
