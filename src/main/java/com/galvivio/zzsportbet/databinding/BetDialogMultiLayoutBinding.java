/*
 * Declares the data-binding holder for bet_dialog_multi_layout: eighteen final view fields plus a
 * bindable BetMultiViewModel slot. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads into the inherited
 * bind. Since the class is abstract, the object those calls return is a subclass that supplies
 * setViewModel. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(), so the deprecated variants differ only in letting the
 * caller choose the component.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.widget.BetKeyboardView;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceView;
import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.combo.BetMultiViewModel;
import com.galvivio.zzsportbet.widget.XFrameLayout;

/**
 * Abstract because setViewModel has no body here. Views arrive through the protected constructor
 * and are never reassigned, since every view field is final.
 */
public abstract class BetDialogMultiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZZBalanceView balanceContainer;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final TextView betCount;

  @NonNull
  public final TextView betTotalAmount;

  @NonNull
  public final RecyclerView betTypeList;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final BetKeyboardView keyboardView;

  @NonNull
  public final LinearLayout placeContainer;

  @NonNull
  public final XFrameLayout root;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvAllBetSymbol;

  @NonNull
  public final TextView tvCanGetAmount;

  @NonNull
  public final TextView tvMultiNumber;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BetMultiViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields from it. The remaining arguments map one to one onto the public fields.
   */
  protected BetDialogMultiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZBalanceView balanceContainer, FrameLayout bar, TextView betCount, TextView betTotalAmount,
      RecyclerView betTypeList, LinearLayout bottomContainer, LinearLayout contentContainer,
      NestedScrollView contentScrollView, RecyclerView eventList, ProgressBar ivLoading,
      BetKeyboardView keyboardView, LinearLayout placeContainer, XFrameLayout root,
      ConstraintLayout topContainer, TextView tvAllBetSymbol, TextView tvCanGetAmount,
      TextView tvMultiNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceContainer = balanceContainer;
    this.bar = bar;
    this.betCount = betCount;
    this.betTotalAmount = betTotalAmount;
    this.betTypeList = betTypeList;
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.contentScrollView = contentScrollView;
    this.eventList = eventList;
    this.ivLoading = ivLoading;
    this.keyboardView = keyboardView;
    this.placeContainer = placeContainer;
    this.root = root;
    this.topContainer = topContainer;
    this.tvAllBetSymbol = tvAllBetSymbol;
    this.tvCanGetAmount = tvCanGetAmount;
    this.tvMultiNumber = tvMultiNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BetMultiViewModel viewModel);

  @Nullable
  public BetMultiViewModel getViewModel() {
    // Returns whatever model is currently stored, or null while none has been set.
    return mViewModel;
  }

  @NonNull
  public static BetDialogMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the top-level element; with
    // true the inflater also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetDialogMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, because the component overload
    // below hard-codes both.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetDialogMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so the result is never attached and its top-level
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<BetDialogMultiLayoutBinding>inflateInternal(inflater, R.layout.bet_dialog_multi_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BetDialogMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BetDialogMultiLayoutBinding>inflateInternal(inflater, R.layout.bet_dialog_multi_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated, using the default component. The view must come
   * from bet_dialog_multi_layout, because the layout id below decides which binding is built.
   */
  public static BetDialogMultiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetDialogMultiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast back to this type.
    return (BetDialogMultiLayoutBinding)bind(component, view, R.layout.bet_dialog_multi_layout);
  }
}
