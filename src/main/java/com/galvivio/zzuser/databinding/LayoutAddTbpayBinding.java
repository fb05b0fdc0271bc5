/*
 * Holds the typed view references and the view-model slot for the layout_add_tbpay layout; the
 * concrete subclass supplies setViewModel and the refresh work. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's resource id, taking
 * DataBindingUtil's default component when none is given, and casts the result to this type. The
 * view fields are set once in the constructor; only mViewModel changes afterwards.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.ClearEditText;
import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.bindPayBase.AddPayBaseViewModel;

public abstract class LayoutAddTbpayBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnConfirm;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ZZEditText etAlias;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEtAddressBg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected AddPayBaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; each
   * view comes already resolved from the mapped array.
   */
  protected LayoutAddTbpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnConfirm, ClearEditText etAddress, ZZEditText etAlias, ImageView ivScan,
      LinearLayout llEtAddressBg, LinearLayout llRoot, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etAlias = etAlias;
    this.ivScan = ivScan;
    this.llEtAddressBg = llEtAddressBg;
    this.llRoot = llRoot;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddPayBaseViewModel viewModel);

  @Nullable
  public AddPayBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddTbpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddTbpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddTbpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTbpayBinding>inflateInternal(inflater, R.layout.layout_add_tbpay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddTbpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<LayoutAddTbpayBinding>inflateInternal(inflater, R.layout.layout_add_tbpay, root, attachToRoot, component);
  }

  public static LayoutAddTbpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddTbpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from layout_add_tbpay; component may be null.
    return (LayoutAddTbpayBinding)bind(component, view, R.layout.layout_add_tbpay);
  }
}
