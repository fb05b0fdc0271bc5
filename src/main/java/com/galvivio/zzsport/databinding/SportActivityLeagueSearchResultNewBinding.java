/*
 * Declares a second typed view holder, for the layout sport_activity_league_search_result_new. It
 * has the same four view fields and LeagueSearchResultViewModel variable as the other result
 * binding. The static inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads end in ViewDataBinding.bind. Both return whatever concrete subclass
 * the data binding runtime maps to this layout. That subclass fills the fields through the
 * protected constructor and implements setViewModel.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.CenterTitleView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel;

public abstract class SportActivityLeagueSearchResultNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcSearchResult;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final CenterTitleView titleView;

  @NonNull
  public final TextView tvCount;

  /**
   * Written via the subclass's setViewModel; getViewModel returns it, or null before one is set.
   */
  @Bindable
  protected LeagueSearchResultViewModel mViewModel;

  /**
   * _localFieldCount reserves the observable slots the subclass registers.
   */
  protected SportActivityLeagueSearchResultNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcSearchResult, StatusViewLayout statusViewLayout,
      CenterTitleView titleView, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcSearchResult = rcSearchResult;
    this.statusViewLayout = statusViewLayout;
    this.titleView = titleView;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable LeagueSearchResultViewModel viewModel);

  @Nullable
  public LeagueSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shorthand for the four-argument inflate with the default DataBindingComponent.
   */
  @NonNull
  public static SportActivityLeagueSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static SportActivityLeagueSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_league_search_result_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_league_search_result_new, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout rather than inflating a new one.
   */
  public static SportActivityLeagueSearchResultNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityLeagueSearchResultNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportActivityLeagueSearchResultNewBinding)bind(component, view, R.layout.sport_activity_league_search_result_new);
  }
}
