/*
 * Holds the view references and the view model slot of the binding for layout
 * s_o_activity_fun_bet_record_detail_new, along with static factories that create it. inflate
 * builds the layout's views and the binding in one step, and bind attaches to a view tree of that
 * layout that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. A subclass fills the final view fields
 * through the protected constructor and supplies setViewModel.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.galvivio.zzorder.fun.FunBetRecordDetailVM;

/**
 * Base class for generated data-bind classes. Do not instantiate this class
 * explicitly.
 */
public abstract class SOActivityFunBetRecordDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final ConstraintLayout statCard;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabCancel;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final TextView tabSettled;

  @NonNull
  public final TextView tabUnsettled;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected FunBetRecordDetailVM mViewModel;

  /**
   * _localFieldCount is the number of observable ids the subclass tracks. Every view is stored
   * exactly as passed, and since the fields are final they stay fixed for the life of the binding.
   */
  protected SOActivityFunBetRecordDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivService, RecyclerView rvList,
      RecyclerView rvStatistics, ConstraintLayout statCard, StatusViewLayout statusLayout,
      SmartRefreshLayout swipeLayout, TextView tabAll, TextView tabCancel, LinearLayout tabRow,
      TextView tabSettled, TextView tabUnsettled, RelativeLayout titleBar,
      ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivService = ivService;
    this.rvList = rvList;
    this.rvStatistics = rvStatistics;
    this.statCard = statCard;
    this.statusLayout = statusLayout;
    this.swipeLayout = swipeLayout;
    this.tabAll = tabAll;
    this.tabCancel = tabCancel;
    this.tabRow = tabRow;
    this.tabSettled = tabSettled;
    this.tabUnsettled = tabUnsettled;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable FunBetRecordDetailVM viewModel);

  @Nullable
  public FunBetRecordDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOActivityFunBetRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOActivityFunBetRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SOActivityFunBetRecordDetailNewBinding>inflateInternal(inflater, R.layout.s_o_activity_fun_bet_record_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static SOActivityFunBetRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOActivityFunBetRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SOActivityFunBetRecordDetailNewBinding>inflateInternal(inflater, R.layout.s_o_activity_fun_bet_record_detail_new, null, false, component);
  }

  public static SOActivityFunBetRecordDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOActivityFunBetRecordDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding the given view as this layout id to this type.
    return (SOActivityFunBetRecordDetailNewBinding)bind(component, view, R.layout.s_o_activity_fun_bet_record_detail_new);
  }
}
