/*
 * Reads the start colour, end colour and angle once, then rebuilds the paint's gradient shader on
 * every layout so it matches the current size. The end colour defaults to the start colour, and
 * the start colour defaults to the text colour, so with no attributes the text looks unchanged.
 */
package com.galmetra.aigenie.widget.customview.textview

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galmetra.aigenie.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * TextView whose glyphs are filled with a linear gradient (gtvStartColor to gtvEndColor at
 * gtvAngle degrees).
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var startColor = Color.WHITE
    private var endColor = Color.WHITE
    private var angle = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        try {
            startColor = typedArray.getColor(R.styleable.GradientTextView_gtvStartColor, currentTextColor)
            endColor = typedArray.getColor(R.styleable.GradientTextView_gtvEndColor, startColor)
            angle = typedArray.getInt(R.styleable.GradientTextView_gtvAngle, 0)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The gradient runs from the top-left corner. For example, on a 300x60 view, 0 degrees
        // spans x 0..300 horizontally and 90 degrees spans y 0..60 vertically.
        val radians = Math.toRadians((angle % 360).toDouble())
        paint.shader = LinearGradient(
            0f, 0f, (cos(radians) * width).toFloat(), (sin(radians) * height).toFloat(),
            startColor, endColor, Shader.TileMode.CLAMP
        )
    }
}
