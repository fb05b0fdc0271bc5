/*
 * Declares the views and the bound UItemChampionMN model for the sport_item_champion_head layout;
 * a subclass supplies setViewModel and does the binding. The inflate and bind overloads all
 * resolve through ViewDataBinding's inflateInternal or bind with
 * R.layout.sport_item_champion_head. The overloads without a component pass DataBindingUtil's
 * default one. getViewModel returns the last model set, or null before any.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.champion.adapter.UItemChampionMN;

public abstract class SportItemChampionHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailNameText;

  @NonNull
  public final ConstraintLayout head;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivArrow;

  /**
   * Written by the implementing setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected UItemChampionMN mViewModel;

  protected SportItemChampionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailNameText, ConstraintLayout head, View ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailNameText = detailNameText;
    this.head = head;
    this.ivArrow = ivArrow;
  }

  public abstract void setViewModel(@Nullable UItemChampionMN viewModel);

  @Nullable
  public UItemChampionMN getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemChampionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemChampionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemChampionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true a non-null root is required, and the inflater attaches the layout to
    // it.
    return ViewDataBinding.<SportItemChampionHeadBinding>inflateInternal(inflater, R.layout.sport_item_champion_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportItemChampionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemChampionHeadBinding>inflateInternal(inflater, R.layout.sport_item_champion_head, null, false, component);
  }

  /**
   * Binding is looked up by the layout id, so view should be the root inflated from
   * sport_item_champion_head.
   */
  public static SportItemChampionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemChampionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportItemChampionHeadBinding)bind(component, view, R.layout.sport_item_champion_head);
  }
}
