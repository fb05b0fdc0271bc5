/*
 * Typed binding for the user center function layout: five LinearLayout items exposed as final
 * fields, a bindable UserViewModel in mViewModel, and inflate and bind factories. The constructor
 * stores the views passed in by a concrete subclass, which also implements setViewModel. Each
 * factory reaches R.layout.user_center_function through inflateInternal or bind, using the default
 * DataBindingComponent when none is given.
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

import com.galvivio.zzuser.R;
import com.galvivio.zzuser.UserViewModel;

public abstract class UserCenterFunctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  /**
   * Null until a model is supplied through setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected UserViewModel mViewModel;

  protected UserCenterFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4,
      LinearLayout item5) {
    // _localFieldCount tells the base class how many observable slots to keep for the subclass's
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserCenterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCenterFunctionBinding>inflateInternal(inflater, R.layout.user_center_function, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<UserCenterFunctionBinding>inflateInternal(inflater, R.layout.user_center_function, null, false, component);
  }

  public static UserCenterFunctionBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCenterFunctionBinding)bind(component, view, R.layout.user_center_function);
  }
}
