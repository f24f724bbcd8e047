/*
 * Holds typed references to a dialog's title, PIN entry field and two text buttons under a
 * GlassView root. Both inflate overloads hand the inflated root to bind, which finds each child by
 * id before calling the private constructor, so an instance exists only once all four views were
 * found. Callers show getRoot and read or wire the public fields.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;

public final class LayoutDialogPremiumTestingBinding implements ViewBinding {
  @NonNull
  private final GlassView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogPremiumTestingBinding(@NonNull GlassView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText edtPin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtPin = edtPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GlassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPremiumTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPremiumTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dialog_premium_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPremiumTestingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtPin;
      EditText edtPin = ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a GlassView.
      return new LayoutDialogPremiumTestingBinding((GlassView) rootView, btnCancel, btnOk, edtPin,
          tvTitle);
    }
    // id still holds the lookup that failed: if btnCancel was found but btnOk was not, it is
    // R.id.btnOk, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
