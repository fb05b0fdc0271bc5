/*
 * Fills LayoutAddEbpayBinding's view fields from the inflated tree and keeps them in step with an
 * AddEBPayViewModel. A new view model or a change in its btnStatus observable ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits, reads the
 * view model, and updates the confirm button, the title bar, or both, depending on which bits were
 * set.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class LayoutAddEbpayBindingImpl extends LayoutAddEbpayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id use array slots 4 to 7. Slots 0 to 3 are the root, the title view, the
        // confirm button and the header include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEtAddressBg, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
        sViewsWithIds.put(R.id.etAlias, 7);
    }
    /**
     * Bound only when slot 3 holds a view; otherwise null.
     */
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutEbpayHeadBinding mboundView3;

    public LayoutAddEbpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers indices 0 to 7 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAddEbpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for btnStatus as slot 0.
        super(bindingComponent, root, 1
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[2]
            , (com.galvivio.zzcommon.widget.ClearEditText) bindings[5]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galvivio.zzcommon.widget.TitleView) bindings[1]
            );
        this.btnConfirm.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView3 = (bindings[3] != null) ? com.galvivio.zzuser.databinding.LayoutEbpayHeadBinding.bind((View) bindings[3]) : null;
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overwrites any earlier bits and matches both masks below, so a full
                // refresh runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable other than viewModel, leaving the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bindEBPay.AddEBPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bindEBPay.AddEBPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0x7 and 0x6 alike, so swapping the view model rebinds every bound
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the btnStatus observable, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 matches mask 0x7 but not 0x6 (0x1 & 0x6 is 0), so only the button is
            // updated; for any other field id, false means nothing changes.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelCustomer = null;
        int viewModelBtnStatusInt = 0;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        com.galvivio.zzuser.bindEBPay.AddEBPayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
                // Registering each time keeps slot 0 on the current view model's observable,
                // including null when there is no view model.
                updateRegistration(0, viewModelBtnStatus);


                // The int stays 0 when the view model or its observable is missing.
                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusInt = viewModelBtnStatus.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Both title-bar listeners stay null unless a view model is present.
                if (viewModel != null) {
                    // read viewModel.customer
                    viewModelCustomer = viewModel.getCustomer();
                    // read viewModel.back
                    viewModelBackAndroidViewViewOnClickListener = viewModel.getBack();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnConfirm, viewModelBtnStatusInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galvivio.zzcommon.widget.TitleView.setTitleView(this.titleView, viewModelBackAndroidViewViewOnClickListener, viewModelCustomer);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
