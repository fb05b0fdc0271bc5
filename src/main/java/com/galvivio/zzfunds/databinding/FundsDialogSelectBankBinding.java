/*
 * Declares the data-binding holder for funds_dialog_select_bank, exposing four views as final
 * fields that a subclass fills through the protected constructor. The static inflate and bind
 * methods pass this layout id to ViewDataBinding's inflateInternal or bind. Those calls produce
 * the concrete binding registered for the layout, and the result is cast to this type. The
 * overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzfunds.R;

public abstract class FundsDialogSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. It goes
   * straight to super before the view fields are assigned.
   */
  protected FundsDialogSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bar, TextView btnEdit, LinearLayout llDialogRoot, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnEdit = btnEdit;
    this.llDialogRoot = llDialogRoot;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FundsDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values reach the inflater unchanged, so attaching is left to the
    // library here.
    return ViewDataBinding.<FundsDialogSelectBankBinding>inflateInternal(inflater, R.layout.funds_dialog_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FundsDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root has no parent.
    return ViewDataBinding.<FundsDialogSelectBankBinding>inflateInternal(inflater, R.layout.funds_dialog_select_bank, null, false, component);
  }

  public static FundsDialogSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsDialogSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (FundsDialogSelectBankBinding)bind(component, view, R.layout.funds_dialog_select_bank);
  }
}
