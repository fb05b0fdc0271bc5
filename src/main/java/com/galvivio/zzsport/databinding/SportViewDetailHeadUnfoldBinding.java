/*
 * Holds typed references to the views of the sport_view_detail_head_unfold layout, including team
 * logos, names, score, game time and a MotionLayout, plus an EventDetailViewModel variable. It
 * also supplies static factories that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding with the layout id.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;

/**
 * Abstract, so a concrete subclass must implement setViewModel and the binding of the model to
 * these views.
 */
public abstract class SportViewDetailHeadUnfoldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFtStatus;

  @NonNull
  public final Guideline guidelineCenterInHor;

  @NonNull
  public final ImageView imgAwayLogo;

  @NonNull
  public final ImageView imgHomeLogo;

  @NonNull
  public final MotionLayout layoutFold;

  @NonNull
  public final LinearLayout linearN;

  @NonNull
  public final LinearLayout spaceTimeFold;

  @NonNull
  public final LinearLayout spaceTimeFoldLogo;

  @NonNull
  public final LinearLayout spaceTimeUnfold;

  @NonNull
  public final TextView spaceTvGameTimeFold;

  @NonNull
  public final TextView spaceTvGameTimeUnfold;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewFoldBg;

  @Bindable
  protected EventDetailViewModel mViewModel;

  /**
   * Each view reference is final and assigned once here, and _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected SportViewDetailHeadUnfoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFtStatus, Guideline guidelineCenterInHor,
      ImageView imgAwayLogo, ImageView imgHomeLogo, MotionLayout layoutFold, LinearLayout linearN,
      LinearLayout spaceTimeFold, LinearLayout spaceTimeFoldLogo, LinearLayout spaceTimeUnfold,
      TextView spaceTvGameTimeFold, TextView spaceTvGameTimeUnfold, TextView tvAwayName,
      TextView tvGameTime, TextView tvHomeName, TextView tvScore, View viewFoldBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFtStatus = flFtStatus;
    this.guidelineCenterInHor = guidelineCenterInHor;
    this.imgAwayLogo = imgAwayLogo;
    this.imgHomeLogo = imgHomeLogo;
    this.layoutFold = layoutFold;
    this.linearN = linearN;
    this.spaceTimeFold = spaceTimeFold;
    this.spaceTimeFoldLogo = spaceTimeFoldLogo;
    this.spaceTimeUnfold = spaceTimeUnfold;
    this.spaceTvGameTimeFold = spaceTvGameTimeFold;
    this.spaceTvGameTimeUnfold = spaceTvGameTimeUnfold;
    this.tvAwayName = tvAwayName;
    this.tvGameTime = tvGameTime;
    this.tvHomeName = tvHomeName;
    this.tvScore = tvScore;
    this.viewFoldBg = viewFoldBg;
  }

  /**
   * Accepts null, which leaves the header without a model.
   */
  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    // Returns the stored field as is, so this is null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static SportViewDetailHeadUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportViewDetailHeadUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is not attached anywhere and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportViewDetailHeadUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportViewDetailHeadUnfoldBinding>inflateInternal(inflater, R.layout.sport_view_detail_head_unfold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportViewDetailHeadUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SportViewDetailHeadUnfoldBinding>inflateInternal(inflater, R.layout.sport_view_detail_head_unfold, null, false, component);
  }

  public static SportViewDetailHeadUnfoldBinding bind(@NonNull View view) {
    // Use for a view already inflated from sport_view_detail_head_unfold rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportViewDetailHeadUnfoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (SportViewDetailHeadUnfoldBinding)bind(component, view, R.layout.sport_view_detail_head_unfold);
  }
}
