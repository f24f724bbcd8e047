/*
 * Shows a list of photo folders in a drop-down popup under the anchor; the caller fills it with
 * setFolders and opens it through showPopupWindow. Tapping a folder reports it and closes the
 * popup, and onPopupStateChange mirrors each show and dismiss.
 */
package com.galmetra.aigenie.ui.popup_window

import android.view.View
import com.galmetra.aigenie.data.model.photo.PhotoFolder
import com.galmetra.aigenie.databinding.LayoutPopupFoldersBinding
import com.galmetra.aigenie.ui.adapter.photo.SelectFolderAdapter

class PopupSelectFolder(viewAnchor: View, private val onPopupStateChange : (isShow:Boolean) -> Unit, private val onSelectFolder : (PhotoFolder) -> Unit) : BasePopupWindow<LayoutPopupFoldersBinding>(LayoutPopupFoldersBinding::inflate) {
    /**
     * Declared above the init block so that the lazy delegate exists when initPopupWindow, run
     * from the constructor, calls initViews.
     */
    private val photoFolderAdapter : SelectFolderAdapter by lazy { SelectFolderAdapter() }

    init {
        initPopupWindow(viewAnchor, autoShow = false)
    }

    override fun initViews(binding: LayoutPopupFoldersBinding) {
        binding.rvPhotoFolders.adapter = photoFolderAdapter
    }

    fun setFolders(folders:List<PhotoFolder>){
        photoFolderAdapter.submitList(folders)
    }

    override fun onDismiss(binding: LayoutPopupFoldersBinding) {
        onPopupStateChange(false)
    }

    override fun onShow(binding: LayoutPopupFoldersBinding) {
        onPopupStateChange(true)
    }

    override fun handleEvents(binding: LayoutPopupFoldersBinding) {
        photoFolderAdapter.setOnItemClickListener{ photoFolder, position ->
            onSelectFolder(photoFolder)
            dismissPopupWindow()
        }
    }


}
