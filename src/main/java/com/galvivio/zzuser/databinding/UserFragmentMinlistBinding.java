/*
 * Holds typed references to the three views of the user_fragment_minlist layout and to a
 * ByMinPayListViewModel, and offers the static factories that create it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's ID, and bind wraps a view that
 * already exists. The concrete subclass supplies setViewModel, so a model can be set only after
 * inflate or bind has returned an instance.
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
import com.galvivio.zzuser.bindminpay.ByMinPayListViewModel;

public abstract class UserFragmentMinlistBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvpixHint;

  /**
   * The getter returns this field as it stands, so it is null until something assigns a model.
   */
  @Bindable
  protected ByMinPayListViewModel mViewModel;

  /**
   * The views arrive already resolved and cast, so the final fields need no lookup later.
   * _localFieldCount tells the superclass how many observable fields it tracks.
   */
  protected UserFragmentMinlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnComfirm, RecyclerView recyclerView, TextView tvpixHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.recyclerView = recyclerView;
    this.tvpixHint = tvpixHint;
  }

  public abstract void setViewModel(@Nullable ByMinPayListViewModel viewModel);

  @Nullable
  public ByMinPayListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentMinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then defers to the four-argument overload that does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMinlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentMinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root is never attached and gets no layout
    // params from a container.
    return ViewDataBinding.<UserFragmentMinlistBinding>inflateInternal(inflater, R.layout.user_fragment_minlist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentMinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentMinlistBinding>inflateInternal(inflater, R.layout.user_fragment_minlist, root, attachToRoot, component);
  }

  public static UserFragmentMinlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentMinlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass returns for this layout ID.
    return (UserFragmentMinlistBinding)bind(component, view, R.layout.user_fragment_minlist);
  }
}
