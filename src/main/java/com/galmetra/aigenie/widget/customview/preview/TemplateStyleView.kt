/*
 * Builds a before/after comparison from a bound layout. Init sets the seek bar to 0..100 at the
 * middle and applies optional attributes for progress, track drawable, paddings, corner radii,
 * placeholder and images. It then hooks updateClip to progress changes and to layout changes of
 * both the seek bar and the after image. updateClip turns the thumb's window position into a clip
 * rectangle on the after image, so the clip keeps up with thumb moves and with resizing or moving
 * of either view. setImage loads both images by URL and hides the placeholder once the after image
 * arrives.
 */
package com.galmetra.aigenie.widget.customview.preview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.OnLayoutChangeListener
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.LayoutTemplateStyleViewBinding
import com.galmetra.aigenie.extension.loadByGlide

/**
 * Before/after slider: the before image fills the view and the after image, laid over it by the
 * layout, is clipped to the part right of the seek bar's thumb, so dragging the thumb reveals one
 * or the other.
 */
class TemplateStyleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = LayoutTemplateStyleViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val clipRect = Rect()
    private val seekBarLocation = IntArray(2)
    private val afterViewLocation = IntArray(2)

    init {
        val seekBar = binding.ptSeekBar
        seekBar.max = MAX_PROGRESS
        // The middle is the default; a progress attribute replaces it and is read against the max
        // set just above.
        seekBar.progress = MAX_PROGRESS / 2
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TemplateStyleView)
        try {
            if (typedArray.hasValue(R.styleable.TemplateStyleView_progress)) {
                seekBar.progress = typedArray.getInt(R.styleable.TemplateStyleView_progress, MAX_PROGRESS / 2)
            }
            typedArray.getDrawable(R.styleable.TemplateStyleView_progressDrawable)?.let { seekBar.progressDrawable = it }
            // The paddings fall back to the seek bar's own, so an absent attribute leaves that
            // side unchanged; setPaddingRelative keeps start and end correct in right-to-left
            // layouts.
            val paddingStart = typedArray.getDimensionPixelSize(R.styleable.TemplateStyleView_progressPaddingStart, seekBar.paddingStart)
            val paddingEnd = typedArray.getDimensionPixelSize(R.styleable.TemplateStyleView_progressPaddingEnd, seekBar.paddingEnd)
            seekBar.setPaddingRelative(paddingStart, seekBar.paddingTop, paddingEnd, seekBar.paddingBottom)
            if (typedArray.hasValue(R.styleable.TemplateStyleView_roundCorners)) {
                val radius = typedArray.getDimension(R.styleable.TemplateStyleView_roundCorners, 0f)
                binding.ptBackgroundImageLeft.cornerRadius = radius
                binding.ptBackgroundImageRight.cornerRadius = radius
            }
            val placeHolder = typedArray.getResourceId(R.styleable.TemplateStyleView_placeHolderSrc, 0)
            if (placeHolder != 0) binding.ivPlaceHolder.setImageResource(placeHolder)
            val leftSrc = typedArray.getResourceId(R.styleable.TemplateStyleView_leftImageSrc, 0)
            if (leftSrc != 0) binding.ptBackgroundImageLeft.setImageResource(leftSrc)
            val rightSrc = typedArray.getResourceId(R.styleable.TemplateStyleView_rightImageSrc, 0)
            if (rightSrc != 0) binding.ptBackgroundImageRight.setImageResource(rightSrc)
            val leftUrl = typedArray.getString(R.styleable.TemplateStyleView_leftImageUrl)
            val rightUrl = typedArray.getString(R.styleable.TemplateStyleView_rightImageUrl)
            // The URLs are applied only when both attributes are present; one alone is ignored.
            if (leftUrl != null && rightUrl != null) setImage(leftUrl, rightUrl)
        } finally {
            typedArray.recycle()
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateClip()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Positions are known only after layout, so the clip is recomputed whenever either view is
        // laid out, not only when progress changes.
        val onLayoutChange = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateClip() }
        seekBar.addOnLayoutChangeListener(onLayoutChange)
        binding.ptBackgroundImageRight.addOnLayoutChangeListener(onLayoutChange)
    }

    fun setImage(imageBefore: String, imageAfter: String) {
        binding.ivPlaceHolder.isVisible = true
        binding.ptBackgroundImageLeft.loadByGlide(imageBefore)
        binding.ptBackgroundImageRight.loadByGlide(
            imageAfter,
            onLoadSuccess = { binding.ivPlaceHolder.isVisible = false }
        )
    }

    private fun updateClip() {
        val seekBar = binding.ptSeekBar
        val afterView = binding.ptBackgroundImageRight
        // The thumb moves between the seek bar's paddings, so the split follows the same track;
        // window coordinates allow the two views to sit in different parents.
        seekBar.getLocationInWindow(seekBarLocation)
        afterView.getLocationInWindow(afterViewLocation)
        // Example: a 300 px seek bar with 20 px side padding has a 260 px track. At progress 50 of
        // 100 the thumb is 20 + 130 = 150 px past the seek bar's left edge. If the after image
        // starts 10 px further left than the seek bar, splitX is 160 and the clip keeps x from 160
        // to its width.
        val track = (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight).coerceAtLeast(0)
        val thumbX = seekBarLocation[0] + seekBar.paddingLeft + track * seekBar.progress / seekBar.max
        // Clamping keeps the rectangle inside the image: a thumb left of the image shows all of
        // it, and a thumb right of it shows none.
        val splitX = (thumbX - afterViewLocation[0]).coerceIn(0, afterView.width)
        clipRect.set(splitX, 0, afterView.width, afterView.height)
        afterView.clipBounds = clipRect
    }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
