/*
 * Binds the go-to-settings dialog layout, a GlassView root holding a MarqueeTextView and three
 * TextViews. The inflate overloads create the view tree and pass its root to bind, which looks up
 * the four children in a fixed order. bind returns an object with every field set or throws
 * NullPointerException for the first id not found.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.glassview.GlassView;
import com.galmetra.aigenie.widget.customview.textview.MarqueeTextView;

public final class LayoutDialogGotoSettingBinding implements ViewBinding {
  /**
   * Root typed as GlassView, which getRoot returns in place of a plain View.
   */
  @NonNull
  private final GlassView rootView;

  @NonNull
  public final MarqueeTextView btnAllow;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private LayoutDialogGotoSettingBinding(@NonNull GlassView rootView,
      @NonNull MarqueeTextView btnAllow, @NonNull TextView btnCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GlassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, is returned; parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_dialog_goto_setting, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGotoSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAllow;
      // If the view under this id is not a MarqueeTextView, the implicit cast on assignment throws
      // ClassCastException instead of the missing-view error.
      MarqueeTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a GlassView, otherwise ClassCastException.
      return new LayoutDialogGotoSettingBinding((GlassView) rootView, btnAllow, btnCancel,
          tvContent, tvTitle);
    }
    // A missing tvContent, for example, leaves id at R.id.tvContent, so the message ends in
    // id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
