/*
 * Typed binding for the user center's welfare and invite-friends section: it exposes eight views
 * of the layout, holds a bindable UserViewModel as mVm, and offers inflate and bind factories. The
 * constructor stores each view once, and the concrete subclass supplies setVm. Each factory
 * resolves R.layout.user_center_fuli_friends, either inflating it or wrapping an existing view.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.UserViewModel;

public abstract class UserCenterFuliFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clLeftHeader;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ShapeableImageView ivInvite;

  @NonNull
  public final ShapeableImageView ivWelfare;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Holds the model given to setVm; null until one is set.
   */
  @Bindable
  protected UserViewModel mVm;

  /**
   * Takes the views already found in the inflated layout and keeps them in final fields for the
   * binding's lifetime.
   */
  protected UserCenterFuliFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clLeftHeader, ConstraintLayout clRight,
      ShapeableImageView ivInvite, ShapeableImageView ivWelfare, TextView tvHot,
      TextView tvInviteTitle, TextView tvWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clLeftHeader = clLeftHeader;
    this.clRight = clRight;
    this.ivInvite = ivInvite;
    this.ivWelfare = ivWelfare;
    this.tvHot = tvHot;
    this.tvInviteTitle = tvInviteTitle;
    this.tvWelfare = tvWelfare;
  }

  /**
   * Implementations keep the value in mVm so getVm returns it.
   */
  public abstract void setVm(@Nullable UserViewModel vm);

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserCenterFuliFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFuliFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCenterFuliFriendsBinding>inflateInternal(inflater, R.layout.user_center_fuli_friends, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterFuliFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterFuliFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<UserCenterFuliFriendsBinding>inflateInternal(inflater, R.layout.user_center_fuli_friends, null, false, component);
  }

  public static UserCenterFuliFriendsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterFuliFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCenterFuliFriendsBinding)bind(component, view, R.layout.user_center_fuli_friends);
  }
}
