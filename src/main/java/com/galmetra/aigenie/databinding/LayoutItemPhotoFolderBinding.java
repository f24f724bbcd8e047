/*
 * Binds the layout_item_photo_folder layout: an image, a card around it, and two text views.
 * inflate creates the view tree and delegates to bind. bind resolves the four children by ID and
 * stores them for direct use. A missing ID stops bind with a NullPointerException that names it,
 * so no partly filled binding is ever returned.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutItemPhotoFolderBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final CardView layoutImageFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPhotoCount;

  private LayoutItemPhotoFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFolder, @NonNull CardView layoutImageFolder,
      @NonNull TextView tvFolderName, @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.layoutImageFolder = layoutImageFolder;
    this.tvFolderName = tvFolderName;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the inflater leaves the view detached; a true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_photo_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks at the first null, so later IDs are not looked up once one is missing. If
    // ivFolder is absent, the error names R.id.ivFolder even if the other three are absent too.
    missingId: {
      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.layoutImageFolder;
      // The lookup searches below rootView, so the card is found as a child even though it may
      // hold other views of this item.
      CardView layoutImageFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      return new LayoutItemPhotoFolderBinding((ConstraintLayout) rootView, ivFolder,
          layoutImageFolder, tvFolderName, tvPhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing ID is reported by resource name, not by its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
