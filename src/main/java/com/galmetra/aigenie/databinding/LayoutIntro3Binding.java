/*
 * Wraps the third intro layout, whose root is a single VideoView. inflate reads the layout, and
 * bind just checks for null and casts the root.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmetra.aigenie.R;

public final class LayoutIntro3Binding implements ViewBinding {
  @NonNull
  private final VideoView rootView;

  @NonNull
  public final VideoView videoView;

  private LayoutIntro3Binding(@NonNull VideoView rootView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public VideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_intro_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntro3Binding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case reported by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoView and the root are one object, and a root that is not a VideoView throws
    // ClassCastException at this cast.
    VideoView videoView = (VideoView) rootView;

    return new LayoutIntro3Binding((VideoView) rootView, videoView);
  }
}
