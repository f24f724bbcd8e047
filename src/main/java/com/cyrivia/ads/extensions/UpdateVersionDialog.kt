/*
 * The update check of the splash, from the remote-config key update_version (AdsManager.version).
 */
package com.cyrivia.ads.extensions

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.databinding.DialogNewAppNewStoreBinding
import com.cyrivia.ads.databinding.DialogUpdateVersionBinding

/**
 * Runs onContinue at once when no update is needed (no version info, or versionCode is at least
 * currentVersion). Below currentVersion a dialog offers the store or "later" (which continues);
 * below minimumVersion only the store is offered. When the app has moved to newPkgName, a dialog
 * points to that app and the flow does not continue.
 */
fun showUpdateVersionDialog(activity: Activity, versionCode: Int, onContinue: () -> Unit) {
    val version = AdsManager.version
    if (version == null || activity.isFinishing || activity.isDestroyed) {
        onContinue()
        return
    }
    // Gson may leave newPkgName null.
    val newPkgName: String? = version.newPkgName
    if (!newPkgName.isNullOrEmpty() && newPkgName != activity.packageName) {
        val binding = DialogNewAppNewStoreBinding.inflate(activity.layoutInflater)
        binding.btnGetItOn.setOnClickListener { openStore(activity, newPkgName) }
        createDialog(activity, binding.root).show()
        return
    }
    val isForceUpdate = versionCode < version.minimumVersion
    if (!isForceUpdate && versionCode >= version.currentVersion) {
        onContinue()
        return
    }
    val binding = DialogUpdateVersionBinding.inflate(activity.layoutInflater)
    val dialog = createDialog(activity, binding.root)
    if (isForceUpdate) {
        binding.btnDoLater.visibility = View.GONE
        binding.btnContinue.visibility = View.GONE
    }
    val later = View.OnClickListener {
        dialog.dismiss()
        onContinue()
    }
    binding.btnDoLater.setOnClickListener(later)
    binding.btnContinue.setOnClickListener(later)
    binding.btnGotoStore.setOnClickListener { openStore(activity, activity.packageName) }
    dialog.show()
}

private fun createDialog(activity: Activity, view: View): Dialog =
    Dialog(activity).apply {
        setContentView(view)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

private fun openStore(activity: Activity, packageName: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
