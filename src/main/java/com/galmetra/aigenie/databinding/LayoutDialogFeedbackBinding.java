/*
 * Binds the feedback dialog layout, whose root is a GradientView holding a send TextView, an
 * EditText, a RecyclerView and a title TextView. Both inflate overloads pass the new tree to bind,
 * which fetches the four children in order and throws a NullPointerException naming the first
 * absent id.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.gradientview.GradientView;

public final class LayoutDialogFeedbackBinding implements ViewBinding {
  /**
   * Root typed as GradientView, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final GradientView rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RecyclerView rvFeedbackContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances and all four views are present in any that
   * exist.
   */
  private LayoutDialogFeedbackBinding(@NonNull GradientView rootView, @NonNull TextView btnSend,
      @NonNull EditText edContent, @NonNull RecyclerView rvFeedbackContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edContent = edContent;
    this.rvFeedbackContent = rvFeedbackContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GradientView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is always the inflated view; parent only lets LayoutInflater
    // make LayoutParams.
    View root = inflater.inflate(R.layout.layout_dialog_feedback, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // Only presence is checked; no adapter or layout manager is set here, so the RecyclerView
      // shows nothing until callers supply them.
      id = R.id.rvFeedbackContent;
      RecyclerView rvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a GradientView, otherwise
      // ClassCastException.
      return new LayoutDialogFeedbackBinding((GradientView) rootView, btnSend, edContent,
          rvFeedbackContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
