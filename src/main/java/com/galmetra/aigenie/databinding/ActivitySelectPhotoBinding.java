/*
 * Turns the select-photo layout into one object whose final fields point at its views, so callers
 * reach each view without doing their own lookups. Both inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind can also be called on a tree inflated
 * elsewhere. It finds every required view under the root in a fixed order, wraps the two included
 * sub-layouts in their own binding objects, and fails at the first view it cannot find. The root
 * must be a ConstraintLayout; it is stored both as the value getRoot returns and as the main
 * field.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.cyrivia.ads.nativead.TemplateView;
import com.melriria.smartrecycleview.SmartRecyclerView;

public final class ActivitySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlassView btnChoosePhotoFolder;

  @NonNull
  public final TemplateView collapseNativeView;

  @NonNull
  public final FrameLayout flAds;

  /**
   * Not a raw view but the binding built over the included storage-permission layout, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutGrantStoragePermissionBinding iGrantPermission;

  @NonNull
  public final AppCompatImageView ivBackgroundScreen;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final FrameLayout layoutAdsNative;

  /**
   * Likewise the binding wrapped around the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The same ConstraintLayout instance as the root view, because bind casts the root rather than
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TemplateView smallNativeView;

  @NonNull
  public final SmartRecyclerView srvPhoto;

  @NonNull
  public final TextView tvCurrentFolderSelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlassView btnChoosePhotoFolder, @NonNull TemplateView collapseNativeView,
      @NonNull FrameLayout flAds, @NonNull LayoutGrantStoragePermissionBinding iGrantPermission,
      @NonNull AppCompatImageView ivBackgroundScreen, @NonNull ImageView ivDrop,
      @NonNull FrameLayout layoutAdsNative, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull TemplateView smallNativeView,
      @NonNull SmartRecyclerView srvPhoto, @NonNull TextView tvCurrentFolderSelect) {
    this.rootView = rootView;
    this.btnChoosePhotoFolder = btnChoosePhotoFolder;
    this.collapseNativeView = collapseNativeView;
    this.flAds = flAds;
    this.iGrantPermission = iGrantPermission;
    this.ivBackgroundScreen = ivBackgroundScreen;
    this.ivDrop = ivDrop;
    this.layoutAdsNative = layoutAdsNative;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.smallNativeView = smallNativeView;
    this.srvPhoto = srvPhoto;
    this.tvCurrentFolderSelect = tvCurrentFolderSelect;
  }

  /**
   * Returns the layout's outermost view, the one to show or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent, when given, only supplies layout params for the
    // root. Attaching is done below so that bind always receives the layout's own root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout. Throws NullPointerException naming the
   * first required view it cannot find, and fails if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so when a search returns null the break leaves
    // the block with id naming exactly that view for the error below.
    missingId: {
      id = R.id.btnChoosePhotoFolder;
      GlassView btnChoosePhotoFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePhotoFolder == null) {
        break missingId;
      }

      id = R.id.collapseNativeView;
      TemplateView collapseNativeView = ViewBindings.findChildViewById(rootView, id);
      if (collapseNativeView == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.iGrantPermission;
      View iGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (iGrantPermission == null) {
        break missingId;
      }
      // The included layout's root is found by its include id, then handed to that layout's
      // binding class so the field exposes its inner views.
      LayoutGrantStoragePermissionBinding binditGrantPermission = LayoutGrantStoragePermissionBinding.bind(iGrantPermission);

      id = R.id.ivBackgroundScreen;
      AppCompatImageView ivBackgroundScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundScreen == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.layoutAdsNative;
      FrameLayout layoutAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsNative == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: the found root is wrapped before the search
      // continues.
      LayoutToolbarBinding binditLayoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      // There is no lookup for main; the root itself is cast, which is why main and getRoot()
      // return the same object. The cast runs after six lookups, so those missing views are
      // reported before a wrong root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.smallNativeView;
      TemplateView smallNativeView = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeView == null) {
        break missingId;
      }

      id = R.id.srvPhoto;
      SmartRecyclerView srvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (srvPhoto == null) {
        break missingId;
      }

      id = R.id.tvCurrentFolderSelect;
      TextView tvCurrentFolderSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFolderSelect == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivitySelectPhotoBinding((ConstraintLayout) rootView, btnChoosePhotoFolder,
          collapseNativeView, flAds, binditGrantPermission, ivBackgroundScreen, ivDrop,
          layoutAdsNative, binditLayoutToolbar, main, smallNativeView, srvPhoto,
          tvCurrentFolderSelect);
    }
    // Only reached through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never hold a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
