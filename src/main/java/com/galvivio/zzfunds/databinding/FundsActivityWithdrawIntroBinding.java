/*
 * Gives typed access to the views of the funds_activity_withdraw_intro layout: a TitleView toolbar
 * and a TextView for the content. The inflate methods build a new view tree from that layout, and
 * the bind methods attach to a tree that already exists. Both paths go through the data binding
 * base class, which creates the concrete binding and fills the two public fields through the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally need only those.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzfunds.R;

public abstract class FundsActivityWithdrawIntroBinding extends ViewDataBinding {
  @NonNull
  public final TitleView toolbar;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass in views they have already found, and _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected FundsActivityWithdrawIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView toolbar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FundsActivityWithdrawIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsActivityWithdrawIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundsActivityWithdrawIntroBinding>inflateInternal(inflater, R.layout.funds_activity_withdraw_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FundsActivityWithdrawIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsActivityWithdrawIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root gets no layout parameters from a container and comes back
    // unattached.
    return ViewDataBinding.<FundsActivityWithdrawIntroBinding>inflateInternal(inflater, R.layout.funds_activity_withdraw_intro, null, false, component);
  }

  public static FundsActivityWithdrawIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsActivityWithdrawIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FundsActivityWithdrawIntroBinding)bind(component, view, R.layout.funds_activity_withdraw_intro);
  }
}
