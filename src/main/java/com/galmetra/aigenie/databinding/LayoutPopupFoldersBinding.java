/*
 * Gives typed access to the folder popup layout: a ConstraintLayout root holding the
 * rvPhotoFolders RecyclerView. Callers either inflate it, optionally attaching it to a parent, or
 * pass an existing view to bind. Both paths share bind's lookup and its failure report.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutPopupFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view found under the root by R.id.rvPhotoFolders; it is non-null once bind returns.
   */
  @NonNull
  public final RecyclerView rvPhotoFolders;

  private LayoutPopupFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhotoFolders) {
    this.rootView = rootView;
    this.rvPhotoFolders = rvPhotoFolders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_folders, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFoldersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPhotoFolders;
      RecyclerView rvPhotoFolders = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoFolders == null) {
        break missingId;
      }

      return new LayoutPopupFoldersBinding((ConstraintLayout) rootView, rvPhotoFolders);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
