/*
 * Abstract data-binding class for sport_item_odds_play that exposes four views and the
 * UIOddPlayItem variable. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which create the generated implementation for that layout. That implementation
 * supplies setItem.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.odds.UIOddPlayItem;

public abstract class SportItemOddsPlayBinding extends ViewDataBinding {
  @NonNull
  public final View ivArrow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView oddName;

  @NonNull
  public final ConstraintLayout rlExpanded;

  @Bindable
  protected UIOddPlayItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation will
   * register.
   */
  protected SportItemOddsPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivArrow, ImageView ivTop, TextView oddName, ConstraintLayout rlExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivTop = ivTop;
    this.oddName = oddName;
    this.rlExpanded = rlExpanded;
  }

  public abstract void setItem(@Nullable UIOddPlayItem item);

  @Nullable
  public UIOddPlayItem getItem() {
    return mItem;
  }

  @NonNull
  public static SportItemOddsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemOddsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent overload inflates detached from any ViewGroup, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<SportItemOddsPlayBinding>inflateInternal(inflater, R.layout.sport_item_odds_play, null, false, component);
  }

  @NonNull
  public static SportItemOddsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemOddsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemOddsPlayBinding>inflateInternal(inflater, R.layout.sport_item_odds_play, parent, attachToParent, component);
  }

  public static SportItemOddsPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemOddsPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of sport_item_odds_play; the returned binding is cast to this
    // type.
    return (SportItemOddsPlayBinding)bind(component, view, R.layout.sport_item_odds_play);
  }
}
