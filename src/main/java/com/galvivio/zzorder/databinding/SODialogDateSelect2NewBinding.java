/*
 * Declares typed fields for the s_o_dialog_date_select2_new layout on top of the data-binding base
 * class, and leaves the lookup of each view to the library and a concrete subclass. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding, which inflates or binds
 * the tree and returns the matching instance. Three fields are bindings of nested layouts rather
 * than views: the two button bindings and dateSelector. The rest are the card, tabs, divider,
 * spacer, background view and remark text.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galvivio.zzorder.R;

public abstract class SODialogDateSelect2NewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnContainer;

  /**
   * cvCancel and cvConfirm share one nested binding type, so their inner views have the same field
   * names and differ only by which of the two bindings holds them.
   */
  @NonNull
  public final OrderViewNewButtonBinding cvCancel;

  @NonNull
  public final OrderViewNewButtonBinding cvConfirm;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final OrderLayoutDateSelectBinding dateSelector;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout selectDayTabs;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvSelectRemark;

  @NonNull
  public final View vTopBg;

  /**
   * Subclasses supply every view and nested binding here; the fields are final, so they are fixed
   * once the constructor returns.
   */
  protected SODialogDateSelect2NewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnContainer, OrderViewNewButtonBinding cvCancel,
      OrderViewNewButtonBinding cvConfirm, CardView cvContent,
      OrderLayoutDateSelectBinding dateSelector, View divider, TabLayout selectDayTabs, View space,
      TextView tvSelectRemark, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContainer = btnContainer;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.cvContent = cvContent;
    this.dateSelector = dateSelector;
    this.divider = divider;
    this.selectDayTabs = selectDayTabs;
    this.space = space;
    this.tvSelectRemark = tvSelectRemark;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static SODialogDateSelect2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed to the library as given, which controls whether the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SODialogDateSelect2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SODialogDateSelect2NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SODialogDateSelect2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which XML is inflated and which binding class is instantiated.
    return ViewDataBinding.<SODialogDateSelect2NewBinding>inflateInternal(inflater, R.layout.s_o_dialog_date_select2_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SODialogDateSelect2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, leaving its
    // placement to the caller.
    return ViewDataBinding.<SODialogDateSelect2NewBinding>inflateInternal(inflater, R.layout.s_o_dialog_date_select2_new, null, false, component);
  }

  @Deprecated
  public static SODialogDateSelect2NewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding type.
    return (SODialogDateSelect2NewBinding)bind(component, view, R.layout.s_o_dialog_date_select2_new);
  }
}
