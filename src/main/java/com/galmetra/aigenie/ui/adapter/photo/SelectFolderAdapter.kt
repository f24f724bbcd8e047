/*
 * Lists photo folders (cover, name, photo count) in the folder popup; a tap reports the folder.
 */
package com.galmetra.aigenie.ui.adapter.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmetra.aigenie.data.model.photo.PhotoFolder
import com.galmetra.aigenie.databinding.LayoutItemPhotoFolderBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.BaseAdapter
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack

/**
 * Rows are matched by folder path, so a folder whose cover, name or count changes is diffed as a
 * change to the same row, not as a removal plus an insertion.
 */
class SelectFolderAdapter : BaseAdapter<PhotoFolder, LayoutItemPhotoFolderBinding>(
    BaseItemDiffUtilCallBack(
        itemSameId = { oldItem, newItem -> oldItem?.path == newItem.path }
    )
) {

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ) = LayoutItemPhotoFolderBinding.inflate(inflater, parent, false)

    override fun LayoutItemPhotoFolderBinding.bind(item: PhotoFolder, position: Int) {
        ivFolder.loadByGlide(item.coverPath)
        tvFolderName.text = item.name
        // The count is shown as bare digits, for example 12 becomes "12", with no label around it.
        tvPhotoCount.text = item.count.toString()
        // The listener keeps the position from this bind and passes it with the folder.
        root.setOnSingleClickListener {
            onItemClick?.invoke(item, position)
        }
    }
}
