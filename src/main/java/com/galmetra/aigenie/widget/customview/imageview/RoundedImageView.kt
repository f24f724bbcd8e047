package com.galmetra.aigenie.widget.customview.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galmetra.aigenie.R

/**
 * ImageView whose content is clipped to a rounded rect, with an optional solid stroke drawn on
 * top.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val path = Path()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var strokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        attrs?.let {
            // Attributes are read only when attrs is given. Otherwise the stroke stays at width 0
            // and transparent, so no stroke is drawn.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundedImageView, 0, 0)
            cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_m_corner_radius, 0f)
            strokeWidth = typedArray.getDimension(R.styleable.RoundedImageView_m_stroke_width, 0f)
            strokeColor = typedArray.getColor(R.styleable.RoundedImageView_m_stroke_color, Color.TRANSPARENT)
            typedArray.recycle()
        }
        strokePaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // Reset the path
        path.reset()
        val rectF = RectF(0f, 0f, width, height)

        // Add the rounded corners to the path
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)

        // Clip the canvas to the rounded rectangle path
        val save = canvas.save()
        // The clip must be set before super.onDraw so the image is cut at the corners.
        canvas.clipPath(path)
        try {
            super.onDraw(canvas)  // Draw the image content
        } finally {
            // Restored before the stroke is drawn, so the stroke is not limited by the image clip.
            canvas.restoreToCount(save)
        }

        // Draw the stroke if width is greater than 0
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            // The setters only store values, so the paint is refreshed on every draw.
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth

            // Adjust the rect for the stroke to ensure it aligns properly within the bounds
            val inset = strokeWidth / 2
            // For example, strokeWidth 4 on a 100x80 view gives (2, 2, 98, 78), and the centred
            // stroke then covers 0..100 by 0..80.
            val strokeRect = RectF(inset, inset, width - inset, height - inset)

            // The path is reused; the reset discards the clip shape before the stroke shape is
            // added.
            path.reset()
            path.addRoundRect(strokeRect, cornerRadius, cornerRadius, Path.Direction.CW)

            // Draw the stroke with rounded corners
            canvas.drawPath(path, strokePaint)
        }
    }
}
