/*
 * Wraps the layout_ads_native_full layout, whose root is itself a TemplateView, so inflate and
 * bind produce a binding where the root and its one named view are the same object. Both inflate
 * overloads end in bind after inflating.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmetra.aigenie.R;
import com.cyrivia.ads.nativead.TemplateView;

public final class LayoutAdsNativeFullBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  /**
   * Same instance as rootView; bind passes the root twice rather than searching for a child.
   */
  @NonNull
  public final TemplateView layoutAdsFullNative;

  private LayoutAdsNativeFullBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView layoutAdsFullNative) {
    this.rootView = rootView;
    this.layoutAdsFullNative = layoutAdsFullNative;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params, while attachment, if asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.layout_ads_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateView layoutAdsFullNative = (TemplateView) rootView;

    return new LayoutAdsNativeFullBinding((TemplateView) rootView, layoutAdsFullNative);
  }
}
