/*
 * Connects the add-TB-pay form to an AddPayBaseViewModel, so the confirm button tracks the model's
 * observable status and the title bar gets its back and customer listeners. The constructor maps
 * the inflated views into eight slots, passes them to LayoutAddTbpayBinding and asks for a full
 * first pass. setViewModel and status notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock and refreshes only the views
 * they cover: 0x1 btnStatus, 0x2 the model, 0x4 invalidateAll.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class LayoutAddTbpayBindingImpl extends LayoutAddTbpayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are reserved for the views located by id; slots 0 to 3 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEtAddressBg, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
        sViewsWithIds.put(R.id.etAlias, 7);
    }
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutTbpayHeadBinding mboundView0;

    public LayoutAddTbpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, since the highest index read below is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAddTbpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed fields and pairs with the single registration id 0. Slots: 0 root
        // layout, 1 title, 2 button, 4 address background, 5 address field, 6 scan icon, 7 alias.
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
        // Slot 3 is the included header's root view, wrapped in a LayoutTbpayHeadBinding when
        // present; otherwise the field stays null.
        Object temp_mboundView0 = bindings[3];
        com.galvivio.zzuser.databinding.LayoutTbpayHeadBinding childBinding_mboundView0 = (temp_mboundView0 != null) ? com.galvivio.zzuser.databinding.LayoutTbpayHeadBinding.bind((android.view.View) temp_mboundView0) : null;
        this.mboundView0 = childBinding_mboundView0;
        this.titleView.setTag(null);
        // Links this binding to the root view so the view can return it later.
        setRootTag(root);
        // Swaps the all-ones start value for 0x4 and queues the first pass, so the button status
        // and title listeners are applied before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough, because 0x4 satisfies both the 0x7 and 0x6 masks.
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
        // Ids other than BR.viewModel return false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bindPayBase.AddPayBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bindPayBase.AddPayBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read all model values and move the btnStatus observer to
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the btnStatus registration, is handled; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        // Sets 0x1 and returns true, so a rebind follows, only for BR._all notifications.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a change that arrives during the pass from
        // being lost; it sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelBtnStatus = null;
        com.galvivio.zzuser.bindPayBase.AddPayBaseViewModel viewModel = mViewModel;
        int viewModelBtnStatusGet = 0;
        android.view.View.OnClickListener viewModelCustomer = null;
        android.view.View.OnClickListener viewModelBack = null;

        // For example, flags 0x4 after construction pass this test and the 0x6 test, so both views
        // are set on the first pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
                // Also called with null, which drops an observer still attached to an earlier
                // model's btnStatus.
                updateRegistration(0, viewModelBtnStatus);


                // The button gets status 0 when the model or its btnStatus is null.
                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusGet = viewModelBtnStatus.get();
                }
            // A status-only change (0x1) skips this, so the listeners are left as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customer and viewModel.back
                        viewModelCustomer = viewModel.getCustomer();
                        viewModelBack = viewModel.getBack();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnConfirm, viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both listeners are null if no view model is set.
            com.galvivio.zzcommon.widget.TitleView.setTitleView(this.titleView, viewModelBack, viewModelCustomer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
