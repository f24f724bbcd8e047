/*
 * Binds the take-photo layout: a CameraView with GlassView, ImageView and TextView controls around
 * it, a SelectOptionsLayout, and an included loading layout. inflate builds the tree and passes
 * its root to bind. bind looks up fourteen views in field order and stops at the first missing one
 * with an exception naming it. Unlike the other bindings here, main is a child found by id, so it
 * is a different view from the root that getRoot returns.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.optionlayout.SelectOptionsLayout;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers must cast if they need a subclass.
   */
  @NonNull
  public final View bgZoom;

  @NonNull
  public final GlassView btnBack;

  @NonNull
  public final GlassView btnFlash;

  @NonNull
  public final ImageView btnSwapCamera;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final TextView btnZoom1x;

  @NonNull
  public final TextView btnZoom2x;

  @NonNull
  public final CameraView cameraView;

  /**
   * Binding over the included loading layout rather than its root view.
   */
  @NonNull
  public final LayoutLoadingDataBinding layoutLoading;

  @NonNull
  public final GlassView layoutTakeCamera;

  /**
   * Here a plain RelativeLayout found by id, not an included toolbar binding.
   */
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final GlassView layoutZoomOptions;

  /**
   * A child found by id under the root, not the root itself. getRoot() returns the outer
   * ConstraintLayout instead.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SelectOptionsLayout selectZoomOptionLayout;

  /**
   * Private; called only by bind after every view has been found.
   */
  private ActivityTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgZoom,
      @NonNull GlassView btnBack, @NonNull GlassView btnFlash, @NonNull ImageView btnSwapCamera,
      @NonNull ImageView btnTakePhoto, @NonNull TextView btnZoom1x, @NonNull TextView btnZoom2x,
      @NonNull CameraView cameraView, @NonNull LayoutLoadingDataBinding layoutLoading,
      @NonNull GlassView layoutTakeCamera, @NonNull RelativeLayout layoutToolbar,
      @NonNull GlassView layoutZoomOptions, @NonNull ConstraintLayout main,
      @NonNull SelectOptionsLayout selectZoomOptionLayout) {
    this.rootView = rootView;
    this.bgZoom = bgZoom;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnSwapCamera = btnSwapCamera;
    this.btnTakePhoto = btnTakePhoto;
    this.btnZoom1x = btnZoom1x;
    this.btnZoom2x = btnZoom2x;
    this.cameraView = cameraView;
    this.layoutLoading = layoutLoading;
    this.layoutTakeCamera = layoutTakeCamera;
    this.layoutToolbar = layoutToolbar;
    this.layoutZoomOptions = layoutZoomOptions;
    this.main = main;
    this.selectZoomOptionLayout = selectZoomOptionLayout;
  }

  /**
   * Returns the outermost ConstraintLayout, which the constructor receives as rootView, distinct
   * from main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root, while parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a null result breaks out with id naming that view.
    missingId: {
      id = R.id.bgZoom;
      View bgZoom = ViewBindings.findChildViewById(rootView, id);
      if (bgZoom == null) {
        break missingId;
      }

      id = R.id.btnBack;
      GlassView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      GlassView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnSwapCamera;
      ImageView btnSwapCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnZoom1x;
      TextView btnZoom1x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom1x == null) {
        break missingId;
      }

      id = R.id.btnZoom2x;
      TextView btnZoom2x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom2x == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The include root is handed to the loading layout's binding class before the next lookup.
      LayoutLoadingDataBinding binditLayoutLoading = LayoutLoadingDataBinding.bind(layoutLoading);

      id = R.id.layoutTakeCamera;
      GlassView layoutTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeCamera == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutZoomOptions;
      GlassView layoutZoomOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutZoomOptions == null) {
        break missingId;
      }

      // The search covers views below the root, so a view with this id must exist inside the tree;
      // the root's own id is not matched here.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.selectZoomOptionLayout;
      SelectOptionsLayout selectZoomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectZoomOptionLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once every view was found.
      return new ActivityTakePhotoBinding((ConstraintLayout) rootView, bgZoom, btnBack, btnFlash,
          btnSwapCamera, btnTakePhoto, btnZoom1x, btnZoom2x, cameraView, binditLayoutLoading,
          layoutTakeCamera, layoutToolbar, layoutZoomOptions, main, selectZoomOptionLayout);
    }
    // Reached only through a break; resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
