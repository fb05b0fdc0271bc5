/*
 * Declares the view fields and the view-model holder for the login_activity_check_net layout, and
 * offers static entry points that inflate that layout or bind an existing view to it. Each inflate
 * and bind overload ends in the data-binding library's inflateInternal or bind with that layout
 * id, using the default component when none is given. The concrete subclass supplies setViewModel
 * and the rebinding logic.
 */
package com.galvivio.zzlogin.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.net.CheckNetViewModel;

public abstract class LoginActivityCheckNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZZButton viewConfirm;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final TextView viewH5;

  @NonNull
  public final LinearLayout viewLoad;

  @NonNull
  public final LinearLayout viewNoNet;

  @NonNull
  public final ZZButton viewRetry;

  @NonNull
  public final LinearLayout viewSuccess;

  @Bindable
  protected CheckNetViewModel mViewModel;

  protected LoginActivityCheckNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCustomer, LinearLayout llTitle, LottieAnimationView loadingView,
      TextView tvRemark, TextView tvTip, TextView tvTitle, ZZButton viewConfirm,
      LinearLayout viewError, TextView viewH5, LinearLayout viewLoad, LinearLayout viewNoNet,
      ZZButton viewRetry, LinearLayout viewSuccess) {
    // _localFieldCount tells the base class how many observables the subclass will register. The
    // views arrive already resolved from the inflated layout and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCustomer = ivCustomer;
    this.llTitle = llTitle;
    this.loadingView = loadingView;
    this.tvRemark = tvRemark;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewConfirm = viewConfirm;
    this.viewError = viewError;
    this.viewH5 = viewH5;
    this.viewLoad = viewLoad;
    this.viewNoNet = viewNoNet;
    this.viewRetry = viewRetry;
    this.viewSuccess = viewSuccess;
  }

  @NonNull
  public static LoginActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LoginActivityCheckNetBinding>inflateInternal(inflater, R.layout.login_activity_check_net, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout is inflated without layout parameters from any container.
    return ViewDataBinding.<LoginActivityCheckNetBinding>inflateInternal(inflater, R.layout.login_activity_check_net, null, false, component);
  }

  @NonNull
  public static LoginActivityCheckNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityCheckNetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from login_activity_check_net, since bind
    // resolves the binding by that layout id.
    return (LoginActivityCheckNetBinding)bind(component, view, R.layout.login_activity_check_net);
  }

  @Nullable
  public CheckNetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CheckNetViewModel viewModel);
}
