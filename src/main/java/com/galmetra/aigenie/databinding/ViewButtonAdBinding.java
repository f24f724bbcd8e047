/*
 * Binds the view_button_ad layout: a CardView holding a coin image, a text container with a label,
 * and an overlay view. Instances are built only through bind. inflate parses the layout, adds it
 * to a parent when asked, and hands the root to bind. bind resolves the four ids in order and
 * throws on the first one that is absent. All fields are final, so a binding always refers to the
 * views of one tree.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class ViewButtonAdBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivCoin;

    @NonNull
    public final LinearLayout layoutText;

    @NonNull
    public final TextView txtLabel;

    /**
     * Typed as plain View, so the lookup accepts any view class under R.id.vOverlay.
     */
    @NonNull
    public final View vOverlay;

    private ViewButtonAdBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCoin,
            @NonNull LinearLayout layoutText, @NonNull TextView txtLabel, @NonNull View vOverlay) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.layoutText = layoutText;
        this.txtLabel = txtLabel;
        this.vOverlay = vOverlay;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewButtonAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied; the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewButtonAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the CardView root, not the parent.
        // The parent still supplies layout params.
        View root = inflater.inflate(R.layout.view_button_ad, parent, false);
        // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewButtonAdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If ivCoin and layoutText are found but txtLabel is not, the block exits with id equal to
        // R.id.txtLabel, and vOverlay is never looked up.
        missingId: {
            id = R.id.ivCoin;
            AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.layoutText;
            LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.vOverlay;
            View vOverlay = ViewBindings.findChildViewById(rootView, id);
            if (vOverlay == null) {
                break missingId;
            }

            // The cast requires a CardView root; another root type throws a ClassCastException
            // after all four lookups have passed.
            return new ViewButtonAdBinding((CardView) rootView, ivCoin, layoutText, txtLabel,
                    vOverlay);
        }
        // Converts the recorded numeric id into its resource name so the exception message
        // identifies the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
