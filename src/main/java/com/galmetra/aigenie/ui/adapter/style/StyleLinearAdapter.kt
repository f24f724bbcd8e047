/*
 * Shows styles in a single list with no inserted rows. Each adapter position indexes the submitted
 * list directly. Diffing treats styles with the same id as the same row, and redraws a row only
 * when the styles are not equal. A tap on a row's glass view passes that row's style to the
 * callback given to the constructor.
 */
package com.galmetra.aigenie.ui.adapter.style

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.databinding.LayoutItemStyleLinearBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.setOnSingleClickListener

class StyleLinearAdapter(
    private val onItemStyleClick: (Style) -> Unit
) : ListAdapter<Style, StyleLinearAdapter.StyleLinearViewHolder>(StyleLinearDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleLinearViewHolder {
        val binding = LayoutItemStyleLinearBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StyleLinearViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StyleLinearViewHolder, position: Int) {
        // Adapter positions and list indices are the same here, because this adapter inserts no
        // extra rows.
        val style = currentList[position]
        holder.bindData(style)
    }

    inner class StyleLinearViewHolder(
        private val binding: LayoutItemStyleLinearBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Style) {
            binding.ivPreview.loadByGlide(item.generatedImage)
            binding.tvName.text = item.name
            // The click listener is set again on every bind and captures the bound item. A
            // recycled holder therefore reports the style it currently shows.
            binding.glassView.setOnSingleClickListener {
                onItemStyleClick.invoke(item)
            }
        }
    }

    class StyleLinearDiffCallback : DiffUtil.ItemCallback<Style>() {
        override fun areItemsTheSame(oldItem: Style, newItem: Style): Boolean {
            // Matching by id lets DiffUtil treat an edited style as the same row, not as a removal
            // plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Style, newItem: Style): Boolean {
            // Uses the Style's equals(), so any change that equals() compares causes the row to
            // rebind.
            return oldItem == newItem
        }
    }
}
