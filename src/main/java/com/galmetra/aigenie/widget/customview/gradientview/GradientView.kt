/*
 * A FrameLayout that fills its bounds with a rounded rectangle painted in a two-color linear
 * gradient, optionally outlines it with a gradient stroke that can be dashed, and clips its
 * children to the same rounded shape. Styled attributes are read once at construction, and the
 * setters change single fields and request a redraw. onDraw recomputes rectF on every frame, and
 * dispatchDraw then clips the children with it, so the background pass must run before the
 * children are drawn.
 */
package com.galmetra.aigenie.widget.customview.gradientview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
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

class GradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var backgroundStartColor = Color.WHITE
    private var backgroundEndColor = Color.LTGRAY
    private var strokeStartColor = Color.RED
    private var strokeEndColor = Color.BLUE
    private var strokeWidth = 0f
    private var cornerRadius = 0f
    private var gradientAngle = 0
    private var strokeStyle = 0
    private var dashWidth = 0f
    private var dashGap = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()

    init {
        // FrameLayout skips onDraw by default, so without this the gradient is never painted and
        // rectF stays empty.
        setWillNotDraw(false)
        // defStyle is passed as the default style attribute, with no default style resource.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GradientView, defStyle, 0)
        try {
            backgroundStartColor = typedArray.getColor(R.styleable.GradientView_gdvBackgroundStartColor, Color.WHITE)
            backgroundEndColor = typedArray.getColor(R.styleable.GradientView_gdvBackgroundEndColor, Color.LTGRAY)
            strokeStartColor = typedArray.getColor(R.styleable.GradientView_gdvStrokeStartColor, Color.RED)
            strokeEndColor = typedArray.getColor(R.styleable.GradientView_gdvStrokeEndColor, Color.BLUE)
            strokeWidth = typedArray.getDimension(R.styleable.GradientView_gdvStrokeWidth, 0f)
            cornerRadius = typedArray.getDimension(R.styleable.GradientView_gdvCornerRadius, 0f)
            gradientAngle = typedArray.getInt(R.styleable.GradientView_gdvBackgroundAngle, 0)
            strokeStyle = typedArray.getInt(R.styleable.GradientView_gdvStrokeStyle, 0)  // Default to solid line
            dashWidth = typedArray.getDimension(R.styleable.GradientView_gdvDashWidth, 0f)
            dashGap = typedArray.getDimension(R.styleable.GradientView_gdvDashGap, 0f)
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle()
        }

        strokePaint.style = Paint.Style.STROKE
        // The paint width is kept equal to the strokeWidth field, because onDraw checks the field
        // but insets the stroke using the paint's width.
        strokePaint.strokeWidth = strokeWidth
        applyStrokeStyle()
    }

    /**
     * A dash applies only when the style is 1 and both sizes are positive, so style 1 with a gap
     * of 0 still draws a solid line; a 6px width and 3px gap give 6px drawn, 3px skipped,
     * repeating.
     */
    private fun applyStrokeStyle() {
        if (strokeStyle == 1 && dashWidth > 0 && dashGap > 0) { // dotted
            strokePaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        } else {
            strokePaint.pathEffect = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Update the rectangle to match the view bounds
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())

        // Calculate the gradient direction based on the angle
        val radians = Math.toRadians((gradientAngle % 360).toDouble())
        // The gradient runs from the top-left corner toward (cos·width, sin·height); at 90° that
        // is (0, height), top to bottom, and at 45° on a 200×100 view it is about (141, 71).
        val x = (cos(radians) * width).toFloat()
        val y = (sin(radians) * height).toFloat()

        // Draw the background gradient
        paint.shader = LinearGradient(
            0f, 0f, x, y,
            backgroundStartColor, backgroundEndColor,
            Shader.TileMode.CLAMP
        )
        // The background is drawn first so that the stroke is painted over its edge.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

        // Draw the stroke with gradient, including corner radius
        if (strokeWidth > 0) {
            // The stroke uses the same direction vector as the background, so both gradients line
            // up.
            strokePaint.shader = LinearGradient(
                0f, 0f, x, y,
                strokeStartColor, strokeEndColor,
                Shader.TileMode.CLAMP
            )
            // Adjust stroke rect to match the outer bounds of the stroke
            val strokeRect = RectF(
                rectF.left + strokePaint.strokeWidth / 2,
                rectF.top + strokePaint.strokeWidth / 2,
                rectF.right - strokePaint.strokeWidth / 2,
                rectF.bottom - strokePaint.strokeWidth / 2
            )
            // A stroke is centered on its path, so insetting by half its width keeps it inside the
            // view; a 4px stroke is inset 2px on each side.
            canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring in finally stops the rounded clip from affecting anything drawn
        // after the children.
        val save = canvas.save()
        try {
            val path = Path()
            // rectF holds the bounds set by the latest onDraw.
            path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    // Methods to update attributes dynamically and trigger redraw
    fun setBackgroundColors(startColor: Int, endColor: Int) {
        backgroundStartColor = startColor
        backgroundEndColor = endColor
        // Shaders are rebuilt in every onDraw, so new colors appear on the next frame.
        invalidate()
    }

    fun setStrokeColors(startColor: Int, endColor: Int) {
        strokeStartColor = startColor
        strokeEndColor = endColor
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        strokePaint.strokeWidth = width
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setGradientAngle(angle: Int) {
        // Any int is accepted; it is reduced modulo 360 only when drawn.
        gradientAngle = angle
        invalidate()
    }

    /**
     * The dash sizes default to 0, so calling this with style 1 and no sizes still gives a solid
     * stroke.
     */
    fun setStrokeStyle(style: Int, dashWidth: Float = 0f, dashGap: Float = 0f) {
        this.strokeStyle = style
        this.dashWidth = dashWidth
        this.dashGap = dashGap
        applyStrokeStyle()
        invalidate()
    }
}
