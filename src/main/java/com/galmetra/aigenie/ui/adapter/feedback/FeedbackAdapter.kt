/*
 * Lists the feedback problems as checkboxes; ticking one adds it to mItemsSelected (unticking
 * removes it) and reports it through the item click listener.
 */
package com.galmetra.aigenie.ui.adapter.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmetra.aigenie.data.model.feedback.FeedbackContent
import com.galmetra.aigenie.databinding.LayoutItemFeedbackBinding
import com.galmetra.aigenie.ui.adapter.BaseAdapter
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack

/**
 * Rows are the same item when their content values are equal; contents are then compared with
 * equals, the callback's default.
 */
class FeedbackAdapter : BaseAdapter<FeedbackContent, LayoutItemFeedbackBinding>(
    BaseItemDiffUtilCallBack(
        itemSameId = { oldItem, newItem -> oldItem?.content == newItem.content }
    )
) {

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ) = LayoutItemFeedbackBinding.inflate(inflater, parent, false)

    override fun LayoutItemFeedbackBinding.bind(item: FeedbackContent, position: Int) {
        // item.content is a string resource id, so the label is looked up through the row's
        // context on every bind.
        cbContent.text = root.context.getString(item.content)
        // The tick is set from the adapter's selection on every bind, so a recycled checkbox does
        // not keep the state of the row it showed before.
        cbContent.isChecked = isItemSelected(item)
        cbContent.setOnClickListener {
            // The checkbox has already toggled when its click listener runs, so isChecked is the
            // new state.
            if (cbContent.isChecked) mItemsSelected.add(item) else mItemsSelected.remove(item)
            onItemClick?.invoke(item, position)
        }
    }
}
