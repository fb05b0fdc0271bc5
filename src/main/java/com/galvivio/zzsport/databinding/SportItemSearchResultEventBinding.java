/*
 * Declares the typed binding for a search result event row: thirteen view fields plus four
 * bindable variables whose setters are left abstract. The getters return the stored variables. The
 * static inflate and bind methods create or attach a binding for the
 * sport_item_search_result_event layout, falling back to DataBindingUtil's default component when
 * none is passed.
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

import com.galvivio.zzcommon.source.sport.stream.EventsStreamData;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel;

public abstract class SportItemSearchResultEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLive;

  @NonNull
  public final ImageView ivAwayIcon;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvScoreDivider;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVs;

  /**
   * The bindable variables are protected so a concrete binding can store into them. The getters
   * return them as stored, so each stays null until its setter is called.
   */
  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected EventsStreamData mItem;

  @Bindable
  protected String mNumTime;

  @Bindable
  protected LeagueSearchResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding will watch.
   * The views arrive by position and must match the declared parameter order.
   */
  protected SportItemSearchResultEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLive, ImageView ivAwayIcon,
      ImageView ivHomeIcon, TextView tvAwayName, TextView tvAwayScore, TextView tvGameTime,
      TextView tvHomeName, TextView tvHomeScore, TextView tvLeague, TextView tvProcess,
      TextView tvScoreDivider, TextView tvStartTime, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLive = constraintLive;
    this.ivAwayIcon = ivAwayIcon;
    this.ivHomeIcon = ivHomeIcon;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvGameTime = tvGameTime;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLeague = tvLeague;
    this.tvProcess = tvProcess;
    this.tvScoreDivider = tvScoreDivider;
    this.tvStartTime = tvStartTime;
    this.tvVs = tvVs;
  }

  /**
   * Each setter is abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setItem(@Nullable EventsStreamData item);

  @Nullable
  public EventsStreamData getItem() {
    return mItem;
  }

  public abstract void setNumTime(@Nullable String numTime);

  @Nullable
  public String getNumTime() {
    return mNumTime;
  }

  public abstract void setViewModel(@Nullable LeagueSearchResultViewModel viewModel);

  @Nullable
  public LeagueSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the same default component, but lets the caller choose a parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step. This overload and
    // the one below take an explicit component and are marked deprecated.
    return ViewDataBinding.<SportItemSearchResultEventBinding>inflateInternal(inflater, R.layout.sport_item_search_result_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportItemSearchResultEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root gets no parent layout params.
    return ViewDataBinding.<SportItemSearchResultEventBinding>inflateInternal(inflater, R.layout.sport_item_search_result_event, null, false, component);
  }

  public static SportItemSearchResultEventBinding bind(@NonNull View view) {
    // This binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemSearchResultEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding through the layout id, and the result is cast to this
    // type.
    return (SportItemSearchResultEventBinding)bind(component, view, R.layout.sport_item_search_result_event);
  }
}
