/*
 * Declares the typed view fields and the static factory methods for the
 * login_forget_pwd_verify_new layout, with one VerifyCodeViewModel variable held in mViewModel.
 * Callers inflate the layout or bind an existing view through these methods. The data binding
 * library supplies the concrete subclass, LoginForgetPwdVerifyNewBindingImpl, which implements
 * setViewModel and updates the views.
 */
package com.galvivio.zzlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.PasswordInputView;
import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.login.viewmodel.VerifyCodeViewModel;

public abstract class LoginForgetPwdVerifyNewBinding extends ViewDataBinding {

    @NonNull
    public final ZZButton btnComfirm;

    @NonNull
    public final PasswordInputView newPasswordInputView;

    @NonNull
    public final PasswordInputView passwordInputView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final VerifyCodeInputView verifyCodeInputView;

    /**
     * Only the subclass's setViewModel writes this field, so getViewModel returns null until a
     * model is set.
     */
    @Bindable
    protected VerifyCodeViewModel mViewModel;

    /**
     * Stores views the subclass has already located. _localFieldCount tells the base class how
     * many observables can be registered.
     */
    protected LoginForgetPwdVerifyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZZButton btnComfirm, PasswordInputView newPasswordInputView,
        PasswordInputView passwordInputView, TextView tv1, TextView tvPhone,
        VerifyCodeInputView verifyCodeInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComfirm = btnComfirm;
        this.newPasswordInputView = newPasswordInputView;
        this.passwordInputView = passwordInputView;
        this.tv1 = tv1;
        this.tvPhone = tvPhone;
        this.verifyCodeInputView = verifyCodeInputView;
    }

    /**
     * The implementation stores the model, marks every bound view dirty and requests a rebind.
     * Null is accepted.
     */
    public abstract void setViewModel(@Nullable VerifyCodeViewModel viewModel);

    @Nullable
    public VerifyCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginForgetPwdVerifyNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginForgetPwdVerifyNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginForgetPwdVerifyNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends up here or in the next method, with this layout's resource
        // id. attachToRoot adds the inflated view to root.
        return ViewDataBinding.<LoginForgetPwdVerifyNewBinding>inflateInternal(inflater, R.layout.login_forget_pwd_verify_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginForgetPwdVerifyNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so LayoutInflater drops the root view's XML layout params.
        return ViewDataBinding.<LoginForgetPwdVerifyNewBinding>inflateInternal(inflater, R.layout.login_forget_pwd_verify_new, null, false, component);
    }

    public static LoginForgetPwdVerifyNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginForgetPwdVerifyNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from login_forget_pwd_verify_new.
        return (LoginForgetPwdVerifyNewBinding)bind(component, view, R.layout.login_forget_pwd_verify_new);
    }
}
