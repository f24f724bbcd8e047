/*
 * Binds the shimmer_native_small_collapsed layout, whose root is a ShimmerFrameLayout, and exposes
 * its one required child, txtAds. Both inflate overloads end in bind, which either returns a
 * binding that holds that view or throws with the name of the missing id.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerNativeSmallCollapsedBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView txtAds;

    private ShimmerNativeSmallCollapsedBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull TextView txtAds) {
        this.rootView = rootView;
        this.txtAds = txtAds;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerNativeSmallCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeSmallCollapsedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching happens below through
        // addView, so bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.shimmer_native_small_collapsed, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeSmallCollapsedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtAds;
            TextView txtAds = ViewBindings.findChildViewById(rootView, id);
            if (txtAds == null) {
                break missingId;
            }

            // The root must be a ShimmerFrameLayout; any other root type throws a
            // ClassCastException here even though txtAds was found.
            return new ShimmerNativeSmallCollapsedBinding((ShimmerFrameLayout) rootView, txtAds);
        }
        // Only reachable when txtAds is missing, so the message always names R.id.txtAds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
