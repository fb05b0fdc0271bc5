/*
 * Abstract data binding for the user_fragment_user_info layout. It exposes the logout text view
 * and holds a @Bindable UserInfoViewModel. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.user_fragment_user_info, and each bind overload
 * resolves to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). UserFragmentUserInfoBindingImpl implements setViewModel
 * and the binding passes.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;
import com.galvivio.zzuser.userinfo.UserInfoViewModel;

public abstract class UserFragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * Set through setViewModel, which in the Impl also marks the model dirty and notifies
   * BR.viewModel listeners.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * The Impl passes 1 here for the observable showLogout field it tracks.
   */
  protected UserFragmentUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogout = tvLogout;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentUserInfoBinding>inflateInternal(inflater, R.layout.user_fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place in
    // a container.
    return ViewDataBinding.<UserFragmentUserInfoBinding>inflateInternal(inflater, R.layout.user_fragment_user_info, null, false, component);
  }

  public static UserFragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static UserFragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated user_fragment_user_info; the layout id selects the
    // binding DataBindingUtil creates.
    return (UserFragmentUserInfoBinding)bind(component, view, R.layout.user_fragment_user_info);
  }
}
