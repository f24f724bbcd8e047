/*
 * Returns true once the Activity is finishing or already destroyed, so callers can skip UI work.
 */
package com.galmetra.aigenie.extension

import android.app.Activity

fun Activity.isFinishingOrDestroyed(): Boolean = isFinishing || isDestroyed
