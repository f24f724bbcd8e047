/*
 * Extension helpers for Android views, edit texts, seek bars, bitmaps and pagers that hide the
 * keyboard, toggle visibility with or without fades, load or save images, and show a temporary
 * message near the top. The image-saving helpers switch between the main thread, for drawing and
 * callbacks, and the IO dispatcher, for writing files. The fragment and activity keyboard helpers
 * both end in the Context variant.
 */
package com.galmetra.aigenie.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar

import androidx.annotation.AnimRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager2.widget.ViewPager2

import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.LayoutToastBinding
import com.galmetra.aigenie.ui.adapter.slider.BannerMarginItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/** Convenience for Activity - uses current focused view or creates one */
fun Activity.hideKeyboard() {
    (currentFocus ?: View(this)).let { hideKeyboard(it) }
}

/** Core implementation - hides keyboard from any context */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Visibility is written only when it differs from the current value.
 */
fun View.beVisible() {
    if(visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.beGone() {
    if(visibility != View.GONE) visibility = View.GONE
}

fun View.beInvisible() {
    if(visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/**
 * Text that is null, empty or whitespace only counts as having no text.
 */
val EditText.hasText: Boolean
    get() = !text?.toString().isNullOrBlank()

fun EditText.clearText() {
    text.clear()
}

fun EditText.resetState() {
    clearText()
    clearFocus()
}

fun EditText.setEmptyText() {
    setText("")
}

/**
 * Sides that are not passed are set to 0, so existing margins are overwritten; the cast throws if
 * the parent's layout params are not MarginLayoutParams.
 */
fun View.setMarginLayoutParam(
    top: Int = 0,
    bottom: Int = 0,
    left: Int = 0,
    right: Int = 0
) {

    val params = layoutParams as ViewGroup.MarginLayoutParams

    params.setMargins(left, top, right, bottom)

    // Reassigning layoutParams makes the view request a new layout with the changed margins.
    layoutParams = params
}

/**
 * Returns null when creation fails, for example when the view has not been measured and its width
 * or height is 0.
 */
fun View.getScreenShotFromView(): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bitmap
}

/**
 * The view is drawn on Main, then the PNG is written on IO; onSaveSuccess is skipped when no
 * bitmap could be made.
 */
suspend fun View.saveImageFromView(file: File, onSaveSuccess: () -> Unit) {
    val bitmap = withContext(Dispatchers.Main) { getScreenShotFromView() }

    withContext(Dispatchers.IO) {
        if (bitmap == null)
            return@withContext

        context.contentResolver.openOutputStream(Uri.fromFile(file))?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        withContext(Dispatchers.Main) {
            onSaveSuccess()
        }
    }
}

fun SeekBar.disable() {
    isEnabled = false
}

/**
 * Replaces any listener already set; only progress changes are forwarded, and fromUser tells a
 * drag apart from a programmatic change.
 */
fun SeekBar.onProgressChangeListener(onProgressChange: (fromUser: Boolean, progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
            onProgressChange.invoke(fromUser, progressValue)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}

/**
 * Decodes the resource at its original size and sets it as the background; clearing the load
 * leaves the current background in place.
 */
fun View.loadBackgroundMatchScreenSize(resource: Int) {
    Glide.with(this)
        .load(resource)
        .downsample(DownsampleStrategy.AT_MOST)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .dontAnimate()
        .override(Target.SIZE_ORIGINAL)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

suspend fun Bitmap.saveImage(
    context: Context,
    file: File,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
    onSaveSuccess: () -> Unit
) {
    withContext(Dispatchers.IO) {
        context.contentResolver.openOutputStream(Uri.fromFile(file))?.use {
            this@saveImage.compress(compressFormat, 100, it)
        }

        withContext(Dispatchers.Main) {
            onSaveSuccess()
        }
    }
}

/**
* Saves a Bitmap to a file with coroutine support.
* - Automatically runs on Dispatchers.IO
* - Handles resource cleanup
* @param context Context to access ContentResolver
* @param file Target file to save the image
* @param compressFormat Compression format (WEBP, PNG, JPEG)
* @return File if successful, null if failed
*/
suspend fun Bitmap.saveImage(
    context: Context,
    file: File,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP
): File? = withContext(Dispatchers.IO) {
    try {
        val uri = Uri.fromFile(file)
        context.contentResolver.openOutputStream(uri)?.use { stream ->
            this@saveImage.compress(
                compressFormat,
                100, // Quality: 0-100 (ignored for PNG)
                stream
            ).let{
                // Yields the file only if compress reports success; a null stream or an exception
                // gives null instead.
                if (it) file else null
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}

/**
 * The inner startAnimation call resolves to View's Animation overload, and post delays it until
 * the view's message queue runs it.
 */
fun View.startAnimation(@AnimRes animRes: Int) {
    val anim: Animation =
        AnimationUtils.loadAnimation(context, animRes)
    post { startAnimation(anim) }
}

/**
 * Each page is shifted toward the centre by twice the banner distance times its position. If that
 * dimension is 16px, a page at position 1 moves −32px, so its neighbours peek in. Two pages on
 * each side stay laid out so they are visible.
 */
fun ViewPager2.setPageBannerTransformer() {
    val pageOffset = resources.getDimension(R.dimen.distance_banner) * 2
    offscreenPageLimit = 2
    setPageTransformer { page, position ->
        page.translationX = -pageOffset * position
    }
    addItemDecoration(
        BannerMarginItemDecoration(
            context,
            R.dimen.distance_banner
        )
    )
}

/**
 * Returns early when already visible, so alpha is reset to 0 only for views that are hidden.
 */
fun View.fadeIn(duration: Long = 200) {
    if (visibility == View.VISIBLE) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/**
 * If the view is already hidden, onEndAction runs at once, with no animation.
 */
fun View.fadeOut(duration: Long = 200, onEndAction: (() -> Unit)? = null) {
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
        onEndAction?.invoke()
        return
    }

    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // Alpha is restored to 1 after hiding, so a later plain beVisible shows the view fully
            // opaque.
            visibility = View.GONE
            alpha = 1f
            onEndAction?.invoke()
        }.start()
}

fun View.beVisibleWithFade(duration: Long = 400) = fadeIn(duration)

fun View.beGoneWithFade(duration: Long = 400) = fadeOut(duration)

/**
 * Adds a freshly inflated message to the root view, just below this view's height plus the status
 * bar inset, and removes it after 3000 ms.
 */
fun View.showTopMessage(message: String, lifecycleScope: LifecycleCoroutineScope) {
    lifecycleScope.launch {
        val root = rootView as? ViewGroup ?: return@launch
        val toast = LayoutToastBinding.inflate(LayoutInflater.from(context), root, false)
        toast.tvMessage.text = message
        val insets = ViewCompat.getRootWindowInsets(this@showTopMessage)
        val topInset = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        // Example: a view 100px tall with a 24px status bar places the message at a top margin of
        // 124px.
        toast.root.setMarginLayoutParam(top = height + topInset)
        root.removeView(toast.root)
        root.addView(toast.root)
        delay(3000)
        root.removeView(toast.root)
    }
}
