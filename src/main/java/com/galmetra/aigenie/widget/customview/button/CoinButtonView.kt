/*
 * Shows a crystal balance and animates changes to it. setCoinQuantity stores the new target in
 * coinQuantity at once, then either writes it to the label directly or runs a 600 ms integer
 * animator that rewrites the label on each frame. Detaching cancels any animator and sets the
 * label to coinQuantity.
 */
package com.galmetra.aigenie.widget.customview.button

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galmetra.aigenie.databinding.ViewButtonCoinBinding

/**
 * Toolbar button showing the crystal balance; a new balance counts up or down to the new value
 * unless animate is false.
 */
class CoinButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewButtonCoinBinding.inflate(LayoutInflater.from(context), this, true)
    private var coinQuantity = 0
    private var animator: ValueAnimator? = null

    init {
        binding.tvCoinQuantity.text = "0"
    }

    fun setCoinQuantity(quantity: Int, animate: Boolean = true) {
        // Cancelling first means the next count starts from the last target, not from the number
        // on screen. For example, if 10 to 50 is cut short at 30 and then 20 is set, the label
        // jumps to 50 and counts down to 20.
        animator?.cancel()
        val from = coinQuantity
        coinQuantity = quantity
        if (!animate || from == quantity) {
            binding.tvCoinQuantity.text = quantity.toString()
            return
        }
        animator = ValueAnimator.ofInt(from, quantity).apply {
            duration = 600
            addUpdateListener { binding.tvCoinQuantity.text = (it.animatedValue as Int).toString() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        binding.tvCoinQuantity.text = coinQuantity.toString()
        super.onDetachedFromWindow()
    }
}
