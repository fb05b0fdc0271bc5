/*
 * Declares the typed view references and the SItemEvents view-model slot for the
 * sport_item_stream_evnets data-binding layout. Every static factory funnels into ViewDataBinding:
 * inflate calls inflateInternal with this layout's id, bind calls the library's bind, and each
 * casts the result to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Storing a view model and pushing its values into the
 * views is left to a subclass through the abstract setViewModel.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsport.stream.common.PlayViewSlide;
import com.galvivio.zzsport.widget.FootBallCollectView;

/**
 * Being abstract, this class is never created itself; every instance the factories return is a
 * subclass that supplies setViewModel.
 */
public abstract class SportItemStreamEvnetsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dataContainer;

  @NonNull
  public final ConstraintLayout dataRoot;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FootBallCollectView footBallCollectView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  /**
   * Typed as a plain View, not a Guideline, so only View methods are reachable through this field.
   */
  @NonNull
  public final View guidelineHorizontalTop;

  @NonNull
  public final FrameLayout liveLottie;

  @NonNull
  public final LinearLayout llAwayInfo;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llHomeInfo;

  @NonNull
  public final FrameLayout llPlay;

  @NonNull
  public final LinearLayout llStatisticsdata;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView nFlag;

  @NonNull
  public final PlayViewSlide playViewSlide;

  @NonNull
  public final ImageView playWayImg;

  @NonNull
  public final TextView tvAwayRed;

  @NonNull
  public final TextView tvAwayYellow;

  @NonNull
  public final TextView tvHomeRed;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeYellow;

  @NonNull
  public final View vSubTopDivider;

  @Bindable
  protected SItemEvents mViewModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount goes to the
   * superclass as the number of observable slots the subclass registers.
   */
  protected SportItemStreamEvnetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dataContainer, ConstraintLayout dataRoot, FrameLayout flCollect,
      FrameLayout flMedia, FootBallCollectView footBallCollectView, LinearLayout footer,
      Guideline guideline, Guideline guidelineHorizontalBottom, View guidelineHorizontalTop,
      FrameLayout liveLottie, LinearLayout llAwayInfo, ConstraintLayout llBottom,
      LinearLayout llHomeInfo, FrameLayout llPlay, LinearLayout llStatisticsdata,
      LinearLayout llTime, ImageView nFlag, PlayViewSlide playViewSlide, ImageView playWayImg,
      TextView tvAwayRed, TextView tvAwayYellow, TextView tvHomeRed, TextView tvHomeScore,
      TextView tvHomeYellow, View vSubTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainer = dataContainer;
    this.dataRoot = dataRoot;
    this.flCollect = flCollect;
    this.flMedia = flMedia;
    this.footBallCollectView = footBallCollectView;
    this.footer = footer;
    this.guideline = guideline;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.liveLottie = liveLottie;
    this.llAwayInfo = llAwayInfo;
    this.llBottom = llBottom;
    this.llHomeInfo = llHomeInfo;
    this.llPlay = llPlay;
    this.llStatisticsdata = llStatisticsdata;
    this.llTime = llTime;
    this.nFlag = nFlag;
    this.playViewSlide = playViewSlide;
    this.playWayImg = playWayImg;
    this.tvAwayRed = tvAwayRed;
    this.tvAwayYellow = tvAwayYellow;
    this.tvHomeRed = tvHomeRed;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeYellow = tvHomeYellow;
    this.vSubTopDivider = vSubTopDivider;
  }

  public abstract void setViewModel(@Nullable SItemEvents viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which stays null until a subclass assigns it.
   */
  @Nullable
  public SItemEvents getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemStreamEvnetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root the tree stands
   * alone.
   */
  @NonNull
  public static SportItemStreamEvnetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads reach this one with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static SportItemStreamEvnetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportItemStreamEvnetsBinding>inflateInternal(inflater, R.layout.sport_item_stream_evnets, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportItemStreamEvnetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemStreamEvnetsBinding>inflateInternal(inflater, R.layout.sport_item_stream_evnets, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static SportItemStreamEvnetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemStreamEvnetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, hence the cast down to this type.
    return (SportItemStreamEvnetsBinding)bind(component, view, R.layout.sport_item_stream_evnets);
  }
}
