/*
 * Holds typed references to the views of the s_o_fragment_188_bet_record_new layout and the three
 * bindable variables that drive it: a statistics item list, an observable layout manager for the
 * statistics list, and a BasePlatFragmentModel. Callers get an instance through inflate or bind,
 * which go through DataBindingUtil and resolve the layout id to a concrete subclass. Callers then
 * use the setters, which that subclass implements by turning each call into a pending rebind.
 * Getters only return the last value stored and never read the views.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.galvivio.zzcommon.widget.DashDividerView;
import com.galvivio.zzcommon.widget.MatchAnnouncementView;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

import java.util.List;

public abstract class SOFragment188BetRecordNewBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so each stays tied to one view of
   * the single inflated hierarchy for the life of this binding.
   */
  @NonNull
  public final MaterialCardView cvTop;

  @NonNull
  public final DashDividerView divider1;

  @NonNull
  public final DashDividerView divider2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final MatchAnnouncementView mavNotice;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TabLayout selectDayTabs;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvUnSettled;

  /**
   * Set by the subclass setters, so the getter and the next binding pass read the same reference.
   */
  @Bindable
  protected List<BasePlatFragmentModel.StatisticsItem> mStatisticsItems;

  /**
   * Wrapped in an ObservableField so the subclass can listen to it and swap the RecyclerView's
   * layout manager when the field's value changes, not only when a different field object is set.
   */
  @Bindable
  protected ObservableField<RecyclerView.LayoutManager> mStatisticsManager;

  @Bindable
  protected BasePlatFragmentModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount tells ViewDataBinding
   * how many observable listener slots to reserve.
   */
  protected SOFragment188BetRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvTop, DashDividerView divider1,
      DashDividerView divider2, FrameLayout flContent, LinearLayout llBottom,
      ConstraintLayout llTop, MatchAnnouncementView mavNotice, RecyclerView rvStatistics,
      TabLayout selectDayTabs, TextView tvReserve, TextView tvSettled, TextView tvUnSettled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.mavNotice = mavNotice;
    this.rvStatistics = rvStatistics;
    this.selectDayTabs = selectDayTabs;
    this.tvReserve = tvReserve;
    this.tvSettled = tvSettled;
    this.tvUnSettled = tvUnSettled;
  }

  public abstract void setStatisticsItems(
      @Nullable List<BasePlatFragmentModel.StatisticsItem> statisticsItems);

  @Nullable
  public List<BasePlatFragmentModel.StatisticsItem> getStatisticsItems() {
    return mStatisticsItems;
  }

  public abstract void setStatisticsManager(
      @Nullable ObservableField<RecyclerView.LayoutManager> statisticsManager);

  @Nullable
  public ObservableField<RecyclerView.LayoutManager> getStatisticsManager() {
    return mStatisticsManager;
  }

  public abstract void setViewModel(@Nullable BasePlatFragmentModel viewModel);

  @Nullable
  public BasePlatFragmentModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static SOFragment188BetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOFragment188BetRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SOFragment188BetRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOFragment188BetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id lets the binding mapper build the concrete subclass instead of this
    // abstract type.
    return ViewDataBinding.<SOFragment188BetRecordNewBinding>inflateInternal(inflater, R.layout.s_o_fragment_188_bet_record_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SOFragment188BetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SOFragment188BetRecordNewBinding>inflateInternal(inflater, R.layout.s_o_fragment_188_bet_record_new, null, false, component);
  }

  /**
   * The view should be the root of an inflated s_o_fragment_188_bet_record_new layout; the layout
   * id passed below selects the binding class built for it.
   */
  @Deprecated
  public static SOFragment188BetRecordNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SOFragment188BetRecordNewBinding)bind(component, view, R.layout.s_o_fragment_188_bet_record_new);
  }
}
