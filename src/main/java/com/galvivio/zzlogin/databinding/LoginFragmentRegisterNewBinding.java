/*
 * Holds typed references to the views of the login_fragment_register_new layout, together with two
 * bindable variables: a LoginActivityViewModel and a RegisterAccountViewModel. llBottom is a
 * nested binding for an included layout rather than a plain view. The static inflate and bind
 * overloads give this layout's id to ViewDataBinding, which creates the concrete subclass, and
 * forward DataBindingUtil.getDefaultComponent() when no component is given. Each variable has an
 * abstract setter that the subclass implements to store the value and refresh the views, and a
 * getter that only returns the stored field.
 */
package com.galvivio.zzlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.PasswordInputView;
import com.galvivio.zzcommon.widget.PhoneInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzcommon.widget.banner.Banner;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel;
import com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel;

public abstract class LoginFragmentRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final CheckBox checkboxfoph;

  @NonNull
  public final LinearLayout constraintCountry;

  @NonNull
  public final ZZEditText etAccount;

  @NonNull
  public final LinearLayout etAccountLay;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imgCountryDown;

  @NonNull
  public final ImageView ivFB;

  @NonNull
  public final ImageView ivGoogle;

  /**
   * A binding object, not a view: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LoginLayoutBottomBinding llBottom;

  @NonNull
  public final LinearLayout loginBylayout;

  @NonNull
  public final ImageView loginImageview;

  @NonNull
  public final LinearLayout loginLinearlayout2;

  @NonNull
  public final LinearLayout loginLinearlayout4;

  @NonNull
  public final LinearLayout loginLinearlayout6;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final ConstraintLayout threeRegistLy;

  @NonNull
  public final Space threeSpace;

  @NonNull
  public final TextView tvCountryTip;

  @NonNull
  public final TextView tvLoginByAccount;

  @NonNull
  public final TextView tvLoginByCode;

  /**
   * Set only through setLoginActivityViewModel and null until then. It is independent of
   * mViewModel, so either may be set first.
   */
  @Bindable
  protected LoginActivityViewModel mLoginActivityViewModel;

  /**
   * Set only through setViewModel, and null until then.
   */
  @Bindable
  protected RegisterAccountViewModel mViewModel;

  /**
   * Every view and the nested llBottom binding are passed in already located. _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected LoginFragmentRegisterNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ZZButton btnComfirm, CheckBox checkboxfoph,
      LinearLayout constraintCountry, ZZEditText etAccount, LinearLayout etAccountLay,
      ImageView imageBanner, ImageView imgCountryDown, ImageView ivFB, ImageView ivGoogle,
      LoginLayoutBottomBinding llBottom, LinearLayout loginBylayout, ImageView loginImageview,
      LinearLayout loginLinearlayout2, LinearLayout loginLinearlayout4,
      LinearLayout loginLinearlayout6, PasswordInputView passwordInputView,
      PhoneInputView phoneInputView, ConstraintLayout threeRegistLy, Space threeSpace,
      TextView tvCountryTip, TextView tvLoginByAccount, TextView tvLoginByCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnComfirm = btnComfirm;
    this.checkboxfoph = checkboxfoph;
    this.constraintCountry = constraintCountry;
    this.etAccount = etAccount;
    this.etAccountLay = etAccountLay;
    this.imageBanner = imageBanner;
    this.imgCountryDown = imgCountryDown;
    this.ivFB = ivFB;
    this.ivGoogle = ivGoogle;
    this.llBottom = llBottom;
    this.loginBylayout = loginBylayout;
    this.loginImageview = loginImageview;
    this.loginLinearlayout2 = loginLinearlayout2;
    this.loginLinearlayout4 = loginLinearlayout4;
    this.loginLinearlayout6 = loginLinearlayout6;
    this.passwordInputView = passwordInputView;
    this.phoneInputView = phoneInputView;
    this.threeRegistLy = threeRegistLy;
    this.threeSpace = threeSpace;
    this.tvCountryTip = tvCountryTip;
    this.tvLoginByAccount = tvLoginByAccount;
    this.tvLoginByCode = tvLoginByCode;
  }

  /**
   * Implementations must assign mLoginActivityViewModel, because the matching getter reads only
   * that field.
   */
  public abstract void setLoginActivityViewModel(@Nullable LoginActivityViewModel loginActivityViewModel);

  @Nullable
  public LoginActivityViewModel getLoginActivityViewModel() {
    return mLoginActivityViewModel;
  }

  /**
   * Implementations must assign mViewModel so that getViewModel returns the new value.
   */
  public abstract void setViewModel(@Nullable RegisterAccountViewModel viewModel);

  @Nullable
  public RegisterAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentRegisterNewBinding bind(@NonNull View view) {
    // The view passed in must be the root of a login_fragment_register_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a parent, and root only
    // supplies layout parameters.
    return ViewDataBinding.<LoginFragmentRegisterNewBinding>inflateInternal(inflater, R.layout.login_fragment_register_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout parameters derived from a container.
    return ViewDataBinding.<LoginFragmentRegisterNewBinding>inflateInternal(inflater, R.layout.login_fragment_register_new, null, false, component);
  }

  @Deprecated
  public static LoginFragmentRegisterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building the binding for this layout id from the given view.
    return (LoginFragmentRegisterNewBinding)bind(component, view, R.layout.login_fragment_register_new);
  }
}
