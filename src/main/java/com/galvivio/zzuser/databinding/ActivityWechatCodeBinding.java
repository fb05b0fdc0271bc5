/*
 * Declares the data-binding type for the activity_wechat_code layout, exposing its add button,
 * QR-code image, title bar and two text views as public fields. It declares no bindable variables.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. When no component is given, DataBindingUtil's default component is used. A
 * concrete subclass receives the views already found and cast and supplies the binding cycle.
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

import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzuser.R;

public abstract class ActivityWechatCodeBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnAddWechat;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvMsgNoCode;

  /**
   * The subclass passes each view in already located and cast. The base class gets the component,
   * the root and the number of observable fields to track.
   */
  protected ActivityWechatCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnAddWechat, ImageView ivQRCode, TitleView titleView, TextView tvAddMore,
      TextView tvMsgNoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWechat = btnAddWechat;
    this.ivQRCode = ivQRCode;
    this.titleView = titleView;
    this.tvAddMore = tvAddMore;
    this.tvMsgNoCode = tvMsgNoCode;
  }

  @NonNull
  public static ActivityWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so root, attachToRoot and the component are handled in
    // one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned unattached, and no parent applies the layout_
    // attributes of the XML root.
    return ViewDataBinding.<ActivityWechatCodeBinding>inflateInternal(inflater, R.layout.activity_wechat_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatCodeBinding>inflateInternal(inflater, R.layout.activity_wechat_code, root, attachToRoot, component);
  }

  public static ActivityWechatCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_wechat_code.
    return (ActivityWechatCodeBinding)bind(component, view, R.layout.activity_wechat_code);
  }
}
