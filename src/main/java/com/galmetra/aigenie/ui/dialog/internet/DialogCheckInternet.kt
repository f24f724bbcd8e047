/*
 * Shows a retry prompt built from LayoutDialogCheckInternetBinding. Tapping the try-again button
 * runs the caller's onCheckInternet and then dismisses, while onDismiss (a no-op by default) runs
 * from the base dialog's dismiss hook.
 */
package com.galmetra.aigenie.ui.dialog.internet

import android.app.Activity
import com.galmetra.aigenie.databinding.LayoutDialogCheckInternetBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogCheckInternet(
    activity: Activity,
    private val onCheckInternet: () -> Unit,
    private val onDismiss: () -> Unit = {},
) : BaseDialog<LayoutDialogCheckInternetBinding>(LayoutDialogCheckInternetBinding::inflate) {

    init {
        initDialog(activity, false)
    }

    override fun LayoutDialogCheckInternetBinding.onDismissListener() {
        onDismiss.invoke()
    }

    override fun LayoutDialogCheckInternetBinding.handleEvents() {
        btnTryAgain.setOnClickListener {
            // The retry callback runs before dismissDialog, so it starts while this dialog is
            // still shown.
            onCheckInternet.invoke()
            dismissDialog()
        }
    }

}
