/*
 * Binds a small dialog under a GradientView root holding one AppCompatImageView; inflate passes
 * the root to bind, which requires that one child before building the binding.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;

public final class LayoutDialogThankForFeedbackBinding implements ViewBinding {
  @NonNull
  private final GradientView rootView;

  @NonNull
  public final AppCompatImageView ivHeart;

  private LayoutDialogThankForFeedbackBinding(@NonNull GradientView rootView,
      @NonNull AppCompatImageView ivHeart) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
  }

  @Override
  @NonNull
  public GradientView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogThankForFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogThankForFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, is passed to bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_thank_for_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogThankForFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivHeart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      // ivHeart was found, so this returns; the cast needs the layout's root to be a GradientView.
      return new LayoutDialogThankForFeedbackBinding((GradientView) rootView, ivHeart);
    }
    // With only one lookup, id here is always R.id.ivHeart, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
