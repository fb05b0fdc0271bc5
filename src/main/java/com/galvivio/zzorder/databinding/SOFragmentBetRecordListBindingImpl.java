/*
 * Keeps the list, status and refresh views in step with a BaseOrderListFragmentModel using a bit
 * set of dirty flags. setViewModel and the callbacks from the four observable fields only set bits
 * and request a rebind; executeBindings later takes those bits, reads just the parts of the model
 * they cover and pushes the values to the views. Bit 0x20 is set by invalidateAll and is part of
 * every mask, so it forces a full pass and is the only bit that installs the layout manager.
 * mDirtyFlags is shared between the callbacks and the binding pass and is only touched while
 * holding this object's lock.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter;
import com.lp.st.base.binding.command.BindingCommand;
import com.lp.st.base.list.AbListViewAdapter;
import com.lp.st.base.list.LayoutManager;
import com.lp.st.base.list.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.vm.adapter.OrderAdapter;
import com.galvivio.zzorder.vm.model.BaseOrderListFragmentModel;

public class SOFragmentBetRecordListBindingImpl extends SOFragmentBetRecordListBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, found at bindings[0], which has no public field in the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SOFragmentBetRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, one per bound view in the layout, in the index
        // order the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SOFragmentBetRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the count of local observable fields, ids 0 to 3, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[3]
            , (StatusViewLayout) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that marked these views as bound, so they don't stay on the views after
        // mapping.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.statusLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which installs the layout manager and reads every model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because each mask in
                // executeBindings includes it, so any bits already pending are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding counts as pending until its first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BaseOrderListFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseOrderListFragmentModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the pass that follows reads the new one;
        // 0x10 reruns every block except the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the viewModel property, then requests the rebind that will apply the
        // new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // autoLoadMore, 1 autoRefresh, 2 statusObservable, 3 enableLoadMore; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoLoadMore((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAutoRefresh((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStatusObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEnableLoadMore((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoLoadMore(ObservableBoolean ViewModelAutoLoadMore, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(ObservableBoolean ViewModelAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change made during this pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the views receive when the model or one of its
        // observables is null.
        boolean viewModelAutoRefreshGet = false;
        boolean viewModelEnableLoadMoreGet = false;
        OrderAdapter viewModelAdapter = null;
        BindingCommand viewModelOnRefresh = null;
        BindingCommand viewModelOnLoadMore = null;
        BaseOrderListFragmentModel viewModel = mViewModel;
        ObservableBoolean viewModelAutoLoadMore = null;
        int viewModelStatusObservableGet = 0;
        ObservableInt viewModelStatusObservable = null;
        ObservableBoolean viewModelAutoRefresh = null;
        ObservableBoolean viewModelEnableLoadMore = null;
        boolean viewModelAutoLoadMoreGet = false;

        // 0x3f covers all six bits; without any of them there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Adapter and commands are plain getters, not observables, so they are read again only
            // when the model is replaced (0x10) or on a full pass (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.onLoadMore
                        viewModelOnLoadMore = viewModel.getOnLoadMore();
                    }
            }
            // Example: autoLoadMore.set(true) leads onFieldChange case 0 to set 0x1; the pass then
            // sees 0x1 & 0x31 != 0, reads true and reaches autoLoadMore at the end, while the
            // other blocks stay skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoLoadMore
                        viewModelAutoLoadMore = viewModel.getAutoLoadMore();
                    }
                    // Moves the listener for local field 0 to the model's current observable,
                    // which is how later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelAutoLoadMore);
                    if (viewModelAutoLoadMore != null) {
                        viewModelAutoLoadMoreGet = viewModelAutoLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoRefresh
                        viewModelAutoRefresh = viewModel.getAutoRefresh();
                    }
                    updateRegistration(1, viewModelAutoRefresh);
                    if (viewModelAutoRefresh != null) {
                        viewModelAutoRefreshGet = viewModelAutoRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.getStatusObservable();
                    }
                    updateRegistration(2, viewModelStatusObservable);
                    if (viewModelStatusObservable != null) {
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                    }
                    updateRegistration(3, viewModelEnableLoadMore);
                    if (viewModelEnableLoadMore != null) {
                        viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                    }
            }
        }
        // Runs on a new model or a full pass, so the adapter and both refresh and load-more
        // commands always come from the same model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.rvList.setAdapter(viewModelAdapter);
            SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeRefresh, viewModelOnRefresh);
            SmartRefreshLayoutVIewAdapter.setLoadMoreing(this.swipeRefresh, viewModelOnLoadMore);
        }
        // Only the full pass reaches this, so replacing the model with setViewModel does not
        // install a new layout manager.
        if ((dirtyFlags & 0x20L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.rvList, LayoutManager.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the current status int to statusLayout, which is 0 when the model or its
            // statusObservable is null.
            AbListViewAdapter.onLongClickCommand(this.statusLayout, viewModelStatusObservableGet);
        }
        // Example: autoRefresh.set(true) sets 0x2, so 0x2 & 0x32 != 0 and autoRefresh is called on
        // swipeRefresh with true.
        if ((dirtyFlags & 0x32L) != 0) {
            SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeRefresh, viewModelAutoRefreshGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            SmartRefreshLayoutVIewAdapter.autoLoadMore(this.swipeRefresh, viewModelAutoLoadMoreGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            SmartRefreshLayoutVIewAdapter.enableLoadMore(this.swipeRefresh, viewModelEnableLoadMoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoLoadMore
        flag 1 (0x2L): viewModel.autoRefresh
        flag 2 (0x4L): viewModel.statusObservable
        flag 3 (0x8L): viewModel.enableLoadMore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
