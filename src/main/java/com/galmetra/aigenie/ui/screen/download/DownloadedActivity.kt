/*
 * Shows the generated image with an optional watermark overlay, a native ad and a grid of related
 * styles, then sends the user on to other screens. Two view models drive it: DownloadedViewmodel
 * emits navigation and share events and the related-style list, while CheckAvailableViewModel
 * decides whether a picked style may be regenerated. A style tap goes first to
 * CheckAvailableViewModel, which may show a message, the coin screen or a confirm dialog. Its
 * PerformFeature state hands the style back to DownloadedViewmodel, whose RegenerateRelatedStyle
 * event opens the generate screen and closes this one.
 */
package com.galmetra.aigenie.ui.screen.download

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.loadNativeMedium
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.databinding.ActivityDownloadedBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beInvisible
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.gotoCoinScreen
import com.galmetra.aigenie.extension.gotoCropPhotoScreen
import com.galmetra.aigenie.extension.gotoGenerateScreen
import com.galmetra.aigenie.extension.gotoStylesScreen
import com.galmetra.aigenie.extension.isUpgraded
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.extension.showTopMessage
import com.galmetra.aigenie.ui.adapter.style.StyleGridAdapter
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.dialog.generate.DialogRegenerateRelatedStyle
import com.galmetra.aigenie.ui.screen.crystals.CheckAvailableViewModel
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.AppTracking
import com.galmetra.aigenie.util.CrystalTracking
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
open class DownloadedActivity :
    Hilt_DownloadedActivity<ActivityDownloadedBinding>(ActivityDownloadedBinding::inflate),
    StyleGridAdapter.OnItemClickListener {

    private val downloadedViewmodel: DownloadedViewmodel by viewModels()
    private val checkAvailableViewModel: CheckAvailableViewModel by viewModels()
    /**
     * Created lazily on first use, with this activity as the click listener, so taps on a style
     * arrive in onItemStyleClick.
     */
    private val styleAdapter: StyleGridAdapter by lazy {
        StyleGridAdapter(this)
    }

    override fun observerViewModels() {
        observeWithLifeCycle(this, downloadedViewmodel.uiEvent) {
            when (it) {
                is DownloadedViewmodel.DownloadedUIEvent.GotoStylesScreen -> {
                    gotoStylesScreen(it.category, true)
                }
                is DownloadedViewmodel.DownloadedUIEvent.GotoHomeScreen -> {
                    gotoHome(true)
                }
                is DownloadedViewmodel.DownloadedUIEvent.OnRegenerate -> {
                    // CLEAR_TOP with SINGLE_TOP reuses a crop screen already in the task and drops
                    // the activities above it, rather than stacking a second copy.
                    gotoCropPhotoScreen(
                        it.isAiArt,
                        it.styleIndex,
                        it.imagePath,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }
                is DownloadedViewmodel.DownloadedUIEvent.ShareImage -> {
                    shareImage(it.packageName, it.filePath)
                }
                is DownloadedViewmodel.DownloadedUIEvent.RegenerateRelatedStyle -> {
                    gotoGenerateScreen(true, it.style.styleIndex, it.imagePath)
                    // Finishing here keeps Back on the generate screen from returning to this
                    // result page.
                    finish()
                }
            }
        }

        observeWithLifeCycle(this, downloadedViewmodel.styles) {
            // The whole related-styles section is hidden when the list is empty, not just the
            // grid.
            binding.llRelatedStyles.visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            styleAdapter.submitList(it)
        }
        observeWithLifeCycle(this, checkAvailableViewModel.uiState) {
            when (it) {
                is CheckAvailableViewModel.UiState.ShowMessage -> {
                    binding.toolbar.root.showTopMessage(
                        getString(it.messageResInt),
                        lifecycleScope
                    )
                }
                is CheckAvailableViewModel.UiState.GotoCoinScreen -> {
                    gotoCoinScreen(true)
                }
                is CheckAvailableViewModel.UiState.PerformFeature -> {
                    // This state is reached only after the availability check passes; the style
                    // goes back to DownloadedViewmodel, which then emits RegenerateRelatedStyle.
                    downloadedViewmodel.onRegenerateRelatedStyle(it.style)
                }
                is CheckAvailableViewModel.UiState.ShowDialogRegenerate -> {
                    // The style is copied to a local so the confirm callback below captures this
                    // style rather than the lambda parameter.
                    val style = it.style
                    val dialog = DialogRegenerateRelatedStyle(
                        this,
                        style,
                        it.isFree
                    ) {
                        // Confirming the dialog runs the availability check again, which can end
                        // in ShowMessage, GotoCoinScreen or PerformFeature.
                        checkAvailableViewModel.performGenerateAiIfAvailable(style)
                    }
                    dialog.showDialog()
                }
            }
        }
    }


    override fun initData() {
        showMessage(R.string.txt_photo_saved)
        // A null watermark image becomes an empty string before it is passed on.
        downloadedViewmodel.setGeneratedImage(downloadedViewmodel.imageGeneratedWatermark ?: "")
    }

    override fun initView() {
        initToolbar()
        initWatermark()
        initButtonView()
        loadAds()
        initStyleRecyclerView()
    }

    private fun initStyleRecyclerView() {
        binding.rvStyle.adapter = styleAdapter
        // No item animator, so submitList updates redraw without change animations.
        binding.rvStyle.itemAnimator = null
        binding.rvStyle.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvStyle.run {
            // The grid does not take part in nested scrolling, so it moves with its parent instead
            // of scrolling on its own.
            isNestedScrollingEnabled = false
        }
    }

    override fun handleEvent() {
        binding.toolbar.btnBack.setOnClickListener {
            showInterAds(isFinish = true)
        }
        binding.toolbar.btnHome.setOnClickListener {
            trackingEvent("downloaded_click_home")
            // For a user who is not upgraded, the first tap opens the premium screen and sets the
            // flag. Every later tap, on this or any later instance, goes straight home.
            if (isUpgraded() || shouldShowPremium) {
                gotoHome(false)
            } else {
                CrystalTracking.trackingIapPremium(this, "downloaded")
                gotoPremiumActivity(true)
                shouldShowPremium = true
            }
        }

        binding.btnTryAnotherStyle.setOnClickListener {
            trackingEvent("downloaded_click_try_another_style")
            downloadedViewmodel.onTryOtherStyle()
        }
        binding.btnRegenerate.setOnSingleClickListener {
            trackingEvent("downloaded_click_regenerate")
            downloadedViewmodel.onRegenerate()
        }
        binding.btnViewMore.setOnSingleClickListener {
            // The view-all event is logged only when a related category exists; navigation home
            // happens in both cases.
            downloadedViewmodel.categoryRelated?.let { category ->
                AppTracking.setTrackingGroupEvent(
                    this,
                    "recommend_view_all_click",
                    "category_name_recommend_downloaded",
                    category.name
                )
            }
            gotoHome(false)
        }
    }

    private fun shareImage(mPackage: String, generatedImage: String) {
        val imageFile = File(generatedImage)
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(
            this,
            "com.galmetra.aigenie.fileprovider",
            imageFile
        )
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        // An empty package leaves the target open, so the chooser lists every app that accepts
        // images; otherwise only that package is offered.
        if (mPackage.isNotEmpty()) {
            share.setPackage(mPackage)
        }
        share.putExtra(Intent.EXTRA_STREAM, uri)
        val chooser = Intent.createChooser(share, "Share photo gen ai")
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the receiving app read the content URI without storage permission.
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(chooser)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            tvTitleToolbar.text = getString(R.string.txt_downloaded)
            btnHome.beVisible()
            btnNext.beInvisible()
        }
    }

    private fun initWatermark() {
        binding.ivDownload.loadByGlide(downloadedViewmodel.imageGeneratedPath)
        binding.watermark.run {
            visibility =
                if (downloadedViewmodel.setWaterMark) View.VISIBLE else View.GONE
        }
    }

    private fun initButtonView() {
        binding.tvTitleButton.text =
            if (downloadedViewmodel.isAiArt) getString(R.string.txt_try_another_style)
            else getString(R.string.txt_enhance_another_photo)

    }

    private fun loadAds() {
        loadNativeMedium(NativeAdsManager.downloadedNativeConfig, binding.layoutAdsMedium)
    }

    /**
     * TARGET_PAGE is 1 when isEnhanceAnotherPhoto is true, otherwise 0. For example,
     * GotoHomeScreen calls gotoHome(true) and sends 1, while the home and view-more buttons send
     * 0. CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and removes this screen.
     */
    private fun gotoHome(isEnhanceAnotherPhoto: Boolean, tryAnotherStyle: Boolean = false) {
        val bundle = bundleOf(
            "TARGET_PAGE" to if (isEnhanceAnotherPhoto) 1 else 0,
            "TRY_OTHER_STYLE" to tryAnotherStyle
        )
        val intent = Intent(
            this,
            MainActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtras(bundle)
        }
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // The loading overlay covers the screen while another activity, such as the share chooser
        // or premium screen, is in front, and it is hidden again on resume.
        binding.layoutLoading.root.beVisible()
    }

    override fun onResume() {
        super.onResume()
        binding.layoutLoading.root.beGone()
    }

    override fun onItemStyleClick(style: Style) {
        AppTracking.setTrackingGroupEvent(
            this@DownloadedActivity,
            "genai_style_recommend_select",
            "style_name_recommend_downloaded",
            style.name
        )
        // A tap does not regenerate directly; it asks CheckAvailableViewModel, whose uiState is
        // handled in observerViewModels.
        checkAvailableViewModel.onShowDialogRegenerate(style)
    }

    /**
     * Every button tap is logged under one group event, with the specific event name as the
     * parameter value.
     */
    private fun trackingEvent(event: String) {
        AppTracking.setTrackingGroupEvent(
            this,
            "downloaded_btn_click",
            "downloaded_button_event",
            event
        )
    }

    companion object {
        /**
         * Kept in the companion so it outlives a single activity instance for the life of the
         * process; it is set true only by the home button.
         */
        var shouldShowPremium = false
    }
}
