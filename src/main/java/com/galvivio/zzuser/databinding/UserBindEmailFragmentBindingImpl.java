/*
 * Keeps the bind-email screen's confirm button and verification-code view in step with two
 * ObservableInt values on a BindEmailViewModel. Setting the view model, a change to either
 * observable, or a full invalidation each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * values the bits call for, and re-registers observers on them. It then pushes the ints into the
 * two widgets through their static setters, with observable slot 0 for the button and slot 1 for
 * the verification status.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.user.BindEmailViewModel;

public class UserBindEmailFragmentBindingImpl extends UserBindEmailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the email input is found by resource id, landing at index 3 of the bindings array;
        // indexes 0 to 2 hold the root, the verification view and the button, which are located by
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInputView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UserBindEmailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserBindEmailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[2]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[3]
            , (com.galvivio.zzcommon.widget.VerifyCodeInputView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the root is then tagged by
        // setRootTag so this binding can be looked up from it.
        this.btnComfirm.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyCodeInputView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit alone, so the first
        // executeBindings refreshes both widgets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((BindEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        // Only a whole-value notification (BR._all, as sent when the ObservableInt is set) marks
        // the button bit; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeStatus(androidx.databinding.ObservableInt ViewModelVerifyCodeStatus, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving while the views
        // are updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVerifyCodeStatusGet = 0;
        androidx.databinding.ObservableInt viewModelVerifyCodeStatus = null;
        BindEmailViewModel viewModel = mViewModel;
        int viewModelBtnStatusGet = 0;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers the button-status, model and invalidate bits. Example: after
            // setViewModel alone the flags are 0x4, and both 0x4 & 0xd and 0x4 & 0xe are nonzero,
            // so both values are re-read; after only the button status changes the flags are 0x1,
            // and 0x1 & 0xe is 0, so the verification view is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
                // Called even when the observable is null, so the observer on a replaced model's
                // field is dropped; with no model the button then receives 0.
                updateRegistration(0, viewModelBtnStatus);

                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusGet = viewModelBtnStatus.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCodeStatus
                    viewModelVerifyCodeStatus = viewModel.getVerifyCodeStatus();
                }
                updateRegistration(1, viewModelVerifyCodeStatus);

                if (viewModelVerifyCodeStatus != null) {
                    // read viewModel.verifyCodeStatus.get()
                    viewModelVerifyCodeStatusGet = viewModelVerifyCodeStatus.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnComfirm, viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.galvivio.zzcommon.widget.VerifyCodeInputView.setVerify(this.verifyCodeInputView, viewModelVerifyCodeStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnStatus
        flag 1 (0x2L): viewModel.verifyCodeStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
