/*
 * Wraps android.util.Log in extension functions that pick a tag from the receiver and send every
 * message through printLog at a fixed level. The String overloads take the message ready-made,
 * while the lambda overloads only build it when isLoggable() passes. printLog is the single gate
 * and the only place that writes to logcat. It splits long messages so each printed line stays
 * within MAX_LOG_LENGTH characters.
 */
package com.galmetra.aigenie.extension

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

private val DEFAULT_TAG = "AppLog"
private val MAX_LOG_LENGTH = 4000


/**
 * A null receiver gets DEFAULT_TAG and a String receiver is used as the tag itself. Any other
 * receiver uses its class's simple name, falling back to the full class name when the simple name
 * is empty, as it is for anonymous classes.
 */
private fun Any?.asTag(): String =
    when (this) {
        null -> DEFAULT_TAG
        is String -> this
        else -> javaClass.simpleName.ifEmpty { javaClass.name }
    }


private fun isLoggable(): Boolean = false


private fun printLog(level: Int, tag: String, msg: String, tr: Throwable? = null) {
    // Every public entry point reaches logcat only through here, so this check decides whether
    // anything is printed.
    if (!isLoggable()) return

    if (msg.length <= MAX_LOG_LENGTH) {
        if (tr == null) {
            Log.println(level, tag, msg)
        } else {
            Log.println(level, tag, "$msg\n${Log.getStackTraceString(tr)}")
        }
        return
    }

    // Split long messages into chunks that fit the logcat line limit
    val len = msg.length
    var start = 0
    // Cuts the message into slices of at most MAX_LOG_LENGTH characters. For example, a
    // 9000-character message prints three lines: 0–4000, 4000–8000 and 8000–9000.
    while (start < len) {
        val end = minOf(start + MAX_LOG_LENGTH, len)
        val sub = msg.substring(start, end)
        if (tr == null) {
            Log.println(level, tag, sub)
        } else {
            // When a throwable is given, its stack trace is added after every chunk, not only
            // after the last one.
            Log.println(level, tag, "$sub\n${Log.getStackTraceString(tr)}")
        }
        start = end
    }
}


fun Any?.logV(message: String, throwable: Throwable? = null) =
    printLog(Log.VERBOSE, asTag(), message, throwable)

fun Any?.logD(message: String, throwable: Throwable? = null) =
    printLog(Log.DEBUG, asTag(), message, throwable)

fun Any?.logI(message: String, throwable: Throwable? = null) =
    printLog(Log.INFO, asTag(), message, throwable)

fun Any?.logW(message: String, throwable: Throwable? = null) =
    printLog(Log.WARN, asTag(), message, throwable)

fun Any?.logE(message: String, throwable: Throwable? = null) =
    printLog(Log.ERROR, asTag(), message, throwable)


/**
 * Checks isLoggable() before calling message(), so the message string is not built when logging is
 * off.
 */
fun Any?.logV(message: () -> String) {
    if (isLoggable()) printLog(Log.VERBOSE, asTag(), message())
}

fun Any?.logD(message: () -> String) {
    if (isLoggable()) printLog(Log.DEBUG, asTag(), message())
}

fun Any?.logI(message: () -> String) {
    if (isLoggable()) printLog(Log.INFO, asTag(), message())
}

fun Any?.logW(message: () -> String) {
    if (isLoggable()) printLog(Log.WARN, asTag(), message())
}

fun Any?.logE(message: () -> String) {
    if (isLoggable()) printLog(Log.ERROR, asTag(), message())
}


fun Throwable.logE(
    owner: Any? = null,
    message: String? = null

) {
    val tag = owner.asTag()
    // Uses the explicit message first, then the throwable's own message, and finally its
    // toString() when both are null.
    val msg = message ?: this.message ?: this.toString()
    printLog(Log.ERROR, tag, msg, this)
}


fun Any?.dJson(raw: String) {
    val pretty = try {
        when {
            // Input that starts with "{" or "[" after trimming is parsed and re-indented by two
            // spaces. If parsing fails, the catch logs the raw text unchanged.
            raw.trim().startsWith("{") -> JSONObject(raw).toString(2)
            raw.trim().startsWith("[") -> JSONArray(raw).toString(2)
            else -> raw
        }
    } catch (e: Exception) {
        raw
    }
    this.logD(pretty)
}
