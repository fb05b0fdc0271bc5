/*
 * Binds a NewAccountTeachViewModel to a screen of clickable rows, two rotatable icons and two
 * groups of views whose visibility the model controls. The constructor collects the 23 tagged
 * views, clears their tags and calls invalidateAll, so the first executeBindings applies
 * everything. Setting the model, or a change to any of its four observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the model values those bits cover, and writes them into the views.
 * onFieldChange maps the registration slots 0 to 3 used in executeBindings back to their flag
 * bits.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.newAccontTeach.NewAccountTeachViewModel;

/**
 * The view arguments of the superclass constructor fill the named fields (llRechargeType,
 * rlRecharge, the rlTeach rows and titleView). The other bound views are kept here as mboundView
 * fields, each numbered by its slot in the bindings array.
 */
public class UserActivityNewAccountTeachBindingImpl extends UserActivityNewAccountTeachBinding {

    /**
     * Both tables are null because this layout declares no included layouts and no extra id-only
     * views, so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]; only the views that a binding expression touches are
     * kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    /**
     * Bits of pending changes, always read and written under synchronized(this); the flag mapping
     * at the end of the class lists them. The -1 start value is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserActivityNewAccountTeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 23 slots, one per tagged
        // view, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UserActivityNewAccountTeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange. Each array index chooses which view becomes which
        // named field.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.galvivio.zzcommon.widget.TitleView) bindings[1]
            );
        // Tags are cleared once each view is stored, because the binding no longer needs them to
        // find its views.
        this.llRechargeType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlRecharge.setTag(null);
        this.rlTeachAliPay.setTag(null);
        this.rlTeachBackCardTransfer.setTag(null);
        this.rlTeachJdPay.setTag(null);
        this.rlTeachWechatPay.setTag(null);
        this.titleView.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone is enough because every mask tested
                // in executeBindings includes 0x20, so every branch runs and every view is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations are served by one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit 0x20, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and schedules nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.newAccontTeach.NewAccountTeachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.newAccontTeach.NewAccountTeachViewModel ViewModel) {
        // Bit 0x10 is part of every mask in executeBindings, so a new model, or null, makes the
        // next bind re-read all listeners and re-register all four observables. With null, every
        // registration is dropped and the views get the default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 and 2 are the Float
        // rotation fields, and 1 and 3 are the ObservableInt visibility values. A true result
        // means a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIvRechargeRoation((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelRechargeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIvWithdrawRoation((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelWithDrawVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIvRechargeRoation(androidx.databinding.ObservableField<java.lang.Float> ViewModelIvRechargeRoation, int fieldId) {
        // Only a change reported as BR._all sets a bit; any other field id leaves mDirtyFlags as
        // it is and returns false, so no rebind follows. Bit 0x1 drives the rotation of
        // mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeVisible(androidx.databinding.ObservableInt ViewModelRechargeVisible, int fieldId) {
        // Bit 0x2 drives the visibility of llRechargeType and mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvWithdrawRoation(androidx.databinding.ObservableField<java.lang.Float> ViewModelIvWithdrawRoation, int fieldId) {
        // Bit 0x4 drives the rotation of mboundView17.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithDrawVisible(androidx.databinding.ObservableInt ViewModelWithDrawVisible, int fieldId) {
        // Bit 0x8 drives the visibility of mboundView18 and mboundView19.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written sets new bits and triggers another bind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at defaults, so views still get a value when the model or an observable
        // is null: rotation 0f, visibility 0 (View.VISIBLE) and null listeners.
        float viewModelIvRechargeRoationGet = 0f;
        int viewModelRechargeVisibleGet = 0;
        android.view.View.OnClickListener viewModelOnRechargeClick = null;
        android.view.View.OnClickListener viewModelOnWechatTransferClick = null;
        android.view.View.OnClickListener viewModelOnWechatClick = null;
        android.view.View.OnClickListener viewModelOnWithdrawClick = null;
        android.view.View.OnClickListener viewModelBack = null;
        android.view.View.OnClickListener viewModelCustomer = null;
        android.view.View.OnClickListener viewModelOnBetClick = null;
        android.view.View.OnClickListener viewModelOnWithdrawToCard = null;
        android.view.View.OnClickListener viewModelOnJDClick = null;
        android.view.View.OnClickListener viewModelOnCloudPayClick = null;
        android.view.View.OnClickListener viewModelOnWithdrawToUSDT = null;
        android.view.View.OnClickListener viewModelOnBankTransferClick = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelIvRechargeRoation1 = null;
        java.lang.Float viewModelIvRechargeRoation1Get = null;
        android.view.View.OnClickListener viewModelOnAlipayClick = null;
        android.view.View.OnClickListener viewModelOnScanUnionClick = null;
        android.view.View.OnClickListener viewModelOnQuickPayClick = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelIvWithdrawRoation1 = null;
        androidx.databinding.ObservableInt viewModelRechargeVisible1 = null;
        android.view.View.OnClickListener viewModelOnDigitalRecharge = null;
        java.lang.Float viewModelIvWithdrawRoation1Get = null;
        float viewModelIvWithdrawRoation1Get1 = 0f;
        android.view.View.OnClickListener viewModelOnAlipayTransferClick = null;
        androidx.databinding.ObservableInt viewModelWithDrawVisible1 = null;
        int viewModelWithDrawVisible1Get = 0;
        // Read once into a local so that every branch below uses the same model reference.
        NewAccountTeachViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, and each inner group pairs one observable's bit with 0x30.
        // Example: if only rechargeVisible changed, dirtyFlags is 0x2, which matches 0x32 but not
        // 0x30, 0x31, 0x34 or 0x38, so only two views get new visibility.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners are read without any registration, so they are picked up only when bit
            // 0x10 or 0x20 is set. Reassigning one on the same model does not by itself cause a
            // rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRechargeClick
                        viewModelOnRechargeClick = viewModel.onRechargeClick;
                        // read viewModel.onWechatTransferClick
                        viewModelOnWechatTransferClick = viewModel.onWechatTransferClick;
                        // read viewModel.onWechatClick
                        viewModelOnWechatClick = viewModel.onWechatClick;
                        // read viewModel.onWithdrawClick
                        viewModelOnWithdrawClick = viewModel.onWithdrawClick;
                        // read viewModel.back
                        viewModelBack = viewModel.back;
                        // read viewModel.onBetClick
                        viewModelOnBetClick = viewModel.onBetClick;
                        // read viewModel.onWithdrawToCard
                        viewModelOnWithdrawToCard = viewModel.onWithdrawToCard;
                        // read viewModel.onJDClick
                        viewModelOnJDClick = viewModel.onJDClick;
                        // read viewModel.onCloudPayClick
                        viewModelOnCloudPayClick = viewModel.onCloudPayClick;
                        // read viewModel.onWithdrawToUSDT
                        viewModelOnWithdrawToUSDT = viewModel.onWithdrawToUSDT;
                        // read viewModel.onBankTransferClick
                        viewModelOnBankTransferClick = viewModel.onBankTransferClick;
                        // read viewModel.onAlipayClick
                        viewModelOnAlipayClick = viewModel.onAlipayClick;
                        // read viewModel.onScanUnionClick
                        viewModelOnScanUnionClick = viewModel.onScanUnionClick;
                        // read viewModel.onQuickPayClick
                        viewModelOnQuickPayClick = viewModel.onQuickPayClick;
                        // read viewModel.onDigitalRecharge
                        viewModelOnDigitalRecharge = viewModel.onDigitalRecharge;
                        // read viewModel.onAlipayTransferClick
                        viewModelOnAlipayTransferClick = viewModel.onAlipayTransferClick;
                        // read viewModel.customer
                        viewModelCustomer = viewModel.customer;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivRechargeRoation
                        viewModelIvRechargeRoation1 = viewModel.ivRechargeRoation;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // model or the field is null, so later changes to this observable reach
                    // onFieldChange as slot 0.
                    updateRegistration(0, viewModelIvRechargeRoation1);


                    if (viewModelIvRechargeRoation1 != null) {
                        // read viewModel.ivRechargeRoation.get()
                        viewModelIvRechargeRoation1Get = viewModelIvRechargeRoation1.get();
                    }
                    // safeUnbox turns a null Float into 0f, so an unset value leaves the icon
                    // unrotated instead of throwing.
                    viewModelIvRechargeRoationGet = safeUnbox(viewModelIvRechargeRoation1Get);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeVisible
                        viewModelRechargeVisible1 = viewModel.rechargeVisible;
                    }
                    // ObservableInt.get() returns a primitive, so no unboxing is needed; a null
                    // observable leaves the visibility at 0.
                    updateRegistration(1, viewModelRechargeVisible1);


                    if (viewModelRechargeVisible1 != null) {
                        // read viewModel.rechargeVisible.get()
                        viewModelRechargeVisibleGet = viewModelRechargeVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivWithdrawRoation
                        viewModelIvWithdrawRoation1 = viewModel.ivWithdrawRoation;
                    }
                    // Slot 2 follows the same pattern as slot 0 and feeds the rotation of
                    // mboundView17.
                    updateRegistration(2, viewModelIvWithdrawRoation1);


                    if (viewModelIvWithdrawRoation1 != null) {
                        // read viewModel.ivWithdrawRoation.get()
                        viewModelIvWithdrawRoation1Get = viewModelIvWithdrawRoation1.get();
                    }
                    viewModelIvWithdrawRoation1Get1 = safeUnbox(viewModelIvWithdrawRoation1Get);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withDrawVisible
                        viewModelWithDrawVisible1 = viewModel.withDrawVisible;
                    }
                    // Slot 3 feeds the visibility of mboundView18 and mboundView19.
                    updateRegistration(3, viewModelWithDrawVisible1);


                    if (viewModelWithDrawVisible1 != null) {
                        // read viewModel.withDrawVisible.get()
                        viewModelWithDrawVisible1Get = viewModelWithDrawVisible1.get();
                    }
            }
        }
        // Each write block uses the same mask as the read block that filled its local. A view is
        // written only when its source was re-read; otherwise it would be reset to the default.
        if ((dirtyFlags & 0x32L) != 0) {

            this.llRechargeType.setVisibility(viewModelRechargeVisibleGet);
            this.mboundView4.setVisibility(viewModelRechargeVisibleGet);
        }
        // Each clickable row gets its model listener through ViewBindAdapter.setOnClick, and the
        // title view gets the back and customer listeners together. All of them were read in the
        // block guarded by the same 0x30 mask.
        if ((dirtyFlags & 0x30L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView10, viewModelOnScanUnionClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView12, viewModelOnWechatTransferClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView13, viewModelOnQuickPayClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView14, viewModelOnCloudPayClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView15, viewModelOnAlipayTransferClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView16, viewModelOnWithdrawClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView20, viewModelOnWithdrawToUSDT, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView21, viewModelOnWithdrawToCard, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView22, viewModelOnBetClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView6, viewModelOnDigitalRecharge, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.rlRecharge, viewModelOnRechargeClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.rlTeachAliPay, viewModelOnAlipayClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.rlTeachBackCardTransfer, viewModelOnBankTransferClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.rlTeachJdPay, viewModelOnJDClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.rlTeachWechatPay, viewModelOnWechatClick, null, null);

            com.galvivio.zzcommon.widget.TitleView.setTitleView(this.titleView, viewModelBack, viewModelCustomer);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setRotation needs API 11, so on older builds the value is read but not applied.
            if (getBuildSdkInt() >= 11) {

                this.mboundView17.setRotation(viewModelIvWithdrawRoation1Get1);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView18.setVisibility(viewModelWithDrawVisible1Get);
            this.mboundView19.setVisibility(viewModelWithDrawVisible1Get);
        }
        // The same API guard applies to the icon driven by bit 0x1.
        if ((dirtyFlags & 0x31L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.mboundView3.setRotation(viewModelIvRechargeRoationGet);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ivRechargeRoation
        flag 1 (0x2L): viewModel.rechargeVisible
        flag 2 (0x4L): viewModel.ivWithdrawRoation
        flag 3 (0x8L): viewModel.withDrawVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
