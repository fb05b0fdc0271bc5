/*
 * Declares the view references and view model slot for the funds_fragment_withdraw_detail layout,
 * together with the factories that create it. Each inflate overload ends in inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. Callers therefore get a
 * concrete subclass, whose setViewModel is what fills mViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.views.RechargeStateView;
import com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel;

public abstract class FundsFragmentWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUsdtRate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RechargeStateView stateView;

  @NonNull
  public final TextView tvBigWithdrawDesc;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvWithdrawInstruction;

  @NonNull
  public final AppCompatTextView vOrderAsk;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected WithdrawDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * fields are final, so they are set only here.
   */
  protected FundsFragmentWithdrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, LinearLayout llBottom, LinearLayout llContent,
      LinearLayout llUsdtRate, NestedScrollView scrollView, RechargeStateView stateView,
      TextView tvBigWithdrawDesc, TextView tvCustomer, TextView tvWithdrawInstruction,
      AppCompatTextView vOrderAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llUsdtRate = llUsdtRate;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.tvBigWithdrawDesc = tvBigWithdrawDesc;
    this.tvCustomer = tvCustomer;
    this.tvWithdrawInstruction = tvWithdrawInstruction;
    this.vOrderAsk = vOrderAsk;
  }

  public abstract void setViewModel(@Nullable WithdrawDetailViewModel viewModel);

  @Nullable
  public WithdrawDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsFragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the root's layout parameters have no container to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsFragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the new root to parent; false uses parent only for layout
    // parameters and returns the root detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this class to funds_fragment_withdraw_detail; the component is handed on
    // for any binding adapters it supplies.
    return ViewDataBinding.<FundsFragmentWithdrawDetailBinding>inflateInternal(inflater, R.layout.funds_fragment_withdraw_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundsFragmentWithdrawDetailBinding>inflateInternal(inflater, R.layout.funds_fragment_withdraw_detail, null, false, component);
  }

  public static FundsFragmentWithdrawDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsFragmentWithdrawDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (FundsFragmentWithdrawDetailBinding)bind(component, view, R.layout.funds_fragment_withdraw_detail);
  }
}
