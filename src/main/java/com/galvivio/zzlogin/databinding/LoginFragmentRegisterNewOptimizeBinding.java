/*
 * Declares the abstract data-binding class for the login_fragment_register_new_optimize layout. It
 * holds final references to that layout's views and two @Bindable view-model fields, and leaves
 * the setters to a concrete subclass. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the matching binding. The shorter overloads fill in
 * DataBindingUtil's default component; the deprecated ones take the component directly.
 */
package com.galvivio.zzlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.PasswordInputViewV2;
import com.galvivio.zzcommon.widget.PhoneInputViewV2;
import com.galvivio.zzcommon.widget.ZZButtonV2;
import com.galvivio.zzcommon.widget.ZZEditTextV2;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel;
import com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel;

public abstract class LoginFragmentRegisterNewOptimizeBinding extends ViewDataBinding {
    @Bindable
    protected LoginActivityViewModel mLoginActivityViewModel;
    @Bindable
    protected RegisterAccountViewModel mViewModel;
    @NonNull
    public final ZZButtonV2 btnComfirm;
    @NonNull
    public final LinearLayout constraintCountry;
    @NonNull
    public final ZZEditTextV2 etAccount;
    @NonNull
    public final LinearLayout etAccountLay;
    @NonNull
    public final ImageView imgCountryDown;
    @NonNull
    public final ImageView imgVideoPlaceholder;
    /**
     * A nested binding for the included bottom layout rather than a plain view.
     */
    @NonNull
    public final LoginLayoutBottomOptimizeBinding llBottom;
    @NonNull
    public final LinearLayout loginBylayout;
    @NonNull
    public final ImageView loginImageview;
    @NonNull
    public final LinearLayout loginLinearlayout2;
    @NonNull
    public final PasswordInputViewV2 passwordInputView;
    @NonNull
    public final PhoneInputViewV2 phoneInputView;
    @NonNull
    public final LinearLayout tvCountryTip;
    @NonNull
    public final TextView tvLoginByAccount;
    @NonNull
    public final TextView tvLoginByCode;
    @NonNull
    public final LinearLayout verifyPhoneHint;
    @NonNull
    public final LinearLayout verifyPwdHint;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
     * subclass will register. The view arguments are stored exactly as given.
     */
    protected LoginFragmentRegisterNewOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ZZButtonV2 btnComfirm
            , LinearLayout constraintCountry, ZZEditTextV2 etAccount, LinearLayout etAccountLay
            , ImageView imgCountryDown, ImageView imgVideoPlaceholder, LoginLayoutBottomOptimizeBinding llBottom
            , LinearLayout loginBylayout, ImageView loginImageview, LinearLayout loginLinearlayout2
            , PasswordInputViewV2 passwordInputView, PhoneInputViewV2 phoneInputView, LinearLayout tvCountryTip
            , TextView tvLoginByAccount, TextView tvLoginByCode, LinearLayout verifyPhoneHint
            , LinearLayout verifyPwdHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComfirm = btnComfirm;
        this.constraintCountry = constraintCountry;
        this.etAccount = etAccount;
        this.etAccountLay = etAccountLay;
        this.imgCountryDown = imgCountryDown;
        this.imgVideoPlaceholder = imgVideoPlaceholder;
        this.llBottom = llBottom;
        this.loginBylayout = loginBylayout;
        this.loginImageview = loginImageview;
        this.loginLinearlayout2 = loginLinearlayout2;
        this.passwordInputView = passwordInputView;
        this.phoneInputView = phoneInputView;
        this.tvCountryTip = tvCountryTip;
        this.tvLoginByAccount = tvLoginByAccount;
        this.tvLoginByCode = tvLoginByCode;
        this.verifyPhoneHint = verifyPhoneHint;
        this.verifyPwdHint = verifyPwdHint;
    }

    public abstract void setLoginActivityViewModel(@Nullable LoginActivityViewModel loginActivityViewModel);
    @Nullable
    public LoginActivityViewModel getLoginActivityViewModel() {
        return mLoginActivityViewModel;
    }

    public abstract void setViewModel(@Nullable RegisterAccountViewModel viewModel);
    @Nullable
    public RegisterAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginFragmentRegisterNewOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginFragmentRegisterNewOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params from the XML are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginFragmentRegisterNewOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules. With attachToRoot true, the
        // inflated tree is added to root.
        return ViewDataBinding.<LoginFragmentRegisterNewOptimizeBinding>inflateInternal(inflater, R.layout.login_fragment_register_new_optimize, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginFragmentRegisterNewOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes parent to null and attach to false; the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<LoginFragmentRegisterNewOptimizeBinding>inflateInternal(inflater, R.layout.login_fragment_register_new_optimize, null, false, component);
    }

    public static LoginFragmentRegisterNewOptimizeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginFragmentRegisterNewOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the given view. The generic
        // result is cast to this type.
        return (LoginFragmentRegisterNewOptimizeBinding)bind(component, view, R.layout.login_fragment_register_new_optimize);
    }
}
