/*
 * Binds a dialog under a GlassView root that holds two ConstraintLayout buttons, two LinearLayout
 * title rows and a MarqueeTextView title. inflate hands the root to bind, which finds the five
 * children in a fixed order and builds the binding only if all exist, so callers get non-null
 * fields plus the GlassView from getRoot.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

public final class LayoutDialogRewardAdsBinding implements ViewBinding {
  @NonNull
  private final GlassView rootView;

  /**
   * Both button fields are ConstraintLayouts; bind fails with ClassCastException if the layout
   * uses another class for either id.
   */
  @NonNull
  public final ConstraintLayout btnPremium;

  @NonNull
  public final ConstraintLayout btnWatchVideo;

  @NonNull
  public final LinearLayout layoutTitlePremium;

  @NonNull
  public final LinearLayout layoutTitleWatchAds;

  @NonNull
  public final MarqueeTextView tvTitleWatchAd;

  private LayoutDialogRewardAdsBinding(@NonNull GlassView rootView,
      @NonNull ConstraintLayout btnPremium, @NonNull ConstraintLayout btnWatchVideo,
      @NonNull LinearLayout layoutTitlePremium, @NonNull LinearLayout layoutTitleWatchAds,
      @NonNull MarqueeTextView tvTitleWatchAd) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnWatchVideo = btnWatchVideo;
    this.layoutTitlePremium = layoutTitlePremium;
    this.layoutTitleWatchAds = layoutTitleWatchAds;
    this.tvTitleWatchAd = tvTitleWatchAd;
  }

  @Override
  @NonNull
  public GlassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the root, not parent; addView then attaches it
    // when asked, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_reward_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRewardAdsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnPremium;
      ConstraintLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      ConstraintLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.layoutTitlePremium;
      LinearLayout layoutTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePremium == null) {
        break missingId;
      }

      id = R.id.layoutTitleWatchAds;
      LinearLayout layoutTitleWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleWatchAds == null) {
        break missingId;
      }

      id = R.id.tvTitleWatchAd;
      MarqueeTextView tvTitleWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWatchAd == null) {
        break missingId;
      }

      // Five lookups passed in constructor order; the root is cast to GlassView.
      return new LayoutDialogRewardAdsBinding((GlassView) rootView, btnPremium, btnWatchVideo,
          layoutTitlePremium, layoutTitleWatchAds, tvTitleWatchAd);
    }
    // Example: if layoutTitleWatchAds is absent, btnPremium, btnWatchVideo and layoutTitlePremium
    // were found, id is R.id.layoutTitleWatchAds and tvTitleWatchAd is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
