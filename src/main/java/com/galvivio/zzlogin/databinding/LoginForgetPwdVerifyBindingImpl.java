/*
 * Keeps the views of a password-reset verification screen in step with a VerifyCodeViewModel. The
 * phone number string goes to tvPhone, one int status goes to btnComfirm and another int status
 * goes to verifyCodeInputView. Setting the view model, or a change in any of its three
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and pushes only the values they cover. The three observables are local fields
 * 0 to 2, and onFieldChange, updateRegistration and the low flag bits all use that same numbering.
 */
package com.galvivio.zzlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.R;

public class LoginForgetPwdVerifyBindingImpl extends LoginForgetPwdVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression are found by id and placed in slots 4 to 6 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.passwordInputView, 5);
        sViewsWithIds.put(R.id.newPasswordInputView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginForgetPwdVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot index plus one: slots 0 to 3 hold the root and the bound
        // views, and slots 4 to 6 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginForgetPwdVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register: phoneNum, btnStatus and
        // verifyCodeStatus.
        super(bindingComponent, root, 3
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[3]
            , (com.galvivio.zzcommon.widget.PasswordInputView) bindings[6]
            , (com.galvivio.zzcommon.widget.PasswordInputView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.galvivio.zzcommon.widget.VerifyCodeInputView) bindings[2]
            );
        // The tags used to locate the bound views are cleared once the views are held in fields.
        this.btnComfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.verifyCodeInputView.setTag(null);
        // Records this binding on the root view, then schedules the first full pass; without
        // invalidateAll nothing reaches the views until a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 4 (0x10) is in every refresh mask. It
                // also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the one left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false. A value of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzlogin.login.viewmodel.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzlogin.login.viewmodel.VerifyCodeViewModel ViewModel) {
        // The field is written before the flag so that the next executeBindings, which reads
        // mViewModel after taking the flags, sees this model. Bit 3 is in all three refresh masks,
        // so a new model, or null, refreshes every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyCodeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Only a whole-value change (BR._all) marks phoneNum dirty, and returning true makes the
        // base class rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        // Sets bit 1, which only the btnStatus mask 0x1a and the outer mask 0x1f include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeStatus(androidx.databinding.ObservableInt ViewModelVerifyCodeStatus, int fieldId) {
        // Sets bit 2, which only the verifyCodeStatus mask 0x1c and the outer mask 0x1f include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives while the views
        // are updating sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumGet = null;
        com.galvivio.zzlogin.login.viewmodel.VerifyCodeViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatusGet = 0;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;
        androidx.databinding.ObservableInt viewModelVerifyCodeStatus = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the phone number changed, the model was replaced, or
            // everything was invalidated. For example, if only btnStatus fired, the flags are 0x2,
            // and 0x2 & 0x19 = 0, so the phone text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    // This runs even when the observable is null, which drops the listener on a
                    // previous model's field.
                    updateRegistration(0, viewModelPhoneNum);


                    // With a null model or a null field the string stays null, so tvPhone is
                    // cleared.
                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4. With no model the status stays 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnStatus
                        viewModelBtnStatus = viewModel.getBtnStatus();
                    }
                    updateRegistration(1, viewModelBtnStatus);


                    if (viewModelBtnStatus != null) {
                        // read viewModel.btnStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatusGet = viewModelBtnStatus.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4. With no model the status stays 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeStatus
                        viewModelVerifyCodeStatus = viewModel.getVerifyCodeStatus();
                    }
                    updateRegistration(2, viewModelVerifyCodeStatus);


                    if (viewModelVerifyCodeStatus != null) {
                        // read viewModel.verifyCodeStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeStatusGet = viewModelVerifyCodeStatus.get();
                    }
            }
        }
        // The same mask as the read is used here, so the button is written only in a pass that
        // actually read btnStatus, not with the default 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnComfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galvivio.zzcommon.widget.VerifyCodeInputView.setVerify(this.verifyCodeInputView, androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.btnStatus
        flag 2 (0x4L): viewModel.verifyCodeStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
