/*
 * Wraps the update-version dialog layout in an object whose public fields point at its two action
 * labels, continue image, warning icon and title. Callers get an instance from inflate or bind.
 * bind checks the five children in order and throws on the first missing one, so a returned
 * binding never holds a null field.
 */
package com.cyrivia.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnContinue;

    public final TextView btnDoLater;

    public final TextView btnGotoStore;

    public final ImageView ivWarning;

    public final TextView tvTitle;

    private DialogUpdateVersionBinding(RelativeLayout rootView, ImageView btnContinue, TextView btnDoLater,
            TextView btnGotoStore, ImageView ivWarning, TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnDoLater = btnDoLater;
        this.btnGotoStore = btnGotoStore;
        this.ivWarning = ivWarning;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogUpdateVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUpdateVersionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then adding root by hand keeps the binding rooted at this
        // layout; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUpdateVersionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnContinue;
            ImageView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnDoLater;
            TextView btnDoLater = ViewBindings.findChildViewById(rootView, id);
            if (btnDoLater == null) {
                break missingId;
            }

            id = R.id.btnGotoStore;
            TextView btnGotoStore = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoStore == null) {
                break missingId;
            }

            id = R.id.ivWarning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            // The title is looked up under the tv_title id, not a tvTitle id, so a missing-view
            // error for it names tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind is given a view of any
            // other type.
            return new DialogUpdateVersionBinding((RelativeLayout) rootView, btnContinue, btnDoLater, btnGotoStore,
                    ivWarning, tvTitle);
        }
        // Reached only through a break. getResourceName expands id into the full resource name,
        // for example the one ending in ivWarning when that icon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
