/*
 * Drives a CameraView for the take-photo screen: binds it to a lifecycle, takes a picture
 * snapshot and writes the JPEG to a cache file, reporting the file, an error, and a busy state.
 * For the front camera (isFront) the screen is lit to full brightness during the capture.
 */
package com.galmetra.aigenie.util.camera

import android.app.Activity
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import java.io.File
import java.io.IOException

class CameraCaptureHelper(
    private val activity: Activity,
    private val cameraView: CameraView,
    private val onTakePhotoSuccess: (File) -> Unit,
    private val onFailed: (Exception) -> Unit,
    private val isFront: () -> Boolean,
    private val onLoading: (Boolean) -> Unit
) {
    private var brightnessBefore: Float? = null

    private val listener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            val file = File(activity.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            result.toFile(file) { saved ->
                finishCapture()
                if (saved != null) onTakePhotoSuccess(saved)
                else onFailed(IOException("Saving the photo failed"))
            }
        }

        override fun onCameraError(exception: CameraException) {
            finishCapture()
            onFailed(exception)
        }
    }

    fun attach(owner: LifecycleOwner) {
        cameraView.setLifecycleOwner(owner)
        cameraView.addCameraListener(listener)
    }

    fun detach() {
        cameraView.removeCameraListener(listener)
    }

    fun captureSnapshot() {
        onLoading(true)
        if (isFront()) setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
        cameraView.takePictureSnapshot()
    }

    private fun finishCapture() {
        brightnessBefore?.let { setBrightness(it) }
        onLoading(false)
    }

    private fun setBrightness(value: Float) {
        val attributes = activity.window.attributes
        brightnessBefore = if (brightnessBefore == null) attributes.screenBrightness else null
        attributes.screenBrightness = value
        activity.window.attributes = attributes
    }
}
