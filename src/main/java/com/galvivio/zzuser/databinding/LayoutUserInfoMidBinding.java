/*
 * Declares typed fields for the views of layout_user_info_mid, which mix AppCompat and Material
 * views, plus a bindable UserInfoViewModel slot, as a data binding base class. Every inflate and
 * bind overload resolves to ViewDataBinding with R.layout.layout_user_info_mid. The overloads use
 * the default component unless one is passed. setViewModel is abstract, and getViewModel just
 * reads mViewModel.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.userinfo.UserInfoViewModel;

public abstract class LayoutUserInfoMidBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgTitle2;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatTextView tvBrithDay;

  @NonNull
  public final AppCompatTextView tvNike;

  @NonNull
  public final AppCompatTextView tvNikeHint1;

  @NonNull
  public final AppCompatTextView tvNikeHint2;

  @NonNull
  public final AppCompatImageView tvNikeImage;

  /**
   * Nothing in this class writes this field, so it stays null until assigned; getViewModel returns
   * it as is.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Only stores the views passed in. The binding component, root and local field count go to
   * ViewDataBinding.
   */
  protected LayoutUserInfoMidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTitle, AppCompatImageView imgTitle2, ShapeableImageView ivAvatar,
      LinearLayout linearLayout4, AppCompatTextView tvBrithDay, AppCompatTextView tvNike,
      AppCompatTextView tvNikeHint1, AppCompatTextView tvNikeHint2,
      AppCompatImageView tvNikeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.imgTitle2 = imgTitle2;
    this.ivAvatar = ivAvatar;
    this.linearLayout4 = linearLayout4;
    this.tvBrithDay = tvBrithDay;
    this.tvNike = tvNike;
    this.tvNikeHint1 = tvNikeHint1;
    this.tvNikeHint2 = tvNikeHint2;
    this.tvNikeImage = tvNikeImage;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserInfoMidBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the deprecated component path with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserInfoMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same layout_user_info_mid
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_info_mid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the root to a view group
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_info_mid, null, false, component);
  }

  public static LayoutUserInfoMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoMidBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from ViewDataBinding.bind is cast to this class. The view is expected to
    // be the root of layout_user_info_mid.
    return (LayoutUserInfoMidBinding)bind(component, view, R.layout.layout_user_info_mid);
  }
}
