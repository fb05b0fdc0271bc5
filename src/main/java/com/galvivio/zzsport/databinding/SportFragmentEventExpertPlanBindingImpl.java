/*
 * Binds the expert plan screen. It watches the view model's statusObservable LiveData, feeds its
 * integer value to the status layout through AbListViewAdapter.onLongClickCommand, and passes the
 * view model on to the included filter binding. Setting the view model, a LiveData change or
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then reads and clears
 * the bits under the lock and redoes only the work those bits cover. filterView is rebound at the
 * end of every pass, and it is invalidated, checked for pending work and given the lifecycle owner
 * together with this binding.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;

public class SportFragmentEventExpertPlanBindingImpl extends SportFragmentEventExpertPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: index 0 is the root, 1 the status layout, 2 the included
        // filter layout, and 3 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sport_expert_plan_filter_view"},
            new int[] {2},
            new int[] {com.galvivio.zzsport.R.layout.sport_expert_plan_filter_view});
        // Views found by id go to the slot numbers given here, and the constructor's casts rely on
        // these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvivio.zzsport.R.id.cv_top, 3);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.rl_header, 4);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SportFragmentEventExpertPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventExpertPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable field slots: 0 for the statusObservable LiveData and 1 for the
        // included filterView.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.galvivio.zzsport.databinding.SportExpertPlanFilterViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lp.st.base.list.StatusViewLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLayout.setTag(null);
        setContainedBinding(this.filterView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it passes both the 0xd and 0xc checks in
                // executeBindings, so every part is rebound.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        filterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too.
        if (filterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xc masks, so the next pass rereads
            // statusObservable from the new view model and hands the new view model to filterView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings, and slot 1 holds the
                // filterView binding.
                return onChangeViewModelStatusObservable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFilterView((com.galvivio.zzsport.databinding.SportExpertPlanFilterViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change (BR._all) marks bit 0x1, and returning true
                    // signals that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterView(com.galvivio.zzsport.databinding.SportExpertPlanFilterViewBinding FilterView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask in executeBindings, so it only triggers a pass
                    // whose one effect is executeBindingsOn(filterView).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, so the status layout gets 0 when there is no view model or no LiveData.
        java.lang.Integer viewModelStatusObservableGetValue = 0;
        com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusObservable = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusObservable
                    viewModelStatusObservable = viewModel.getStatusObservable();
                }
                // Registers slot 0 on every pass. The previous LiveData stops being observed and
                // the new one, if not null, is observed instead.
                updateLiveDataRegistration(0, viewModelStatusObservable);


                if (viewModelStatusObservable != null) {
                    // read viewModel.statusObservable.getValue()
                    viewModelStatusObservableGetValue = viewModelStatusObservable.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null LiveData value into 0. For example, when only the LiveData
            // changed, the flags are 0x1, and 0x1 & 0xd is nonzero, so this runs. But 0x1 & 0xc is
            // 0, so filterView keeps its view model.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusObservableGetValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.filterView.setViewModel(viewModel);
        }
        // Runs whatever the flags are, so pending work inside filterView is applied in the same
        // pass.
        executeBindingsOn(filterView);
    }
}
// flag mapping list
//flag 0 (0x1L): viewModel.statusObservable
//flag 1 (0x2L): filterView
//flag 2 (0x4L): viewModel
//flag mapping end
