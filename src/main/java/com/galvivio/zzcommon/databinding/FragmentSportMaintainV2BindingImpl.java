/*
 * Binds fragment_sport_maintain_v2 to a SportMaintainViewModel: four observable texts fill four
 * TextViews, and the view model's service listener becomes tvService's click handler. The dirty
 * bits are 0x1, 0x2, 0x4 and 0x8 for text0 to text3, 0x10 for a new view model and 0x20 for a full
 * invalidation. executeBindings tests all six with 0x3f and always rebinds every view together.
 * For example, when text2 reports a change, onFieldChange(2) sets 0x4 and returns true. The next
 * pass sees 0x4 and re-reads all four texts and the listener.
 */
package com.galvivio.zzcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.BR;
import com.galvivio.zzcommon.R;

public class FragmentSportMaintainV2BindingImpl extends FragmentSportMaintainV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maintainTxt0, 1);
        sViewsWithIds.put(R.id.maintainTxt2, 2);
        sViewsWithIds.put(R.id.maintainTxt3, 3);
        sViewsWithIds.put(R.id.maintainTxtDetail, 4);
        sViewsWithIds.put(R.id.tvService, 5);
    }

    public FragmentSportMaintainV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSportMaintainV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves slots 0 to 3, one for each text field that
        // executeBindings registers.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidation bit, which still falls inside the 0x3f mask, so the whole
            // layout rebinds.
            mDirtyFlags = 0x20L;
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
            setViewModel((com.galvivio.zzcommon.maintain.SportMaintainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzcommon.maintain.SportMaintainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new view model. The next pass re-registers the text slots against the new
            // view model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot indices used in updateRegistration. Only
        // whole-object notifications (BR._all) mark a slot dirty, and a true result tells the base
        // class a rebind is needed. Any other field id, or an unknown slot, returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.maintain.SportMaintainViewModel viewModel = mViewModel;
        java.lang.String t0 = null, t1 = null, t2 = null, t3 = null;
        android.view.View.OnClickListener service = null;
        // Any single bit triggers the whole block; no view is updated on its own.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                // Each call points a slot at the current view model's field, so later changes to
                // that field arrive in onFieldChange under the same index.
                updateRegistration(0, viewModel.text0);
                updateRegistration(1, viewModel.text1);
                updateRegistration(2, viewModel.text2);
                updateRegistration(3, viewModel.text3);
                // A missing view model or field yields null, which setText shows as empty text.
                t0 = viewModel.text0 != null ? viewModel.text0.get() : null;
                t1 = viewModel.text1 != null ? viewModel.text1.get() : null;
                t2 = viewModel.text2 != null ? viewModel.text2.get() : null;
                t3 = viewModel.text3 != null ? viewModel.text3.get() : null;
                service = viewModel.service;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainTxt0, t0);
            // The numbers do not line up one to one: text1 goes to maintainTxtDetail, while text2
            // and text3 go to maintainTxt2 and maintainTxt3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainTxtDetail, t1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainTxt2, t2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainTxt3, t3);
            // With no view model the listener is null, which removes any earlier click handler
            // from tvService.
            this.tvService.setOnClickListener(service);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
