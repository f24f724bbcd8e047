/*
 * Binds the layout_dialog_confirm_cancel_generate layout, a GlassView root holding a cancel
 * TextView, a continue MarqueeTextView and title and content TextViews. Inflating delegates to
 * bind, which searches the root's descendants for four ids in a fixed order and constructs the
 * binding only when each is found, so its public fields are all non-null.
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
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

public final class LayoutDialogConfirmCancelGenerateBinding implements ViewBinding {
  @NonNull
  private final GlassView rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Unlike btnCancel this button is a MarqueeTextView; if the layout puts another type under
   * btnContinue, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MarqueeTextView btnContinue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogConfirmCancelGenerateBinding(@NonNull GlassView rootView,
      @NonNull TextView btnCancel, @NonNull MarqueeTextView btnContinue,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GlassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmCancelGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmCancelGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params without attaching; the explicit addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_confirm_cancel_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmCancelGenerateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id of each lookup is stored first, so breaking out on a null leaves the missing view's
    // id for the message; if btnCancel is absent, btnCancel is reported regardless of later ids.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MarqueeTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      return new LayoutDialogConfirmCancelGenerateBinding((GlassView) rootView, btnCancel,
          btnContinue, tvContent, tvTitle);
    }
    // Only reached after a break; the message carries the resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
