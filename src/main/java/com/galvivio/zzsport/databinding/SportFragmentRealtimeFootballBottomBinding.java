/*
 * Declares the typed view references and factory methods for the football bottom layout binding,
 * whose bindable variable is a FootBallRealTimeViewModel. Six views are exposed as public final
 * fields, filled in by the concrete subclass, which also implements setViewModel and the binding
 * logic. The static inflate and bind methods hand the layout resource to ViewDataBinding, which
 * builds the binding for it. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel;

public abstract class SportFragmentRealtimeFootballBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLeftContainer;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvAttackCornerNum;

  @NonNull
  public final TextView tvAttackYellowNum;

  /**
   * Protected so that the subclass's setViewModel can store the value that getViewModel returns.
   */
  @Bindable
  protected FootBallRealTimeViewModel mViewModel;

  protected SportFragmentRealtimeFootballBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLeftContainer, LinearLayout layoutLeft,
      LinearLayout layoutMiddle, LinearLayout layoutRight, TextView tvAttackCornerNum,
      TextView tvAttackYellowNum) {
    // _localFieldCount is the number of observable slots the subclass registers in its binding
    // pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftContainer = bottomLeftContainer;
    this.layoutLeft = layoutLeft;
    this.layoutMiddle = layoutMiddle;
    this.layoutRight = layoutRight;
    this.tvAttackCornerNum = tvAttackCornerNum;
    this.tvAttackYellowNum = tvAttackYellowNum;
  }

  public abstract void setViewModel(@Nullable FootBallRealTimeViewModel viewModel);

  @Nullable
  public FootBallRealTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentRealtimeFootballBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout under the given parent, adding it to that parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeFootballBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SportFragmentRealtimeFootballBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<SportFragmentRealtimeFootballBottomBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_bottom, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeFootballBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the root's XML layout params are not
    // applied against any parent.
    return ViewDataBinding.<SportFragmentRealtimeFootballBottomBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_football_bottom, null, false, component);
  }

  @Deprecated
  public static SportFragmentRealtimeFootballBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using the layout id to pick the binding type, then
    // casts the result.
    return (SportFragmentRealtimeFootballBottomBinding)bind(component, view, R.layout.sport_fragment_realtime_football_bottom);
  }
}
