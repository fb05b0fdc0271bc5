/*
 * Concrete binding for user_fragment_minlist. The public constructor collects the layout's views
 * into a five-slot array, casts slots 2 to 4 into the parent's fields and wraps the header view at
 * slot 1 in its own binding. One long of dirty bits tracks pending work: invalidateAll sets a bit
 * and requests a rebind, hasPendingBindings reports whether any bit is set, and executeBindings
 * clears them. A view model reaches it through setVariable or setViewModel, but only the reference
 * is kept, and executeBindings reads nothing from it.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserFragmentMinlistBindingImpl extends UserFragmentMinlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 and 1 are not listed here; the
        // constructor reads them as the root LinearLayout and the header view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvpixHint, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnComfirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutMinpayHeadBinding mboundView0;

    public UserFragmentMinlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the highest slot index plus one. Index 4 (btnComfirm) is the largest,
        // so the array needs five entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFragmentMinlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 may be null. In that case no header binding is built and mboundView0 stays null.
        this.mboundView0 = (bindings[1] != null) ? com.galvivio.zzuser.databinding.LayoutMinpayHeadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was on the root LinearLayout, then setRootTag records this binding
        // on root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x2. Right after
                // construction the flags are 0x2, so hasPendingBindings returns true until
                // executeBindings resets them to 0.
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
        // Only the viewModel ID is accepted and any other ID returns false. A value of another
        // type fails the cast with ClassCastException, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bindminpay.ByMinPayListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bindminpay.ByMinPayListViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this returns false and no field change
        // triggers a rebind.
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
