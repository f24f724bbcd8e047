/*
 * Binds the activity_generating layout, a small tree of five child views plus the included
 * toolbar. inflate creates the tree and hands it to bind, which resolves each id in turn and
 * throws on the first absent one, or otherwise fills the immutable fields.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class ActivityGeneratingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout layoutAdsMedium;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityGeneratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPremium, @NonNull AppCompatImageView ivImage,
      @NonNull FrameLayout layoutAdsMedium, @NonNull FrameLayout layoutImage,
      @NonNull ConstraintLayout main, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.ivImage = ivImage;
    this.layoutAdsMedium = layoutAdsMedium;
    this.layoutImage = layoutImage;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is a separate addView so that the
    // layout root is what gets bound, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each search means that after a break it holds the id of the view that
      // was not found.
      id = R.id.btnPremium;
      TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutAdsMedium;
      FrameLayout layoutAdsMedium = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsMedium == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root serves as both main and the private root; it is cast rather than searched for,
      // since the child search does not examine rootView itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar include lacks one of its own views, its bind throws from here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityGeneratingBinding((ConstraintLayout) rootView, btnPremium, ivImage,
          layoutAdsMedium, layoutImage, main, binding_toolbar);
    }
    // Example: if layoutImage is missing, btnPremium, ivImage and layoutAdsMedium pass, id is left
    // at R.id.layoutImage, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
