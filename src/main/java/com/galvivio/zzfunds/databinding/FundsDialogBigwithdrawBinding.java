/*
 * Declares the views of the funds_dialog_bigwithdraw layout that callers can reach: the dialog
 * root, a frame, a confirm TextView, and the amount, fee and result text views, each paired with a
 * view named as its unit. The inflate and bind methods delegate to the data binding base class,
 * which builds the concrete binding for this layout id. That binding passes the found views to the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;

public abstract class FundsDialogBigwithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final TextView tvFeeMoney;

  @NonNull
  public final TextView tvFeeMoneyUtil;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUtil;

  @NonNull
  public final TextView tvRealLabel;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealMoneyUtil;

  /**
   * The views arrive in this parameter order, which is not the layout's order. A subclass must
   * match each argument to the right view by position.
   */
  protected FundsDialogBigwithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bar, TextView btnConfirm, LinearLayout llDialogRoot,
      TextView tvFeeMoney, TextView tvFeeMoneyUtil, TextView tvMoney, TextView tvMoneyUtil,
      TextView tvRealLabel, TextView tvRealMoney, TextView tvRealMoneyUtil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnConfirm = btnConfirm;
    this.llDialogRoot = llDialogRoot;
    this.tvFeeMoney = tvFeeMoney;
    this.tvFeeMoneyUtil = tvFeeMoneyUtil;
    this.tvMoney = tvMoney;
    this.tvMoneyUtil = tvMoneyUtil;
    this.tvRealLabel = tvRealLabel;
    this.tvRealMoney = tvRealMoney;
    this.tvRealMoneyUtil = tvRealMoneyUtil;
  }

  @NonNull
  public static FundsDialogBigwithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot through lets the base class add the new tree to root when asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsDialogBigwithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base class creates for the inflated view.
    return ViewDataBinding.<FundsDialogBigwithdrawBinding>inflateInternal(inflater, R.layout.funds_dialog_bigwithdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FundsDialogBigwithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsDialogBigwithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is returned detached and without container layout parameters.
    return ViewDataBinding.<FundsDialogBigwithdrawBinding>inflateInternal(inflater, R.layout.funds_dialog_bigwithdraw, null, false, component);
  }

  public static FundsDialogBigwithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsDialogBigwithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from funds_dialog_bigwithdraw. The cast relies on the base class
    // returning this layout's binding type.
    return (FundsDialogBigwithdrawBinding)bind(component, view, R.layout.funds_dialog_bigwithdraw);
  }
}
