/*
 * Hosts the download screen, where a generated image is saved in normal or full-HD quality,
 * optionally without its watermark, next to a list of related style categories. Clicks go to
 * DownloadViewmodel and CheckAvailableViewModel, and the activity reacts to their uiState flows by
 * showing loading, messages or dialogs, or by navigating. CrystalsConfigViewModel supplies the
 * crystal balance, which is forwarded to the watermark dialog, and records mission progress and
 * coin spending. Whether the watermark view is visible is the shared state that decides if the
 * saved image and the next screen carry the watermark.
 */
package com.galmetra.aigenie.ui.screen.download

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.banner.BannerAdsManager
import com.galmetra.aigenie.ads.loadBannerAds
import com.galmetra.aigenie.data.model.crystals.MissionType
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.databinding.ActivityDownloadBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beInvisible
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.gotoCoinScreen
import com.galmetra.aigenie.extension.gotoDownloadedScreen
import com.galmetra.aigenie.extension.gotoGenerateScreen
import com.galmetra.aigenie.extension.gotoStylesScreen
import com.galmetra.aigenie.extension.isQPlus
import com.galmetra.aigenie.extension.isUpgraded
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.extension.showTopMessage
import com.galmetra.aigenie.ui.adapter.CategoryAdapter
import com.galmetra.aigenie.ui.dialog.generate.DialogRegenerateRelatedStyle
import com.galmetra.aigenie.ui.dialog.watermark.WaterMarkDialog
import com.galmetra.aigenie.ui.screen.crystals.CheckAvailableViewModel
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.util.AppTracking
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.permission.Permission
import com.galmetra.aigenie.widget.customview.tooltipview.TooltipWatermarkView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class DownloadActivity :
    Hilt_DownloadActivity<ActivityDownloadBinding>(ActivityDownloadBinding::inflate), CategoryAdapter.OnItemClickListener {

    private val crystalsConfigViewModel by viewModels<CrystalsConfigViewModel>()
    private val downloadViewModel by viewModels<DownloadViewmodel>()
    private val checkAvailableViewModel by viewModels<CheckAvailableViewModel>()

    /**
     * Latest crystal balance from coinFlow; stays 0 until the flow first emits.
     */
    private var ownedCoin = 0L

    private val categoryAdapter by lazy {
        CategoryAdapter(this)
    }

    /**
     * Built on first use, so the removal cost is read from RemoteData once and kept for the
     * dialog's lifetime. The first callback reports whether coins or an ad paid for the removal;
     * the second asks the view model to handle a short balance.
     */
    private val dialogWaterMark by lazy {
        val price = RemoteData.removeWaterMarkCost
        WaterMarkDialog(this, price, { removeUsingCoin ->
            onRemoveWatermark(removeUsingCoin)
        }) {
            downloadViewModel.onNotEnoughCrystals()
        }
    }

    /**
     * Visibility of the watermark overlay is the only record of whether the watermark was removed;
     * downloads and the next screen both read it here.
     */
    private fun isWatermarkVisible() = binding.watermark.root.isVisible

    override fun observerViewModels() {
        observeWithLifeCycle(this, downloadViewModel.state, action = { state ->
            categoryAdapter.submitList(state.relatedCategories)
        })
        // Each balance emission also updates the dialog, which forces the lazy dialog to be
        // created at the first emission.
        observeWithLifeCycle(this, crystalsConfigViewModel.coinFlow) {
            ownedCoin = it
            dialogWaterMark.setCurrentCoin(it)
        }
    }

    override fun initData() {
        downloadViewModel.getRelatedCategories(this)
    }

    override fun initView() {
        initToolbar()
        initLayoutWaterMark()
        initStateButtonDownload()
        initGeneratedView()
        initMoreStyleView()
        loadAds()
    }

    private fun initLayoutWaterMark() {
        // Upgraded users never see the watermark, so every download from them is saved without it.
        if (isUpgraded()) {
            binding.watermark.root.beGone()
        } else {
            binding.watermark.root.beVisible()
            TooltipWatermarkView.showFor(binding.watermark.root)
        }
    }

    private fun initStateButtonDownload() {
        binding.btnDownloadHD.apply {
            listOf(
                ivIconButton,
                ivIconCrystals,
                tvCoinCost
            ).forEach {
                // The crystal icon and cost label are shown only to users who are not upgraded,
                // because only they pay for the full-HD download.
                it.isVisible = !isUpgraded()
            }
            tvCoinCost.text = RemoteData.downloadFullHDCost.toString()
        }
    }

    override fun handleEvent() {
        observeDownloadUIState()
        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
        binding.watermark.btnClose.setOnClickListener {
            dialogWaterMark.showDialog()
        }
        binding.btnDownload.root.setOnClickListener {
            CrystalTracking.trackingClickDownload(
                this,
                "btn_download"
            )
            handleDownload(false)
        }
        binding.btnDownloadHD.root.setOnClickListener {
            CrystalTracking.trackingClickDownload(
                this,
                "btn_full_hd"
            )
            // The HD button does not download directly: the view model answers with
            // PerformDownloadFullHD, ShowMessage or GotoCoinScreen, and only the first leads to
            // handleDownload(true).
            downloadViewModel.performDownloadFullHDIfAvailable()
        }
    }

    private fun handleDownload(isHD: Boolean) {
        // The flag parses as isHD || ((!isUpgraded()) == false), so it is true when HD was
        // requested or the user is upgraded. For example, the plain button gives HD for an
        // upgraded user but normal quality for one who is not.
        val doTask: () -> Unit = {
            downloadImage(isHD || !isUpgraded() == false)
        }
        // From Android Q on, the download runs straight away; on older versions it waits for
        // MEDIA_STORAGE permission, and a refusal does nothing.
        if (isQPlus()) {
            doTask()
        } else {
            requestPermissions(arrayListOf(Permission.MEDIA_STORAGE), {
                doTask()
            }, {})
        }
    }

    /**
     * A missing generated path is passed as an empty string rather than null.
     */
    private fun downloadImage(isHDImage: Boolean) {
        downloadViewModel.downloadImage(
            isHDImage,
            isWatermarkVisible(),
            downloadViewModel.imageGeneratedPath.orEmpty()
        )
    }

    private fun observeDownloadUIState() {
        observeWithLifeCycle(this, downloadViewModel.uiState) { state ->
            when (state) {
                is DownloadViewmodel.UiState.OnDownLoading ->
                    handleDownloadingState(state.isDownloading)

                is DownloadViewmodel.UiState.OnDownloadSuccess -> {
                    // Only a full-HD save advances the SAVE_HD_PHOTO mission.
                    if (state.isFullHD) {
                        crystalsConfigViewModel.updateProgressMission(MissionType.SAVE_HD_PHOTO)
                    }
                    // The last argument is true for a normal-quality save, so the next screen can
                    // tell the two kinds of save apart.
                    gotoDownloadedScreen(
                        downloadViewModel.isAiArt,
                        downloadViewModel.styleIndex,
                        downloadViewModel.imagePath,
                        state.generatedImage,
                        state.savedImagePath,
                        isWatermarkVisible(),
                        !state.isFullHD
                    )
                }

                is DownloadViewmodel.UiState.OnDownloadError -> {
                    // Ends the loading state here (overlay hidden, buttons on again), because an
                    // error state may arrive without a matching OnDownLoading(false).
                    handleDownloadingState(false)
                    showMessage(R.string.txt_error)
                }

                is DownloadViewmodel.UiState.PerformDownloadFullHD ->
                    handleDownload(true)

                is DownloadViewmodel.UiState.ShowMessage ->
                    binding.toolbar.root.showTopMessage(
                        getString(state.messageResInt),
                        lifecycleScope
                    )

                is DownloadViewmodel.UiState.GotoCoinScreen ->
                    gotoCoinScreen(true)
            }
        }
        // Clicking a related style goes through this flow: the regenerate dialog asks the view
        // model to check availability, and PerformFeature opens the generate screen with the
        // user's original image.
        observeWithLifeCycle(this, checkAvailableViewModel.uiState) { state ->
            when (state) {
                is CheckAvailableViewModel.UiState.ShowDialogRegenerate -> {
                    DialogRegenerateRelatedStyle(
                        this,
                        style = state.style,
                        onApplyStyle = {
                            checkAvailableViewModel.performGenerateAiIfAvailable(state.style)
                        }
                    ).showDialog()
                }

                is CheckAvailableViewModel.UiState.ShowMessage ->
                    binding.toolbar.root.showTopMessage(
                        getString(state.messageResInt),
                        lifecycleScope
                    )

                is CheckAvailableViewModel.UiState.GotoCoinScreen ->
                    gotoCoinScreen(true)
                is CheckAvailableViewModel.UiState.PerformFeature ->{
                    gotoGenerateScreen(
                        true,
                        state.style.styleIndex,
                        downloadViewModel.imagePath
                    )
                    // The generate screen replaces this one, so Back does not return to the
                    // download page.
                    finish()
                }
            }
        }
    }

    private fun handleDownloadingState(isDownloading: Boolean) {
        binding.layoutLoading.root.isVisible = isDownloading
        // Both buttons stay disabled while a download is running, so a second tap cannot start
        // another save.
        binding.btnDownloadHD.root.isEnabled = !isDownloading
        binding.btnDownload.root.isEnabled = !isDownloading
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            btnNext.beInvisible()
            tvTitleToolbar.text = getString(R.string.txt_download)
        }
    }

    private fun initGeneratedView() {
        binding.ivGenerate.loadByGlide(downloadViewModel.imageGeneratedPath.orEmpty())
    }

    private fun initMoreStyleView() {
        binding.rvRelated.apply {
            layoutManager = LinearLayoutManager(this@DownloadActivity, RecyclerView.VERTICAL, false)
            // Nested scrolling is off so the list scrolls with its parent, and the item animator
            // is null so submitted lists replace rows without animation.
            isNestedScrollingEnabled = false
            adapter = categoryAdapter
            itemAnimator = null
        }
    }

    private fun loadAds() {
        loadBannerAds(
            BannerAdsManager.downloadBannerConfig,
            binding.layoutBanner
        )
    }

    /**
     * Public because the watermark dialog calls it through its callback; runOnUiThread keeps the
     * view changes on the main thread in case the callback arrives from another one.
     */
    fun onRemoveWatermark(isUsingCoin: Boolean) {
        runOnUiThread {
            binding.watermark.root.beGone()
            // Coins are deducted only when they paid for the removal; an ad-paid removal is only
            // tracked.
            if (isUsingCoin) {
                val price = RemoteData.removeWaterMarkCost
                crystalsConfigViewModel.minusCoin(price)
                CrystalTracking.trackingClickRemove(
                    this@DownloadActivity,
                    "btn_remove_with_crystal"
                )
            } else {
                CrystalTracking.trackingClickRemove(
                    this@DownloadActivity,
                    "btn_remove_with_ads"
                )
            }
        }
        // Called outside runOnUiThread, so the REMOVE_WATERMARK mission is updated on whichever
        // thread invoked this method, whichever way the removal was paid for.
        crystalsConfigViewModel.updateProgressMission(MissionType.REMOVE_WATERMARK)
    }

    override fun onCategoryViewAllClick(category: Category) {
        // The tracked name comes from the view model's categoryRelated rather than the clicked
        // category, and nothing is logged when it is null; navigation happens either way.
        downloadViewModel.categoryRelated?.let {
            AppTracking.setTrackingGroupEvent(
                this,
                action = "recommend_view_all_click",
                label = "category_name_recommend_download",
                value = it.name
            )
        }

        gotoStylesScreen(category)
    }

    override fun onItemStyleClick(style: Style) {
        AppTracking.setTrackingGroupEvent(
            this,
            action = "genai_style_recommend_select",
            label = "style_name_recommend_download",
            value = style.name
        )
        // Opens no screen directly; it emits ShowDialogRegenerate, which the
        // checkAvailableViewModel observer turns into the dialog.
        checkAvailableViewModel.onShowDialogRegenerate(style)
    }
}
