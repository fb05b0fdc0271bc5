/*
 * Declares the binding for the larger withdraw-detail layout. It holds two view references, a
 * LinearLayout and a label TextView, plus the same two bindable variables as the bank section, a
 * visibility flag and a WithdrawDetailViewModel. The views come in through the protected
 * constructor, which a concrete subclass calls. The inflate and bind overloads fall back to the
 * default component from DataBindingUtil and pass this layout's id to ViewDataBinding.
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
import com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel;

public abstract class FundsLayoutWithdrawDetailBigBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps pointing at the same view for the life
   * of the binding.
   */
  @NonNull
  public final LinearLayout llWithdrawBank;

  @NonNull
  public final TextView tvBankLabel;

  /**
   * Written only by the subclass's setIsVisible; getIsVisible returns its current value.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Stays null until setViewModel runs, so callers of getViewModel must handle null.
   */
  @Bindable
  protected WithdrawDetailViewModel mViewModel;

  /**
   * The base constructor runs first with the component, root and observable field count, and then
   * the two view references are stored.
   */
  protected FundsLayoutWithdrawDetailBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWithdrawBank, TextView tvBankLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWithdrawBank = llWithdrawBank;
    this.tvBankLabel = tvBankLabel;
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
  public static FundsLayoutWithdrawDetailBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the given container; passing false only uses the
    // container for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsLayoutWithdrawDetailBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsLayoutWithdrawDetailBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied until a caller
    // attaches it.
    return ViewDataBinding.<FundsLayoutWithdrawDetailBigBinding>inflateInternal(inflater, R.layout.funds_layout_withdraw_detail_big, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FundsLayoutWithdrawDetailBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundsLayoutWithdrawDetailBigBinding>inflateInternal(inflater, R.layout.funds_layout_withdraw_detail_big, root, attachToRoot, component);
  }

  @NonNull
  public static FundsLayoutWithdrawDetailBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsLayoutWithdrawDetailBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tag matches this layout, so binding a view from another
    // layout fails at this cast.
    return (FundsLayoutWithdrawDetailBigBinding)bind(component, view, R.layout.funds_layout_withdraw_detail_big);
  }
}
