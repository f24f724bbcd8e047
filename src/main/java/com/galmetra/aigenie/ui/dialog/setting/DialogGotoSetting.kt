/*
 * Asks the user to allow going to settings. Allow runs onAllow, and any other dismissal runs the
 * optional onCancel. The isAllowGoToSetting flag tells the dismiss listener which path closed the
 * dialog.
 */
package com.galmetra.aigenie.ui.dialog.setting

import android.app.Activity
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.LayoutDialogGotoSettingBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogGotoSetting(
    private val activity: Activity,
    private val onAllow: () -> Unit,
    private val onCancel: (() -> Unit)? = null
) :
    BaseDialog<LayoutDialogGotoSettingBinding>(LayoutDialogGotoSettingBinding::inflate) {


    init {
        initDialog(activity)
    }

    private var isAllowGoToSetting = false



    override fun LayoutDialogGotoSettingBinding.onDismissListener() {
        // The flag is reset after an Allow dismissal, so the next showing again treats a plain
        // dismissal as a cancel.
        if (!isAllowGoToSetting){
            onCancel?.invoke()
        }else isAllowGoToSetting = false
    }

    /**
     * The content resource is formatted into txt_content_go_setting_s. Because of the safe calls,
     * nothing happens while binding is null.
     */
    fun setTitle(title: Int, content: Int) {
        binding?.tvTitle?.setText(title)
        binding?.tvContent?.text =
            activity.getString(R.string.txt_content_go_setting_s, activity.getString(content))
    }

    override fun LayoutDialogGotoSettingBinding.handleEvents() {
        binding.btnCancel.setOnClickListener {
            dismissDialog()
        }
        binding.btnAllow.setOnClickListener {
            // The flag is set before dismissing so the dismiss listener skips onCancel.
            isAllowGoToSetting = true
            dismissDialog()
            onAllow.invoke()
        }
    }
}
