/*
 * Exposes the second intro layout: a ConstraintLayout root with two background images, a SeekBar
 * and a tip TextView. inflate reads the layout and passes it to bind, which finds each child by id
 * in a fixed order. It builds the holder only once all four are present, so callers can use the
 * fields without null checks.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutIntro2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ptBackgroundImageLeft;

  @NonNull
  public final AppCompatImageView ptBackgroundImageRight;

  @NonNull
  public final SeekBar ptSeekBar;

  @NonNull
  public final TextView tipView;

  private LayoutIntro2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ptBackgroundImageLeft,
      @NonNull AppCompatImageView ptBackgroundImageRight, @NonNull SeekBar ptSeekBar,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.ptBackgroundImageLeft = ptBackgroundImageLeft;
    this.ptBackgroundImageRight = ptBackgroundImageRight;
    this.ptSeekBar = ptSeekBar;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent's layout params while the
    // returned view stays the layout root. The manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_intro_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntro2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was missing. With both images absent, the left image's id is the one reported.
    missingId: {
      id = R.id.ptBackgroundImageLeft;
      AppCompatImageView ptBackgroundImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ptBackgroundImageLeft == null) {
        break missingId;
      }

      id = R.id.ptBackgroundImageRight;
      AppCompatImageView ptBackgroundImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ptBackgroundImageRight == null) {
        break missingId;
      }

      id = R.id.ptSeekBar;
      SeekBar ptSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ptSeekBar == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new LayoutIntro2Binding((ConstraintLayout) rootView, ptBackgroundImageLeft,
          ptBackgroundImageRight, ptSeekBar, tipView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
