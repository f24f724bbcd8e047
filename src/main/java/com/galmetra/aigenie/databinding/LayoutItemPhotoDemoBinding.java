/*
 * Binds the layout_item_photo_demo layout. It has the same four child IDs as the plain photo item,
 * but its backgrounds are a GradientView and a GlassView. inflate creates the tree and delegates
 * to bind, which resolves every child by ID. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first absent ID.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;

public final class LayoutItemPhotoDemoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout; a different outer element would fail the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientView bgStateSelected;

  @NonNull
  public final GlassView bgStateUnselected;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private LayoutItemPhotoDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView bgStateSelected, @NonNull GlassView bgStateUnselected,
      @NonNull ImageView checkbox, @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.bgStateSelected = bgStateSelected;
    this.bgStateUnselected = bgStateUnselected;
    this.checkbox = checkbox;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used to compute layout params here; the view is attached separately below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_photo_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoDemoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has two exits: the return after the last lookup, or a break on the first
    // null, which falls through to the error below.
    missingId: {
      id = R.id.bgStateSelected;
      // The generic lookup casts to the declared variable type, so a view of the wrong class under
      // this ID throws ClassCastException on assignment.
      GradientView bgStateSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgStateSelected == null) {
        break missingId;
      }

      id = R.id.bgStateUnselected;
      GlassView bgStateUnselected = ViewBindings.findChildViewById(rootView, id);
      if (bgStateUnselected == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new LayoutItemPhotoDemoBinding((ConstraintLayout) rootView, bgStateSelected,
          bgStateUnselected, checkbox, ivPhoto);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
