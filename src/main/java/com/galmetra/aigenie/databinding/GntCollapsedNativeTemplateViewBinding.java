/*
 * Binds the views of the gnt_collapsed_native_template_view ad template, which is inflated
 * straight into a caller-supplied parent rather than returned as a root of its own. inflate
 * therefore requires a parent, inflates into it and runs bind on that parent, which then serves as
 * the binding's root. bind looks up twelve children by id, among them the NativeAdView, its
 * MediaView, loader placeholders and text slots. It throws for the first one absent, so a returned
 * binding has every field set.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

public final class GntCollapsedNativeTemplateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView btnCloseCollapsed;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final ConstraintLayout layoutMediaView;

  @NonNull
  public final LoaderImageView loaderMediaView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final TextView txtAds;

  private GntCollapsedNativeTemplateViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView btnCloseCollapsed,
      @NonNull LinearLayout content, @NonNull LoaderTextView cta,
      @NonNull ConstraintLayout layoutMediaView, @NonNull LoaderImageView loaderMediaView,
      @NonNull MediaView mediaView, @NonNull LinearLayout middle,
      @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary,
      @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.btnCloseCollapsed = btnCloseCollapsed;
    this.content = content;
    this.cta = cta;
    this.layoutMediaView = layoutMediaView;
    this.loaderMediaView = loaderMediaView;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate: the layout has to be placed inside an existing ViewGroup, so there
   * is no overload without a parent and no attach flag.
   */
  @NonNull
  public static GntCollapsedNativeTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so null is rejected here with an
    // exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent, not a separate layout
    // root, is what bind must search.
    inflater.inflate(R.layout.gnt_collapsed_native_template_view, parent);
    // Because the parent is bound, every id below is searched among the parent's descendants,
    // including any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static GntCollapsedNativeTemplateViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow field order from background to txtAds. If mediaView is missing, the six
    // earlier views are found and the error names that id's resource.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnCloseCollapsed;
      ImageView btnCloseCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCollapsed == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.layoutMediaView;
      ConstraintLayout layoutMediaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaView == null) {
        break missingId;
      }

      id = R.id.loaderMediaView;
      LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
      if (loaderMediaView == null) {
        break missingId;
      }

      // The field names mediaView and nativeAdView map to the ids media_view and native_ad_view,
      // so the layout has to keep these underscore ids.
      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is stored uncast, so bind accepts a root of any View type.
      return new GntCollapsedNativeTemplateViewBinding(rootView, background, btnCloseCollapsed,
          content, cta, layoutMediaView, loaderMediaView, mediaView, middle, nativeAdView, primary,
          secondary, txtAds);
    }
    // getResourceName turns the id held at the break into its resource name for the message; the
    // exception takes the place of a partly built result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
