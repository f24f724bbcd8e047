/*
 * Holds typed references to eleven child views of the shimmer_native_full layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only once every
 * lookup has succeeded. If any id is absent, bind throws instead of returning a partial binding,
 * so a caller never sees a null field. The fields are final and set once, so an instance always
 * refers to views of the single tree it was built from.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Every public field is non-null after construction, because bind refuses to call the constructor
 * while any lookup has returned null.
 */
public final class ShimmerNativeFullBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout csMain;

    @NonNull
    public final AppCompatButton cta;

    @NonNull
    public final LinearLayout headline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayoutCompat llNative;

    /**
     * Typed as plain View, so any view class placed under R.id.media_view satisfies the lookup;
     * the id and the field name differ in spelling.
     */
    @NonNull
    public final View mediaView;

    @NonNull
    public final TextView primary;

    /**
     * The lookup result is assigned to a LoaderTextView, so a view of another class under
     * R.id.secondary makes bind fail with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LoaderTextView secondary;

    @NonNull
    public final TextView txtAds;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private ShimmerNativeFullBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView body,
            @NonNull ConstraintLayout content, @NonNull ConstraintLayout csMain,
            @NonNull AppCompatButton cta, @NonNull LinearLayout headline, @NonNull ImageView icon,
            @NonNull LinearLayoutCompat llNative, @NonNull View mediaView, @NonNull TextView primary,
            @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
        this.rootView = rootView;
        this.body = body;
        this.content = content;
        this.csMain = csMain;
        this.cta = cta;
        this.headline = headline;
        this.icon = icon;
        this.llNative = llNative;
        this.mediaView = mediaView;
        this.primary = primary;
        this.secondary = secondary;
        this.txtAds = txtAds;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater applies no container layout params to the root, and the
        // caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNativeFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is never left to the inflater, because inflating with attach set to true
        // returns the parent instead of the layout root. Attaching separately below keeps bind
        // working on the ShimmerFrameLayout.
        View root = inflater.inflate(R.layout.shimmer_native_full, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNativeFullBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order and stop at the first null. For example, if body and content
        // exist but csMain does not, control leaves the block with id still equal to R.id.csMain,
        // and cta and the later ids are never searched.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.csMain;
            ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
            if (csMain == null) {
                break missingId;
            }

            id = R.id.cta;
            AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.headline;
            LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.llNative;
            LinearLayoutCompat llNative = ViewBindings.findChildViewById(rootView, id);
            if (llNative == null) {
                break missingId;
            }

            id = R.id.media_view;
            View mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.primary;
            TextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.secondary;
            LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            id = R.id.txtAds;
            TextView txtAds = ViewBindings.findChildViewById(rootView, id);
            if (txtAds == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ShimmerFrameLayout. Binding a tree with
            // another root type throws a ClassCastException here, after all child lookups have
            // succeeded.
            return new ShimmerNativeFullBinding((ShimmerFrameLayout) rootView, body, content,
                    csMain, cta, headline, icon, llNative, mediaView, primary, secondary, txtAds);
        }
        // Reached only through a break, since the success path returns inside the block.
        // getResourceName turns the numeric id into a full name of the form package:id/entry, so
        // the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
