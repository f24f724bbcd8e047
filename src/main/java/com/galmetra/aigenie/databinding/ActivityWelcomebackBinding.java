/*
 * Gives typed access to the activity_welcomeback layout: a GradientView icon and two
 * GradientTextView titles under a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the three children by id and throws if any is absent,
 * so a returned binding always has all fields set.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;
import com.galmetra.aigenie.widget.customview.textview.GradientTextView;

public final class ActivityWelcomebackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientView gvIcon;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final GradientTextView tvTitle2;

  private ActivityWelcomebackBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView gvIcon, @NonNull GradientTextView tvTitle,
      @NonNull GradientTextView tvTitle2) {
    this.rootView = rootView;
    this.gvIcon = gvIcon;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root instead of parent, and addView
    // attaches it afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcomeback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomebackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run gvIcon, then tvTitle, then tvTitle2. If tvTitle is missing, id still holds
    // R.id.tvTitle at the break and the error names it, so tvTitle2 is never checked.
    missingId: {
      id = R.id.gvIcon;
      GradientView gvIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      GradientTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ActivityWelcomebackBinding((ConstraintLayout) rootView, gvIcon, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
