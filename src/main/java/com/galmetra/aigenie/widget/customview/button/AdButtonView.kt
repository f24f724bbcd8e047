package com.galmetra.aigenie.widget.customview.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.ViewButtonAdBinding

/**
 * Button for an ad-paid action: a label (adButtonText, or the crystal reward set by setCoin) with an
 * optional crystal icon. While inactive an overlay covers it, and taps on the overlay go to the
 * callback given to setViewOverlayClick instead of the button's click listener.
 */
class AdButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewButtonAdBinding.inflate(LayoutInflater.from(context), this, true)
    private var onOverlayClick: (() -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdButtonView)
        try {
            typedArray.getString(R.styleable.AdButtonView_adButtonText)?.let { binding.txtLabel.text = it }
            if (typedArray.hasValue(R.styleable.AdButtonView_adButtonTextSize)) {
                binding.txtLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(R.styleable.AdButtonView_adButtonTextSize, 0f)
                )
            }
            binding.ivCoin.isVisible = typedArray.getBoolean(R.styleable.AdButtonView_adButtonShowIcon, true)
            if (typedArray.hasValue(R.styleable.AdButtonView_adButtonPadding)) {
                val padding = typedArray.getDimensionPixelSize(R.styleable.AdButtonView_adButtonPadding, 0)
                binding.layoutText.setPadding(padding, padding, padding, padding)
            }
        } finally {
            typedArray.recycle()
        }
        binding.vOverlay.isVisible = false
        binding.vOverlay.setOnClickListener { onOverlayClick?.invoke() }
    }

    fun setCoin(coin: Int) {
        binding.txtLabel.text = "+$coin"
    }

    fun setActive(isActive: Boolean) {
        binding.vOverlay.isVisible = !isActive
    }

    fun setViewOverlayClick(onClick: () -> Unit) {
        onOverlayClick = onClick
    }
}
