/*
 * Drives one view, the root StatusViewLayout, from the layoutStatus value of an
 * EventOddsTypeViewModel; the other eight views are only looked up and handed to the base class.
 * setViewModel and the ObservableInt callback each set a dirty bit and request a rebind.
 * executeBindings then swaps the bits out under the lock, re-registers slot 0 on the current
 * layoutStatus and passes its int, or 0, to AbListViewAdapter.onLongClickCommand with the root.
 * Bit 0x1 marks layoutStatus, 0x2 the model and 0x4 a full invalidation.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportFragmentEventOddsTypeBindingImpl extends SportFragmentEventOddsTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; the root holds slot 0, so slots 1
        // through 8 cover the eight fields, and the constructor must use the same indices.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.indicator_container, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.layoutIconStatus, 4);
        sViewsWithIds.put(R.id.iconStatus, 5);
        sViewsWithIds.put(R.id.indicator_divider, 6);
        sViewsWithIds.put(R.id.indicator_bottom_divider, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final com.lp.st.base.list.StatusViewLayout mboundView0;

    public SportFragmentEventOddsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventOddsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order, so slot 5 (iconStatus) comes second; any
        // change to the id map must be mirrored here. The 1 is the single observable slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The root must be a StatusViewLayout, since it is the only view this binding updates.
        this.mboundView0 = (com.lp.st.base.list.StatusViewLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first full bind so the root receives status 0 before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits outside the mapped bits but inside the 0x7 mask, so the next pass
                // re-evaluates everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work until its
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false and leave the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.fragment.odds.EventOddsTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.odds.EventOddsTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is set here; re-registering on the model's layoutStatus waits for
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds layoutStatus; callbacks for any other slot are reported as no
                // change.
                return onChangeViewModelLayoutStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutStatus(androidx.databinding.ObservableInt ViewModelLayoutStatus, int fieldId) {
        // ObservableInt.set notifies with BR._all, so each set of the status marks bit 0x1.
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
            // Taking and zeroing the flags together means a change made while this runs sets new
            // bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.detail.fragment.odds.EventOddsTypeViewModel viewModel = mViewModel;
        // read viewModel.getLayoutStatus() != null ? viewModel.getLayoutStatus().get() : 0
        int viewModelLayoutStatusGet = 0;
        // Any of the three bits passes the 0x7 mask; a layoutStatus change leaves 0x1, and 0x1 &
        // 0x7 = 0x1 re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                androidx.databinding.ObservableInt viewModelLayoutStatus = null;

                if ((dirtyFlags & 0x7L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getLayoutStatus()
                            viewModelLayoutStatus = viewModel.getLayoutStatus();
                        }

                        // Re-registering each pass moves the observer to a replaced ObservableInt;
                        // a null model or null status clears slot 0.
                        updateRegistration(0, viewModelLayoutStatus);


                        // A null status leaves the value at 0, and that 0 is what the root
                        // receives.
                        if (viewModelLayoutStatus != null) {
                            // read viewModel.getLayoutStatus().get()
                            viewModelLayoutStatusGet = viewModelLayoutStatus.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the root view and the status int to AbListViewAdapter.onLongClickCommand.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.mboundView0, viewModelLayoutStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutStatus
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
