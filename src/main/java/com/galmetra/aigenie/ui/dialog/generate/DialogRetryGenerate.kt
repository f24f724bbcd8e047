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
            // onRetry runs while the dialog is still showing.
            onRetry()
            dismissDialog()
        }

        btnCancel.setOnClickListener {
            // Cancel dismisses before calling onCancel, the reverse of the Retry order above.
            dismissDialog()
            onCancel()
        }
    }
}
