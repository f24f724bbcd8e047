/*
 * App helpers: raw resources, delayed actions on the main thread, analytics events, links, share
 * and store intents, the date and memory figures of the feedback mail, and the report mail.
 */
package com.galmetra.aigenie.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import androidx.annotation.RawRes
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.extension.showMessage
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The helpers take a Context or Activity per call and keep no state.
 */
object Utils {

    /**
     * Reads the whole raw resource as UTF-8 text, and use closes the stream even when reading
     * throws.
     */
    fun readJsonFromResource(context: Context, @RawRes resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }

    /**
     * The action always runs on the main thread, even when this is called from another thread; a
     * new Handler is made on each call and is not returned, so the post cannot be cancelled.
     */
    fun delayFunction(delayMs: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(action, delayMs)
    }

    /**
     * The single parameter is always stored under the key "value".
     */
    fun setTrackEvent(context: Context, event: String, param: String) {
        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle().apply {
            putString("value", param)
        })
    }

    /**
     * Uri.parse does not check the URL, so one that no app can open ends in the error message of
     * startSafely.
     */
    fun openLink(context: Context, url: String) {
        startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The shared text is only the store web URL of this package.
     */
    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, storeUrl(context))
        }
        startSafely(context, Intent.createChooser(intent, context.getString(R.string.app_name)))
    }

    /**
     * The market: scheme is tried first, and without an app to handle it, the web store page opens
     * through openLink.
     */
    fun goToCHPlay(activity: FragmentActivity) {
        try {
            // An Activity context needs no NEW_TASK flag, so startActivity is called directly
            // here.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            )
        } catch (e: ActivityNotFoundException) {
            openLink(activity, storeUrl(activity))
        }
    }

    /**
     * Locale.US keeps the digits ASCII, and the time is in the device's time zone.
     */
    fun getCurrentDateFormatted(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date())

    /**
     * totalMem is the device's total RAM, and getFreeMemory reports availMem, both as readable
     * size strings.
     */
    fun getTotalMemory(context: Context): String =
        Formatter.formatFileSize(context, memoryInfo(context).totalMem)

    fun getFreeMemory(context: Context): String =
        Formatter.formatFileSize(context, memoryInfo(context).availMem)

    /**
     * Opens a mail app addressed to the feedback receiver, with the style and the generated image.
     */
    fun sendReportEmail(
        activity: Activity,
        styles: List<Style>,
        generatedPath: String,
        isAiArt: Boolean,
        styleIndex: Int
    ) {
        // The style is matched by its styleIndex, not by list position, and with no match the
        // Style line is left out.
        val style = styles.firstOrNull { it.styleIndex == styleIndex }
        val body = buildString {
            append("Feature: ").append(if (isAiArt) "AI Art" else "Enhance").append('\n')
            append("Style index: ").append(styleIndex).append('\n')
            style?.let { append("Style: ").append(it.name).append('\n') }
            append("Date: ").append(getCurrentDateFormatted())
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type makes the chooser offer mail apps.
            type = "message/rfc822"
            // EXTRA_EMAIL must be an array of addresses, even for one receiver.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(Constants.receiverEmail))
            putExtra(Intent.EXTRA_SUBJECT, "Report: ${activity.getString(R.string.app_name)}")
            putExtra(Intent.EXTRA_TEXT, body)
            val file = File(generatedPath)
            // The image is attached only if the file exists; otherwise the mail is sent with the
            // text alone.
            if (file.exists()) {
                // The authority must match the manifest's provider, "<package>.fileprovider", and
                // getUriForFile throws IllegalArgumentException for a path outside its configured
                // roots.
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
                )
                // The read grant lets the mail app open the content URI of the attachment.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        startSafely(activity, Intent.createChooser(intent, "Report"))
    }

    private fun storeUrl(context: Context) =
        "https://play.google.com/store/apps/details?id=${context.packageName}"

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    /**
     * Without an Activity context, startActivity needs NEW_TASK; when no app handles the intent,
     * the user sees txt_error instead of a crash.
     */
    private fun startSafely(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.showMessage(context.getString(R.string.txt_error))
        }
    }
}
