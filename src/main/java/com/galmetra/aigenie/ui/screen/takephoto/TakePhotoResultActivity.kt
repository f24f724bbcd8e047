/*
 * Shows the captured photo and lets the user either continue to cropping with the same imagePath,
 * isAiArt and styleIndex values or close this screen to retake. All three values come from
 * TakePhotoResultViewModel.
 */
package com.galmetra.aigenie.ui.screen.takephoto

import androidx.activity.viewModels
import com.galmetra.aigenie.databinding.ActivityTakePhotoResultBinding
import com.galmetra.aigenie.extension.gotoCropPhotoScreen
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakePhotoResultActivity :
    Hilt_TakePhotoResultActivity<ActivityTakePhotoResultBinding>(ActivityTakePhotoResultBinding::inflate) {

    private val viewModel: TakePhotoResultViewModel by viewModels()

    override fun initView() {
        // The image is loaded with skipCache set, so it is decoded from imagePath rather than
        // served from Glide's cache.
        binding.ivPhotoResult.loadByGlide(viewModel.imagePath, skipMemoryCache = true)
    }

    override fun handleEvent() {
        binding.apply {
            btnDone.setOnClickListener {
                gotoCropPhotoScreen(
                    isAiArt = viewModel.isAiArt,
                    styleIndex = viewModel.styleIndex,
                    imagePath = viewModel.imagePath
                )
            }

            btnRetake.setOnClickListener {
                // Retake only finishes this activity; it starts no camera screen itself.
                finish()
            }
        }
    }
}
