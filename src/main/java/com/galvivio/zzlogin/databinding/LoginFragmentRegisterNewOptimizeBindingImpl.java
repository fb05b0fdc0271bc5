/*
 * Keeps the optimized register screen's confirm button, country selector and country image in step
 * with two view models. The setters and the observable callbacks OR bits into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose masks they hit. Slots 0 and 1 are registered again on every
 * relevant pass, so their listeners follow whichever observables the current view models return.
 */
package com.galvivio.zzlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.R;

/**
 * Binds the optimized register layout to its two view models. Observable slots: 0 is
 * loginActivityViewModel.countryImage and 1 is viewModel.btnStatus.
 */
public class LoginFragmentRegisterNewOptimizeBindingImpl extends LoginFragmentRegisterNewOptimizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout is resolved by tag; the llBottom include is found by id and bound in
        // the constructor through LoginLayoutBottomOptimizeBinding.bind.
        sIncludes = null;
        // Slots 0 to 3 are the root and the three views with expressions (found by their
        // binding_N tags); the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The second value is the index in the bindings array that the constructor reads. For
        // example, etAccount at 11 becomes the ZZEditTextV2 argument, and llBottom at 4 is the
        // include root.
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.imgVideoPlaceholder, 5);
        sViewsWithIds.put(R.id.loginBylayout, 6);
        sViewsWithIds.put(R.id.tvLoginByAccount, 7);
        sViewsWithIds.put(R.id.tvLoginByCode, 8);
        sViewsWithIds.put(R.id.login_linearlayout2, 9);
        sViewsWithIds.put(R.id.etAccountLay, 10);
        sViewsWithIds.put(R.id.etAccount, 11);
        sViewsWithIds.put(R.id.imgCountryDown, 12);
        sViewsWithIds.put(R.id.tvCountryTip, 13);
        sViewsWithIds.put(R.id.passwordInputView, 14);
        sViewsWithIds.put(R.id.phoneInputView, 15);
        sViewsWithIds.put(R.id.verifyPhoneHint, 16);
        sViewsWithIds.put(R.id.verifyPwdHint, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginFragmentRegisterNewOptimizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers indexes 0 through 17: the four tagged slots plus the fourteen views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginFragmentRegisterNewOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots (countryImage and btnStatus). The arguments must
        // follow the base constructor's order, so the array indexes jump around. The include is
        // bound only when its view was found, and is otherwise null.
        super(bindingComponent, root, 2
            , (com.galvivio.zzcommon.widget.ZZButtonV2) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galvivio.zzcommon.widget.ZZEditTextV2) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (bindings[4] != null) ? com.galvivio.zzlogin.databinding.LoginLayoutBottomOptimizeBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.galvivio.zzcommon.widget.PasswordInputViewV2) bindings[14]
            , (com.galvivio.zzcommon.widget.PhoneInputViewV2) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clearing the binding_N tags after mapping frees the views' tags. setRootTag then stores
        // this binding on the root so it can be looked up from that view later.
        this.btnComfirm.setTag(null);
        this.constraintCountry.setTag(null);
        this.loginImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads both view models even if neither setter
        // is called. With null view models, the button gets status 0 and the click listener and
        // image URL get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an observable change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not in this layout.
        // A value of the wrong type for a known id fails with ClassCastException at the cast.
        if (BR.loginActivityViewModel == variableId) {
            setLoginActivityViewModel((com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginActivityViewModel(@Nullable com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel LoginActivityViewModel) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new model. 0x4 reruns both the image block and the click block.
        this.mLoginActivityViewModel = LoginActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginActivityViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel ViewModel) {
        // 0x8 reruns only the btnStatus block, because only the 0x1a mask includes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginActivityViewModelCountryImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelCountryImage(androidx.databinding.ObservableField<java.lang.String> LoginActivityViewModelCountryImage, int fieldId) {
        // Only a whole-object change is acted on. Returning true tells the base class that a
        // rebind is needed.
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
        // Flags are taken and zeroed under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a view model or its observable is null.
        java.lang.String loginActivityViewModelCountryImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginActivityViewModelCountryImage = null;
        android.view.View.OnClickListener loginActivityViewModelCountryClick = null;
        int viewModelBtnStatusGet = 0;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;
        com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel loginActivityViewModel = mLoginActivityViewModel;
        com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel viewModel = mViewModel;

        // 0x15 = countryImage (0x1) | loginActivityViewModel (0x4) | invalidate all (0x10).
        if ((dirtyFlags & 0x15L) != 0) {

                if (loginActivityViewModel != null) {
                    // read loginActivityViewModel.countryImage
                    loginActivityViewModelCountryImage = loginActivityViewModel.getCountryImage();
                }
                // Registering, even with null, drops the listener on the previous observable.
                // After that, a replaced view model's countryImage no longer marks slot 0 dirty.
                updateRegistration(0, loginActivityViewModelCountryImage);

                if (loginActivityViewModelCountryImage != null) {
                    // read loginActivityViewModel.countryImage.get()
                    loginActivityViewModelCountryImageGet = loginActivityViewModelCountryImage.get();
                }
        }
        // 0x14 = loginActivityViewModel (0x4) | invalidate all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                // The click listener is not observable, so it is read again only when the view
                // model itself is replaced or everything is invalidated.
                if (loginActivityViewModel != null) {
                    // read loginActivityViewModel.countryClick
                    loginActivityViewModelCountryClick = loginActivityViewModel.getCountryClick();
                }
        }
        // 0x1a = btnStatus (0x2) | viewModel (0x8) | invalidate all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
                // Slot 1 follows the same rule for btnStatus; the int passed on stays 0 when there
                // is no observable.
                updateRegistration(1, viewModelBtnStatus);

                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusGet = viewModelBtnStatus.get();
                }
        }
        // Views are written only after all reads. For example, if only btnStatus changed,
        // dirtyFlags is 0x2, which hits 0x1a but not 0x14 or 0x15, so only setBtnStatus runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galvivio.zzcommon.widget.ZZButtonV2.setBtnStatus(this.btnComfirm, viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.constraintCountry, loginActivityViewModelCountryClick, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.loginImageview, loginActivityViewModelCountryImageGet, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginActivityViewModel.countryImage
        flag 1 (0x2L): viewModel.btnStatus
        flag 2 (0x4L): loginActivityViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
