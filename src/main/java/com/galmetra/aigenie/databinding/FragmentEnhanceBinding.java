/*
 * Gives typed access to the fragment_enhance layout: two LinearLayouts, one of them btnUpload, and
 * a TemplateStyleView, all under a ConstraintLayout root. Callers either go through inflate, which
 * inflates the layout and forwards the root to bind, or call bind on an existing tree. bind
 * resolves the three children by id in declaration order and throws on the first one absent, so
 * every field of a returned binding is set.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.preview.TemplateStyleView;

public final class FragmentEnhanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final TemplateStyleView templateView;

  private FragmentEnhanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnUpload, @NonNull LinearLayout llContents,
      @NonNull TemplateStyleView templateView) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.llContents = llContents;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent; addView
    // attaches it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnhanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If only templateView is missing, btnUpload and llContents are found first, and the exception
    // then names templateView.
    missingId: {
      id = R.id.btnUpload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateStyleView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new FragmentEnhanceBinding((ConstraintLayout) rootView, btnUpload, llContents,
          templateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
