package com.galmetra.aigenie.widget.customview.coinview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.galmetra.aigenie.databinding.ViewSpecialOfferBinding

/**
 * Crystal pack card: the pack's crystals next to the struck-through regular quantity, a bonus
 * label, an icon and the price.
 */
class SpecialOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewSpecialOfferBinding.inflate(LayoutInflater.from(context), this, true)
    private var crystals = 0

    fun setQuantity(crystals: Int, discount: Int) {
        this.crystals = crystals
        binding.tvNewQuantity.text = crystals.toString()
        binding.tvOldQuantity.text = discount.toString()
    }

    /**
     * The crystals one purchase of this pack grants.
     */
    fun getCoin(): Int = crystals

    fun setPrice(price: String) {
        binding.btnPrice.text = price
    }

    fun setBonus(bonus: String) {
        binding.tvBonusPercentage.text = bonus
    }

    fun setOfferIcon(@DrawableRes icon: Int) {
        binding.ivOfferIcon.setImageResource(icon)
    }
}
