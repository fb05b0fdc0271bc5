/*
 * Binds the register screen's views to two view models. A LoginActivityViewModel supplies the
 * country image, placeholder visibility, banner adapter and country click listener, and a
 * RegisterAccountViewModel supplies the confirm button status. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads just the sources whose bits are set, and writes the
 * matching views. The constructor maps the inflated tree into an array of 24 slots and then
 * invalidates everything, so the first pass writes every binding.
 */
package com.galvivio.zzlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.R;

public class LoginFragmentRegisterNewBindingImpl extends LoginFragmentRegisterNewBinding {

    /**
     * Null because the one included layout, llBottom, is bound by hand in the constructor rather
     * than through IncludedLayouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, using slots 6 to 23. Slots 0 to 5
        // belong to the root and to the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.loginBylayout, 7);
        sViewsWithIds.put(R.id.tvLoginByAccount, 8);
        sViewsWithIds.put(R.id.tvLoginByCode, 9);
        sViewsWithIds.put(R.id.login_linearlayout2, 10);
        sViewsWithIds.put(R.id.etAccountLay, 11);
        sViewsWithIds.put(R.id.etAccount, 12);
        sViewsWithIds.put(R.id.imgCountryDown, 13);
        sViewsWithIds.put(R.id.tvCountryTip, 14);
        sViewsWithIds.put(R.id.passwordInputView, 15);
        sViewsWithIds.put(R.id.phoneInputView, 16);
        sViewsWithIds.put(R.id.checkboxfoph, 17);
        sViewsWithIds.put(R.id.threeRegistLy, 18);
        sViewsWithIds.put(R.id.login_linearlayout6, 19);
        sViewsWithIds.put(R.id.login_linearlayout4, 20);
        sViewsWithIds.put(R.id.ivFB, 21);
        sViewsWithIds.put(R.id.threeSpace, 22);
        sViewsWithIds.put(R.id.ivGoogle, 23);
    }
    /**
     * Root LinearLayout taken from slot 0 of the bindings array; it has no bound expressions of
     * its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginFragmentRegisterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one slot for each numbered view from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LoginFragmentRegisterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration and onFieldChange use, ids 0
        // to 2. Slot 6 holds the included bottom layout's root and is wrapped in its own binding
        // only when present, else null is passed.
        super(bindingComponent, root, 3
                , (com.galvivio.zzcommon.widget.banner.Banner) bindings[2]
                , (com.galvivio.zzcommon.widget.ZZButton) bindings[5]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.LinearLayout) bindings[3]
                , (com.galvivio.zzcommon.widget.ZZEditText) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , bindings[6] != null ? LoginLayoutBottomBinding.bind((android.view.View) bindings[6]) : null
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (com.galvivio.zzcommon.widget.PasswordInputView) bindings[15]
                , (com.galvivio.zzcommon.widget.PhoneInputView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.Space) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Tags that mapping relied on are cleared once the views are in fields, and setRootTag
        // then links the root back to this binding.
        this.banner.setTag(null);
        this.btnComfirm.setTag(null);
        this.constraintCountry.setTag(null);
        this.imageBanner.setTag(null);
        this.loginImageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x2b,
                // 0x29, 0x28, 0x2a, 0x34, 0x20) contains 0x20, so every block runs anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by generated BR id. It returns false for ids this layout does not declare. A
        // value of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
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
        this.mLoginActivityViewModel = LoginActivityViewModel;
        synchronized(this) {
            // Flag 3 is part of masks 0x29, 0x28 and 0x2a. A new model therefore rereads the
            // country image, the banner adapter and click listener, and the placeholder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginActivityViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is only in mask 0x34, so a new RegisterAccountViewModel refreshes just the
            // button status.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is countryImage, 1 is
        // showPlaceholder and 2 is btnStatus. A true result tells the base class to request a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginActivityViewModelCountryImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginActivityViewModelShowPlaceholder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelCountryImage(androidx.databinding.ObservableField<java.lang.String> LoginActivityViewModelCountryImage, int fieldId) {
        // Only whole-value notifications (BR._all) mark the flag. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelShowPlaceholder(androidx.databinding.ObservableBoolean LoginActivityViewModelShowPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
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
        // Snapshots and zeroes the flags under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatus = 0;
        com.galvivio.zzlogin.login.adapter.LoginBannerAdapter loginActivityViewModelLoginBannerAdapter = null;
        java.lang.String loginActivityViewModelCountryImage = null;
        androidx.databinding.ObservableField<java.lang.String> loginActivityViewModelCountryImage1 = null;
        int imageBannerAndroidViewVisibleGone = 0;
        int imageBannerImageRes = 0;
        com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel loginActivityViewModel = mLoginActivityViewModel;
        com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener loginActivityViewModelCountryClick = null;
        androidx.databinding.ObservableBoolean loginActivityViewModelShowPlaceholder = null;
        androidx.databinding.ObservableInt viewModelBtnStatus1 = null;
        boolean loginActivityViewModelShowPlaceholder1 = false;

        // 0x2b covers bits 0, 1, 3 and 5, which are all the inputs that come from
        // loginActivityViewModel.
        if ((dirtyFlags & 0x2bL) != 0) {


                // Runs when countryImage changed, the model was replaced, or everything was
                // invalidated. For example, flags of 0x2 (placeholder only) AND 0x29 give 0, so
                // this block is skipped.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (loginActivityViewModel != null) {
                            // read loginActivityViewModel.countryImage
                            loginActivityViewModelCountryImage1 = loginActivityViewModel.getCountryImage();
                        }
                        // Moves the listener in slot 0 onto the field the current model holds.
                        // After that, a replaced model's old field no longer triggers rebinds
                        // here.
                        updateRegistration(0, loginActivityViewModelCountryImage1);


                        if (loginActivityViewModelCountryImage1 != null) {
                            // read loginActivityViewModel.countryImage.get()
                            loginActivityViewModelCountryImage = loginActivityViewModelCountryImage1.get();
                        }
                }
                // The adapter and the click listener are not observable, so they are reread only
                // when the model is replaced or on a full invalidate (0x28).
                if ((dirtyFlags & 0x28L) != 0) {

                        if (loginActivityViewModel != null) {
                            // read loginActivityViewModel.loginBannerAdapter
                            loginActivityViewModelLoginBannerAdapter = loginActivityViewModel.getLoginBannerAdapter();
                            // read loginActivityViewModel.countryClick
                            loginActivityViewModelCountryClick = loginActivityViewModel.getCountryClick();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (loginActivityViewModel != null) {
                            // read loginActivityViewModel.showPlaceholder
                            loginActivityViewModelShowPlaceholder = loginActivityViewModel.getShowPlaceholder();
                        }
                        // Slot 1 tracks the placeholder field in the same way as slot 0. When the
                        // model or the field is null, the boolean stays false.
                        updateRegistration(1, loginActivityViewModelShowPlaceholder);


                        if (loginActivityViewModelShowPlaceholder != null) {
                            // read loginActivityViewModel.showPlaceholder.get()
                            loginActivityViewModelShowPlaceholder1 = loginActivityViewModelShowPlaceholder.get();
                        }


                        // Records the chosen branch as flag 7 (true) or flag 6 (false), on the
                        // local copy only.
                        if((dirtyFlags & 0x2aL) != 0) {
                            if(loginActivityViewModelShowPlaceholder1) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read loginActivityViewModel.showPlaceholder.get() ? View.VISIBLE :
                        // View.GONE
                        imageBannerAndroidViewVisibleGone = ((loginActivityViewModelShowPlaceholder1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Only a full invalidate sets bit 5, so the fixed logo resource is written once
                // per invalidateAll, never on field changes.
                imageBannerImageRes = R.drawable.ic_login_logo2;
        }
        // 0x34 covers a btnStatus change, a replaced viewModel, or a full invalidate. If viewModel
        // or its field is null, the status passed on stays 0.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus1 = viewModel.getBtnStatus();
                }
                updateRegistration(2, viewModelBtnStatus1);


                if (viewModelBtnStatus1 != null) {
                    // read viewModel.btnStatus.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatus = viewModelBtnStatus1.get();
                }
        }
        // Each view write uses the same mask as the read that produced its value, so a view
        // changes only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.banner.setAdapter(loginActivityViewModelLoginBannerAdapter);
            // Receives a null listener when loginActivityViewModel is null, because the local
            // keeps its initial value.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.constraintCountry, loginActivityViewModelCountryClick, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnComfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatus);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.imageBanner.setVisibility(imageBannerAndroidViewVisibleGone);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.imageBanner, imageBannerImageRes);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes null as the URL when the model or its countryImage field is missing.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.loginImageview, loginActivityViewModelCountryImage, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginActivityViewModel.countryImage
        flag 1 (0x2L): loginActivityViewModel.showPlaceholder
        flag 2 (0x4L): viewModel.btnStatus
        flag 3 (0x8L): loginActivityViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null (invalidate all)
        flag 6 (0x40L): loginActivityViewModel.showPlaceholder.get() ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): loginActivityViewModel.showPlaceholder.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
