/*
 * Shows a rate-us dialog in which the chosen star rating sets the artwork, the title and subtitle,
 * and whether the Rate button is enabled. Pressing Rate routes by rating: 4 or more calls
 * Utils.goToCHPlay, 1 up to 4 opens DialogFeedback, and below 1 does neither. Both buttons log
 * tracking events and then dismiss the dialog. Dismissing resets the rating to 0, so the next
 * showing starts blank. An intro animation gives way to the rating bar when it ends.
 */
package com.galmetra.aigenie.ui.dialog.rate

import android.animation.Animator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.LayoutDialogRateUsBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.ui.dialog.base.BaseDialog
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.galmetra.aigenie.util.Utils
import kotlin.math.roundToInt

class DialogRateUs(val activity: FragmentActivity) :
    BaseDialog<LayoutDialogRateUsBinding>(LayoutDialogRateUsBinding::inflate) {

    /**
     * Built lazily, so the feedback dialog is created only on the first submitted rating from 1 up
     * to 4 and is reused after that.
     */
    private val dialogFeedback by lazy { DialogFeedback(activity) }

    init {
        initDialog(activity)
    }

    override fun LayoutDialogRateUsBinding.handleEvents() {
        binding.btnRate.setOnClickListener {
            val rating = binding.ratingBar.rating
            when {
                rating >= 4f -> {
                    Utils.goToCHPlay(activity)
                }

                rating >= 1f -> {
                    dialogFeedback.showDialog()
                }
            }
            // The rating is rounded for the event name, so a rating of 3.5 logs
            // "rate_start_click_4" and a rating of 0 logs "rate_start_click_0".
            val event = "rate_start_click_${rating.roundToInt()}"
            Utils.setTrackEvent(activity, event, event)
            Utils.setTrackEvent(activity, "rate_button_click_rate_us", "rate_button_click_rate_us")
            // The flag is set only on Rate, never on Maybe Later.
            FirstOpenSharePre.isOpenedDialogRateUs = true
            dismissDialog()
        }
        binding.btnMaybeLater.setOnClickListener {
            Utils.setTrackEvent(
                activity,
                "rate_button_click_maybe_later",
                "rate_button_click_maybe_later"
            )
            dismissDialog()
        }
    }

    override fun LayoutDialogRateUsBinding.onDismissListener() {
        // Clears the stars so a reused dialog does not keep the previous choice.
        binding.ratingBar.rating = 0f
    }

    override fun LayoutDialogRateUsBinding.initViews() {
        binding.ltRatingAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // The rating bar is hidden behind the animation until the animation finishes.
            override fun onAnimationEnd(p0: Animator) {
                binding.ltRatingAnim.beGone()
                binding.ratingBar.beVisible()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            val imgLogo = when (rating) {
                1f, 2f, 3f -> {
                    R.drawable.img_rate_1_3_star
                }

                4f, 5f -> {
                    R.drawable.img_rate_4_5_star
                }

                else -> {
                    R.drawable.img_rate_0_star
                }
            }
            val (titleRes, subTitleRes) = when (rating) {
                1f, 2f, 3f -> {
                    R.string.txt_title_rating_1_3 to R.string.txt_subtitle_rating_1_3
                }

                4f, 5f -> {
                    R.string.txt_title_rating_4_5 to R.string.txt_subtitle_rating_4_5
                }

                else -> {
                    R.string.txt_title_rating_0 to R.string.txt_subtitle_rating_0
                }
            }
            binding.tvTitle.setText(titleRes)
            binding.tvSubTitle.setText(subTitleRes)

            // A rating of 0 dims the Rate button to 0.4 alpha and disables it.
            val hasRating = rating != 0f
            binding.btnRate.apply {
                this.isEnabled = hasRating
                this.alpha = if (hasRating) 1f else 0.4f
            }

            // Picking a rating before the animation ends hides the animation early.
            if (hasRating && binding.ltRatingAnim.isVisible) {
                binding.ltRatingAnim.beGone()
            }
            binding.ivLogoRate.setImageResource(imgLogo)
        }
    }
}
