/*
 * Builds plain Dialogs around a given content view and shows bottom sheets. onCreateDialog either
 * fills the screen or uses full width with wrapped height, an enter animation, a gravity and an
 * optional margin. Both layouts get a transparent window background. onCreateBottomDialog is a
 * preset of onCreateDialog anchored to the bottom.
 */
package com.galmetra.aigenie.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.galmetra.aigenie.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun Context.onCreateBottomDialog(contentView: View, isCanceledOnTouchOutside: Boolean = true): Dialog {
    return onCreateDialog(contentView, isCanceledOnTouchOutside, isFullScreen = false, isSetHorizontalMargin = false, gravity = Gravity.BOTTOM)
}

fun Context.onCreateDialog(contentView: View, isCanceledOnTouchOutside: Boolean, isFullScreen : Boolean, isSetHorizontalMargin: Boolean, gravity: Int = Gravity.CENTER): Dialog {
    val dialog = Dialog(this).apply {
        setContentView(contentView)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // One flag controls both cancelling on an outside touch and cancelling with back.
        setCancelable(isCanceledOnTouchOutside)

        // If there is no window, these layout steps are skipped and the dialog is still returned.
        window?.let {
            // The full-screen path skips the animation, the gravity and the margin.
            if (isFullScreen) {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                if (isSetHorizontalMargin) {
                    val mHorizontalMargin = resources.getDimension(R.dimen.dialog_margin).toInt()
                    // The margin is set on contentView, not on the window, so it insets the
                    // content inside the full-width window.
                    contentView.setMarginLayoutParam(0, 0, mHorizontalMargin, mHorizontalMargin)
                }

                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.attributes.windowAnimations = R.style.DialogAnim
                it.setGravity(gravity)
            }
            // With a transparent window, only the content view's own background is visible.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    return dialog
}

fun BottomSheetDialogFragment.showBottomSheetDialog(fragmentManager: FragmentManager) {
    // This uses the fragment's current tag, which may be null.
    show(fragmentManager, this.tag)
}
