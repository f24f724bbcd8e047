/*
 * Binds the new-app store dialog layout and exposes its button container, two images, middle row,
 * two labels and top view as final public fields. inflate builds the view tree and always hands it
 * to bind. bind resolves the seven children in a fixed order and stops at the first one that is
 * absent. An instance is created only when every child is found, and getRoot returns the
 * ConstraintLayout root.
 */
package com.cyrivia.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.R;

public final class DialogNewAppNewStoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout btnGetItOn;

    public final ImageView ivGGPlay;

    public final ImageView ivTop;

    public final LinearLayout llMid;

    public final TextView tvGGPlay;

    public final TextView tvGetItOn;

    public final View viewTop;

    private DialogNewAppNewStoreBinding(ConstraintLayout rootView, ConstraintLayout btnGetItOn, ImageView ivGGPlay,
            ImageView ivTop, LinearLayout llMid, TextView tvGGPlay, TextView tvGetItOn, View viewTop) {
        this.rootView = rootView;
        this.btnGetItOn = btnGetItOn;
        this.ivGGPlay = ivGGPlay;
        this.ivTop = ivTop;
        this.llMid = llMid;
        this.tvGGPlay = tvGGPlay;
        this.tvGetItOn = tvGetItOn;
        this.viewTop = viewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root element's layout parameters are not
     * resolved against any parent.
     */
    public static DialogNewAppNewStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNewAppNewStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then adding root by hand keeps the returned binding rooted at
        // this layout rather than at parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_new_app_new_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNewAppNewStoreBinding bind(View rootView) {
        int id;
        // Any break jumps past the return to the error code below, with id still set to the child
        // that failed. For example, if ivTop is absent, id equals R.id.ivTop and the message uses
        // that resource's name.
        missingId: {
            id = R.id.btnGetItOn;
            ConstraintLayout btnGetItOn = ViewBindings.findChildViewById(rootView, id);
            if (btnGetItOn == null) {
                break missingId;
            }

            id = R.id.ivGGPlay;
            ImageView ivGGPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivGGPlay == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.llMid;
            LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
            if (llMid == null) {
                break missingId;
            }

            id = R.id.tvGGPlay;
            TextView tvGGPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvGGPlay == null) {
                break missingId;
            }

            id = R.id.tvGetItOn;
            TextView tvGetItOn = ViewBindings.findChildViewById(rootView, id);
            if (tvGetItOn == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type makes this throw ClassCastException.
            return new DialogNewAppNewStoreBinding((ConstraintLayout) rootView, btnGetItOn, ivGGPlay, ivTop, llMid,
                    tvGGPlay, tvGetItOn, viewTop);
        }
        // Turns the numeric id into its full resource name, so the NullPointerException tells
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
