/*
 * Holds typed references to the views of layout_add_ebpay and the AddEBPayViewModel bound to them,
 * and offers static inflate and bind entry points. Each entry point resolves to the data binding
 * library with this layout's id. The library returns a concrete subclass such as
 * LayoutAddEbpayBindingImpl, which implements setViewModel.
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
import com.galvivio.zzuser.bindEBPay.AddEBPayViewModel;

public abstract class LayoutAddEbpayBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected AddEBPayViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks. The subclass passes the views in
   * from its mapped array.
   */
  protected LayoutAddEbpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable AddEBPayViewModel viewModel);

  @Nullable
  public AddEBPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddEbpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddEbpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddEbpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_add_ebpay into root; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutAddEbpayBinding>inflateInternal(inflater, R.layout.layout_add_ebpay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddEbpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutAddEbpayBinding>inflateInternal(inflater, R.layout.layout_add_ebpay, null, false, component);
  }

  public static LayoutAddEbpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddEbpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_add_ebpay, and the cast narrows the library's
    // result to this type.
    return (LayoutAddEbpayBinding)bind(component, view, R.layout.layout_add_ebpay);
  }
}
