/*
 * Shows a before/after preview of one style, a button that leads to photo selection for it, and a
 * native ad. The view model's state flow fills the template view once the style is loaded. The Try
 * button logs a tracking event and passes the same style index onward. Ads are loaded again on
 * every onResume, and any collapsible helper made then is cleared in onDestroy.
 */
package com.galmetra.aigenie.ui.screen.preview

import androidx.activity.viewModels
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.loadNativeSmallCollapsed
import com.galmetra.aigenie.ads.native_ads.CollapseNativeHelper
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.databinding.ActivityPreviewStyleBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.gotoSelectPhotoScreen
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.util.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewStyleActivity :
    Hilt_PreviewStyleActivity<ActivityPreviewStyleBinding>({ ActivityPreviewStyleBinding.inflate(it) }) {

    private val previewStyleViewModel by viewModels<PreviewStyleViewModel>()
    private var collapseNativeHelper : CollapseNativeHelper?= null


    override fun observerViewModels() {
        observeWithLifeCycle(this, previewStyleViewModel.state) { state ->
           val style = state.style
            // The first state has a null style, so the template view is left untouched until the
            // lookup finishes.
            if (style != null) {
                binding.templateView.setImage(
                    imageBefore = style.originalImage,
                    imageAfter = style.generatedImage
                )
            }

        }
    }


    override fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // Only the back button and the title stay visible on this screen.
            listOf(btnNext,btnHome).forEach { it.beGone() }
            tvTitleToolbar.text = getString(R.string.txt_template)
        }
    }

    override fun handleEvent() {
        binding.toolbar.btnBack.setOnSingleClickListener {
            finish()
        }

        binding.btnTry.setOnSingleClickListener {
            previewStyleViewModel.trackingEvent()
            // The index handed on is the one the view model used to look up the previewed style.
            gotoSelectPhotoScreen(true, previewStyleViewModel.styleIndex)
        }
    }

    private fun loadAds(){
        // Type 2 shows the collapsible native ad
        if(Constants.adsNativePreviewStyleType == 2L){
            // The helper is built on the first resume only; later resumes reuse it instead of
            // building a second one.
            if (collapseNativeHelper == null){
                collapseNativeHelper = CollapseNativeHelper(this)
                collapseNativeHelper?.init(nativeAdConfig = NativeAdsManager.previewNativeConfig, collapseNativeView = binding.collapseNativeView, smallNativeView = binding.smallNativeView)
            }else{
                collapseNativeHelper?.refreshIfCollapsed()
            }
        }else{
            // Other types load the small collapsed native ad into layoutAdsSmall again on each
            // resume.
            loadNativeSmallCollapsed(NativeAdsManager.previewNativeConfig, binding.layoutAdsSmall)
        }
    }

    override fun onResume() {
        super.onResume()
        loadAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper stays null when the collapsible type was never used, so this call is then
        // skipped.
        collapseNativeHelper?.clear()
    }

}
