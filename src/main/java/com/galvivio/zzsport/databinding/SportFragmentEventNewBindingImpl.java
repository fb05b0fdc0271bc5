/*
 * Finds the views of the event screen layout by id and passes them to the abstract binding, with
 * no expressions bound to them. The constructor maps seven slots, clears the root's mapping tag
 * and calls invalidateAll. executeBindings only clears the dirty flags. setVariable accepts only
 * the viewModel id and stores the value through setViewModel.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;

public class SportFragmentEventNewBindingImpl extends SportFragmentEventNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view other than the root is found by id.
        sIncludes = null;
        // Slots 1 to 6 come from these ids and feed the constructor's casts, while slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvivio.zzsport.R.id.sportMenuView, 1);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.fl_list, 2);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.fl_listData, 3);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.flMaintain, 4);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.flMaintainV2, 5);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.shopCart, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SportFragmentEventNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable field slots, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.galvivio.zzcommon.widget.ShopCartView) bindings[6]
            , (com.galvivio.zzsport.newui.stream.menu.SportMenuViewNew) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2, so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.stream.SportEventViewModel) variable);
        }
        else {
            // Any other id is rejected with false, so the caller knows the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzsport.stream.SportEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass here does nothing but clear the flags under the lock, which ends the pending
            // state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
