/*
 * Shows styles in a grid and places one native ad row at a fixed adapter position once the list is
 * long enough to reach it. Every adapter position is translated to a data index by skipping the ad
 * slot. Positions, item count, view type and stable id all use this mapping, so they stay
 * consistent with each other. When a new list crosses the length threshold, the adapter inserts or
 * removes the ad row itself. A click on a style is resolved from the holder's current position,
 * not the item it was bound with.
 */
package com.galmetra.aigenie.ui.adapter.style

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.databinding.LayoutItemNativeStyleBinding
import com.galmetra.aigenie.databinding.LayoutItemStyleGridBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.cyrivia.ads.nativead.NativeAdManager
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd

class StyleGridAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<Style, RecyclerView.ViewHolder>(StyleGridDiffCallback()) {

    companion object {
        /**
         * Style rows use view type 0 and the single ad row uses 1.
         */
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_ADS = 1
        /**
         * Adapter position of the ad row. It appears only when there are more than 2 styles.
         */
        private const val AD_POSITION = 2
        /**
         * This fixed id belongs to the ad row. Style rows use their own ids converted to Long.
         */
        private const val AD_STABLE_ID = Long.MIN_VALUE
    }

    init {
        // Stable ids let RecyclerView keep holders matched to rows across updates; getItemId
        // supplies them.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ADS -> {
                val binding = LayoutItemNativeStyleBinding.inflate(inflater, parent, false)
                // The ad load starts when the holder is created, not when it is bound, so a reused
                // ad holder does not request a new ad.
                loadNativeAds(binding, parent)
                ItemAdsViewHolder(binding)
            }

            else -> {
                val binding = LayoutItemStyleGridBinding.inflate(inflater, parent, false)
                StyleGridViewHolder(binding)
            }
        }
    }

    private fun loadNativeAds(
        binding: LayoutItemNativeStyleBinding,
        parent: ViewGroup
    ) {
        NativeAdManager.loadNativeAds(
            binding.myTemplate,
            key = "ai_photo_native_item_style",
            lifecycleOwner = parent.findViewTreeLifecycleOwner(),
            object : NativeAdManager.OnLoadNativeListener {
                override fun onRequestFail() {}

                override fun onLoading() {}

                override fun onLoaded(nativeAd: NativeAd) {

                }

                override fun onAdImpression() {

                }

                override fun onLoadFailed(adError: LoadAdError) {
                }

                override fun onChangeView(nativeAd: NativeAd) {
                }
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemAdsViewHolder -> {
                holder.bindAd()
            }

            is StyleGridViewHolder -> {
                // For example, with the ad at 2, adapter position 3 shows the style at index 2.
                holder.bind(currentList[toDataIndex(position)])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAdPosition(position)) VIEW_TYPE_ADS else VIEW_TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        // For example, 5 styles give 6 rows and 2 styles give 2 rows with no ad.
        return super.getItemCount() + if (hasAdForSize(super.getItemCount())) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        return if (isAdPosition(position)) {
            AD_STABLE_ID
        } else {
            // Style ids must be distinct for stable ids to identify rows correctly.
            currentList[toDataIndex(position)].id.toLong()
        }
    }

    /**
     * Adds or removes the ad row when the list length crosses the threshold. For example, going
     * from 2 styles to 3 inserts the ad at position 2, and going from 4 to 1 removes it. Lists
     * that stay on the same side of the threshold send no ad notification.
     */
    override fun onCurrentListChanged(previousList: List<Style>, currentList: List<Style>) {
        super.onCurrentListChanged(previousList, currentList)

        val wasAdIncluded = hasAdForSize(previousList.size)
        val isAdIncluded = hasAdForSize(currentList.size)

        when {
            !wasAdIncluded && isAdIncluded -> notifyItemInserted(AD_POSITION)
            wasAdIncluded && !isAdIncluded -> notifyItemRemoved(AD_POSITION)
        }
    }

    private fun isAdPosition(position: Int): Boolean {
        // Position 2 is an ordinary style row when the list has 2 or fewer items.
        return hasAdForSize(currentList.size) && position == AD_POSITION
    }

    // Adapter positions after the ad slot are shifted by one relative to the data list
    private fun toDataIndex(adapterPosition: Int): Int {
        // For example, with 4 styles, positions 0 and 1 map to themselves, position 3 maps to
        // index 2, and position 4 maps to index 3.
        return if (hasAdForSize(currentList.size) && adapterPosition > AD_POSITION) {
            adapterPosition - 1
        } else {
            adapterPosition
        }
    }

    // The ad is only shown once the list is long enough to reach the ad slot
    private fun hasAdForSize(size: Int): Boolean {
        // A size of 3 is the smallest that produces an ad.
        return size > AD_POSITION
    }

    private inner class ItemAdsViewHolder(
        private val binding: LayoutItemNativeStyleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindAd() {

        }
    }

    interface OnItemClickListener {
        fun onItemStyleClick(style: Style)
    }

    class StyleGridDiffCallback : DiffUtil.ItemCallback<Style>() {

        override fun areItemsTheSame(oldItem: Style, newItem: Style): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Style, newItem: Style): Boolean {
            return oldItem == newItem
        }
    }

    private inner class StyleGridViewHolder(
        private val binding: LayoutItemStyleGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder. It reads the holder's current position
            // when the click happens, so it always reports the style now shown in that row.
            binding.glassView.setOnSingleClickListener {
                // NO_POSITION means the holder is no longer tied to a row, for example while it is
                // being removed. Such clicks are ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    listener.onItemStyleClick(currentList[toDataIndex(position)])
                }
            }
        }

        fun bind(item: Style) {
            binding.ivPreview.loadByGlide(item.generatedImage)
            binding.tvName.text = item.name
        }
    }
}
