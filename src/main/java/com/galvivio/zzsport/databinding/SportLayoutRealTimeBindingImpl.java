/*
 * Keeps the alpha and visibility of the btRealTime view in step with three observables on an
 * EventDetailViewModel. A bit mask records what has changed: 0x1, 0x2 and 0x4 mark the
 * ivClickType, statusBarBgAlpha and btRealTimeVisible observables, 0x8 a new view model and 0x10 a
 * full invalidation. Setters and change callbacks only set bits under the object lock and then
 * request a rebind. executeBindings later takes a snapshot of the mask, re-reads only the values
 * whose bits are set, re-registers listeners on the observables it reads, and pushes the results
 * to the view.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;

/**
 * Binds the single viewModel variable to a layout whose one mapped view is a FrameLayout; every
 * view update happens in executeBindings, driven by the pending bits.
 */
public class SportLayoutRealTimeBindingImpl extends SportLayoutRealTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public SportLayoutRealTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 1 view slot taken from root, and that array is handed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SportLayoutRealTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the local ids 0 to 2 used by
        // updateRegistration and onFieldChange; bindings[0] is passed to the superclass as the
        // FrameLayout.
        super(bindingComponent, root, 3
            ,(android.widget.FrameLayout) bindings[0]
            );
        // Clearing the tag removes the marker used while mapping views; setRootTag then links the
        // root view to this binding.
        this.btRealTime.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the view reflects the model before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 falls inside both the 0x1b and 0x1c masks, so the
                // next pass recomputes alpha and visibility.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false; an object that is not an
        // EventDetailViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x1b and 0x1c masks, so a new model refreshes alpha and
            // visibility together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is ivClickType, 1 is
        // statusBarBgAlpha and 2 is btRealTimeVisible; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIvClickType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStatusBarBgAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelBtRealTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIvClickType(androidx.databinding.ObservableInt ViewModelIvClickType, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true reports that the change
        // affects this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBarBgAlpha(androidx.databinding.ObservableFloat ViewModelStatusBarBgAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds only the alpha path, inside mask 0x1b.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtRealTimeVisible(androidx.databinding.ObservableBoolean ViewModelBtRealTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds only the visibility path, inside mask 0x1c.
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
            // Takes the snapshot and clears it inside one lock, so a change that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBtRealTimeGoneViewVISIBLEViewVISIBLE = 0;
        com.galvivio.zzsport.detail.EventDetailViewModel viewModel = mViewModel;
        boolean viewModelIvClickTypeGetZero = false;
        float viewModelIvClickAlphaFloat1Float0ViewModelStatusBarBgAlphaFloat1Float0 = 0f;
        boolean viewModelBtRealTimeVisibleGet = false;
        androidx.databinding.ObservableFloat viewModelStatusBarBgAlpha = null;
        androidx.databinding.ObservableBoolean viewModelBtRealTimeVisible = null;
        int viewModelIvClickTypeGet = 0;
        androidx.databinding.ObservableInt viewModelIvClickType = null;
        float viewModelStatusBarBgAlphaFloat1 = 0f;
        float viewModelStatusBarBgAlphaFloat1Float0 = 0f;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x1|0x2|0x8|0x10; ivClickType is read even when only statusBarBgAlpha
            // changed, because the alpha result depends on both.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ivClickType
                        viewModelIvClickType = viewModel.getIvClickType();
                    }
                    // Points slot 0 at the current observable, which is null when there is no view
                    // model.
                    updateRegistration(0, viewModelIvClickType);


                    // With no model or observable the value stays 0, so the ==0 branch is taken.
                    if (viewModelIvClickType != null) {
                        // read viewModel.ivClickType.get()
                        viewModelIvClickTypeGet = viewModelIvClickType.get();
                    }


                    // read viewModel.ivClickType.get() == 0
                    viewModelIvClickTypeGetZero = ((viewModelIvClickTypeGet) == (0));
            if((dirtyFlags & 0x1bL) != 0) {
                // Bit 0x100 gates the statusBarBgAlpha read below, so that observable is read and
                // registered only while ivClickType is 0.
                if(viewModelIvClickTypeGetZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
            // 0x1c is 0x4|0x8|0x10, every bit that can change visibility.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btRealTimeVisible
                        viewModelBtRealTimeVisible = viewModel.getBtRealTimeVisible();
                    }
                    updateRegistration(2, viewModelBtRealTimeVisible);


                    if (viewModelBtRealTimeVisible != null) {
                        // read viewModel.btRealTimeVisible.get()
                        viewModelBtRealTimeVisibleGet = viewModelBtRealTimeVisible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBtRealTimeVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // True gives VISIBLE; false or a missing observable gives GONE, not INVISIBLE, so
                // the view takes no layout space.
                if(viewModelBtRealTimeVisibleGet) {
                        viewModelBtRealTimeGoneViewVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                        viewModelBtRealTimeGoneViewVISIBLEViewVISIBLE = android.view.View.GONE;
                }
            }
        }
        // Reached only when ivClickType was 0 in this pass.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statusBarBgAlpha
                    viewModelStatusBarBgAlpha = viewModel.getStatusBarBgAlpha();
                }
                updateRegistration(1, viewModelStatusBarBgAlpha);


                if (viewModelStatusBarBgAlpha != null) {
                    // read viewModel.statusBarBgAlpha.get()
                    viewModelStatusBarBgAlphaFloat1 = viewModelStatusBarBgAlpha.get();
                }
                // read (1) - viewModel.statusBarBgAlpha.get()
                viewModelStatusBarBgAlphaFloat1Float0 = (1.0f) - viewModelStatusBarBgAlphaFloat1;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.ivClickType.get() == 0 ? (1) - viewModel.statusBarBgAlpha.get() : 1
                viewModelIvClickAlphaFloat1Float0ViewModelStatusBarBgAlphaFloat1Float0 = viewModelIvClickTypeGetZero ? viewModelStatusBarBgAlphaFloat1Float0 : 1.0f;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Alpha is applied only when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                    this.btRealTime.setAlpha(viewModelIvClickAlphaFloat1Float0ViewModelStatusBarBgAlphaFloat1Float0);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushed only when a 0x1c bit was set, so a change that affects only alpha leaves
            // visibility alone.
            this.btRealTime.setVisibility(viewModelBtRealTimeGoneViewVISIBLEViewVISIBLE);
        }
    }
}
