/*
 * Declares the typed view holder for the league search layout sport_activity_league_search_new. It
 * keeps final references to nine of its views and the bindable LeagueSearchViewModel. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind. Either way, the caller gets the concrete subclass that the data
 * binding runtime maps to the layout. That subclass fills the fields through the protected
 * constructor and implements setViewModel.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.CenterTitleView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.leaguefilter.LeagueSearchViewModel;
import com.galvivio.zzsport.leaguefilter.TagRecyclerView;

public abstract class SportActivityLeagueSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final StatusViewLayout historyStatusViewLayout;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearchHistoryClear;

  @NonNull
  public final ImageView ivStartRed;

  @NonNull
  public final TagRecyclerView rvSearchHistory;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final CenterTitleView titleView;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  /**
   * Written through the subclass's setViewModel and read by getViewModel and the subclass during
   * rebinding; it stays null until a view model is supplied.
   */
  @Bindable
  protected LeagueSearchViewModel mViewModel;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount tells the base
   * class how many observable slots to reserve for updateRegistration and
   * updateLiveDataRegistration.
   */
  protected SportActivityLeagueSearchNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchHistory, StatusViewLayout historyStatusViewLayout,
      ImageView ivClearHistory, ImageView ivSearchHistoryClear, ImageView ivStartRed,
      TagRecyclerView rvSearchHistory, EditText searchView, CenterTitleView titleView,
      TextView tvSearchHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchHistory = clSearchHistory;
    this.historyStatusViewLayout = historyStatusViewLayout;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchHistoryClear = ivSearchHistoryClear;
    this.ivStartRed = ivStartRed;
    this.rvSearchHistory = rvSearchHistory;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  public abstract void setViewModel(@Nullable LeagueSearchViewModel viewModel);

  @Nullable
  public LeagueSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent; attachToRoot has
   * the usual LayoutInflater meaning, adding the inflated tree to root when true.
   */
  @NonNull
  public static SportActivityLeagueSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static SportActivityLeagueSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_league_search_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_league_search_new, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static SportActivityLeagueSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityLeagueSearchNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportActivityLeagueSearchNewBinding)bind(component, view, R.layout.sport_activity_league_search_new);
  }
}
