/*
 * Shows a thank-you dialog that closes itself 2000 ms after it appears, scheduled through
 * Utils.delayFunction from the show listener.
 */
package com.galmetra.aigenie.ui.dialog.rate

import android.app.Activity
import com.galmetra.aigenie.databinding.LayoutDialogThankForFeedbackBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog
import com.galmetra.aigenie.util.Utils

class DialogThankForFeedback(activity: Activity) :
    BaseDialog<LayoutDialogThankForFeedbackBinding>(LayoutDialogThankForFeedbackBinding::inflate) {

    init {
        initDialog(activity)
    }

    override fun LayoutDialogThankForFeedbackBinding.onShowListener() {
        // The close is scheduled again on every showing.
        Utils.delayFunction(2000) {
            dismissDialog()
        }
    }

}
