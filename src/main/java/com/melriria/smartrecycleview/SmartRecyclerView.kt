/*
 * A FrameLayout that holds a RecyclerView plus three overlay containers for the empty, retry and
 * loading states, and switches visibility between them. The constructor reads XML attributes for
 * the layout manager, padding and the three state layouts; in the layout editor it fills the list
 * with placeholder rows. initAdapter stores the ListAdapter that updateItems submits to, so data
 * only reaches the list after it has been called. showLoading, showEmpty and showRetry each hide
 * the other two overlays and the list when switched on, and updateItems uses them to choose
 * between the empty and content states.
 */
package com.melriria.smartrecycleview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melriria.smartrecycleview.databinding.LayoutSmartRecycleViewBinding

/**
 * SmartRecyclerView is a custom state-aware RecyclerView wrapper.
 * Supports emptyLayout, retryLayout, loadingLayout, generic diff utils.
 */
class SmartRecyclerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent during property initialization, which runs before init, so
     * recyclerView and the containers already exist when the attributes are applied.
     */
    private val binding = LayoutSmartRecycleViewBinding.inflate(LayoutInflater.from(context), this)
    val recyclerView: RecyclerView = binding.recyclerView
    /**
     * These getters read from the binding on each access instead of caching the view.
     */
    private val layoutEmptyContainer: FrameLayout get() = binding.layoutEmptyContainer
    private val layoutLoadingContainer: FrameLayout get() = binding.layoutLoadingContainer
    private val layoutRetryContainer: FrameLayout get() = binding.layoutRetryContainer

    /**
     * The button listeners read these properties at click time, so assigning them after the
     * layouts are set still takes effect.
     */
    var onBtnRetryClick: (() -> Unit)? = null
    var onBtnEmptyClick: (() -> Unit)? = null

    /**
     * Kept apart from recyclerView.adapter so updateItems can call submitList. It stays null until
     * initAdapter runs, and the preview DummyAdapter is never stored here.
     */
    private var adapter: ListAdapter<T, *>? = null

    init {
        // The style attribute and default style are both passed as 0 here, so the constructor's
        // defStyleAttr does not affect these values.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SmartRecycleView, 0, 0)

        // If an attribute is absent, the bundled default layout for that state is used.
        val emptyLayoutId = typedArray.getResourceId(
            R.styleable.SmartRecycleView_srv_emptyLayout,
            R.layout.layout_empty_default
        )
        val retryLayoutId = typedArray.getResourceId(
            R.styleable.SmartRecycleView_srv_retryLayout,
            R.layout.layout_retry_default
        )
        val loadingLayoutId = typedArray.getResourceId(
            R.styleable.SmartRecycleView_srv_loadingLayout,
            R.layout.layout_loading_default
        )

        // LayoutManager attributes
        val orientation = typedArray.getInt(
            R.styleable.SmartRecycleView_srv_orientation,
            RecyclerView.VERTICAL
        )
        val isGrid = typedArray.getBoolean(
            R.styleable.SmartRecycleView_srv_isGrid,
            false
        )
        // spanCount only takes effect when isGrid is true, for example 2 columns for a vertical
        // grid.
        val spanCount = typedArray.getInt(
            R.styleable.SmartRecycleView_srv_spanCount,
            2
        )

        // For preview/edit mode
        val listItemLayout = typedArray.getResourceId(
            R.styleable.SmartRecycleView_srv_listItem,
            android.R.layout.simple_list_item_1
        )
        // Number of placeholder rows shown in the layout editor; defaults to 10.
        val previewItemCount = typedArray.getInt(
            R.styleable.SmartRecycleView_srv_itemCount,
            10
        )

        // Set layout manager
        val layoutManager = if (isGrid) {
            GridLayoutManager(context, spanCount, orientation, false)
        } else {
            LinearLayoutManager(context, orientation, false)
        }
        // setLayoutManager can replace this manager later.
        recyclerView.layoutManager = layoutManager

        // Padding ...
        checkRecycleViewConfigs(typedArray)

        // The button callbacks are still null at this point; the click lambdas pick them up once
        // they are assigned.
        setEmptyLayout(emptyLayoutId)
        setRetryLayout(retryLayoutId)
        setLoadingLayout(loadingLayoutId)

        // PREVIEW/EDIT MODE: hiển thị list item mẫu
        if (isInEditMode) {
            // isInEditMode is only true in the layout editor preview, so real runs start with no
            // adapter.
            recyclerView.adapter = DummyAdapter(listItemLayout, previewItemCount)
        }

        // Recycled only after checkRecycleViewConfigs has read its values from the same array.
        typedArray.recycle()
    }

    private fun checkRecycleViewConfigs(typedArray: TypedArray) {
        val paddingTop = typedArray.getDimensionPixelSize(R.styleable.SmartRecycleView_srv_recycleview_padding_top, 0)
        val paddingBottom = typedArray.getDimensionPixelSize(R.styleable.SmartRecycleView_srv_recycleview_padding_bottom, 0)
        val paddingStart = typedArray.getDimensionPixelSize(R.styleable.SmartRecycleView_srv_recycleview_padding_start, 0)
        val paddingEnd = typedArray.getDimensionPixelSize(R.styleable.SmartRecycleView_srv_recycleview_padding_end, 0)
        val clipToPadding = typedArray.getBoolean(
            R.styleable.SmartRecycleView_srv_recycleview_clip_to_padding, true
        )
        // Each padding defaults to 0. With clipToPadding set to false, items scroll into the
        // padded area instead of being clipped at it.
        recyclerView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        recyclerView.clipToPadding = clipToPadding
    }

    /**
     * Both callbacks are assigned unconditionally, so leaving either argument out clears any
     * callback set earlier.
     */
    fun initAdapter(adapter: ListAdapter<T, *>, onBtnRetryClick: (() -> Unit)? = null, onBtnEmptyClick: (() -> Unit)? = null) {
        this.adapter = adapter
        recyclerView.adapter = adapter
        this.onBtnRetryClick = onBtnRetryClick
        this.onBtnEmptyClick = onBtnEmptyClick
    }

    /**
     * Update adapter data using DiffUtil. Handles empty state as well.
     */
    fun updateItems(items: List<T>) {
        // With no adapter the list is dropped, but the state views below still change. Visibility
        // switches immediately, even though ListAdapter applies the diff later.
        adapter?.submitList(items)
        // Quản lý trạng thái rõ ràng
        if (items.isEmpty()) {
            showEmpty(true)
        } else {
            // This branch is the only place that makes the list visible again. After
            // showLoading(true) followed by showLoading(false), the list stays hidden until a
            // non-empty list arrives.
            showEmpty(false)
            showRetry(false)
            showLoading(false)
            recyclerView.visibility = VISIBLE
        }
    }

    /**
     * Allow replacing layout manager at runtime (rare, but for advanced use).
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun showLoading(isLoading: Boolean) {
        layoutLoadingContainer.visibility = if (isLoading) VISIBLE else GONE
        if (isLoading) {
            // The nested calls always pass false, which only hides, so the mutual calls among the
            // three show methods never recurse back.
            showEmpty(false)
            showRetry(false)
            recyclerView.visibility = GONE
        }
    }

    fun showEmpty(isShow: Boolean) {
        layoutEmptyContainer.visibility = if (isShow) VISIBLE else GONE
        if (isShow) {
            showLoading(false)
            showRetry(false)
            recyclerView.visibility = GONE
        }
    }

    fun showRetry(isShow: Boolean) {
        layoutRetryContainer.visibility = if (isShow) VISIBLE else GONE
        if (isShow) {
            showLoading(false)
            showEmpty(false)
            recyclerView.visibility = GONE
        }
    }

    /**
     * Inflate & show custom empty layout from resources (EMPTY state).
     * The provided layout must define btnEmpty for onBtnEmptyClick.
     *
     * @param layoutResId Resource ID for the empty layout.
     */
    fun setEmptyLayout(@LayoutRes layoutResId: Int) {
        // Inflated against the container so it gets the container's layout params, but it is
        // attached later in setCustomLayout.
        val emptyView = LayoutInflater.from(context)
            .inflate(layoutResId, layoutEmptyContainer, false)
        setCustomLayout(layoutEmptyContainer, emptyView) { onBtnEmptyClick?.invoke() }
    }

    /**
     * Inflate & show custom retry layout from resources (RETRY state).
     * The provided layout must define btnRetry for onBtnRetryClick.
     *
     * @param layoutResId Resource ID for the retry layout.
     */
    fun setRetryLayout(@LayoutRes layoutResId: Int) {
        val retryView = LayoutInflater.from(context)
            .inflate(layoutResId, layoutRetryContainer, false)
        setCustomLayout(layoutRetryContainer, retryView) { onBtnRetryClick?.invoke() }
    }

    /**
     * Show custom View as empty layout (EMPTY state).
     *
     * @param view Custom Empty View.
     */
    fun addEmptyView(view: View) {
        // The view is added as a child of the container, so it must not already have a parent.
        setCustomLayout(layoutEmptyContainer, view) { onBtnEmptyClick?.invoke() }
    }

    /**
     * Show custom View as retry layout (RETRY state).
     *
     * @param view Custom Retry View.
     */
    fun addRetryView(view: View) {
        setCustomLayout(layoutRetryContainer, view) { onBtnRetryClick?.invoke() }
    }

    private fun setCustomLayout(container: ViewGroup, view: View, onButtonClick: () -> Unit) {
        // Clearing first keeps a single view per state container when a layout is set again.
        container.removeAllViews()
        container.addView(view)
        // Both ids are looked up in either container and both call the handler passed in. A retry
        // layout that contains btnEmpty therefore still fires the retry callback. If neither id is
        // present, no listener is attached.
        view.findViewById<View?>(R.id.btnEmpty)?.setOnClickListener { onButtonClick.invoke() }
        view.findViewById<View?>(R.id.btnRetry)?.setOnClickListener { onButtonClick.invoke() }
    }

    /**
     * The loading view gets no button wiring and no callback.
     */
    private fun setLoadingLayout(@LayoutRes resId: Int) {
        val view = LayoutInflater.from(context).inflate(resId, layoutLoadingContainer, false)
        layoutLoadingContainer.removeAllViews()
        layoutLoadingContainer.addView(view)
    }

    // ------------------------------
    // DUMMY ADAPTER for Android Studio preview (isInEditMode)
    private inner class DummyAdapter(
        private val layoutRes: Int,
        private val count: Int
    ) : RecyclerView.Adapter<DummyViewHolder>() {
        /**
         * Each row is inflated from the preview layout. Binding does nothing, so rows appear
         * exactly as inflated.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DummyViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return DummyViewHolder(v)
        }

        override fun getItemCount(): Int = count

        override fun onBindViewHolder(holder: DummyViewHolder, position: Int) {}
    }

    /**
     * A holder with no fields, needed only to satisfy the adapter's type.
     */
    private class DummyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
