/*
 * Holds typed references to the delete icon and the two text views of the user_item_ebpay_list
 * layout, and offers static ways to inflate or bind that layout. The overloads without a component
 * fetch DataBindingUtil's default component and pass it on to the overloads that take one. Those
 * overloads do the real inflate or bind against R.layout.user_item_ebpay_list and cast the result
 * to this type.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public abstract class UserItemEbpayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The views come from the subclass after it maps the inflated tree. They are stored as final
   * fields, so they cannot change after construction.
   */
  protected UserItemEbpayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static UserItemEbpayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemEbpayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemEbpayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for this layout. The result is
    // then cast to this type.
    return (UserItemEbpayListBinding) bind(component, view, R.layout.user_item_ebpay_list);
  }

  @Deprecated
  @NonNull
  public static UserItemEbpayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag straight through to inflateInternal.
    return (UserItemEbpayListBinding)inflateInternal(inflater, R.layout.user_item_ebpay_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemEbpayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemEbpayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root comes back detached, and no parent
    // layout params are applied to it.
    return (UserItemEbpayListBinding)inflateInternal(inflater, R.layout.user_item_ebpay_list, null, false, component);
  }
}
