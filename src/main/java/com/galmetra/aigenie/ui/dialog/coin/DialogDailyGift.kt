/*
 * Builds the daily check-in grid from config.days and hands the user's choice back through
 * callbacks. The first six entries in list order fill six item views, while the day-7 block is
 * found by its dayIndex instead. Each day's status picks its label, claimed look and active look.
 * The OK and claim buttons each log a tracking event with their own tag, run onClaim or onWatchAd,
 * and then dismiss the dialog.
 */
package com.galmetra.aigenie.ui.dialog.coin

import android.app.Activity
import androidx.core.content.ContextCompat
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.crystals.DailyCheckInConfig
import com.galmetra.aigenie.data.model.crystals.DailyDayStatus
import com.galmetra.aigenie.data.model.crystals.DailyRewardDay
import com.galmetra.aigenie.data.model.crystals.RewardType
import com.galmetra.aigenie.databinding.LayoutDialogDailyGiftBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialog
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.widget.customview.giftview.DailyGiftItemView

/**
 * Dialog for daily check-in that shows the reward of each day.
 */
class DialogDailyGift(
    activity: Activity,
    private val config: DailyCheckInConfig,
    private val onClaim: () -> Unit,
    private val onWatchAd: () -> Unit
) : BaseDialog<LayoutDialogDailyGiftBinding>(LayoutDialogDailyGiftBinding::inflate) {


    init {
        initDialog(activity, false)
        // The safe calls skip the dim if there is no dialog or window at this point.
        dialog?.window?.setDimAmount(0.6f)
    }


    override fun LayoutDialogDailyGiftBinding.initViews() {
        configureDailyRewardItems(this)
        configureDay7Label(this)
    }

    override fun LayoutDialogDailyGiftBinding.handleEvents() {
        btnOK.setOnClickListener {
            // Handle OK button
            CrystalTracking.trackingClickBtnGetDailyGift(root.context, "btn_ok")
            // Tracking is logged before the callback, and the dialog is dismissed only after the
            // callback returns.
            onClaim()
            dismissDialog()
        }

        btnClaim.setOnClickListener {
            // Handle claim button
            CrystalTracking.trackingClickBtnGetDailyGift(root.context, "btn_claim")

            onWatchAd()
            dismissDialog()
        }
    }


    private fun configureDailyRewardItems(binding: LayoutDialogDailyGiftBinding) {
        val giftViews = listOf(
            binding.giftDay1,
            binding.giftDay2,
            binding.giftDay3,
            binding.giftDay4,
            binding.giftDay5,
            binding.giftDay6
        )

        // Days are matched to views by list position, not by dayIndex. With only four days,
        // getOrNull returns null for views five and six, so those views keep their layout
        // defaults.
        val displayedDays = config.days.take(giftViews.size)
        giftViews.forEachIndexed { index, giftView ->
            displayedDays.getOrNull(index)?.let { dayData ->
                configureGiftItem(
                    binding = binding,
                    giftView = giftView,
                    dayData = dayData
                )
            }
        }
    }

    private fun configureGiftItem(
        binding: LayoutDialogDailyGiftBinding,
        giftView: DailyGiftItemView,
        dayData: DailyRewardDay
    ) {
        val ctx = binding.root.context
        // A crystal reward shows just its amount, e.g. 50 becomes "50". Every other reward type
        // shows the generic gift text.
        val labelText = when (dayData.reward.rewardType) {
            RewardType.CRYSTAL -> "${dayData.reward.amount}"
            else -> ctx.getString(R.string.txt_gift)
        }
        // The unlocked day reads as today, and every other day shows its number, e.g. dayIndex 3
        // is formatted into day_number.
        giftView.setDayText(
            if (dayData.status == DailyDayStatus.UNLOCKED)
                ctx.getString(R.string.txt_today)
            else
                ctx.getString(R.string.day_number, dayData.dayIndex)
        )
        giftView.setRewardText(labelText)
        // Both flags come from the same status, so claimed and active are never both true. A day
        // that is neither gets both set to false.
        giftView.setClaimed(dayData.status == DailyDayStatus.CLAIMED)
        giftView.setActive(dayData.status == DailyDayStatus.UNLOCKED)
    }

    private fun configureDay7Label(binding: LayoutDialogDailyGiftBinding) {
        val ctx = binding.root.context
        // If no entry has dayIndex 7, the method returns early and the day-7 block keeps its
        // layout defaults.
        val day7 = config.days.firstOrNull { it.dayIndex == 7 } ?: return
        if (day7.status == DailyDayStatus.UNLOCKED) {
            binding.tvDay7.text = ctx.getString(R.string.txt_today)
            binding.tvDay7.setTextColor(ContextCompat.getColor(ctx, R.color.color_pink_400))
            binding.tvDay7Gift.setTextColor(ContextCompat.getColor(ctx, R.color.color_pink_400))
            binding.layoutDay7.setBackgroundResource(R.drawable.bg_item_gift_day7_active)
        } else {
            // When day 7 is not unlocked only its label changes, so the text colours and
            // background stay as the layout defines them.
            binding.tvDay7.text = ctx.getString(R.string.day_number, 7)
        }
    }
}
