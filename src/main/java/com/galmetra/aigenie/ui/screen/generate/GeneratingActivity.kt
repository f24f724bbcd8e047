/*
 * Runs the photo generation screen. It asks GeneratingViewModel for titles, then shows the toolbar
 * title and source image from the state stream and reacts to one-shot UiState events. Success and
 * failure events only store a path or a message. checkGenerated runs after every event and decides
 * whether to open the result screen or report the error and offer a retry. Back presses go through
 * the view model, which answers with a cancel-confirmation event before anything is stopped.
 */
package com.galmetra.aigenie.ui.screen.generate

import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.galmetra.aigenie.ads.loadNativeMedium
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.databinding.ActivityGeneratingBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.gotoResultScreen
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.dialog.generate.DialogConfirmCancelGenerate
import com.galmetra.aigenie.ui.dialog.generate.DialogRetryGenerate
import com.galmetra.aigenie.ui.screen.premium.PremiumActivity
import com.galmetra.aigenie.util.AppTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class GeneratingActivity : Hilt_GeneratingActivity<ActivityGeneratingBinding>(
    ActivityGeneratingBinding::inflate
) {

    /**
     * Set on success. Once it is non-null, the next checkGenerated call opens the result screen
     * with it.
     */
    private var generatedImagePath: String? = null
    /**
     * Set on failure and cleared before a retry; otherwise any later event would pass through
     * checkGenerated and show the retry dialog again.
     */
    private var messageError: String? = null
    private val generatingViewModel by viewModels<GeneratingViewModel>()
    /**
     * Gate checked by checkGenerated. It starts true and is never reassigned here, so results are
     * acted on as soon as they arrive.
     */
    private var onWatchedReward = true
    /**
     * Built on first use. The first callback cancels generation in the view model and closes the
     * screen; the second only logs the click.
     */
    private val dialogConfirmCancelGenerate by lazy {
        DialogConfirmCancelGenerate(this, {
            trackingEvent("generating_popup_click_continue")
            generatingViewModel.cancelGeneratePhoto()
            finish()
        }, {
            trackingEvent("generating_popup_click_cancel")
        })
    }

    /**
     * Retry clears the stored error and restarts generation; the other action closes the screen.
     */
    private val dialogRetryGenerate by lazy {
        DialogRetryGenerate(this, {
            messageError = null
            generatingViewModel.generatePhoto()
        }, {
            finish()
        })
    }

    override fun initData() {
        generatingViewModel.getTitles(this)
    }

    override fun initView() {
        initToolbar()
    }

    /**
     * Success wins over failure: when both a path and an error are stored, only the result screen
     * is opened.
     */
    private fun checkGenerated() {
        if (onWatchedReward && generatedImagePath != null) {
            gotoResultScreen(
                generatingViewModel.isAiArt,
                generatingViewModel.styleIndex,
                generatingViewModel.imagePath,
                generatedImagePath!!
            )
        } else if (onWatchedReward && messageError != null) {
            // A cancelled generation job is not reported to the user
            if (messageError != "StandaloneCoroutine was cancelled") {
                showMessage(messageError!!)
            }
            // The retry dialog appears even for a cancelled job; only the message is suppressed.
            dialogRetryGenerate.showDialog()
        }
    }

    private fun showRewardAds() {
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        listOf(toolbar.btnNext, toolbar.btnHome).forEach {
            it.beGone()
        }
    }

    override fun observerViewModels() {
        // Each state emission rewrites the toolbar title and reloads the source image through
        // Glide.
        generatingViewModel.state.observeWithLifeCycle(this) {
            binding.toolbar.tvTitleToolbar.text = it.titleToolbar
            binding.ivImage.loadByGlide(it.imagePath)
        }
        // Each branch only stores a field or shows a dialog; the shared checkGenerated call
        // afterwards turns stored results into navigation.
        generatingViewModel.uiState.observeWithLifeCycle(this) {
            when (it) {
                is GeneratingViewModel.UiState.OnGeneratePhotoSuccess -> {
                    generatedImagePath = it.imageGeneratedPath
                }

                is GeneratingViewModel.UiState.OnGeneratePhotoFailed -> {
                    messageError = it.message
                }

                is GeneratingViewModel.UiState.OnConfirmCancel -> {
                    dialogConfirmCancelGenerate.setContent(it.title, it.content)
                    dialogConfirmCancelGenerate.showDialog()
                }

                GeneratingViewModel.UiState.ShowRewardAds -> showRewardAds()
            }
            // Runs after every event type, not only success or failure, so any stored path or
            // message is re-evaluated each time.
            checkGenerated()
        }
    }

    private fun loadNative() {
        loadNativeMedium(
            NativeAdsManager.generatingNativeConfig,
            binding.layoutAdsMedium
        )
    }

    override fun handleEvent() {
        // Replaces the default back behaviour. Instead of finishing, it asks the view model for
        // confirmation, which comes back as OnConfirmCancel.
        onBackPressedDispatcher.addCallback {
            generatingViewModel.onConfirmCancel()
        }
        binding.toolbar.btnBack.setOnSingleClickListener {
            trackingEvent("generating_click_back")
            // Routed through the dispatcher so the toolbar button follows the same
            // confirm-before-cancel path as system back.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnPremium.setOnSingleClickListener {
            // Logs the upgrade tap, then opens PremiumActivity on top of this screen.
            generatingViewModel.trackingButtonUpgradeToPro()
            startActivity(Intent(this, PremiumActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The native ad is reloaded on every resume, for example after returning from
        // PremiumActivity.
        loadNative()
    }

    /**
     * All button clicks share one event group and name; only the type string tells them apart.
     */
    private fun trackingEvent(type: String) {
        AppTracking.setTrackingGroupEvent(
            this,
            "generating_btn_click",
            "generating_button_event",
            type
        )
    }
}
