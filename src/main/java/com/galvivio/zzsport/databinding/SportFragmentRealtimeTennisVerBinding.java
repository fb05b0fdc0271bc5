/*
 * Declares the vertical tennis real-time binding, which exposes the analysisContainer
 * LinearLayout, the tvLogJuField TextView and a bindable TennisRealTimeViewModel. The horizontal
 * tennis binding includes this layout and passes it the whole view model. Static inflate and bind
 * methods create the binding for the vertical tennis layout or attach it to an existing view. When
 * no component is given, they fall back to DataBindingUtil's default component.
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
import com.galvivio.zzsport.detail.realtime.tennis.TennisRealTimeViewModel;

public abstract class SportFragmentRealtimeTennisVerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout analysisContainer;

  @NonNull
  public final TextView tvLogJuField;

  /**
   * Set by the subclass's setViewModel; getViewModel only returns it, and the horizontal tennis
   * binding supplies it from its own model.
   */
  @Bindable
  protected TennisRealTimeViewModel mViewModel;

  /**
   * Both views are passed in by the subclass once the layout has been mapped, and stay fixed for
   * the binding's life.
   */
  protected SportFragmentRealtimeTennisVerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout analysisContainer, TextView tvLogJuField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisContainer = analysisContainer;
    this.tvLogJuField = tvLogJuField;
  }

  public abstract void setViewModel(@Nullable TennisRealTimeViewModel viewModel);

  @Nullable
  public TennisRealTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentRealtimeTennisVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentRealtimeTennisVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is not attached, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportFragmentRealtimeTennisVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated forms take the component as a plain Object and go straight to
    // inflateInternal with the vertical tennis layout.
    return ViewDataBinding.<SportFragmentRealtimeTennisVerBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_tennis_ver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportFragmentRealtimeTennisVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportFragmentRealtimeTennisVerBinding>inflateInternal(inflater, R.layout.sport_fragment_realtime_tennis_ver, null, false, component);
  }

  public static SportFragmentRealtimeTennisVerBinding bind(@NonNull View view) {
    // Expects a view that was inflated from the vertical tennis layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentRealtimeTennisVerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SportFragmentRealtimeTennisVerBinding)bind(component, view, R.layout.sport_fragment_realtime_tennis_ver);
  }
}
