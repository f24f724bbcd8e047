/*
 * Binds the views of the result toolbar layout to typed fields. inflate inflates with
 * attachToParent false, adds the root to the parent itself when asked, then delegates to bind.
 * bind resolves btnBack, btnReport and the glReport guideline by id and either returns a binding
 * or throws, naming the first missing id. getRoot returns the ConstraintLayout root.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

/**
 * Holds the views of layout_toolbar_result. btnBack, btnReport and glReport are all required, and
 * the root must be a ConstraintLayout.
 */
public final class LayoutToolbarResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnReport;

  @NonNull
  public final Guideline glReport;

  private LayoutToolbarResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnReport,
      @NonNull Guideline glReport) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.glReport = glReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params, so the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still lets LayoutInflater create layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.layout_toolbar_result, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.glReport;
      // A Guideline is looked up like any other view, so it must exist in the layout or bind
      // throws.
      Guideline glReport = ViewBindings.findChildViewById(rootView, id);
      if (glReport == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutToolbarResultBinding((ConstraintLayout) rootView, btnBack, btnReport,
          glReport);
    }
    // Only the first missing id is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
