/*
 * Declares typed view fields for the s_o_dialog_date_select2 layout on top of the data-binding
 * base class and leaves the view lookup to a concrete subclass, such as
 * SODialogDateSelect2BindingImpl. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass the layout id to
 * ViewDataBinding, which inflates or binds the views and creates the implementation instance.
 * dateSelector is itself a binding for a nested layout rather than a plain view.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;

public abstract class SODialogDateSelect2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnContainer;

  @NonNull
  public final OrderLayoutDateSelectBinding dateSelector;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUserDefined;

  @NonNull
  public final TextView tvYesterday;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the shown
   * implementation passes 0.
   */
  protected SODialogDateSelect2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnContainer, OrderLayoutDateSelectBinding dateSelector, View space,
      TextView tvCancel, TextView tvConfirm, TextView tvSevenDay, TextView tvToday,
      TextView tvUserDefined, TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContainer = btnContainer;
    this.dateSelector = dateSelector;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSevenDay = tvSevenDay;
    this.tvToday = tvToday;
    this.tvUserDefined = tvUserDefined;
    this.tvYesterday = tvYesterday;
  }

  @NonNull
  public static SODialogDateSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes to the library unchanged, unlike the view-binding classes in this package,
    // which always inflate detached and add the view afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SODialogDateSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SODialogDateSelect2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SODialogDateSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class the library
    // instantiates.
    return ViewDataBinding.<SODialogDateSelect2Binding>inflateInternal(inflater, R.layout.s_o_dialog_date_select2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SODialogDateSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SODialogDateSelect2Binding>inflateInternal(inflater, R.layout.s_o_dialog_date_select2, null, false, component);
  }

  @Deprecated
  public static SODialogDateSelect2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return (SODialogDateSelect2Binding)bind(component, view, R.layout.s_o_dialog_date_select2);
  }
}
