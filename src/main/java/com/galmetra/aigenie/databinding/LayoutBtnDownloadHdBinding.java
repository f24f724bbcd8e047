/*
 * Binds the layout_btn_download_hd layout, a CardView root with five required children: a
 * GlassView, two AppCompatImageView icons, a coin-cost TextView and a MarqueeTextView title.
 * Inflating delegates to bind, which resolves the five ids in a fixed order and builds the binding
 * only when all exist, so its fields are never null.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

public final class LayoutBtnDownloadHdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GlassView gvBottom;

  @NonNull
  public final AppCompatImageView ivIconButton;

  @NonNull
  public final AppCompatImageView ivIconCrystals;

  @NonNull
  public final TextView tvCoinCost;

  /**
   * Typed as the project's MarqueeTextView, so the view under this id must be of that class;
   * otherwise the typed assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final MarqueeTextView tvTitleButton;

  private LayoutBtnDownloadHdBinding(@NonNull CardView rootView, @NonNull GlassView gvBottom,
      @NonNull AppCompatImageView ivIconButton, @NonNull AppCompatImageView ivIconCrystals,
      @NonNull TextView tvCoinCost, @NonNull MarqueeTextView tvTitleButton) {
    this.rootView = rootView;
    this.gvBottom = gvBottom;
    this.ivIconButton = ivIconButton;
    this.ivIconCrystals = ivIconCrystals;
    this.tvCoinCost = tvCoinCost;
    this.tvTitleButton = tvTitleButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnDownloadHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnDownloadHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; addView below attaches the root and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_btn_download_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnDownloadHdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id tracks the current lookup so the message names the first view found missing; if
    // ivIconCrystals and tvCoinCost are both absent, only ivIconCrystals is reported.
    missingId: {
      id = R.id.gvBottom;
      GlassView gvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gvBottom == null) {
        break missingId;
      }

      id = R.id.ivIconButton;
      AppCompatImageView ivIconButton = ViewBindings.findChildViewById(rootView, id);
      if (ivIconButton == null) {
        break missingId;
      }

      id = R.id.ivIconCrystals;
      AppCompatImageView ivIconCrystals = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCrystals == null) {
        break missingId;
      }

      id = R.id.tvCoinCost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tvTitleButton;
      MarqueeTextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      return new LayoutBtnDownloadHdBinding((CardView) rootView, gvBottom, ivIconButton,
          ivIconCrystals, tvCoinCost, tvTitleButton);
    }
    // Converts the id left by the break into a package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
