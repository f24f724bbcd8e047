/*
 * Turns the activity_download layout into one object of typed view references. inflate builds the
 * tree from the layout resource and always hands it to bind, which resolves each required child by
 * id, wraps included sub-layouts in their own binding classes, and passes the results to the
 * private constructor. Every field is final and set once, so an instance stays tied to the single
 * tree it was bound against, and getRoot returns that tree's top view.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind passes the same object that it also stores as main,
   * so both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a binding, not a view: LayoutBtnDownloadBinding.bind resolved the included layout, so
   * its children are reached through this field.
   */
  @NonNull
  public final LayoutBtnDownloadBinding btnDownload;

  @NonNull
  public final LayoutBtnDownloadHdBinding btnDownloadHD;

  @NonNull
  public final CardView cvImageDownload;

  @NonNull
  public final LinearLayout flowButton;

  @NonNull
  public final AppCompatImageView ivGenerate;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LayoutLoadingDataBinding layoutLoading;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LayoutWatermarkBinding watermark;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBtnDownloadBinding btnDownload,
      @NonNull LayoutBtnDownloadHdBinding btnDownloadHD, @NonNull CardView cvImageDownload,
      @NonNull LinearLayout flowButton, @NonNull AppCompatImageView ivGenerate,
      @NonNull FrameLayout layoutBanner, @NonNull LayoutLoadingDataBinding layoutLoading,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvRelated,
      @NonNull LayoutToolbarBinding toolbar, @NonNull LayoutWatermarkBinding watermark) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnDownloadHD = btnDownloadHD;
    this.cvImageDownload = cvImageDownload;
    this.flowButton = flowButton;
    this.ivGenerate = ivGenerate;
    this.layoutBanner = layoutBanner;
    this.layoutLoading = layoutLoading;
    this.main = main;
    this.rvRelated = rvRelated;
    this.toolbar = toolbar;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and LayoutInflater has no parent to turn the
    // root's layout attributes into layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root rather than the parent; the
    // parent still lets the inflater build fitting layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the missing view; lookups
      // run in field order and stop at the first miss.
      id = R.id.btnDownload;
      // findChildViewById searches the views under rootView but not rootView itself; an included
      // layout is found here as a plain View.
      View btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      LayoutBtnDownloadBinding binding_btnDownload = LayoutBtnDownloadBinding.bind(btnDownload);

      id = R.id.btnDownloadHD;
      View btnDownloadHD = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadHD == null) {
        break missingId;
      }
      LayoutBtnDownloadHdBinding binding_btnDownloadHD = LayoutBtnDownloadHdBinding.bind(btnDownloadHD);

      id = R.id.cvImageDownload;
      CardView cvImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvImageDownload == null) {
        break missingId;
      }

      id = R.id.flowButton;
      LinearLayout flowButton = ViewBindings.findChildViewById(rootView, id);
      if (flowButton == null) {
        break missingId;
      }

      id = R.id.ivGenerate;
      AppCompatImageView ivGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerate == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingDataBinding binding_layoutLoading = LayoutLoadingDataBinding.bind(layoutLoading);

      // main is taken from rootView by cast because the lookup skips the root; a root of another
      // type fails here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.watermark;
      View watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }
      LayoutWatermarkBinding binding_watermark = LayoutWatermarkBinding.bind(watermark);

      return new ActivityDownloadBinding((ConstraintLayout) rootView, binding_btnDownload,
          binding_btnDownloadHD, cvImageDownload, flowButton, ivGenerate, layoutBanner,
          binding_layoutLoading, main, rvRelated, binding_toolbar, binding_watermark);
    }
    // Reached only by a break. Example: with cvImageDownload absent, id still holds
    // R.id.cvImageDownload, getResourceName returns a name of the form package:id/cvImageDownload,
    // and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
