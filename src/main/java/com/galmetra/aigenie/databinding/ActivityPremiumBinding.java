/*
 * Binds the activity_premium layout to typed fields: a LottieAnimationView, close, continue,
 * privacy and terms controls, two ProductView entries, a bottom container and three text views.
 * bind resolves twelve ids in a fixed order and throws a NullPointerException for the first that
 * can't be found, so every public field is non-null once construction succeeds. Unlike the other
 * bindings in this package, main is looked up by id below the root, so it is a separate view from
 * the one getRoot returns.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.productview.ProductView;
import com.galmetra.aigenie.widget.customview.textview.UnderlineTextView;
import com.airbnb.lottie.LottieAnimationView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ShimmerLayout btnContinue;

  @NonNull
  public final UnderlineTextView btnPrivacy;

  @NonNull
  public final UnderlineTextView btnTerm;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * A view found by id below the root, not the root itself; the root is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProductView productSubWeekly;

  @NonNull
  public final ProductView productSubYearly;

  @NonNull
  public final TextView tvBestValue;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Arguments are positional and several share a type (two UnderlineTextViews, two ProductViews,
   * three TextViews, two ConstraintLayouts besides the root), so swapped neighbours would still
   * compile but cross the fields.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull AppCompatImageView btnClose,
      @NonNull ShimmerLayout btnContinue, @NonNull UnderlineTextView btnPrivacy,
      @NonNull UnderlineTextView btnTerm, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout main, @NonNull ProductView productSubWeekly,
      @NonNull ProductView productSubYearly, @NonNull TextView tvBestValue,
      @NonNull TextView tvSubDesc, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.anim = anim;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnPrivacy = btnPrivacy;
    this.btnTerm = btnTerm;
    this.llBottom = llBottom;
    this.main = main;
    this.productSubWeekly = productSubWeekly;
    this.productSubYearly = productSubYearly;
    this.tvBestValue = tvBestValue;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ShimmerLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      UnderlineTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTerm;
      UnderlineTextView btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main;
      // findChildViewById looks only below the root, so this needs a view with the id main inside
      // the layout, not on its root element.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.productSubWeekly;
      ProductView productSubWeekly = ViewBindings.findChildViewById(rootView, id);
      if (productSubWeekly == null) {
        break missingId;
      }

      id = R.id.productSubYearly;
      ProductView productSubYearly = ViewBindings.findChildViewById(rootView, id);
      if (productSubYearly == null) {
        break missingId;
      }

      id = R.id.tvBestValue;
      TextView tvBestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBestValue == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed, so a root that isn't a
      // ConstraintLayout surfaces as a ClassCastException rather than the missing-view error.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, anim, btnClose, btnContinue,
          btnPrivacy, btnTerm, llBottom, main, productSubWeekly, productSubYearly, tvBestValue,
          tvSubDesc, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with anim present and btnClose absent, the message names btnClose and none of the
    // later ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
