/*
 * Holds typed references into a language list item: a ConstraintLayout root with a Lottie finger
 * animation, an icon, a RadioButton, a RelativeLayout container and a name TextView. inflate reads
 * the layout and calls bind, which searches for each of the five children in a fixed order. It
 * builds the holder only when every child is found; any gap aborts with a NullPointerException
 * naming the first missing id.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.airbnb.lottie.LottieAnimationView;

public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animFinger;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RadioButton rdLanguage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvLanguageName;

  private LayoutItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animFinger, @NonNull AppCompatImageView ivIcon,
      @NonNull RadioButton rdLanguage, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.animFinger = animFinger;
    this.ivIcon = ivIcon;
    this.rdLanguage = rdLanguage;
    this.rlContainer = rlContainer;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ConstraintLayout as the returned view while
    // using parent for layout params. The explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips construction. Because id is set before every search, it
    // holds the id whose lookup came back null.
    missingId: {
      id = R.id.animFinger;
      LottieAnimationView animFinger = ViewBindings.findChildViewById(rootView, id);
      if (animFinger == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rdLanguage;
      RadioButton rdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rdLanguage == null) {
        break missingId;
      }

      // rlContainer is searched after rdLanguage, so if both are absent the message reports
      // rdLanguage.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new LayoutItemLanguageBinding((ConstraintLayout) rootView, animFinger, ivIcon,
          rdLanguage, rlContainer, tvLanguageName);
    }
    // getResourceName turns the failing id into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
