/*
 * The hidden premium-test PIN dialog. No PIN is configured in this build, so every PIN is refused
 * and onGranted never runs.
 */
package com.galmetra.aigenie.util

import android.app.Activity
import com.galmetra.aigenie.ui.dialog.testing.DialogPremiumTesting

object PremiumTestingManager {
    fun showPremiumTestingDialog(activity: Activity, onGranted: () -> Unit) {
        DialogPremiumTesting(activity) { false }.showDialog()
    }
}
