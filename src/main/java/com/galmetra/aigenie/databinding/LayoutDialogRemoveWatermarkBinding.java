/*
 * Binds a watermark-removal dialog laid out under a FrameLayout root: a close icon, two remove
 * actions (a LinearLayout and a FrameLayout), a bottom GlassView, coin cost and content texts, and
 * a GradientTextView. Each inflate overload funnels into bind, which looks the seven children up
 * in a fixed order and either builds the binding with all of them or throws naming the first
 * absent one.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.textview.GradientTextView;

public final class LayoutDialogRemoveWatermarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnRemove;

  /**
   * Typed as FrameLayout, so the layout must declare this id on a FrameLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout btnRemoveWatchAd;

  @NonNull
  public final GlassView gvBottom;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final GradientTextView tvWaterMark;

  private LayoutDialogRemoveWatermarkBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnRemove,
      @NonNull FrameLayout btnRemoveWatchAd, @NonNull GlassView gvBottom,
      @NonNull TextView tvCoinCost, @NonNull TextView tvContent,
      @NonNull GradientTextView tvWaterMark) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
    this.btnRemoveWatchAd = btnRemoveWatchAd;
    this.gvBottom = gvBottom;
    this.tvCoinCost = tvCoinCost;
    this.tvContent = tvContent;
    this.tvWaterMark = tvWaterMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind received, keeping its concrete type.
    return rootView;
  }

  @NonNull
  public static LayoutDialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself, which bind needs; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_remove_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRemoveWatermarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnRemoveWatchAd;
      FrameLayout btnRemoveWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveWatchAd == null) {
        break missingId;
      }

      id = R.id.gvBottom;
      GlassView gvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gvBottom == null) {
        break missingId;
      }

      id = R.id.tvCoinCost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWaterMark;
      // GradientTextView is the last lookup, so it is reached only after the six others are found.
      GradientTextView tvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      // The root cast is to FrameLayout, matching the field type; a root of another class throws
      // ClassCastException.
      return new LayoutDialogRemoveWatermarkBinding((FrameLayout) rootView, btnClose, btnRemove,
          btnRemoveWatchAd, gvBottom, tvCoinCost, tvContent, tvWaterMark);
    }
    // Example: with btnClose and btnRemove present but btnRemoveWatchAd absent, id is
    // R.id.btnRemoveWatchAd, and getResourceName gives its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
