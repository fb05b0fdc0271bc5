/*
 * Binds the bottom section of the event-detail screen to a bindable EventDetailViewModel. It
 * exposes the section's views, including two included layouts (clSeoDownloadLayout and
 * tabLayoutContainer), a content FrameLayout, two Lottie chat animations and the tab views. The
 * static inflate and bind methods create instances for R.layout.sport_layout_event_detail_bottom.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one. A concrete subclass implements setViewModel and applies the model to
 * these views.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;

public abstract class SportLayoutEventDetailBottomBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so its own views are reached through this field and not
   * directly.
   */
  @NonNull
  public final SportsViewDetailSeoDownloadBinding clSeoDownloadLayout;

  /**
   * Container into which the event-detail content is placed.
   */
  @NonNull
  public final FrameLayout eventDetailContentContainer;

  @NonNull
  public final LottieAnimationView lavChatLeft;

  @NonNull
  public final LottieAnimationView lavChatRight;

  @NonNull
  public final TextView sportTextview;

  @NonNull
  public final TextView tabBetting;

  @NonNull
  public final ConstraintLayout tabChatRoom;

  @NonNull
  public final TextView tabData;

  /**
   * Binding of the included tab-layout section, with its own views and fields.
   */
  @NonNull
  public final SportDetailTabLayoutBinding tabLayoutContainer;

  @NonNull
  public final ImageView tabLive;

  @NonNull
  public final ImageView tabLiveClose;

  @NonNull
  public final TextView tabPlan;

  /**
   * Current model, read by getViewModel and null until the subclass setter stores one.
   */
  @Bindable
  protected EventDetailViewModel mViewModel;

  /**
   * The subclass passes the views and included bindings it located in the inflated layout, in this
   * parameter order, and they are kept as final fields.
   */
  protected SportLayoutEventDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SportsViewDetailSeoDownloadBinding clSeoDownloadLayout,
      FrameLayout eventDetailContentContainer, LottieAnimationView lavChatLeft,
      LottieAnimationView lavChatRight, TextView sportTextview, TextView tabBetting,
      ConstraintLayout tabChatRoom, TextView tabData, SportDetailTabLayoutBinding tabLayoutContainer,
      ImageView tabLive, ImageView tabLiveClose, TextView tabPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeoDownloadLayout = clSeoDownloadLayout;
    this.eventDetailContentContainer = eventDetailContentContainer;
    this.lavChatLeft = lavChatLeft;
    this.lavChatRight = lavChatRight;
    this.sportTextview = sportTextview;
    this.tabBetting = tabBetting;
    this.tabChatRoom = tabChatRoom;
    this.tabData = tabData;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLive = tabLive;
    this.tabLiveClose = tabLiveClose;
    this.tabPlan = tabPlan;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so that bound views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportLayoutEventDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which keeps callers off the component-taking overload marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportLayoutEventDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportLayoutEventDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for that layout.
    return ViewDataBinding.<SportLayoutEventDetailBottomBinding>inflateInternal(inflater, R.layout.sport_layout_event_detail_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportLayoutEventDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view itself.
    return ViewDataBinding.<SportLayoutEventDetailBottomBinding>inflateInternal(inflater, R.layout.sport_layout_event_detail_bottom, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static SportLayoutEventDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportLayoutEventDetailBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from sport_layout_event_detail_bottom.
    return (SportLayoutEventDetailBottomBinding)bind(component, view, R.layout.sport_layout_event_detail_bottom);
  }
}
