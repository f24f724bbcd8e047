/*
 * Asks the user to confirm leaving a generation. Cancel runs onCancel and then closes the dialog,
 * while Continue only runs onContinue. The dialog is built in init, so setContent can fill its
 * texts afterward.
 */
package com.galmetra.aigenie.ui.dialog.generate

import android.app.Activity
import androidx.annotation.StringRes
import com.galmetra.aigenie.databinding.LayoutDialogConfirmCancelGenerateBinding
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogConfirmCancelGenerate(
    activity: Activity,
    private val onContinue: () -> Unit,
    private val onCancel: () -> Unit
) : BaseDialog<LayoutDialogConfirmCancelGenerateBinding>(LayoutDialogConfirmCancelGenerateBinding::inflate) {

    init {
        initDialog(activity)
    }

    /**
     * Returns null and sets nothing when binding is null; otherwise both texts are replaced from
     * string resources.
     */
    fun setContent(@StringRes title: Int, @StringRes content: Int): Unit? = binding?.run {
        tvTitle.setText(title)
        tvContent.setText(content)
    }

    override fun LayoutDialogConfirmCancelGenerateBinding.handleEvents() {
        btnCancel.setOnClickListener {
            onCancel()
            dismissDialog()
        }

        // Continue leaves the dialog open, unlike Cancel, so closing it is up to onContinue.
        btnContinue.setOnSingleClickListener {
            onContinue()
        }
    }
}
