/*
 * Analytics events sent through Firebase Analytics.
 */
package com.cyrivia.ads.extensions

import android.content.Context
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * getInstance gives Firebase Analytics' shared instance for the app, so any Context can log. The
 * event carries no parameters.
 */
fun Context.setTrackEvent(name: String) {
    FirebaseAnalytics.getInstance(this).logEvent(name, Bundle())
}

/** format names the ad type: "inter", "reward", "native", ... */
fun Context.setTrackAdClickEvent(format: String) {
    FirebaseAnalytics.getInstance(this).logEvent("ad_click", Bundle().apply {
        putString("ad_format", format)
    })
}

fun Context.setTrackPaidAdEvent(value: AdValue, format: String) {
    FirebaseAnalytics.getInstance(this).logEvent("paid_ad_impression", Bundle().apply {
        // Micros become currency units: 1_500_000 micros logs as 1.5, beside the currency code and
        // the ad format.
        putDouble("value", value.valueMicros / 1_000_000.0)
        putString("currency", value.currencyCode)
        putString("ad_format", format)
    })
}
