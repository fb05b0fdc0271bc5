/*
 * Gives typed access to the twelve views of the sport_popwindow_show_order_item layout and to one
 * bindable variable, item, of type ShowOrderPopupWindow.UIShowOrderItem. The views are located by
 * the concrete subclass and passed to the constructor, which only stores them. setItem is
 * abstract, so writing the variable and scheduling the view updates belong to that subclass, while
 * getItem simply returns the stored field. The static bind and inflate overloads all resolve
 * through ViewDataBinding with R.layout.sport_popwindow_show_order_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.dialog.ShowOrderPopupWindow;

public abstract class SportPopwindowShowOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOdd;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final Guideline returnLine;

  @NonNull
  public final TextView tvBetMoney;

  @NonNull
  public final TextView tvOddName;

  @NonNull
  public final TextView tvOddValue;

  @NonNull
  public final TextView tvOrderEarlySettlement;

  @NonNull
  public final TextView tvRunWin;

  @Bindable
  protected ShowOrderPopupWindow.UIShowOrderItem mItem;

  /**
   * The superclass records the component, the root and the count of observed local fields before
   * the twelve view references are stored unchanged.
   */
  protected SportPopwindowShowOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOdd, Guideline guideline, ImageView imgSelect,
      ImageView ivCoinIcon, ImageView ivState, FrameLayout llRoot, Guideline returnLine,
      TextView tvBetMoney, TextView tvOddName, TextView tvOddValue,
      TextView tvOrderEarlySettlement, TextView tvRunWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOdd = clOdd;
    this.guideline = guideline;
    this.imgSelect = imgSelect;
    this.ivCoinIcon = ivCoinIcon;
    this.ivState = ivState;
    this.llRoot = llRoot;
    this.returnLine = returnLine;
    this.tvBetMoney = tvBetMoney;
    this.tvOddName = tvOddName;
    this.tvOddValue = tvOddValue;
    this.tvOrderEarlySettlement = tvOrderEarlySettlement;
    this.tvRunWin = tvRunWin;
  }

  /**
   * Implemented by the concrete subclass, which stores the item in mItem and marks the binding
   * dirty so the views refresh on the next binding pass.
   */
  public abstract void setItem(@Nullable ShowOrderPopupWindow.UIShowOrderItem item);

  @Nullable
  public ShowOrderPopupWindow.UIShowOrderItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component; the view must have been inflated from
   * sport_popwindow_show_order_item or the cast in the overload below fails.
   */
  public static SportPopwindowShowOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPopwindowShowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root and attachToRoot handling is the same as in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportPopwindowShowOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding return the binding built for this layout, which
    // the cast then narrows to this type.
    return (SportPopwindowShowOrderItemBinding)bind(component, view, R.layout.sport_popwindow_show_order_item);
  }

  @Deprecated
  @NonNull
  public static SportPopwindowShowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout into root, attaches it only if attachToRoot is
    // true, and returns the binding for the new tree.
    return (SportPopwindowShowOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_popwindow_show_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportPopwindowShowOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportPopwindowShowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null root and attach false, so the item view is returned without a parent and
    // without layout parameters from any container.
    return (SportPopwindowShowOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_popwindow_show_order_item, null, false, component);
  }
}
