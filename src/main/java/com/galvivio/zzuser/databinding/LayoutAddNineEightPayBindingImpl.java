/*
 * Keeps the add-988-pay form in step with an Add988PayViewModel: the confirm button follows the
 * model's observable status, and the title bar receives its back and customer click listeners.
 * Construction maps the inflated views into eight slots, passes them to
 * LayoutAddNineEightPayBinding and requests a full first pass. Model replacement and status
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits under the object's lock: 0x1 for btnStatus, 0x2 for the model, 0x4 for invalidateAll.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class LayoutAddNineEightPayBindingImpl extends LayoutAddNineEightPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 belong to the views located by id; slots 0 to 3 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEtAddressBg, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
        sViewsWithIds.put(R.id.etAlias, 7);
    }
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutNineEightPayHeadBinding mboundView0;

    public LayoutAddNineEightPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the largest slot index 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAddNineEightPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count and must match the lone registration id 0. Slots: 0
        // root layout, 1 title, 2 button, 4 address background, 5 address field, 6 scan icon, 7
        // alias.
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
        // Slot 3 is the included header's root; when it exists it is wrapped in a
        // LayoutNineEightPayHeadBinding, otherwise the field is null.
        Object temp_mboundView0 = bindings[3];
        com.galvivio.zzuser.databinding.LayoutNineEightPayHeadBinding childBinding_mboundView0 = (temp_mboundView0 != null) ? com.galvivio.zzuser.databinding.LayoutNineEightPayHeadBinding.bind((android.view.View) temp_mboundView0) : null;
        this.mboundView0 = childBinding_mboundView0;
        this.titleView.setTag(null);
        // Associates this binding with the root view for later lookup from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and queues the first pass, so the button
        // and title are set even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 already passes both the 0x7 and 0x6 tests, so
                // any earlier bits are covered.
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
        // Returns false for any id other than BR.viewModel; a wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bind988Pay.Add988PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bind988Pay.Add988PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces the next pass to re-read every model value and re-register the btnStatus
            // observer on the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the registration made for viewModel.btnStatus, the only one this class makes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        // A BR._all notification sets 0x1 and returns true so a rebind is scheduled; notifications
        // under other ids are ignored.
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
        // Taking and zeroing the flags under the lock means a change during this pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelBtnStatus = null;
        com.galvivio.zzuser.bind988Pay.Add988PayViewModel viewModel = mViewModel;
        int viewModelBtnStatusGet = 0;
        android.view.View.OnClickListener viewModelCustomer = null;
        android.view.View.OnClickListener viewModelBack = null;

        // Example: after setViewModel only 0x2 is set, which passes this test and the 0x6 test, so
        // both the button and the title are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
                // Also runs with a null value, which removes an observer left on a previous
                // model's btnStatus.
                updateRegistration(0, viewModelBtnStatus);


                // A missing model or btnStatus leaves the status at 0.
                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusGet = viewModelBtnStatus.get();
                }
            // Skipped when only 0x1 is set, because a status change does not affect the listeners.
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

            // A null model passes null for both listeners.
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
