/*
 * Binds the dialog layout for getting more crystals: a LinearLayout root holding an
 * AppCompatImageView, an AdButtonView, a TextView and an OutlineGradientTextView. The inflate
 * overloads build the tree and call bind, which fetches the four children in order. bind returns
 * only when all four are found; otherwise it throws NullPointerException with the first missing
 * resource name.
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
import com.galmetra.aigenie.widget.customview.button.AdButtonView;
import com.galmetra.aigenie.widget.customview.textview.OutlineGradientTextView;

public final class LayoutDialogMoreCrystalsBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout, which getRoot returns directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AdButtonView btnFree;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final OutlineGradientTextView tvTitle;

  /**
   * Private; instances come only from bind with every view present.
   */
  private LayoutDialogMoreCrystalsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AdButtonView btnFree,
      @NonNull TextView tvCoinCost, @NonNull OutlineGradientTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFree = btnFree;
    this.tvCoinCost = tvCoinCost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMoreCrystalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMoreCrystalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view is returned; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_dialog_more_crystals, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMoreCrystalsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFree;
      // AdButtonView is the same type as btnClaim in LayoutDialogDailyGiftBinding; a view of
      // another type under this id throws ClassCastException on assignment.
      AdButtonView btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.tvCoinCost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OutlineGradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, otherwise
      // ClassCastException.
      return new LayoutDialogMoreCrystalsBinding((LinearLayout) rootView, btnClose, btnFree,
          tvCoinCost, tvTitle);
    }
    // If btnClose and btnFree are found but tvCoinCost is not, id is left at R.id.tvCoinCost and
    // the message ends in id/tvCoinCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
