/*
 * Binds the six views of the layout_item_photo_category layout, two of them the app's own
 * GradientView and GlassView types. The two inflate overloads produce the view tree and pass its
 * root to bind. bind finds each child by ID, in a fixed order, and builds the binding only when
 * all six are present. Otherwise it throws a NullPointerException that names the missing resource.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;

public final class LayoutItemPhotoCategoryBinding implements ViewBinding {
  /**
   * Outer view of the layout; getRoot hands this out, while the public fields give direct access
   * to the children without further lookups.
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
  public final ImageView ivPhoto;

  @NonNull
  public final CardView layoutPhoto;

  @NonNull
  public final TextView tvName;

  private LayoutItemPhotoCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView bgStateSelected, @NonNull GlassView bgStateUnselected,
      @NonNull ImageView checkbox, @NonNull ImageView ivPhoto, @NonNull CardView layoutPhoto,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgStateSelected = bgStateSelected;
    this.bgStateUnselected = bgStateUnselected;
    this.checkbox = checkbox;
    this.ivPhoto = ivPhoto;
    this.layoutPhoto = layoutPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_photo_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from bgStateSelected to tvName, and stop at the first
    // miss. If both checkbox and tvName are absent, the break happens at checkbox, so the error
    // names R.id.checkbox and never reaches tvName.
    missingId: {
      id = R.id.bgStateSelected;
      // findChildViewById returns the type of the variable it is assigned to. A view under this ID
      // that is not a GradientView therefore fails with ClassCastException here, not with the
      // missing-ID error.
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
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      CardView layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so the constructor never receives a null
      // child.
      return new LayoutItemPhotoCategoryBinding((ConstraintLayout) rootView, bgStateSelected,
          bgStateUnselected, checkbox, ivPhoto, layoutPhoto, tvName);
    }
    // getResourceName yields the full package:type/entry form of the failed ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
