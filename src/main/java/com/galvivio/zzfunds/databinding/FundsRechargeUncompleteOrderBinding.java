/*
 * Declares the data-binding contract for the funds_recharge_uncomplete_order layout. It exposes
 * public references to the amount, countdown, bank-detail and tip views, the included order-info
 * binding, and a bindable RechargeViewModel2. The class is abstract: a concrete subclass receives
 * the views from the library's mapBindings, stores them through this constructor and implements
 * setViewModel. The static inflate and bind overloads all pass the layout id and a binding
 * component to ViewDataBinding, using the default component when none is given.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;
import com.galvivio.zzfunds.views.RechargeOrderItemInfoView;
import com.galvivio.zzfunds.views.RechargeStateView;

public abstract class FundsRechargeUncompleteOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBankInfo;

  /**
   * This is the binding of an included layout rather than a plain view. It has its own views and
   * view model, and the concrete subclass keeps it in step with this binding.
   */
  @NonNull
  public final FundsRechargeOrderInfoBinding llOrderInfo;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RechargeStateView stateView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountCopy;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoinCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRiskWaring;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final RechargeOrderItemInfoView viewAccount;

  @NonNull
  public final RechargeOrderItemInfoView viewBank;

  @NonNull
  public final RechargeOrderItemInfoView viewName;

  @NonNull
  public final RechargeOrderItemInfoView viewPixType;

  @NonNull
  public final RechargeOrderItemInfoView viewRemark;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It is marked bindable so that
   * property-change notifications can refer to it.
   */
  @Bindable
  protected RechargeViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored exactly as given.
   */
  protected FundsRechargeUncompleteOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAmount, LinearLayout llBankInfo,
      FundsRechargeOrderInfoBinding llOrderInfo, LinearLayout llTip, RechargeStateView stateView,
      TextView tvAmount, TextView tvAmountCopy, TextView tvAmountTitle, TextView tvCancel,
      TextView tvCoinCode, TextView tvCountdown, TextView tvRiskWaring, TextView tvTimeInfo,
      RechargeOrderItemInfoView viewAccount, RechargeOrderItemInfoView viewBank,
      RechargeOrderItemInfoView viewName, RechargeOrderItemInfoView viewPixType,
      RechargeOrderItemInfoView viewRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAmount = llAmount;
    this.llBankInfo = llBankInfo;
    this.llOrderInfo = llOrderInfo;
    this.llTip = llTip;
    this.stateView = stateView;
    this.tvAmount = tvAmount;
    this.tvAmountCopy = tvAmountCopy;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCancel = tvCancel;
    this.tvCoinCode = tvCoinCode;
    this.tvCountdown = tvCountdown;
    this.tvRiskWaring = tvRiskWaring;
    this.tvTimeInfo = tvTimeInfo;
    this.viewAccount = viewAccount;
    this.viewBank = viewBank;
    this.viewName = viewName;
    this.viewPixType = viewPixType;
    this.viewRemark = viewRemark;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel2 viewModel);

  @Nullable
  public RechargeViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsRechargeUncompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsRechargeUncompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsRechargeUncompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it. The new view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<FundsRechargeUncompleteOrderBinding>inflateInternal(inflater, R.layout.funds_recharge_uncomplete_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FundsRechargeUncompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundsRechargeUncompleteOrderBinding>inflateInternal(inflater, R.layout.funds_recharge_uncomplete_order, null, false, component);
  }

  public static FundsRechargeUncompleteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsRechargeUncompleteOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id from view. The cast assumes view was
    // inflated from this layout.
    return (FundsRechargeUncompleteOrderBinding)bind(component, view, R.layout.funds_recharge_uncomplete_order);
  }
}
