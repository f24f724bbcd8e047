/*
 * Photo grid of the picker: a camera cell, the demo photos and the device photos. One photo can be
 * selected at a time; tapping it again clears the selection, and onSelectPhoto gets the selected
 * item or null. The camera cell calls onTakePhoto.
 */
package com.galmetra.aigenie.ui.adapter.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.photo.Photo
import com.galmetra.aigenie.data.model.photo.PhotoDemo
import com.galmetra.aigenie.data.model.photo.PhotoUiItem
import com.galmetra.aigenie.data.model.photo.TakePhoto
import com.galmetra.aigenie.databinding.LayoutItemPhotoBinding
import com.galmetra.aigenie.databinding.LayoutItemPhotoDemoBinding
import com.galmetra.aigenie.databinding.LayoutItemTakePhotoBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.adapter.BaseMultiTypeAdapter
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack

/**
 * onSelectPhoto receives the photo that is selected after a tap, or null once it is deselected.
 * onTakePhoto is called from the camera cell only.
 */
class SelectPhotoAdapter(
    private val onSelectPhoto: (PhotoUiItem?) -> Unit,
    private val onTakePhoto: () -> Unit
) : BaseMultiTypeAdapter<PhotoUiItem, ViewBinding>(
    BaseItemDiffUtilCallBack(
        itemSameId = { oldItem, newItem -> oldItem == newItem }
    )
) {

    // Any item that is neither TakePhoto nor PhotoDemo, Photo included, gets the normal photo
    // layout.
    override fun getViewTypeForItem(item: PhotoUiItem): Int = when (item) {
        is TakePhoto -> VIEW_TYPE_ADD
        is PhotoDemo -> VIEW_TYPE_DEMO
        else -> VIEW_TYPE_NORMAL
    }

    override fun inflateLayoutBinding(
        viewGroup: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): ViewBinding = when (viewType) {
        // Each view type must map to the binding that bind expects, or none of bind's branches
        // will match the row.
        VIEW_TYPE_ADD -> LayoutItemTakePhotoBinding.inflate(layoutInflater, viewGroup, false)
        VIEW_TYPE_DEMO -> LayoutItemPhotoDemoBinding.inflate(layoutInflater, viewGroup, false)
        else -> LayoutItemPhotoBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun ViewBinding.bind(item: PhotoUiItem, position: Int) {
        // Selection is an equals check against mItemSelected, the same test the diff callback uses
        // for identity.
        val isSelected = mItemSelected == item
        when (this) {
            is LayoutItemTakePhotoBinding -> {
                // The camera cell returns early, so it never gets the selection toggle below.
                root.setOnSingleClickListener { onTakePhoto() }
                return
            }

            is LayoutItemPhotoDemoBinding -> {
                // Exactly one of the two backgrounds is visible, so the cell shows either the
                // selected look or the unselected one.
                bgStateSelected.isVisible = isSelected
                bgStateUnselected.isVisible = !isSelected
                checkbox.setImageResource(checkboxIcon(isSelected))
                ivPhoto.loadPhoto(item)
            }

            is LayoutItemPhotoBinding -> {
                bgStateSelected.isVisible = isSelected
                bgStateUnselected.isVisible = !isSelected
                checkbox.setImageResource(checkboxIcon(isSelected))
                ivPhoto.loadPhoto(item)
            }
        }
        root.setOnClickListener {
            // A tap toggles selection. With A selected, tapping B selects B, and tapping B again
            // sets the selection to null.
            val selected = if (mItemSelected == item) null else item
            mItemSelected = selected
            onSelectPhoto(selected)
        }
    }

    private fun checkboxIcon(isSelected: Boolean) =
        if (isSelected) R.drawable.ic_cb_checked else R.drawable.ic_cb_unchecked

    // Only Photo and PhotoDemo carry a path; for any other item the image view is left as it is.
    private fun ImageView.loadPhoto(item: PhotoUiItem) {
        when (item) {
            is Photo -> loadByGlide(item.path)
            is PhotoDemo -> loadByGlide(item.path)
            else -> {}
        }
    }
}
