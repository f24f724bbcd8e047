/*
 * Grouped analytics events: one event named by action, with a label/value pair.
 */
package com.galmetra.aigenie.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AppTracking {
    fun setTrackingGroupEvent(context: Context, action: String, label: String, value: String) {
        FirebaseAnalytics.getInstance(context).logEvent(action, Bundle().apply {
            putString(label, value)
        })
    }
}
