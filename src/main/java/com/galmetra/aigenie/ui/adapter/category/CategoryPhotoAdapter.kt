/*
 * Feature cards of the interest picker. Several can be selected; every tap toggles the card and
 * hands the current selection to onSelect, then reports the tap to the item click listener.
 */
package com.galmetra.aigenie.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.feature.Feature
import com.galmetra.aigenie.databinding.LayoutItemPhotoCategoryBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.BaseAdapter
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack

/**
 * Items are matched by name alone, so two features sharing a name look like one entry to the diff.
 */
class CategoryPhotoAdapter(
    private val onSelect: (List<Feature>) -> Unit
) : BaseAdapter<Feature, LayoutItemPhotoCategoryBinding>(
    BaseItemDiffUtilCallBack(
        itemSameId = { oldItem, newItem -> oldItem?.name == newItem.name }
    )
) {

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ) = LayoutItemPhotoCategoryBinding.inflate(inflater, parent, false)

    // The selected look comes from isItemSelected at bind time; one of the two backgrounds is
    // shown, never both.
    override fun LayoutItemPhotoCategoryBinding.bind(item: Feature, position: Int) {
        val isSelected = isItemSelected(item)
        bgStateSelected.isVisible = isSelected
        bgStateUnselected.isVisible = !isSelected
        checkbox.setImageResource(if (isSelected) R.drawable.ic_cb_checked else R.drawable.ic_cb_unchecked)
        ivPhoto.loadByGlide(item.image)
        tvName.text = item.name

        // The tap checks the selection again instead of using isSelected from above, because the
        // card may have been toggled since it was bound.
        root.setOnSingleClickListener {
            if (isItemSelected(item)) removeItemSelected(item) else setItemSelected(item)
            // toList copies the selection, so onSelect gets a snapshot that later taps do not
            // change; onItemClick then gets the position that was passed to bind.
            onSelect(mItemsSelected.toList())
            onItemClick?.invoke(item, position)
        }
    }
}
