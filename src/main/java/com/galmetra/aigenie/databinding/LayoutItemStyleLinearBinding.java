/*
 * Binds the layout_item_style_linear layout. It has the same three child IDs and view types as the
 * grid style item, but inflates a different layout resource. inflate builds the tree and passes
 * its root to bind. bind resolves each child by ID. It returns the binding only if all are
 * present; otherwise it throws a NullPointerException that names the missing one.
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

public final class LayoutItemStyleLinearBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item; getRoot returns it for the caller to attach or recycle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlassView glassView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final MarqueeTextView tvName;

  private LayoutItemStyleLinearBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemStyleLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStyleLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false defers adding to the explicit addView below, which only runs
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_style_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStyleLinearBinding bind(@NonNull View rootView) {
    int id;
    // The same ID names are looked up as in the grid binding, but against this layout's tree. Each
    // layout must define all three IDs for bind to succeed.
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
      // A view under tvName that is not a MarqueeTextView fails the implicit cast here instead of
      // reaching the missing-ID path.
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemStyleLinearBinding((ConstraintLayout) rootView, glassView, ivPreview,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the resource name of the ID that was last assigned, which is
    // the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
