/*
 * Holds typed references into the storage-permission layout: a LinearLayout root and its single
 * TextView. Both inflate overloads read the layout and hand the view to bind, which looks up the
 * required child and builds the holder. bind also works alone on a view inflated elsewhere.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutGrantStoragePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGrantPermission;

  private LayoutGrantStoragePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGrantPermission) {
    this.rootView = rootView;
    this.btnGrantPermission = btnGrantPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrantStoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrantStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result while still
    // taking layout params from parent. Attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_grant_storage_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrantStoragePermissionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor, and id is set before each lookup
    // so it names the missing view.
    missingId: {
      id = R.id.btnGrantPermission;
      TextView btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermission == null) {
        break missingId;
      }

      return new LayoutGrantStoragePermissionBinding((LinearLayout) rootView, btnGrantPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
