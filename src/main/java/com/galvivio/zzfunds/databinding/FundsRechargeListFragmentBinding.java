/*
 * Abstract data-binding holder for the funds_recharge_list_fragment layout: it keeps final
 * references to eleven views from that layout plus a bindable RechargeViewModel2 slot. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The object that comes back is the concrete subclass the binding library
 * maps to that id. That subclass implements setViewModel and fills the view fields through the
 * protected constructor.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;

public abstract class FundsRechargeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView categoryView;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final TextView ivCourseHint;

  @NonNull
  public final AppCompatImageView ivExpend;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final FrameLayout vExpend;

  @NonNull
  public final View viewSpace;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it unchanged, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected RechargeViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored exactly as passed, so the subclass must pass them in this parameter order.
   */
  protected FundsRechargeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryLayout, TextView categoryTitle, RecyclerView categoryView,
      LinearLayout courseLayout, TextView ivCourseHint, AppCompatImageView ivExpend,
      FrameLayout llContent, NestedScrollView scrollView, StatusViewLayout statusViewLayout,
      FrameLayout vExpend, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.categoryTitle = categoryTitle;
    this.categoryView = categoryView;
    this.courseLayout = courseLayout;
    this.ivCourseHint = ivCourseHint;
    this.ivExpend = ivExpend;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.statusViewLayout = statusViewLayout;
    this.vExpend = vExpend;
    this.viewSpace = viewSpace;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel2 viewModel);

  @Nullable
  public RechargeViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundsRechargeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default DataBindingComponent DataBindingUtil holds, which is null
    // unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsRechargeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null; the
    // result is always the binding for the inflated layout, not for root.
    return ViewDataBinding.<FundsRechargeListFragmentBinding>inflateInternal(inflater, R.layout.funds_recharge_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FundsRechargeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsRechargeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FundsRechargeListFragmentBinding>inflateInternal(inflater, R.layout.funds_recharge_list_fragment, null, false, component);
  }

  public static FundsRechargeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsRechargeListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of funds_recharge_list_fragment; the cast relies on the library
    // mapping that layout id to this binding type.
    return (FundsRechargeListFragmentBinding)bind(component, view, R.layout.funds_recharge_list_fragment);
  }
}
