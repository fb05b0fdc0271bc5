/*
 * Keeps the account-login screen's remember-password checkbox and confirm button in step with an
 * AccountLoginViewModel. The constructor maps the inflated views into a 13-slot array, hands them
 * to the parent binding and schedules a first bind. Setting the view model, or a change in its
 * rememberPassword or btnStatus observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, rereads only the values
 * whose bits are set and pushes them to the views.
 */
package com.galvivio.zzlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.R;

public class LoginActivityAccountLoginNewOptimizeBindingImpl extends LoginActivityAccountLoginNewOptimizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 3 to 12 of the bindings array. Slots
        // 0 to 2 hold the root, the checkbox and the confirm button, which receive values in
        // executeBindings.
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.imgVideoPlaceholder, 4);
        sViewsWithIds.put(R.id.layRegister, 5);
        sViewsWithIds.put(R.id.tvRegister, 6);
        sViewsWithIds.put(R.id.login_nestedscrollview, 7);
        sViewsWithIds.put(R.id.login_linearlayout, 8);
        sViewsWithIds.put(R.id.acountInputView, 9);
        sViewsWithIds.put(R.id.passwordInputView, 10);
        sViewsWithIds.put(R.id.tvForgetPassword, 11);
        sViewsWithIds.put(R.id.tvLoginByphone, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityAccountLoginNewOptimizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityAccountLoginNewOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches, matching local field ids 0 and
        // 1 in onFieldChange. Slot 3 holds the root of an included bottom layout, so it is wrapped
        // in its own binding when present and passed as null otherwise.
        super(bindingComponent, root, 2
            , (com.galvivio.zzlogin.widget.AccountInputView) bindings[9]
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (bindings[3] != null) ? com.galvivio.zzlogin.databinding.LoginLayoutBottomOptimizeBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.galvivio.zzcommon.widget.PasswordInputViewV2) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.btnComfirm.setTag(null);
        this.cbRemmberPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 rather than OR-ing it replaces whatever was pending. That is enough
        // because 0x10 falls inside the 0x18, 0x19 and 0x1a masks, so all three view updates run
        // on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginActivityViewModel == variableId) {
            setLoginActivityViewModel((com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzlogin.login.viewmodel.AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads this field.
     */
    public void setLoginActivityViewModel(@Nullable com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel LoginActivityViewModel) {
        this.mLoginActivityViewModel = LoginActivityViewModel;
    }
    /**
     * Bit 0x8 is part of masks 0x18, 0x19 and 0x1a. The next pass therefore rereads the listener,
     * the rememberPassword observable and the btnStatus observable from the new view model.
     */
    public void setViewModel(@Nullable com.galvivio.zzlogin.login.viewmodel.AccountLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // rememberPassword and 1 for btnStatus. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRememberPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRememberPassword(androidx.databinding.ObservableBoolean ViewModelRememberPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading the flags and zeroing them under the same lock means a change that arrives
            // during this pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or an observable is null: unchecked,
        // button status 0 and no listener.
        boolean viewModelRememberPasswordGet = false;
        int viewModelBtnStatusGet = 0;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckedChangeListener = null;
        com.galvivio.zzlogin.login.viewmodel.AccountLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRememberPassword = null;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10. Example: only rememberPassword changes, so
        // dirtyFlags is 0x1. It passes 0x1b and 0x19 but not 0x18 or 0x1a, so only the checked
        // state is reread and set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkedChangeListener
                        viewModelCheckedChangeListener = viewModel.getCheckedChangeListener();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.rememberPassword
                            viewModelRememberPassword = viewModel.getRememberPassword();
                        }
                        // Registering slot 0 with the current observable moves change tracking to
                        // it. When the observable is null the old one is dropped, so a replaced
                        // view model stops driving the checkbox.
                        updateRegistration(0, viewModelRememberPassword);


                        if (viewModelRememberPassword != null) {
                            // read viewModel.rememberPassword.get()
                            viewModelRememberPasswordGet = viewModelRememberPassword.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.btnStatus
                            viewModelBtnStatus = viewModel.getBtnStatus();
                        }
                        updateRegistration(1, viewModelBtnStatus);


                        if (viewModelBtnStatus != null) {
                            // read viewModel.btnStatus.get()
                            viewModelBtnStatusGet = viewModelBtnStatus.get();
                        }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnComfirm, viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRemmberPwd, viewModelRememberPasswordGet);
        }
        // The listener comes from a plain getter with no observable behind it. It is reset only
        // when the view model is replaced (0x8) or everything is invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.cbRemmberPwd, viewModelCheckedChangeListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rememberPassword
        flag 1 (0x2L): viewModel.btnStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
