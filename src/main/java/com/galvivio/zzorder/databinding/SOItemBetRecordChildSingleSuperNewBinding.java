/*
 * Declares the bindable base for the s_o_item_bet_record_child_single_super_new layout. It holds
 * the OrderSingleChildBean view model and five public views, and leaves setViewModel to a
 * subclass. Every static inflate and bind method resolves to ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component when none is given.
 */
package com.galvivio.zzorder.databinding;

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

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderSingleChildBean;

public abstract class SOItemBetRecordChildSingleSuperNewBinding extends ViewDataBinding {
  @Bindable
  protected OrderSingleChildBean mViewModel;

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
   * _localFieldCount tells the base class how many observable slots to reserve; the views come
   * from the inflated layout and are stored once, as final fields.
   */
  protected SOItemBetRecordChildSingleSuperNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSingle, TextView tvSingleBetName,
      TextView tvSingleMatchResult, TextView tvSinglePlayMessage, TextView tvSinglePlayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSingle = llSingle;
    this.tvSingleBetName = tvSingleBetName;
    this.tvSingleMatchResult = tvSingleMatchResult;
    this.tvSinglePlayMessage = tvSinglePlayMessage;
    this.tvSinglePlayType = tvSinglePlayType;
  }

  public abstract void setViewModel(@Nullable OrderSingleChildBean viewModel);

  @Nullable
  public OrderSingleChildBean getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; a non-null root also supplies
   * the layout parameters.
   */
  @NonNull
  public static SOItemBetRecordChildSingleSuperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOItemBetRecordChildSingleSuperNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOItemBetRecordChildSingleSuperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SOItemBetRecordChildSingleSuperNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_child_single_super_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SOItemBetRecordChildSingleSuperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SOItemBetRecordChildSingleSuperNewBinding>inflateInternal(inflater, R.layout.s_o_item_bet_record_child_single_super_new, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static SOItemBetRecordChildSingleSuperNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOItemBetRecordChildSingleSuperNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SOItemBetRecordChildSingleSuperNewBinding)bind(component, view, R.layout.s_o_item_bet_record_child_single_super_new);
  }
}
