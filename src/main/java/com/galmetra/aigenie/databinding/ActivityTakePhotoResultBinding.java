/*
 * Binds the take-photo-result layout, which holds two GlassView controls, an ImageView and a
 * LinearLayout. inflate builds the tree and hands the root to bind, which finds the four views in
 * order and throws, naming the first one missing. The root is cast to ConstraintLayout only when
 * the result is built, and there is no main field.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;

public final class ActivityTakePhotoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlassView btnDone;

  @NonNull
  public final GlassView btnRetake;

  @NonNull
  public final ImageView ivPhotoResult;

  /**
   * A LinearLayout here, while the field with the same name in ActivityTakePhotoBinding is a
   * GlassView.
   */
  @NonNull
  public final LinearLayout layoutTakeCamera;

  private ActivityTakePhotoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlassView btnDone, @NonNull GlassView btnRetake, @NonNull ImageView ivPhotoResult,
      @NonNull LinearLayout layoutTakeCamera) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRetake = btnRetake;
    this.ivPhotoResult = ivPhotoResult;
    this.layoutTakeCamera = layoutTakeCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityTakePhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_take_photo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so the error after a break names the missing view.
    missingId: {
      id = R.id.btnDone;
      GlassView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnRetake;
      GlassView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.ivPhotoResult;
      ImageView ivPhotoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoResult == null) {
        break missingId;
      }

      id = R.id.layoutTakeCamera;
      LinearLayout layoutTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeCamera == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTakePhotoResultBinding((ConstraintLayout) rootView, btnDone, btnRetake,
          ivPhotoResult, layoutTakeCamera);
    }
    // Runs only after a break; resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
