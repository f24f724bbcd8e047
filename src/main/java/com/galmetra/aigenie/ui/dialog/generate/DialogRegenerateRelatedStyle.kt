/*
 * Offers to apply a related style by showing its name, its generated image and, unless the style
 * is free, the coin cost of generating. initViews fills the views from the style and RemoteData.
 * handleEvents wires Cancel to close the dialog and Apply to run onApplyStyle and then close it.
 */
package com.galmetra.aigenie.ui.dialog.generate

import android.app.Activity
import androidx.core.view.isVisible
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.databinding.LayoutDialogRegenerateRelatedStyleBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogRegenerateRelatedStyle(
    activity: Activity,
    private val style: Style,
    private val isFree: Boolean = false,
    private val onApplyStyle: () -> Unit
) : BaseDialog<LayoutDialogRegenerateRelatedStyleBinding>(LayoutDialogRegenerateRelatedStyleBinding::inflate) {

    init {
        initDialog(activity)
    }

    override fun LayoutDialogRegenerateRelatedStyleBinding.initViews() {
        // The cost text and the coin icon follow one rule: both are hidden when isFree is true.
        tvCoinCost.isVisible = !isFree
        ivCoin.isVisible = isFree.not()
        // The cost is read from RemoteData each time the views are set, and it is set even when
        // hidden.
        tvCoinCost.text = RemoteData.generateCost.toString()
        tvName.text = style.name
        ivPreview.loadByGlide(style.generatedImage)
    }

    override fun LayoutDialogRegenerateRelatedStyleBinding.handleEvents() {
        btnCancel.setOnClickListener {
            dismissDialog()
        }
        btnApply.setOnClickListener {
            onApplyStyle()
            dismissDialog()
        }
    }
}
