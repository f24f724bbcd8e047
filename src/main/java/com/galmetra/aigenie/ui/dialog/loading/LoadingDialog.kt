/*
 * Loading dialog over LayoutDialogLoadingBinding whose optional caption is set after construction
 * through setTitle.
 */
package com.galmetra.aigenie.ui.dialog.loading

import android.app.Activity
import android.view.View
import com.galmetra.aigenie.databinding.LayoutDialogLoadingBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class LoadingDialog constructor(activity: Activity) :
    BaseDialog<LayoutDialogLoadingBinding>(LayoutDialogLoadingBinding::inflate) {

    init {
        initDialog(activity, false)
    }

    fun setTitle(title: String = "") {
        // Does nothing while binding is null. An empty title hides tvContent with GONE, so
        // setTitle() collapses it while setTitle("Saving") shows it.
        binding?.let {
            it.tvContent.text = title
            it.tvContent.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
