/*
 * A LinearLayout that acts as a single-choice group over its direct children. onFinishInflate
 * makes each inflated child selectable by click, and setSelectedView marks one child as chosen and
 * all others as not. It walks nested views so that image saturation, radio check state and
 * selected state follow the choice, and then reports the view and its position to the listener.
 * Children added after inflation get no click listener but can still be selected in code.
 */
package com.galmetra.aigenie.widget.customview.optionlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.utils.widget.ImageFilterView

class SelectOptionsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds a single listener; setting a new one replaces the old one.
     */
    private var onSelectionChangedListener: ((View, Int) -> Unit)? = null
    /**
     * Reads 0 before any selection has been made.
     */
    private var selectedViewIndex = 0
    private var selectedId = -1

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set the click listeners for all child views
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // setOnClickListener replaces any click listener the child already had.
            childView.setOnClickListener {
                setSelectedView(childView)
            }
        }
    }

    // Returns the index of the selected child
    val getSelectedViewIndex: Int
        get() = selectedViewIndex

    // Sets the selected view (public)
    fun setSelectedView(selectedView: View) {
        // indexOfChild returns -1 when the view is not a direct child.
        selectedViewIndex = indexOfChild(selectedView)

        // If no child matches, every child is deselected and the listener still receives position
        // 0.
        var selectedPosition = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView == selectedView) {
                setSelectedRecursive(childView, true)
                selectedId = childView.id
                selectedPosition = i
            } else {
                setSelectedRecursive(childView, false)
            }
        }
        onSelectionChangedListener?.invoke(selectedView, selectedPosition)
    }

    // Sets the selected view by position (public)
    fun setSelectedViewByPosition(position: Int) {
        // An out-of-range position is ignored, and the listener is not called.
        if (position in 0..<childCount) {
            val selectedView = getChildAt(position)
            setSelectedView(selectedView)
        }
    }

    // Utility function to set the selected state of a view and its children (private)
    private fun setSelectedRecursive(view: View, selected: Boolean) {
        when (view) {
            is ImageFilterView -> {
                // A saturation of 0 renders the image in grayscale, and 1 restores its normal
                // colors.
                view.saturation = if (selected) 1f else 0f
            }
            is RadioButton -> {
                view.isChecked = selected
            }
            is ViewGroup -> {
                // A container gets both its own selected state and its children's updated states.
                view.isSelected = selected
                for (j in 0 until view.childCount) {
                    val childView = view.getChildAt(j)
                    setSelectedRecursive(childView, selected)
                }
            }
            else -> {
                view.isSelected = selected
            }
        }
    }

    // Public method to set the OnSelectionChangedListener using a simple function type
    fun setOnSelectionChangedListener(listener: (View, Int) -> Unit) {
        // The listener is called after all the child states have been updated.
        this.onSelectionChangedListener = listener
    }
}
