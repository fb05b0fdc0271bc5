/*
 * Binds a PromotionsListViewModel to a linear layout that holds a vertical item list, a horizontal
 * coin list, a status view and a pull-to-refresh container. Two things record work in mDirtyFlags
 * by OR-ing in a bit: setting the view model, and a change in one of its five observed fields. The
 * rebind that follows runs executeBindings, which takes a snapshot of the flags and clears them
 * under the lock. It then re-reads only the view-model members tied to the set bits, re-registers
 * observers for them and pushes the values into the views. Bit 0x40 comes from invalidateAll, and
 * it alone installs the two layout managers.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;

public class UserFragmentPromotionsListBindingImpl extends UserFragmentPromotionsListBinding  {

    /**
     * Both tables are null, so no layouts are included and no view is looked up by id alone;
     * mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserFragmentPromotionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: slot 0 is the root LinearLayout, and
        // slots 1 to 4 hold the views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFragmentPromotionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to super is the number of observed local fields (ids 0 to 4 in
        // onFieldChange), which here also equals the view count; the order of the casts follows
        // the parameter order of the base constructor, so recyclerView is slot 4 and rvCoins is
        // slot 1.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lp.st.base.list.StatusViewLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate each view, leaving each view's
        // tag free.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.rvCoins.setTag(null);
        this.statusViewLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // Sets the flags to 0x40 and schedules the first executeBindings, so views are filled even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 alone reaches every branch: each mask in
                // executeBindings (0x7f, 0x70, 0x61, 0x60, 0x62, 0x64, 0x68) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; an object that is not a
        // PromotionsListViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.promotions.PromotionsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.promotions.PromotionsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the lone 0x40 check, so a new view model re-reads
            // and re-registers all five fields. The layout managers are not reapplied.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property before the views update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // refreshStatus, 1 status, 2 ryCoinVisible, 3 scoreListDatas, 4 items. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshStatus(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelStatus(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangeViewModelRyCoinVisible(((androidx.databinding.ObservableInt) object), fieldId);
            case 3 :
                return onChangeViewModelScoreListDatas(((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzcommon.source.userinfo.model.CountByCoinData>) object), fieldId);
            case 4 :
                return onChangeViewModelItems(((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzcommon.source.userinfo.model.ActivityResult>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableBoolean ViewModelRefreshStatus, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches only the 0x61 branches, so a refreshStatus change re-reads
                    // just that value and calls autoRefresh again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x62 branches, which re-read status and pass it to
                    // the status view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRyCoinVisible(androidx.databinding.ObservableInt ViewModelRyCoinVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x64 branches, which re-read ryCoinVisible and
                    // reapply the coin list's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreListDatas(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzcommon.source.userinfo.model.CountByCoinData> ViewModelScoreListDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x68 branches, which rebind the coin list's
                    // adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzcommon.source.userinfo.model.ActivityResult> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0x70 branches, which rebind the main list's
                    // adapter.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags cleared inside the lock. A change that arrives while
        // views are updating then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshStatusGet = false;
        androidx.databinding.ObservableBoolean viewModelRefreshStatus = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.galvivio.zzcommon.source.userinfo.model.CountByCoinData> viewModelOnItemBindCoin = null;
        int viewModelRyCoinVisibleGet = 0;
        com.lp.st.base.binding.command.BindingCommand viewModelRetry = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<com.galvivio.zzcommon.source.userinfo.model.ActivityResult> viewModelOnItemBindClass = null;
        androidx.databinding.ObservableInt viewModelRyCoinVisible = null;
        com.lp.st.base.binding.command.BindingCommand viewModelRefresh = null;
        com.galvivio.zzuser.promotions.PromotionsListViewModel viewModel = mViewModel;
        int viewModelStatusGet = 0;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzcommon.source.userinfo.model.CountByCoinData> viewModelScoreListDatas = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzcommon.source.userinfo.model.ActivityResult> viewModelItems = null;

        // 0x7f covers all seven flags. If none is set, no view-model member is read and every
        // local keeps its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x70 is items (0x10) plus viewModel (0x20) plus full invalidation (0x40).
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBindClass
                        viewModelOnItemBindClass = viewModel.onItemBindClass;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // With a null view model this passes null, which drops the observer on any
                    // earlier list in slot 4. Otherwise the new list is watched under that slot.
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.refreshStatus;
                    }
                    updateRegistration(0, viewModelRefreshStatus);


                    // If the view model or its refreshStatus is null, viewModelRefreshStatusGet
                    // stays false.
                    if (viewModelRefreshStatus != null) {
                        // read viewModel.refreshStatus.get()
                        viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                    }
            }
            // refresh and retry are not observed, so they are re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refresh
                        viewModelRefresh = viewModel.refresh;
                        // read viewModel.retry
                        viewModelRetry = viewModel.retry;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(1, viewModelStatus);


                    // If status is missing, viewModelStatusGet stays 0.
                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ryCoinVisible
                        viewModelRyCoinVisible = viewModel.ryCoinVisible;
                    }
                    updateRegistration(2, viewModelRyCoinVisible);


                    // If ryCoinVisible is missing, the value stays 0, which is View.VISIBLE, so
                    // the coin list is shown.
                    if (viewModelRyCoinVisible != null) {
                        // read viewModel.ryCoinVisible.get()
                        viewModelRyCoinVisibleGet = viewModelRyCoinVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreListDatas
                        viewModelScoreListDatas = viewModel.scoreListDatas;
                        // read viewModel.onItemBindCoin
                        viewModelOnItemBindCoin = viewModel.onItemBindCoin;
                    }
                    // Registered under slot 3, so changes to the coin list's contents arrive in
                    // onFieldChange case 3.
                    updateRegistration(3, viewModelScoreListDatas);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on full invalidation: the main list gets a vertical linear layout and the
            // coin list a horizontal one, and swapping the view model leaves them in place.
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, com.lp.st.base.list.LayoutManager.linear());
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.rvCoins, com.lp.st.base.list.LayoutManager.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The view model's OnItemBindClass is wrapped by toItemBinding to choose an item
            // layout per element class, and the view model's own adapter instance is passed along
            // with the items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBindClass), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The integer goes straight to setVisibility, so ryCoinVisible has to hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.rvCoins.setVisibility(viewModelRyCoinVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The coin list gets no custom adapter (null), so the library supplies its own.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCoins, viewModelOnItemBindCoin, viewModelScoreListDatas, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The retry command goes to the status view and the refresh command to the refresh
            // container; both are updated together because they share mask 0x60.
            com.lp.st.base.list.AbListViewAdapter.setOnRetryLisener(this.statusViewLayout, viewModelRetry);
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeRefresh, viewModelRefresh);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The current status integer is handed to onLongClickCommand on the status view.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusViewLayout, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The refreshStatus boolean is handed to autoRefresh on the refresh container, once on
            // each change of refreshStatus.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeRefresh, viewModelRefreshStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshStatus
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.ryCoinVisible
        flag 3 (0x8L): viewModel.scoreListDatas
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
