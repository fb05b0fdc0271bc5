/*
 * Concrete binding for the withdraw tab that mirrors isChoose onto the title's selected state. The
 * constructor maps the layout's views into three slots, clears their tags and marks everything
 * dirty. setIsChoose sets a dirty bit and schedules a rebind; executeBindings later reads and
 * clears the bits under the same lock and pushes the value to the title.
 */
package com.galvivio.zzfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;

public class FundsViewWithdrawTabBindingImpl extends FundsViewWithdrawTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_label is looked up by ID, into slot 2; slots 0 and 1 are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tv_label, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FundsViewWithdrawTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the title and 2 is the label, matching
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FundsViewWithdrawTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first pass applies isChoose even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it is assigned rather than OR-ed, which
                // replaces any pending bits.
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
        // Any other variable ID is rejected by returning false, and state is left unchanged.
        if (BR.isChoose == variableId) {
            setIsChoose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        // The field is written before the dirty bit, so the pending rebind reads the new value.
        this.mIsChoose = IsChoose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a setter called during this pass sets a
            // fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChoose = mIsChoose;
        boolean isChooseIsTrueIsChooseBooleanFalse = false;
        boolean isChooseGetIsChoose = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset isChoose leaves the title unselected.
            // For example, after invalidateAll dirtyFlags is 0x2; with isChoose null this leads to
            // setSelected(tvTitle, false).
            isChooseIsTrueIsChooseBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isChoose);
            isChooseGetIsChoose = isChooseIsTrueIsChooseBooleanFalse;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lp.st.base.binding.adapter.ViewBindAdapter.setSelected(this.tvTitle, isChooseGetIsChoose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChoose
        flag 1 (0x2L): null
    flag mapping end*/
}
