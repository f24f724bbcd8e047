/*
 * Binds the activity_result layout to typed fields: a regenerate image button, a save row, a
 * GlassView, two FrameLayout containers, a RecyclerView, a TemplateStyleView and a nested toolbar
 * binding. Both inflate overloads end in bind, which walks eight ids in order and throws a
 * NullPointerException with the full resource name of the first absent view. The root must be a
 * ConstraintLayout, returned by getRoot and also stored as main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.preview.TemplateStyleView;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRegenerate;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final GlassView gvBottomSave;

  /**
   * A FrameLayout here, while the field of the same name in ActivityMainBinding is a TemplateView,
   * so code shared between the two screens can't assume one type.
   */
  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final FrameLayout llButtons;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final TemplateStyleView templateView;

  /**
   * Views inside the included toolbar are reached through this nested binding.
   */
  @NonNull
  public final LayoutToolbarResultBinding toolbar;

  /**
   * Positional arguments with repeated types (two FrameLayouts, two ConstraintLayouts) compile
   * even if swapped, so the order must match the field list.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRegenerate, @NonNull LinearLayout btnSave,
      @NonNull GlassView gvBottomSave, @NonNull FrameLayout layoutNative,
      @NonNull FrameLayout llButtons, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvRelated, @NonNull TemplateStyleView templateView,
      @NonNull LayoutToolbarResultBinding toolbar) {
    this.rootView = rootView;
    this.btnRegenerate = btnRegenerate;
    this.btnSave = btnSave;
    this.gvBottomSave = gvBottomSave;
    this.layoutNative = layoutNative;
    this.llButtons = llButtons;
    this.main = main;
    this.rvRelated = rvRelated;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null; otherwise the parent is used
    // only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnRegenerate;
      AppCompatImageView btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.gvBottomSave;
      GlassView gvBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (gvBottomSave == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.llButtons;
      FrameLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById never matches the root itself; a root of
      // another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateStyleView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached last, so it runs only once every other id in this layout has been found.
      LayoutToolbarResultBinding binding_toolbar = LayoutToolbarResultBinding.bind(toolbar);

      return new ActivityResultBinding((ConstraintLayout) rootView, btnRegenerate, btnSave,
          gvBottomSave, layoutNative, llButtons, main, rvRelated, templateView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btnRegenerate and btnSave present but gvBottomSave absent, the message names
    // gvBottomSave and rvRelated onward are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
