/*
 * Holds typed references to the views of the activity_language layout, found once so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which looks up the ids in a fixed order
 * and either builds the object or throws on the first absent view. The root must be a
 * ConstraintLayout; getRoot returns it, and main points to the same object.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.melriria.smartrecycleview.SmartRecyclerView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTickLanguage;

  @NonNull
  public final FrameLayout layoutAdsMedium;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRecyclerView srvLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTickLanguage, @NonNull FrameLayout layoutAdsMedium,
      @NonNull RelativeLayout layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull SmartRecyclerView srvLanguage) {
    this.rootView = rootView;
    this.btnTickLanguage = btnTickLanguage;
    this.layoutAdsMedium = layoutAdsMedium;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.srvLanguage = srvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnTickLanguage;
      AppCompatImageView btnTickLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTickLanguage == null) {
        break missingId;
      }

      id = R.id.layoutAdsMedium;
      FrameLayout layoutAdsMedium = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsMedium == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root can't be found by id and is
      // cast instead; a root that isn't a ConstraintLayout throws ClassCastException here, after
      // the three earlier lookups succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.srvLanguage;
      SmartRecyclerView srvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (srvLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnTickLanguage,
          layoutAdsMedium, layoutToolbar, main, srvLanguage);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // com.galmetra.aigenie:id/srvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btnTickLanguage is found but layoutAdsMedium is not, the message names
    // layoutAdsMedium even when srvLanguage is absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
