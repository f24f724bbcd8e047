/*
 * Inflates or wraps the welcome-back layout and keeps typed references to its animation view and
 * info text, so callers read fields instead of looking views up. Both inflate overloads lead into
 * bind, which checks each required child before building the instance. The view references are set
 * once in the private constructor and never change.
 */
package com.cyrivia.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.ads.R;

public final class ActivityWelcomeBackBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LottieAnimationView lottieView;

    public final TextView tvInfo;

    private ActivityWelcomeBackBinding(LinearLayout rootView, LottieAnimationView lottieView, TextView tvInfo) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.tvInfo = tvInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWelcomeBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // False is passed here and the view added afterwards so that root stays the inflated
        // layout itself; attaching through the inflater would return parent instead. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBackBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id of the view that
        // was not found.
        missingId: {
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new ActivityWelcomeBackBinding((LinearLayout) rootView, lottieView, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
