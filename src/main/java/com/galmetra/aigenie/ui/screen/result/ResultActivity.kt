/*
 * Shows a finished image next to its source image and lists related style categories under it,
 * from which the user can start another generation. Two view models feed the screen.
 * ResultViewModel supplies the image paths, the mode flag, the style index and a state flow of
 * related categories, plus a one-shot event for the rating prompt. CheckAvailableViewModel decides
 * what picking a related style leads to: a confirm dialog, the coin screen, an error message or
 * the generate screen. Confirming in the dialog calls back into that view model, and this screen
 * handles whichever state comes back through the same observer.
 */
package com.galmetra.aigenie.ui.screen.result

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmetra.aigenie.ads.loadNativeSmallCollapsed
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.databinding.ActivityResultBinding
import com.galmetra.aigenie.extension.backToSelectPhotoScreen
import com.galmetra.aigenie.extension.gotoCoinScreen
import com.galmetra.aigenie.extension.gotoDownloadScreen
import com.galmetra.aigenie.extension.gotoGenerateScreen
import com.galmetra.aigenie.extension.gotoHomeScreen
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.showTopMessage
import com.galmetra.aigenie.ui.adapter.CategoryAdapter
import com.galmetra.aigenie.ui.dialog.generate.DialogRegenerateRelatedStyle
import com.galmetra.aigenie.ui.screen.crystals.CheckAvailableViewModel
import com.galmetra.aigenie.util.AppTracking
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.FeatureUsageTracker
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.galmetra.aigenie.util.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ResultActivity : Hilt_ResultActivity<ActivityResultBinding>(ActivityResultBinding::inflate),
    CategoryAdapter.OnItemClickListener {
    private val resultViewModel: ResultViewModel by viewModels()
    private val checkAvailableViewModel: CheckAvailableViewModel by viewModels()
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(this)
    }

    /**
     * A plain field, so it resets when the activity is recreated; it keeps the rating dialog to
     * one showing per instance even if the event is delivered again.
     */
    private var isDialogRateUsOpened = false

    override fun observerViewModels() {
        observeWithLifeCycle(this, resultViewModel.state) { state ->
            categoryAdapter.submitList(state.relatedCategories)
        }

        observeWithLifeCycle(this, resultViewModel.uiState) { uiState ->
            when (uiState) {
                is ResultViewModel.UiState.ShowDialogRateUsOnce -> {
                    // The counter is bumped before the check below, so the check sees the count
                    // that includes this use.
                    if (uiState.isAiArt) {
                        FeatureUsageTracker.incrementUsageAiArt()
                    }
                    // For AI art the rating dialog is only offered on the second use
                    if (!FirstOpenSharePre.isOpenedDialogRateUs && (!uiState.isAiArt || (uiState.isAiArt && FeatureUsageTracker.getUsageAiArtCount() == 2))) {
                        if (!isDialogRateUsOpened) {
                            showDialogRating("ResultActivity")
                            isDialogRateUsOpened = true
                        }
                    }
                }
            }
        }

        observeWithLifeCycle(this, checkAvailableViewModel.uiState) { uiState ->
            when (uiState) {
                is CheckAvailableViewModel.UiState.GotoCoinScreen -> {
                    gotoCoinScreen(true)
                }

                is CheckAvailableViewModel.UiState.PerformFeature -> {
                    // Starts generation again from the same source image, with the newly picked
                    // style's index and the current mode.
                    gotoGenerateScreen(
                        resultViewModel.isAiArt,
                        uiState.style.styleIndex,
                        resultViewModel.imagePath
                    )
                    finish()
                }

                is CheckAvailableViewModel.UiState.ShowDialogRegenerate -> {
                    // Captured so the confirm callback retries the same style that opened the
                    // dialog.
                    val style = uiState.style
                    DialogRegenerateRelatedStyle(
                        this, style, uiState.isFree
                    ) {
                        checkAvailableViewModel.performGenerateAiIfAvailable(style)
                    }.showDialog()
                }

                is CheckAvailableViewModel.UiState.ShowMessage -> {
                    // Anchored to the toolbar and run in lifecycleScope, so a pending message is
                    // cancelled with the activity.
                    binding.toolbar.root.showTopMessage(
                        getString(uiState.messageResInt),
                        lifecycleScope
                    )
                }
            }
        }
    }

    override fun initData() {
        // Results arrive through the state observer, which submits them to the adapter.
        resultViewModel.getRelatedCategories(this)
    }

    override fun initView() {
       initTemplateView()
       initRelatedCategoryRecyclerView()
    }

    private fun initTemplateView() {
        // Missing paths are passed as empty strings rather than null.
        binding.templateView.setImage(resultViewModel.imagePath ?: "", resultViewModel.imageGeneratedPath ?: "")
    }

    private fun initRelatedCategoryRecyclerView() {
        binding.rvRelated.apply {
            layoutManager = LinearLayoutManager(
                this@ResultActivity, RecyclerView.VERTICAL, false
            )
            isNestedScrollingEnabled = false
            adapter = categoryAdapter
            // With no animator, list updates from submitList appear without change animations.
            itemAnimator = null
        }
    }

    override fun handleEvent() {
        // An enabled callback replaces the default finish-on-back and sends the user to photo
        // selection, keeping the mode and style.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                resultViewModel.apply {
                    this@ResultActivity.backToSelectPhotoScreen(
                        isAiArt,
                        styleIndex
                    )
                }
            }
        })

        binding.toolbar.btnBack.setOnSingleClickListener {
            // Routes through the dispatcher so the toolbar button and the system back share the
            // callback above.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnRegenerate.setOnSingleClickListener {
            CrystalTracking.trackingClickRegenerate(this)
            // Closes this screen and returns to the activity below it in the back stack.
            finish()
        }

        binding.btnSave.setOnSingleClickListener {
            gotoDownloadScreen(
                resultViewModel.isAiArt,
                resultViewModel.styleIndex, resultViewModel.imagePath, resultViewModel.imageGeneratedPath
            )
        }

        binding.toolbar.btnReport.setOnSingleClickListener {
            // The report is sent only when a generated image exists. It flattens every style of
            // the currently loaded categories; for example, categories holding 3 and 4 styles give
            // 7. Before loading, the list is empty.
            resultViewModel.imageGeneratedPath?.let {
                val relatedStyles = mutableListOf<Style>()
                for (category in resultViewModel.state.value.relatedCategories) {
                    relatedStyles.addAll(category.styles)
                }
                Utils.sendReportEmail(
                    this,
                    relatedStyles,
                    it,
                    resultViewModel.isAiArt,
                    resultViewModel.styleIndex
                )
            }
        }
    }

    override fun onCategoryViewAllClick(category: Category) {
        // Tracking reads the view model's categoryRelated, not the clicked argument. When that is
        // null, only tracking is skipped and navigation still runs.
        resultViewModel.categoryRelated?.let { cat ->
            AppTracking.setTrackingGroupEvent(
                this,
                "recommend_view_all_click",
                "category_name_recommend_result",
                cat.name)
        }
        gotoHomeScreen(0, true)
    }

    override fun onItemStyleClick(style: Style) {
        AppTracking.setTrackingGroupEvent(
            this,
            "genai_style_recommend_select",
            "style_name_recommend_result",
            style.name)
        // Picking a style does not generate directly; it goes through the availability check and
        // its confirm dialog first.
        checkAvailableViewModel.onShowDialogRegenerate(style)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad is requested again each time the screen returns
        // to the foreground.
        loadAds()
    }

    private fun loadAds() {
        loadNativeSmallCollapsed(
            NativeAdsManager.resultNativeConfig,
            binding.layoutNative
        )
    }
}
