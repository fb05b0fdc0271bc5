/*
 * Declares the data-binding holder for the item_coin layout: four views under a ConstraintLayout
 * plus one bindable Boolean, isChoose. The static inflate and bind methods delegate to
 * ViewDataBinding, which builds the concrete subclass for this layout. That subclass implements
 * setIsChoose and turns the flag into text colours, while getIsChoose only reads back the last
 * value stored.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

public abstract class ItemCoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCurrency;

  @NonNull
  public final ImageView imgAssetsIcon;

  @NonNull
  public final TextView tvAssetsLabel;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvAssetsNum;

  /**
   * Null until set; the subclass treats null as false when it picks colours.
   */
  @Bindable
  protected Boolean mIsChoose;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintCurrency, ImageView imgAssetsIcon, TextView tvAssetsLabel,
      TextView tvAssetsName, TextView tvAssetsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCurrency = constraintCurrency;
    this.imgAssetsIcon = imgAssetsIcon;
    this.tvAssetsLabel = tvAssetsLabel;
    this.tvAssetsName = tvAssetsName;
    this.tvAssetsNum = tvAssetsNum;
  }

  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, which is null unless
    // the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument casts the result to ItemCoinBinding; the layout id fixes which
    // layout is inflated.
    return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinBinding>inflateInternal(inflater, R.layout.item_coin, null, false, component);
  }

  public static ItemCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts it, so the view
    // must come from item_coin.
    return (ItemCoinBinding)bind(component, view, R.layout.item_coin);
  }
}
