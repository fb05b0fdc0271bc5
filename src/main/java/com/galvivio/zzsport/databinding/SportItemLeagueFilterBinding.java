/*
 * Declares the data-binding base for the sport_item_league_filter layout: public fields for the
 * league name text, its container, a count text, a checkbox and a logo, plus a bindable
 * UItemLeagueFilter view model. The static inflate and bind methods route through ViewDataBinding
 * with the layout id, and the shortcut overloads fill in the default binding component. Setting
 * the model goes through the abstract setViewModel, whose implementation decides which views
 * refresh, while getViewModel returns the stored reference.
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
import com.galvivio.zzsport.leaguefilter.UItemLeagueFilter;

public abstract class SportItemLeagueFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionText;

  @NonNull
  public final ConstraintLayout competitionTextLayout;

  @NonNull
  public final TextView leagueCount;

  @NonNull
  public final CheckBox leagueFilterCheckBox;

  @NonNull
  public final ImageView leagueLogo;

  @Bindable
  protected UItemLeagueFilter mViewModel;

  protected SportItemLeagueFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView competitionText, ConstraintLayout competitionTextLayout, TextView leagueCount,
      CheckBox leagueFilterCheckBox, ImageView leagueLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionText = competitionText;
    this.competitionTextLayout = competitionTextLayout;
    this.leagueCount = leagueCount;
    this.leagueFilterCheckBox = leagueFilterCheckBox;
    this.leagueLogo = leagueLogo;
  }

  public abstract void setViewModel(@Nullable UItemLeagueFilter viewModel);

  @Nullable
  public UItemLeagueFilter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemLeagueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SportItemLeagueFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call on ViewDataBinding keyed by this layout id, so the
    // caller receives a binding with its view fields already set.
    return ViewDataBinding.<SportItemLeagueFilterBinding>inflateInternal(inflater, R.layout.sport_item_league_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportItemLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemLeagueFilterBinding>inflateInternal(inflater, R.layout.sport_item_league_filter, null, false, component);
  }

  @Deprecated
  public static SportItemLeagueFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sport_item_league_filter; the layout id is
    // passed so ViewDataBinding can pick the matching binding class.
    return (SportItemLeagueFilterBinding)bind(component, view, R.layout.sport_item_league_filter);
  }
}
