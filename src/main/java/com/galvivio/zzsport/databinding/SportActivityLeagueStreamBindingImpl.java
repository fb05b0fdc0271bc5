/*
 * Connects the league stream screen's views to a LeagueStreamViewModel: the title text and data
 * status are observed fields, and the back and order click listeners are read when the model
 * changes. setViewModel and the two field observers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed. A
 * linear layout manager is given to the RecyclerView only during a full invalidation, which the
 * constructor triggers.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportActivityLeagueStreamBindingImpl extends SportActivityLeagueStreamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The shop cart view has no bindings, so it is found by its id at slot 4; the other views
        // are found by tag.
        sViewsWithIds.put(R.id.shopCart, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportActivityLeagueStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportActivityLeagueStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: title at id 0 and data status at id 1, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (com.galvivio.zzcommon.widget.ShopCartView) bindings[4]
            , (com.lp.st.base.list.StatusViewLayout) bindings[2]
            , (com.galvivio.zzcommon.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in every mask used later (0xd, 0xe, 0xc, 0x8), so a full invalidation
                // re-runs every view update, including the layout manager.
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
            setViewModel((com.galvivio.zzsport.league.LeagueStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.league.LeagueStreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in the title, status and listener masks, but not in 0x8, so a new model
            // does not replace the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 the data status; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all counts as a change here; any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStatus(androidx.databinding.ObservableInt ViewModelDataStatus, int fieldId) {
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
        // Snapshot and clear happen together under the lock, so updates made during the pass
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.galvivio.zzsport.league.LeagueStreamViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDataStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelDataStatusGet = 0;
        android.view.View.OnClickListener viewModelOrderClick = null;
        android.view.View.OnClickListener viewModelBack = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerViewSetLayoutManagerRecyclerViewLayoutManagerLinear = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is title (0x1), model (0x4) and invalidateAll (0x8); registering a null
            // field removes the observer from the previous model's title.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.getTitle() : null
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
                    viewModelTitleGet = null;
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null ? viewModel.getDataStatus() : null
                    viewModelDataStatus = ((viewModel != null) ? viewModel.getDataStatus() : null);
                    // With no model or no status field, the status view receives 0.
                    viewModelDataStatusGet = 0;
                    updateRegistration(1, viewModelDataStatus);


                    if (viewModelDataStatus != null) {
                        // read viewModel.dataStatus.get()
                        viewModelDataStatusGet = viewModelDataStatus.get();
                    }
            }
            // The listeners are not observed; both are fetched only when the model is replaced or
            // all bindings are invalidated, and stay null with no model.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderClick
                        viewModelOrderClick = viewModel.getOrderClick();
                        // read viewModel.back
                        viewModelBack = viewModel.getBack();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only under flag 3, that is at construction or after invalidateAll, so the
            // RecyclerView keeps the same linear manager between full invalidations.
            recyclerViewSetLayoutManagerRecyclerViewLayoutManagerLinear = com.lp.st.base.list.LayoutManager.linear();
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, recyclerViewSetLayoutManagerRecyclerViewLayoutManagerLinear);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusView, viewModelDataStatusGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galvivio.zzcommon.widget.TitleView.setTitleView(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title view is set twice: the text on 0xd changes, and the back and order
            // listeners on 0xc changes.
            com.galvivio.zzcommon.widget.TitleView.setTitleView(this.titleView, viewModelBack, viewModelOrderClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.dataStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
