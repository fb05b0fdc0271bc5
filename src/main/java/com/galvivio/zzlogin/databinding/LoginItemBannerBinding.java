/*
 * Declares the typed handle for the login_item_banner layout and the static entry points that
 * create it. Each inflate or bind overload that takes no component passes DataBindingUtil's
 * default component to its deprecated counterpart. That counterpart hands
 * R.layout.login_item_banner to ViewDataBinding, which builds the matching implementation class.
 */
package com.galvivio.zzlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzlogin.R;

/**
 * Abstract data binding for one login banner page (login_item_banner). The layout declares no
 * variables; LoginBannerAdapter fills the image itself.
 */
public abstract class LoginItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected LoginItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    // _localFieldCount is the number of observable slots the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static LoginItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginItemBannerBinding>inflateInternal(inflater, R.layout.login_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LoginItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new root is not attached to anything and takes no layout
    // params from a parent.
    return ViewDataBinding.<LoginItemBannerBinding>inflateInternal(inflater, R.layout.login_item_banner, null, false, component);
  }

  public static LoginItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_item_banner.
    return (LoginItemBannerBinding)bind(component, view, R.layout.login_item_banner);
  }
}
