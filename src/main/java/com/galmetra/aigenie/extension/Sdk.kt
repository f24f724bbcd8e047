/*
 * Android version checks.
 */
package com.galmetra.aigenie.extension

import android.os.Build

/**
 * Each check compares the running device's SDK_INT, so any newer release also passes.
 */
fun isQPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * For example, a device on API 34 passes all three checks.
 */
fun isTiramisuPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

fun isUpsideDownCasePlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
