/*
 * Declares the data-binding type for sport_layout_real_time, whose one referenced view is the
 * btRealTime FrameLayout and whose one variable is an EventDetailViewModel. A concrete subclass
 * implements setViewModel and the view updates. The static inflate and bind methods obtain that
 * subclass through ViewDataBinding using the layout id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;

public abstract class SportLayoutRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btRealTime;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected EventDetailViewModel mViewModel;

  protected SportLayoutRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btRealTime) {
    // _localFieldCount is the number of observable fields the subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRealTime = btRealTime;
  }

  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportLayoutRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportLayoutRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportLayoutRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Goes through inflateInternal so the layout is bound as well as inflated, and the result is
    // typed as this class.
    return ViewDataBinding.<SportLayoutRealTimeBinding>inflateInternal(inflater, R.layout.sport_layout_real_time, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SportLayoutRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportLayoutRealTimeBinding>inflateInternal(inflater, R.layout.sport_layout_real_time, null, false, component);
  }

  public static SportLayoutRealTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportLayoutRealTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (SportLayoutRealTimeBinding)bind(component, view, R.layout.sport_layout_real_time);
  }
}
