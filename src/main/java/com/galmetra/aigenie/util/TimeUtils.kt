/*
 * Formats a remaining duration for messages, e.g. "1 hours 5 minutes" or "30 seconds".
 */
package com.galmetra.aigenie.util

import android.content.Context
import com.galmetra.aigenie.extension.convertSecondsToText

object TimeUtils {
    fun formatRemaining(context: Context, remainingMs: Long): String =
        ((remainingMs + 999) / 1000).convertSecondsToText(context)
}
