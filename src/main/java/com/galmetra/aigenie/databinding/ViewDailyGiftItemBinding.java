/*
 * Binds the view_daily_gift_item layout: a ConstraintLayout root holding a claim overlay, a reward
 * image, and day and reward texts. Each inflate overload passes the new root to bind. bind looks
 * up the four children in order and throws on the first missing one. The root itself is also
 * exposed as rootLayout, so getRoot() and rootLayout return the same object.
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

public final class ViewDailyGiftItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class under R.id.claimOverlay is accepted.
     */
    @NonNull
    public final View claimOverlay;

    @NonNull
    public final AppCompatImageView ivReward;

    /**
     * Refers to the same ConstraintLayout as rootView; the two fields are interchangeable.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvReward;

    private ViewDailyGiftItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View claimOverlay, @NonNull AppCompatImageView ivReward,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDay,
            @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.claimOverlay = claimOverlay;
        this.ivReward = ivReward;
        this.rootLayout = rootLayout;
        this.tvDay = tvDay;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDailyGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDailyGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns this layout's root instead of the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.view_daily_gift_item, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDailyGiftItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If claimOverlay and ivReward are found but tvDay is not, the block exits with id equal
        // to R.id.tvDay, and tvReward is never searched.
        missingId: {
            id = R.id.claimOverlay;
            View claimOverlay = ViewBindings.findChildViewById(rootView, id);
            if (claimOverlay == null) {
                break missingId;
            }

            id = R.id.ivReward;
            AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            // rootLayout comes from casting the root, not from a lookup, so it can never be
            // reported missing. A root that is not a ConstraintLayout throws a ClassCastException
            // here, before tvDay is searched.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvReward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // The root is cast again for the first argument, so rootView and rootLayout end up as
            // the same object.
            return new ViewDailyGiftItemBinding((ConstraintLayout) rootView, claimOverlay, ivReward,
                    rootLayout, tvDay, tvReward);
        }
        // The resource name of the failed id, in the form package:id/entry, becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
