/*
 * Binds the activity_intro layout: inflate builds the view tree and passes it to bind, which
 * resolves twelve required children by id in field order and throws before any object is created,
 * naming the first one absent. Unlike the other screen bindings here, there is no main field and
 * no included layout, so every stored reference is a plain view taken straight from the tree, and
 * the root appears only through getRoot.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Assigned from a cast of the bound view; bind fails with a ClassCastException if the layout's
   * root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final FrameLayout layoutAdsMedium;

  @NonNull
  public final LinearLayout layoutDotsIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView tvTitle;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundContainer, @NonNull FrameLayout bottom,
      @NonNull TextView btnContinue, @NonNull TextView btnGetStarted,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2,
      @NonNull AppCompatImageView dot3, @NonNull FrameLayout layoutAdsMedium,
      @NonNull LinearLayout layoutDotsIndicator, @NonNull RelativeLayout layoutIndicator,
      @NonNull View tempView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.bottom = bottom;
    this.btnContinue = btnContinue;
    this.btnGetStarted = btnGetStarted;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.layoutAdsMedium = layoutAdsMedium;
    this.layoutDotsIndicator = layoutDotsIndicator;
    this.layoutIndicator = layoutIndicator;
    this.tempView = tempView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root is returned for binding; the parent only guides
    // layout params.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // The caller must supply a parent when asking for attachment, because addView runs on it with
    // no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each search so that after a break it identifies the missing view; the
      // search covers the descendants of rootView and never the root.
      id = R.id.backgroundContainer;
      FrameLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      // The three dots have separate ids and each is required; binding still aborts if dot2 is
      // missing while dot1 exists.
      id = R.id.dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.layoutAdsMedium;
      FrameLayout layoutAdsMedium = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsMedium == null) {
        break missingId;
      }

      id = R.id.layoutDotsIndicator;
      LinearLayout layoutDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotsIndicator == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.tempView;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve searches succeed; the root cast happens here because no
      // earlier step needed it as a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, backgroundContainer, bottom,
          btnContinue, btnGetStarted, dot1, dot2, dot3, layoutAdsMedium, layoutDotsIndicator,
          layoutIndicator, tempView, tvTitle);
    }
    // Example: a layout lacking tvTitle passes the eleven earlier checks, leaves id at
    // R.id.tvTitle, and throws with that entry's full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
