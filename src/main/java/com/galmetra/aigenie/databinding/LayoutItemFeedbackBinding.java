/*
 * Wraps a feedback item whose root is itself a CheckBox. inflate reads the layout, and bind checks
 * for null and casts, with no child lookups.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmetra.aigenie.R;

public final class LayoutItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbContent;

  private LayoutItemFeedbackBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbContent) {
    this.rootView = rootView;
    this.cbContent = cbContent;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CheckBox itself, and attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFeedbackBinding bind(@NonNull View rootView) {
    // A null root is the one failure case reported by name, since there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cbContent and the root are the same CheckBox, and a root of another type fails this cast
    // with ClassCastException.
    CheckBox cbContent = (CheckBox) rootView;

    return new LayoutItemFeedbackBinding((CheckBox) rootView, cbContent);
  }
}
