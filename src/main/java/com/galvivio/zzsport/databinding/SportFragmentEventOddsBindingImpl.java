/*
 * Keeps the root StatusViewLayout in step with the view model's layoutStatus value. Changes arrive
 * through setViewModel or through a callback on the registered ObservableInt, and each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads layoutStatus, re-registers the observer and passes the int with the root view
 * to AbListViewAdapter.onLongClickCommand. Bit 0x1 is the layoutStatus field, 0x2 the model and
 * 0x4 a full invalidation.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportFragmentEventOddsBindingImpl extends SportFragmentEventOddsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the RecyclerView's id maps to slot 1; the private constructor
        // reads the same indices.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final com.lp.st.base.list.StatusViewLayout mboundView0;

    public SportFragmentEventOddsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 2 slots, one per bound view,
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventOddsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which holds layoutStatus.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.lp.st.base.list.StatusViewLayout) bindings[0];
        // Clears the tag on the root now that it has been resolved; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the root receives a status, 0 when no model is set, before
        // any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped bits but inside the 0x7 mask used in
                // executeBindings, so it re-runs every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is taken; any other id returns false so the caller can tell
        // it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.fragment.odds.EventOddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.odds.EventOddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; the ObservableInt registration is refreshed when
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot reports no change.
                return onChangeViewModelLayoutStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutStatus(androidx.databinding.ObservableInt ViewModelLayoutStatus, int fieldId) {
        // ObservableInt.set reports its change with BR._all, so that id marks bit 0x1; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this
            // method sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.detail.fragment.odds.EventOddViewModel viewModel = mViewModel;
        // read viewModel.getLayoutStatus() != null ? viewModel.getLayoutStatus().get() : 0
        int viewModelLayoutStatusGet = 0;
        // Each of 0x1, 0x2 and 0x4 falls in the 0x7 mask, so any pending change re-reads the
        // status; setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                androidx.databinding.ObservableInt viewModelLayoutStatus = null;

                if ((dirtyFlags & 0x7L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getLayoutStatus()
                            viewModelLayoutStatus = viewModel.getLayoutStatus();
                        }

                        // Points slot 0 at the current ObservableInt and drops the observer on any
                        // earlier one; with a null model or null status the registration is
                        // removed.
                        updateRegistration(0, viewModelLayoutStatus);


                        if (viewModelLayoutStatus != null) {
                            // read viewModel.getLayoutStatus().get()
                            viewModelLayoutStatusGet = viewModelLayoutStatus.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no status object the value passed stays 0.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.mboundView0, viewModelLayoutStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutStatus
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
