/*
 * Typed access to the five id views of the fun bet record row, plus factories that inflate the row
 * or attach to an existing one. Every factory ends in inflateInternal or bind with
 * R.layout.s_o_item_fun_bet_record. The only variable is an ItemFunBetRecordVM kept in mItem, and
 * filling the views from it is left to the setItem implementation.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.ItemFunBetRecordVM;

/**
 * Base binding for layout s_o_item_fun_bet_record: one bet-record row with the game logo, the type,
 * the money, the water and the number texts. The concrete subclass performs every value update.
 */
public abstract class SOItemFunBetRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView orderTextview3;

  @NonNull
  public final TextView orderTextview4;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWater;

  /**
   * Read by getItem. Within this type, only a setItem implementation writes it.
   */
  @Bindable
  protected ItemFunBetRecordVM mItem;

  /**
   * The views are assigned by position, so a subclass must pass them in this order. tvType and
   * tvWater share the TextView type, so a swap would still compile.
   */
  protected SOItemFunBetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView orderTextview3, TextView orderTextview4, TextView tvType,
      TextView tvWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.orderTextview3 = orderTextview3;
    this.orderTextview4 = orderTextview4;
    this.tvType = tvType;
    this.tvWater = tvWater;
  }

  /**
   * Abstract. Whether the views change, and when, depends on the implementing class.
   */
  public abstract void setItem(@Nullable ItemFunBetRecordVM item);

  @Nullable
  public ItemFunBetRecordVM getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout params to the inflated row.
   */
  @NonNull
  public static SOItemFunBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated only because it takes the component directly; the other overloads forward here with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static SOItemFunBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SOItemFunBetRecordBinding>inflateInternal(inflater, R.layout.s_o_item_fun_bet_record, root, attachToRoot, component);
  }

  @NonNull
  public static SOItemFunBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOItemFunBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SOItemFunBetRecordBinding>inflateInternal(inflater, R.layout.s_o_item_fun_bet_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated s_o_item_fun_bet_record layout.
   */
  public static SOItemFunBetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOItemFunBetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (SOItemFunBetRecordBinding)bind(component, view, R.layout.s_o_item_fun_bet_record);
  }
}
