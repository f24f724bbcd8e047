/*
 * Offers to retry a failed generation in a dialog built with initDialog(activity, false). Both
 * buttons close the dialog first and then run their callback, onRetry or onCancel.
 */
package com.galmetra.aigenie.ui.dialog.generate

import android.app.Activity
import com.galmetra.aigenie.databinding.LayoutDialogRetryGenerateBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogRetryGenerate(
    activity: Activity,
    private val onRetry: () -> Unit,
    private val onCancel: () -> Unit
) : BaseDialog<LayoutDialogRetryGenerateBinding>(LayoutDialogRetryGenerateBinding::inflate) {

    init {
        initDialog(activity, false)
    }

    override fun LayoutDialogRetryGenerateBinding.handleEvents() {
        btnContinue.setOnClickListener {
            // Dismissed before retrying, so a failed retry can show the dialog again.
            dismissDialog()
            onRetry()
        }

        btnCancel.setOnClickListener {
            // The dialog is closed before onCancel runs, in the same order as the retry button.
            dismissDialog()
            onCancel()
        }
    }
}
