/*
 * Declares the typed binding for the sport_fragment_realtime_table layout. Callers get an instance
 * through inflate or bind, which hand this layout's id to the data binding base class, and then
 * supply a TableRealTimeModel through setViewModel. The concrete subclass applies the model to the
 * views, while this type only holds the root LinearLayout and the bound model. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.otherball.TableRealTimeModel;

public abstract class SportFragmentRealtimeTableBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass passes in the view found at binding slot 0.
   */
  @NonNull
  public final LinearLayout analysisContainer;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected TableRealTimeModel mViewModel;

  protected SportFragmentRealtimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout analysisContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisContainer = analysisContainer;
  }

  public abstract void setViewModel(@Nullable TableRealTimeModel viewModel);

  @Nullable
  public TableRealTimeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentRealtimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root
    // still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SportFragmentRealtimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeTableBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportFragmentRealtimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SportFragmentRealtimeTableBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_table, null, false, component);
  }

  @Deprecated
  public static SportFragmentRealtimeTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportFragmentRealtimeTableBinding)bind(component, view, R.layout.sport_fragment_realtime_table);
  }
}
