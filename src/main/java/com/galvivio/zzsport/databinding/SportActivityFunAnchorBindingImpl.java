/*
 * Binds the fun-anchor screen's layout to a FunAnchorViewModel and keeps an included tab layout
 * binding in step with it. Static tables tell mapBindings which of the 14 slots hold the included
 * tab layout and which hold views found by id. The constructor passes those slots to the
 * superclass. Setting the view model marks a dirty bit, and executeBindings forwards that same
 * view model into the tab layout binding, then runs that binding's own pending work. Invalidation,
 * pending state and lifecycle owner are all passed to the included binding, so the two rebind
 * together.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;

@SuppressWarnings("unchecked")
public class SportActivityFunAnchorBindingImpl extends SportActivityFunAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 includes sport_fun_detail_tab_layout, and that included binding is
        // put in slot 4 of the 14-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"sport_fun_detail_tab_layout"},
            new int[] {4},
            new int[] {com.galvivio.zzsport.R.layout.sport_fun_detail_tab_layout});
        // Slots 2 and 5 to 13 are found by view id; slots 0, 1 and 3 are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvivio.zzsport.R.id.cl_seo_download_layout, 2);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.sport_imageview3, 5);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.statusView, 6);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.toolbar, 7);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.videoFrameLayout, 8);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.funDetailContentContainer, 9);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.lockMask, 10);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.castScreenFragment, 11);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.full_container, 12);
        sViewsWithIds.put(com.galvivio.zzsport.R.id.activityRedEnvelopeView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This stays null when slot 3 has no view, because the constructor binds it only when that
     * view exists.
     */
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewDetailPlaceholderBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SportActivityFunAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array (indices 0 to 13) using
        // the include and id tables, before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SportActivityFunAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields: only the included tab layout binding is
        // watched, as field id 0. Slot 2 becomes a nested binding only when its view exists;
        // otherwise it is passed as null.
        super(bindingComponent, root, 1
            , (com.galvivio.zzsport.widget.live.ActivityRedEnvelopeView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (bindings[2] != null) ? com.galvivio.zzsport.databinding.SportsViewDetailSeoDownloadBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.galvivio.zzsport.databinding.SportFunDetailTabLayoutBinding) bindings[4]
            , (com.galvivio.zzsport.widget.live.VideoUIPortTopFun) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[3] != null) ? com.galvivio.zzsport.databinding.SportViewDetailPlaceholderBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included tab layout binding as a child of this binding.
        setContainedBinding(this.tabLayoutContainer);
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first rebind can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 2 alone; executeBindings tests the mask 0x6,
                // which contains 0x4, so a full invalidation still pushes the view model into the
                // tab layout.
                mDirtyFlags = 0x4L;
        }
        tabLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending while the included binding has unapplied changes of its own.
        if (tabLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller can
        // tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.entertain.FunAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.entertain.FunAnchorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as changed; notifyPropertyChanged informs listeners of
            // the bindable property, then a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observations follow this
        // screen's lifecycle.
        this.tabLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only watched field. It sets flag 0 only for BR._all and returns true
        // to ask for a rebind; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayoutContainer((com.galvivio.zzsport.databinding.SportFunDetailTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayoutContainer(com.galvivio.zzsport.databinding.SportFunDetailTabLayoutBinding TabLayoutContainer, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.entertain.FunAnchorViewModel viewModel = mViewModel;
        // After setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the view model is pushed.
        // After only a child change the flags are 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabLayoutContainer.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags are, so the tab layout binding applies its
        // pending changes right away.
        executeBindingsOn(tabLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLayoutContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
