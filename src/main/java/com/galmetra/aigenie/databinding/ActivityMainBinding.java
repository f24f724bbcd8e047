/*
 * Binds the activity_main layout to typed fields: a BottomNavigationView, a TemplateView, a
 * ViewPager2 and a nested toolbar binding, all resolved in bind. Both inflate overloads produce a
 * root and hand it to bind, which looks up ids in order and throws a NullPointerException naming
 * the first one it can't find. The root must be a ConstraintLayout, exposed both by getRoot and as
 * main.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galmetra.aigenie.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrivia.ads.nativead.TemplateView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMenu;

  @NonNull
  public final TemplateView layoutNative;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Wraps the included toolbar layout; that layout's own views are reached through this field, not
   * directly on this class.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvMenu, @NonNull TemplateView layoutNative,
      @NonNull ConstraintLayout main, @NonNull LayoutToolbarMainBinding toolbar,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.bnvMenu = bnvMenu;
    this.layoutNative = layoutNative;
    this.main = main;
    this.toolbar = toolbar;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bnvMenu;
      BottomNavigationView bnvMenu = ViewBindings.findChildViewById(rootView, id);
      if (bnvMenu == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      TemplateView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // Kept as a plain View because it is only the root of the nested layout;
      // LayoutToolbarMainBinding.bind then resolves that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarMainBinding binding_toolbar = LayoutToolbarMainBinding.bind(toolbar);

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bnvMenu, layoutNative, main,
          binding_toolbar, vpMain);
    }
    // Reached only by a break, since a full match returns inside the block; getResourceName turns
    // the int id back into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
