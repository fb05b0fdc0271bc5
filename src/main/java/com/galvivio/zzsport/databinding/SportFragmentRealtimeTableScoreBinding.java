/*
 * Declares the table score row binding, which exposes the root LinearLayout as analysisContainer
 * and holds a bindable TableScoreBeen item that the concrete subclass writes into the row's views.
 * Static inflate and bind methods create the binding for the table score layout or attach it to an
 * existing view. When no DataBindingComponent is given, they fall back to the default one.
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
import com.galvivio.zzsport.detail.realtime.data.TableScoreBeen;

public abstract class SportFragmentRealtimeTableScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout analysisContainer;

  /**
   * Set by the subclass's setItem, which also schedules the rebind; getItem only returns it.
   */
  @Bindable
  protected TableScoreBeen mItem;

  /**
   * The root view arrives already mapped from the layout and stays fixed for the binding's life.
   */
  protected SportFragmentRealtimeTableScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout analysisContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisContainer = analysisContainer;
  }

  public abstract void setItem(@Nullable TableScoreBeen item);

  @Nullable
  public TableScoreBeen getItem() {
    return mItem;
  }

  @NonNull
  public static SportFragmentRealtimeTableScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form inflates the table score layout into root, and adds it to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeTableScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportFragmentRealtimeTableScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated forms take the component as a plain Object and go straight to
    // inflateInternal with the table score layout.
    return ViewDataBinding.<SportFragmentRealtimeTableScoreBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_table_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportFragmentRealtimeTableScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeTableScoreBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_table_score, null, false, component);
  }

  public static SportFragmentRealtimeTableScoreBinding bind(@NonNull View view) {
    // Expects a view that was inflated from the table score layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentRealtimeTableScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportFragmentRealtimeTableScoreBinding)bind(component, view, R.layout.sport_fragment_realtime_table_score);
  }
}
