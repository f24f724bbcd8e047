/*
 * Collects extension helpers on Context and FragmentActivity: typed system-service getters, short
 * toasts, Intent builders that launch the next screen, an email feedback chooser that attaches
 * image Uris, and a suspending Glide bitmap loader. The navigation helpers build an Intent, attach
 * optional extras and flags, then pass it to a caller-supplied action. The only shared state is
 * mySharePreference, which reads through MyApplication.instance, so it needs the application
 * instance to be set first. loadImageBitmap must be called from a coroutine.
 */
package com.galmetra.aigenie.extension

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.PowerManager
import android.telecom.TelecomManager
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.sharepreference.MySharePreference
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is resolved through getInstance on every read and does not use any Context receiver.
 */
val mySharePreference: MySharePreference
    get() = MySharePreference.getInstance(MyApplication.instance)

/**
 * Each getter looks the service up again on every access, and the `as` cast throws if
 * getSystemService returns null.
 */
val Context.telecomManager: TelecomManager
    get() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager

val Context.audioManager: AudioManager
    get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

fun Context.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * This overload takes a string resource id, which Toast resolves itself.
 */
fun Context.showMessage(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The reified T names the target activity at the call site. For example, gotoNextScreen<X>("id" to
 * 5) builds an Intent for X with the extra "id" = 5. nextAction defaults to startActivity, but
 * callers can launch the Intent another way.
 */
inline fun <reified T : Any> FragmentActivity.gotoNextScreen(
    vararg extras: Pair<String, Any>,
    flags: Int? = null,
    nextAction: (Intent) -> Unit = { startActivity(it) }
) {
    val intent = Intent(this, T::class.java)
    // When no extras are given, the Intent gets no extras bundle at all.
    if (extras.isNotEmpty())
        intent.putExtras(bundleOf(*extras))

    flags?.let {
        // setFlags replaces any flags already on the Intent instead of adding to them.
        intent.setFlags(it)
    }
    nextAction(intent)
}

/**
 * This variant chooses the target class at run time: decideNextScreen is called once, before the
 * extras are added. It has no flags parameter.
 */
fun FragmentActivity.gotoNextScreen(
    vararg extras: Pair<String, Any>,
    decideNextScreen: () -> Class<*>,
    nextAction: (Intent) -> Unit = { startActivity(it) }
) {
    val intent = Intent(this, decideNextScreen())
    if (extras.isNotEmpty())
        intent.putExtras(bundleOf(*extras))

    nextAction(intent)
}


fun Context.sendFeedbackWithImages(subject: String, pictures: ArrayList<Uri>) {
    try {
        // The mailto selector limits the chooser to email apps, while the SEND_MULTIPLE intent
        // carries the recipients, subject and attachments.
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@mail.example")
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_STREAM, pictures)
        emailIntent.selector = emailSelectorIntent
        startActivity(Intent.createChooser(emailIntent, "Send Feedback"))
    } catch (e: ActivityNotFoundException) {
        showMessage(getString(R.string.txt_error))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

suspend fun Context.loadImageBitmap(source: Any?, width: Int, height: Int): Bitmap? =
    withContext(Dispatchers.IO) {
        try {
            Glide.with(this@loadImageBitmap)
                .asBitmap()
                .load(if (source is String && source.isAssetPath()) Uri.parse(source) else source)
                .submit(width, height)
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
