/*
 * Binds the login_forget_pwd_verify_new layout, which has a FrameLayout root, to a
 * VerifyCodeViewModel. The phone number string goes to tvPhone, an int status goes to btnComfirm
 * and a second int status goes to verifyCodeInputView. A new model or a change in one of its three
 * observables sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits and writes only the views they cover. Observable slots 0 to 2 match the switch
 * in onFieldChange and the calls to updateRegistration.
 */
package com.galvivio.zzlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.R;

public class LoginForgetPwdVerifyNewBindingImpl extends LoginForgetPwdVerifyNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the id-only views to slots 4, 5 and 6 of the array filled by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.passwordInputView, 5);
        sViewsWithIds.put(R.id.newPasswordInputView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginForgetPwdVerifyNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots cover indices 0 to 6. If this count is lowered, the id-only views at slots 4
        // to 6 have nowhere to go.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginForgetPwdVerifyNewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the parameter order of LoginForgetPwdVerifyNewBinding's constructor.
        // The 3 matches the three observable slots.
        super(bindingComponent, root, 3
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[3]
            , (com.galvivio.zzcommon.widget.PasswordInputView) bindings[6]
            , (com.galvivio.zzcommon.widget.PasswordInputView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.galvivio.zzcommon.widget.VerifyCodeInputView) bindings[2]
            );
        // Clears the tags that were used to locate the root and the bound views.
        this.btnComfirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.verifyCodeInputView.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled from the constructor, so the views show defaults (null
        // text, status 0) even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of all three refresh masks, so it alone forces every view to
                // update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and changes nothing.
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
        // Setting bit 3 (0x8) hits every refresh mask. Replacing the model therefore rereads all
        // three observables and re-registers listeners on the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration in executeBindings.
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
        // Only a whole-value change (BR._all) counts. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        // Sets bit 1, which is read only under the masks 0x1a and 0x1f.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeStatus(androidx.databinding.ObservableInt ViewModelVerifyCodeStatus, int fieldId) {
        // Sets bit 2, which is read only under the masks 0x1c and 0x1f.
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
        // Because the flags are snapshotted under the lock, bits set by changes during this pass
        // survive for the next pass.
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

        // 0x1f is the union of all five bits. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, with flags 0x1 (phoneNum changed): 0x1 & 0x19 = 0x1 enters here, while
            // 0x1 & 0x1a and 0x1 & 0x1c are both 0. So only tvPhone is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.getPhoneNum();
                }
                // Passing null unregisters any listener left on an earlier model's phoneNum.
                updateRegistration(0, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            // 0x1a is bits 1, 3 and 4. The status stays 0 without a model.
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
            // 0x1c is bits 2, 3 and 4. The status stays 0 without a model.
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
        // Each view write reuses its read mask, so a view is only set in a pass where its value
        // was actually read.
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
