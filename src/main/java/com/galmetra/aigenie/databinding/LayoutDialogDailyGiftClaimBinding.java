/*
 * Binds the daily gift claim dialog layout: a ConstraintLayout root holding a LottieAnimationView,
 * an image, a FrameLayout, a LinearLayout, plain TextViews, an OutlineTextView and a
 * CurvedStrokeTextView. One child is an included layout, so bind wraps it in a
 * LayoutItemStyleLinearBinding and stores that nested binding instead of a raw view. The inflate
 * overloads create the view tree and hand it to bind. bind either returns a complete object or
 * throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.textview.CurvedStrokeTextView;
import com.galmetra.aigenie.widget.customview.textview.OutlineTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class LayoutDialogDailyGiftClaimBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  /**
   * A nested binding rather than a view; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutItemStyleLinearBinding itemStyle;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final FrameLayout layoutCrystals;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final OutlineTextView tvCrystals;

  @NonNull
  public final TextView tvTap;

  @NonNull
  public final CurvedStrokeTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup, including the nested bind, has
   * succeeded.
   */
  private LayoutDialogDailyGiftClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull LayoutItemStyleLinearBinding itemStyle,
      @NonNull AppCompatImageView ivCrown, @NonNull FrameLayout layoutCrystals,
      @NonNull LinearLayout layoutGift, @NonNull TextView tvCardName,
      @NonNull TextView tvCardSubtitle, @NonNull OutlineTextView tvCrystals, @NonNull TextView tvTap,
      @NonNull CurvedStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.anim = anim;
    this.itemStyle = itemStyle;
    this.ivCrown = ivCrown;
    this.layoutCrystals = layoutCrystals;
    this.layoutGift = layoutGift;
    this.tvCardName = tvCardName;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCrystals = tvCrystals;
    this.tvTap = tvTap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDailyGiftClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDailyGiftClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is always the inflated view; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_dialog_daily_gift_claim, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDailyGiftClaimBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.itemStyle;
      // Fetched as a plain View because the concrete type of the included layout's root is left to
      // the nested binding.
      View itemStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemStyle == null) {
        break missingId;
      }
      // The nested bind runs at once, before ivCrown is looked up, so any exception it throws for
      // its own missing views comes out of this line and the remaining lookups are never reached.
      LayoutItemStyleLinearBinding binditemStyle = LayoutItemStyleLinearBinding.bind(itemStyle);

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.layoutCrystals;
      FrameLayout layoutCrystals = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrystals == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardSubtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCrystals;
      OutlineTextView tvCrystals = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystals == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CurvedStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new LayoutDialogDailyGiftClaimBinding((ConstraintLayout) rootView, anim, binditemStyle,
          ivCrown, layoutCrystals, layoutGift, tvCardName, tvCardSubtitle, tvCrystals, tvTap,
          tvTitle);
    }
    // id still holds the lookup that broke out, so a missing tvTap gives a message ending in
    // id/tvTap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
