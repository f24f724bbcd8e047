/*
 * Binds the layout_dialog_check_internet layout, whose root is a GlassView containing another
 * GlassView under gvBottom plus three TextViews for a title, content and a try-again button.
 * Inflating delegates to bind, which resolves the four child ids in order and throws with the
 * first missing name, so a built binding never has null fields.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;

public final class LayoutDialogCheckInternetBinding implements ViewBinding {
  /**
   * The root is a GlassView; gvBottom is a separate GlassView found below it, not the root itself.
   */
  @NonNull
  private final GlassView rootView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final GlassView gvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogCheckInternetBinding(@NonNull GlassView rootView,
      @NonNull TextView btnTryAgain, @NonNull GlassView gvBottom, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.gvBottom = gvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GlassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only shapes layout params; addView below attaches the
    // root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_check_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCheckInternetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first null; with btnTryAgain missing, the error names it even if later
    // ids are missing too.
    missingId: {
      id = R.id.btnTryAgain;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.gvBottom;
      GlassView gvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gvBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to GlassView; a differently typed root throws ClassCastException.
      return new LayoutDialogCheckInternetBinding((GlassView) rootView, btnTryAgain, gvBottom,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
