/*
 * Declares the data-binding handle for the rebate record row: four TextViews and a bindable
 * RebateRecordUi item. Every inflate and bind overload resolves a binding component, using
 * DataBindingUtil's default when none is given, and hands the user_item_rebate_record layout to
 * ViewDataBinding, which builds the concrete subclass. setItem is abstract so that the subclass
 * can mark the item dirty and schedule a rebind.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;
import com.galvivio.zzuser.rebate.RebateRecordUi;

public abstract class UserItemRebateRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the row's current model, which getItem returns and each binding pass in the subclass
   * reads; null is allowed.
   */
  @Bindable
  protected RebateRecordUi mItem;

  protected UserItemRebateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvReleaseTime, TextView tvSource, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable RebateRecordUi item);

  @Nullable
  public RebateRecordUi getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemRebateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload routes here with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static UserItemRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserItemRebateRecordBinding>inflateInternal(inflater, R.layout.user_item_rebate_record, parent, attachToParent, component);
  }

  /**
   * The layout is inflated without a parent and is never attached.
   */
  @Deprecated
  @NonNull
  public static UserItemRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemRebateRecordBinding>inflateInternal(inflater, R.layout.user_item_rebate_record, null, false, component);
  }

  public static UserItemRebateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemRebateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a user_item_rebate_record layout.
    return (UserItemRebateRecordBinding)bind(component, view, R.layout.user_item_rebate_record);
  }
}
