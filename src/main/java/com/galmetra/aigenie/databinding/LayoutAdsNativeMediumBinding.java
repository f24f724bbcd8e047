/*
 * Binds the layout_ads_native_medium layout, a FrameLayout root holding eleven named child views
 * for a native ad: a TemplateView, a shimmer placeholder, text and image views and their
 * containers. Callers either inflate the layout, which then hands the new root to bind, or call
 * bind on a view already inflated. Bind looks up every id in a fixed order and builds the binding
 * only when all are found, so every public field is non-null once an instance exists.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.cyrivia.ads.nativead.TemplateView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutAdsNativeMediumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView cta;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a plain View, as is mediaView, so the layout may use any view type under these ids
   * without a cast failing here.
   */
  @NonNull
  public final View loaderMediaView;

  @NonNull
  public final View mediaView;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * The ad template for this medium layout; the small binding in this document holds the same role
   * under myTemplateSmall.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView txtAds;

  private LayoutAdsNativeMediumBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout content,
      @NonNull TextView cta, @NonNull ImageView icon, @NonNull View loaderMediaView,
      @NonNull View mediaView, @NonNull ConstraintLayout middle, @NonNull TemplateView myTemplate,
      @NonNull TextView primary, @NonNull ShimmerLayout shimmerLayout, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.icon = icon;
    this.loaderMediaView = loaderMediaView;
    this.mediaView = mediaView;
    this.middle = middle;
    this.myTemplate = myTemplate;
    this.primary = primary;
    this.shimmerLayout = shimmerLayout;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; when attachToParent is true the
    // root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_ads_native_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeMediumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so when a view is missing id still names it. Checks
    // run in declared order, so if both content and icon are absent the error names only content.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loaderMediaView;
      View loaderMediaView = ViewBindings.findChildViewById(rootView, id);
      if (loaderMediaView == null) {
        break missingId;
      }

      id = R.id.media_view;
      View mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutAdsNativeMediumBinding((FrameLayout) rootView, background, content, cta,
          icon, loaderMediaView, mediaView, middle, myTemplate, primary, shimmerLayout, txtAds);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
