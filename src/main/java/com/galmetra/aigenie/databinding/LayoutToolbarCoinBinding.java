/*
 * Holds typed references to the coin toolbar layout: a ConstraintLayout root with back, coin and
 * next controls and a title text. inflate creates the tree and passes it to bind, which checks the
 * four ids in a fixed order and fills the final fields only when all are found. A missing view
 * makes bind throw a NullPointerException naming it, so no partly built binding is returned. The
 * references never change after construction.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.button.CoinButtonView;
import com.galmetra.aigenie.widget.customview.textview.GradientTextView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

public final class LayoutToolbarCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The app's CoinButtonView, looked up by R.id.btnCoin; if the layout declares another class for
   * that id, bind throws ClassCastException.
   */
  @NonNull
  public final CoinButtonView btnCoin;

  @NonNull
  public final GradientTextView btnNext;

  @NonNull
  public final MarqueeTextView tvTitleToolbar;

  private LayoutToolbarCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CoinButtonView btnCoin, @NonNull GradientTextView btnNext,
      @NonNull MarqueeTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCoin = btnCoin;
    this.btnNext = btnNext;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachToParent true requires it to be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_toolbar_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Searched only after btnBack is found; if btnCoin is missing while btnBack is present, id
      // is left as R.id.btnCoin, so the message names btnCoin.
      id = R.id.btnCoin;
      CoinButtonView btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      GradientTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      MarqueeTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new LayoutToolbarCoinBinding((ConstraintLayout) rootView, btnBack, btnCoin, btnNext,
          tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
