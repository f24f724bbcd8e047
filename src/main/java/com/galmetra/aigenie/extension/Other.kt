/*
 * Small helpers with no shared state. They check subscription status, run a three-step task on a
 * coroutine scope, convert dp-style integers to pixels, and format second or millisecond counts as
 * text.
 */
package com.galmetra.aigenie.extension

import android.content.Context
import android.content.res.Resources
import com.galmetra.aigenie.R
import com.cyrivia.ads.billing.BillingHelper
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun isUpgraded(): Boolean {
    // Returns true if either the weekly or the yearly subscription id counts as premium in
    // BillingHelper.
    return BillingHelper.isSubsPremiumUserBySubIDKey("ai_photo_sub_week") || BillingHelper.isSubsPremiumUserBySubIDKey("ai_photo_sub_year")
}

fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit = {},
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    val result = withContext(Dispatchers.Default) {
        doInBackground()
    }
    onPostExecute(result)
}

fun Int.toPX(): Float {
    // Reads the system display metrics rather than a Context's. For example, 16 at density 2.0
    // gives 32f.
    val metrics = Resources.getSystem().displayMetrics
    return (this * metrics.density)
}

fun Long.convertSecondsToText(context: Context): String {
    val second = context.getString(R.string.txt_seconds)
    val minute = context.getString(R.string.txt_minutes)
    val hour = context.getString(R.string.txt_hours)
    // Minutes are truncated and never rounded. For example, 45 gives "45 seconds", 150 gives "2
    // minutes", 3600 gives "1 hours" and 3725 gives "1 hours 2 minutes" (using the resource
    // words). Negative values fall into the first branch.
    val timeText = when {
        this < 60 -> {
            "$this $second"
        }

        this < 60 * 60 -> {
            "${this / 60} $minute"
        }

        else -> {
            var text = "${this / 3600} $hour"
            val mi = (this % 3600) / 60
            if (mi > 0) {
                text += " $mi $minute"
            }
            text
        }
    }
    return timeText
}

fun Int.getFormattedDuration(forceShowHours: Boolean = false): String {
    val sb = StringBuilder(8)
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val seconds = this % 60

    // 3725 gives "01:02:05" and 125 gives "02:05". With forceShowHours set, 125 gives "0:02:05",
    // because this prefix is one unpadded zero.
    if (this >= 3600) {
        sb.append(String.format(Locale.getDefault(), "%02d", hours)).append(":")
    } else if (forceShowHours) {
        sb.append("0:")
    }
    sb.append(String.format(Locale.getDefault(), "%02d", minutes))
    sb.append(":")
    sb.append(String.format(Locale.getDefault(), "%02d", seconds))

    return sb.toString()
}

fun Long.formatDuration(): String {
    val duration: Duration = this.toDuration(DurationUnit.MILLISECONDS)
    val hours = duration.inWholeHours
    val minutes = duration.inWholeMinutes % 60
    val seconds = duration.inWholeSeconds % 60

    // The receiver is in milliseconds and hours are not wrapped at 24. For example, 3725000 gives
    // "01:02:05".
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
