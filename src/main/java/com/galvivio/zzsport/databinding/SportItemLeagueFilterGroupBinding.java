/*
 * Declares the data-binding base for the sport_item_league_filter_group header layout, exposing an
 * accent image, an arrow image, a checkbox, the header container and a title text, along with a
 * bindable LeagueFilterGroupItem view model. Every static factory ends in ViewDataBinding with
 * this layout id, and the overloads without a component pass DataBindingUtil's default one.
 * Subclasses supply setViewModel and so decide how the model reaches the views, while getViewModel
 * only hands back the stored field.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.leaguefilter.LeagueFilterGroupItem;

public abstract class SportItemLeagueFilterGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupAccent;

  @NonNull
  public final ImageView groupArrow;

  @NonNull
  public final CheckBox groupCheckBox;

  @NonNull
  public final ConstraintLayout groupHeaderContent;

  @NonNull
  public final TextView groupTitle;

  /**
   * Holds the model last passed to setViewModel; it is null until one is set, and getViewModel
   * reports it as is.
   */
  @Bindable
  protected LeagueFilterGroupItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may track for this layout.
   */
  protected SportItemLeagueFilterGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView groupAccent, ImageView groupArrow, CheckBox groupCheckBox,
      ConstraintLayout groupHeaderContent, TextView groupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAccent = groupAccent;
    this.groupArrow = groupArrow;
    this.groupCheckBox = groupCheckBox;
    this.groupHeaderContent = groupHeaderContent;
    this.groupTitle = groupTitle;
  }

  public abstract void setViewModel(@Nullable LeagueFilterGroupItem viewModel);

  @Nullable
  public LeagueFilterGroupItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemLeagueFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemLeagueFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use only on a view already inflated from sport_item_league_filter_group, because the overload
   * below casts the result to this type.
   */
  public static SportItemLeagueFilterGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemLeagueFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportItemLeagueFilterGroupBinding>inflateInternal(inflater, R.layout.sport_item_league_filter_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportItemLeagueFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemLeagueFilterGroupBinding>inflateInternal(inflater, R.layout.sport_item_league_filter_group, null, false, component);
  }

  @Deprecated
  public static SportItemLeagueFilterGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout before the cast.
    return (SportItemLeagueFilterGroupBinding)bind(component, view, R.layout.sport_item_league_filter_group);
  }
}
