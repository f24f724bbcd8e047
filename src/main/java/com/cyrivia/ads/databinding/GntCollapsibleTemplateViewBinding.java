/*
 * Binds the collapsible native-ad template layout to typed fields. inflate adds the layout's views
 * into a caller's parent and then calls bind on that parent. bind looks up each of 18 required
 * views by id and fails on the first one that is absent. The resulting object keeps only final
 * references, so callers can reach every ad slot, including the separate set of banner views,
 * without searching the hierarchy again.
 */
package com.cyrivia.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.cyrivia.ads.R;

/**
 * Instances exist only when every required view was found, so none of the public fields is ever
 * null.
 */
public final class GntCollapsibleTemplateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final ImageView btnCloseCollapsible;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout csBanner;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LoaderTextView ctaBanner;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final LoaderImageView iconBanner;

  @NonNull
  public final LoaderImageView loaderMediaView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView primaryBanner;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final LoaderTextView secondaryBanner;

  @NonNull
  public final LoaderTextView txtAds;

  /**
   * Private so the only way to get an instance is through bind, after each argument has been
   * checked for null.
   */
  private GntCollapsibleTemplateViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull ImageView btnCloseCollapsible,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout csBanner,
      @NonNull LoaderTextView cta, @NonNull LoaderTextView ctaBanner, @NonNull CardView cvIcon,
      @NonNull LoaderImageView icon, @NonNull LoaderImageView iconBanner,
      @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull LoaderTextView primaryBanner,
      @NonNull LoaderTextView secondary, @NonNull LoaderTextView secondaryBanner,
      @NonNull LoaderTextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.btnCloseCollapsible = btnCloseCollapsible;
    this.content = content;
    this.csBanner = csBanner;
    this.cta = cta;
    this.ctaBanner = ctaBanner;
    this.cvIcon = cvIcon;
    this.icon = icon;
    this.iconBanner = iconBanner;
    this.loaderMediaView = loaderMediaView;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.primaryBanner = primaryBanner;
    this.secondary = secondary;
    this.secondaryBanner = secondaryBanner;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the searched view, so after inflate the root is the parent that was passed in.
    return rootView;
  }

  /**
   * Inflates into parent with attachment, because a non-null root is given, then binds against
   * parent itself. If parent already holds a view with one of these ids, the lookup may return
   * that view instead of the new one.
   */
  @NonNull
  public static GntCollapsibleTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views under parent,
    // which is why bind searches parent next.
    inflater.inflate(R.layout.gnt_collapsible_template_view, parent);
    return bind(parent);
  }

  /**
   * Searches rootView's children for each id in a fixed order and builds the binding only if all
   * 18 are present. A view that exists under an id but has another class fails with a
   * ClassCastException at its assignment, not with the missing-view message.
   */
  @NonNull
  public static GntCollapsibleTemplateViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this block with id still holding the lookup that just failed, which the
    // code after the block reports.
    missingId: {
      // Setting id before each lookup is what lets the error name the exact view; for example, if
      // only csBanner is absent, the first three lookups pass and id is left at R.id.csBanner.
      id = R.id.background;
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnCloseCollapsible;
      ImageView btnCloseCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCollapsible == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.csBanner;
      ConstraintLayout csBanner = ViewBindings.findChildViewById(rootView, id);
      if (csBanner == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ctaBanner;
      LoaderTextView ctaBanner = ViewBindings.findChildViewById(rootView, id);
      if (ctaBanner == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBanner;
      LoaderImageView iconBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconBanner == null) {
        break missingId;
      }

      id = R.id.loaderMediaView;
      LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
      if (loaderMediaView == null) {
        break missingId;
      }

      // The layout id media_view is exposed as the field mediaView; the same underscore-to-camel
      // mapping gives nativeAdView below.
      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      LoaderTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.primaryBanner;
      LoaderTextView primaryBanner = ViewBindings.findChildViewById(rootView, id);
      if (primaryBanner == null) {
        break missingId;
      }

      id = R.id.secondary;
      LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.secondaryBanner;
      LoaderTextView secondaryBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBanner == null) {
        break missingId;
      }

      id = R.id.txtAds;
      LoaderTextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Reached only when none of the 18 lookups broke out of the block.
      return new GntCollapsibleTemplateViewBinding(rootView, background, btnCloseCollapsible,
          content, csBanner, cta, ctaBanner, cvIcon, icon, iconBanner, loaderMediaView, mediaView,
          middle, nativeAdView, primary, primaryBanner, secondary, secondaryBanner, txtAds);
    }
    // Runs only after a break; it turns the numeric id into its full resource name, in
    // package:id/name form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
