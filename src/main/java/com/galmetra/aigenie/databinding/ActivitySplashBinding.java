/*
 * Binds the splash layout. inflate builds the tree from the layout resource, with attaching done
 * separately, then passes the root to bind. bind checks each of four views under the root and
 * fails with the resource name of the first one missing. The root ConstraintLayout is kept twice,
 * as getRoot's value and as main.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;
import com.galmetra.aigenie.widget.customview.textview.GradientTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientView ivLogoApp;

  /**
   * Not looked up; bind casts the root view, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final GradientTextView tvTitle2;

  @NonNull
  public final TextView txtTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView ivLogoApp, @NonNull ConstraintLayout main,
      @NonNull GradientTextView tvTitle, @NonNull GradientTextView tvTitle2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivLogoApp = ivLogoApp;
    this.main = main;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails on the addView call.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the view handed to bind is always the layout's root, never parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ivLogoApp;
      GradientView ivLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoApp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. It runs after the
      // ivLogoApp lookup, so a missing logo view is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivLogoApp, main, tvTitle,
          tvTitle2, txtTitle);
    }
    // Runs only after a break, converting the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
