/*
 * Binds the default retry layout to typed fields: a FrameLayout root and a required TextView
 * inside it. Both inflate overloads inflate without attaching, add the view to the parent only
 * when asked, and pass the layout root to bind. bind looks the TextView up and throws, naming the
 * missing resource, when it is absent.
 */
package com.melriria.smartrecycleview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriria.smartrecycleview.R;

public final class LayoutRetryDefaultBinding implements ViewBinding {
    public final TextView btnRetry;
    private final FrameLayout rootView;

    private LayoutRetryDefaultBinding(FrameLayout rootView, TextView btnRetry) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRetryDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutRetryDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, not the parent, so the FrameLayout
        // cast in bind holds.
        View root = inflater.inflate(R.layout.layout_retry_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRetryDefaultBinding bind(View rootView) {
        int id = R.id.btnRetry;
        // A null result means none of rootView's children carries this id.
        TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnRetry == null) {
            // The resource name, in the form package:id/btnRetry, makes the exception point at the
            // exact missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutRetryDefaultBinding((FrameLayout) rootView, btnRetry);
    }
}
