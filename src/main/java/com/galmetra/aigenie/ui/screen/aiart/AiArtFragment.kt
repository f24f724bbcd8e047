/*
 * Shows a rotating banner pager above a list of style categories that is redrawn from the view
 * model's state. Banner taps either open a styles screen, switch a MainActivity tab, or trigger a
 * reload when no categories are cached. Category and style taps log a tracking event, then
 * navigate. The slider runs only between onResume and onPause, and the EventBus subscription lives
 * between onStart and onStop, which lets shuffle events reorder styles.
 */
package com.galmetra.aigenie.ui.screen.aiart

import androidx.fragment.app.viewModels
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.data.storage.CategoryStorage
import com.galmetra.aigenie.data.storage.Slider
import com.galmetra.aigenie.databinding.FragmentAiArtBinding
import com.galmetra.aigenie.eventbus.ShuffleStylesEvent
import com.galmetra.aigenie.extension.gotoPreviewStyleScreen
import com.galmetra.aigenie.extension.gotoStylesScreen
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setPageBannerTransformer
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.adapter.CategoryAdapter
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.AppTracking
import com.galmetra.aigenie.util.Constants
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AiArtFragment : Hilt_AiArtFragment<FragmentAiArtBinding>(FragmentAiArtBinding::inflate),
    CategoryAdapter.OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = AiArtFragment()
    }

    private val aiArtViewModel: AiArtViewModel by viewModels()

    private val categoryAdapter by lazy {
        CategoryAdapter(this)
    }

    /**
     * Built lazily on the first onResume. The callback gets the tapped banner's key. When the
     * cached categories JSON is empty, it starts a reload and asks the user to retry instead of
     * navigating.
     */
    private val slider by lazy {
        Slider {
            if (CategoryStorage.categoriesJson.isEmpty()) {
                aiArtViewModel.reloadCategories(requireActivity())
                requireActivity().showMessage(R.string.txt_please_try_again)
            } else {
                // The "BANNER_ENHANCE" key switches the MainActivity tab. Any other key opens the
                // styles screen with a Category built from that key, with empty style list and
                // false flags.
                if (it == "BANNER_ENHANCE") {
                    (activity as? MainActivity)?.switchTab()
                } else {
                    requireActivity().gotoStylesScreen(Category(it, "", emptyList(), false, false))
                }
            }
        }
    }

    override fun observeViewModels() {
        observeWithLifeCycle(this, aiArtViewModel.state) {
            // A loading state shows the list's loading indicator. Any other state replaces the
            // items with the current categories.
            if (it.isLoading) {
                binding.srvCategory.showLoading(true)
            } else {
                binding.srvCategory.updateItems(it.categories)
            }
        }
    }

    override fun initView() {
        initViewSlider()
        initCategoryRecyclerView()
    }

    private fun initViewSlider() {
        binding.vpBanner.setPageBannerTransformer()
    }

    private fun initCategoryRecyclerView() {
        binding.srvCategory.apply {
            // The reload callback handed to the list asks the view model to fetch the categories
            // again.
            initAdapter(categoryAdapter) {
                reloadCategories()
            }
            recyclerView.apply {
                // No item animator means item changes are not animated. Disabling nested scrolling
                // lets the list scroll with its parent.
                itemAnimator = null
                isNestedScrollingEnabled = false
            }
        }
    }

    private fun reloadCategories() {
        aiArtViewModel.reloadCategories(requireActivity())
    }

    override fun handleEvent() {
    }

    override fun onResume() {
        super.onResume()
        slider.startSlider(requireContext(), binding.vpBanner)
    }

    override fun onPause() {
        super.onPause()
        slider.stopSlider()
    }

    override fun onStart() {
        super.onStart()
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun isTrackScreen(): Boolean = true

    override fun onCategoryViewAllClick(category: Category) {
        AppTracking.setTrackingGroupEvent(requireContext(), "category_view_all_click", "category_name", category.name)
        requireActivity().gotoStylesScreen(category)
    }

    override fun onItemStyleClick(style: Style) {
        AppTracking.setTrackingGroupEvent(requireContext(), "genai_style_select", "style_name", style.name)
        // isNoneAds is false only when both flags are true. For example, enableInterAdsHome=true
        // and isOffAdsFirstOpen=true give false.
        val isNoneAds = !Constants.enableInterAdsHome || !Constants.isOffAdsFirstOpen
        requireActivity().gotoPreviewStyleScreen(style, isNoneAds)
    }

    /**
     * MAIN mode delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShuffleStylesEvent(event: ShuffleStylesEvent) {
        aiArtViewModel.shuffleCategoryStyles()
    }

}
