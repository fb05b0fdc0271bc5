/*
 * Holds final references to the views of the funds_recharge_c2c_order layout, plus a bindable
 * RechargeViewModel2. The views include the step texts, the cancel and paid controls and a column
 * of RechargeOrderItemInfoView rows for account, bank, amount, order and remark details. The class
 * is abstract: a subclass supplies setViewModel and the logic that reads the view model into these
 * views. Every inflate and bind overload passes the layout id on to ViewDataBinding's
 * inflateInternal or bind. Each uses DataBindingUtil's default component unless a component is
 * passed in.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lp.st.ui.button.UIBgButton;
import com.galvivio.zzcommon.widget.recharge.DottedLineView;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;
import com.galvivio.zzfunds.views.RechargeOrderItemInfoView;

/**
 * Each view field is assigned once in the constructor and never reassigned, so one instance stays
 * tied to a single inflated view tree.
 */
public abstract class FundsRechargeC2cOrderBinding extends ViewDataBinding {
  @NonNull
  public final View lastLine;

  @NonNull
  public final ConstraintLayout llMaskAmount;

  @NonNull
  public final LinearLayout llMsgContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final UIBgButton tvPaid;

  @NonNull
  public final TextView tvRiskWaring;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final TextView tvStep2Title;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final LinearLayoutCompat vAmountTop;

  @NonNull
  public final AppCompatTextView vOrderAsk;

  @NonNull
  public final RechargeOrderItemInfoView viewAccount;

  @NonNull
  public final RechargeOrderItemInfoView viewAmount;

  @NonNull
  public final RechargeOrderItemInfoView viewBank;

  @NonNull
  public final RechargeOrderItemInfoView viewBranch;

  @NonNull
  public final RechargeOrderItemInfoView viewName;

  @NonNull
  public final RechargeOrderItemInfoView viewOrderCoin;

  @NonNull
  public final RechargeOrderItemInfoView viewOrderNum;

  @NonNull
  public final RechargeOrderItemInfoView viewRechargeMode;

  @NonNull
  public final RechargeOrderItemInfoView viewRechargeTime;

  @NonNull
  public final RechargeOrderItemInfoView viewRemark;

  @NonNull
  public final DottedLineView viewStepLine;

  /**
   * Written by the subclass's setViewModel; it stays null until that is called, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected RechargeViewModel2 mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the view arguments arrive in the same order as the fields they fill.
   */
  protected FundsRechargeC2cOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lastLine, ConstraintLayout llMaskAmount, LinearLayout llMsgContainer, TextView tvAmount,
      TextView tvCancel, TextView tvCurrency, UIBgButton tvPaid, TextView tvRiskWaring,
      TextView tvStep1, TextView tvStep1Content, TextView tvStep1Title, TextView tvStep2,
      TextView tvStep2Content, TextView tvStep2Title, TextView tvTitleHint,
      LinearLayoutCompat vAmountTop, AppCompatTextView vOrderAsk,
      RechargeOrderItemInfoView viewAccount, RechargeOrderItemInfoView viewAmount,
      RechargeOrderItemInfoView viewBank, RechargeOrderItemInfoView viewBranch,
      RechargeOrderItemInfoView viewName, RechargeOrderItemInfoView viewOrderCoin,
      RechargeOrderItemInfoView viewOrderNum, RechargeOrderItemInfoView viewRechargeMode,
      RechargeOrderItemInfoView viewRechargeTime, RechargeOrderItemInfoView viewRemark,
      DottedLineView viewStepLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastLine = lastLine;
    this.llMaskAmount = llMaskAmount;
    this.llMsgContainer = llMsgContainer;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvCurrency = tvCurrency;
    this.tvPaid = tvPaid;
    this.tvRiskWaring = tvRiskWaring;
    this.tvStep1 = tvStep1;
    this.tvStep1Content = tvStep1Content;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2 = tvStep2;
    this.tvStep2Content = tvStep2Content;
    this.tvStep2Title = tvStep2Title;
    this.tvTitleHint = tvTitleHint;
    this.vAmountTop = vAmountTop;
    this.vOrderAsk = vOrderAsk;
    this.viewAccount = viewAccount;
    this.viewAmount = viewAmount;
    this.viewBank = viewBank;
    this.viewBranch = viewBranch;
    this.viewName = viewName;
    this.viewOrderCoin = viewOrderCoin;
    this.viewOrderNum = viewOrderNum;
    this.viewRechargeMode = viewRechargeMode;
    this.viewRechargeTime = viewRechargeTime;
    this.viewRemark = viewRemark;
    this.viewStepLine = viewStepLine;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel2 viewModel);

  @Nullable
  public RechargeViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsRechargeC2cOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null when
    // none has been installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsRechargeC2cOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default component, with the parent and the attach flag passed through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsRechargeC2cOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates funds_recharge_c2c_order into root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<FundsRechargeC2cOrderBinding>inflateInternal(inflater, R.layout.funds_recharge_c2c_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FundsRechargeC2cOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<FundsRechargeC2cOrderBinding>inflateInternal(inflater, R.layout.funds_recharge_c2c_order, null, false, component);
  }

  public static FundsRechargeC2cOrderBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from funds_recharge_c2c_order rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsRechargeC2cOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding registered for this layout id to be a
    // FundsRechargeC2cOrderBinding; any other binding type throws ClassCastException.
    return (FundsRechargeC2cOrderBinding)bind(component, view, R.layout.funds_recharge_c2c_order);
  }
}
