/*
 * Binds the activity_preview_style layout to typed fields: a try button, two TemplateView
 * instances, two FrameLayout containers, a TemplateStyleView and a nested toolbar binding. Both
 * inflate overloads feed their root to bind, which checks ids in a fixed order and throws a
 * NullPointerException naming the first absent one. The root must be a ConstraintLayout and serves
 * as both getRoot and main.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.preview.TemplateStyleView;
import com.cyrivia.ads.nativead.TemplateView;

public final class ActivityPreviewStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTry;

  @NonNull
  public final TemplateView collapseNativeView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout layoutAdsSmall;

  /**
   * Same object as the root; bind casts it instead of searching, because the lookup covers only
   * views below the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TemplateView smallNativeView;

  @NonNull
  public final TemplateStyleView templateView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityPreviewStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTry, @NonNull TemplateView collapseNativeView,
      @NonNull FrameLayout flAds, @NonNull FrameLayout layoutAdsSmall,
      @NonNull ConstraintLayout main, @NonNull TemplateView smallNativeView,
      @NonNull TemplateStyleView templateView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.collapseNativeView = collapseNativeView;
    this.flAds = flAds;
    this.layoutAdsSmall = layoutAdsSmall;
    this.main = main;
    this.smallNativeView = smallNativeView;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; attaching, if
    // requested, follows by hand and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_preview_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnTry;
      LinearLayout btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.collapseNativeView;
      TemplateView collapseNativeView = ViewBindings.findChildViewById(rootView, id);
      if (collapseNativeView == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.layoutAdsSmall;
      FrameLayout layoutAdsSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsSmall == null) {
        break missingId;
      }

      // The cast runs after four lookups, so a wrong root type shows only once btnTry through
      // layoutAdsSmall have all been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.smallNativeView;
      TemplateView smallNativeView = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeView == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateStyleView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the nested layout's root is needed here; LayoutToolbarBinding.bind maps its inner
      // views and runs only after all seven lookups on this layout succeed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityPreviewStyleBinding((ConstraintLayout) rootView, btnTry,
          collapseNativeView, flAds, layoutAdsSmall, main, smallNativeView, templateView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if collapseNativeView and flAds are both absent, id still holds collapseNativeView
    // when the block is left, so only that name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
