// Test helper: plays the camera device's part under Robolectric (no camera there). It hands a real
// JPEG to the CameraView the way its engine does when a snapshot is taken (dispatchOnPictureTaken),
// so the app's CameraListener (util.camera.CameraCaptureHelper) runs unchanged.
package com.otaliastudios.cameraview

import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size

fun CameraView.deliverSnapshot(jpeg: ByteArray, width: Int, height: Int) {
    mCameraCallbacks.dispatchOnPictureTaken(PictureResult.Stub().apply {
        isSnapshot = true
        data = jpeg
        format = PictureFormat.JPEG
        size = Size(width, height)
        facing = Facing.BACK
    })
}
