/*
 * Binds the fun bet record layout to a FunBetRecordVM, exposing eleven of its views as public
 * fields and keeping the current model in mViewModel. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.s_o_fragment_fun_bet_record, and the overloads without a component
 * fill in DataBindingUtil's default component. A concrete subclass must supply setViewModel and
 * push the model's values into the views.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.FunBetRecordVM;

public abstract class SOFragmentFunBetRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvBetAmountStatistics1;

  @NonNull
  public final TextView tvBetAmountStatistics2;

  @NonNull
  public final TextView tvBetAmountStatistics3;

  @NonNull
  public final TextView tvTotalBetCount;

  @Bindable
  protected FunBetRecordVM mViewModel;

  /**
   * The subclass finds all eleven views and passes them in; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected SOFragmentFunBetRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, LinearLayout fragmentLayout, LinearLayout llTime,
      RecyclerView recyclerView, StatusViewLayout statusViewLayout, SmartRefreshLayout swipeRefresh,
      TextView timeText, TextView tvBetAmountStatistics1, TextView tvBetAmountStatistics2,
      TextView tvBetAmountStatistics3, TextView tvTotalBetCount) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.fragmentLayout = fragmentLayout;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.statusViewLayout = statusViewLayout;
    this.swipeRefresh = swipeRefresh;
    this.timeText = timeText;
    this.tvBetAmountStatistics1 = tvBetAmountStatistics1;
    this.tvBetAmountStatistics2 = tvBetAmountStatistics2;
    this.tvBetAmountStatistics3 = tvBetAmountStatistics3;
    this.tvTotalBetCount = tvTotalBetCount;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind so the views show the new
   * values.
   */
  public abstract void setViewModel(@Nullable FunBetRecordVM viewModel);

  @Nullable
  public FunBetRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOFragmentFunBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may be null when the app never set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOFragmentFunBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<SOFragmentFunBetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_fun_bet_record, root, attachToRoot, component);
  }

  @NonNull
  public static SOFragmentFunBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOFragmentFunBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<SOFragmentFunBetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_fun_bet_record, null, false, component);
  }

  public static SOFragmentFunBetRecordBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOFragmentFunBetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an already inflated s_o_fragment_fun_bet_record
    // layout.
    return (SOFragmentFunBetRecordBinding)bind(component, view, R.layout.s_o_fragment_fun_bet_record);
  }
}
