/*
 * Binds this layout's views to an AddDDBPayViewModel. The constructor maps the inflated view tree
 * into an array and stores each view in a field. After that, setViewModel and changes to the view
 * model's button status set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * the view model and pushes the button status and the title-bar listeners into the views. The
 * dirty bits choose which of the two view updates run, and the flags are read and changed under
 * this object's lock.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class LayoutAddDdbpayBindingImpl extends LayoutAddDdbpayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take array slots 4 to 7. Slots 0 to 3 hold the root, the title view,
        // the confirm button and the included header, so there are eight slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEtAddressBg, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
        sViewsWithIds.put(R.id.etAlias, 7);
    }
    /**
     * Binding for the included header at slot 3; it stays null when that view is not in the tree.
     */
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutDdbpayHeadBinding mboundView3;

    public LayoutAddDdbpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the highest slot used here and in the constructor casts, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAddDdbpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 tracks the view model's btnStatus.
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
        this.mboundView3 = (bindings[3] != null) ? com.galvivio.zzuser.databinding.LayoutDdbpayHeadBinding.bind((View) bindings[3]) : null;
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts the first binding pass so the views get their values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone passes both masks in executeBindings
                // (0x4 & 0x7 and 0x4 & 0x6 are both 4), so every view update runs.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted and any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bindDDBPay.AddDDBPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bindDDBPay.AddDDBPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, 0x7 and 0x6, so a new view model refreshes both the
            // button and the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        switch (fieldId) {
            // Any change on the ObservableInt sets bit 0x1. That bit lies only in mask 0x7, so
            // only the confirm button is rebound.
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
        // Reading and clearing the flags together under the lock means a change that arrives
        // mid-pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelCustomer = null;
        int viewModelBtnStatusInt = 0;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        com.galvivio.zzuser.bindDDBPay.AddDDBPayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
                // Points slot 0 at the current view model's observable, or at null when there is
                // none, so later changes to it reach onFieldChange.
                updateRegistration(0, viewModelBtnStatus);


                // With no view model or no observable, the status passed to the button stays 0.
                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusInt = viewModelBtnStatus.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both listeners null, and setTitleView receives those
                // nulls.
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
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
