/*
 * Binds the layout_item_take_photo layout, which exposes a single GradientView child besides its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind fails with a
 * NullPointerException naming the ID if that child is absent.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;

public final class LayoutItemTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only child kept by the binding; other views in the layout, if any, are not looked up.
   */
  @NonNull
  public final GradientView gradientView;

  private LayoutItemTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView gradientView) {
    this.rootView = rootView;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens below and requires parent to be
    // non-null when requested.
    View root = inflater.inflate(R.layout.layout_item_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the error path can only ever report R.id.gradientView.
    missingId: {
      id = R.id.gradientView;
      GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ConstraintLayout.
      return new LayoutItemTakePhotoBinding((ConstraintLayout) rootView, gradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
