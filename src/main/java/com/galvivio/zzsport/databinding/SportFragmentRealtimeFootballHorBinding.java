/*
 * Declares the binding type for the sport_fragment_realtime_football_hor layout, which holds the
 * bindable football view model and offers static factories that either inflate that layout or
 * attach to a view already built from it. Every inflate overload ends in inflateInternal with the
 * same layout id. Both bind overloads cast the base class bind result, so callers receive this
 * abstract type whatever implementation backs it.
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
import com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel;

public abstract class SportFragmentRealtimeFootballHorBinding extends ViewDataBinding {
  /**
   * Bindable so that a change raises a property change under BR.viewModel; the subclass assigns it
   * in setViewModel, and getViewModel returns it as is, null until set.
   */
  @Bindable
  protected FootBallRealTimeViewModel mViewModel;

  protected SportFragmentRealtimeFootballHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FootBallRealTimeViewModel viewModel);

  @Nullable
  public FootBallRealTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentRealtimeFootballHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent and leaves the real work to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeFootballHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and unattached, so no layout params from a container are
    // applied to the root.
    return ViewDataBinding.<SportFragmentRealtimeFootballHorBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_hor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeFootballHorBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_hor, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static SportFragmentRealtimeFootballHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentRealtimeFootballHorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportFragmentRealtimeFootballHorBinding)bind(component, view, R.layout.sport_fragment_realtime_football_hor);
  }
}
