/*
 * Generic RecyclerView ListAdapter that leaves layout inflation and binding to subclasses through
 * getLayoutBinding and bind, wrapping each binding in an inner ViewHolder. List edits copy
 * currentList, change the copy and submitList it, so DiffUtil with the given callback computes the
 * row updates. It tracks two independent selection states: one single item for highlight-style
 * choice and a list used while isSelectMode is on. Clicks are stored in onItemClick for subclasses
 * to invoke from bind.
 */
package com.galmetra.aigenie.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, BaseAdapter<T, VB>.BaseViewHolder>(diffCallback) {

    protected abstract fun VB.bind(item: T, position: Int)
    abstract fun getLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): VB

    var mItemSelected: T? = null
        set(value) {
            // Both indices are looked up before the field changes so the old and new rows are each
            // rebound; an absent item yields -1 and is skipped.
            val oldIndex = currentList.indexOf(field)
            val newIndex = currentList.indexOf(value)
            field = value
            notifyItemChangedSafe(oldIndex)
            notifyItemChangedSafe(newIndex)
        }

    fun isItemSelected(item: T): Boolean {
        return mItemsSelected.contains(item)
    }

    fun setItemSelected(item: T) {
        mItemsSelected.add(item)
        // An absent item (-1) and the first item both refresh position 0.
        notifyItemChanged(getIndexOf(item).takeIf { it > 0 } ?: 0)
    }

    fun removeItemSelected(item: T) {
        mItemsSelected.remove(item)
        notifyItemChanged(getIndexOf(item).takeIf { it > 0 } ?: 0)
    }

    val mItemsSelected: ArrayList<T> by lazy { ArrayList() }

    /**
     * Turning the mode off drops every multi-selection, and any change rebinds all rows so they
     * can show or hide selection state.
     */
    var isSelectMode = false
        set(value) {
            field = value
            if (!value) {
                mItemsSelected.clear()
            }
            notifyDataSetChanged()
        }

    fun getIndexOf(item: T): Int {
        return currentList.indexOf(item)
    }

    fun addItem(item: T) {
        val newList = currentList.toMutableList()
        newList.add(item)
        submitList(newList)
    }

    protected fun notifyItemChangedSafe(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        notifyItemChanged(position)
    }

    fun addItemAt(item: T, position: Int) {
        val newList = currentList.toMutableList()
        // Positions past the end append, e.g. size 3 with position 5 inserts at index 3.
        val index = if (newList.count() <= position) newList.size else position
        newList.add(index, item)
        submitList(newList)
    }

    fun addAllItems(items: List<T>) {
        val newList = currentList.toMutableList()
        newList.addAll(items)
        submitList(newList)
    }

    /**
     * Rebinds the matching row in place without submitting a new list, for changes inside an item
     * that equals its old self.
     */
    fun updateItem(item: T) {
        val position = currentList.indexOf(item)
        if (position == RecyclerView.NO_POSITION) return
        notifyItemChanged(position)
    }

    fun removeItem(item: T) {
        val newList = currentList.toMutableList()
        newList.remove(item)
        submitList(newList)
    }

    fun clearItems() {
        submitList(emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = getLayoutBinding(parent, inflater, viewType)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only ViewHolder instances are bound, and onCreateViewHolder always creates that
        // subclass.
        if (holder is ViewHolder) {
            holder.bind(currentList[position])
        }
    }

    protected var onItemClick: ((item: T, adapterPosition: Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClick: (item: T, adapterPosition: Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    open inner class BaseViewHolder(root: View) : RecyclerView.ViewHolder(root)

    inner class ViewHolder(private val binding: VB) : BaseViewHolder(binding.root) {
        fun bind(item: T) {
            // layoutPosition is passed, which can differ from the adapter position while a list
            // update is still being laid out.
            with(this@BaseAdapter) { binding.bind(item, layoutPosition) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateViewBinding(parent: ViewGroup, layoutId: Int): VB {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return view as VB
    }
    fun notifyAllData() {
        notifyDataSetChanged()
    }
}
