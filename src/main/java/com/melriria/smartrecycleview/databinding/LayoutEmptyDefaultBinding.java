/*
 * Binds the default empty-state layout to typed fields: a FrameLayout root and a required TextView
 * inside it. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then hand the layout root to bind. bind looks the TextView up and throws,
 * naming the missing resource, when it is absent.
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

public final class LayoutEmptyDefaultBinding implements ViewBinding {
    public final TextView btnEmpty;
    private final FrameLayout rootView;

    private LayoutEmptyDefaultBinding(FrameLayout rootView, TextView btnEmpty) {
        this.rootView = rootView;
        this.btnEmpty = btnEmpty;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutEmptyDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutEmptyDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent, so
        // bind always receives the FrameLayout it casts.
        View root = inflater.inflate(R.layout.layout_empty_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyDefaultBinding bind(View rootView) {
        int id = R.id.btnEmpty;
        // The lookup searches the children of rootView, so a null result means the layout has no
        // view with this id.
        TextView btnEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnEmpty == null) {
            // The message carries the full resource name, in the form package:id/btnEmpty, so the
            // failing id can be read straight from the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutEmptyDefaultBinding((FrameLayout) rootView, btnEmpty);
    }
}
