/*
 * Declares the typed view holder for the league search result layout
 * sport_activity_league_search_result. It holds final references to the result list, status
 * layout, title view and count label, plus the bindable LeagueSearchResultViewModel. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. The concrete subclass returned at runtime fills the
 * fields through the protected constructor and implements setViewModel.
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

public abstract class SportActivityLeagueSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcSearchResult;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final CenterTitleView titleView;

  @NonNull
  public final TextView tvCount;

  /**
   * Written through the subclass's setViewModel and returned by getViewModel; null until a view
   * model is supplied.
   */
  @Bindable
  protected LeagueSearchResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs for tracking view model
   * fields.
   */
  protected SportActivityLeagueSearchResultBinding(Object _bindingComponent, View _root,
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
   * Delegates to the four-argument form using the default DataBindingComponent.
   */
  @NonNull
  public static SportActivityLeagueSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static SportActivityLeagueSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_league_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_league_search_result, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout.
   */
  public static SportActivityLeagueSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityLeagueSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportActivityLeagueSearchResultBinding)bind(component, view, R.layout.sport_activity_league_search_result);
  }
}
