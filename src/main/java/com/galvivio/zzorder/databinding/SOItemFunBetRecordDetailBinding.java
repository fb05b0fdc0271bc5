/*
 * Declares the binding type for the s_o_item_fun_bet_record_detail layout. It exposes the vLine
 * view, holds an ItemFunBetRecordDetailVM and offers static inflate and bind factories. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which inflate or bind this layout and cast the result. Setting the view model is left
 * to a subclass through the abstract setViewModel.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.ItemFunBetRecordDetailVM;

public abstract class SOItemFunBetRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final View vLine;

  @Bindable
  protected ItemFunBetRecordDetailVM mViewModel;

  protected SOItemFunBetRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vLine) {
    // The local field count goes to the base class, which keeps one listener slot per observable
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable ItemFunBetRecordDetailVM viewModel);

  @Nullable
  public ItemFunBetRecordDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SOItemFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component as the binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SOItemFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SOItemFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (SOItemFunBetRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.s_o_item_fun_bet_record_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SOItemFunBetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SOItemFunBetRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.s_o_item_fun_bet_record_detail, root, attachToRoot, bindingComponent);
  }

  public static SOItemFunBetRecordDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SOItemFunBetRecordDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SOItemFunBetRecordDetailBinding)bind(bindingComponent, view, R.layout.s_o_item_fun_bet_record_detail);
  }
}
