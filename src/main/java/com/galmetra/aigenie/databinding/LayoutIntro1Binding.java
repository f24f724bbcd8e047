/*
 * Wraps the first intro layout, whose root is itself the Lottie animation view, so no child lookup
 * is needed. inflate reads the layout and calls bind, which only checks for null and casts.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmetra.aigenie.R;
import com.airbnb.lottie.LottieAnimationView;

public final class LayoutIntro1Binding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private LayoutIntro1Binding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_intro_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntro1Binding bind(@NonNull View rootView) {
    // Bindings that look up children can fail on a missing child; here the only failure is a null
    // root, reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, and a root of any other type makes this cast
    // throw ClassCastException.
    LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView;

    return new LayoutIntro1Binding((LottieAnimationView) rootView, lottieAnimationView);
  }
}
