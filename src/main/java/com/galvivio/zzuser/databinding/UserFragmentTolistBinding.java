/*
 * Abstract data binding for the user_fragment_tolist layout. It exposes the confirm button, the
 * list and the hint text as final fields and holds a @Bindable TOPayListViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.user_fragment_tolist, and every
 * bind overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass,
 * UserFragmentTolistBindingImpl, implements setViewModel and the binding passes.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.bindTOPay.TOPayListViewModel;

public abstract class UserFragmentTolistBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvpixHint;

  @Bindable
  protected TOPayListViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding keeps for this binding. The
   * Impl passes 0.
   */
  protected UserFragmentTolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnComfirm, RecyclerView recyclerView, TextView tvpixHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.recyclerView = recyclerView;
    this.tvpixHint = tvpixHint;
  }

  public abstract void setViewModel(@Nullable TOPayListViewModel viewModel);

  @Nullable
  public TOPayListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentTolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the process-wide default DataBindingComponent, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentTolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentTolistBinding>inflateInternal(inflater, R.layout.user_fragment_tolist, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentTolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentTolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<UserFragmentTolistBinding>inflateInternal(inflater, R.layout.user_fragment_tolist, null, false, component);
  }

  public static UserFragmentTolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static UserFragmentTolistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated user_fragment_tolist; the layout id tells
    // DataBindingUtil which binding to build for it.
    return (UserFragmentTolistBinding)bind(component, view, R.layout.user_fragment_tolist);
  }
}
