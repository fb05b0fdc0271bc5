/*
 * Base data-binding holder for bet_view_multi_input_layout, exposing the input field, container,
 * coin icon, delete icon and limit text. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to the library's bind.
 * Overloads without a component use DataBindingUtil's default component. The subclass supplies the
 * binding logic and passes the views in through the constructor.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.widget.BetEditText;

public abstract class BetViewMultiInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BetEditText etInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLimit;

  /**
   * _localFieldCount is the number of observable registration slots the subclass needs; the views
   * come already mapped from the subclass.
   */
  protected BetViewMultiInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BetEditText etInput, LinearLayout inputContainer, ImageView ivCoinIcon,
      ImageView ivDelete, TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.inputContainer = inputContainer;
    this.ivCoinIcon = ivCoinIcon;
    this.ivDelete = ivDelete;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static BetViewMultiInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetViewMultiInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetViewMultiInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding that the library creates for this layout id; the generic type parameter
    // only fixes the return type.
    return ViewDataBinding.<BetViewMultiInputLayoutBinding>inflateInternal(inflater, R.layout.bet_view_multi_input_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BetViewMultiInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return ViewDataBinding.<BetViewMultiInputLayoutBinding>inflateInternal(inflater, R.layout.bet_view_multi_input_layout, null, false, component);
  }

  public static BetViewMultiInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetViewMultiInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type would
    // throw ClassCastException.
    return (BetViewMultiInputLayoutBinding)bind(component, view, R.layout.bet_view_multi_input_layout);
  }
}
