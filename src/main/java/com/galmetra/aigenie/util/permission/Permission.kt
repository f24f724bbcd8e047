/*
 * Permission groups the screens ask for, and the dialog texts used when one is refused for good.
 */
package com.galmetra.aigenie.util.permission

import androidx.annotation.StringRes
import com.galmetra.aigenie.R
import com.galmetra.aigenie.extension.cameraPermission
import com.galmetra.aigenie.extension.mediaPermission

enum class Permission(@StringRes val titleRes: Int, @StringRes val contentRes: Int) {
    CAMERA_PERMISSION(R.string.txt_allow_storage_permission_camera, R.string.txt_enbale_camera_permission_access),
    MEDIA_STORAGE(R.string.txt_allow_storage_permission_access, R.string.txt_enable_storage_permission_access);

    val permissions: Array<String>
        get() = when (this) {
            CAMERA_PERMISSION -> cameraPermission
            MEDIA_STORAGE -> mediaPermission
        }
}
