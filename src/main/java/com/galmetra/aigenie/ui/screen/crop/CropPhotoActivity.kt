/*
 * Runs the crop step between choosing a photo and generating from it. The view model supplies the
 * bitmap, the aspect-ratio list, the selected ratio and the button state, and the activity copies
 * each one into the crop view, the ratio list and the generate button. A generate tap goes to the
 * view model first. When the view model replies with CropAndSavePhoto, the activity takes the
 * cropped bitmap from the crop view and passes it back to be saved, then moves to the generate
 * screen once that succeeds. Ads are loaded or refreshed on every resume, and the collapsible
 * helper is cleared on destroy.
 */
package com.galmetra.aigenie.ui.screen.crop

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.loadNativeSmallCollapsed
import com.galmetra.aigenie.ads.native_ads.CollapseNativeHelper
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.data.model.photo.PhotoAspectRatio
import com.galmetra.aigenie.databinding.ActivityCropPhotoBinding
import com.galmetra.aigenie.extension.backToSelectPhotoScreen
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.gotoCoinScreen
import com.galmetra.aigenie.extension.gotoGenerateScreen
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.extension.showTopMessage
import com.galmetra.aigenie.ui.adapter.photo.PhotoAspectRatioAdapter
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.CrystalTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CropPhotoActivity :
    Hilt_CropPhotoActivity<ActivityCropPhotoBinding>(ActivityCropPhotoBinding::inflate) {

    /**
     * Gives the toolbar its coin balance, and receives mission progress after a crop succeeds.
     */
    private val crystalsConfigViewModel: CrystalsConfigViewModel by viewModels()
    private val cropPhotoViewModel: CropPhotoViewModel by viewModels()

    private var collapseNativeHelper: CollapseNativeHelper? = null

    /**
     * Lazy, so one adapter instance serves the recycler view, the click listener and the list
     * observers.
     */
    private val ratioAdapter: PhotoAspectRatioAdapter by lazy {
        PhotoAspectRatioAdapter()
    }

    override fun initView() {
        initToolbar()
        initRatioRecyclerView()
    }

    private fun initRatioRecyclerView() {
        binding.rvRatio.apply {
            adapter = ratioAdapter
            // With no item animator, updates from submitList and setPosCheck redraw rows at once
            // instead of animating them.
            itemAnimator = null
        }
    }

    private fun initToolbar() {
        binding.toolbar.tvTitleToolbar.text = getString(R.string.txt_crop_photo)
        // The toolbar next button is hidden; only the generate button moves the flow forward.
        binding.toolbar.btnNext.beGone()
    }

    override fun initData() {
        val cropView = binding.cropView
        // Load the image only once the crop view has been measured
        cropView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means the load runs at most once, although
                    // global layout fires on every later layout pass.
                    cropView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // A pass with zero width or height skips the load, and because the listener is
                    // already removed, later passes do not try again.
                    if (cropView.width > 0 && cropView.height > 0) {
                        cropPhotoViewModel.loadImageFromImagePath(cropView.width, cropView.height)
                    }
                }
            }
        )
    }

    override fun handleEvent() {
        // The callback is registered with this activity as lifecycle owner and sends the user back
        // to photo selection with the view model's isAiArt and styleIndex.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@CropPhotoActivity.backToSelectPhotoScreen(cropPhotoViewModel.isAiArt, cropPhotoViewModel.styleIndex, true)
            }
        })
        // The back and change-photo buttons both go through the dispatcher, so they run the same
        // callback registered above.
        binding.toolbar.btnBack.setOnSingleClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        binding.btnChangePhoto.setOnSingleClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        binding.btnGenerate.setOnClickListener {
            // Nothing is cropped here; the view model's answer comes back through the uiState
            // observer below.
            cropPhotoViewModel.cropAndSaveIfAvailable()
        }

        binding.toolbar.btnCoin.setOnSingleClickListener {
            CrystalTracking.trackingClickCrystal(this, "btn_crystal_crop_photo")
            gotoCoinScreen()
        }

        // A tap only forwards the ratio; the highlighted row and the crop view update later from
        // the aspectRatioSelected observer.
        ratioAdapter.setOnItemClickListener { aspectRatio, _ ->
            cropPhotoViewModel.onChangePhotoAspectRatio(aspectRatio)
        }
    }

    override fun observerViewModels() {
        observeWithLifeCycle(crystalsConfigViewModel.coinFlow) {
            binding.toolbar.btnCoin.setCoinQuantity(it.toInt())
        }

        observeWithLifeCycle(cropPhotoViewModel.aspectRatios) {
            ratioAdapter.submitList(it)
            // Every new list puts the check on the row whose index equals CUSTOM's ordinal, so the
            // list order must match the enum order.
            ratioAdapter.setPosCheck(PhotoAspectRatio.CUSTOM.ordinal)
        }

        observeWithLifeCycle(cropPhotoViewModel.imageBitmap) {
            binding.cropView.setBitmap(it)
        }

        observeWithLifeCycle(cropPhotoViewModel.aspectRatioSelected) {
            // The same rule applies here: the enum ordinal is used as the adapter position.
            ratioAdapter.setPosCheck(it.ordinal)
            binding.cropView.setAspectRatio(it.type)
        }

        observeWithLifeCycle(cropPhotoViewModel.uiState) { state ->
            when (state) {
                is CropPhotoViewModel.UiSate.CropAndSavePhoto -> {
                    // The crop runs on the UI side because the cropped bitmap is held by the crop
                    // view.
                    cropAndSavePhoto()
                }

                is CropPhotoViewModel.UiSate.ShowMessage -> {
                    binding.toolbar.root.showTopMessage(getString(state.messageResInt), lifecycleScope)
                }

                is CropPhotoViewModel.UiSate.GotoPremium -> {
                    CrystalTracking.trackingIapPremium(this, "crop_photo")
                    gotoPremiumActivity()
                }

                is CropPhotoViewModel.UiSate.GotoCoinScreen -> {
                    gotoCoinScreen(true)
                }

                is CropPhotoViewModel.UiSate.CropProgress -> {
                    // While loading, the crop view is hidden but keeps its space, and generate is
                    // disabled so a second tap cannot start another crop.
                    binding.cropView.isInvisible = state.isLoading
                    binding.loading.isVisible = state.isLoading
                    binding.btnGenerate.isEnabled = !state.isLoading
                }

                is CropPhotoViewModel.UiSate.CropAndSaveSuccess -> {
                    // Mission progress is recorded before leaving for the generate screen with the
                    // saved image path.
                    crystalsConfigViewModel.updateProgressMission(state.type)
                    gotoGenerateScreen(state.isAiArt, state.styleIndex, state.imagePath)
                }

                is CropPhotoViewModel.UiSate.CropFailed -> {
                    showMessage(state.message)
                }
            }
        }

        observeWithLifeCycle(cropPhotoViewModel.buttonGenerateState) {
            binding.tvTitleButton.text = it.title
            binding.tvCoinCost.text = it.coinCost.toString()
        }

        observeWithLifeCycle(cropPhotoViewModel.isFreeGenerate) {
            // Both calls set GONE, so free generation removes the coin icon and the cost text from
            // the layout.
            binding.ivCoin.isVisible = !it
            binding.tvCoinCost.isGone = it
        }
    }

    private fun cropAndSavePhoto() {
        val bitmap = binding.cropView.getCroppedImage()
        cropPhotoViewModel.cropAndSavePhoto(bitmap)
    }

    override fun onResume() {
        super.onResume()
        loadAds()
        // This runs again on each resume, so coming back from the coin or premium screen refreshes
        // the title and cost.
        cropPhotoViewModel.configButtonGenerateState(this)
    }

    private fun loadAds() {
        // Style type 2 uses the collapsible native ad helper
        if (Constants.adsNativeCropPhotoStyleType == 2L) {
            // Later resumes reuse the existing helper and refresh it only if it is collapsed.
            if(collapseNativeHelper != null){
                collapseNativeHelper?.refreshIfCollapsed()
            } else {
                collapseNativeHelper = CollapseNativeHelper(this)
                collapseNativeHelper?.init(
                    NativeAdsManager.cropNativeConfig,
                    binding.collapseNativeView,
                    binding.smallNativeView,
                )
            }
        } else {
            // The callback starts a delayed AutoTransition on the crop view's parent, so the next
            // layout change there animates instead of jumping.
            loadNativeSmallCollapsed(
                NativeAdsManager.cropNativeConfig,
                binding.layoutAdsSmall,
                {
                    TransitionManager.beginDelayedTransition(
                        binding.cropView.parent as ViewGroup,
                        AutoTransition()
                    )
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the collapsible style creates a helper; for other styles this is null and nothing
        // runs.
        collapseNativeHelper?.clear()
    }
}
