/*
 * Shows promotional banners in a slider: each row loads the banner image and reports the banner's
 * category id through the supplied callback. The list is diffed by comparing whole banner items
 * with ==. Both the "try now" button and the whole row open the category. Only the button also
 * records a tracking event with the banner name.
 */
package com.galmetra.aigenie.ui.adapter.slider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmetra.aigenie.data.model.SliderBanner
import com.galmetra.aigenie.databinding.LayoutItemBannerSliderBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.BaseAdapter
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack
import com.galmetra.aigenie.util.AppTracking

class BannerSliderAdapter(
    val context: Context, private val onItemClicks: (String) -> Unit
) : BaseAdapter<SliderBanner, LayoutItemBannerSliderBinding>(
    BaseItemDiffUtilCallBack { oldItem, newItem ->
        oldItem == newItem
    }
) {

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): LayoutItemBannerSliderBinding {
        // The inflater comes from the adapter's own context rather than the inflater passed in, so
        // rows use that context's theme.
        return LayoutItemBannerSliderBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun LayoutItemBannerSliderBinding.bind(item: SliderBanner, position: Int) {
        ivSlider.loadByGlide(item.image)

        // The callback runs before the tracking event, so navigation starts even if tracking is
        // slow.
        btnTryNow.setOnSingleClickListener {
            onItemClicks.invoke(item.categoryId)
            AppTracking.setTrackingGroupEvent(root.context, "banner_try_now_click", "banner_name", item.name)
        }

        // A tap on the row outside the button opens the same category, but records no tracking
        // event.
        root.setOnSingleClickListener {
            onItemClicks.invoke(item.categoryId)
        }
    }

}
