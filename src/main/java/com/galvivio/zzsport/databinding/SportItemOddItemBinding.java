/*
 * Declares the view fields of the odds selection layout and its UIOddItem variable; a subclass
 * supplies setItem and the rebind logic. The static inflate and bind methods pass through
 * ViewDataBinding with R.layout.sport_item_odd_item. The forms without a component use
 * DataBindingUtil's default component.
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
 * Holder for sport_item_odd_item. One selection of a detail odds market (name, odds value, change arrow, lock).
 */
public abstract class SportItemOddItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final android.widget.TextView dinAlternateBoldView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutOdd;

  @NonNull
  public final android.widget.FrameLayout llRoot;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie;

  /**
   * Read back by getItem and set through the subclass's setItem; null until then.
   */
  @Bindable
  protected com.galvivio.zzsport.detail.fragment.odds.UIOddItem mItem;

  /**
   * _localFieldCount sizes the base class's observed-field table; the six views arrive already
   * cast and are stored once in the final fields.
   */
  protected SportItemOddItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView dinAlternateBoldView, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout layoutOdd, android.widget.FrameLayout llRoot, com.airbnb.lottie.LottieAnimationView lottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dinAlternateBoldView = dinAlternateBoldView;
    this.imageView = imageView;
    this.layoutOdd = layoutOdd;
    this.llRoot = llRoot;
    this.lottie = lottie;
  }

  /**
   * Abstract: the implementation records the item and schedules a rebind; null is permitted.
   */
  public abstract void setItem(@Nullable com.galvivio.zzsport.detail.fragment.odds.UIOddItem item);

  @Nullable
  public com.galvivio.zzsport.detail.fragment.odds.UIOddItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot true adds the row to root; false lets root only supply layout parameters.
   */
  @NonNull
  public static SportItemOddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an untyped component; inside inflateInternal, the layout id
   * selects this binding type.
   */
  @Deprecated
  @NonNull
  public static SportItemOddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportItemOddItemBinding>inflateInternal(inflater, R.layout.sport_item_odd_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportItemOddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: null root and no attach, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static SportItemOddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SportItemOddItemBinding>inflateInternal(inflater, R.layout.sport_item_odd_item, null, false, component);
  }

  public static SportItemOddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must belong to this layout; the cast narrows the general binding returned by the base
   * bind.
   */
  @Deprecated
  public static SportItemOddItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportItemOddItemBinding)bind(component, view, R.layout.sport_item_odd_item);
  }
}
