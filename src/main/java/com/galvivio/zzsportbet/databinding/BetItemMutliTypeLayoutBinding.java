/*
 * Declares the binding for the bet_item_mutli_type_layout row: four view references, an input view
 * and three text views, plus a bindable UIBetType item whose setter subclasses implement. Each
 * static inflate and bind helper forwards to the data binding library with a component, taking the
 * default component when none is given. The base binding then creates the concrete subclass for
 * this layout.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.combo.UIBetType;
import com.galvivio.zzsportbet.widget.BetMultiInputView;

public abstract class BetItemMutliTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BetMultiInputView inputView;

  @NonNull
  public final TextView tvMultiCount;

  @NonNull
  public final TextView tvMultiName;

  @NonNull
  public final TextView tvMultiOdd;

  @Bindable
  protected UIBetType mItem;

  /**
   * The view arguments are stored once and never reassigned, so each field points at the same view
   * for the binding's lifetime.
   */
  protected BetItemMutliTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetMultiInputView inputView, TextView tvMultiCount, TextView tvMultiName,
      TextView tvMultiOdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.tvMultiCount = tvMultiCount;
    this.tvMultiName = tvMultiName;
    this.tvMultiOdd = tvMultiOdd;
  }

  /**
   * Left abstract so the concrete binding can store the item, mark it dirty and schedule a rebind;
   * null is allowed.
   */
  public abstract void setItem(@Nullable UIBetType item);

  @Nullable
  public UIBetType getItem() {
    return mItem;
  }

  @NonNull
  public static BetItemMutliTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and the four-argument overload, which inflates the
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetItemMutliTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static BetItemMutliTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetItemMutliTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BetItemMutliTypeLayoutBinding>inflateInternal(inflater, R.layout.bet_item_mutli_type_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BetItemMutliTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BetItemMutliTypeLayoutBinding>inflateInternal(inflater, R.layout.bet_item_mutli_type_layout, null, false, component);
  }

  @Deprecated
  public static BetItemMutliTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the library checks the layout id
    // when it resolves the binding.
    return (BetItemMutliTypeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bet_item_mutli_type_layout);
  }
}
