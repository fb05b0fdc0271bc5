/*
 * Declares the views of the funds_fragment_withdraw_layout screen as final fields, one nested
 * binding for an included layout, and a bindable AbsWithdrawViewModel. Callers obtain an instance
 * through the inflate or bind factories, which all resolve through ViewDataBinding to the same
 * layout id. They then pass a view model to the abstract setViewModel, which a subclass
 * implements.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.views.WithdrawReserveView;
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel;

public abstract class FundsFragmentWithdrawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox bigWithDrawCheckBox;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imagePopupWindow;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView ivBalanceRefresh;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivWalletArrow;

  /**
   * Unlike the other fields this holds the included layout's own binding rather than a view, so
   * that layout's views are reached through it.
   */
  @NonNull
  public final FundsNotEnoughWithdrawLayoutBinding layoutNeedFlow;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBankAddress;

  @NonNull
  public final LinearLayout llDigitalAddress;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final TextView llInputLabel;

  @NonNull
  public final WithdrawReserveView llReserve;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvFastMoney;

  @NonNull
  public final LinearLayout selectWithdrawContainer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvGetFreeWithdrawals;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletLabel;

  @NonNull
  public final LinearLayout withdrawMethod;

  /**
   * Typed as AbsWithdrawViewModel, so any subclass of it can be bound; it is null until
   * setViewModel runs.
   */
  @Bindable
  protected AbsWithdrawViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical order of field name and each is stored unchanged. Many
   * neighbours share a type (ImageView, LinearLayout, TextView), so a caller that swaps two of
   * them still compiles but wires the wrong views.
   */
  protected FundsFragmentWithdrawLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox bigWithDrawCheckBox, TextView btnConfirm,
      ImageView imagePopupWindow, EditText inputView, ImageView ivBalanceRefresh,
      ImageView ivBankLogo, ImageView ivCoin, ImageView ivDelete, ImageView ivWalletArrow,
      FundsNotEnoughWithdrawLayoutBinding layoutNeedFlow, LinearLayout llAccount,
      LinearLayout llAmount, LinearLayout llBankAddress, LinearLayout llDigitalAddress,
      LinearLayout llInputContainer, TextView llInputLabel, WithdrawReserveView llReserve,
      LinearLayout llType, RecyclerView rvFastMoney, LinearLayout selectWithdrawContainer,
      TextView tvAccount, TextView tvBankCode, TextView tvBankName, TextView tvGetFreeWithdrawals,
      TextView tvTips, TextView tvWalletAddress, TextView tvWalletLabel,
      LinearLayout withdrawMethod) {
    // The base class records the root and sets up _localFieldCount listener slots before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigWithDrawCheckBox = bigWithDrawCheckBox;
    this.btnConfirm = btnConfirm;
    this.imagePopupWindow = imagePopupWindow;
    this.inputView = inputView;
    this.ivBalanceRefresh = ivBalanceRefresh;
    this.ivBankLogo = ivBankLogo;
    this.ivCoin = ivCoin;
    this.ivDelete = ivDelete;
    this.ivWalletArrow = ivWalletArrow;
    this.layoutNeedFlow = layoutNeedFlow;
    this.llAccount = llAccount;
    this.llAmount = llAmount;
    this.llBankAddress = llBankAddress;
    this.llDigitalAddress = llDigitalAddress;
    this.llInputContainer = llInputContainer;
    this.llInputLabel = llInputLabel;
    this.llReserve = llReserve;
    this.llType = llType;
    this.rvFastMoney = rvFastMoney;
    this.selectWithdrawContainer = selectWithdrawContainer;
    this.tvAccount = tvAccount;
    this.tvBankCode = tvBankCode;
    this.tvBankName = tvBankName;
    this.tvGetFreeWithdrawals = tvGetFreeWithdrawals;
    this.tvTips = tvTips;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletLabel = tvWalletLabel;
    this.withdrawMethod = withdrawMethod;
  }

  /**
   * Left to the subclass; getViewModel only returns whatever that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable AbsWithdrawViewModel viewModel);

  @Nullable
  public AbsWithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsFragmentWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, routing through the component-taking overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsFragmentWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the caller choose the parent and whether the root is attached to it, still with the
    // default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the funds_fragment_withdraw_layout id and the chosen
    // parent and attach flag.
    return ViewDataBinding.<FundsFragmentWithdrawLayoutBinding>inflateInternal(inflater, R.layout.funds_fragment_withdraw_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root is returned detached from any container.
    return ViewDataBinding.<FundsFragmentWithdrawLayoutBinding>inflateInternal(inflater, R.layout.funds_fragment_withdraw_layout, null, false, component);
  }

  public static FundsFragmentWithdrawLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsFragmentWithdrawLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so it must be a binding of this class.
    return (FundsFragmentWithdrawLayoutBinding)bind(component, view, R.layout.funds_fragment_withdraw_layout);
  }
}
