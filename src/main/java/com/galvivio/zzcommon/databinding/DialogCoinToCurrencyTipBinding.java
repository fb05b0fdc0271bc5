/*
 * Declares typed references to the coin-to-currency tip dialog's views on top of the data binding
 * base class, and offers static ways to get one. Every inflate and bind overload funnels into
 * ViewDataBinding, which builds the concrete subclass for R.layout.dialog_coin_to_currency_tip.
 * The overloads without a component supply DataBindingUtil's default one. The class is abstract,
 * so instances come only from those factory calls.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.ZZButton;

public abstract class DialogCoinToCurrencyTipBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * The subclass fills this from slot 0, so it is the layout's top LinearLayout. Unlike the
   * private rootView in the ViewBinding classes, it is public.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyNum;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount sets how many observable fields the base class tracks, and the subclass
   * passes 0. The view fields are assigned only after the base constructor returns, so they are
   * still null while it runs.
   */
  protected DialogCoinToCurrencyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnComfirm, ImageView iv, ConstraintLayout layout, LinearLayout rootView,
      TextView tvCoin, TextView tvCoinNum, TextView tvCurrency, TextView tvCurrencyNum,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.iv = iv;
    this.layout = layout;
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvCoinNum = tvCoinNum;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyNum = tvCurrencyNum;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogCoinToCurrencyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinToCurrencyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; root and attachToRoot pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCoinToCurrencyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and maps the resulting tree to this binding
    // type. The generic argument only narrows the return type.
    return ViewDataBinding.<DialogCoinToCurrencyTipBinding>inflateInternal(inflater, R.layout.dialog_coin_to_currency_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCoinToCurrencyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCoinToCurrencyTipBinding>inflateInternal(inflater, R.layout.dialog_coin_to_currency_tip, null, false, component);
  }

  public static DialogCoinToCurrencyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinToCurrencyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the mapper builds the binding for this layout, then narrows
    // the result to this type.
    return (DialogCoinToCurrencyTipBinding)bind(component, view, R.layout.dialog_coin_to_currency_tip);
  }
}
