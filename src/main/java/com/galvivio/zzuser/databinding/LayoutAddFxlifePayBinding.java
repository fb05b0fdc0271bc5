/*
 * Holds typed references to the views of layout_add_fxlife_pay, including a real-name field,
 * together with the AddFxLifePayViewModel bound to them. Static inflate and bind methods resolve
 * to the data binding library with this layout's id and return a subclass that implements
 * setViewModel.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galvivio.zzuser.bindFxLifePay.AddFxLifePayViewModel;

public abstract class LayoutAddFxlifePayBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnConfirm;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ZZEditText etAlias;

  @NonNull
  public final ClearEditText etRealName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TitleView titleView;

  /**
   * Set through the subclass's setViewModel and returned as-is by getViewModel; null until a view
   * model is supplied.
   */
  @Bindable
  protected AddFxLifePayViewModel mViewModel;

  /**
   * _localFieldCount gives the number of observables the subclass tracks. Each view argument must
   * be non-null to match its annotation.
   */
  protected LayoutAddFxlifePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnConfirm, ClearEditText etAddress, ZZEditText etAlias, ClearEditText etRealName,
      LinearLayout llRoot, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etAlias = etAlias;
    this.etRealName = etRealName;
    this.llRoot = llRoot;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AddFxLifePayViewModel viewModel);

  @Nullable
  public AddFxLifePayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddFxlifePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddFxlifePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddFxlifePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_add_fxlife_pay under root and adds the view to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutAddFxlifePayBinding>inflateInternal(inflater, R.layout.layout_add_fxlife_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddFxlifePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<LayoutAddFxlifePayBinding>inflateInternal(inflater, R.layout.layout_add_fxlife_pay, null, false, component);
  }

  public static LayoutAddFxlifePayBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddFxlifePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_add_fxlife_pay, and the cast narrows the library's
    // result to this type.
    return (LayoutAddFxlifePayBinding)bind(component, view, R.layout.layout_add_fxlife_pay);
  }
}
