/*
 * Changes how the system bars look through WindowInsetsControllerCompat. One call sets light or
 * dark icons on the status and navigation bars together, and the other hides the navigation bar
 * until the user swipes.
 */
package com.galmetra.aigenie.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun AppCompatActivity.setLightStatusBar(isLightStatusBar: Boolean = true) {
    WindowCompat.getInsetsController(
        /* window = */ window,
        /* view = */ window.decorView.rootView
    ).apply {
        // True asks for dark icons suited to a light background; both bars get the same value, so
        // this call can't make them differ.
        this.isAppearanceLightStatusBars = isLightStatusBar
        this.isAppearanceLightNavigationBars = isLightStatusBar
    }
}

fun AppCompatActivity.hideNavigationBar() {
    WindowCompat.getInsetsController(window, window.decorView.rootView).apply {
        // With this behaviour a swipe from the edge shows the bar only for a while, instead of
        // bringing it back for good.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.navigationBars())
    }
}
