/*
 * Runs a three-page onboarding carousel. currentIndex chooses which page layout, title and
 * indicator dot updateUI shows, and the continue button moves it forward until the last page,
 * where gotoNextScreen routes onward. Page two animates a before/after slider once its images
 * finish loading, and page three loops a bundled video, which onDestroy stops.
 * Constants.introScreenOption switches the last page to a separate get-started button plus a
 * native ad, and initData records that the intro was opened.
 */
package com.galmetra.aigenie.ui.screen.intro

import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import android.widget.VideoView
import androidx.core.animation.doOnEnd
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.loadNativeMedium
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.databinding.ActivityIntroBinding
import com.galmetra.aigenie.databinding.LayoutIntro1Binding
import com.galmetra.aigenie.databinding.LayoutIntro2Binding
import com.galmetra.aigenie.databinding.LayoutIntro3Binding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.galmetra.aigenie.widget.customview.preview.ClipDrawableAsync

class IntroActivity : BaseActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate) {

    /**
     * Holds the page index from 0 to 2. It only grows, so whatever updateUI changes on the last
     * page is never undone.
     */
    private var currentIndex = 0

    /**
     * Shared by the load callback and the touch callback, so a user touch can cancel the automatic
     * slider sweep.
     */
    var progressAnimator: ValueAnimator? = null

    /**
     * Kept so onDestroy can stop playback. It stays null if the third page was never shown.
     */
    private var mVideoView: VideoView? = null

    override fun initView() {
        // The placeholder view is only shown for intro screen option 1
        binding.tempView.isVisible = Constants.introScreenOption == 1
        updateUI()
    }

    override fun handleEvent() {
        binding.btnContinue.setOnClickListener {

            // On the last page (index 2), continue acts as get started instead of advancing.
            if (currentIndex >= 2) {
                gotoNextScreen()
            } else {
                currentIndex++
                updateUI()
            }
        }

        binding.btnGetStarted.setOnClickListener {
            gotoNextScreen()
        }
    }


    fun updateUI() {
        // Clearing the container first keeps exactly one page layout inside it. Without this, each
        // advance would stack another layout on top.
        binding.backgroundContainer.removeAllViews()

        // Deselects all three dots so the branch below can select only the current page's dot.
        listOf(binding.dot1, binding.dot2, binding.dot3).onEach { v ->
            v.isSelected = false
            v.requestLayout()
        }

        when (currentIndex) {
            0 -> {
                binding.dot1.isSelected = true
                binding.dot1.requestLayout()
                binding.tvTitle.setText(R.string.txt_title_intro_1)
                val layoutBinding = LayoutIntro1Binding.inflate(layoutInflater)
                binding.backgroundContainer.addView(layoutBinding.root)
            }

            1 -> {
                binding.dot2.isSelected = true
                binding.dot2.requestLayout()
                binding.tvTitle.setText(R.string.txt_title_intro_2)
                val layoutBinding = LayoutIntro2Binding.inflate(layoutInflater)
                loadImagesBySrc(layoutBinding, R.drawable.img_intro_before, R.drawable.img_intro_after)
                binding.backgroundContainer.addView(layoutBinding.root)

            }

            2 -> {

                binding.tvTitle.setText(R.string.txt_title_intro_3)
                val layoutBinding = LayoutIntro3Binding.inflate(layoutInflater)
                binding.backgroundContainer.addView(layoutBinding.root)
                layoutBinding.videoView.loadVideoView()

                binding.tvTitle.setText(R.string.txt_title_intro_3)

                binding.dot3.isSelected = true
                binding.dot3.requestLayout()

                // Option 2 swaps continue for the get-started button and loads a medium native ad
                // into its slot. Any other option just relabels continue.
                if (Constants.introScreenOption == 2) {

                    binding.btnContinue.beGone()
                    binding.btnGetStarted.beVisible()
                    binding.layoutAdsMedium.beVisible()

                    loadNativeMedium(
                        NativeAdsManager.introNativeConfig,
                        binding.layoutAdsMedium)
                } else {
                    binding.btnContinue.setText(R.string.txt_get_started)
                }

            }
        }
    }

    fun gotoNextScreen() {
        Constants.isShowPremiumAfterIntroV14()
        // The routes are checked in priority order: the premium screen (which also finishes this
        // activity), then the category screen, then the main screen.
        if (Constants.isShowPremiumAfterIntro()) {
            CrystalTracking.trackingIapPremium(this, "intro")
            gotoPremiumActivity(fromIntro = true)
            finish()
            return
        }

        if (Constants.isShowCategoryActivity) {
            val intentCategory = Intent(this, CategoryActivity::class.java)
            showInterAds(intentCategory, false, true)
            return
        }

        val intent = Intent(this, MainActivity::class.java)
        showInterAds(intent, false, true)
    }

    private fun loadImagesBySrc(
        binding: LayoutIntro2Binding,
        imageLeftSrc: Int,
        imageRightSrc: Int,
    ) {
        val imgLeft = binding.ptBackgroundImageLeft
        val imgRight = binding.ptBackgroundImageRight
        val ptSeekBar = binding.ptSeekBar
        val durationAnimation = 5000
        val drawableStateListener = object : ClipDrawableAsync.DrawableStateListener {
            override fun loadingState(loadedSuccess: Boolean) {
                // The animator sweeps the seek bar progress 5000 → 7500 → 2500 → 5000 over 2000
                // ms. With a linear interpolator across four keyframes, each of the three segments
                // takes about 667 ms, and the bar ends where it started.
                progressAnimator = ValueAnimator.ofFloat(
                    5000f,
                    7500f,
                    2500f,
                    5000f
                ).apply {
                    duration = 2000
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        ptSeekBar.progress = value.toInt()
                    }

                    // This runs on natural completion and also on cancel, since
                    // ValueAnimator.cancel dispatches the end callback. It shows the tip and drops
                    // the reference.
                    doOnEnd {
                        binding.tipView.beVisible()
                        progressAnimator?.cancel()
                        progressAnimator = null
                    }

                    start()
                }


            }

            // Cancelling here fires doOnEnd synchronously, which makes the tip visible and nulls
            // the field. The beGone that follows leaves the tip hidden after a touch.
            override fun onUserTouch() {
                progressAnimator?.cancel()
                binding.tipView.beGone()
            }
        }


        // The loader receives both image views, the seek bar, the duration and the listener. It is
        // executed with the two drawable resource ids in left/right order.
        ClipDrawableAsync(
            imgLeft,
            imgRight,
            ptSeekBar,
            durationAnimation,
            drawableStateListener
        ).execute(imageLeftSrc, imageRightSrc)
    }


    private fun VideoView.loadVideoView() {
        mVideoView = this
        // Builds an android.resource URI from the package name and the raw resource id of the
        // bundled intro video.
        val uri = "android.resource://$packageName/${R.raw.intro_3}".toUri()
        this.setVideoURI(uri)
        // Looping can only be set on the MediaPlayer handed over once preparation finishes, and
        // playback starts at that point.
        this.setOnPreparedListener { mp ->
            mp.isLooping = true
            this.start()
        }
    }

    override fun initData() {
        super.initData()
        // Marks the intro as opened in shared preferences as soon as this screen initialises its
        // data, before the user finishes the pages.
        FirstOpenSharePre.isOpenedIntro = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the third page's video if it was ever loaded. The safe call skips this when that
        // page was never reached.
        mVideoView?.stopPlayback()
    }
}
