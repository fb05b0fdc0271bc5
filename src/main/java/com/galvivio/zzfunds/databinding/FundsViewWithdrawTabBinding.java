/*
 * Declares the typed views and the nullable isChoose variable of the withdraw tab layout, and
 * leaves how isChoose reaches the views to a subclass. Every inflate overload funnels into
 * inflateInternal with the same layout resource, and both bind overloads go through
 * ViewDataBinding.bind. When no component is given, DataBindingUtil's default one is used.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;

public abstract class FundsViewWithdrawTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Backing field for the bindable variable; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected Boolean mIsChoose;

  protected FundsViewWithdrawTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  @NonNull
  public static FundsViewWithdrawTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsViewWithdrawTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsViewWithdrawTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundsViewWithdrawTabBinding>inflateInternal(inflater, R.layout.funds_view_withdraw_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FundsViewWithdrawTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view is created detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FundsViewWithdrawTabBinding>inflateInternal(inflater, R.layout.funds_view_withdraw_tab, null, false, component);
  }

  public static FundsViewWithdrawTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsViewWithdrawTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the base ViewDataBinding type, so the cast expects a view inflated
    // from this layout.
    return (FundsViewWithdrawTabBinding)bind(component, view, R.layout.funds_view_withdraw_tab);
  }
}
