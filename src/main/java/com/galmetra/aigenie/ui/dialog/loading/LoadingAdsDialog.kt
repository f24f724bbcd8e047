/*
 * Wraps the LayoutLoadingAdsBinding layout in a BaseDialog, set up at construction with its own
 * initDialog flags and no handlers.
 */
package com.galmetra.aigenie.ui.dialog.loading

import android.app.Activity
import com.galmetra.aigenie.databinding.LayoutLoadingAdsBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class LoadingAdsDialog(activity: Activity) :
    BaseDialog<LayoutLoadingAdsBinding>(LayoutLoadingAdsBinding::inflate) {

    init {
        initDialog(activity, false, true, false)
    }
}
