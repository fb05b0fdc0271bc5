/*
 * Declares the binding type for the s_o_activity_fun_bet_record_detail layout. It exposes eleven
 * views as public final fields, fixed once in the constructor, so callers reach the header texts,
 * the status area, the list and the refresh container without lookups. It also holds one bindable
 * FunBetRecordDetailVM, which subclasses bind through setViewModel. Every inflate and bind
 * overload reaches ViewDataBinding with this layout id and uses DataBindingUtil's default
 * component when none is given.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.FunBetRecordDetailVM;

public abstract class SOActivityFunBetRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvBetAmountStatistics1;

  @NonNull
  public final TextView tvBetAmountStatistics2;

  @NonNull
  public final TextView tvBetAmountStatistics3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalBetCount;

  /**
   * Written only through the subclass's setViewModel; the getter returns the last value set and is
   * null before any is set.
   */
  @Bindable
  protected FunBetRecordDetailVM mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this parameter order.
   */
  protected SOActivityFunBetRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearTop, LinearLayout llStatus, RecyclerView rvList,
      StatusViewLayout statusLayout, TextView statusText, SmartRefreshLayout swipeLayout,
      TextView tvBetAmountStatistics1, TextView tvBetAmountStatistics2,
      TextView tvBetAmountStatistics3, TextView tvTime, TextView tvTotalBetCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTop = linearTop;
    this.llStatus = llStatus;
    this.rvList = rvList;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.swipeLayout = swipeLayout;
    this.tvBetAmountStatistics1 = tvBetAmountStatistics1;
    this.tvBetAmountStatistics2 = tvBetAmountStatistics2;
    this.tvBetAmountStatistics3 = tvBetAmountStatistics3;
    this.tvTime = tvTime;
    this.tvTotalBetCount = tvTotalBetCount;
  }

  public abstract void setViewModel(@Nullable FunBetRecordDetailVM viewModel);

  @Nullable
  public FunBetRecordDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOActivityFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOActivityFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOActivityFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller must set it as content or add
    // it somewhere.
    return (SOActivityFunBetRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.s_o_activity_fun_bet_record_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SOActivityFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SOActivityFunBetRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.s_o_activity_fun_bet_record_detail, root, attachToRoot, component);
  }

  public static SOActivityFunBetRecordDetailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOActivityFunBetRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from s_o_activity_fun_bet_record_detail.
    return (SOActivityFunBetRecordDetailBinding) ViewDataBinding.bind(component, view, R.layout.s_o_activity_fun_bet_record_detail);
  }
}
