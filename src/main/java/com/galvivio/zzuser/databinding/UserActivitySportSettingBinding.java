/*
 * Declares the typed view fields and view-model slot for the sport settings layout: radio buttons
 * for three option groups, a switch, a segment tab bar and their containers. A concrete subclass
 * supplies setViewModel and the binding logic. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout, using the default binding component unless
 * one is passed; bind wraps a view that is already inflated from that layout.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lp.st.ui.tablayout.SegmentTabLayout;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.sportSetting.SportSettingViewModel;

public abstract class UserActivitySportSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton jsOddsAny;

  @NonNull
  public final RadioButton jsOddsBest;

  @NonNull
  public final RadioButton jsOddsNone;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RadioButton rbOddsAny;

  @NonNull
  public final RadioButton rbOddsBest;

  @NonNull
  public final RadioButton rbOddsNone;

  @NonNull
  public final RadioButton rbVoice1;

  @NonNull
  public final RadioButton rbVoice2;

  /**
   * Typed as LinearLayout, unlike rgNotice, so only LinearLayout methods are available through
   * this field.
   */
  @NonNull
  public final LinearLayout rgEvent;

  @NonNull
  public final RadioGroup rgNotice;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final Switch swEvent;

  /**
   * Written by the subclass's setViewModel, and null until a model is set, which is also what
   * getViewModel returns then.
   */
  @Bindable
  protected SportSettingViewModel mViewModel;

  protected UserActivitySportSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton jsOddsAny, RadioButton jsOddsBest, RadioButton jsOddsNone,
      LinearLayout llEvent, LinearLayout llNotice, RadioButton rbOddsAny, RadioButton rbOddsBest,
      RadioButton rbOddsNone, RadioButton rbVoice1, RadioButton rbVoice2, LinearLayout rgEvent,
      RadioGroup rgNotice, SegmentTabLayout segmentTabLayout, Switch swEvent) {
    // _localFieldCount tells the superclass how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.jsOddsAny = jsOddsAny;
    this.jsOddsBest = jsOddsBest;
    this.jsOddsNone = jsOddsNone;
    this.llEvent = llEvent;
    this.llNotice = llNotice;
    this.rbOddsAny = rbOddsAny;
    this.rbOddsBest = rbOddsBest;
    this.rbOddsNone = rbOddsNone;
    this.rbVoice1 = rbVoice1;
    this.rbVoice2 = rbVoice2;
    this.rgEvent = rgEvent;
    this.rgNotice = rgNotice;
    this.segmentTabLayout = segmentTabLayout;
    this.swEvent = swEvent;
  }

  public abstract void setViewModel(@Nullable SportSettingViewModel viewModel);

  @Nullable
  public SportSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the process-wide default component, no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; when attachToParent is
    // true the root is added to parent.
    return ViewDataBinding.<UserActivitySportSettingBinding>inflateInternal(inflater, R.layout.user_activity_sport_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToParent false, so the returned root is
    // not attached anywhere.
    return ViewDataBinding.<UserActivitySportSettingBinding>inflateInternal(inflater, R.layout.user_activity_sport_setting, null, false, component);
  }

  public static UserActivitySportSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySportSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework create the binding class for this layout; the result is
    // cast to this type.
    return (UserActivitySportSettingBinding)bind(component, view, R.layout.user_activity_sport_setting);
  }
}
