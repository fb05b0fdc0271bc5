/*
 * Holds typed references to the twenty-one views of the user_fragment_new_layout layout and to two
 * bindable variables, a ZZLanguageUtil and a UserViewModel, and provides the static inflate and
 * bind factories. The overloads that take no component fill in DataBindingUtil.getDefaultComponent
 * and delegate to the ones that call ViewDataBinding.inflateInternal with this layout's ID. bind
 * casts whatever the superclass returns for an existing view. Both getters return the protected
 * fields as they stand, so they are null until something assigns them.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.widget.assets.UserAssetVipView;
import com.galvivio.zzcommon.widget.banner.Banner;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.UserViewModel;
import com.galvivio.zzuser.widget.MoreServiceView;
import com.galvivio.zzuser.widget.UserFunctionsView;
import com.galvivio.zzuser.widget.WelfareInviteView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserFragmentNewLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the project's Banner widget rather than a plain View, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final UserAssetVipView constraintVipBalance;

  @NonNull
  public final ImageView imgUserTitle;

  @NonNull
  public final ImageView imgUserTitleExclusive;

  /**
   * A CircleImageView, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQianFloat;

  @NonNull
  public final ImageView ivSignClose;

  @NonNull
  public final ImageView ivUserBank;

  @NonNull
  public final ImageView ivUserPhone;

  @NonNull
  public final LinearLayout layoutFlipper;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout llUserInfo;

  /**
   * Despite its name, this is a SmartRefreshLayout, the pull-to-refresh container, not a
   * ScrollView. Refresh listeners and calls that end a refresh go through this field.
   */
  @NonNull
  public final SmartRefreshLayout scrollView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final MoreServiceView ucServicesTag;

  @NonNull
  public final UserFunctionsView vFunction;

  /**
   * A ViewFlipper, which shows one child at a time and can switch between its children.
   */
  @NonNull
  public final ViewFlipper vfDetail;

  @NonNull
  public final WelfareInviteView welfareInvite;

  @Bindable
  protected ZZLanguageUtil mZzlanguageUtil;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Receives every view already cast, in the same order as the fields. Because the fields are
   * final, this is the only place they are assigned, and _localFieldCount passes straight to the
   * superclass.
   */
  protected UserFragmentNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, UserAssetVipView constraintVipBalance, ImageView imgUserTitle,
      ImageView imgUserTitleExclusive, CircleImageView ivAvatar, ImageView ivCustomer,
      ImageView ivMessage, ImageView ivQianFloat, ImageView ivSignClose, ImageView ivUserBank,
      ImageView ivUserPhone, LinearLayout layoutFlipper, LinearLayout llTitle,
      ConstraintLayout llUserInfo, SmartRefreshLayout scrollView, TextView tvAccount,
      TextView tvNoLogin, MoreServiceView ucServicesTag, UserFunctionsView vFunction,
      ViewFlipper vfDetail, WelfareInviteView welfareInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.constraintVipBalance = constraintVipBalance;
    this.imgUserTitle = imgUserTitle;
    this.imgUserTitleExclusive = imgUserTitleExclusive;
    this.ivAvatar = ivAvatar;
    this.ivCustomer = ivCustomer;
    this.ivMessage = ivMessage;
    this.ivQianFloat = ivQianFloat;
    this.ivSignClose = ivSignClose;
    this.ivUserBank = ivUserBank;
    this.ivUserPhone = ivUserPhone;
    this.layoutFlipper = layoutFlipper;
    this.llTitle = llTitle;
    this.llUserInfo = llUserInfo;
    this.scrollView = scrollView;
    this.tvAccount = tvAccount;
    this.tvNoLogin = tvNoLogin;
    this.ucServicesTag = ucServicesTag;
    this.vFunction = vFunction;
    this.vfDetail = vfDetail;
    this.welfareInvite = welfareInvite;
  }

  /**
   * Abstract, so how the new value is stored and whether a rebind is requested are left to the
   * concrete subclass.
   */
  public abstract void setZzlanguageUtil(@Nullable ZZLanguageUtil zzlanguageUtil);

  @Nullable
  public ZZLanguageUtil getZzlanguageUtil() {
    return mZzlanguageUtil;
  }

  /**
   * Like setZzlanguageUtil, this is implemented in the subclass, and getViewModel only reads
   * mViewModel back.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given a
    // parent's layout params.
    return ViewDataBinding.<UserFragmentNewLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_new_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, yet every inflate path ends here. With a non-null root and attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<UserFragmentNewLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_new_layout, root, attachToRoot, component);
  }

  public static UserFragmentNewLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass returns for this layout ID.
    return (UserFragmentNewLayoutBinding)bind(component, view, R.layout.user_fragment_new_layout);
  }
}
