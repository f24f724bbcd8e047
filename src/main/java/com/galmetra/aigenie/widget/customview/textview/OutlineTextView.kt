/*
 * Draws the text in two passes when the outline width is positive: a stroke pass in outlineColor,
 * then a normal fill pass in the saved text colours. The colour is switched through setTextColor,
 * and the isDrawingOutline flag makes invalidate do nothing between the switch and the restore.
 */
package com.galmetra.aigenie.widget.customview.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galmetra.aigenie.R

/**
 * TextView that draws an outline (outlineColor, outlineWidth) behind its normal text.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var outlineColor = Color.TRANSPARENT
    private var outlineWidth = 0f
    private var isDrawingOutline = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView)
        try {
            outlineColor = typedArray.getColor(R.styleable.OutlineTextView_outlineColor, Color.TRANSPARENT)
            outlineWidth = typedArray.getDimension(R.styleable.OutlineTextView_outlineWidth, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    // Changing the colour for the outline pass would otherwise schedule another draw.
    override fun invalidate() {
        if (!isDrawingOutline) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0) {
            isDrawingOutline = true
            // The full colour state list is kept, so restoring it brings back the pressed,
            // disabled and other state colours, not just the current one.
            val textColors = textColors
            setTextColor(outlineColor)
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = outlineWidth
            super.onDraw(canvas)
            // The style goes back to fill before the normal pass, because the paint is shared with
            // the TextView.
            paint.style = Paint.Style.FILL
            setTextColor(textColors)
            isDrawingOutline = false
        }
        super.onDraw(canvas)
    }
}
