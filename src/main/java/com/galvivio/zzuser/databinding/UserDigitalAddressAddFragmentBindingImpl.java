/*
 * Binds the confirm button's state to an integer observable on a DigitalAddressViewModel. The
 * other views of the address form are only exposed as fields. Bits in mDirtyFlags record what
 * changed: 0x1 is the observed button status, 0x2 a new model and 0x4 a full refresh.
 * setViewModel, the field-change callback and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits, re-registers the observable and applies the value to the
 * button.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserDigitalAddressAddFragmentBindingImpl extends UserDigitalAddressAddFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are found by view id and placed at slots 2 to 8. Only the root at 0 and the
        // button at 1 are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewCoin, 2);
        sViewsWithIds.put(R.id.llEdittextBg, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.ivScan, 5);
        sViewsWithIds.put(R.id.tvProtocol, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.etAlias, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    public UserDigitalAddressAddFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserDigitalAddressAddFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the button-status observable. The casts
        // pick slots out of order to fit the parent's parameter list, for example etAddress comes
        // from slot 4 and etAlias from slot 8.
        super(bindingComponent, root, 1
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[1]
            , (com.galvivio.zzcommon.widget.ClearEditText) bindings[4]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.galvivio.zzcommon.widget.coin.CoinListView) bindings[2]
            );
        // Only btnConfirm was located by tag, so its tag is the only one cleared here besides the
        // root's.
        this.btnConfirm.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by the 0x7 mask, so a full refresh reapplies the button
                // status.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.digital.DigitalAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.digital.DigitalAddressViewModel ViewModel) {
        // Bit 0x2 makes the next pass read btnStatus from the new model and move the observable
        // registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered slot, the one set by updateRegistration(0,
                // ...) below.
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        // Only BR._all marks bit 0x1. Any other field id is ignored and returns false.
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
        // Takes and zeroes the flags under the lock, so changes during the pass queue a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzuser.digital.DigitalAddressViewModel viewModel = mViewModel;
        // Stays 0 when the model or its btnStatus is null, so setBtnStatus then receives 0.
        int viewModelBtnStatusGet = 0;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;

        // All three bits lead to the same work, because the button status depends on both the
        // model and its field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnStatus
                    viewModelBtnStatus = viewModel.getBtnStatus();
                }
            // Re-points slot 0 at the current btnStatus. Updates to it then reach
            // onChangeViewModelBtnStatus.
            updateRegistration(0, viewModelBtnStatus);


                if (viewModelBtnStatus != null) {
                    // read viewModel.btnStatus.get()
                    viewModelBtnStatusGet = viewModelBtnStatus.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button's appearance is set by the ZZButton setBtnStatus helper from the integer
            // status.
            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnConfirm, viewModelBtnStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
