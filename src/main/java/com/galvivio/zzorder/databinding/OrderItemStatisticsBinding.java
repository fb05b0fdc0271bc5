/*
 * Abstract data binding for the order_item_statistics layout: it holds one bindable StatisticsItem
 * and offers static factories that either inflate the layout or bind an existing view. Every
 * factory resolves through ViewDataBinding's inflateInternal or bind, which return the concrete
 * subclass for this layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one explicitly. Subclasses must implement
 * setItem so that a stored item reaches the views on the next binding pass.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

public abstract class OrderItemStatisticsBinding extends ViewDataBinding {
  @Bindable
  protected BasePlatFragmentModel.StatisticsItem mItem;

  protected OrderItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, which may be null, mark it dirty and schedule a rebind rather
   * than updating views at once.
   */
  public abstract void setItem(@Nullable BasePlatFragmentModel.StatisticsItem item);

  @Nullable
  public BasePlatFragmentModel.StatisticsItem getItem() {
    return mItem;
  }

  @NonNull
  public static OrderItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding can build the matching concrete binding;
    // attaching to root is left to inflateInternal.
    return ViewDataBinding.<OrderItemStatisticsBinding>inflateInternal(inflater, R.layout.order_item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated layout gets no layout params from a
    // parent.
    return ViewDataBinding.<OrderItemStatisticsBinding>inflateInternal(inflater, R.layout.order_item_statistics, null, false, component);
  }

  public static OrderItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to create for this view; the
    // cast relies on that id.
    return (OrderItemStatisticsBinding)bind(component, view, R.layout.order_item_statistics);
  }
}
