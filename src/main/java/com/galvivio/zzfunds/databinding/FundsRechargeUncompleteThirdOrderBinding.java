/*
 * Binds the LinearLayout root of the funds_recharge_uncomplete_third_order layout: a tip container
 * and four TextViews for amount, coin code, countdown and risk text. The inflate overloads create
 * the view tree and hand it to bind. bind resolves each child in turn and calls the private
 * constructor only when all five exist. A failed lookup ends in a NullPointerException carrying
 * the resource name of the missing id, so no half-filled binding is returned.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsRechargeUncompleteThirdOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoinCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRiskWaring;

  private FundsRechargeUncompleteThirdOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip, @NonNull TextView tvAmount, @NonNull TextView tvCoinCode,
      @NonNull TextView tvCountdown, @NonNull TextView tvRiskWaring) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.tvAmount = tvAmount;
    this.tvCoinCode = tvCoinCode;
    this.tvCountdown = tvCountdown;
    this.tvRiskWaring = tvRiskWaring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsRechargeUncompleteThirdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsRechargeUncompleteThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params, and addView then
    // attaches the root. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.funds_recharge_uncomplete_third_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsRechargeUncompleteThirdOrderBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first one missing, report its id.
    int id;
    // id is declared outside the labeled block, so the error path after it can read which lookup
    // broke out.
    missingId: {
      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCoinCode;
      TextView tvCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCode == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvRiskWaring;
      TextView tvRiskWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskWaring == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type raises ClassCastException only once
      // all children have been found.
      return new FundsRechargeUncompleteThirdOrderBinding((LinearLayout) rootView, llTip, tvAmount,
          tvCoinCode, tvCountdown, tvRiskWaring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
