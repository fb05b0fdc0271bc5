/*
 * Abstract data binding for the order_layout_settlement_divider layout: it exposes three views,
 * dash1 to dash3, and declares no variables. Static inflate and bind overloads forward to
 * ViewDataBinding, which creates the concrete binding for this layout. The overloads without a
 * component supply DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;

public abstract class OrderLayoutSettlementDividerBinding extends ViewDataBinding {
  @NonNull
  public final View dash1;

  @NonNull
  public final View dash2;

  @NonNull
  public final View dash3;

  /**
   * The subclass supplies the three dash views from its mapped bindings array; this constructor
   * only stores them.
   */
  protected OrderLayoutSettlementDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dash1, View dash2, View dash3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.dash3 = dash3;
  }

  @NonNull
  public static OrderLayoutSettlementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutSettlementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs both the inflation and any attaching to root, using the layout id
    // to pick the concrete class.
    return ViewDataBinding.<OrderLayoutSettlementDividerBinding>inflateInternal(inflater, R.layout.order_layout_settlement_divider, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutSettlementDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutSettlementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated layout is returned detached and without
    // parent layout params.
    return ViewDataBinding.<OrderLayoutSettlementDividerBinding>inflateInternal(inflater, R.layout.order_layout_settlement_divider, null, false, component);
  }

  public static OrderLayoutSettlementDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutSettlementDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id making bind create a binding of this type for the view.
    return (OrderLayoutSettlementDividerBinding)bind(component, view, R.layout.order_layout_settlement_divider);
  }
}
