/*
 * Shows the styles of one category in a grid and opens a style preview when one is tapped. The
 * toolbar's next and home buttons are hidden, and the grid gets its adapter. Each state emitted by
 * StylesViewModel sets the toolbar title, then shows either a loading indicator or the style list.
 * The activity acts as the adapter's click listener. On destroy it cancels its lifecycle scope and
 * drops cached native ads for style items.
 */
package com.galmetra.aigenie.ui.screen.styles

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.databinding.ActivityStylesBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.gotoPreviewStyleScreen
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.style.StyleGridAdapter
import com.galmetra.aigenie.util.AppTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel

@AndroidEntryPoint
class StylesActivity : Hilt_StylesActivity<ActivityStylesBinding>(
    ActivityStylesBinding::inflate
), StyleGridAdapter.OnItemClickListener {

    private val stylesViewModel by viewModels<StylesViewModel>()
    /**
     * Created lazily on first use, with this activity passed in as the item click listener.
     */
    private val styleGridAdapter by lazy { StyleGridAdapter(this) }

    override fun initView() {
        initToolbar()
        initStyleRecyclerView()
    }

    override fun observerViewModels() {
        observeWithLifeCycle(stylesViewModel.state) { state ->
            binding.toolbar.tvTitleToolbar.text = state.title
            // While loading, the grid's items are left as they are; only the loading indicator is
            // switched on.
            if (state.isLoading) {
                binding.srvStyle.showLoading(true)
            } else {
                // An empty list is passed through too, which happens when the category was not
                // found.
                binding.srvStyle.updateItems(state.styles)
            }
        }
    }

    private fun initToolbar() = binding.toolbar.apply {
        listOf(
            btnNext, btnHome
        ).forEach {
            it.beGone()
        }
    }

    private fun initStyleRecyclerView() = binding.srvStyle.apply {
        initAdapter(styleGridAdapter)
    }

    override fun handleEvent() {
        binding.toolbar.btnBack.setOnSingleClickListener {
            finish()
        }
    }

    override fun onItemStyleClick(style: Style) {
        // Logs the pick with the style's name under the style_name parameter before navigating.
        AppTracking.setTrackingGroupEvent(
            this,
            "genai_style_select",
            "style_name",
            style.name
        )
        gotoPreviewStyleScreen(style)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutines still running in this activity's lifecycle scope.
        lifecycleScope.cancel()
        NativeAdsManager.apply {
            // Drop cached native ads for style items
            removeAdCache(styleItemNativeConfig)
        }
    }
}
