/*
 * Binds the main layout that holds three FrameLayout containers, for the empty, loading and retry
 * states, plus a RecyclerView. inflate requires a parent, adds the layout's views into it, and
 * then binds on that parent. bind checks the four views in a fixed order and throws on the first
 * one that is missing, so every binding it returns holds all four.
 */
package com.melriria.smartrecycleview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriria.smartrecycleview.R;

public final class LayoutSmartRecycleViewBinding implements ViewBinding {
    public final FrameLayout layoutEmptyContainer;
    public final FrameLayout layoutLoadingContainer;
    public final FrameLayout layoutRetryContainer;
    public final RecyclerView recyclerView;
    /**
     * Typed as View because the root is whatever parent inflate was given, not a view the layout
     * itself creates.
     */
    private final View rootView;

    private LayoutSmartRecycleViewBinding(View rootView, FrameLayout layoutEmptyContainer, FrameLayout layoutLoadingContainer, FrameLayout layoutRetryContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutEmptyContainer = layoutEmptyContainer;
        this.layoutLoadingContainer = layoutLoadingContainer;
        this.layoutRetryContainer = layoutRetryContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The parent is required because the layout is inflated straight into it and the parent then
     * serves as the binding's root.
     */
    public static LayoutSmartRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so bind is given parent
        // rather than the inflate result.
        inflater.inflate(R.layout.layout_smart_recycle_view, parent);
        return bind(parent);
    }

    public static LayoutSmartRecycleViewBinding bind(View rootView) {
        // id starts at the first required view and is reassigned to each later lookup that fails,
        // so the error names the first missing view.
        int id = R.id.layoutEmptyContainer;
        FrameLayout layoutEmptyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutEmptyContainer != null) {
            int loadingId = R.id.layoutLoadingContainer;
            FrameLayout layoutLoadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, loadingId);
            if (layoutLoadingContainer != null) {
                int retryId = R.id.layoutRetryContainer;
                FrameLayout layoutRetryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, retryId);
                if (layoutRetryContainer != null) {
                    int recyclerId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, recyclerId);
                    if (recyclerView != null) {
                        return new LayoutSmartRecycleViewBinding(rootView, layoutEmptyContainer, layoutLoadingContainer, layoutRetryContainer, recyclerView);
                    }
                    // Reached only when the three containers exist but the RecyclerView does not.
                    id = recyclerId;
                } else {
                    id = retryId;
                }
            } else {
                // For example, when the loading container is missing, id becomes loadingId and
                // neither the retry container nor the RecyclerView is looked up.
                id = loadingId;
            }
        }
        // Any path reaching here lacks a view, because success returns earlier; id holds the first
        // missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
