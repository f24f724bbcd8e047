/*
 * Holds typed references into a photo aspect-ratio item whose root is a GlassView holding an icon,
 * a LinearLayout container and a name TextView. inflate reads the layout and passes it to bind,
 * which finds the three children in order and builds the holder only if all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;

public final class LayoutItemPhotoAspectRatioBinding implements ViewBinding {
  @NonNull
  private final GlassView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  private LayoutItemPhotoAspectRatioBinding(@NonNull GlassView rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public GlassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the GlassView root itself and not parent. Adding to parent is
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_photo_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoAspectRatioBinding bind(@NonNull View rootView) {
    int id;
    // The searches run ivIcon, llContainer, tvName, and each sets id first. So if llContainer and
    // tvName are both absent, the message reports llContainer.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to GlassView, so a layout whose root is another type throws
      // ClassCastException here.
      return new LayoutItemPhotoAspectRatioBinding((GlassView) rootView, ivIcon, llContainer,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
