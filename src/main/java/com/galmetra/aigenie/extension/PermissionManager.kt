/*
 * Lists the runtime permissions needed for the camera and for reading images, choosing the media
 * set by platform check. It also reports whether those permissions are held. Both media getters
 * build a fresh array on each access, and isPermissionGranted requires every entry to be granted.
 */
package com.galmetra.aigenie.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

val cameraPermission: Array<String>
    get() {
        return arrayOf(
            Manifest.permission.CAMERA
        )
    }

val mediaPermission: Array<String>
    get() {
        // isUpsideDownCasePlus() is tested before isTiramisuPlus(), so when both hold the first
        // branch, which includes user-selected access, wins.
        return when {
            isUpsideDownCasePlus() -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                )
            }

            isTiramisuPlus() -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
            }

            else -> {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }
    }

/**
 * Counts as granted when the full media set is held, or when only user-selected photo access is
 * held.
 */
fun Context.isMediaPermissionGranted(): Boolean = isPermissionGranted(mediaPermission) || this.isLimitAccessPhotoPermissionGranted()

fun Context.isLimitAccessPhotoPermissionGranted(): Boolean {
    if (isUpsideDownCasePlus()) {
        if (isPermissionGranted(
                arrayOf(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            )
        ) {
            return true
        }
    }

    return false
}

fun Context.isPermissionGranted(permission: Array<String>): Boolean {
    // Fails on the first permission not granted. An empty array returns true.
    for (p in permission) {
        if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
