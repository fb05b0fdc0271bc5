/*
 * Holds the typed view references and the view-model slot for the layout_add_nine_eight_pay
 * layout, while the concrete subclass supplies setViewModel and the refresh logic. The static
 * inflate and bind overloads fill a missing component with DataBindingUtil's default, then route
 * to ViewDataBinding's inflateInternal or bind with this layout's resource id and cast the result
 * to this type. The views are fixed at construction; only mViewModel changes afterwards.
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
import com.galvivio.zzuser.bind988Pay.Add988PayViewModel;

public abstract class LayoutAddNineEightPayBinding extends ViewDataBinding {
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
  protected Add988PayViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; each view argument arrives
   * already resolved from the mapped bindings array.
   */
  protected LayoutAddNineEightPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation stores the model, flags it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable Add988PayViewModel viewModel);

  @Nullable
  public Add988PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddNineEightPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddNineEightPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddNineEightPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddNineEightPayBinding>inflateInternal(inflater, R.layout.layout_add_nine_eight_pay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddNineEightPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<LayoutAddNineEightPayBinding>inflateInternal(inflater, R.layout.layout_add_nine_eight_pay, root, attachToRoot, component);
  }

  public static LayoutAddNineEightPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddNineEightPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_add_nine_eight_pay; component may be
    // null.
    return (LayoutAddNineEightPayBinding)bind(component, view, R.layout.layout_add_nine_eight_pay);
  }
}
