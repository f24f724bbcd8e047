/*
 * Extension functions that configure the RecyclerView inside a SmartRecyclerView: a drawn divider,
 * snap helpers, touch blocking, scroll-state callbacks, jumps to either end and drag-and-swipe
 * gestures. Each one works directly on the wrapped recyclerView. addDivider, onScrollIdle and
 * onScrollStateChange add a new decoration or listener on every call rather than replacing an
 * earlier one, so calling them twice draws or fires twice.
 */
package com.melriria.smartrecycleview

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

fun SmartRecyclerView<*>.addDivider(color: Int = 0xFFCCCCCC.toInt(), sizeDp: Int = 1) {
    // Converts dp to whole pixels by truncation: 1 dp at density 2.75 gives 2.75, stored as 2 px.
    val sizePx = (sizeDp * recyclerView.context.resources.displayMetrics.density).toInt()
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val paint = Paint().apply { this.color = color }
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // The line is painted at each visible child's bottom edge plus its bottom margin,
            // across the width inside the padding. getItemOffsets is not overridden, so no room is
            // reserved for it. Because onDraw paints before the item views, an item placed
            // directly below can cover it.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // The cast relies on children being added by the layout manager, which gives them
                // RecyclerView.LayoutParams.
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                val bottom = top + sizePx
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    })
}

/**
 * Snap effect giống ViewPager2.
 */
fun SmartRecyclerView<*>.attachPagerSnapHelper() {
    PagerSnapHelper().attachToRecyclerView(recyclerView)
}

/**
 * Snap mượt hơn, dùng LinearSnapHelper
 */
fun SmartRecyclerView<*>.attachLinearSnapHelper() {
    LinearSnapHelper().attachToRecyclerView(recyclerView)
}

/**
 * Ngăn user scroll.
 */
fun SmartRecyclerView<*>.setScrollingEnabled(enabled: Boolean) {
    // Returning true consumes every touch event, so user scrolling stops while programmatic
    // scrolls still work. A later call replaces this listener rather than stacking a new one.
    recyclerView.setOnTouchListener { _, _ -> !enabled }
}

/**
 * Lắng nghe scroll dừng lại.
 */
fun SmartRecyclerView<*>.onScrollIdle(callback: () -> Unit) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Fires on every change into the idle state, including the end of a smooth scroll
            // started from code.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) callback()
        }
    })
}

/**
 * Lắng nghe scroll đang diễn ra hoặc dừng.
 */
fun SmartRecyclerView<*>.onScrollStateChange(callback: (scrolling: Boolean) -> Unit) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Dragging and settling both count as scrolling; only the idle state reports false.
            callback(newState != RecyclerView.SCROLL_STATE_IDLE)
        }
    })
}

/**
 * Scroll về đầu danh sách.
 */
fun SmartRecyclerView<*>.scrollToTop(smooth: Boolean = true) {
    if (smooth) recyclerView.smoothScrollToPosition(0)
    else recyclerView.scrollToPosition(0)
}

/**
 * Scroll về cuối danh sách.
 */
fun SmartRecyclerView<*>.scrollToBottom(smooth: Boolean = true) {
    // With 5 items the target is position 4. With no adapter set, the fallback is position 0.
    val lastPosition = recyclerView.adapter?.itemCount?.minus(1) ?: 0
    if (smooth) recyclerView.smoothScrollToPosition(lastPosition)
    else recyclerView.scrollToPosition(lastPosition)
}

fun SmartRecyclerView<*>.enableDragAndSwipe(
    onMoved: (from: Int, to: Int) -> Unit,
    onSwiped: (position: Int) -> Unit
) {
    val callback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returning true tells ItemTouchHelper the move happened. Reordering the backing data
            // and notifying the adapter is left to onMoved. Dragging is vertical only and swiping
            // is horizontal only.
            onMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Only the position is passed on; the swipe direction is dropped.
            onSwiped(viewHolder.adapterPosition)
        }
    }
    ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
}
