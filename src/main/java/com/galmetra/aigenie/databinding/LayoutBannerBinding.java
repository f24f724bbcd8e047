/*
 * Binds the layout_banner layout, whose root FrameLayout is also its only named view, so bind
 * needs no lookup, just a cast.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmetra.aigenie.R;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, exposed under its id name.
   */
  @NonNull
  public final FrameLayout frBanner;

  private LayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frBanner) {
    this.rootView = rootView;
    this.frBanner = frBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; it must be non-null if attachToParent is true because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null would pass the cast below and the
    // binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frBanner = (FrameLayout) rootView;

    return new LayoutBannerBinding((FrameLayout) rootView, frBanner);
  }
}
