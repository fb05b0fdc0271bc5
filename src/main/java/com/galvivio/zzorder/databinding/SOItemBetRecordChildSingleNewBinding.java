/*
 * Declares the views and factory methods for the single-bet record row layout
 * R.layout.s_o_item_bet_record_child_single_new. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel, which stores the
 * OrderSingleChildBean in mViewModel, and getViewModel reads it back.
 */
package com.galvivio.zzorder.databinding;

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

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderSingleChildBean;

/**
 * 单注记录
 */
public abstract class SOItemBetRecordChildSingleNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvSingleBetName;

  @NonNull
  public final TextView tvSingleMatchResult;

  @NonNull
  public final TextView tvSinglePlayMessage;

  @NonNull
  public final TextView tvSinglePlayType;

  /**
   * Holds the bean last passed to setViewModel. It stays null until then, and getViewModel returns
   * that null.
   */
  @Bindable
  protected OrderSingleChildBean mViewModel;

  /**
   * The views are assigned once here and never replaced. _localFieldCount tells the base class how
   * many observables the subclass will register.
   */
  protected SOItemBetRecordChildSingleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, LinearLayout llSingle, TextView tvSingleBetName,
      TextView tvSingleMatchResult, TextView tvSinglePlayMessage, TextView tvSinglePlayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.llSingle = llSingle;
    this.tvSingleBetName = tvSingleBetName;
    this.tvSingleMatchResult = tvSingleMatchResult;
    this.tvSinglePlayMessage = tvSinglePlayMessage;
    this.tvSinglePlayType = tvSinglePlayType;
  }

  @NonNull
  public static SOItemBetRecordChildSingleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller attach the row to root now or add it later, for
    // example inside a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOItemBetRecordChildSingleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOItemBetRecordChildSingleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<SOItemBetRecordChildSingleNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_child_single_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SOItemBetRecordChildSingleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SOItemBetRecordChildSingleNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_child_single_new, root, attachToRoot, component);
  }

  public static SOItemBetRecordChildSingleNewBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated. The view must come from this same layout, because
    // the cast assumes the binding created for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOItemBetRecordChildSingleNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SOItemBetRecordChildSingleNewBinding)bind(component, view, R.layout.s_o_item_bet_record_child_single_new);
  }

  /**
   * Implementations store the bean and schedule a rebind. Passing null clears the row's bound
   * values.
   */
  public abstract void setViewModel(@Nullable OrderSingleChildBean viewModel);

  @Nullable
  public OrderSingleChildBean getViewModel() {
    return mViewModel;
  }
}
