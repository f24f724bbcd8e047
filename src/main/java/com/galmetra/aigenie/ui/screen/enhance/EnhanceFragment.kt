/*
 * Shows a before/after enhance preview from bundled assets and opens photo selection when upload
 * is tapped. BaseFragment's initView and handleEvent hooks set up the preview and the click
 * handler.
 */
package com.galmetra.aigenie.ui.screen.enhance

import com.galmetra.aigenie.databinding.FragmentEnhanceBinding
import com.galmetra.aigenie.extension.gotoSelectPhotoScreen
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.toAssetPath
import com.galmetra.aigenie.ui.base.BaseFragment

class EnhanceFragment : BaseFragment<FragmentEnhanceBinding>(FragmentEnhanceBinding::inflate) {
    companion object {

        @JvmStatic
        fun newInstance(): EnhanceFragment {
            return EnhanceFragment()
        }
    }

    override fun initView() {
        initTemplateView()
    }

    private fun initTemplateView() {
        // Both paths are asset paths: the first argument is the before image and the second is the
        // after image.
        binding.templateView.setImage(
            "enhance/enhance_before.webp".toAssetPath(),
            "enhance/enhance_after.webp".toAssetPath()
        )
    }

    override fun handleEvent() {
        binding.btnUpload.setOnSingleClickListener {
            requireActivity().gotoSelectPhotoScreen(false)
        }
    }

    /**
     * Returns true for every instance, so any check BaseFragment makes on this flag always passes
     * for this screen.
     */
    override fun isTrackScreen(): Boolean {
        return true
    }

}
