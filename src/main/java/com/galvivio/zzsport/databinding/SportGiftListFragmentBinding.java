/*
 * Declares the view fields of the gift list layout and its LiveGiftViewModel variable; a subclass
 * supplies setViewModel and the rebind logic. The static inflate and bind methods pass through
 * ViewDataBinding, which picks the implementation for sport_gift_list_fragment and runs the
 * constructor with every view already found. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_gift_list_fragment: the gift pages, the amount row, the balance and the send
 * buttons, bound to a LiveGiftViewModel.
 */
public abstract class SportGiftListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final com.lp.st.ui.button.UIBgButton btnSend;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView btnSendCon;

  @NonNull
  public final android.widget.RelativeLayout giftConContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout header;

  @NonNull
  public final com.galvivio.zzcommon.widget.IndicatorView indicator;

  @NonNull
  public final android.widget.ImageView ivBonusLand;

  @NonNull
  public final android.widget.ImageButton ivMin;

  @NonNull
  public final android.widget.ImageButton ivPlus;

  @NonNull
  public final android.widget.TextView ivTips;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAccountLand;

  @NonNull
  public final android.widget.RelativeLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llCost;

  @NonNull
  public final android.widget.LinearLayout llGiftInput;

  @NonNull
  public final android.widget.LinearLayout llInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llRmb;

  @NonNull
  public final android.widget.ImageView sportImageview;

  @NonNull
  public final android.widget.TextView tvBonus;

  @NonNull
  public final android.widget.TextView tvBonusLand;

  @NonNull
  public final android.widget.TextView tvCost;

  @NonNull
  public final android.widget.EditText tvNumber;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Read back by getViewModel and written by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected com.galvivio.zzsport.detail.fragment.live.LiveGiftViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
   * already cast from the layout map, and each is stored once because the fields are final.
   */
  protected SportGiftListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomLine, com.lp.st.ui.button.UIBgButton btnSend, com.airbnb.lottie.LottieAnimationView btnSendCon, android.widget.RelativeLayout giftConContainer, androidx.constraintlayout.widget.ConstraintLayout header, com.galvivio.zzcommon.widget.IndicatorView indicator, android.widget.ImageView ivBonusLand, android.widget.ImageButton ivMin, android.widget.ImageButton ivPlus, android.widget.TextView ivTips, android.view.View line, androidx.constraintlayout.widget.ConstraintLayout llAccountLand, android.widget.RelativeLayout llBottom, android.widget.LinearLayout llCost, android.widget.LinearLayout llGiftInput, android.widget.LinearLayout llInput, androidx.constraintlayout.widget.ConstraintLayout llRmb, android.widget.ImageView sportImageview, android.widget.TextView tvBonus, android.widget.TextView tvBonusLand, android.widget.TextView tvCost, android.widget.EditText tvNumber, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnSend = btnSend;
    this.btnSendCon = btnSendCon;
    this.giftConContainer = giftConContainer;
    this.header = header;
    this.indicator = indicator;
    this.ivBonusLand = ivBonusLand;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.ivTips = ivTips;
    this.line = line;
    this.llAccountLand = llAccountLand;
    this.llBottom = llBottom;
    this.llCost = llCost;
    this.llGiftInput = llGiftInput;
    this.llInput = llInput;
    this.llRmb = llRmb;
    this.sportImageview = sportImageview;
    this.tvBonus = tvBonus;
    this.tvBonusLand = tvBonusLand;
    this.tvCost = tvCost;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation can record the model, mark it dirty and schedule a rebind; the
   * annotation permits null.
   */
  public abstract void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.live.LiveGiftViewModel viewModel);

  /**
   * Returns the last model handed to setViewModel, or null before the first call.
   */
  @Nullable
  public com.galvivio.zzsport.detail.fragment.live.LiveGiftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree; with attachToRoot false, the parent, if one is given, only supplies
   * layout parameters.
   */
  @NonNull
  public static SportGiftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an untyped component; inflateInternal resolves
   * R.layout.sport_gift_list_fragment to this binding type.
   */
  @Deprecated
  @NonNull
  public static SportGiftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportGiftListFragmentBinding>inflateInternal(inflater, R.layout.sport_gift_list_fragment, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, so the root receives no layout parameters from a container and
   * is not attached.
   */
  @NonNull
  public static SportGiftListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate, but with a caller-chosen component instead of the default.
   */
  @Deprecated
  @NonNull
  public static SportGiftListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SportGiftListFragmentBinding>inflateInternal(inflater, R.layout.sport_gift_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the lookup is keyed by
   * R.layout.sport_gift_list_fragment, so the view must come from this layout.
   */
  public static SportGiftListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportGiftListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (SportGiftListFragmentBinding)bind(component, view, R.layout.sport_gift_list_fragment);
  }
}
