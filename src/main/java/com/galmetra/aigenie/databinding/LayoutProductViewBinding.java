/*
 * Binds the product view layout, whose root is a CornerCutLinearLayout, and exposes seven required
 * child views, several of them the app's own text and gradient widget types. inflate inflates the
 * layout and passes the tree to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all seven are present. The first missing view ends the search and is named in
 * a NullPointerException, and the fields are final, so a built binding keeps the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;
import com.galmetra.aigenie.widget.customview.textview.AutoResizeTextView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout;

public final class LayoutProductViewBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot typed as CornerCutLinearLayout, so callers get the
   * library type without a cast.
   */
  @NonNull
  private final CornerCutLinearLayout rootView;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView tvPriceBilled;

  @NonNull
  public final AutoResizeTextView tvSave;

  @NonNull
  public final MarqueeTextView tvSubTitle;

  private LayoutProductViewBinding(@NonNull CornerCutLinearLayout rootView,
      @NonNull FrameLayout flBadge, @NonNull GradientView gradientView,
      @NonNull LinearLayout llChild, @NonNull TextView subPrice, @NonNull TextView tvPriceBilled,
      @NonNull AutoResizeTextView tvSave, @NonNull MarqueeTextView tvSubTitle) {
    this.rootView = rootView;
    this.flBadge = flBadge;
    this.gradientView = gradientView;
    this.llChild = llChild;
    this.subPrice = subPrice;
    this.tvPriceBilled = tvPriceBilled;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CornerCutLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here because attachToRoot is false;
    // attachment is done once by the addView below when asked for.
    View root = inflater.inflate(R.layout.layout_product_view, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; inflate(inflater) passes null with false, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is reassigned before each one, so on break it still
    // holds the id that came back null. Example: if llChild is missing, flBadge and gradientView
    // are found, the break at llChild leaves id = R.id.llChild, and the four later views are never
    // searched.
    missingId: {
      id = R.id.flBadge;
      FrameLayout flBadge = ViewBindings.findChildViewById(rootView, id);
      if (flBadge == null) {
        break missingId;
      }

      id = R.id.gradientView;
      GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.subPrice;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBilled;
      TextView tvPriceBilled = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBilled == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AutoResizeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MarqueeTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // CornerCutLinearLayout.
      return new LayoutProductViewBinding((CornerCutLinearLayout) rootView, flBadge, gradientView,
          llChild, subPrice, tvPriceBilled, tvSave, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
