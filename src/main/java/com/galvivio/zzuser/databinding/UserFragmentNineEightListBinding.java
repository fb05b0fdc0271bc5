/*
 * Holds typed references to the three views of the user_fragment_nine_eight_list layout and to a
 * By988PayListViewModel, and exposes the static factories that build it. The convenience inflate
 * overloads add the default binding component and funnel into ViewDataBinding.inflateInternal with
 * this layout's ID, and bind wraps a view that already exists. setViewModel is left to the
 * concrete subclass, so callers set the model on the instance that inflate or bind returns.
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
import com.galvivio.zzuser.bind988Pay.By988PayListViewModel;

public abstract class UserFragmentNineEightListBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvpixHint;

  /**
   * getViewModel hands back this field unchanged, so it stays null until a model is assigned.
   */
  @Bindable
  protected By988PayListViewModel mViewModel;

  /**
   * The views come in already cast, so the final fields are fixed for the binding's lifetime.
   * _localFieldCount goes to the superclass as the number of observable fields.
   */
  protected UserFragmentNineEightListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZButton btnComfirm, RecyclerView recyclerView, TextView tvpixHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.recyclerView = recyclerView;
    this.tvpixHint = tvpixHint;
  }

  public abstract void setViewModel(@Nullable By988PayListViewModel viewModel);

  @Nullable
  public By988PayListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentNineEightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentNineEightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentNineEightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root stays detached and gets no layout params
    // from a container.
    return ViewDataBinding.<UserFragmentNineEightListBinding>inflateInternal(inflater, R.layout.user_fragment_nine_eight_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentNineEightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentNineEightListBinding>inflateInternal(inflater, R.layout.user_fragment_nine_eight_list, root, attachToRoot, component);
  }

  public static UserFragmentNineEightListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentNineEightListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass returns for this layout ID.
    return (UserFragmentNineEightListBinding)bind(component, view, R.layout.user_fragment_nine_eight_list);
  }
}
