/*
 * Binds a confirmation dialog under a GlassView root with a preview image, a name in a
 * MarqueeTextView, a coin icon and cost, content text, a cancel text and an apply row. The inflate
 * overloads feed the inflated root to bind, which resolves ten children by id in a fixed order and
 * constructs the binding only when none is missing, so the public fields are set once and never
 * null.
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
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

public final class LayoutDialogRegenerateRelatedStyleBinding implements ViewBinding {
  @NonNull
  private final GlassView rootView;

  @NonNull
  public final LinearLayout btnApply;

  @NonNull
  public final TextView btnCancel;

  /**
   * A second GlassView nested inside the root and found by its own id; it is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final GlassView glassView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleButton;

  private LayoutDialogRegenerateRelatedStyleBinding(@NonNull GlassView rootView,
      @NonNull LinearLayout btnApply, @NonNull TextView btnCancel, @NonNull GlassView glassView,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivPreview,
      @NonNull TextView tvCoinCost, @NonNull TextView tvContent, @NonNull MarqueeTextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleButton) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.glassView = glassView;
    this.ivCoin = ivCoin;
    this.ivPreview = ivPreview;
    this.tvCoinCost = tvCoinCost;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTitleButton = tvTitleButton;
  }

  @Override
  @NonNull
  public GlassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRegenerateRelatedStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRegenerateRelatedStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; addView below attaches it only on request and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_regenerate_related_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRegenerateRelatedStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnApply;
      LinearLayout btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.glassView;
      // The GlassView type here is inferred by findChildViewById, so a different view class under
      // this id fails with ClassCastException.
      GlassView glassView = ViewBindings.findChildViewById(rootView, id);
      if (glassView == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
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

      id = R.id.tvName;
      // tvName must be a MarqueeTextView in the layout, not just any TextView, or this assignment
      // throws ClassCastException.
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleButton;
      TextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      // All ten views were found; the root itself is cast to GlassView, so a different root type
      // in the layout fails here.
      return new LayoutDialogRegenerateRelatedStyleBinding((GlassView) rootView, btnApply, btnCancel,
          glassView, ivCoin, ivPreview, tvCoinCost, tvContent, tvName, tvTitle, tvTitleButton);
    }
    // Only a break reaches this line, and id then names the first view the fixed order could not
    // find; with tvContent missing, tvName, tvTitle and tvTitleButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
