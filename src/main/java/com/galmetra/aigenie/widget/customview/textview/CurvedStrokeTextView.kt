/*
 * Draws the text on a quadratic curve instead of the normal text layout. Init reads the curve
 * height, stroke colours and stroke width, and onMeasure adds the curve height plus the stroke
 * width to the measured height. onDraw builds the curve between the left and right padding and
 * draws the text centred on it: first as a gradient stroke when the width is positive, then filled
 * in the text colour. super.onDraw is not called, so the TextView's own text drawing is skipped.
 */
package com.galmetra.aigenie.widget.customview.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galmetra.aigenie.R

/**
 * TextView that draws its text along an upward arc curveHeight high, with a gradient stroke
 * (strokeColorStart to strokeColorEnd, strokeWidth wide) under the filled text.
 */
class CurvedStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var curveHeight = 0f
    private var strokeColorStart = Color.TRANSPARENT
    private var strokeColorEnd = Color.TRANSPARENT
    private var strokeWidth = 0f
    private val path = Path()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurvedStrokeTextView)
        try {
            curveHeight = typedArray.getDimension(R.styleable.CurvedStrokeTextView_curveHeight, 0f)
            strokeColorStart = typedArray.getColor(R.styleable.CurvedStrokeTextView_strokeColorStart, Color.TRANSPARENT)
            // The end colour defaults to the start colour, so setting only one gives a solid
            // stroke.
            strokeColorEnd = typedArray.getColor(R.styleable.CurvedStrokeTextView_strokeColorEnd, strokeColorStart)
            strokeWidth = typedArray.getDimension(R.styleable.CurvedStrokeTextView_strokeWidth, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Room for the arc above the text and the stroke around it.
        setMeasuredDimension(measuredWidth, measuredHeight + (curveHeight + strokeWidth).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString().orEmpty()
        if (content.isEmpty()) return
        val textPaint = paint
        textPaint.textAlign = Paint.Align.LEFT
        // The endpoints sit on a baseline raised by the descent and half the stroke, so descenders
        // and the stroke stay inside the bottom padding.
        val baseY = height - paddingBottom - textPaint.descent() - strokeWidth / 2
        val startX = paddingLeft.toFloat()
        val endX = (width - paddingRight).toFloat()
        path.reset()
        path.moveTo(startX, baseY)
        // A quadratic curve peaks at half its control point's offset, so placing the control point
        // 2 * curveHeight above the baseline makes the top of the arc exactly curveHeight high.
        path.quadTo((startX + endX) / 2, baseY - 2 * curveHeight, endX, baseY)
        val pathLength = PathMeasure(path, false).length
        // Centres the text along the arc: on a 400 px arc, text 300 px wide starts 50 px in, and
        // text longer than the arc starts at 0.
        val hOffset = ((pathLength - textPaint.measureText(content)) / 2).coerceAtLeast(0f)

        if (strokeWidth > 0) {
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeJoin = Paint.Join.ROUND
            textPaint.strokeWidth = strokeWidth
            textPaint.shader = LinearGradient(
                startX, 0f, endX, 0f, strokeColorStart, strokeColorEnd, Shader.TileMode.CLAMP
            )
            canvas.drawTextOnPath(content, path, hOffset, 0f, textPaint)
            // The shader is cleared so the fill pass uses the plain text colour.
            textPaint.shader = null
        }
        textPaint.style = Paint.Style.FILL
        textPaint.color = currentTextColor
        canvas.drawTextOnPath(content, path, hOffset, 0f, textPaint)
    }
}
