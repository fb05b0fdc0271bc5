/*
 * Abstract data binding for the order_view_item_currency layout: it exposes a LinearLayout content
 * container, an icon ImageView and a coin name TextView, and declares no variables. Static inflate
 * and bind overloads forward to ViewDataBinding, which creates the concrete binding for this
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;

public abstract class OrderViewItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoinName;

  /**
   * The subclass passes in the views taken from its mapped bindings array; this constructor only
   * stores them.
   */
  protected OrderViewItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerContent, ImageView ivIcon, TextView tvCoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.ivIcon = ivIcon;
    this.tvCoinName = tvCoinName;
  }

  @NonNull
  public static OrderViewItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderViewItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles both inflation and attaching to root, using the layout id to choose
    // the concrete binding.
    return ViewDataBinding.<OrderViewItemCurrencyBinding>inflateInternal(inflater, R.layout.order_view_item_currency, root, attachToRoot, component);
  }

  @NonNull
  public static OrderViewItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderViewItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<OrderViewItemCurrencyBinding>inflateInternal(inflater, R.layout.order_view_item_currency, null, false, component);
  }

  public static OrderViewItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderViewItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id making bind create a binding of this type for the view.
    return (OrderViewItemCurrencyBinding)bind(component, view, R.layout.order_view_item_currency);
  }
}
