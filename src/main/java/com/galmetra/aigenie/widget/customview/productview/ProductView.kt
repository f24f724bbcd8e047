/*
 * Sets up a plan card once from the productSub attribute, then takes prices from the caller. The
 * yearly value shows the yearly title with the badge, saving and billed-amount views; any other
 * value shows the weekly title with those views hidden. The highlight border follows the view's
 * activated state, both at creation and on every later setActivated call.
 */
package com.galmetra.aigenie.widget.customview.productview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.LayoutProductViewBinding

/**
 * Subscription plan card (productSub: subWeek or subYear). The yearly card shows its badge, the
 * saving and the billed amount; the activated card shows the highlight border.
 */
class ProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = LayoutProductViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductView)
        val isYearly = try {
            // Only the value 1 counts as yearly; a missing or unknown value falls back to weekly.
            typedArray.getInt(R.styleable.ProductView_productSub, SUB_WEEK) == SUB_YEAR
        } finally {
            typedArray.recycle()
        }
        binding.tvSubTitle.setText(if (isYearly) R.string.txt_yearly else R.string.txt_weekly)
        binding.flBadge.isVisible = isYearly
        binding.tvSave.isVisible = isYearly
        binding.tvPriceBilled.isVisible = isYearly
        binding.gradientView.isVisible = isActivated
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Null only while the superclass constructor runs.
        @Suppress("SENSELESS_COMPARISON")
        if (binding != null) binding.gradientView.isVisible = activated
    }

    fun setPrice(price: String) {
        binding.subPrice.text = price
    }

    fun setPriceBilled(price: String) {
        // The billed price is inserted into the txt_billed_param format string rather than shown
        // on its own.
        binding.tvPriceBilled.text = context.getString(R.string.txt_billed_param, price)
    }

    private companion object {
        const val SUB_WEEK = 0
        const val SUB_YEAR = 1
    }
}
