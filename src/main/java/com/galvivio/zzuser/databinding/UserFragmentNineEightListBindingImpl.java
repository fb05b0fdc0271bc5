/*
 * Concrete binding for user_fragment_nine_eight_list. Its public constructor gathers the layout's
 * views into a five-slot array, casts slots 2 to 4 into the parent's fields and wraps the header
 * view found at slot 1 in a LayoutNineEightPayHeadBinding. A single long of dirty bits records
 * pending work: invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports any set
 * bit, and executeBindings clears them. setVariable and setViewModel keep only the model
 * reference, and executeBindings reads nothing from it.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserFragmentNineEightListBindingImpl extends UserFragmentNineEightListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the bindings array. Slot 0 (the root LinearLayout) and
        // slot 1 (the header view) are not listed and are read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvpixHint, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnComfirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutNineEightPayHeadBinding mboundView0;

    public UserFragmentNineEightListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers indices 0 to 4, where 4 is the slot given to btnComfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFragmentNineEightListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // If slot 1 is null, no header binding is created and mboundView0 remains null.
        this.mboundView0 = (bindings[1] != null) ? com.galvivio.zzuser.databinding.LayoutNineEightPayHeadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that was on the root LinearLayout before setRootTag records this binding
        // on root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2 alone. After construction the
                // flags hold 0x2, so hasPendingBindings is true until executeBindings sets them to
                // 0.
                mDirtyFlags = 0x2L;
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
        // Accepts only the viewModel ID and returns false for any other. A value of another type
        // throws ClassCastException at the cast, while null is passed through.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bind988Pay.By988PayListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bind988Pay.By988PayListViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
