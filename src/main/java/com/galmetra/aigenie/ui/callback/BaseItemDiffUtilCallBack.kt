/*
 * DiffUtil callback built from lambdas: itemSameId decides whether two rows are the same item, and
 * contents are compared with equals unless itemSameContent is given.
 */
package com.galmetra.aigenie.ui.callback

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class BaseItemDiffUtilCallBack<T : Any>(
    private val itemSameContent: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    private val itemSameId: (oldItem: T?, newItem: T) -> Boolean
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemSameId(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = itemSameContent(oldItem, newItem)
}
