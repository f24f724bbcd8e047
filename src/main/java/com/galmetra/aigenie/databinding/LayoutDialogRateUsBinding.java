/*
 * Binds a rating dialog laid out under a GradientView root: two text buttons, a logo, a Lottie
 * animation, a ScaleRatingBar and three texts. Control runs one way, from inflate to bind to the
 * private constructor, and bind returns only after finding all eight children, so every public
 * field is non-null for the binding's lifetime.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;
import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutDialogRateUsBinding implements ViewBinding {
  @NonNull
  private final GradientView rootView;

  @NonNull
  public final TextView btnMaybeLater;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ImageView ivLogoRate;

  @NonNull
  public final LottieAnimationView ltRatingAnim;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSuggestRate;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogRateUsBinding(@NonNull GradientView rootView,
      @NonNull TextView btnMaybeLater, @NonNull TextView btnRate, @NonNull ImageView ivLogoRate,
      @NonNull LottieAnimationView ltRatingAnim, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSuggestRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnRate = btnRate;
    this.ivLogoRate = ivLogoRate;
    this.ltRatingAnim = ltRatingAnim;
    this.ratingBar = ratingBar;
    this.tvSubTitle = tvSubTitle;
    this.tvSuggestRate = tvSuggestRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GradientView getRoot() {
    // Returns the GradientView type itself, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static LayoutDialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view the layout
    // root rather than parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRateUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnMaybeLater;
      TextView btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ivLogoRate;
      ImageView ivLogoRate = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRate == null) {
        break missingId;
      }

      id = R.id.ltRatingAnim;
      // The view type comes from the assignment target, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      LottieAnimationView ltRatingAnim = ViewBindings.findChildViewById(rootView, id);
      if (ltRatingAnim == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestRate;
      TextView tvSuggestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The eight lookups above run in the same order as the constructor's parameters; only a
      // complete set reaches this call.
      return new LayoutDialogRateUsBinding((GradientView) rootView, btnMaybeLater, btnRate,
          ivLogoRate, ltRatingAnim, ratingBar, tvSubTitle, tvSuggestRate, tvTitle);
    }
    // For example, if only tvSuggestRate is absent, the six earlier lookups pass, id ends as
    // R.id.tvSuggestRate, tvTitle is never looked up, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
