/*
 * Requests runtime permissions for an activity (create it in onCreate). When a permission is
 * refused for good, DialogGotoSetting offers the app's settings page; cancelling it counts as
 * denied.
 */
package com.galmetra.aigenie.util.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.galmetra.aigenie.extension.isMediaPermissionGranted
import com.galmetra.aigenie.extension.isPermissionGranted
import com.galmetra.aigenie.ui.dialog.setting.DialogGotoSetting

/**
 * registerForActivityResult must run before the activity is STARTED, which is why it is created in
 * onCreate.
 */
class PermissionHelper(private val activity: ComponentActivity) {

    /**
     * Holds only the latest request, so a second request before the result comes overwrites the
     * groups and callbacks.
     */
    private var pending: ArrayList<Permission> = arrayListOf()
    private var onGranted: () -> Unit = {}
    private var onDenied: () -> Unit = {}

    /**
     * The result map is ignored, and onResult checks the current grant state again.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onResult()
        }

    fun request(permissions: ArrayList<Permission>, onGranted: () -> Unit, onDenied: () -> Unit) {
        // When every group is already granted, onGranted runs synchronously and no system dialog
        // is shown.
        if (isGranted(permissions)) {
            onGranted()
            return
        }
        pending = permissions
        this.onGranted = onGranted
        this.onDenied = onDenied
        // The groups are flattened into one system request, so asking for CAMERA and MEDIA
        // together shows their strings in a single prompt.
        launcher.launch(permissions.flatMap { it.permissions.toList() }.toTypedArray())
    }

    private fun isGranted(permissions: List<Permission>) = permissions.all {
        when (it) {
            Permission.MEDIA_STORAGE -> activity.isMediaPermissionGranted()
            Permission.CAMERA_PERMISSION -> activity.isPermissionGranted(it.permissions)
        }
    }

    private fun onResult() {
        if (isGranted(pending)) {
            onGranted()
            return
        }
        // A group counts as refused for good if it is not granted and none of its strings allows a
        // rationale; the first such group, in list order, picks the dialog texts.
        val refusedForGood = pending.firstOrNull { permission ->
            !isGranted(listOf(permission)) && permission.permissions.none {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
        }
        // If a rationale is still allowed, the user may be asked again later, so this is only
        // reported as denied.
        if (refusedForGood == null) {
            onDenied()
            return
        }
        // onAllow only opens the settings page, so neither callback runs then, and the caller gets
        // no result when the user comes back.
        DialogGotoSetting(activity, onAllow = { openAppSettings() }, onCancel = onDenied).apply {
            setTitle(refusedForGood.titleRes, refusedForGood.contentRes)
            showDialog()
        }
    }

    /**
     * Opens the app details settings page of this package.
     */
    private fun openAppSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
