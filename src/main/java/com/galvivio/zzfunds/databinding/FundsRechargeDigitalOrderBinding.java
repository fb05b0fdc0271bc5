/*
 * Abstract binding for the digital-currency recharge order layout. It holds each view that has an
 * id as a public final field, plus the nested orderInfo binding and the bindable mViewModel. Its
 * static inflate and bind methods build an instance from R.layout.funds_recharge_digital_order
 * through ViewDataBinding. A subclass passes in the views, already cast, and supplies
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;
import com.galvivio.zzfunds.views.RechargeStateView;

public abstract class FundsRechargeDigitalOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivQRCode;
    @NonNull
    public final android.widget.LinearLayout llTip;
    /**
     * This is a binding of an included layout, not a view; its own views are reached through it.
     */
    @NonNull
    public final com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBinding orderInfo;
    @NonNull
    public final com.galvivio.zzfunds.views.RechargeStateView stateView;
    @NonNull
    public final TextView tvActualCredit;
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
    public final TextView tvCopyAddress;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvDigitalHint;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvProtocolDes;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvRiskWaring;
    @NonNull
    public final TextView tvSaveQRCode;
    @NonNull
    public final TextView tvTimeInfo;
    @NonNull
    public final TextView tvWalletAdress;
    @NonNull
    public final TextView tvWarn;
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected RechargeViewModel2 mViewModel;

  protected FundsRechargeDigitalOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivQRCode, LinearLayout llTip,
      FundsRechargeOrderInfoBinding orderInfo, RechargeStateView stateView, TextView tvActualCredit,
      TextView tvAmount, TextView tvAmountCopy, TextView tvAmountTitle, TextView tvCancel,
      TextView tvCoinCode, TextView tvCopyAddress, TextView tvCountdown, TextView tvDigitalHint,
      TextView tvProtocol, TextView tvProtocolDes, TextView tvRate, TextView tvRiskWaring,
      TextView tvSaveQRCode, TextView tvTimeInfo, TextView tvWalletAdress, TextView tvWarn) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass's local field ids
    // must stay below it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivQRCode = ivQRCode;
    this.llTip = llTip;
    this.orderInfo = orderInfo;
    this.stateView = stateView;
    this.tvActualCredit = tvActualCredit;
    this.tvAmount = tvAmount;
    this.tvAmountCopy = tvAmountCopy;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCancel = tvCancel;
    this.tvCoinCode = tvCoinCode;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCountdown = tvCountdown;
    this.tvDigitalHint = tvDigitalHint;
    this.tvProtocol = tvProtocol;
    this.tvProtocolDes = tvProtocolDes;
    this.tvRate = tvRate;
    this.tvRiskWaring = tvRiskWaring;
    this.tvSaveQRCode = tvSaveQRCode;
    this.tvTimeInfo = tvTimeInfo;
    this.tvWalletAdress = tvWalletAdress;
    this.tvWarn = tvWarn;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, so views
   * update on the next pass.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel2 viewModel);

  @Nullable
  public RechargeViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsRechargeDigitalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsRechargeDigitalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the delegate inflates without a parent and does not attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsRechargeDigitalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means layout params that only a parent could supply are not
    // applied to the root view.
    return ViewDataBinding.<FundsRechargeDigitalOrderBinding>inflateInternal(inflater, R.layout.funds_recharge_digital_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FundsRechargeDigitalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FundsRechargeDigitalOrderBinding>inflateInternal(inflater, R.layout.funds_recharge_digital_order, root, attachToRoot, component);
  }

  @NonNull
  public static FundsRechargeDigitalOrderBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout, for example one found in a fragment's tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsRechargeDigitalOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for the given view.
    return (FundsRechargeDigitalOrderBinding)bind(component, view, R.layout.funds_recharge_digital_order);
  }
}
