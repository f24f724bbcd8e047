/*
 * Offers two ways to remove a watermark: watching a rewarded ad, or spending crystals. The caller
 * must push the balance in through setCurrentCoin. The remove button compares that balance with
 * coinCost and either reports success through onRemove(true) or tracks the click and calls
 * onNotEnoughCrystals. Every button path closes the dialog.
 */
package com.galmetra.aigenie.ui.dialog.watermark

import android.app.Activity
import android.content.Context
import com.galmetra.aigenie.databinding.LayoutDialogRemoveWatermarkBinding
import com.galmetra.aigenie.ui.dialog.base.BaseDialogShowRewardAds
import com.galmetra.aigenie.util.CrystalTracking

class WaterMarkDialog(
    activity: Activity,
    private val coinCost: Long,
    private val onRemove: (usedCoin: Boolean) -> Unit,
    private val onNotEnoughCrystals: () -> Unit
) :
    BaseDialogShowRewardAds<LayoutDialogRemoveWatermarkBinding>(
        LayoutDialogRemoveWatermarkBinding::inflate
    ) {
    /**
     * Starts at 0, so until setCurrentCoin is called any positive coinCost takes the not-enough
     * branch; for example, cost 10 against balance 0.
     */
    private var currentCoin = 0L

    init {
        initDialog(activity)
    }

    override fun LayoutDialogRemoveWatermarkBinding.initViews() {
        binding.tvCoinCost.setText("$coinCost")
    }

    override fun LayoutDialogRemoveWatermarkBinding.handleEvents() {
        binding.btnRemoveWatchAd.setOnClickListener {
            watchReward {
                onRemove(false)
            }
            dismissDialog()
        }

        binding.btnRemove.setOnClickListener {
            handleRemoveWithCoin(binding.root.context)
        }

        binding.btnClose.setOnClickListener {
            dismissDialog()
        }
    }


    private fun handleRemoveWithCoin(context: Context) {
        // An equal balance counts as enough: a balance of 10 with a cost of 10 calls
        // onRemove(true).
        if (currentCoin < coinCost) {
            CrystalTracking.trackingCrystalGateActionClick(context)
            onNotEnoughCrystals()
        } else {
            onRemove(true)
        }
        dismissDialog()
    }

    fun setCurrentCoin(newCoin: Long) {
        currentCoin = newCoin
    }

}
