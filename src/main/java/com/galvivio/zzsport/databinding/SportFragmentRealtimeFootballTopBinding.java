/*
 * Declares the binding type for the top football layout, exposing the container, three circular
 * progress bars and three text views as fields, plus the bindable football view model. The
 * protected constructor receives those views already located and cast by the implementation and
 * only stores them. The static factories either inflate sport_fragment_realtime_football_top or
 * bind an existing view of it, with the short overloads using DataBindingUtil's default component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel;
import com.galvivio.zzsport.widget.CircleProgressBar;

public abstract class SportFragmentRealtimeFootballTopBinding extends ViewDataBinding {
  /**
   * Public final view references let callers reach these views directly; each is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout midContainer;

  @NonNull
  public final CircleProgressBar spAttack;

  @NonNull
  public final CircleProgressBar spControlControl;

  @NonNull
  public final CircleProgressBar spDangerAttack;

  @NonNull
  public final TextView sportTextview12;

  @NonNull
  public final TextView sportTextview13;

  @NonNull
  public final TextView sportTextview14;

  /**
   * Returned by getViewModel and assigned by the implementation's setViewModel, which also raises
   * BR.viewModel.
   */
  @Bindable
  protected FootBallRealTimeViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; this constructor keeps them and does not
   * change their state.
   */
  protected SportFragmentRealtimeFootballTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout midContainer, CircleProgressBar spAttack,
      CircleProgressBar spControlControl, CircleProgressBar spDangerAttack, TextView sportTextview12,
      TextView sportTextview13, TextView sportTextview14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.midContainer = midContainer;
    this.spAttack = spAttack;
    this.spControlControl = spControlControl;
    this.spDangerAttack = spDangerAttack;
    this.sportTextview12 = sportTextview12;
    this.sportTextview13 = sportTextview13;
    this.sportTextview14 = sportTextview14;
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
  public static SportFragmentRealtimeFootballTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeFootballTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the layout detached, with no parent layout
    // params.
    return ViewDataBinding.<SportFragmentRealtimeFootballTopBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_top, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeFootballTopBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_top, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static SportFragmentRealtimeFootballTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentRealtimeFootballTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportFragmentRealtimeFootballTopBinding)bind(component, view, R.layout.sport_fragment_realtime_football_top);
  }
}
