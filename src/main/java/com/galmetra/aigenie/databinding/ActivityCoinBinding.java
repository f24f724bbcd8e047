/*
 * Holds typed references to fourteen children of the activity_coin layout, plus its root. inflate
 * creates the view tree and hands it to bind. bind checks the fourteen children in a fixed order
 * and fails on the first one that is absent. The constructor runs only after every lookup
 * succeeds, so a binding object never holds a null field. The root ConstraintLayout is reused as
 * main.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.button.AdButtonView;
import com.galmetra.aigenie.widget.customview.button.CoinButtonView;
import com.galmetra.aigenie.widget.customview.coinview.SpecialOfferView;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;

/**
 * The fields are public final and set once in the private constructor, so holders can read them
 * directly, but only bind can create an instance.
 */
public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CoinButtonView btnCoin;

  @NonNull
  public final AdButtonView btnReward;

  @NonNull
  public final GlassView layoutBenefit;

  @NonNull
  public final GlassView layoutMission;

  @NonNull
  public final GlassView layoutSpecialOffer;

  /**
   * Holds the same view as rootView, cast in bind instead of found by id; it is public, while
   * rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvMission;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each of the three SpecialOfferView fields has its own id and each is required; removing one
   * from the layout makes bind throw for that id.
   */
  @NonNull
  public final SpecialOfferView specialOffer1;

  @NonNull
  public final SpecialOfferView specialOffer2;

  @NonNull
  public final SpecialOfferView specialOffer3;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCountdownBenefit;

  @NonNull
  public final TextView tvCountdownOffer;

  /**
   * Private, and takes views already checked for null, in the same order as the fields; only bind
   * calls it.
   */
  private ActivityCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CoinButtonView btnCoin,
      @NonNull AdButtonView btnReward, @NonNull GlassView layoutBenefit,
      @NonNull GlassView layoutMission, @NonNull GlassView layoutSpecialOffer,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvMission,
      @NonNull NestedScrollView scrollView, @NonNull SpecialOfferView specialOffer1,
      @NonNull SpecialOfferView specialOffer2, @NonNull SpecialOfferView specialOffer3,
      @NonNull LinearLayout toolbar, @NonNull TextView tvCountdownBenefit,
      @NonNull TextView tvCountdownOffer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCoin = btnCoin;
    this.btnReward = btnReward;
    this.layoutBenefit = layoutBenefit;
    this.layoutMission = layoutMission;
    this.layoutSpecialOffer = layoutSpecialOffer;
    this.main = main;
    this.rvMission = rvMission;
    this.scrollView = scrollView;
    this.specialOffer1 = specialOffer1;
    this.specialOffer2 = specialOffer2;
    this.specialOffer3 = specialOffer3;
    this.toolbar = toolbar;
    this.tvCountdownBenefit = tvCountdownBenefit;
    this.tvCountdownOffer = tvCountdownOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned without a parent, ready for a
    // caller that will add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so the view passed
    // to bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, not only its direct children, so
      // views nested inside containers such as scrollView resolve whatever order they are looked
      // up in.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCoin;
      CoinButtonView btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.btnReward;
      AdButtonView btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.layoutBenefit;
      GlassView layoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefit == null) {
        break missingId;
      }

      id = R.id.layoutMission;
      GlassView layoutMission = ViewBindings.findChildViewById(rootView, id);
      if (layoutMission == null) {
        break missingId;
      }

      id = R.id.layoutSpecialOffer;
      GlassView layoutSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialOffer == null) {
        break missingId;
      }

      // Taken from the root instead of by id lookup, and placed to match the constructor's
      // parameter order; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvMission;
      RecyclerView rvMission = ViewBindings.findChildViewById(rootView, id);
      if (rvMission == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specialOffer1;
      SpecialOfferView specialOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer1 == null) {
        break missingId;
      }

      id = R.id.specialOffer2;
      SpecialOfferView specialOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer2 == null) {
        break missingId;
      }

      id = R.id.specialOffer3;
      SpecialOfferView specialOffer3 = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer3 == null) {
        break missingId;
      }

      // Here the toolbar is a plain LinearLayout looked up like any other view, unlike
      // ActivityCropPhotoBinding, which binds its toolbar through LayoutToolbarCoinBinding.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountdownBenefit;
      TextView tvCountdownBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownBenefit == null) {
        break missingId;
      }

      id = R.id.tvCountdownOffer;
      TextView tvCountdownOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOffer == null) {
        break missingId;
      }

      return new ActivityCoinBinding((ConstraintLayout) rootView, btnBack, btnCoin, btnReward,
          layoutBenefit, layoutMission, layoutSpecialOffer, main, rvMission, scrollView,
          specialOffer1, specialOffer2, specialOffer3, toolbar, tvCountdownBenefit,
          tvCountdownOffer);
    }
    // Only the first missing view is reported, because the later ones are never checked; fixing
    // one can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
