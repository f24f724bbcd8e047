/*
 * Binds the template style layout, a RelativeLayout root with eight required child views, among
 * them two RoundedImageViews, a SeekBar and two TextViews. inflate inflates the layout and passes
 * the tree to bind. bind looks the children up one id at a time and builds the binding only after
 * all eight are found. The binding holds no state beyond the final references set once in its
 * constructor, so it always points at the views of the tree it was built from.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.imageview.RoundedImageView;

public final class LayoutTemplateStyleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlaceHolder;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RoundedImageView ptBackgroundImageLeft;

  @NonNull
  public final RoundedImageView ptBackgroundImageRight;

  @NonNull
  public final SeekBar ptSeekBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  private LayoutTemplateStyleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPlaceHolder, @NonNull RelativeLayout layoutMain,
      @NonNull RoundedImageView ptBackgroundImageLeft,
      @NonNull RoundedImageView ptBackgroundImageRight, @NonNull SeekBar ptSeekBar,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvAfter, @NonNull TextView tvBefore) {
    // Only bind calls this private constructor, so each field is set once from a lookup result
    // already checked for null.
    this.rootView = rootView;
    this.ivPlaceHolder = ivPlaceHolder;
    this.layoutMain = layoutMain;
    this.ptBackgroundImageLeft = ptBackgroundImageLeft;
    this.ptBackgroundImageRight = ptBackgroundImageRight;
    this.ptSeekBar = ptSeekBar;
    this.rlProgress = rlProgress;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only shapes the root's layout
    // params; whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_template_style_view, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore requires a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateStyleViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, and a null result breaks out of this block, skipping the
    // constructor call so control lands on the throw with id naming the view that was not found.
    missingId: {
      id = R.id.ivPlaceHolder;
      AppCompatImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ptBackgroundImageLeft;
      RoundedImageView ptBackgroundImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ptBackgroundImageLeft == null) {
        break missingId;
      }

      id = R.id.ptBackgroundImageRight;
      RoundedImageView ptBackgroundImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ptBackgroundImageRight == null) {
        break missingId;
      }

      id = R.id.ptSeekBar;
      SeekBar ptSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ptSeekBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      // Last lookup: a missing tvBefore is reported only if all seven earlier views were found,
      // since each break stops the search at the first missing id.
      id = R.id.tvBefore;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new LayoutTemplateStyleViewBinding((RelativeLayout) rootView, ivPlaceHolder,
          layoutMain, ptBackgroundImageLeft, ptBackgroundImageRight, ptSeekBar, rlProgress, tvAfter,
          tvBefore);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
