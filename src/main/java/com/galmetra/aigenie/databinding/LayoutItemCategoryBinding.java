/*
 * Holds typed references into a category item: a LinearLayout root, a view-all LinearLayout, a
 * RecyclerView of styles and a name TextView. inflate reads the layout and passes it to bind,
 * which looks up the three children in order and throws on the first one absent. The constructor
 * therefore only receives non-null views.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class LayoutItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnViewAll;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvName;

  private LayoutItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnViewAll, @NonNull RecyclerView rvStyle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.rvStyle = rvStyle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand, so bind receives
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.layout_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnViewAll, rvStyle, tvName. Because id is reassigned before each
    // search, the exception names the earliest missing view in that order.
    missingId: {
      id = R.id.btnViewAll;
      LinearLayout btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemCategoryBinding((LinearLayout) rootView, btnViewAll, rvStyle, tvName);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
