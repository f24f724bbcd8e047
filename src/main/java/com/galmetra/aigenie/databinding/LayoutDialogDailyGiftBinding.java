/*
 * Holds direct references to the views of the daily gift dialog layout: a ConstraintLayout root
 * with six DailyGiftItemView cells, a separate day-seven row of LinearLayout and TextViews, two
 * images, and AdButtonView and GlassView buttons. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks each child up by id in a fixed order and builds the object
 * only when all seventeen are present. Callers then reach views through the public final fields,
 * which never change after construction, and each bind call walks the tree afresh.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.button.AdButtonView;
import com.galmetra.aigenie.widget.customview.giftview.DailyGiftItemView;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;

public final class LayoutDialogDailyGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdButtonView btnClaim;

  @NonNull
  public final GlassView btnOK;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DailyGiftItemView giftDay1;

  @NonNull
  public final DailyGiftItemView giftDay2;

  @NonNull
  public final DailyGiftItemView giftDay3;

  @NonNull
  public final DailyGiftItemView giftDay4;

  @NonNull
  public final DailyGiftItemView giftDay5;

  @NonNull
  public final DailyGiftItemView giftDay6;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutDay7;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvDay7Gift;

  /**
   * Private, so bind is the only way to get an instance; every argument is already known non-null
   * because bind checks each lookup before reaching this call.
   */
  private LayoutDialogDailyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdButtonView btnClaim, @NonNull GlassView btnOK,
      @NonNull ConstraintLayout clContent, @NonNull DailyGiftItemView giftDay1,
      @NonNull DailyGiftItemView giftDay2, @NonNull DailyGiftItemView giftDay3,
      @NonNull DailyGiftItemView giftDay4, @NonNull DailyGiftItemView giftDay5,
      @NonNull DailyGiftItemView giftDay6, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivReward, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutDay7, @NonNull LinearLayout layoutMiddle,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvDay7, @NonNull TextView tvDay7Gift) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnOK = btnOK;
    this.clContent = clContent;
    this.giftDay1 = giftDay1;
    this.giftDay2 = giftDay2;
    this.giftDay3 = giftDay3;
    this.giftDay4 = giftDay4;
    this.giftDay5 = giftDay5;
    this.giftDay6 = giftDay6;
    this.ivHead = ivHead;
    this.ivReward = ivReward;
    this.layoutBtn = layoutBtn;
    this.layoutDay7 = layoutDay7;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.tvDay7 = tvDay7;
    this.tvDay7Gift = tvDay7Gift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
   * attributes on the layout's root element are dropped until the view is added to some container.
   */
  @NonNull
  public static LayoutDialogDailyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDailyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create matching LayoutParams; attachToRoot stays
    // false and the add is done by hand, so root is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.layout_dialog_daily_gift, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDailyGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all seventeen lookups succeeded; any
    // break skips it and lands on the shared throw with id still set.
    missingId: {
      id = R.id.btnClaim;
      // findChildViewById searches the views beneath rootView, so the root itself is never matched
      // by an id.
      AdButtonView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnOK;
      GlassView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The day cells are checked in day order; if giftDay4 is absent, giftDay1 to giftDay3 pass,
      // the break fires, and id is left at R.id.giftDay4 for the message.
      id = R.id.giftDay1;
      DailyGiftItemView giftDay1 = ViewBindings.findChildViewById(rootView, id);
      if (giftDay1 == null) {
        break missingId;
      }

      id = R.id.giftDay2;
      DailyGiftItemView giftDay2 = ViewBindings.findChildViewById(rootView, id);
      if (giftDay2 == null) {
        break missingId;
      }

      id = R.id.giftDay3;
      DailyGiftItemView giftDay3 = ViewBindings.findChildViewById(rootView, id);
      if (giftDay3 == null) {
        break missingId;
      }

      id = R.id.giftDay4;
      DailyGiftItemView giftDay4 = ViewBindings.findChildViewById(rootView, id);
      if (giftDay4 == null) {
        break missingId;
      }

      id = R.id.giftDay5;
      DailyGiftItemView giftDay5 = ViewBindings.findChildViewById(rootView, id);
      if (giftDay5 == null) {
        break missingId;
      }

      id = R.id.giftDay6;
      DailyGiftItemView giftDay6 = ViewBindings.findChildViewById(rootView, id);
      if (giftDay6 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivReward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutDay7;
      LinearLayout layoutDay7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay7 == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvDay7Gift;
      TextView tvDay7Gift = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7Gift == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child lookup has passed.
      return new LayoutDialogDailyGiftBinding((ConstraintLayout) rootView, btnClaim, btnOK,
          clContent, giftDay1, giftDay2, giftDay3, giftDay4, giftDay5, giftDay6, ivHead, ivReward,
          layoutBtn, layoutDay7, layoutMiddle, layoutTop, tvDay7, tvDay7Gift);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnOK yields a
    // message ending in id/btnOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
