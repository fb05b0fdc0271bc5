/*
 * Holds the view reference and the view-model variable for the s_o_fragment_188_settled_bet_record
 * layout, whose one view field is a NoSlidingViewPager. The inflate and bind overloads go through
 * DataBindingUtil and resolve the layout id to a concrete subclass. setViewModel is left to that
 * subclass to store a BaseViewModel, which getViewModel returns.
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

import com.lp.st.base.viewmodel.BaseViewModel;
import com.galvivio.zzcommon.widget.NoSlidingViewPager;
import com.galvivio.zzorder.R;

public abstract class SOFragment188SettledBetRecordBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the inflated hierarchy.
   */
  @NonNull
  public final NoSlidingViewPager vpTab;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable listener slots.
   */
  protected SOFragment188SettledBetRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoSlidingViewPager vpTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpTab = vpTab;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shorter overloads fill in DataBindingUtil's default component and forward to the
   * deprecated forms, which inflate by layout id.
   */
  @NonNull
  public static SOFragment188SettledBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOFragment188SettledBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SOFragment188SettledBetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOFragment188SettledBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SOFragment188SettledBetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_188_settled_bet_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SOFragment188SettledBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SOFragment188SettledBetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_188_settled_bet_record, null, false, component);
  }

  /**
   * The view should be the root of this layout; the layout id passed below decides which binding
   * class is built for it.
   */
  @Deprecated
  public static SOFragment188SettledBetRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SOFragment188SettledBetRecordBinding)bind(component, view, R.layout.s_o_fragment_188_settled_bet_record);
  }
}
