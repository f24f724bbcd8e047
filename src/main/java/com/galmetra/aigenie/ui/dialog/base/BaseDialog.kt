/*
 * Base for the app's dialogs: initDialog (called from the subclass init) inflates the binding,
 * builds the Dialog window through onCreateDialog and runs the initViews and handleEvents hooks.
 * onShowListener and onDismissListener run when the dialog shows and when it is dismissed.
 */
package com.galmetra.aigenie.ui.dialog.base

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.galmetra.aigenie.extension.onCreateDialog

abstract class BaseDialog<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) {
    lateinit var binding: VB
        private set

    var dialog: Dialog? = null
        private set

    /**
     * The activity passed to initDialog; showDialog skips a finishing or destroyed one.
     */
    protected var hostActivity: Activity? = null
        private set

    fun initDialog(
        activity: Activity,
        isCancelable: Boolean = true,
        isFullScreen: Boolean = false,
        isSetHorizontalMargin: Boolean = true
    ) {
        hostActivity = activity
        binding = bindingInflater.invoke(activity.layoutInflater)
        dialog = activity.onCreateDialog(binding.root, isCancelable, isFullScreen, isSetHorizontalMargin).apply {
            setOnShowListener { binding.onShowListener() }
            setOnDismissListener { binding.onDismissListener() }
        }
        binding.initViews()
        binding.handleEvents()
    }

    open fun VB.initViews() {
    }

    open fun VB.handleEvents() {
    }

    open fun VB.onShowListener() {
    }

    open fun VB.onDismissListener() {
    }

    fun showDialog() {
        val activity = hostActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        dialog?.takeIf { !it.isShowing }?.show()
    }

    fun dismissDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
