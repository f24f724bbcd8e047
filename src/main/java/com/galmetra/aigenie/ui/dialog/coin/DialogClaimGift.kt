/*
 * Shows the confirmation card after a reward is claimed, filling one of two layouts depending on
 * the reward type. Crystal rewards show a formatted count in the crystal layout. Style rewards
 * reuse the gift layout: the random-style one loads the card image and the any-style one hides the
 * style item. The animation starts from a posted runnable, except for the random-style reward,
 * where the image load callbacks start it. A tap anywhere on the root dismisses the dialog, and a
 * random-style reward first calls gotoPreview.
 */
package com.galmetra.aigenie.ui.dialog.coin

import android.app.Activity
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.crystals.RewardType
import com.galmetra.aigenie.databinding.LayoutDialogDailyGiftClaimBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.ui.dialog.base.BaseDialog

class DialogClaimGift(
    activity: Activity,
    private val rewardType: RewardType,
    private val crystalQuantity: Int? = 0,
    private val giftName: String? = null,
    private val cardImage: String? = null,
    private val rewardMultiplier: Int = 1,
    private val gotoPreview: () -> Unit = {}
) : BaseDialog<LayoutDialogDailyGiftClaimBinding>(LayoutDialogDailyGiftClaimBinding::inflate) {

    init {
        initDialog(activity, false, true)
    }


    override fun LayoutDialogDailyGiftClaimBinding.initViews() {
        // Play animations
        if (rewardType != RewardType.FREE_RANDOM_STYLE) {
            // Posting queues the start on the root view's message queue, so it runs after
            // initViews returns rather than during view setup.
            root.post {
                anim.playAnimation()
            }
        }

        // Setup card content based on type
        when (rewardType) {
            RewardType.CRYSTAL -> {
                setupCrystalReward(this)
            }

            RewardType.FREE_RANDOM_STYLE -> {
                setupGiftReward(this)
            }

            // This uses the same gift layout as the random-style reward but without the style
            // preview, so no image is loaded.
            RewardType.FREE_ANY_STYLE -> {
                setupMysteryReward(this)
            }
        }

    }

    override fun LayoutDialogDailyGiftClaimBinding.handleEvents() {
        // Tap anywhere to close
        root.setOnClickListener {
            // Only the random-style reward leads to the preview. The callback runs before the
            // dialog is dismissed.
            if (rewardType == RewardType.FREE_RANDOM_STYLE) {
                gotoPreview()
            }
            dismissDialog()
        }
    }

    private fun setupCrystalReward(binding: LayoutDialogDailyGiftClaimBinding) {
        binding.layoutCrystals.beVisible()
        binding.tvCrystals.text = binding.root.context.getString(
            R.string.txt_num_crystals,
            crystalQuantity
        )
    }

    private fun setupGiftReward(binding: LayoutDialogDailyGiftClaimBinding) {
        binding.layoutGift.beVisible()
        binding.ivCrown.beGone()
        // Load image from URL
        binding.itemStyle.ivPreview.loadByGlide(
            cardImage,
            onLoadFail = {
                // Play animation
                binding.anim.playAnimation()
            },
            onLoadSuccess = {
                // Play animation
                binding.anim.playAnimation()
            }
        )
        binding.itemStyle.tvName.text = giftName

        // The multiplier is prefixed to the gift name, e.g. 2 and "Anime" give "+ 2 Anime".
        binding.tvCardName.text = "+ $rewardMultiplier $giftName"
        binding.tvCardSubtitle.text = binding.root.context.getString(R.string.txt_try_it_with_a_free_generation)

    }

    private fun setupMysteryReward(binding: LayoutDialogDailyGiftClaimBinding) {
        binding.layoutGift.beVisible()
        // Hiding the style item leaves only the title and subtitle texts in the gift layout.
        binding.itemStyle.root.beGone()
        binding.tvCardName.text = binding.root.context.getString(R.string.txt_try_any_style_for_free)
        binding.tvCardSubtitle.text = binding.root.context.getString(R.string.txt_one_free_generation_unlimited_style_choices)
    }

}
