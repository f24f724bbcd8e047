/*
 * Builds a PopupWindow from a view binding, places it under an anchor or at a fixed offset, and
 * hands the binding to overridable hooks. Subclasses must call initPopupWindow first, because it
 * sets the lateinit anchor and window that showPopupWindow and dismissPopupWindow use. It runs
 * initViews and handleEvents once, then shows the popup if autoShow is set. onShow runs after each
 * show, and onDismiss runs from the window's dismiss listener.
 */
package com.galmetra.aigenie.ui.popup_window

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

open class BasePopupWindow<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) {
    lateinit var popupView  : View
    lateinit var popupWindow: PopupWindow
    var popupWindowBinding: B?= null
    private lateinit var currentViewAnchor : View
    private var xOff:Int = 0
    private var yOff:Int = 0
    private var gravity = Gravity.START

    @SuppressLint("ClickableViewAccessibility")
    protected fun initPopupWindow(view: View, xOff:Int = 0, yOff:Int = 0, gravity: Int = Gravity.START, autoShow:Boolean = true) {
        currentViewAnchor = view
        this.xOff        = xOff
        this.yOff        = yOff
        this.gravity     = gravity
        val inflater     = LayoutInflater.from(view.context)
        popupWindowBinding = bindingFactory(inflater)
        popupView          = popupWindowBinding!!.root
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // After the first layout, if the popup would end within 30 pixels of the screen bottom, it
        // is reopened higher up. The listener then removes itself, so this check runs once.
        // Because the popup is dismissed and shown again, subclasses see onDismiss followed by
        // onShow.
        popupView.viewTreeObserver?.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                popupWindow.contentView?.getLocationOnScreen(location)
                val x1 = location[0]
                val y1 = location[1]

                val screenHeight = popupView.context.resources.displayMetrics.heightPixels
                val popupHeight = popupView.measuredHeight
                val popupWidth  = popupView.width

                if(y1+popupHeight+30 > screenHeight) {
                    dismissPopupWindow()
                    // Example: with a screen 2000 tall, a popup 500 tall and a top at 1600, 2130
                    // is greater than 2000, so the popup moves to y 1470 and keeps its current x.
                    val newYOff = screenHeight - popupHeight - 30
                    setLocation(xOff = x1, yOff = newYOff, gravity = Gravity.TOP or Gravity.LEFT)
                    showPopupWindow()
                }
                popupView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable        = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        popupWindowBinding?.also {
            initViews(it)
            handleEvents(it)
        }

        popupWindow.setOnDismissListener {
            popupWindowBinding?.apply { onDismiss(this) }
        }

        if (autoShow){
            showPopupWindow()
        }
    }
    protected fun setLocation(xOff:Int, yOff:Int, gravity: Int){
        this.xOff = xOff
        this.yOff = yOff
        this.gravity = gravity
    }
    fun showPopupWindow(){
        // Zero for both offsets means the default position, just below the anchor; any other value
        // uses the stored gravity and offsets against the anchor's window.
        if (xOff == 0 && yOff == 0) {
            popupWindow.showAsDropDown(currentViewAnchor)
        } else {
            popupWindow.showAtLocation(currentViewAnchor, gravity, xOff,yOff)
        }
        popupWindowBinding?.apply { onShow(this) }
    }
    protected open fun initViews(binding: B) { /* Optional */ }

    protected fun dismissPopupWindow(){
        popupWindow.dismiss()
    }

    protected open fun handleEvents(binding: B) { /* To be overridden */ }
    protected open fun onShow(binding: B){}
    protected open fun onDismiss(binding: B){}
}
