/*
 * Offers a choice between watching a rewarded video and removing ads. Each button runs its
 * callback, onWatchAds or onRemoveAds, and then closes the dialog.
 */
package com.galmetra.aigenie.ui.dialog.generate

import android.app.Activity
import com.galmetra.aigenie.databinding.LayoutDialogRewardAdsBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogRewardAds(
    activity: Activity,
    private val onWatchAds: () -> Unit,
    private val onRemoveAds: () -> Unit
) : BaseDialog<LayoutDialogRewardAdsBinding>(LayoutDialogRewardAdsBinding::inflate) {

    init {
        initDialog(activity)
    }

    override fun LayoutDialogRewardAdsBinding.handleEvents() {
        // The premium button is the one that calls onRemoveAds.
        btnPremium.setOnClickListener {
            onRemoveAds()
            dismissDialog()
        }

        btnWatchVideo.setOnClickListener {
            onWatchAds()
            dismissDialog()
        }
    }

    /**
     * No view setup is done here, so the layout is shown as inflated.
     */
    override fun LayoutDialogRewardAdsBinding.initViews() {
    }
}
