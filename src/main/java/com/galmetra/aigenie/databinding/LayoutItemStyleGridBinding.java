/*
 * Binds the layout_item_style_grid layout: a GlassView, an image preview and a MarqueeTextView
 * under a ConstraintLayout root. inflate creates the tree and calls bind. bind fetches the three
 * children by ID and returns the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

public final class LayoutItemStyleGridBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind assumes it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlassView glassView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final MarqueeTextView tvName;

  private LayoutItemStyleGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlassView glassView, @NonNull AppCompatImageView ivPreview,
      @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.glassView = glassView;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStyleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStyleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params; it is added afterwards
    // only on request.
    View root = inflater.inflate(R.layout.layout_item_style_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStyleGridBinding bind(@NonNull View rootView) {
    int id;
    // Checks run glassView, ivPreview, tvName, and stop at the first null. With ivPreview missing,
    // id is R.id.ivPreview when the break jumps to the error.
    missingId: {
      id = R.id.glassView;
      GlassView glassView = ViewBindings.findChildViewById(rootView, id);
      if (glassView == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The assigned type drives the cast, so tvName must be a MarqueeTextView in the layout or
      // this line throws ClassCastException.
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemStyleGridBinding((ConstraintLayout) rootView, glassView, ivPreview,
          tvName);
    }
    // Reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
