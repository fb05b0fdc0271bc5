/*
 * Declares the typed handle for the newer all-bet-record layout, whose root is a FrameLayout. It
 * holds six final view fields and a bindable ABRViewModel slot that the concrete subclass fills
 * through setViewModel. The static inflate and bind helpers supply DataBindingUtil's default
 * component, then defer to overloads that pass the layout resource to the library and cast the
 * binding it returns.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public abstract class SOFragmentAllBetRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyView currencyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * Typed as FrameLayout to match this layout's root, although the name matches the LinearLayout
   * field of the older binding.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final MagicIndicator miMenu;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected ABRViewModel mViewModel;

  /**
   * The base class uses _localFieldCount to size its observable registrations. Each view is passed
   * in already found, so these fields are set once and stay fixed.
   */
  protected SOFragmentAllBetRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencyView currencyView, ImageView ivBack, ImageView ivCustomer,
      FrameLayout llRoot, MagicIndicator miMenu, ViewPager2 vpContent) {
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
  public static SOFragmentAllBetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOFragmentAllBetRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOFragmentAllBetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for s_o_fragment_all_bet_record_new; the root and attachToRoot arguments
    // keep their LayoutInflater.inflate meaning.
    return ViewDataBinding.<SOFragmentAllBetRecordNewBinding>inflateInternal(inflater, R.layout.s_o_fragment_all_bet_record_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SOFragmentAllBetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the returned root view to the
    // caller.
    return ViewDataBinding.<SOFragmentAllBetRecordNewBinding>inflateInternal(inflater, R.layout.s_o_fragment_all_bet_record_new, null, false, component);
  }

  public static SOFragmentAllBetRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOFragmentAllBetRecordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view that is the root of this layout; the result is cast to this binding
    // type.
    return (SOFragmentAllBetRecordNewBinding)bind(component, view, R.layout.s_o_fragment_all_bet_record_new);
  }
}
