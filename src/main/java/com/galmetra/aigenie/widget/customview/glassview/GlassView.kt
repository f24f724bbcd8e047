/*
 * Draws a rounded translucent panel behind its children. Init reads the colours, stroke width,
 * corner radius and gradient angle from attributes. onSizeChanged rebuilds the rounded rect, the
 * clip path and the gradient shader for the new size. onDraw fills the shape, and dispatchDraw
 * clips the children to it before stroking its edge. The fields are set only in init, so the
 * geometry changes only when the size does.
 */
package com.galmetra.aigenie.widget.customview.glassview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galmetra.aigenie.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * FrameLayout with a translucent "glass" look: a rounded gradient fill and a solid stroke, with its
 * children clipped to the same rounded shape.
 */
class GlassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * These values are used when the matching attribute is absent.
     */
    private var backgroundStartColor = 0x33FFFFFF
    private var backgroundEndColor = 0x0DFFFFFF
    private var strokeColor = 0x33FFFFFF
    private var strokeWidth = 0f
    private var cornerRadius = 0f
    private var gradientAngle = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rectF = RectF()
    private val clipPath = Path()

    init {
        // ViewGroups skip onDraw by default.
        setWillNotDraw(false)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlassView, defStyle, 0)
        try {
            backgroundStartColor = typedArray.getColor(R.styleable.GlassView_gvBackgroundStartColor, backgroundStartColor)
            backgroundEndColor = typedArray.getColor(R.styleable.GlassView_gvBackgroundEndColor, backgroundEndColor)
            strokeColor = typedArray.getColor(R.styleable.GlassView_gvStrokeColor, strokeColor)
            // Stroke width and corner radius come back in pixels; a width of 0 turns the stroke
            // off in dispatchDraw.
            strokeWidth = typedArray.getDimension(R.styleable.GlassView_gvStrokeWidth, 0f)
            cornerRadius = typedArray.getDimension(R.styleable.GlassView_gvCornerRadius, 0f)
            gradientAngle = typedArray.getInt(R.styleable.GlassView_gvBackgroundAngle, 0)
        } finally {
            typedArray.recycle()
        }
        strokePaint.strokeWidth = strokeWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        // The gradient runs from the top-left corner along the angle, with x scaled by width and y
        // by height. For example, 90 degrees on a 200x100 view ends at (0, 100), a vertical fade,
        // and 45 degrees ends near (141, 71).
        val radians = Math.toRadians((gradientAngle % 360).toDouble())
        paint.shader = LinearGradient(
            0f, 0f, (cos(radians) * w).toFloat(), (sin(radians) * h).toFloat(),
            backgroundStartColor, backgroundEndColor, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        try {
            // Children outside the rounded corners are cut off, and the save/restore pair keeps
            // this clip from affecting the stroke drawn afterwards.
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
        // The stroke goes over the children, inset by half its width so it stays inside the view.
        if (strokeWidth > 0) {
            strokePaint.color = strokeColor
            val half = strokeWidth / 2
            canvas.drawRoundRect(
                rectF.left + half, rectF.top + half, rectF.right - half, rectF.bottom - half,
                cornerRadius, cornerRadius, strokePaint
            )
        }
    }
}
