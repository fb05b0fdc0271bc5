/*
 * Holds typed fields for the views of the login_fragment_bind_account layout and a
 * BindAccountViewModel variable. Static inflate and bind methods create instances from a
 * LayoutInflater or an existing view. All paths go through ViewDataBinding with this layout's
 * resource id. The data binding library supplies the subclass that implements setViewModel and
 * assigns the view fields through the protected constructor.
 */
package com.galvivio.zzlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.galvivio.zzlogin.login.viewmodel.BindAccountViewModel;

public abstract class LoginFragmentBindAccountBinding extends ViewDataBinding {

    @NonNull
    public final ZZButton btnComfirm;

    @NonNull
    public final CheckBox checkboxFoPh;

    @NonNull
    public final ConstraintLayout constraintCountry;

    @NonNull
    public final ZZEditText etAccount;

    @NonNull
    public final ImageView imgCountryDown;

    @NonNull
    public final ImageView loginImageview;

    @NonNull
    public final PasswordInputView passwordInputView;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvCountryTip;

    /**
     * Written by the subclass's setViewModel; it is null until a model is set.
     */
    @Bindable
    protected BindAccountViewModel mViewModel;

    /**
     * Only stores the views passed in by the subclass. _localFieldCount sizes the observable
     * registrations that ViewDataBinding tracks.
     */
    protected LoginFragmentBindAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ZZButton btnComfirm, CheckBox checkboxFoPh,
        ConstraintLayout constraintCountry, ZZEditText etAccount, ImageView imgCountryDown,
        ImageView loginImageview, PasswordInputView passwordInputView, TextView tvCountry,
        TextView tvCountryTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComfirm = btnComfirm;
        this.checkboxFoPh = checkboxFoPh;
        this.constraintCountry = constraintCountry;
        this.etAccount = etAccount;
        this.imgCountryDown = imgCountryDown;
        this.loginImageview = loginImageview;
        this.passwordInputView = passwordInputView;
        this.tvCountry = tvCountry;
        this.tvCountryTip = tvCountryTip;
    }

    /**
     * Null is accepted by the signature.
     */
    public abstract void setViewModel(@Nullable BindAccountViewModel viewModel);

    @Nullable
    public BindAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginFragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With it false, root is used
        // only for layout params.
        return ViewDataBinding.<LoginFragmentBindAccountBinding>inflateInternal(inflater, R.layout.login_fragment_bind_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view's XML layout params are dropped by
        // LayoutInflater.
        return ViewDataBinding.<LoginFragmentBindAccountBinding>inflateInternal(inflater, R.layout.login_fragment_bind_account, null, false, component);
    }

    public static LoginFragmentBindAccountBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBindAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view's layout is login_fragment_bind_account.
        return (LoginFragmentBindAccountBinding)bind(component, view, R.layout.login_fragment_bind_account);
    }
}
