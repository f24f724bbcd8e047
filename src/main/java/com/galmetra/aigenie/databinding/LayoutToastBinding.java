/*
 * Wraps the toast layout's LinearLayout root together with its start icon and message text. Both
 * inflate overloads route through bind, which looks up ivIconStart, then tvMessage, and throws a
 * NullPointerException naming the first one missing.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconStart;

  @NonNull
  public final TextView tvMessage;

  private LayoutToastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIconStart, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivIconStart = ivIconStart;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root is not attached to anything
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is left to the addView
    // below, so it happens at most once.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconStart;
      AppCompatImageView ivIconStart = ViewBindings.findChildViewById(rootView, id);
      // When both children are absent, this first check triggers the break, so the error names
      // ivIconStart.
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new LayoutToastBinding((LinearLayout) rootView, ivIconStart, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
