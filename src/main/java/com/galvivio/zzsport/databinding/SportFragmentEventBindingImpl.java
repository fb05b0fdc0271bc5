/*
 * Concrete binding for the sport home page: it maps four views by id into the base class fields
 * and accepts a SportEventViewModel as the viewModel variable. State lives in mDirtyFlags, guarded
 * by the object lock. invalidateAll sets bit 0x2 and setViewModel adds bit 0x1, and each requests
 * a rebind. The rebind's executeBindings then clears the bits without touching any view.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportFragmentEventBindingImpl extends SportFragmentEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_list, 1);
        sViewsWithIds.put(R.id.flMaintain, 2);
        sViewsWithIds.put(R.id.shopCart, 3);
        sViewsWithIds.put(R.id.sportMenuView, 4);
    }

    public SportFragmentEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root and 1 to 4 follow sViewsWithIds, in the same order
        // as the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.galvivio.zzcommon.widget.ShopCartView) bindings[3]
            , (com.galvivio.zzsport.stream.menu.SportMenuView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A value that is not a SportEventViewModel fails in this cast. Other variable ids
            // return false, so a caller can tell the variable does not belong to this binding.
            setViewModel((com.galvivio.zzsport.stream.SportEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzsport.stream.SportEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the zero local field count given to the super
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model carries no bound expressions: the fragment drives the menu and the list.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
