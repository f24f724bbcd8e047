package com.galmetra.aigenie.widget.customview.tooltipview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galmetra.aigenie.R

/**
 * Shows the watermark tooltip (layout_tooltip_watermark) just above an anchor view. It goes away
 * on a tap, on a touch outside it, or after a few seconds.
 */
object TooltipWatermarkView {

    private const val SHOW_DURATION_MS = 3000L

    fun showFor(anchor: View) {
        // Waits for the anchor to be laid out and attached, so its size and window are known.
        anchor.post {
            if (!anchor.isAttachedToWindow) return@post
            val content = LayoutInflater.from(anchor.context)
                .inflate(R.layout.layout_tooltip_watermark, null, false)
            val popup = PopupWindow(
                content,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            content.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val xOff = anchor.width - content.measuredWidth
            val yOff = -(anchor.height + content.measuredHeight)
            try {
                popup.showAsDropDown(anchor, xOff, yOff)
            } catch (e: Exception) {
                e.printStackTrace()
                return@post
            }
            content.setOnClickListener { popup.dismiss() }
            anchor.postDelayed({
                if (popup.isShowing && anchor.isAttachedToWindow) popup.dismiss()
            }, SHOW_DURATION_MS)
        }
    }
}
