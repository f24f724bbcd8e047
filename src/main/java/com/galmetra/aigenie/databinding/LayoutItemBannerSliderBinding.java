/*
 * Holds typed references into a banner slider item: a CardView root, a LinearLayout used as the
 * try-now control, and an image. inflate reads the layout and hands it to bind, which requires
 * both children before building the holder and otherwise throws with the missing id's resource
 * name.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutItemBannerSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnTryNow;

  @NonNull
  public final AppCompatImageView ivSlider;

  private LayoutItemBannerSliderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnTryNow, @NonNull AppCompatImageView ivSlider) {
    this.rootView = rootView;
    this.btnTryNow = btnTryNow;
    this.ivSlider = ivSlider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned rather than parent. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerSliderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if btnTryNow is missing the message names it even when
    // ivSlider is missing too.
    missingId: {
      id = R.id.btnTryNow;
      LinearLayout btnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      // The root cast assumes a CardView root, and another root type throws ClassCastException.
      return new LayoutItemBannerSliderBinding((CardView) rootView, btnTryNow, ivSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
