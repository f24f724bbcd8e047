/*
 * Binds the activity_downloaded layout: inflate creates the view tree and passes it to bind, which
 * checks twenty required views in a fixed order, wraps the included loading and toolbar layouts in
 * their own bindings, and builds an immutable holder. The first absent view stops binding with an
 * exception naming its resource, so a partly matching layout never yields an instance. Each lookup
 * result is cast to its field's class, so a view with the right id but another class, such as a
 * plain view where GlassView is expected, fails with a ClassCastException rather than a
 * missing-view error.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityDownloadedBinding implements ViewBinding {
  /**
   * Same object as main; kept private so callers reach the top view through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnRegenerate;

  @NonNull
  public final LinearLayout btnTryAnotherStyle;

  @NonNull
  public final LinearLayout btnViewMore;

  @NonNull
  public final ConstraintLayout clImageDownload;

  @NonNull
  public final CardView cvImageDownload;

  @NonNull
  public final GlassView gvBottomRegenerate;

  @NonNull
  public final GlassView gvBottomSave;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final LottieAnimationView lavAnimSuccess;

  @NonNull
  public final FrameLayout layoutAdsMedium;

  /**
   * Stored as the include's binding, so the loading layout's inner views are reached through this
   * field rather than through a raw View.
   */
  @NonNull
  public final LayoutLoadingDataBinding layoutLoading;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llRelatedStyles;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MarqueeTextView tvTitleButton;

  /**
   * Unlike toolbar and layoutLoading, watermark is a direct image view in this layout, so it is
   * stored without a wrapping binding.
   */
  @NonNull
  public final AppCompatImageView watermark;

  private ActivityDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnRegenerate, @NonNull LinearLayout btnTryAnotherStyle,
      @NonNull LinearLayout btnViewMore, @NonNull ConstraintLayout clImageDownload,
      @NonNull CardView cvImageDownload, @NonNull GlassView gvBottomRegenerate,
      @NonNull GlassView gvBottomSave, @NonNull AppCompatImageView ivDownload,
      @NonNull LottieAnimationView lavAnimSuccess, @NonNull FrameLayout layoutAdsMedium,
      @NonNull LayoutLoadingDataBinding layoutLoading, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llRelatedStyles, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvStyle, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvName,
      @NonNull MarqueeTextView tvTitleButton, @NonNull AppCompatImageView watermark) {
    this.rootView = rootView;
    this.btnRegenerate = btnRegenerate;
    this.btnTryAnotherStyle = btnTryAnotherStyle;
    this.btnViewMore = btnViewMore;
    this.clImageDownload = clImageDownload;
    this.cvImageDownload = cvImageDownload;
    this.gvBottomRegenerate = gvBottomRegenerate;
    this.gvBottomSave = gvBottomSave;
    this.ivDownload = ivDownload;
    this.lavAnimSuccess = lavAnimSuccess;
    this.layoutAdsMedium = layoutAdsMedium;
    this.layoutLoading = layoutLoading;
    this.llButtons = llButtons;
    this.llRelatedStyles = llRelatedStyles;
    this.main = main;
    this.rvStyle = rvStyle;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTitleButton = tvTitleButton;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root carries no parent-derived
    // layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the result is the layout's own root; the parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_downloaded, parent, false);
    // Attaching here needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: every id is written just before its lookup, so a layout
      // missing both rvStyle and tvName reports rvStyle, which is checked first.
      id = R.id.btnRegenerate;
      // Lookups search below rootView only; the root itself is never matched by id here.
      LinearLayout btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.btnTryAnotherStyle;
      LinearLayout btnTryAnotherStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAnotherStyle == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      LinearLayout btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.clImageDownload;
      ConstraintLayout clImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (clImageDownload == null) {
        break missingId;
      }

      id = R.id.cvImageDownload;
      CardView cvImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvImageDownload == null) {
        break missingId;
      }

      id = R.id.gvBottomRegenerate;
      GlassView gvBottomRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (gvBottomRegenerate == null) {
        break missingId;
      }

      id = R.id.gvBottomSave;
      GlassView gvBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (gvBottomSave == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.lavAnimSuccess;
      // The animation view is looked up like any other; bind checks only its presence and type and
      // does not load or start anything.
      LottieAnimationView lavAnimSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavAnimSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAdsMedium;
      FrameLayout layoutAdsMedium = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsMedium == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The included layout's own bind runs immediately, so a child missing inside it throws from
      // that call before llButtons and the rest are checked.
      LayoutLoadingDataBinding binding_layoutLoading = LayoutLoadingDataBinding.bind(layoutLoading);

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llRelatedStyles;
      LinearLayout llRelatedStyles = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedStyles == null) {
        break missingId;
      }

      // main comes from a cast of rootView, not from a lookup; a root that is not a
      // ConstraintLayout stops here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvStyle;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same wrapping as layoutLoading: the toolbar include gets its own binding before tvName,
      // tvTitleButton and watermark are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleButton;
      MarqueeTextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      id = R.id.watermark;
      AppCompatImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; rootView is cast again for the private root
      // field, which is the same object already held in main.
      return new ActivityDownloadedBinding((ConstraintLayout) rootView, btnRegenerate,
          btnTryAnotherStyle, btnViewMore, clImageDownload, cvImageDownload, gvBottomRegenerate,
          gvBottomSave, ivDownload, lavAnimSuccess, layoutAdsMedium, binding_layoutLoading, llButtons,
          llRelatedStyles, main, rvStyle, binding_toolbar, tvName, tvTitleButton, watermark);
    }
    // Only a break reaches this, with id still holding the id of the failed lookup. Example: a
    // missing gvBottomSave gives a name like package:id/gvBottomSave, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
