/*
 * Shows a message in a popup placed with bottom gravity in the anchor's window; set the text with
 * setMessage, then call showPopupWindow.
 */
package com.galmetra.aigenie.ui.popup_window

import android.view.Gravity
import android.view.View
import com.galmetra.aigenie.databinding.LayoutPopupToastBinding

class PopupToast(viewAnchor: View) : BasePopupWindow<LayoutPopupToastBinding>(LayoutPopupToastBinding::inflate) {
    init {
        // A nonzero yOff sends showPopupWindow down the showAtLocation path.
        initPopupWindow(viewAnchor, yOff = 100, gravity = Gravity.BOTTOM, autoShow = false)
    }

    fun setMessage(message:String){
        popupWindowBinding?.tvMessage?.apply {
            text = message
        }
    }

    fun dismiss(){
        if (popupWindow != null){
            dismissPopupWindow()
        }
    }
}
