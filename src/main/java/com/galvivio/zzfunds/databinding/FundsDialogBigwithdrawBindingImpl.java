/*
 * Concrete binding for the big withdraw dialog, which has no variables or expressions to apply.
 * The constructor collects the root and nine named views into a slot array, passes them to the
 * parent in its parameter order and then marks itself dirty. The base class's rebind calls
 * executeBindings, and that call only clears the flag, so no view content is ever set here.
 * Observable field changes are refused and variables are ignored.
 */
package com.galvivio.zzfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.R;

public class FundsDialogBigwithdrawBindingImpl extends FundsDialogBigwithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and bar through btnConfirm take slots 1 to 9, so
        // mapBindings needs 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tvMoney, 2);
        sViewsWithIds.put(R.id.tvMoneyUtil, 3);
        sViewsWithIds.put(R.id.tvFeeMoney, 4);
        sViewsWithIds.put(R.id.tvFeeMoneyUtil, 5);
        sViewsWithIds.put(R.id.tvRealLabel, 6);
        sViewsWithIds.put(R.id.tvRealMoney, 7);
        sViewsWithIds.put(R.id.tvRealMoneyUtil, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }

    public FundsDialogBigwithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FundsDialogBigwithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes views in its own order, not slot order. For example,
        // btnConfirm is its second argument but comes from bindings[9], and llDialogRoot is third
        // and comes from the root in bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // llDialogRoot is the root view here, so this clears the layout tag that inflation left on
        // it.
        this.llDialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. This layout has no bound expressions, so there is nothing
            // to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
