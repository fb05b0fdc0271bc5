/*
 * Declares the views and the bound UItemChampionOdd model for the sport_item_champion layout,
 * while SportItemChampionBindingImpl supplies setViewModel and does the binding. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.sport_item_champion. The shorter overloads pass DataBindingUtil's default component.
 * After creation, callers hand a model to setViewModel, and getViewModel returns the last one set,
 * or null before any.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.champion.adapter.UItemChampionOdd;

public abstract class SportItemChampionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Written by the implementing setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected UItemChampionOdd mViewModel;

  protected SportItemChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * The implementation stores the model and marks every bound value stale, so the next rebind
   * reads all of its fields.
   */
  public abstract void setViewModel(@Nullable UItemChampionOdd viewModel);

  @Nullable
  public UItemChampionOdd getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater, so with attachToRoot true a non-null
    // root is required.
    return ViewDataBinding.<SportItemChampionBinding>inflateInternal(inflater, R.layout.sport_item_champion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemChampionBinding>inflateInternal(inflater, R.layout.sport_item_champion, null, false, component);
  }

  /**
   * Lookup goes through the layout id, so view should be the root inflated from
   * sport_item_champion.
   */
  public static SportItemChampionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemChampionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportItemChampionBinding)bind(component, view, R.layout.sport_item_champion);
  }
}
