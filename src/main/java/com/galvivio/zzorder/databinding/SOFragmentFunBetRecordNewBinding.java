/*
 * Declares the view fields and the viewModel variable for the s_o_fragment_fun_bet_record_new
 * layout, plus the static inflate and bind entry points. Each entry point without a component
 * argument delegates to its overload with DataBindingUtil's default component. The inflate
 * variants create a new view tree, and the bind variants attach to an existing one; both return a
 * concrete subclass that implements setViewModel.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lp.st.base.list.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.FunBetRecordVM;

public abstract class SOFragmentFunBetRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvTop;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TabLayout selectDayTabs;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout vTimeSelectAnchor;

  @Bindable
  protected FunBetRecordVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and each view is
   * stored once, so the fields stay fixed for the binding's life.
   */
  protected SOFragmentFunBetRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvTop, ConstraintLayout fragmentLayout,
      RecyclerView recyclerView, RecyclerView rvStatistics, TabLayout selectDayTabs,
      StatusViewLayout statusViewLayout, SmartRefreshLayout swipeRefresh,
      FrameLayout vTimeSelectAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.fragmentLayout = fragmentLayout;
    this.recyclerView = recyclerView;
    this.rvStatistics = rvStatistics;
    this.selectDayTabs = selectDayTabs;
    this.statusViewLayout = statusViewLayout;
    this.swipeRefresh = swipeRefresh;
    this.vTimeSelectAnchor = vTimeSelectAnchor;
  }

  public abstract void setViewModel(@Nullable FunBetRecordVM viewModel);

  @Nullable
  public FunBetRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOFragmentFunBetRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOFragmentFunBetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree is inflated but not attached; the caller
    // must add the root view itself.
    return ViewDataBinding.<SOFragmentFunBetRecordNewBinding>inflateInternal(inflater, R.layout.s_o_fragment_fun_bet_record_new, null, false, component);
  }

  @NonNull
  public static SOFragmentFunBetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOFragmentFunBetRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bind, or binding an inflated view would fail to
    // resolve.
    return ViewDataBinding.<SOFragmentFunBetRecordNewBinding>inflateInternal(inflater, R.layout.s_o_fragment_fun_bet_record_new, root, attachToRoot, component);
  }

  public static SOFragmentFunBetRecordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOFragmentFunBetRecordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout; a view from another layout yields
    // a different binding type.
    return (SOFragmentFunBetRecordNewBinding)bind(component, view, R.layout.s_o_fragment_fun_bet_record_new);
  }
}
