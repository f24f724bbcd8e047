/*
 * Binds the view_special_offer layout: a LinearLayout root holding a price text, an offer icon, a
 * bonus percentage in a GradientTextView, a new quantity text, and an old quantity in a
 * StrikethroughTextView. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up the five children in order, throws naming the first one absent, and otherwise calls the
 * private constructor. The fields are final, so every binding refers to one complete tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.textview.GradientTextView;
import com.galmetra.aigenie.widget.customview.textview.StrikethroughTextView;

public final class ViewSpecialOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so any TextView subclass under R.id.btnPrice satisfies the lookup.
     */
    @NonNull
    public final TextView btnPrice;

    @NonNull
    public final AppCompatImageView ivOfferIcon;

    /**
     * Assigned as a GradientTextView, so a view of another class under this id makes bind throw a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final GradientTextView tvBonusPercentage;

    @NonNull
    public final TextView tvNewQuantity;

    /**
     * Same rule as tvBonusPercentage: the view under R.id.tvOldQuantity must be a
     * StrikethroughTextView, or bind fails with a ClassCastException.
     */
    @NonNull
    public final StrikethroughTextView tvOldQuantity;

    private ViewSpecialOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPrice,
            @NonNull AppCompatImageView ivOfferIcon, @NonNull GradientTextView tvBonusPercentage,
            @NonNull TextView tvNewQuantity, @NonNull StrikethroughTextView tvOldQuantity) {
        this.rootView = rootView;
        this.btnPrice = btnPrice;
        this.ivOfferIcon = ivOfferIcon;
        this.tvBonusPercentage = tvBonusPercentage;
        this.tvNewQuantity = tvNewQuantity;
        this.tvOldQuantity = tvOldQuantity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied; the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the LinearLayout root, not the parent.
        // Attaching is done below.
        View root = inflater.inflate(R.layout.view_special_offer, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpecialOfferBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If btnPrice, ivOfferIcon and tvBonusPercentage are found but tvNewQuantity is not, the
        // block exits with id equal to R.id.tvNewQuantity, and tvOldQuantity is never looked up.
        missingId: {
            id = R.id.btnPrice;
            TextView btnPrice = ViewBindings.findChildViewById(rootView, id);
            if (btnPrice == null) {
                break missingId;
            }

            id = R.id.ivOfferIcon;
            AppCompatImageView ivOfferIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivOfferIcon == null) {
                break missingId;
            }

            id = R.id.tvBonusPercentage;
            GradientTextView tvBonusPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusPercentage == null) {
                break missingId;
            }

            id = R.id.tvNewQuantity;
            TextView tvNewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvNewQuantity == null) {
                break missingId;
            }

            id = R.id.tvOldQuantity;
            StrikethroughTextView tvOldQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvOldQuantity == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws a
            // ClassCastException after all lookups have passed.
            return new ViewSpecialOfferBinding((LinearLayout) rootView, btnPrice, ivOfferIcon,
                    tvBonusPercentage, tvNewQuantity, tvOldQuantity);
        }
        // Only reached by a break, so id is always the first failed lookup, and its resource name
        // identifies the view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
