/*
 * Binds the default loading layout, which has no child views referenced by id, so the binding
 * holds only its FrameLayout root. Inflation happens without attaching, adds the view to the
 * parent only on request, and then goes through bind.
 */
package com.melriria.smartrecycleview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melriria.smartrecycleview.R;

public final class LayoutLoadingDefaultBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LayoutLoadingDefaultBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLoadingDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoadingDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes this call return the layout root, which is what bind casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.layout_loading_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLoadingDefaultBinding bind(View rootView) {
        // With no child lookup to fail, this null check is bind's only guard; a root that is not a
        // FrameLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutLoadingDefaultBinding((FrameLayout) rootView);
    }
}
