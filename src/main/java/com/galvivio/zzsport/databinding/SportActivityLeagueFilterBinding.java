/*
 * Declares the league-filter screen's binding type: nine named views from
 * sport_activity_league_filter plus a bindable LeagueFilterViewModel. A subclass finds the views
 * and passes them to the constructor, and that subclass implements setViewModel. Callers get an
 * instance from the static inflate overloads, which create the layout, or from the bind overloads,
 * which wrap a view already inflated from that layout. Every overload routes through a
 * DataBindingUtil or ViewDataBinding entry point with the same layout resource.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.leaguefilter.LeagueFilterViewModel;

/**
 * Holds the views exposed to callers. The concrete subclass supplies the view lookups and the
 * binding logic.
 */
public abstract class SportActivityLeagueFilterBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final ConstraintLayout filterBottomContainer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInvert;

  @Bindable
  protected LeagueFilterViewModel mViewModel;

  /**
   * Only stores the views. _localFieldCount is the number of observables the subclass watches and
   * is passed on to ViewDataBinding.
   */
  protected SportActivityLeagueFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZButton btnComfirm, ConstraintLayout filterBottomContainer, View line,
      LinearLayout llAll, RecyclerView recyclerView, EditText searchView,
      StatusViewLayout statusViewLayout, TitleView titleView, TextView tvInvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.filterBottomContainer = filterBottomContainer;
    this.line = line;
    this.llAll = llAll;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.statusViewLayout = statusViewLayout;
    this.titleView = titleView;
    this.tvInvert = tvInvert;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind, so the views pick
   * up its values.
   */
  public abstract void setViewModel(@Nullable LeagueFilterViewModel viewModel);

  @Nullable
  public LeagueFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportActivityLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportActivityLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sport_activity_league_filter into root; attachToRoot decides whether the new view
    // is added to root or root only supplies layout parameters.
    return ViewDataBinding.<SportActivityLeagueFilterBinding>inflateInternal(inflater, R.layout.sport_activity_league_filter, root, attachToRoot, component);
  }

  @NonNull
  public static SportActivityLeagueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportActivityLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<SportActivityLeagueFilterBinding>inflateInternal(inflater, R.layout.sport_activity_league_filter, null, false, component);
  }

  public static SportActivityLeagueFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityLeagueFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from sport_activity_league_filter and casts the
    // result to this type.
    return (SportActivityLeagueFilterBinding)bind(component, view, R.layout.sport_activity_league_filter);
  }
}
