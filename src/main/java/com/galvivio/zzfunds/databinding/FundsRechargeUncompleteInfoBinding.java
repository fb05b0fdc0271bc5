/*
 * Wraps a LinearLayout root holding an icon, a confirm LinearLayout and three TextViews, taken
 * from the funds_recharge_uncomplete_info layout or from an existing view tree. Every path to an
 * instance passes through bind. bind resolves the five children in a fixed order and calls the
 * private constructor only after all of them are found, so a returned binding never holds a null
 * child. If a lookup fails, no binding is built and the exception names the missing id.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsRechargeUncompleteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvInfoType;

  private FundsRechargeUncompleteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llConfirm, @NonNull TextView tvAdd,
      @NonNull TextView tvInfoTip, @NonNull TextView tvInfoType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llConfirm = llConfirm;
    this.tvAdd = tvAdd;
    this.tvInfoTip = tvInfoTip;
    this.tvInfoType = tvInfoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsRechargeUncompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsRechargeUncompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so it can shape the root's layout params, but attaching is left to addView.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.funds_recharge_uncomplete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsRechargeUncompleteInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first one missing, report its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If several children are missing, only the first in this
      // order is reported.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvInfoTip;
      TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tvInfoType;
      TextView tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FundsRechargeUncompleteInfoBinding((LinearLayout) rootView, ivIcon, llConfirm,
          tvAdd, tvInfoTip, tvInfoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
