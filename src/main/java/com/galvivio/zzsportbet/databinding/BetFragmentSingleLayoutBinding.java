/*
 * Holds typed references to every view in the bet_fragment_single_layout layout, plus one bindable
 * BetSingleViewModel slot, on top of the AndroidX ViewDataBinding base class. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. setViewModel is abstract
 * and left to a subclass, and getViewModel only reads back the field that setter fills. The view
 * fields are final and set once in the constructor, so they never change for the life of a
 * binding.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.BetKeyboardView;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceView;
import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.single.BetSingleViewModel;
import com.galvivio.zzsportbet.widget.BetInputView;
import com.galvivio.zzsportbet.widget.BetOddView;
import com.galvivio.zzsportbet.widget.ReserveView;
import com.galvivio.zzsportbet.widget.XFrameLayout;

/**
 * Abstract: a subclass must implement setViewModel and decide how the model's values reach the
 * views below.
 */
public abstract class BetFragmentSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZZBalanceView balanceView;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final BetInputView inputView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final BetKeyboardView keyboardView;

  @NonNull
  public final LinearLayout placeContainer;

  @NonNull
  public final ReserveView reserveView;

  @NonNull
  public final XFrameLayout root;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvCanGetAmount;

  @NonNull
  public final TextView tvDishChange;

  @NonNull
  public final TextView tvDishClose;

  @NonNull
  public final TextView tvLeague;

  /**
   * Typed as BetOddView here, whereas the event item layout's field of the same name is a plain
   * TextView.
   */
  @NonNull
  public final BetOddView tvOddView;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVSInfo;

  @NonNull
  public final ImageView vrNum1;

  @NonNull
  public final ImageView vrNum2;

  /**
   * Starts null and stays null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected BetSingleViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. The component, root and local
   * field count go straight to ViewDataBinding.
   */
  protected BetFragmentSingleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZBalanceView balanceView, FrameLayout bar,
      RelativeLayout bottomContainer, TextView btnAdd, LinearLayout content,
      LinearLayout contentContainer, NestedScrollView contentScrollView,
      LinearLayout inputContainer, BetInputView inputView, ImageView ivFlag, ProgressBar ivLoading,
      BetKeyboardView keyboardView, LinearLayout placeContainer, ReserveView reserveView,
      XFrameLayout root, ConstraintLayout topContainer, TextView tvCanGetAmount,
      TextView tvDishChange, TextView tvDishClose, TextView tvLeague, BetOddView tvOddView,
      TextView tvPlayName, TextView tvSelectTeam, TextView tvTitle, TextView tvVSInfo,
      ImageView vrNum1, ImageView vrNum2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.bar = bar;
    this.bottomContainer = bottomContainer;
    this.btnAdd = btnAdd;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentScrollView = contentScrollView;
    this.inputContainer = inputContainer;
    this.inputView = inputView;
    this.ivFlag = ivFlag;
    this.ivLoading = ivLoading;
    this.keyboardView = keyboardView;
    this.placeContainer = placeContainer;
    this.reserveView = reserveView;
    this.root = root;
    this.topContainer = topContainer;
    this.tvCanGetAmount = tvCanGetAmount;
    this.tvDishChange = tvDishChange;
    this.tvDishClose = tvDishClose;
    this.tvLeague = tvLeague;
    this.tvOddView = tvOddView;
    this.tvPlayName = tvPlayName;
    this.tvSelectTeam = tvSelectTeam;
    this.tvTitle = tvTitle;
    this.tvVSInfo = tvVSInfo;
    this.vrNum1 = vrNum1;
    this.vrNum2 = vrNum2;
  }

  public abstract void setViewModel(@Nullable BetSingleViewModel viewModel);

  @Nullable
  public BetSingleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BetFragmentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning of root and attachToRoot: when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetFragmentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetFragmentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bet_fragment_single_layout and returns the binding created for it, typed
    // by the explicit generic argument.
    return ViewDataBinding.<BetFragmentSingleLayoutBinding>inflateInternal(inflater, R.layout.bet_fragment_single_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BetFragmentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params on the layout's root element are not resolved against
    // any parent.
    return ViewDataBinding.<BetFragmentSingleLayoutBinding>inflateInternal(inflater, R.layout.bet_fragment_single_layout, null, false, component);
  }

  public static BetFragmentSingleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetFragmentSingleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bet_fragment_single_layout.
    return (BetFragmentSingleLayoutBinding)bind(component, view, R.layout.bet_fragment_single_layout);
  }
}
