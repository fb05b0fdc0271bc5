/*
 * Binds the game fragment layout to a HomeGameViewModel. The adapter and the refresh and retry
 * commands go to recyclerView, swipeRefresh and statusLayout. The observed autoRefresh flag drives
 * the auto refresh of swipeRefresh, and the observed status int goes to statusLayout. Four bits in
 * mDirtyFlags record what changed (autoRefresh 0x1, status 0x2, view model 0x4, full invalidate
 * 0x8). setViewModel, onFieldChange and invalidateAll set these bits and request a rebind;
 * executeBindings clears them and updates only the views whose masks match.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.R;

public class EntertainmentFragmentGameBindingImpl extends EntertainmentFragmentGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id into slots 4 to 8; mapBindings finds
        // the bound views for slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerCoontainer, 4);
        sViewsWithIds.put(R.id.bannerCardView, 5);
        sViewsWithIds.put(R.id.insideCardView, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.leftRecycler, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public EntertainmentFragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one for each index 0 to 8 cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EntertainmentFragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for autoRefresh and 1 for statusObservable, matching the cases
        // of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.galvivio.zzcommon.widget.banner.Banner) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lp.st.base.list.StatusViewLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.adaptationOldUi.setTag(null);
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes every mask in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8),
                // so one pass refreshes all views and installs the linear layout manager.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzentertainment.HomeGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzentertainment.HomeGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xc, 0xd and 0xe, so all three groups re-read from the new
            // model; the layout manager, tied to 0x8, is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slot numbers passed to updateRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(androidx.databinding.ObservableBoolean ViewModelAutoRefresh, int fieldId) {
        // Only BR._all, which ObservableBoolean reports when its value changes, marks autoRefresh
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        // A status change sets 0x2, which executeBindings picks up through mask 0xe.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes made during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzentertainment.HomeGameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelAutoRefresh = null;
        com.galvivio.zzentertainment.adapter.HomeGameAdapter viewModelGetAdapter = null;
        com.lp.st.base.binding.command.BindingCommand viewModelOnRefresh = null;
        // Defaults apply when the model or field is null: status 0 and autoRefresh false.
        int viewModelStatusObservableGet = 0;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        com.lp.st.base.binding.command.BindingCommand viewModelOnErrorRetry = null;
        boolean viewModelAutoRefreshGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The adapter and commands come from plain getters that are not observed, so they are
            // re-read only when the model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                    // read viewModel.getOnRefresh()
                    viewModelOnRefresh = viewModel.getOnRefresh();
                    // read viewModel.getOnErrorRetry()
                    viewModelOnErrorRetry = viewModel.getOnErrorRetry();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAutoRefresh()
                        viewModelAutoRefresh = viewModel.getAutoRefresh();
                    }
                    // Moves slot 0 to the current autoRefresh field; a null model leaves the slot
                    // registered to nothing.
                    updateRegistration(0, viewModelAutoRefresh);


                    if (viewModelAutoRefresh != null) {
                        // read viewModel.getAutoRefresh().get()
                        viewModelAutoRefreshGet = viewModelAutoRefresh.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStatusObservable()
                        viewModelStatusObservable = viewModel.getStatusObservable();
                    }
                    // Moves slot 1 to the current status field, so later changes reach
                    // onChangeViewModelStatusObservable.
                    updateRegistration(1, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.getStatusObservable().get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
        }
        // A null model passes a null adapter and null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(viewModelGetAdapter);
            com.lp.st.base.list.AbListViewAdapter.setOnRetryLisener(this.statusLayout, viewModelOnErrorRetry);
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeRefresh, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, com.lp.st.base.list.LayoutManager.linear());
        }
        // Example: a status change leaves dirtyFlags at 0x2; 0x2 & 0xe is nonzero, so the status
        // is read and applied here, while 0x2 & 0xc, 0x2 & 0x8 and 0x2 & 0xd are zero, so the
        // adapter, commands, layout manager and auto refresh are left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusLayout, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when autoRefresh changes, when the model changes, or when all bindings are
            // invalidated; the current flag value is passed each time.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeRefresh, viewModelAutoRefreshGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.autoRefresh
        flag 1 (0x2L): viewModel.statusObservable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
