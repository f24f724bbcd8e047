/*
 * Binds the view_button_coin layout: a ConstraintLayout root holding an add-coin image and a coin
 * quantity text. Both inflate overloads create the tree, attach it when asked, and hand the root
 * to bind. bind finds both children by id, or throws with the name of the first one missing.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class ViewButtonCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAddCoin;

    @NonNull
    public final TextView tvCoinQuantity;

    private ViewButtonCoinBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAddCoin, @NonNull TextView tvCoinQuantity) {
        this.rootView = rootView;
        this.ivAddCoin = ivAddCoin;
        this.tvCoinQuantity = tvCoinQuantity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewButtonCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params from a container are generated, and the returned root
        // is not part of any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewButtonCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the inflater returns the layout root rather than the
        // parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.view_button_coin, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewButtonCoinBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // ivAddCoin is checked first. If both views are missing, the error names R.id.ivAddCoin,
        // and tvCoinQuantity is not searched.
        missingId: {
            id = R.id.ivAddCoin;
            AppCompatImageView ivAddCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCoin == null) {
                break missingId;
            }

            id = R.id.tvCoinQuantity;
            TextView tvCoinQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinQuantity == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws a ClassCastException
            // here.
            return new ViewButtonCoinBinding((ConstraintLayout) rootView, ivAddCoin,
                    tvCoinQuantity);
        }
        // Reached only through a break, with id holding the failed lookup, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
