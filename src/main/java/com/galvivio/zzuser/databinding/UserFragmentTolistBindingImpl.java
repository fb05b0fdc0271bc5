/*
 * Concrete binding for user_fragment_tolist that fills the base class's view fields from the
 * inflated tree. The public constructor runs mapBindings over the root into 5 slots, using
 * sViewsWithIds to place views by id at indexes 2–4. The private constructor then casts each slot
 * into its field and, if slot 1 holds a view, binds that view as a LayoutTopayHeadBinding.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * setViewModel stores the model without touching those flags.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserFragmentTolistBindingImpl extends UserFragmentTolistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; indexes 0 and 1 do not come from
        // this table, so 2, 3 and 4 line up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvpixHint, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnComfirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Null when slot 1 of the mapped bindings is empty.
     */
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutTopayHeadBinding mboundView0;

    public UserFragmentTolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFragmentTolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (bindings[1] != null) ? com.galvivio.zzuser.databinding.LayoutTopayHeadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout; setRootTag then stores this binding on
        // root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 (flag 1 in the mapping below). Any non-zero value makes
                // hasPendingBindings report true.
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
        // Any id other than BR.viewModel returns false, which tells the caller this layout does
        // not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bindTOPay.TOPayListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bindTOPay.TOPayListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a bit set by another thread after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
