/*
 * Declares twelve TextViews for the football live statistics layout and a viewModel variable of
 * type FootBallRealTimeViewModel, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the sport_fragment_realtime_football_ver layout. bind hands
 * an existing root to ViewDataBinding.bind. The library returns the subclass registered for that
 * layout, which passes the views to the protected constructor and implements setViewModel.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_fragment_realtime_football_ver. Football live stats: attacks, dangerous attacks, possession, corners and cards per side.
 */
public abstract class SportFragmentRealtimeFootballVerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAttackAway;

  @NonNull
  public final android.widget.TextView tvAttackHome;

  @NonNull
  public final android.widget.TextView tvAwayCorner;

  @NonNull
  public final android.widget.TextView tvAwayRed;

  @NonNull
  public final android.widget.TextView tvAwayYellow;

  @NonNull
  public final android.widget.TextView tvControlAway;

  @NonNull
  public final android.widget.TextView tvControlHome;

  @NonNull
  public final android.widget.TextView tvDangerAttackAway;

  @NonNull
  public final android.widget.TextView tvDangerAttackHome;

  @NonNull
  public final android.widget.TextView tvHomeCorner;

  @NonNull
  public final android.widget.TextView tvHomeRed;

  @NonNull
  public final android.widget.TextView tvHomeYellow;

  @Bindable
  protected com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel mViewModel;

  /**
   * All twelve views share the TextView type and are stored by position, in alphabetical order of
   * their names rather than grouped by side. A subclass that swaps two arguments still compiles
   * and shows one side's figure under the other side.
   */
  protected SportFragmentRealtimeFootballVerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAttackAway, android.widget.TextView tvAttackHome, android.widget.TextView tvAwayCorner, android.widget.TextView tvAwayRed, android.widget.TextView tvAwayYellow, android.widget.TextView tvControlAway, android.widget.TextView tvControlHome, android.widget.TextView tvDangerAttackAway, android.widget.TextView tvDangerAttackHome, android.widget.TextView tvHomeCorner, android.widget.TextView tvHomeRed, android.widget.TextView tvHomeYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttackAway = tvAttackAway;
    this.tvAttackHome = tvAttackHome;
    this.tvAwayCorner = tvAwayCorner;
    this.tvAwayRed = tvAwayRed;
    this.tvAwayYellow = tvAwayYellow;
    this.tvControlAway = tvControlAway;
    this.tvControlHome = tvControlHome;
    this.tvDangerAttackAway = tvDangerAttackAway;
    this.tvDangerAttackHome = tvDangerAttackHome;
    this.tvHomeCorner = tvHomeCorner;
    this.tvHomeRed = tvHomeRed;
    this.tvHomeYellow = tvHomeYellow;
  }

  /**
   * getViewModel reads mViewModel, so it reflects whatever this implementation stores there.
   */
  public abstract void setViewModel(@Nullable com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel viewModel);

  @Nullable
  public com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentRealtimeFootballVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that binding adapters supplied through DataBindingUtil apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeFootballVerBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_ver, root, attachToRoot, component);
  }

  @NonNull
  public static SportFragmentRealtimeFootballVerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and pass it unchanged to
    // inflateInternal.
    return ViewDataBinding.<SportFragmentRealtimeFootballVerBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_ver, null, false, component);
  }

  public static SportFragmentRealtimeFootballVerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentRealtimeFootballVerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result of the library lookup is cast
    // to this type.
    return (SportFragmentRealtimeFootballVerBinding)bind(component, view, R.layout.sport_fragment_realtime_football_ver);
  }
}
