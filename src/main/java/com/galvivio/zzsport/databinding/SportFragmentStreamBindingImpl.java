/*
 * Builds the stream binding by mapping the root view and four id'd views into a five-slot array
 * and passing them up as typed fields. Two dirty bits are tracked: 0x2 from invalidateAll and 0x1
 * from setViewModel. executeBindings only copies and clears them, since the layout has no bound
 * expressions. setVariable accepts only BR.viewModel.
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

public class SportFragmentStreamBindingImpl extends SportFragmentStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included sub-layouts to map.
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the bindings[n] casts in the private constructor.
        sViewsWithIds.put(R.id.llSearchEmpty, 1);
        sViewsWithIds.put(R.id.recyclerViewStream, 2);
        sViewsWithIds.put(R.id.statusViewStream, 3);
        sViewsWithIds.put(R.id.swipeLayoutStream, 4);
    }

    public SportFragmentStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 5 covers the root at 0 plus indexes 1 to 4, so it must stay one above
        // the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportFragmentStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lp.st.base.list.StatusViewLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root so the library can later retrieve this binding from the view.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so any earlier bits are dropped in favor of the full-invalidate
            // bit.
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
        // Any other id yields false, so the caller can tell that the variable does not belong
        // here.
        if (BR.viewModel == variableId) {
            // A value of the wrong type for this id throws ClassCastException.
            setViewModel((com.galvivio.zzsport.stream.StreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzsport.stream.StreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 without clearing the others, so an earlier pending invalidateAll bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets under the lock, so a flag set concurrently either lands in this pass or
        // stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model carries no bound expressions: the fragment sets the adapter and the states.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
