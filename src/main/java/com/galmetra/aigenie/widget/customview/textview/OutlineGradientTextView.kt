/*
 * Draws the text twice per frame when the outline width is positive. First the superclass draws it
 * as a stroke of that width, using a horizontal gradient shader across the view's width. Then the
 * paint goes back to fill with no shader, and the superclass draws the normal text on top. With a
 * width of 0, only the normal pass runs.
 */
package com.galmetra.aigenie.widget.customview.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galmetra.aigenie.R

/**
 * TextView that draws a left-to-right gradient outline (outlineStartColor to outlineEndColor,
 * outlineGradientWidth wide) behind its normal text.
 */
class OutlineGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var outlineStartColor = Color.TRANSPARENT
    private var outlineEndColor = Color.TRANSPARENT
    private var outlineWidth = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OutlineGradientTextView)
        try {
            outlineStartColor = typedArray.getColor(R.styleable.OutlineGradientTextView_outlineStartColor, Color.TRANSPARENT)
            // The end colour defaults to the start colour, so setting only one gives a solid
            // outline.
            outlineEndColor = typedArray.getColor(R.styleable.OutlineGradientTextView_outlineEndColor, outlineStartColor)
            outlineWidth = typedArray.getDimension(R.styleable.OutlineGradientTextView_outlineGradientWidth, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0) {
            // The shader overrides the paint colour, so the text colour need not change here.
            paint.shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f, outlineStartColor, outlineEndColor, Shader.TileMode.CLAMP
            )
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = outlineWidth
            super.onDraw(canvas)
            // The paint is shared with the TextView, so restoring fill and clearing the shader
            // here lets the second pass draw ordinary text.
            paint.style = Paint.Style.FILL
            paint.shader = null
        }
        super.onDraw(canvas)
    }
}
