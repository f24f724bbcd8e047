/*
 * Runs the camera screen: taps on the zoom, flash and swap buttons become CameraEvents sent to
 * TakePhotoViewModel, and observers of its zoomCamera, flash and facing streams push each new
 * value into the CameraView and refresh the button labels and states. The shutter button hands off
 * to CameraCaptureHelper, which reports a captured File back through gotoTakePhotoResult, errors
 * through a message, and busy state through the loading overlay. The helper is attached in
 * initControl and detached in onDestroy, so it is only live while the activity exists.
 */
package com.galmetra.aigenie.ui.screen.takephoto

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.galmetra.aigenie.data.model.Zoom
import com.galmetra.aigenie.databinding.ActivityTakePhotoBinding
import com.galmetra.aigenie.extension.gotoTakePhotoResultScreen
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoViewModel.CameraEvent
import com.galmetra.aigenie.util.camera.CameraCaptureHelper
import com.otaliastudios.cameraview.controls.Flash
import java.io.File

class TakePhotoActivity : BaseActivity<ActivityTakePhotoBinding>(ActivityTakePhotoBinding::inflate) {

    private val vm: TakePhotoViewModel by viewModels()

    /**
     * Lazy, so binding.cameraView is read at first use (attach in initControl), after the base
     * class has inflated the binding.
     */
    private val captureHelper: CameraCaptureHelper by lazy {
        CameraCaptureHelper(
            activity = this,
            cameraView = binding.cameraView,
            onTakePhotoSuccess = ::gotoTakePhotoResult,
            onFailed = { e ->
                showMessage(message = e.message.toString())
            },
            isFront = {
                vm.simulateFrontTorch.value
            },
            onLoading = {
                binding.layoutLoading.root.isVisible = it
            }
        )
    }

    override fun initView() = Unit

    override fun initControl() {
        super.initControl()
        captureHelper.attach(this)
    }

    /**
     * Each observer makes the ViewModel the only source of camera state, and the button clicks
     * never set the CameraView directly.
     */
    private fun observeCameraEvent() = binding.apply {
        observeWithLifeCycle(vm.zoomCamera) {
            cameraView.zoom = it.value
            val isZoom1x = it == Zoom.ZOOM1X

            val isZoom2x = it == Zoom.ZOOM2X
            // The selected level gets an "x" suffix: ZOOM2X shows "1" and "2x", ZOOM1X shows "1x"
            // and "2".
            val text1x = if (isZoom1x) "1x" else "1"
            val text2x = if (isZoom2x) "2x" else "2"

            btnZoom1x.text = text1x
            btnZoom2x.text = text2x
        }

        observeWithLifeCycle(vm.flash) { mode ->
            cameraView.flash = mode
            val isTorch = mode == Flash.TORCH
            // Only TORCH marks the button selected; OFF or any other mode leaves it unselected.
            btnFlash.isSelected = isTorch
        }

        observeWithLifeCycle(vm.facing) { facing ->
            cameraView.facing = facing
        }
    }

    override fun handleEvent() {
        binding.apply {
            observeCameraEvent()
            btnBack.setOnClickListener {
                finish()
            }

            selectZoomOptionLayout.setOnSelectionChangedListener { selectedView, _ ->
                bgZoom.animate().x(selectedView.left.toFloat()).setDuration(200L)
                val zoomOption = if (selectedView == btnZoom1x) Zoom.ZOOM1X else Zoom.ZOOM2X
                vm.onEvent(CameraEvent.ChangeZoomCamera(zoomOption))
            }

            btnFlash.setOnSingleClickListener {
                // The toggle reads the CameraView's current mode: TORCH becomes OFF, and any other
                // mode becomes TORCH.
                val isTorch = cameraView.flash == Flash.TORCH
                val mode = if (isTorch) Flash.OFF else Flash.TORCH
                vm.onEvent(CameraEvent.SetFlash(mode))
            }

            btnSwapCamera.setOnSingleClickListener {
                vm.onEvent(CameraEvent.ToggleFacing)
                // Resetting to OFF after the facing change also clears the flash button's selected
                // state through the flash observer.
                vm.onEvent(CameraEvent.SetFlash(Flash.OFF))
            }

            btnTakePhoto.setOnSingleClickListener {
                captureHelper.captureSnapshot()
            }
        }
    }

    private fun gotoTakePhotoResult(photoCaptureFile: File) {
        gotoTakePhotoResultScreen(
            isAiArt = vm.isAiArt,
            styleIndex = vm.styleIndex,
            imagePath = photoCaptureFile.path
        )
    }

    override fun onDestroy() {
        captureHelper.detach()
        super.onDestroy()
    }

}
