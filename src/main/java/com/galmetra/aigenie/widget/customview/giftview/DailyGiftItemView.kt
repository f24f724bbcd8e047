/*
 * Binds one check-in day from XML attributes and setters. Init reads the day text, reward text,
 * reward icon and active flag, then hides the claimed overlay; callers change each part later
 * through the four setters. The active and claimed states are independent, so a day can be both
 * selected and covered.
 */
package com.galmetra.aigenie.widget.customview.giftview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.ViewDailyGiftItemBinding

/**
 * One day of the daily check-in: day label, reward icon and text. Today's day is shown active
 * (selected state), and a claimed day is covered by the claimed overlay.
 */
class DailyGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewDailyGiftItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DailyGiftItemView)
        try {
            typedArray.getString(R.styleable.DailyGiftItemView_dayText)?.let { setDayText(it) }
            typedArray.getString(R.styleable.DailyGiftItemView_rewardText)?.let { setRewardText(it) }
            // A resource id of 0 means the attribute is absent, so the icon from the layout is
            // kept.
            val icon = typedArray.getResourceId(R.styleable.DailyGiftItemView_rewardIcon, 0)
            if (icon != 0) binding.ivReward.setImageResource(icon)
            setActive(typedArray.getBoolean(R.styleable.DailyGiftItemView_active, false))
        } finally {
            typedArray.recycle()
        }
        setClaimed(false)
    }

    fun setDayText(text: String) {
        binding.tvDay.text = text
    }

    fun setRewardText(text: String) {
        binding.tvReward.text = text
    }

    fun setClaimed(isClaimed: Boolean) {
        binding.claimOverlay.isVisible = isClaimed
    }

    fun setActive(isActive: Boolean) {
        // Both selected and activated are set, so state-list drawables keyed on either state
        // respond.
        binding.rootLayout.isSelected = isActive
        binding.rootLayout.isActivated = isActive
    }
}
