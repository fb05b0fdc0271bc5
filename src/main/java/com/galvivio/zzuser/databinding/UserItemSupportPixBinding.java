/*
 * Declares the data-binding handle for the support-pix item: two ImageViews and a name TextView,
 * with no bindable variables. The inflate and bind overloads resolve a binding component,
 * defaulting to DataBindingUtil's, and let ViewDataBinding create the concrete subclass for
 * user_item_support_pix.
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

public abstract class UserItemSupportPixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already located; this constructor only stores them.
   */
  protected UserItemSupportPixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView imageView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @NonNull
  public static UserItemSupportPixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemSupportPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes to the four-argument overload with the default component, so every parented inflate
    // goes through inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemSupportPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserItemSupportPixBinding>inflateInternal(inflater, R.layout.user_item_support_pix, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserItemSupportPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemSupportPixBinding>inflateInternal(inflater, R.layout.user_item_support_pix, null, false, component);
  }

  public static UserItemSupportPixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemSupportPixBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a user_item_support_pix layout.
    return (UserItemSupportPixBinding)bind(component, view, R.layout.user_item_support_pix);
  }
}
