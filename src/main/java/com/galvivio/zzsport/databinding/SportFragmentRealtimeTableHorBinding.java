/*
 * Typed binding for the sport_fragment_realtime_table_hor layout, bound to the same
 * TableRealTimeModel type as SportFragmentRealtimeTableBinding. Unlike that binding, it exposes no
 * view fields, so callers reach views only through the root. The inflate and bind overloads
 * resolve this layout's id and the default component, and a subclass implements setViewModel.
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
import com.galvivio.zzsport.detail.realtime.otherball.TableRealTimeModel;

public abstract class SportFragmentRealtimeTableHorBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called on the subclass; getViewModel returns it as is.
   */
  @Bindable
  protected TableRealTimeModel mViewModel;

  protected SportFragmentRealtimeTableHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TableRealTimeModel viewModel);

  @Nullable
  public TableRealTimeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentRealtimeTableHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component; the other
    // overloads without a component do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeTableHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SportFragmentRealtimeTableHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeTableHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeTableHorBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_table_hor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeTableHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root gets no layout parameters from a container and must
    // be attached by the caller.
    return ViewDataBinding.<SportFragmentRealtimeTableHorBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_table_hor, null, false, component);
  }

  @Deprecated
  public static SportFragmentRealtimeTableHorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportFragmentRealtimeTableHorBinding)bind(component, view, R.layout.sport_fragment_realtime_table_hor);
  }
}
