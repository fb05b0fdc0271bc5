/*
 * Binds the layout funds_fragment_big_withdraw_detail to a BigWithdrawViewModel and exposes the
 * layout's single RecyclerView as a field. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete binding. Callers then hand the binding a view
 * model through setViewModel, and a subclass applies it to the list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.withdraw.detail.BigWithdrawViewModel;

public abstract class FundsFragmentBigWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Observable view-model slot. The subclass writes it in setViewModel, and getViewModel only
   * reads it back.
   */
  @Bindable
  protected BigWithdrawViewModel mViewModel;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before keeping the
   * RecyclerView the subclass has already located.
   */
  protected FundsFragmentBigWithdrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BigWithdrawViewModel viewModel);

  @Nullable
  public BigWithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the overloads taking an explicit component are marked
   * deprecated.
   */
  @NonNull
  public static FundsFragmentBigWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsFragmentBigWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsFragmentBigWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.funds_fragment_big_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FundsFragmentBigWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.funds_fragment_big_withdraw_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FundsFragmentBigWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsFragmentBigWithdrawDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FundsFragmentBigWithdrawDetailBinding)bind(component, view, R.layout.funds_fragment_big_withdraw_detail);
  }
}
