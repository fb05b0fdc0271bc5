/*
 * Abstract data-binding holder for the funds_recharge_order_info layout. It keeps references to a
 * container, a description text, an ask button and five RechargeOrderItemInfoView rows, plus a
 * bindable RechargeViewModel2. The static inflate and bind factories return the concrete subclass
 * that the binding library maps to this layout id. That subclass implements setViewModel and
 * decides which views react to the model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;
import com.galvivio.zzfunds.views.RechargeOrderItemInfoView;

public abstract class FundsRechargeOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvInfoDes;

  @NonNull
  public final AppCompatTextView vOrderAsk;

  @NonNull
  public final RechargeOrderItemInfoView viewOrderNum;

  @NonNull
  public final RechargeOrderItemInfoView viewPaymentDate;

  @NonNull
  public final RechargeOrderItemInfoView viewRechargeCoin;

  @NonNull
  public final RechargeOrderItemInfoView viewRechargeMode;

  @NonNull
  public final RechargeOrderItemInfoView viewRechargeTime;

  /**
   * Set only through the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected RechargeViewModel2 mViewModel;

  /**
   * _localFieldCount counts the observables the subclass registers, and the subclass passes 1; the
   * views are stored in parameter order, so the subclass must keep that order.
   */
  protected FundsRechargeOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderInfo, TextView tvInfoDes,
      AppCompatTextView vOrderAsk, RechargeOrderItemInfoView viewOrderNum,
      RechargeOrderItemInfoView viewPaymentDate, RechargeOrderItemInfoView viewRechargeCoin,
      RechargeOrderItemInfoView viewRechargeMode, RechargeOrderItemInfoView viewRechargeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderInfo = llOrderInfo;
    this.tvInfoDes = tvInfoDes;
    this.vOrderAsk = vOrderAsk;
    this.viewOrderNum = viewOrderNum;
    this.viewPaymentDate = viewPaymentDate;
    this.viewRechargeCoin = viewRechargeCoin;
    this.viewRechargeMode = viewRechargeMode;
    this.viewRechargeTime = viewRechargeTime;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel2 viewModel);

  @Nullable
  public RechargeViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsRechargeOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsRechargeOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null; the
    // result is always the binding for the inflated layout.
    return ViewDataBinding.<FundsRechargeOrderInfoBinding>inflateInternal(inflater, R.layout.funds_recharge_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static FundsRechargeOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsRechargeOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FundsRechargeOrderInfoBinding>inflateInternal(inflater, R.layout.funds_recharge_order_info, null, false, component);
  }

  public static FundsRechargeOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsRechargeOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast relies on the library mapping the layout id to
    // this binding type.
    return (FundsRechargeOrderInfoBinding)bind(component, view, R.layout.funds_recharge_order_info);
  }
}
