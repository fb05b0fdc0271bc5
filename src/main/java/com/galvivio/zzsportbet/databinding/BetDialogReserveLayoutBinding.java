/*
 * Declares the data-binding holder for bet_dialog_reserve_layout, exposing its twenty-two views as
 * final fields alongside a bindable BetReserveViewModel. Instances come from the static inflate
 * and bind methods, which route through ViewDataBinding with this layout's id. Because the class
 * is abstract, what they return is a subclass that implements setViewModel. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), so the deprecated ones differ only in
 * letting the caller supply the component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.result.BetReserveViewModel;

/**
 * Every view field is final, so the views stay fixed for the binding's lifetime and only
 * mViewModel can change.
 */
public abstract class BetDialogReserveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountCard;

  @NonNull
  public final FrameLayout bar;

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
  public final FrameLayout root;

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
  public final TextView tvLeague;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsSign;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalStakeSymbol;

  @NonNull
  public final TextView tvVSInfo;

  @NonNull
  public final TextView tvWinableSymbol;

  @Bindable
  protected BetReserveViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged; every other argument
   * is stored in the field of the same name.
   */
  protected BetDialogReserveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountCard, FrameLayout bar, LinearLayout bottomContainer,
      Button btnConfirm, Button btnContinue, LinearLayout content, LinearLayout contentContainer,
      FrameLayout root, LinearLayout titleContainer, TextView tvBetAllAmount, TextView tvCanGet,
      TextView tvFlag, TextView tvFlag1, TextView tvLeague, TextView tvOdds, TextView tvOddsSign,
      TextView tvPlayName, TextView tvSelectTeam, TextView tvTitle, TextView tvTotalStakeSymbol,
      TextView tvVSInfo, TextView tvWinableSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCard = amountCard;
    this.bar = bar;
    this.bottomContainer = bottomContainer;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.content = content;
    this.contentContainer = contentContainer;
    this.root = root;
    this.titleContainer = titleContainer;
    this.tvBetAllAmount = tvBetAllAmount;
    this.tvCanGet = tvCanGet;
    this.tvFlag = tvFlag;
    this.tvFlag1 = tvFlag1;
    this.tvLeague = tvLeague;
    this.tvOdds = tvOdds;
    this.tvOddsSign = tvOddsSign;
    this.tvPlayName = tvPlayName;
    this.tvSelectTeam = tvSelectTeam;
    this.tvTitle = tvTitle;
    this.tvTotalStakeSymbol = tvTotalStakeSymbol;
    this.tvVSInfo = tvVSInfo;
    this.tvWinableSymbol = tvWinableSymbol;
  }

  /**
   * Has no body here; the instance returned by inflate or bind supplies it.
   */
  public abstract void setViewModel(@Nullable BetReserveViewModel viewModel);

  @Nullable
  public BetReserveViewModel getViewModel() {
    // Returns the stored model, or null while none has been set.
    return mViewModel;
  }

  @NonNull
  public static BetDialogReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout params
    // for the top-level element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetDialogReserveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, both fixed in the overload below, so the
    // top-level layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetDialogReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id passed here is what ties this type to bet_dialog_reserve_layout when
    // inflating.
    return ViewDataBinding.<BetDialogReserveLayoutBinding>inflateInternal(inflater, R.layout.bet_dialog_reserve_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BetDialogReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BetDialogReserveLayoutBinding>inflateInternal(inflater, R.layout.bet_dialog_reserve_layout, root, attachToRoot, component);
  }

  public static BetDialogReserveLayoutBinding bind(@NonNull View view) {
    // For a view tree already inflated from bet_dialog_reserve_layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetDialogReserveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast back to this type.
    return (BetDialogReserveLayoutBinding)bind(component, view, R.layout.bet_dialog_reserve_layout);
  }
}
