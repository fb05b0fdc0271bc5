/*
 * Connects a FunBetRecordVM to the bet-record fragment layout. It tracks which view-model values
 * changed in the bitmask mDirtyFlags and pushes only those values to the views. setViewModel and
 * the onChange handlers set bits and request a rebind. executeBindings then takes the mask, reads
 * the matching fields, moves observers onto the current observables and calls the binding adapters
 * for the affected views. The constructor's invalidateAll sets bit 0x20, which every group mask
 * includes, so the first pass reads everything and also installs the layout managers.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

public class SOFragmentFunBetRecordNewBindingImpl extends SOFragmentFunBetRecordNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array: slots 5 to 7 hold the anchor, card and tabs, while slots 0 to 4 are filled
        // through tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_time_select_anchor, 5);
        sViewsWithIds.put(R.id.cv_top, 6);
        sViewsWithIds.put(R.id.select_day_tabs, 7);
    }

    public SOFragmentFunBetRecordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 entries, and the private constructor
        // casts each slot to its view type, so these indexes and those casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SOFragmentFunBetRecordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable slots this binding can register; it matches
        // localFieldId 0 to 3 in onFieldChange and the first arguments of updateRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.lp.st.base.list.StatusViewLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Once the views are collected, the binding tags are no longer needed, so they are cleared
        // from the tagged views.
        this.fragmentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rvStatistics.setTag(null);
        this.statusViewLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit meanings are listed in the flag mapping at the end of the class; the all-ones start
     * value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here, yet it still forces a full pass, because every group
                // test in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30) contains 0x20.
                mDirtyFlags = 0x20L;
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
    /**
     * Returns false for any variable id other than viewModel, so the caller can tell that this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a FunBetRecordVM fails this cast with ClassCastException.
            setViewModel((com.galvivio.zzorder.fun.FunBetRecordVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzorder.fun.FunBetRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every group mask, so a new view model rereads all fields and
            // rebinds every adapter, but the layout managers stay, since they depend on 0x20
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // autoRefresh, 1 statusObservable, 2 items, 3 statisticsItems; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelStatisticsItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(androidx.databinding.ObservableBoolean ViewModelAutoRefresh, int fieldId) {
        // Only a whole-object change marks the value dirty; any other fieldId is ignored and
        // reported as unhandled.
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
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatisticsItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem> ViewModelStatisticsItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a new bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzorder.fun.FunBetRecordVM viewModel = mViewModel;
        boolean viewModelAutoRefreshGet = false;
        int viewModelStatusObservableGet = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelAutoRefresh = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelStatisticsItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList viewModelStatisticsItems = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        com.lp.st.base.binding.command.BindingCommand viewModelOnRefresh = null;
        com.lp.st.base.binding.command.BindingCommand viewModelRetryCommand = null;

        // A mask with none of the six bits set skips all reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: autoRefresh is toggled, so the mask is 0x01; 0x01 & 0x31 is non-zero, so
            // only this block and the autoRefresh adapter call at the end run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoRefresh
                        viewModelAutoRefresh = viewModel.autoRefresh;
                    }
                    // When viewModel is null, this passes null, which drops the old listener; when
                    // the view model is swapped, the listener moves to the new ObservableBoolean.
                    updateRegistration(0, viewModelAutoRefresh);


                    // A missing view model or observable leaves the value at false, so
                    // auto-refresh is turned off.
                    if (viewModelAutoRefresh != null) {
                        // read viewModel.autoRefresh.get()
                        viewModelAutoRefreshGet = viewModelAutoRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.statusObservable;
                    }
                    // Same registration rule as slot 0; with no view model the status value stays
                    // 0.
                    updateRegistration(1, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    // The item binding and its list are read together, so the adapter always
                    // receives a matching pair.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Only the list is observed; itemBinding has no flag of its own, so replacing
                    // it takes effect only after a new setViewModel or invalidateAll.
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.statisticsItemBinding
                        viewModelStatisticsItemBinding = viewModel.statisticsItemBinding;
                        // read viewModel.statisticsItems
                        viewModelStatisticsItems = viewModel.statisticsItems;
                    }
                    updateRegistration(3, viewModelStatisticsItems);
            }
            // onRefresh and retryCommand are plain fields with no flag of their own, so they are
            // reread only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.onRefresh;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                    }
            }
        }
        // The layout managers are set only on full invalidation: a linear list for the records and
        // a two-column grid for the statistics.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, com.lp.st.base.list.LayoutManager.linear());
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.rvStatistics, com.lp.st.base.list.LayoutManager.grid(2));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The class-based item binding is wrapped into an ItemBinding before the records list
            // is attached to recyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvStatistics, viewModelStatisticsItemBinding, viewModelStatisticsItems, null, null, null, null);
        }
        // A null view model passes null commands to both adapters.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lp.st.base.list.AbListViewAdapter.setOnRetryLisener(this.statusViewLayout, viewModelRetryCommand);
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeRefresh, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The status int is handed to statusViewLayout through this adapter whenever the
            // status or the view model changes.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusViewLayout, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs after the refresh command is bound in the same pass, so an auto-refresh
            // triggered here uses the current onRefresh.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeRefresh, viewModelAutoRefreshGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.autoRefresh
        flag 1 (0x2L): viewModel.statusObservable
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.statisticsItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
