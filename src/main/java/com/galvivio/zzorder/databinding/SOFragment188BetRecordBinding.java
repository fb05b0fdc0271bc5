/*
 * Declares the data-binding holder for the bet-record fragment layout. The constructor receives
 * eleven views once and exposes them as final fields, and getViewModel reads back the model field.
 * A concrete subclass supplies setViewModel and the binding logic. Every inflate and bind overload
 * goes to the framework with the s_o_fragment_188_bet_record layout id, using the default binding
 * component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.MatchAnnouncementView;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

public abstract class SOFragment188BetRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MatchAnnouncementView mavNotice;

  @NonNull
  public final TextView tvBetAmountStatistics;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvTotalBetCount;

  @NonNull
  public final TextView tvUnSettled;

  @Bindable
  protected BasePlatFragmentModel mViewModel;

  protected SOFragment188BetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout llBottom, LinearLayout llDate, LinearLayout llRoot,
      LinearLayout llTop, MatchAnnouncementView mavNotice, TextView tvBetAmountStatistics,
      TextView tvReserve, TextView tvSettled, TextView tvTotalBetCount, TextView tvUnSettled) {
    // _localFieldCount is the number of observable fields the concrete binding tracks, passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.mavNotice = mavNotice;
    this.tvBetAmountStatistics = tvBetAmountStatistics;
    this.tvReserve = tvReserve;
    this.tvSettled = tvSettled;
    this.tvTotalBetCount = tvTotalBetCount;
    this.tvUnSettled = tvUnSettled;
  }

  public abstract void setViewModel(@Nullable BasePlatFragmentModel viewModel);

  @Nullable
  public BasePlatFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOFragment188BetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOFragment188BetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SOFragment188BetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as a plain Object; the non-deprecated overloads above supply
    // DataBindingUtil's default component here.
    return ViewDataBinding.<SOFragment188BetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_188_bet_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SOFragment188BetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SOFragment188BetRecordBinding>inflateInternal(inflater, R.layout.s_o_fragment_188_bet_record, null, false, component);
  }

  public static SOFragment188BetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOFragment188BetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since bind resolves the
    // concrete binding from that layout id.
    return (SOFragment188BetRecordBinding)bind(component, view, R.layout.s_o_fragment_188_bet_record);
  }
}
