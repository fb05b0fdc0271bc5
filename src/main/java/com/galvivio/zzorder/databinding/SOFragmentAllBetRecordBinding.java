/*
 * Declares the typed handle for the all-bet-record layout: six final view fields and a bindable
 * ABRViewModel slot that the concrete subclass fills through setViewModel. The static inflate and
 * bind methods pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand the layout resource to the library and return the binding it builds, cast to this
 * type.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvivio.zzorder.ABRViewModel;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.widget.CurrencyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SOFragmentAllBetRecordBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyView currencyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator miMenu;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected ABRViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views arrive already looked up, so each field is assigned once here and never changes.
   */
  protected SOFragmentAllBetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyView currencyView, ImageView ivBack, ImageView ivCustomer, LinearLayout llRoot,
      MagicIndicator miMenu, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyView = currencyView;
    this.ivBack = ivBack;
    this.ivCustomer = ivCustomer;
    this.llRoot = llRoot;
    this.miMenu = miMenu;
    this.vpContent = vpContent;
  }

  public abstract void setViewModel(@Nullable ABRViewModel viewModel);

  @Nullable
  public ABRViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOFragmentAllBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOFragmentAllBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOFragmentAllBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and lets the library build the matching binding; root and
    // attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<SOFragmentAllBetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_all_bet_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SOFragmentAllBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<SOFragmentAllBetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_all_bet_record, null, false, component);
  }

  public static SOFragmentAllBetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOFragmentAllBetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout for the library to produce a binding of
    // this type.
    return (SOFragmentAllBetRecordBinding)bind(component, view, R.layout.s_o_fragment_all_bet_record);
  }
}
