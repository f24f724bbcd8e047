/*
 * Shows categories as rows, each with a horizontal strip of its styles that bindData feeds to a
 * per-row StyleLinearAdapter. All strips share one view pool, and both style taps and view-all
 * taps go to the single listener.
 */
package com.galmetra.aigenie.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.databinding.LayoutItemCategoryBinding
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.style.StyleLinearAdapter

class CategoryAdapter(private val listener: OnItemClickListener) :
    ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(CategoryDiffCallback()) {

    interface OnItemClickListener {
        fun onItemStyleClick(style: Style)
        fun onCategoryViewAllClick(category: Category)
    }

    /**
     * Every row's inner RecyclerView uses this pool, so style views are reused across categories.
     */
    private val sharedPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = LayoutItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    /**
     * Rows match by id and are rebound only when equals reports a change.
     */
    class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }

    inner class CategoryViewHolder(
        private val binding: LayoutItemCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * It is first accessed in init, so each holder keeps one inner adapter for its whole
         * lifetime.
         */
        private val styleAdapter: StyleLinearAdapter by lazy {
            StyleLinearAdapter {
                listener.onItemStyleClick(it)
            }
        }

        init {
            binding.rvStyle.apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = styleAdapter
                setRecycledViewPool(sharedPool)
                // With no item animator, resubmitted style lists swap in without change
                // animations.
                itemAnimator = null
            }
        }

        fun bindData(item: Category) {
            // Scrolling in the commit callback runs after the new list is applied, which resets a
            // recycled row to its first style.
            styleAdapter.submitList(item.styles) {
                binding.rvStyle.scrollToPosition(0)
            }
            binding.tvName.text = item.name

            // It is set again on each bind so the click reports the category now shown.
            binding.btnViewAll.setOnSingleClickListener {
                listener.onCategoryViewAllClick(item)
            }
        }
    }
}
