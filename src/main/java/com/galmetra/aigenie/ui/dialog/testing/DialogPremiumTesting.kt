/*
 * Shows a dialog that takes a PIN from an edit field and passes it to onSubmitPin, closing only
 * when that callback returns true.
 */
package com.galmetra.aigenie.ui.dialog.testing

import android.app.Activity
import com.galmetra.aigenie.databinding.LayoutDialogPremiumTestingBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogPremiumTesting(
    activity: Activity,
    private val onSubmitPin: (String) -> Boolean
) : BaseDialog<LayoutDialogPremiumTestingBinding>(
    LayoutDialogPremiumTestingBinding::inflate
) {
    init {
        initDialog(activity)
    }

    override fun LayoutDialogPremiumTestingBinding.handleEvents() {
        binding.btnCancel.setOnClickListener {
            dismissDialog()
        }
        binding.btnOk.setOnClickListener {
            // A false result leaves the dialog open so another PIN can be typed, and the text is
            // passed as is, so an empty field sends an empty string.
            val isSetRemoveAds = onSubmitPin(binding.edtPin.text.toString())
            if (isSetRemoveAds) {
                dismissDialog()
            }
        }
    }
}
