/*
 * Binds the home game layout, whose root LinearLayout goes in slot 0 and whose three id-tagged
 * views go in slots 1 to 3 of the array that mapBindings builds. The constructor hands those views
 * to the superclass, marks the binding dirty and asks for a rebind. setViewModel only stores the
 * model, and executeBindings only clears the dirty flags, so no view reads the model here. No
 * observable fields are registered, which is why onFieldChange always returns false.
 */
package com.galvivio.zzentertainment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.R;

public class EntertainmentFragmentHomeGameV3BindingImpl extends EntertainmentFragmentHomeGameV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array that the private constructor casts: 1 is
        // the tab row LinearLayout, and 2 and 3 are the two RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGameTopTabs, 1);
        sViewsWithIds.put(R.id.categoryTabs, 2);
        sViewsWithIds.put(R.id.gameRv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EntertainmentFragmentHomeGameV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root in slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EntertainmentFragmentHomeGameV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever set; any nonzero value keeps hasPendingBindings true until
                // executeBindings zeroes it.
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
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // a model of the wrong type throws ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzentertainment.HomeGameViewModelV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzentertainment.HomeGameViewModelV3 ViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning a model changes nothing on
        // screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
