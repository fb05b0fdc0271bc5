/*
 * Declares the binding for the bank section of the withdraw-detail layout. The class exposes two
 * bindable variables, a visibility flag and a WithdrawDetailViewModel, and declares no view
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and bind goes through ViewDataBinding.bind. The setters are abstract, so a concrete subclass
 * must write the fields, while the getters here only read them.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel;

public abstract class FundsLayoutWithdrawDetailBankBinding extends ViewDataBinding {
  /**
   * Read by getIsVisible; it is set only through the subclass's setIsVisible.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * May be null until setViewModel is called, which is why getViewModel is marked Nullable.
   */
  @Bindable
  protected WithdrawDetailViewModel mViewModel;

  protected FundsLayoutWithdrawDetailBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields this binding tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setViewModel(@Nullable WithdrawDetailViewModel viewModel);

  @Nullable
  public WithdrawDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsLayoutWithdrawDetailBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsLayoutWithdrawDetailBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsLayoutWithdrawDetailBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FundsLayoutWithdrawDetailBankBinding>inflateInternal(inflater, R.layout.funds_layout_withdraw_detail_bank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FundsLayoutWithdrawDetailBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundsLayoutWithdrawDetailBankBinding>inflateInternal(inflater, R.layout.funds_layout_withdraw_detail_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FundsLayoutWithdrawDetailBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsLayoutWithdrawDetailBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from funds_layout_withdraw_detail_bank, since the
    // binding is looked up for that layout id.
    return (FundsLayoutWithdrawDetailBankBinding)bind(component, view, R.layout.funds_layout_withdraw_detail_bank);
  }
}
