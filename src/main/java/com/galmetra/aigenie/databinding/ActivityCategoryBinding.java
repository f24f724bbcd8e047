/*
 * Binds the views of the activity_category layout into typed fields, so an activity can use them
 * without repeated lookups. inflate creates the layout and delegates to bind. bind looks up each
 * child by id, stops at the first one that is absent, and otherwise builds the binding. The root
 * ConstraintLayout also serves as the main field. The binding must be used on a view from this
 * layout, because bind casts the root.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.textview.GradientTextView;
import com.melriria.smartrecycleview.SmartRecyclerView;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnNext;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final FrameLayout layoutAdsMedium;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRecyclerView srvCategory;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnNext, @NonNull FrameLayout flToolbar,
      @NonNull FrameLayout layoutAdsMedium, @NonNull ConstraintLayout main,
      @NonNull SmartRecyclerView srvCategory) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flToolbar = flToolbar;
    this.layoutAdsMedium = layoutAdsMedium;
    this.main = main;
    this.srvCategory = srvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. The view is added
    // by hand below when requested, which keeps the returned root as the inflated view itself.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnNext;
      GradientTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.layoutAdsMedium;
      FrameLayout layoutAdsMedium = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsMedium == null) {
        break missingId;
      }

      // The root itself is the main view, so no lookup is done here; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.srvCategory;
      SmartRecyclerView srvCategory = ViewBindings.findChildViewById(rootView, id);
      if (srvCategory == null) {
        break missingId;
      }

      return new ActivityCategoryBinding((ConstraintLayout) rootView, btnNext, flToolbar,
          layoutAdsMedium, main, srvCategory);
    }
    // Turns the failing numeric id into its resource name, in the form package:id/srvCategory, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
