/*
 * Binds the four views of the layout_item_photo layout. inflate builds the layout's view tree,
 * adds it to a parent only if asked, and hands the root to bind. bind looks up each child view by
 * ID and stores it in a final field. If any view is missing, bind throws a NullPointerException
 * naming the first ID it could not find, so a binding that exists always holds every view. getRoot
 * returns the ConstraintLayout root so callers can place it on screen.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutItemPhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so the layout's
   * outer element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgStateSelected;

  @NonNull
  public final View bgStateUnselected;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private LayoutItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgStateSelected,
      @NonNull View bgStateUnselected, @NonNull ImageView checkbox,
      @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.bgStateSelected = bgStateSelected;
    this.bgStateUnselected = bgStateUnselected;
    this.checkbox = checkbox;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent; the
    // container that later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so it can build layout params from
    // parent without adding the view. Adding happens below only when attachToParent is true, and
    // then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the exact ID that failed,
    // and the message below reports that ID.
    missingId: {
      id = R.id.bgStateSelected;
      View bgStateSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgStateSelected == null) {
        break missingId;
      }

      id = R.id.bgStateUnselected;
      View bgStateUnselected = ViewBindings.findChildViewById(rootView, id);
      if (bgStateUnselected == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-ID error if rootView is not a
      // ConstraintLayout.
      return new LayoutItemPhotoBinding((ConstraintLayout) rootView, bgStateSelected,
          bgStateUnselected, checkbox, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
