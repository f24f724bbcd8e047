/*
 * Crop ratio chips (icon and name). setPosCheck marks one row selected; a tap only reports the
 * ratio, and the screen answers by calling setPosCheck.
 */
package com.galmetra.aigenie.ui.adapter.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.photo.PhotoAspectRatio
import com.galmetra.aigenie.databinding.LayoutItemPhotoAspectRatioBinding
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.BaseAdapter
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack

class PhotoAspectRatioAdapter : BaseAdapter<PhotoAspectRatio, LayoutItemPhotoAspectRatioBinding>(
    BaseItemDiffUtilCallBack(
        itemSameId = { oldItem, newItem -> oldItem == newItem }
    )
) {
    private var posCheck = -1

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ) = LayoutItemPhotoAspectRatioBinding.inflate(inflater, parent, false)

    override fun LayoutItemPhotoAspectRatioBinding.bind(item: PhotoAspectRatio, position: Int) {
        // The name and icon follow the crop shape's width and height; the free shape has no icon.
        val (name, icon) = when (item.type.width to item.type.height) {
            1 to 1 -> R.string.txt_ratio_1_1 to R.drawable.ic_ratio_1_1
            3 to 4 -> R.string.txt_ratio_3_4 to R.drawable.ic_ratio_3_4
            4 to 3 -> R.string.txt_ratio_4_3 to R.drawable.ic_ratio_4_3
            9 to 16 -> R.string.txt_ratio_9_16 to R.drawable.ic_ratio_9_16
            16 to 9 -> R.string.txt_ratio_16_9 to R.drawable.ic_ratio_16_9
            else -> R.string.txt_custom to 0
        }
        tvName.setText(name)
        ivIcon.isVisible = icon != 0
        if (icon != 0) ivIcon.setImageResource(icon)
        root.isSelected = position == posCheck
        root.setOnSingleClickListener {
            onItemClick?.invoke(item, position)
        }
    }

    fun setPosCheck(position: Int) {
        val oldPosition = posCheck
        posCheck = position
        notifyItemChangedSafe(oldPosition)
        notifyItemChangedSafe(position)
    }
}
