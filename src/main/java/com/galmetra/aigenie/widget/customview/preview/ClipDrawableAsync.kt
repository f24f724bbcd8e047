package com.galmetra.aigenie.widget.customview.preview

import android.annotation.SuppressLint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import java.util.concurrent.Executors

/**
 * Before/after demo on two stacked images: execute decodes both drawables off the main thread, then
 * shows the left one in full and the right one (laid over it) through a ClipDrawable that keeps the
 * part right of the seek bar's thumb (progress 0..10000, the ClipDrawable level range). The
 * listener hears when loading ends and when the user touches the seek bar. The caller animates the
 * seek bar itself, so durationAnimation is not used here.
 */
class ClipDrawableAsync(
    private val imageLeft: ImageView,
    private val imageRight: ImageView,
    private val seekBar: SeekBar,
    @Suppress("UNUSED_PARAMETER") durationAnimation: Int,
    private val listener: DrawableStateListener
) {

    interface DrawableStateListener {
        fun loadingState(loadedSuccess: Boolean)
        fun onUserTouch()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun execute(leftRes: Int, rightRes: Int) {
        val resources = imageLeft.resources
        val theme = imageLeft.context.theme
        Executors.newSingleThreadExecutor().also { executor ->
            executor.execute {
                val drawables: Pair<Drawable?, Drawable?> = try {
                    ResourcesCompat.getDrawable(resources, leftRes, theme) to
                        ResourcesCompat.getDrawable(resources, rightRes, theme)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null to null
                }
                Handler(Looper.getMainLooper()).post { onLoaded(drawables.first, drawables.second) }
                executor.shutdown()
            }
        }
        seekBar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) listener.onUserTouch()
            false
        }
    }

    private fun onLoaded(left: Drawable?, right: Drawable?) {
        if (left == null || right == null) {
            listener.loadingState(false)
            return
        }
        // The right image lies over the left one and keeps only the part right of the thumb.
        val clipDrawable = ClipDrawable(right, Gravity.END, ClipDrawable.HORIZONTAL)
        seekBar.max = MAX_LEVEL
        clipDrawable.level = MAX_LEVEL - seekBar.progress
        imageLeft.setImageDrawable(left)
        imageRight.setImageDrawable(clipDrawable)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                clipDrawable.level = MAX_LEVEL - progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        listener.loadingState(true)
    }

    private companion object {
        const val MAX_LEVEL = 10000
    }
}
