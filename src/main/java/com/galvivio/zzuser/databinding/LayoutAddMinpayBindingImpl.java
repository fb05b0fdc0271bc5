/*
 * Binds the add-min-pay form to an AddMinPayViewModel, keeping the confirm button's status and the
 * title bar's two click listeners in step with the model. The constructor sorts the inflated views
 * into an eight-slot array, passes them to LayoutAddMinpayBinding and marks everything dirty.
 * setViewModel and changes to the model's observable button status set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the object's lock to decide which
 * views to refresh: 0x1 is the button status, 0x2 the view model, 0x4 a full invalidation.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class LayoutAddMinpayBindingImpl extends LayoutAddMinpayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes the slots 4 to 7 for the views found by id; slots 0 to 3 are filled without an id
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEtAddressBg, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
        sViewsWithIds.put(R.id.etAlias, 7);
    }
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutMinpayHeadBinding mboundView0;

    public LayoutAddMinpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching the highest index 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAddMinpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and must agree with the single registration
        // id 0 used in executeBindings and onFieldChange. Slot order: 0 root layout, 1 title, 2
        // button, 4 address background, 5 address field, 6 scan icon, 7 alias.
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
        // Slot 3 holds the included header's root view; when present it gets its own
        // LayoutMinpayHeadBinding, otherwise the field stays null.
        Object temp_mboundView0 = bindings[3];
        com.galvivio.zzuser.databinding.LayoutMinpayHeadBinding childBinding_mboundView0 = (temp_mboundView0 != null) ? com.galvivio.zzuser.databinding.LayoutMinpayHeadBinding.bind((android.view.View) temp_mboundView0) : null;
        this.mboundView0 = childBinding_mboundView0;
        this.titleView.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x4 and schedules the first pass, so the
        // views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping pending 0x1 or 0x2 bits loses nothing, since
                // 0x4 passes both the 0x7 and 0x6 checks in executeBindings.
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
        // Only BR.viewModel is recognised and other ids return false; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bindminpay.AddMinPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bindminpay.AddMinPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read btnStatus, customer and back and move the
            // observer to the new model's btnStatus.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the one given to updateRegistration for viewModel.btnStatus; no other id is
        // registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true, which lets the caller schedule a
        // rebind; other field ids are ignored.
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
        // Copies and clears under the lock so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelBtnStatus = null;
        com.galvivio.zzuser.bindminpay.AddMinPayViewModel viewModel = mViewModel;
        int viewModelBtnStatusGet = 0;
        android.view.View.OnClickListener viewModelCustomer = null;
        android.view.View.OnClickListener viewModelBack = null;

        // 0x7 covers every flag. A btnStatus change alone leaves 0x1, which passes here but fails
        // the 0x6 test below, so only the button is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
                // Runs even when the model or btnStatus is null, so an observer left on an earlier
                // model's btnStatus is replaced or removed.
                updateRegistration(0, viewModelBtnStatus);


                // With no model or no btnStatus the button receives status 0.
                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusGet = viewModelBtnStatus.get();
                }
            // Listeners are re-read only for a new model or after invalidateAll, since a btnStatus
            // change cannot alter them.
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

            // Both listeners are null when the view model is null.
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
