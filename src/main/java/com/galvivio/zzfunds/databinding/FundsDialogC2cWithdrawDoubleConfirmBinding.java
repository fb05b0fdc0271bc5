/*
 * Binds the withdraw double-confirm dialog layout to typed fields for a LinearLayout root, a
 * FrameLayout bar, two checkboxes with their row layouts, two text buttons, a name and a title.
 * inflate creates the tree and hands it to bind, which resolves each child in a fixed order and
 * throws with the first missing id. llDialogRoot is not a separate child but the root itself, so
 * it and getRoot return one object.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsDialogC2cWithdrawDoubleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatCheckBox cbSelect1;

  @NonNull
  public final AppCompatCheckBox cbSelect2;

  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * llDialogRoot.
   */
  private FundsDialogC2cWithdrawDoubleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bar, @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull AppCompatCheckBox cbSelect1, @NonNull AppCompatCheckBox cbSelect2,
      @NonNull LinearLayout llDialogRoot, @NonNull LinearLayout llSelect1,
      @NonNull LinearLayout llSelect2, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbSelect1 = cbSelect1;
    this.cbSelect2 = cbSelect2;
    this.llDialogRoot = llDialogRoot;
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogC2cWithdrawDoubleConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogC2cWithdrawDoubleConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.funds_dialog_c2c_withdraw_double_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogC2cWithdrawDoubleConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message after the block.
    // findChildViewById searches only below rootView, never the root itself.
    missingId: {
      id = R.id.bar;
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_select1;
      AppCompatCheckBox cbSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect1 == null) {
        break missingId;
      }

      id = R.id.cb_select2;
      AppCompatCheckBox cbSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect2 == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it gets no missing-id check; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llDialogRoot = (LinearLayout) rootView;

      id = R.id.ll_select1;
      LinearLayout llSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_select2;
      LinearLayout llSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the argument order must match the
      // constructor's parameter list exactly.
      return new FundsDialogC2cWithdrawDoubleConfirmBinding((LinearLayout) rootView, bar, btnCancel,
          btnOk, cbSelect1, cbSelect2, llDialogRoot, llSelect1, llSelect2, tvName, tvTitle);
    }
    // Example: if cb_select2 is missing, the first four lookups pass, id is R.id.cb_select2, and
    // the message ends with its id/cb_select2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
