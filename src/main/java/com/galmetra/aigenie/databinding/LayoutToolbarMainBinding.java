/*
 * Binds the views of the main toolbar layout to typed fields. Both inflate overloads inflate with
 * attachToParent false, add the root to the parent themselves when asked, then hand the root to
 * bind. bind looks up each required child by id and either returns a binding or throws, naming the
 * first id it could not find. getRoot returns the ConstraintLayout root that the lookups started
 * from.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.button.CoinButtonView;

/**
 * Holds the views of layout_toolbar_main. btnCoin, btnPremium and layoutBtnPremium are all
 * required, and the root must be a ConstraintLayout.
 */
public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoinButtonView btnCoin;

  @NonNull
  public final AppCompatImageView btnPremium;

  @NonNull
  public final FrameLayout layoutBtnPremium;

  private LayoutToolbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinButtonView btnCoin, @NonNull AppCompatImageView btnPremium,
      @NonNull FrameLayout layoutBtnPremium) {
    this.rootView = rootView;
    this.btnCoin = btnCoin;
    this.btnPremium = btnPremium;
    this.layoutBtnPremium = layoutBtnPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is detached, and the caller
    // must add it to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the parent type while
    // this method keeps control of attaching.
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.btnCoin;
      // findChildViewById searches the descendants of rootView; the order is btnCoin, btnPremium,
      // layoutBtnPremium, so only the first missing view is reported.
      CoinButtonView btnCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.layoutBtnPremium;
      FrameLayout layoutBtnPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPremium == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutToolbarMainBinding((ConstraintLayout) rootView, btnCoin, btnPremium,
          layoutBtnPremium);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/btnPremium, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
