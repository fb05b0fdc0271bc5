/*
 * Declares the four view fields and the viewModel variable for the sport home page layout,
 * together with the static factories that create the binding. inflate and bind route through
 * ViewDataBinding with the sport_fragment_event layout. The concrete subclass supplies the views
 * to the protected constructor and implements setViewModel. Factories without a component argument
 * use the default DataBindingComponent.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_fragment_event. The sport home page: menu on top, the match list below, the maintenance cover and the bet slip button.
 */
public abstract class SportFragmentEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flList;

  @NonNull
  public final android.widget.FrameLayout flMaintain;

  @NonNull
  public final com.galvivio.zzcommon.widget.ShopCartView shopCart;

  @NonNull
  public final com.galvivio.zzsport.stream.menu.SportMenuView sportMenuView;

  @Bindable
  protected com.galvivio.zzsport.stream.SportEventViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * in parameter order, so the two FrameLayouts must be passed with the list one first and the
   * maintenance one second.
   */
  protected SportFragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flList, android.widget.FrameLayout flMaintain, com.galvivio.zzcommon.widget.ShopCartView shopCart, com.galvivio.zzsport.stream.menu.SportMenuView sportMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flList = flList;
    this.flMaintain = flMaintain;
    this.shopCart = shopCart;
    this.sportMenuView = sportMenuView;
  }

  public abstract void setViewModel(@Nullable com.galvivio.zzsport.stream.SportEventViewModel viewModel);

  @Nullable
  public com.galvivio.zzsport.stream.SportEventViewModel getViewModel() {
    // Returns the model last stored in mViewModel, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static SportFragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportFragmentEventBinding>inflateInternal(inflater, R.layout.sport_fragment_event, root, attachToRoot, component);
  }

  @NonNull
  public static SportFragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached and without
    // container layout params.
    return ViewDataBinding.<SportFragmentEventBinding>inflateInternal(inflater, R.layout.sport_fragment_event, null, false, component);
  }

  public static SportFragmentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sport_fragment_event layout, because the result is cast to
    // this type.
    return (SportFragmentEventBinding)bind(component, view, R.layout.sport_fragment_event);
  }
}
