/*
 * Drives the all-bet-record screen from an ABRViewModel. Three ObservableInt values set the
 * visibility of the back icon and currency view and the root's left padding, and three click
 * listeners go on the back icon, customer icon and root. Changes arrive as bits in mDirtyFlags
 * from setViewModel, invalidateAll or onFieldChange, and each is followed by a rebind request.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose bits
 * are set, re-registers the observables and pushes the results to the views.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzorder.ABRViewModel;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

public class SOFragmentAllBetRecordBindingImpl extends SOFragmentAllBetRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions go after the four tagged views, at
        // indices 4 and 5 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mi_menu, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
    }

    /**
     * Bits as the code uses them: 0x1 backVis, 0x2 leftPadding, 0x4 currencyVis, 0x8 viewModel,
     * 0x10 full invalidation. 0x10 falls inside every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SOFragmentAllBetRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SOFragmentAllBetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three ObservableInt registrations, ids 0 to 2, which
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 3
            , (com.galvivio.zzorder.widget.CurrencyView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags the layout used to locate the bound views during mapping.
        this.currencyView.setTag(null);
        this.ivBack.setTag(null);
        this.ivCustomer.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone rebuilds everything because it matches every mask; assigning drops
                // any earlier bits, which that full pass covers anyway.
                mDirtyFlags = 0x10L;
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
            setViewModel((ABRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ABRViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model invalidates every value read from it. 0x8 lies in masks 0x18, 0x19, 0x1a
            // and 0x1c, so all views refresh and all three observables are re-registered against
            // the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration: 0 is backVis, 1
        // leftPadding, 2 currencyVis. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLeftPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCurrencyVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackVis(androidx.databinding.ObservableInt ViewModelBackVis, int fieldId) {
        // ObservableInt reports set() with BR._all, so only that id marks the bit; any other id
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftPadding(androidx.databinding.ObservableInt ViewModelLeftPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyVis(androidx.databinding.ObservableInt ViewModelCurrencyVis, int fieldId) {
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
        int viewModelBackVisGet = 0;
        android.view.View.OnClickListener viewModelGoCustomer = null;
        int viewModelCurrencyVisGet = 0;
        androidx.databinding.ObservableInt viewModelLeftPadding = null;
        int viewModelLeftPaddingGet = 0;
        android.view.View.OnClickListener viewModelGoback = null;
        androidx.databinding.ObservableInt viewModelCurrencyVis = null;
        androidx.databinding.ObservableInt viewModelBackVis = null;
        android.view.View.OnClickListener viewModelRootCommand = null;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ABRViewModel viewModel = mViewModel;

        // Worked case: only currencyVis changed, so flags = 0x4. 0x4 & 0x1c is nonzero, so
        // currencyVis is re-read and applied, while 0x18, 0x19 and 0x1a give zero and the
        // listeners, back icon and padding are left as they were.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goCustomer
                        viewModelGoCustomer = viewModel.getGoCustomer();
                        // read viewModel.rootCommand
                        viewModelRootCommand = viewModel.getRootCommand();
                        // read viewModel.goback
                        viewModelGoback = viewModel.getGoback();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backVis
                        viewModelBackVis = viewModel.getBackVis();
                    }
                    // Runs even with a null model, so passing null drops the listener on the old
                    // observable; the value then stays 0, which is View.VISIBLE.
                    updateRegistration(0, viewModelBackVis);


                    if (viewModelBackVis != null) {
                        // read viewModel.backVis.get()
                        viewModelBackVisGet = viewModelBackVis.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.leftPadding
                        viewModelLeftPadding = viewModel.getLeftPadding();
                    }
                    // A missing model or observable leaves the value 0, so the root ends up with
                    // no left padding.
                    updateRegistration(1, viewModelLeftPadding);


                    if (viewModelLeftPadding != null) {
                        // read viewModel.leftPadding.get()
                        viewModelLeftPaddingGet = viewModelLeftPadding.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currencyVis
                        viewModelCurrencyVis = viewModel.getCurrencyVis();
                    }
                    updateRegistration(2, viewModelCurrencyVis);


                    if (viewModelCurrencyVis != null) {
                        // read viewModel.currencyVis.get()
                        viewModelCurrencyVisGet = viewModelCurrencyVis.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.currencyView.setVisibility(viewModelCurrencyVisGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivBack.setVisibility(viewModelBackVisGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The three listeners are re-applied together only when the model is replaced or
            // everything is invalidated; with a null model each receives null.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivBack, viewModelGoback, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivCustomer, viewModelGoCustomer, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llRoot, viewModelRootCommand, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The library adapter keeps the other three padding sides as they were.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.llRoot, viewModelLeftPaddingGet);
        }
    }
}
