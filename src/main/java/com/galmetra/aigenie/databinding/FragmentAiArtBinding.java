/*
 * Gives typed access to the fragment_ai_art layout, which holds a SmartRecyclerView and a
 * ViewPager2 under a ConstraintLayout root. inflate builds the view tree and forwards its root to
 * bind. bind resolves both children by id and either returns a binding with every field set or
 * throws, naming the first view it could not find.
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
import com.melriria.smartrecycleview.SmartRecyclerView;

public final class FragmentAiArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView srvCategory;

  @NonNull
  public final ViewPager2 vpBanner;

  private FragmentAiArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView srvCategory, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.srvCategory = srvCategory;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which is what bind
    // needs. When attachToParent is true, the root is added afterwards with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiArtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // srvCategory is checked before vpBanner, so when both are missing only srvCategory appears in
    // the error.
    missingId: {
      id = R.id.srvCategory;
      SmartRecyclerView srvCategory = ViewBindings.findChildViewById(rootView, id);
      if (srvCategory == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAiArtBinding((ConstraintLayout) rootView, srvCategory, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
