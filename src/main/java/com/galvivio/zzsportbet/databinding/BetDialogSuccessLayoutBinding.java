/*
 * Declares the view references and the view model slot for the bet success dialog layout, and
 * leaves setViewModel to a subclass. The static inflate and bind methods all route to the
 * ViewDataBinding helpers with R.layout.bet_dialog_success_layout, so the object returned is the
 * concrete binding for that layout. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.result.BetSuccessViewModel;

public abstract class BetDialogSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountCard;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final RecyclerView betResultList;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvBetAllAmount;

  @NonNull
  public final TextView tvCanGet;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvTotalStakeSymbol;

  @NonNull
  public final TextView tvWinableSymbol;

  @NonNull
  public final TextView vndBetWarningTv;

  @Bindable
  protected BetSuccessViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will watch. The views must arrive
   * in this parameter order, which the subclass builds from its bindings array.
   */
  protected BetDialogSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountCard, FrameLayout bar, RecyclerView betResultList,
      LinearLayout bottomContainer, Button btnConfirm, Button btnContinue,
      LinearLayout content, LinearLayout contentContainer, RecyclerView eventList,
      FrameLayout root, NestedScrollView scrollView, LinearLayout titleContainer,
      TextView tvBetAllAmount, TextView tvCanGet, TextView tvFlag, TextView tvFlag1,
      TextView tvTitle, TextView tvTitleHint, TextView tvTotalStakeSymbol,
      TextView tvWinableSymbol, TextView vndBetWarningTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCard = amountCard;
    this.bar = bar;
    this.betResultList = betResultList;
    this.bottomContainer = bottomContainer;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.content = content;
    this.contentContainer = contentContainer;
    this.eventList = eventList;
    this.root = root;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
    this.tvBetAllAmount = tvBetAllAmount;
    this.tvCanGet = tvCanGet;
    this.tvFlag = tvFlag;
    this.tvFlag1 = tvFlag1;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvTotalStakeSymbol = tvTotalStakeSymbol;
    this.tvWinableSymbol = tvWinableSymbol;
    this.vndBetWarningTv = vndBetWarningTv;
  }

  /**
   * Abstract, so the subclass decides whether storing a new view model marks anything dirty or
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BetSuccessViewModel viewModel);

  @Nullable
  public BetSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the given parent, and attachToRoot decides whether the new view is added to
   * that parent, as with LayoutInflater.
   */
  @NonNull
  public static BetDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static BetDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  public static BetDialogSuccessLayoutBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BetDialogSuccessLayoutBinding>inflateInternal(inflater, R.layout.bet_dialog_success_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BetDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BetDialogSuccessLayoutBinding>inflateInternal(inflater, R.layout.bet_dialog_success_layout, null, false, component);
  }

  @Deprecated
  public static BetDialogSuccessLayoutBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id lets the helper pick the binding class for this layout before the cast.
    return (BetDialogSuccessLayoutBinding)bind(component, root, R.layout.bet_dialog_success_layout);
  }
}
