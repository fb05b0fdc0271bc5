/*
 * Declares an abstract binding for the sport_activity_event_detail layout that holds final
 * references to that screen's views. These include a CoordinatorLayout root with an AppBarLayout,
 * a CollapsingToolbarLayout and a Toolbar; many FrameLayout containers; custom views for a red
 * envelope, anchor-offwork state, a video mask and a shop cart; and three nested bindings for
 * included layouts. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.sport_activity_event_detail, and the bind overloads wrap a view that is already
 * inflated. An EventDetailViewModel is stored through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galvivio.zzcommon.widget.ShopCartView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;
import com.galvivio.zzsport.detail.fragment.video.anchor_offwork.VideoAnchorOffworkView;
import com.galvivio.zzsport.detail.fragment.video.mask.VideoMaskView;
import com.galvivio.zzsport.widget.live.ActivityRedEnvelopeView;

public abstract class SportActivityEventDetailBinding extends ViewDataBinding {
  /**
   * Custom widget fields keep their concrete types, so callers can use the widgets' own methods
   * without casting.
   */
  @NonNull
  public final ActivityRedEnvelopeView activityRedEnvelopeView;

  @NonNull
  public final VideoAnchorOffworkView anchorOffworkView;

  @NonNull
  public final FrameLayout animalFrameLayout;

  @NonNull
  public final FrameLayout bottomLayoutContainer;

  @NonNull
  public final FrameLayout btRealTime;

  @NonNull
  public final FrameLayout castScreenFrameLayout;

  @NonNull
  public final FrameLayout dlRoot;

  @NonNull
  public final FrameLayout eventDetailContentContainerFull;

  @NonNull
  public final FrameLayout fixedMoreMsg;

  @NonNull
  public final FrameLayout fragmeBtRealTime;

  @NonNull
  public final FrameLayout framentLayoutConver;

  @NonNull
  public final FrameLayout headerDependency;

  /**
   * Typed only as a plain View, so only generic View operations are available on this field.
   */
  @NonNull
  public final View ivTopStatusBb;

  /**
   * Nested binding for an included layout. The views inside that layout are reached through this
   * binding's own fields, not through fields on this class.
   */
  @NonNull
  public final SportLayoutEventDetailBottomBinding layoutEventDetailBottom;

  /**
   * A second nested binding of a different type from layoutFold, so each one exposes its own set
   * of views.
   */
  @NonNull
  public final SportViewDetailHeadUnfoldFixViewBinding layoutFixedUnFold;

  /**
   * Nested binding whose views, like those of the other two included bindings, are reachable only
   * through this object.
   */
  @NonNull
  public final SportViewDetailHeadUnfoldBinding layoutFold;

  @NonNull
  public final FrameLayout liveFrameLayout;

  @NonNull
  public final AppBarLayout matchAppBar;

  @NonNull
  public final CollapsingToolbarLayout matchCollapsingToolbarLayout;

  /**
   * The CoordinatorLayout is declared as a field alongside matchAppBar and
   * matchCollapsingToolbarLayout, so callers can reach the scrolling container and its app bar
   * separately.
   */
  @NonNull
  public final CoordinatorLayout matchCoordinatorLayoutRoot;

  @NonNull
  public final ShopCartView shopCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topLayoutContainer;

  @NonNull
  public final TextView tvChatMoreMsgFixed;

  @NonNull
  public final FrameLayout videoFrameLayout;

  @NonNull
  public final VideoMaskView videoMaskView;

  /**
   * Holds the EventDetailViewModel last passed to setViewModel; it is null until a model is set.
   */
  @Bindable
  protected EventDetailViewModel mViewModel;

  /**
   * Each of the 26 view and binding arguments is stored in the field of the same name, so a
   * subclass must pass them in exactly this order. A mismatch between two arguments of the same
   * type, such as two FrameLayouts, would compile but wire the wrong container.
   */
  protected SportActivityEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityRedEnvelopeView activityRedEnvelopeView,
      VideoAnchorOffworkView anchorOffworkView, FrameLayout animalFrameLayout,
      FrameLayout bottomLayoutContainer, FrameLayout btRealTime, FrameLayout castScreenFrameLayout,
      FrameLayout dlRoot, FrameLayout eventDetailContentContainerFull, FrameLayout fixedMoreMsg,
      FrameLayout fragmeBtRealTime, FrameLayout framentLayoutConver, FrameLayout headerDependency,
      View ivTopStatusBb, SportLayoutEventDetailBottomBinding layoutEventDetailBottom,
      SportViewDetailHeadUnfoldFixViewBinding layoutFixedUnFold,
      SportViewDetailHeadUnfoldBinding layoutFold, FrameLayout liveFrameLayout,
      AppBarLayout matchAppBar, CollapsingToolbarLayout matchCollapsingToolbarLayout,
      CoordinatorLayout matchCoordinatorLayoutRoot, ShopCartView shopCart, Toolbar toolbar,
      FrameLayout topLayoutContainer, TextView tvChatMoreMsgFixed, FrameLayout videoFrameLayout,
      VideoMaskView videoMaskView) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRedEnvelopeView = activityRedEnvelopeView;
    this.anchorOffworkView = anchorOffworkView;
    this.animalFrameLayout = animalFrameLayout;
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.btRealTime = btRealTime;
    this.castScreenFrameLayout = castScreenFrameLayout;
    this.dlRoot = dlRoot;
    this.eventDetailContentContainerFull = eventDetailContentContainerFull;
    this.fixedMoreMsg = fixedMoreMsg;
    this.fragmeBtRealTime = fragmeBtRealTime;
    this.framentLayoutConver = framentLayoutConver;
    this.headerDependency = headerDependency;
    this.ivTopStatusBb = ivTopStatusBb;
    this.layoutEventDetailBottom = layoutEventDetailBottom;
    this.layoutFixedUnFold = layoutFixedUnFold;
    this.layoutFold = layoutFold;
    this.liveFrameLayout = liveFrameLayout;
    this.matchAppBar = matchAppBar;
    this.matchCollapsingToolbarLayout = matchCollapsingToolbarLayout;
    this.matchCoordinatorLayoutRoot = matchCoordinatorLayoutRoot;
    this.shopCart = shopCart;
    this.toolbar = toolbar;
    this.topLayoutContainer = topLayoutContainer;
    this.tvChatMoreMsgFixed = tvChatMoreMsgFixed;
    this.videoFrameLayout = videoFrameLayout;
    this.videoMaskView = videoMaskView;
  }

  /**
   * The base class only declares the setter; what storing a model triggers is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static SportActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static SportActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null and attachToRoot is false, the layout's root receives no layout
    // params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_event_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_event_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from sport_activity_event_detail, using the default component.
   */
  public static SportActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id. The cast holds only when that
    // id yields this binding type.
    return (SportActivityEventDetailBinding)bind(component, view, R.layout.sport_activity_event_detail);
  }
}
