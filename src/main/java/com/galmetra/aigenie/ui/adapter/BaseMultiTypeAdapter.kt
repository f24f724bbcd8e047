/*
 * Extends BaseAdapter for lists mixing several row kinds. getItemViewType asks the subclass to
 * classify each item, and RecyclerView then passes that type into getLayoutBinding, which this
 * class routes to inflateLayoutBinding so the subclass can inflate a different layout per type.
 * All layouts must still share the single binding type VB, and the companion constants name the
 * expected type values.
 */
package com.galmetra.aigenie.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BaseMultiTypeAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) : BaseAdapter<T, VB>(diffCallback) {
    companion object {
        const val VIEW_TYPE_NORMAL = 0
        const val VIEW_TYPE_ADD = 1
        const val VIEW_TYPE_DEMO = 2
        const val VIEW_TYPE_ADS = 3
    }

    protected abstract fun getViewTypeForItem(item: T): Int
    protected abstract fun inflateLayoutBinding(
        viewGroup: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): VB

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return getViewTypeForItem(item)
    }

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): VB {
        return inflateLayoutBinding(parent, inflater, viewType)
    }
}
