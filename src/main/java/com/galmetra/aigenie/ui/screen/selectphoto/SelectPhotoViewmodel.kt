/*
 * Drives a photo picker screen: it exposes the photo list, folder list, chosen folder and chosen
 * item as state flows, and sends one-off dialog or navigation events on a shared flow. The init
 * block shows only the demo photos, and observePhoto must be called to merge in device photos.
 * After that call, each new photo list or folder choice recomputes the list through combine, so
 * selectPhotoFolder alone refreshes the shown photos. gotoCropImage reads whatever item
 * selectPhoto stored last.
 */
package com.galmetra.aigenie.ui.screen.selectphoto

import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.data.model.photo.Photo
import com.galmetra.aigenie.data.model.photo.PhotoDemo
import com.galmetra.aigenie.data.model.photo.PhotoFolder
import com.galmetra.aigenie.data.model.photo.PhotoUiItem
import com.galmetra.aigenie.data.repository.repositoryImpl.PhotoRepositoryImpl
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import com.galmetra.aigenie.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

@HiltViewModel
class SelectPhotoViewmodel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val photoRepositoryImpl: PhotoRepositoryImpl
) : BaseGenerateViewModel(savedStateHandle) {
    /**
     * This flow of device photos is collected only once observePhoto combines it with the selected
     * folder.
     */
    private val photos = photoRepositoryImpl.getPhotos()

    private val _photoFolders = MutableStateFlow<List<PhotoFolder>>(emptyList())
    val photoFolders = _photoFolders.asStateFlow()

    private val _photoFolderSelected = MutableStateFlow<PhotoFolder?>(null)
    val photoFolderSelected = _photoFolderSelected.asStateFlow()

    private val _photoSelected = MutableStateFlow<PhotoUiItem?>(null)
    val photoSelected = _photoSelected.asStateFlow()

    private val _uiState = MutableStateFlow<BaseViewModel.UiState<List<PhotoUiItem>>>(BaseViewModel.UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects selectPhotoEvent is
     * dropped.
     */
    private val _selectPhotoEvent = MutableSharedFlow<SelectPhotoEvent>()
    val selectPhotoEvent = _selectPhotoEvent.asSharedFlow()

    init {
        launch {
            val photoDemos = photoRepositoryImpl.photoDemo
            _uiState.value = BaseViewModel.UiState.Success(photoDemos)
        }
    }

    fun observePhoto() {
        launch {
            combine(
                photos, _photoFolderSelected
            ) { photoList, photoFolderSelected ->
                // Load the folder list once and preselect the first folder
                if (_photoFolders.value.isEmpty()) {
                    // If this returns an empty list, the isEmpty check stays true and the load
                    // repeats on the next emission.
                    _photoFolders.value = photoRepositoryImpl.getPhotoFoldersAsync(photoList)
                    // Selecting the first folder writes _photoFolderSelected, which makes combine
                    // emit again with that folder.
                    photoFolders.value.firstOrNull()?.let { selectPhotoFolder(it) }
                }
                _uiState.value = BaseViewModel.UiState.Loading
                val photoDemos = photoRepositoryImpl.photoDemo
                // A null folder yields only the demos, a folder with an empty path yields the
                // demos followed by every device photo, and any other folder yields only that
                // folder's photos, without demos.
                when (photoFolderSelected) {
                    null -> photoDemos

                    else -> when {
                        photoFolderSelected.path.isEmpty() -> photoDemos + photoList
                        else -> photoRepositoryImpl.getPhotoByFolder(
                            photoList, photoFolderSelected
                        )
                    }
                }
            }.collectLatest { allPhoto ->
                _uiState.value = BaseViewModel.UiState.Success(allPhoto)
            }
        }
    }

    fun selectPhoto(photo: PhotoUiItem?) {
        _photoSelected.value = photo
    }

    fun selectPhotoFolder(photoFolder: PhotoFolder) {
        _photoFolderSelected.value = photoFolder
    }

    fun onPopupSateChange(onShow: Boolean) {
        launch {
            _selectPhotoEvent.emit(SelectPhotoEvent.DialogShowState(onShow))
        }
    }


    fun gotoCropImage() {
        // The path is null when nothing is selected or the item is neither Photo nor PhotoDemo,
        // and the event is still sent with that null.
        val photoPath = when (val photo = _photoSelected.value) {
            is Photo -> photo.path
            is PhotoDemo -> photo.path
            else -> null
        }
        launch {
            _selectPhotoEvent.emit(SelectPhotoEvent.GotoCropImage(photoPath))
        }
    }

    /**
     * These are one-time signals to the screen: whether a popup is shown, and navigation to
     * cropping with the selected photo's path.
     */
    sealed class SelectPhotoEvent {
        data class DialogShowState(val show: Boolean) : SelectPhotoEvent()
        data class GotoCropImage(val photoPath: String?) : SelectPhotoEvent()
    }
}
