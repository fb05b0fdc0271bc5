/*
 * Declares the binding type for the sport_item_search_result_sport layout. It exposes the
 * ivStartRed image view and holds the bound SportItem, while a subclass implements setItem and
 * updates the views. The static inflate and bind methods build instances from that layout. The
 * overloads without a component argument delegate to those that take one, passing the default
 * component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.leaguefilter.SportItem;

public abstract class SportItemSearchResultSportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartRed;

  /**
   * Written by the subclass's setItem. getItem returns it, or null until an item is set.
   */
  @Bindable
  protected SportItem mItem;

  protected SportItemSearchResultSportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStartRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartRed = ivStartRed;
  }

  public abstract void setItem(@Nullable SportItem item);

  @Nullable
  public SportItem getItem() {
    return mItem;
  }

  @NonNull
  public static SportItemSearchResultSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemSearchResultSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportItemSearchResultSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true. The inflate
    // overload below passes a null root and false, so the view stays detached.
    return ViewDataBinding.<SportItemSearchResultSportBinding>inflateInternal(inflater, R.layout.sport_item_search_result_sport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportItemSearchResultSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemSearchResultSportBinding>inflateInternal(inflater, R.layout.sport_item_search_result_sport, null, false, component);
  }

  public static SportItemSearchResultSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemSearchResultSportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sport_item_search_result_sport.
    return (SportItemSearchResultSportBinding)bind(component, view, R.layout.sport_item_search_result_sport);
  }
}
