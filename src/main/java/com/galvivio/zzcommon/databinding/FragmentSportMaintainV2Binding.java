/*
 * Holds the views and the view-model variable of the fragment_sport_maintain_v2 layout for data
 * binding. There are four TextViews of maintenance text and one tvService text. A concrete
 * subclass implements setViewModel and does the binding, and getViewModel returns what that setter
 * stored. The static inflate and bind overloads substitute DataBindingUtil's default component
 * when none is given. They then let ViewDataBinding inflate or bind by the layout id and cast the
 * result to this type.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

/**
 * Holder for fragment_sport_maintain_v2.
 */
public abstract class FragmentSportMaintainV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView maintainTxt0;

  @NonNull
  public final android.widget.TextView maintainTxt2;

  @NonNull
  public final android.widget.TextView maintainTxt3;

  @NonNull
  public final android.widget.TextView maintainTxtDetail;

  @NonNull
  public final android.widget.TextView tvService;

  @Bindable
  protected com.galvivio.zzcommon.maintain.SportMaintainViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register. The views come in
   * already looked up, in the order of the field declarations.
   */
  protected FragmentSportMaintainV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView maintainTxt0, android.widget.TextView maintainTxt2, android.widget.TextView maintainTxt3, android.widget.TextView maintainTxtDetail, android.widget.TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintainTxt0 = maintainTxt0;
    this.maintainTxt2 = maintainTxt2;
    this.maintainTxt3 = maintainTxt3;
    this.maintainTxtDetail = maintainTxtDetail;
    this.tvService = tvService;
  }

  public abstract void setViewModel(@Nullable com.galvivio.zzcommon.maintain.SportMaintainViewModel viewModel);

  @Nullable
  public com.galvivio.zzcommon.maintain.SportMaintainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportMaintainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot true adds the layout to root right away. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportMaintainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportMaintainV2Binding>inflateInternal(inflater, R.layout.fragment_sport_maintain_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportMaintainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportMaintainV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportMaintainV2Binding>inflateInternal(inflater, R.layout.fragment_sport_maintain_v2, null, false, component);
  }

  public static FragmentSportMaintainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportMaintainV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sport_maintain_v2. Any other layout id
    // gives a different binding class.
    return (FragmentSportMaintainV2Binding)bind(component, view, R.layout.fragment_sport_maintain_v2);
  }
}
