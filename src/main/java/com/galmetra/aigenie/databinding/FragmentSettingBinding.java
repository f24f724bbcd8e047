/*
 * Gives typed access to the fragment_setting layout under a ConstraintLayout root. Five of its
 * entries are exposed as nested LayoutItemSettingBinding objects instead of raw views; each is
 * built by calling that class's bind on the child view found here. The premium CardView and an
 * OutlineTextView are exposed directly. inflate produces the view tree and hands the root to bind,
 * which looks up children by id in a fixed order and throws for the first one missing.
 */
package com.galmetra.aigenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmetra.aigenie.R;
import com.galmetra.aigenie.widget.customview.textview.OutlineTextView;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made by LayoutItemSettingBinding.bind from the child with id btnLanguage,
   * not the child view itself; btnPolicy, btnRateUs, btnShare and btnTerm work the same way.
   */
  @NonNull
  public final LayoutItemSettingBinding btnLanguage;

  @NonNull
  public final LayoutItemSettingBinding btnPolicy;

  @NonNull
  public final CardView btnPremium;

  @NonNull
  public final LayoutItemSettingBinding btnRateUs;

  @NonNull
  public final LayoutItemSettingBinding btnShare;

  @NonNull
  public final LayoutItemSettingBinding btnTerm;

  @NonNull
  public final OutlineTextView tvTitle1Intro1;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemSettingBinding btnLanguage, @NonNull LayoutItemSettingBinding btnPolicy,
      @NonNull CardView btnPremium, @NonNull LayoutItemSettingBinding btnRateUs,
      @NonNull LayoutItemSettingBinding btnShare, @NonNull LayoutItemSettingBinding btnTerm,
      @NonNull OutlineTextView tvTitle1Intro1) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnPolicy = btnPolicy;
    this.btnPremium = btnPremium;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
    this.btnTerm = btnTerm;
    this.tvTitle1Intro1 = tvTitle1Intro1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned and bound; when
    // attachToParent is true, addView attaches the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Item entries are fetched as plain View because the nested binding is built from the item's
    // root view, whatever its concrete type.
    missingId: {
      id = R.id.btnLanguage;
      View btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }
      // Built only after the null check, so LayoutItemSettingBinding.bind never receives null. It
      // runs before the later lookups, so anything it throws ends this method before btnPolicy is
      // searched.
      LayoutItemSettingBinding binding_btnLanguage = LayoutItemSettingBinding.bind(btnLanguage);

      id = R.id.btnPolicy;
      View btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }
      LayoutItemSettingBinding binding_btnPolicy = LayoutItemSettingBinding.bind(btnPolicy);

      id = R.id.btnPremium;
      // btnPremium is a plain CardView, so it is stored directly with no nested binding.
      CardView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      View btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }
      LayoutItemSettingBinding binding_btnRateUs = LayoutItemSettingBinding.bind(btnRateUs);

      id = R.id.btnShare;
      View btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      LayoutItemSettingBinding binding_btnShare = LayoutItemSettingBinding.bind(btnShare);

      id = R.id.btnTerm;
      View btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }
      LayoutItemSettingBinding binding_btnTerm = LayoutItemSettingBinding.bind(btnTerm);

      id = R.id.tvTitle1Intro1;
      OutlineTextView tvTitle1Intro1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Intro1 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order: the nested bindings for the five items,
      // the CardView in fourth place, and the cast root, which throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, binding_btnLanguage,
          binding_btnPolicy, btnPremium, binding_btnRateUs, binding_btnShare, binding_btnTerm,
          tvTitle1Intro1);
    }
    // If btnShare is the first absent entry, the four earlier lookups and the three nested
    // bindings succeed, the message names btnShare, and the finished nested bindings are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
