/*
 * Wraps the view tree of the activity_testing layout so callers reach its eleven buttons, its
 * bottom LinearLayout and its coin TextView through typed final fields instead of repeated
 * lookups. A caller gets an instance from one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or calls bind directly on a tree that is already inflated. bind
 * resolves each child by id in a fixed order. It either returns a binding with every field set or
 * throws, so no field is ever left null. The root must be a ConstraintLayout, and it is exposed
 * twice, through getRoot and through the main field.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;

public final class ActivityTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClaimed;

  @NonNull
  public final Button btnClaimedX2;

  @NonNull
  public final Button btnDay1;

  @NonNull
  public final Button btnDay2;

  @NonNull
  public final Button btnDay3;

  @NonNull
  public final Button btnDay4;

  @NonNull
  public final Button btnDay5;

  @NonNull
  public final Button btnDay6;

  @NonNull
  public final Button btnDay7;

  @NonNull
  public final Button btnDeduct;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not looked up by id: bind casts the root view itself, so main and getRoot always return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCoin;

  private ActivityTestingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnClaimed, @NonNull Button btnClaimedX2, @NonNull Button btnDay1,
      @NonNull Button btnDay2, @NonNull Button btnDay3, @NonNull Button btnDay4,
      @NonNull Button btnDay5, @NonNull Button btnDay6, @NonNull Button btnDay7,
      @NonNull Button btnDeduct, @NonNull LinearLayout llBottom, @NonNull ConstraintLayout main,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClaimed = btnClaimed;
    this.btnClaimedX2 = btnClaimedX2;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDay7 = btnDay7;
    this.btnDeduct = btnDeduct;
    this.llBottom = llBottom;
    this.main = main;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // bind then searches that root; addView does the attaching afterwards. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first view not found. For
    // example, if btnDay3 is absent, btnAdd through btnDay2 are found, the message names btnDay3's
    // resource, and btnDay4 onward are never checked.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClaimed;
      Button btnClaimed = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimed == null) {
        break missingId;
      }

      id = R.id.btnClaimedX2;
      Button btnClaimedX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimedX2 == null) {
        break missingId;
      }

      id = R.id.btnDay1;
      Button btnDay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay1 == null) {
        break missingId;
      }

      id = R.id.btnDay2;
      Button btnDay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay2 == null) {
        break missingId;
      }

      id = R.id.btnDay3;
      Button btnDay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay3 == null) {
        break missingId;
      }

      id = R.id.btnDay4;
      Button btnDay4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay4 == null) {
        break missingId;
      }

      id = R.id.btnDay5;
      Button btnDay5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay5 == null) {
        break missingId;
      }

      id = R.id.btnDay6;
      Button btnDay6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay6 == null) {
        break missingId;
      }

      id = R.id.btnDay7;
      Button btnDay7 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay7 == null) {
        break missingId;
      }

      id = R.id.btnDeduct;
      Button btnDeduct = ViewBindings.findChildViewById(rootView, id);
      if (btnDeduct == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root itself stands for main; this cast and the one in the constructor call throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new ActivityTestingBinding((ConstraintLayout) rootView, btnAdd, btnClaimed,
          btnClaimedX2, btnDay1, btnDay2, btnDay3, btnDay4, btnDay5, btnDay6, btnDay7, btnDeduct,
          llBottom, main, tvCoin);
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id back into its
    // resource name for the message, and an exception is thrown instead of returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
