/*
 * Concrete binding for fragment_select_tv. The constructor collects views into a 16-slot array and
 * keeps the root, the dismiss view and the loading and empty panels as private fields. Setting
 * view or viewModel, or a change in one of the view model's three ObservableInt visibilities, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags
 * under the lock and rereads only the values whose bits are set. It re-registers the observables
 * and applies the click listeners and visibilities.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class FragmentSelectTvBindingImpl extends FragmentSelectTvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 7 to 15. Slots 0 to 6 hold the views that carry binding expressions,
        // which are found by tag rather than id, so their tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.leftLineView, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.lv_loading, 11);
        sViewsWithIds.put(R.id.tv_loding, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
        sViewsWithIds.put(R.id.tv_empty_tip, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FragmentSelectTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15: seven expression views plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field ids 0, 1 and 2 for the empty, loading and success observables
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Each expression view has its lookup tag cleared once it has been captured from the
        // bindings array.
        this.flRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.tvHelper.setTag(null);
        // setRootTag lets the binding be found from the root, and invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. It is part of every mask in executeBindings (0x37,
                // 0x31, 0x32, 0x34 and 0x28 all contain 0x20), so one invalidate refreshes every
                // value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than view or viewModel returns false, telling the caller that the variable
        // was not applied.
        if (BR.view == variableId) {
            setView((com.galvivio.zzsport.detail.castscreen.TVSelectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.castscreen.TVSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.galvivio.zzsport.detail.castscreen.TVSelectFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 matches only the listener mask 0x28, so a new fragment rebinds the click
            // listeners and leaves the visibilities untouched.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's @Bindable view property before the rebind is
        // requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.castscreen.TVSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model rereads and
            // re-registers all three observables but not the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is empty, 1 is loading and 2 is
        // success. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSuccessVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableInt ViewModelEmptyVisible, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableInt.set sends, sets the bit; other
        // field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableInt ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessVisible(androidx.databinding.ObservableInt ViewModelSuccessVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.detail.castscreen.TVSelectFragment view = mView;
        com.galvivio.zzsport.detail.castscreen.TVSelectViewModel viewModel = mViewModel;
        // These defaults remain when the view model or an observable is null; 0 is View.VISIBLE,
        // so the matching view is shown.
        int viewModelEmptyVisibleGet = 0;
        int viewModelLoadingVisibleGet = 0;
        android.view.View.OnClickListener viewGetRefresh = null;
        int viewModelSuccessVisibleGet = 0;
        android.view.View.OnClickListener viewGetDismiss = null;
        android.view.View.OnClickListener viewGetHelper = null;

        // 0x37 combines the three observable bits, the viewModel bit and the catch-all; a change
        // of view alone (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: an emptyVisible change sets 0x1, which matches only 0x31 among the masks,
            // so only the empty panel is reread and updated.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableInt viewModelEmptyVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.getEmptyVisible();
                }
                // Slot 0 is re-registered on every matching pass so that a replaced view model's
                // observable is watched and the old one released; passing null unregisters the
                // slot.
                updateRegistration(0, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableInt viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                updateRegistration(1, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableInt viewModelSuccessVisible = null;
                if (viewModel != null) {
                    // read viewModel.successVisible
                    viewModelSuccessVisible = viewModel.getSuccessVisible();
                }
                updateRegistration(2, viewModelSuccessVisible);
                if (viewModelSuccessVisible != null) {
                    viewModelSuccessVisibleGet = viewModelSuccessVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null fragment, all three listeners stay null and are still passed on
                // below.
                if (view != null) {
                    // read view.getRefresh()
                    viewGetRefresh = view.getRefresh();
                    // read view.getDismiss()
                    viewGetDismiss = view.getDismiss();
                    // read view.getHelper()
                    viewGetHelper = view.getHelper();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Listeners are applied only when the fragment bit or the catch-all bit is set;
            // visibility changes never reach these calls.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.flRefresh, viewGetRefresh, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView1, viewGetDismiss, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tvHelper, viewGetHelper, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int from the view model goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses success visibility bit 0x4 together with the viewModel bit and the catch-all
            // bit.
            this.recyclerView.setVisibility(viewModelSuccessVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisible
        flag 1 (0x2L): viewModel.loadingVisible
        flag 2 (0x4L): viewModel.successVisible
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
