/*
 * Keeps the list fragment's three views in step with an AbListViewModel through a dirty-bit
 * scheme. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * onFieldChange sets one bit per observed observable (merged list, status, refresh flag) when that
 * observable reports a change. executeBindings takes and clears the bits under the lock and
 * re-reads only the view-model members whose bits are set. It then re-registers the observables it
 * read and pushes the values to the RecyclerView adapter, the status view and the
 * SwipeRefreshLayout.
 */
package com.lp.st.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.BR;
import com.lp.st.base.binding.adapter.RefreshViewBindingAdapter;
import com.lp.st.base.list.AbListViewAdapter;
import com.lp.st.base.list.LayoutManager;

public class FragmentBaseListBindingImpl extends FragmentBaseListBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills its three slots from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the private constructor reads slot 0 as the status view, 1 as the swipe
        // layout and 2 as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lp.st.base.list.StatusViewLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rvList.setTag(null);
        this.statusView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c and
                // 0x10). One full rebind therefore reads every view-model member, and it also
                // installs the layout manager, which only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, an observable callback or invalidateAll is still
            // waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lp.st.base.list.AbListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lp.st.base.list.AbListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x10. A new view model therefore refreshes the list,
            // adapter, status, refresh flag and refresh command, but keeps the existing layout
            // manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 for the
        // merged list, 1 for the status, 2 for the refresh flag. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuildObservableList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuildObservableList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelBuildObservableList, int fieldId) {
        // Only the whole-object notification BR._all counts as a change; any other field id
        // returns false without setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshObservable(androidx.databinding.ObservableBoolean ViewModelIsRefreshObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lp.st.base.list.AbListViewModel.InnerAdapter viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelBuildObservableList = null;
        com.lp.st.base.binding.command.BindingCommand viewModelRefreshCommand = null;
        int viewModelStatusObservableGet = 0;
        com.lp.st.base.list.AbListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshObservable = null;
        boolean viewModelIsRefreshObservableGet = false;

        // 0x1f covers all five bits, so this block runs whenever any read could be stale.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a list change sets 0x1. Since 0x1 & 0x19 is nonzero, the list and adapter
            // are re-read; since 0x1 & 0x18, 0x1a and 0x1c are all zero, the command, status and
            // refresh flag are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.buildObservableList()
                        viewModelBuildObservableList = viewModel.buildObservableList();
                    }

                    // Re-registering slot 0 moves the listener to the current list, or drops it
                    // when the list is null, so onFieldChange hears only the list now shown.
                    updateRegistration(0, viewModelBuildObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.statusObservable;
                    }
                    updateRegistration(1, viewModelStatusObservable);


                    // With no view model or no status observable the status stays 0, and 0 is what
                    // reaches the status view.
                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isRefreshObservable
                        viewModelIsRefreshObservable = viewModel.isRefreshObservable;
                    }
                    updateRegistration(2, viewModelIsRefreshObservable);


                    // With no view model or no refresh flag the value stays false, and false is
                    // passed to the swipe layout.
                    if (viewModelIsRefreshObservable != null) {
                        // read viewModel.isRefreshObservable.get()
                        viewModelIsRefreshObservableGet = viewModelIsRefreshObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on invalidateAll's bit, so the layout manager is replaced on a full rebind
            // and not on a view-model or list change.
            this.rvList.setLayoutManager(LayoutManager.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the merged list and the view model's adapter; with no view model both are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, null, viewModelBuildObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the integer status value to the status view.
            AbListViewAdapter.onLongClickCommand(this.statusView, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            RefreshViewBindingAdapter.isSwipeRefresh(this.swipeLayout, viewModelIsRefreshObservableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reapplied only when the view model changes (0x8) or on a full rebind (0x10). The
            // command is a plain field with no observable slot, so changes to it alone are not
            // picked up.
            RefreshViewBindingAdapter.onRefreshCommand(this.swipeLayout, viewModelRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buildObservableList()
        flag 1 (0x2L): viewModel.statusObservable
        flag 2 (0x4L): viewModel.isRefreshObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
