/*
 * Holds references to the views of the funds_fragment_withdraw_main layout and offers inflate and
 * bind factories for it. It declares no bindable variable or setViewModel, so no data is pushed
 * into these views here. Callers work with the views directly once the binding exists.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.coin.CoinListView;
import com.galvivio.zzfunds.R;

public abstract class FundsFragmentWithdrawMainBinding extends ViewDataBinding {
  @NonNull
  public final CoinListView coinLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  /**
   * Each view is stored once in a final field, and _localFieldCount goes straight to the base
   * class.
   */
  protected FundsFragmentWithdrawMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoinListView coinLayout, FrameLayout content,
      NestedScrollView scrollView, StatusViewLayout statusViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLayout = coinLayout;
    this.content = content;
    this.scrollView = scrollView;
    this.statusViewLayout = statusViewLayout;
  }

  @NonNull
  public static FundsFragmentWithdrawMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsFragmentWithdrawMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates funds_fragment_withdraw_main and returns its binding, attached to
    // parent only when attachToParent is true.
    return ViewDataBinding.<FundsFragmentWithdrawMainBinding>inflateInternal(inflater, R.layout.funds_fragment_withdraw_main, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FundsFragmentWithdrawMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundsFragmentWithdrawMainBinding>inflateInternal(inflater, R.layout.funds_fragment_withdraw_main, null, false, component);
  }

  public static FundsFragmentWithdrawMainBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsFragmentWithdrawMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view's binding has to be of this class.
    return (FundsFragmentWithdrawMainBinding)bind(component, view, R.layout.funds_fragment_withdraw_main);
  }
}
