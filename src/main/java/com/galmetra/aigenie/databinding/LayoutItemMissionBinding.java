/*
 * Holds typed references into a mission item: a LinearLayout root with a claim control, a watch-ad
 * claim button of type AdButtonView, a claimed-state LinearLayout and two TextViews. inflate reads
 * the layout and passes it to bind, which finds the five children in order. It builds the holder
 * only when all exist, and otherwise throws with the first missing id's resource name.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.button.AdButtonView;

public final class LayoutItemMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClaim;

  @NonNull
  public final AdButtonView btnClaimWatchAd;

  @NonNull
  public final LinearLayout btnClaimed;

  @NonNull
  public final TextView tvDefaultCrystal;

  @NonNull
  public final TextView tvMission;

  private LayoutItemMissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClaim,
      @NonNull AdButtonView btnClaimWatchAd, @NonNull LinearLayout btnClaimed,
      @NonNull TextView tvDefaultCrystal, @NonNull TextView tvMission) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnClaimWatchAd = btnClaimWatchAd;
    this.btnClaimed = btnClaimed;
    this.tvDefaultCrystal = tvDefaultCrystal;
    this.tvMission = tvMission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root while borrowing parent's layout
    // params. The manual attach then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMissionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it names the earliest missing child in the
    // order btnClaim, btnClaimWatchAd, btnClaimed, tvDefaultCrystal, tvMission.
    missingId: {
      id = R.id.btnClaim;
      LinearLayout btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnClaimWatchAd;
      // The lookup result is typed as AdButtonView, so a view with this id of another type fails
      // the cast on assignment here rather than returning null.
      AdButtonView btnClaimWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimWatchAd == null) {
        break missingId;
      }

      id = R.id.btnClaimed;
      LinearLayout btnClaimed = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimed == null) {
        break missingId;
      }

      id = R.id.tvDefaultCrystal;
      TextView tvDefaultCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCrystal == null) {
        break missingId;
      }

      id = R.id.tvMission;
      TextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      return new LayoutItemMissionBinding((LinearLayout) rootView, btnClaim, btnClaimWatchAd,
          btnClaimed, tvDefaultCrystal, tvMission);
    }
    // getResourceName converts the int id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
