/*
 * A see-through overlay split into a GRID_SIZE x GRID_SIZE grid: touches that land in a blocked
 * cell are swallowed, the others pass to the views below.
 */
package com.cyrivia.ads.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cyrivia.ads.model.Block

class CustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var blockedPositions: List<Block> = emptyList()

    fun setBlockedPositions(blockedPositions: List<Block>) {
        this.blockedPositions = blockedPositions
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (blockedPositions.isEmpty() || width == 0 || height == 0) return false
        val column = (event.x * GRID_SIZE / width).toInt()
        val row = (event.y * GRID_SIZE / height).toInt()
        return blockedPositions.any { it.row == row && it.column == column }
    }

    companion object {
        private const val GRID_SIZE = 3
    }
}
