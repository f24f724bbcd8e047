/*
 * Renders its text underlined by adding the underline bit to the paint flags once, when the view
 * is constructed.
 */
package com.galmetra.aigenie.widget.customview.textview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose text is always underlined.
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // OR adds the bit and keeps every flag that is already on the paint.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
