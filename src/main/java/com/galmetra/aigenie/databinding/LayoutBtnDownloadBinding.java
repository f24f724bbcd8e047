/*
 * Binds the layout_btn_download layout: a CardView root with one required child, a GlassView under
 * gvBottom. Inflating hands the new root to bind, which finds the child and fails with the missing
 * id's name if it is absent.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;

public final class LayoutBtnDownloadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GlassView gvBottom;

  private LayoutBtnDownloadBinding(@NonNull CardView rootView, @NonNull GlassView gvBottom) {
    this.rootView = rootView;
    this.gvBottom = gvBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; with attachToParent true the root is added
    // explicitly and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_btn_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Single-lookup form of the break pattern: a null gvBottom jumps past the return to the
    // exception below.
    missingId: {
      id = R.id.gvBottom;
      GlassView gvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gvBottom == null) {
        break missingId;
      }

      // Requires the root to be a CardView; another type throws ClassCastException.
      return new LayoutBtnDownloadBinding((CardView) rootView, gvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
