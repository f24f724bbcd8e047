/*
 * Binds a retry prompt under a GlassView root: title, content text, a cancel text and a continue
 * label in a MarqueeTextView. inflate passes the root to bind, which finds the four children in
 * order and only then calls the private constructor, so the fields are fixed and non-null.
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

public final class LayoutDialogRetryGenerateBinding implements ViewBinding {
  @NonNull
  private final GlassView rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Declared as MarqueeTextView, so the layout's view under this id must be that class.
   */
  @NonNull
  public final MarqueeTextView btnContinue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogRetryGenerateBinding(@NonNull GlassView rootView,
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
  public static LayoutDialogRetryGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attaching; the root's layout_ attributes are then
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRetryGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the root itself because attachToRoot is false; attaching happens
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_retry_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRetryGenerateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      // Only reached when all four lookups returned views; casting the root needs it to be a
      // GlassView.
      return new LayoutDialogRetryGenerateBinding((GlassView) rootView, btnCancel, btnContinue,
          tvContent, tvTitle);
    }
    // If btnContinue is missing, id is R.id.btnContinue, and tvContent and tvTitle are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
