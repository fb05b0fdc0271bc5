/*
 * Declares the data-binding class for the fragment_home_menu layout, with a public reference to
 * each view that has an id and one bindable HomeMenuViewModel variable. Subclasses supply
 * setViewModel. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout and either a given or the default binding component. Both bind overloads hand the view to
 * ViewDataBinding's bind with the same layout id.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.sport.R;
import com.galvivio.sport.home.HomeMenuViewModel;
import com.galvivio.sport.widget.SwitchMultiButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a binding comes from inflate or bind rather than new; whatever they return is a
 * subclass that implements setViewModel.
 */
public abstract class FragmentHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final Switch SwitchButtonNew;

  @NonNull
  public final RadioButton cbNight;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final FrameLayout llNotice;

  @NonNull
  public final RadioButton rbEu;

  @NonNull
  public final RadioButton rbHk;

  @NonNull
  public final RadioButton rbMy;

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

  @NonNull
  public final RadioGroup rgDish;

  @NonNull
  public final LinearLayout rgEvent;

  @NonNull
  public final RadioGroup rgNotice;

  @NonNull
  public final RadioGroup rgOdd;

  @NonNull
  public final SwitchMultiButton segmentTabLayoutHandicapB;

  @NonNull
  public final Switch swEvent;

  @NonNull
  public final TextView tvBetting;

  @NonNull
  public final TextView tvHandicapSetting;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View vUnread;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBetting;

  @Bindable
  protected HomeMenuViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the remaining
   * arguments are views found by the caller and are only stored.
   */
  protected FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch SwitchButtonNew, RadioButton cbNight, AppCompatImageView ivNext, CircleImageView ivPic,
      LinearLayoutCompat layoutBottom, FrameLayout llNotice, RadioButton rbEu, RadioButton rbHk,
      RadioButton rbMy, RadioButton rbOddsAny, RadioButton rbOddsBest, RadioButton rbOddsNone,
      RadioButton rbVoice1, RadioButton rbVoice2, RadioGroup rgDish, LinearLayout rgEvent,
      RadioGroup rgNotice, RadioGroup rgOdd, SwitchMultiButton segmentTabLayoutHandicapB,
      Switch swEvent, TextView tvBetting, TextView tvHandicapSetting, TextView tvLetter,
      TextView tvMessage, View vUnread, View view2, View viewBetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwitchButtonNew = SwitchButtonNew;
    this.cbNight = cbNight;
    this.ivNext = ivNext;
    this.ivPic = ivPic;
    this.layoutBottom = layoutBottom;
    this.llNotice = llNotice;
    this.rbEu = rbEu;
    this.rbHk = rbHk;
    this.rbMy = rbMy;
    this.rbOddsAny = rbOddsAny;
    this.rbOddsBest = rbOddsBest;
    this.rbOddsNone = rbOddsNone;
    this.rbVoice1 = rbVoice1;
    this.rbVoice2 = rbVoice2;
    this.rgDish = rgDish;
    this.rgEvent = rgEvent;
    this.rgNotice = rgNotice;
    this.rgOdd = rgOdd;
    this.segmentTabLayoutHandicapB = segmentTabLayoutHandicapB;
    this.swEvent = swEvent;
    this.tvBetting = tvBetting;
    this.tvHandicapSetting = tvHandicapSetting;
    this.tvLetter = tvLetter;
    this.tvMessage = tvMessage;
    this.vUnread = vUnread;
    this.view2 = view2;
    this.viewBetting = viewBetting;
  }

  public abstract void setViewModel(@Nullable HomeMenuViewModel viewModel);

  @Nullable
  public HomeMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless one has been set app-wide,
    // and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the same path as the four-argument overload, using the process-wide default component.
    // Unlike the view-binding classes, attaching is left to inflateInternal rather than done with
    // addView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_home_menu with the given parent and attach flag, then
    // binds the result through the given component.
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached, as in the one-argument
    // overload.
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, null, false, component);
  }

  public static FragmentHomeMenuBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_home_menu; it goes through the default component,
    // like inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type; the layout id tells
    // it which binding class to create for the view.
    return (FragmentHomeMenuBinding)bind(component, view, R.layout.fragment_home_menu);
  }
}
