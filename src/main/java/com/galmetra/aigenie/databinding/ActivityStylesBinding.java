/*
 * Binds the styles layout, which has the fewest fields here. The root doubles as main, and the
 * toolbar is an included layout exposed through its own binding. inflate builds the tree and hands
 * it to bind, which throws on the first missing view.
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
import com.melriria.smartrecycleview.SmartRecyclerView;

public final class ActivityStylesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRecyclerView srvStyle;

  /**
   * Binding over the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityStylesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SmartRecyclerView srvStyle,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.srvStyle = srvStyle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned view is the layout's root even when parent
    // is given.
    View root = inflater.inflate(R.layout.activity_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStylesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout fails before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.srvStyle;
      SmartRecyclerView srvStyle = ViewBindings.findChildViewById(rootView, id);
      if (srvStyle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found include root is wrapped by the toolbar layout's binding class.
      LayoutToolbarBinding binditToolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityStylesBinding((ConstraintLayout) rootView, main, srvStyle, binditToolbar);
    }
    // Reached only through a break; id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
