/*
 * Binds the electronic game list screen, whose status layout and RecyclerView come from binding
 * tags in slots 0 and 1. Setting the view model, or either of its two observables firing, ORs a
 * dirty bit and schedules a rebind. executeBindings then takes those bits and updates only the
 * views whose masks match. Bit 3 is set only by invalidateAll, so the grid layout manager is
 * applied on a full rebind, while model or observable changes reapply just the adapter and the
 * status value.
 */
package com.galvivio.zzentertainment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzentertainment.BR;

public class FragmentElectrinicListBindingImpl extends FragmentElectrinicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds both views through their binding tags.
        sViewsWithIds = null;
    }

    public FragmentElectrinicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentElectrinicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for statusObservable and 1 for setAdapter, the indexes used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lp.st.base.list.StatusViewLayout) bindings[0]
            );
        // Clearing the binding tags keeps the generated tag strings from being left on the views.
        this.rvContent.setTag(null);
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone forces every update, because both the 0xd and 0xe masks include it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.galvivio.zzentertainment.vm.EleGameListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzentertainment.vm.EleGameListViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 matches both masks, so a new model reloads the status and the adapter; with
            // bit 3 unset, the layout manager is not set again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSetAdapter((androidx.databinding.ObservableField<com.chad.library.adapter.base.BaseQuickAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        // Only a BR._all change counts; any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetAdapter(androidx.databinding.ObservableField<com.chad.library.adapter.base.BaseQuickAdapter> ViewModelSetAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusObservableGet = 0;
        com.galvivio.zzentertainment.vm.EleGameListViewHolder viewModel = mViewModel;
        com.chad.library.adapter.base.BaseQuickAdapter viewModelSetAdapterGet = null;
        androidx.databinding.ObservableField<com.chad.library.adapter.base.BaseQuickAdapter> viewModelSetAdapter = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the status observable changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.statusObservable : null
                    viewModelStatusObservable = (viewModel != null) ? viewModel.statusObservable : null;
                    // Moves the slot 0 listener to the current observable, so a replaced model
                    // stops notifying this binding.
                    updateRegistration(0, viewModelStatusObservable);


                    // With no model or no observable, the status value stays 0.
                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            // 0xe is bits 1, 2 and 3. For example, after setViewModel the flags are 0x4, so this
            // block and the status block both run.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.setAdapter : null
                    viewModelSetAdapter = (viewModel != null) ? viewModel.setAdapter : null;
                    updateRegistration(1, viewModelSetAdapter);


                    if (viewModelSetAdapter != null) {
                        // read viewModel.setAdapter.get()
                        viewModelSetAdapterGet = viewModelSetAdapter.get();
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter is null when the model or its field is null.
            this.rvContent.setAdapter(viewModelSetAdapterGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 3 is set, and uses the grid(3) layout manager.
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.rvContent, com.lp.st.base.list.LayoutManager.grid(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the current status int, or 0, to the status layout.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusLayout, viewModelStatusObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusObservable
        flag 1 (0x2L): viewModel.setAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
