/*
 * Holds typed references to the views of the login_fragment_perfect_third layout, plus the
 * PerfectThirdViewModel variable bound to it. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel,
 * stores the model in mViewModel and schedules view updates, while getViewModel only reads that
 * field back.
 */
package com.galvivio.zzlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.PasswordInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.login.viewmodel.PerfectThirdViewModel;

public abstract class LoginFragmentPerfectThirdBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final ConstraintLayout constraintCountry;

  @NonNull
  public final ZZEditText etAccount;

  @NonNull
  public final ImageView imgCountryDown;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView loginImageview;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final TextView tXCaption;

  @NonNull
  public final TextView tvCountry;

  /**
   * Written only by the subclass's setViewModel, so it is null until that call and may be set back
   * to null.
   */
  @Bindable
  protected PerfectThirdViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observable
   * slots the base class reserves for change listeners.
   */
  protected LoginFragmentPerfectThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZButton btnComfirm, ConstraintLayout constraintCountry,
      ZZEditText etAccount, ImageView imgCountryDown, ImageView imgLogo, ImageView loginImageview,
      PasswordInputView passwordInputView, TextView tXCaption, TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.constraintCountry = constraintCountry;
    this.etAccount = etAccount;
    this.imgCountryDown = imgCountryDown;
    this.imgLogo = imgLogo;
    this.loginImageview = loginImageview;
    this.passwordInputView = passwordInputView;
    this.tXCaption = tXCaption;
    this.tvCountry = tvCountry;
  }

  /**
   * Implementations must assign mViewModel and request a rebind, because getViewModel reads only
   * that field.
   */
  public abstract void setViewModel(@Nullable PerfectThirdViewModel viewModel);

  @Nullable
  public PerfectThirdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentPerfectThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentPerfectThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentPerfectThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentPerfectThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LoginFragmentPerfectThirdBinding>inflateInternal(inflater, R.layout.login_fragment_perfect_third, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentPerfectThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is neither attached nor given layout
    // parameters derived from a parent.
    return ViewDataBinding.<LoginFragmentPerfectThirdBinding>inflateInternal(inflater, R.layout.login_fragment_perfect_third, null, false, component);
  }

  @Deprecated
  public static LoginFragmentPerfectThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes bind produced the binding
    // for this layout id.
    return (LoginFragmentPerfectThirdBinding)bind(component, view, R.layout.login_fragment_perfect_third);
  }
}
