/*
 * Binds the funds_dialog_recharge_fail_customer_layout layout to typed fields: a ConstraintLayout
 * root with a Button, a plain View named line and a TextView. Both inflate overloads produce a
 * fresh unattached root, optionally add it to the parent, and hand it to bind. bind checks
 * btnCustomer, line and tvFlag in that order and throws on the first one missing, naming that ID.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsDialogRechargeFailCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCustomer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFlag;

  private FundsDialogRechargeFailCustomerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCustomer, @NonNull View line, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.line = line;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogRechargeFailCustomerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the inflated root gets no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogRechargeFailCustomerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps root pointing at the inflated layout; when
    // attachToParent is true the root is added to parent afterwards instead.
    View root = inflater.inflate(R.layout.funds_dialog_recharge_fail_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogRechargeFailCustomerLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCustomer;
      Button btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // All three views were found; the cast requires the layout root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new FundsDialogRechargeFailCustomerLayoutBinding((ConstraintLayout) rootView, btnCustomer,
          line, tvFlag);
    }
    // Example: with btnCustomer and line present but tvFlag absent, the third break leaves id
    // equal to R.id.tvFlag, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
