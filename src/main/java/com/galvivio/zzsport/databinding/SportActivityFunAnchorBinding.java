/*
 * Declares the binding for the fun-anchor activity layout. Public final fields hold its views and
 * included bindings, and mViewModel holds the bound FunAnchorViewModel. The static inflate and
 * bind methods create an instance for sport_activity_fun_anchor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind methods end in the base class bind with that
 * layout id. setViewModel is left abstract for a subclass.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.entertain.FunAnchorViewModel;
import com.galvivio.zzsport.widget.live.ActivityRedEnvelopeView;
import com.galvivio.zzsport.widget.live.VideoUIPortTopFun;

public abstract class SportActivityFunAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ActivityRedEnvelopeView activityRedEnvelopeView;

  @NonNull
  public final FrameLayout castScreenFragment;

  @NonNull
  public final SportsViewDetailSeoDownloadBinding clSeoDownloadLayout;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final FrameLayout funDetailContentContainer;

  @NonNull
  public final View lockMask;

  @NonNull
  public final ImageView sportImageview3;

  @NonNull
  public final View statusView;

  @NonNull
  public final SportFunDetailTabLayoutBinding tabLayoutContainer;

  @NonNull
  public final VideoUIPortTopFun toolbar;

  @NonNull
  public final FrameLayout videoFrameLayout;

  @Bindable
  protected FunAnchorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are assigned
   * only here, so each field stays fixed for the binding's life.
   */
  protected SportActivityFunAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityRedEnvelopeView activityRedEnvelopeView, FrameLayout castScreenFragment,
      SportsViewDetailSeoDownloadBinding clSeoDownloadLayout, FrameLayout fullContainer,
      FrameLayout funDetailContentContainer, View lockMask, ImageView sportImageview3, View statusView,
      SportFunDetailTabLayoutBinding tabLayoutContainer, VideoUIPortTopFun toolbar,
      FrameLayout videoFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRedEnvelopeView = activityRedEnvelopeView;
    this.castScreenFragment = castScreenFragment;
    this.clSeoDownloadLayout = clSeoDownloadLayout;
    this.fullContainer = fullContainer;
    this.funDetailContentContainer = funDetailContentContainer;
    this.lockMask = lockMask;
    this.sportImageview3 = sportImageview3;
    this.statusView = statusView;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.videoFrameLayout = videoFrameLayout;
  }

  public abstract void setViewModel(@Nullable FunAnchorViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which may be null before a model is set.
   */
  @Nullable
  public FunAnchorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static SportActivityFunAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportActivityFunAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportActivityFunAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_fun_anchor, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SportActivityFunAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_fun_anchor, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from sport_activity_fun_anchor, and uses the default
   * component.
   */
  public static SportActivityFunAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityFunAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportActivityFunAnchorBinding)bind(component, view, R.layout.sport_activity_fun_anchor);
  }
}
