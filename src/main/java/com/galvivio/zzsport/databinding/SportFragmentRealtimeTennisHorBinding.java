/*
 * Declares the horizontal tennis real-time binding, whose root is the CardView exposed as content.
 * It holds a bindable TennisRealTimeViewModel, which the concrete subclass passes on to its
 * included layouts. Static inflate and bind methods create the binding for the horizontal tennis
 * layout or attach it to an existing view. When no component is given, they fall back to
 * DataBindingUtil's default component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.tennis.TennisRealTimeViewModel;

public abstract class SportFragmentRealtimeTennisHorBinding extends ViewDataBinding {
  @NonNull
  public final CardView content;

  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; getViewModel only returns
   * it.
   */
  @Bindable
  protected TennisRealTimeViewModel mViewModel;

  protected SportFragmentRealtimeTennisHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable TennisRealTimeViewModel viewModel);

  @Nullable
  public TennisRealTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentRealtimeTennisHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated CardView is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeTennisHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportFragmentRealtimeTennisHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated forms take the component as a plain Object and go straight to
    // inflateInternal with the horizontal tennis layout.
    return ViewDataBinding.<SportFragmentRealtimeTennisHorBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_tennis_hor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportFragmentRealtimeTennisHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeTennisHorBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_tennis_hor, null, false, component);
  }

  public static SportFragmentRealtimeTennisHorBinding bind(@NonNull View view) {
    // Expects a view that was inflated from the horizontal tennis layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentRealtimeTennisHorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportFragmentRealtimeTennisHorBinding)bind(component, view, R.layout.sport_fragment_realtime_tennis_hor);
  }
}
