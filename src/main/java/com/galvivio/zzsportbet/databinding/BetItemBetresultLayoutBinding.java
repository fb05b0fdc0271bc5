/*
 * Abstract binding for the bet_item_betresult_layout layout that exposes no view fields, only two
 * bindable variables: an IBetType item and an Integer sport type. Both setters are abstract; the
 * getters return the stored fields. The inflate and bind overloads follow the same scheme as the
 * other bindings: the default component is filled in and the call ends in inflateInternal or bind
 * with this layout id.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.sport.bet.IBetType;
import com.galvivio.zzsportbet.R;

public abstract class BetItemBetresultLayoutBinding extends ViewDataBinding {
  @Bindable
  protected IBetType mItem;

  /**
   * Boxed so that it can be null; whoever consumes it has to deal with the missing value.
   */
  @Bindable
  protected Integer mSportType;

  protected BetItemBetresultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable IBetType item);

  @Nullable
  public IBetType getItem() {
    return mItem;
  }

  public abstract void setSportType(@Nullable Integer sportType);

  @Nullable
  public Integer getSportType() {
    return mSportType;
  }

  @NonNull
  public static BetItemBetresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetItemBetresultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetItemBetresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bet_item_betresult_layout, optionally attaching it to root.
    return ViewDataBinding.<BetItemBetresultLayoutBinding>inflateInternal(inflater, R.layout.bet_item_betresult_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BetItemBetresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BetItemBetresultLayoutBinding>inflateInternal(inflater, R.layout.bet_item_betresult_layout, null, false, component);
  }

  public static BetItemBetresultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetItemBetresultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bet_item_betresult_layout.
    return (BetItemBetresultLayoutBinding)bind(component, view, R.layout.bet_item_betresult_layout);
  }
}
