/*
 * Holds the camera screen's state (zoom, flash, facing), changed only through onEvent. It also
 * carries isAiArt and styleIndex from the launch arguments for the result screen.
 */
package com.galmetra.aigenie.ui.screen.takephoto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galmetra.aigenie.data.model.Zoom
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class TakePhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseGenerateViewModel(savedStateHandle) {

    private val _zoomCamera = MutableStateFlow(Zoom.ZOOM1X)
    val zoomCamera: StateFlow<Zoom> = _zoomCamera.asStateFlow()

    private val _flash = MutableStateFlow(Flash.OFF)
    val flash: StateFlow<Flash> = _flash.asStateFlow()

    private val _facing = MutableStateFlow(Facing.BACK)
    val facing: StateFlow<Facing> = _facing.asStateFlow()

    /**
     * True while the torch is asked for on the front camera, which has no torch of its own.
     */
    val simulateFrontTorch: StateFlow<Boolean> = combine(_facing, _flash) { facing, flash ->
        facing == Facing.FRONT && flash == Flash.TORCH
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun onEvent(event: CameraEvent) {
        when (event) {
            is CameraEvent.ChangeZoomCamera -> _zoomCamera.value = event.zoom
            is CameraEvent.SetFlash -> _flash.value = event.flash
            CameraEvent.ToggleFacing -> _facing.update {
                if (it == Facing.BACK) Facing.FRONT else Facing.BACK
            }
        }
    }

    sealed class CameraEvent {
        data class ChangeZoomCamera(val zoom: Zoom) : CameraEvent()
        data class SetFlash(val flash: Flash) : CameraEvent()
        data object ToggleFacing : CameraEvent()
    }
}
