/*
 * Binds the bet record list layout to a BaseOrderListFragmentModel, exposing its list, status and
 * refresh views as public fields and keeping the current model in mViewModel. Each inflate and
 * bind factory ends in ViewDataBinding with R.layout.s_o_fragment_bet_record_list, and the
 * overloads without a component fill in DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel and the logic that pushes model values into the views.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.model.BaseOrderListFragmentModel;

public abstract class SOFragmentBetRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected BaseOrderListFragmentModel mViewModel;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected SOFragmentBetRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, StatusViewLayout statusLayout, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.statusLayout = statusLayout;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable BaseOrderListFragmentModel viewModel);

  @Nullable
  public BaseOrderListFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOFragmentBetRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may be null when the app never set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOFragmentBetRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<SOFragmentBetRecordListBinding>inflateInternal(inflater, R.layout.s_o_fragment_bet_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static SOFragmentBetRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOFragmentBetRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<SOFragmentBetRecordListBinding>inflateInternal(inflater, R.layout.s_o_fragment_bet_record_list, null, false, component);
  }

  public static SOFragmentBetRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOFragmentBetRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an already inflated
    // s_o_fragment_bet_record_list layout.
    return (SOFragmentBetRecordListBinding)bind(component, view, R.layout.s_o_fragment_bet_record_list);
  }
}
