/*
 * Binds the activity_crop_photo layout into typed fields. These include two TemplateView
 * instances, a CropView, a LottieAnimationView and a nested LayoutToolbarCoinBinding for the
 * toolbar. inflate creates the view tree, and bind resolves fifteen ids in field order. It stops
 * at the first absent view with a NullPointerException that names it. The toolbar is bound in two
 * steps: its root view is found here, then LayoutToolbarCoinBinding.bind resolves its contents.
 * The root ConstraintLayout also serves as main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.airbnb.lottie.LottieAnimationView;
import com.hypersoft.crop.CropView;
import com.cyrivia.ads.nativead.TemplateView;

public final class ActivityCropPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnChangePhoto;

  @NonNull
  public final LinearLayout btnGenerate;

  /**
   * This and smallNativeView are both TemplateView instances resolved by separate ids, so each
   * must exist in the layout.
   */
  @NonNull
  public final TemplateView collapseNativeView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final GlassView gvBottom;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final FrameLayout layoutAdsSmall;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final TemplateView smallNativeView;

  /**
   * Holds a nested binding rather than a View; the toolbar view itself is available from that
   * binding's getRoot.
   */
  @NonNull
  public final LayoutToolbarCoinBinding toolbar;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvTitleButton;

  /**
   * Receives the toolbar as an already-built LayoutToolbarCoinBinding, so the nested binding has
   * finished before this object exists.
   */
  private ActivityCropPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnChangePhoto, @NonNull LinearLayout btnGenerate,
      @NonNull TemplateView collapseNativeView, @NonNull CropView cropView,
      @NonNull FrameLayout flAds, @NonNull GlassView gvBottom, @NonNull AppCompatImageView ivCoin,
      @NonNull FrameLayout layoutAdsSmall, @NonNull LinearLayout llRatio,
      @NonNull LottieAnimationView loading, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvRatio, @NonNull TemplateView smallNativeView,
      @NonNull LayoutToolbarCoinBinding toolbar, @NonNull TextView tvCoinCost,
      @NonNull TextView tvTitleButton) {
    this.rootView = rootView;
    this.btnChangePhoto = btnChangePhoto;
    this.btnGenerate = btnGenerate;
    this.collapseNativeView = collapseNativeView;
    this.cropView = cropView;
    this.flAds = flAds;
    this.gvBottom = gvBottom;
    this.ivCoin = ivCoin;
    this.layoutAdsSmall = layoutAdsSmall;
    this.llRatio = llRatio;
    this.loading = loading;
    this.main = main;
    this.rvRatio = rvRatio;
    this.smallNativeView = smallNativeView;
    this.toolbar = toolbar;
    this.tvCoinCost = tvCoinCost;
    this.tvTitleButton = tvTitleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller is responsible for adding it to a window or a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout parameters here; attaching happens by
    // addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnChangePhoto;
      // The lookup walks every descendant of rootView, so deeply nested views resolve as well as
      // direct children, but rootView itself is never matched.
      LinearLayout btnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      LinearLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.collapseNativeView;
      TemplateView collapseNativeView = ViewBindings.findChildViewById(rootView, id);
      if (collapseNativeView == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.gvBottom;
      GlassView gvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gvBottom == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layoutAdsSmall;
      FrameLayout layoutAdsSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsSmall == null) {
        break missingId;
      }

      id = R.id.llRatio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is outside findChildViewById's search, so main is obtained by casting; a root of
      // another type throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvRatio;
      RecyclerView rvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.smallNativeView;
      TemplateView smallNativeView = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only the toolbar's root is needed here; its children are
      // then resolved by LayoutToolbarCoinBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvCoinCost and tvTitleButton are looked up, so the toolbar's contents are
      // resolved first; the constructor receives this nested binding, not the raw view.
      LayoutToolbarCoinBinding binding_toolbar = LayoutToolbarCoinBinding.bind(toolbar);

      id = R.id.tvCoinCost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tvTitleButton;
      TextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; rootView is cast again for the root field,
      // so root and main are the same object.
      return new ActivityCropPhotoBinding((ConstraintLayout) rootView, btnChangePhoto, btnGenerate,
          collapseNativeView, cropView, flAds, gvBottom, ivCoin, layoutAdsSmall, llRatio, loading,
          main, rvRatio, smallNativeView, binding_toolbar, tvCoinCost, tvTitleButton);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the exception names
    // the missing view; an id with no matching resource would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
