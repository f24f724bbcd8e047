/*
 * Camera zoom options; value is CameraView's zoom (0 = none, 1 = the camera's maximum).
 */
package com.galmetra.aigenie.data.model

enum class Zoom(val value: Float) {
    ZOOM1X(0f),
    ZOOM2X(0.5f)
}
