/*
 * Binds the FrameLayout-rooted all-bet-record screen to an ABRViewModel. ObservableInt values for
 * back-icon visibility, currency-view visibility and root left padding are watched, and three
 * click listeners are taken straight from the model. setViewModel, invalidateAll and onFieldChange
 * mark bits in mDirtyFlags and request a rebind. executeBindings consumes those bits once,
 * refreshing only the matching views and renewing each observable registration it touches.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzorder.ABRViewModel;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

public class SOFragmentAllBetRecordNewBindingImpl extends SOFragmentAllBetRecordNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views with no expressions are appended after the four tagged ones, at array
        // slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mi_menu, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
    }

    /**
     * Bits: 0x1 backVis, 0x2 leftPadding, 0x4 currencyVis, 0x8 model, 0x10 invalidate all; -1 is
     * replaced by 0x10 as soon as the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SOFragmentAllBetRecordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SOFragmentAllBetRecordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves local field ids 0, 1 and 2 for the backVis, leftPadding and
        // currencyVis observables.
        super(bindingComponent, root, 3
            , (com.galvivio.zzorder.widget.CurrencyView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Removes the lookup tags so the views carry no leftover binding markers.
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
                // Setting just 0x10 forces a full pass, because every mask in executeBindings
                // contains it.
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
            // A wrong model type throws ClassCastException; any other id returns false without
            // touching the binding.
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
            // 0x8 appears in all four view masks, so swapping the model refreshes every view and
            // re-registers all observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids here match those given to updateRegistration in executeBindings; unknown ids return
        // false, and no rebind follows.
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
        // Only a BR._all notification, which ObservableInt.set sends, marks the bit and returns
        // true.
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
        // Take the bits and zero them atomically, so a change arriving mid-pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ABRViewModel viewModel = mViewModel;

        // Worked case: backVis alone changed, so flags = 0x1. Only 0x1 & 0x19 is nonzero, so
        // backVis is re-read and ivBack's visibility updated; currency view, padding and listeners
        // are skipped.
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
                    // Called even when the observable is null, which unregisters the previous one;
                    // the visibility then defaults to 0, View.VISIBLE.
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
                    // With no model or observable the padding value stays 0.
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
                    // Registration uses id 2, so later changes to this observable reach
                    // onChangeViewModelCurrencyVis.
                    updateRegistration(2, viewModelCurrencyVis);


                    if (viewModelCurrencyVis != null) {
                        // read viewModel.currencyVis.get()
                        viewModelCurrencyVisGet = viewModelCurrencyVis.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Expects one of View.VISIBLE, INVISIBLE or GONE in the observable.
            this.currencyView.setVisibility(viewModelCurrencyVisGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivBack.setVisibility(viewModelBackVisGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Listeners change only with a new model or a full invalidation (mask 0x18); a null
            // model passes null to each.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivBack, viewModelGoback, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivCustomer, viewModelGoCustomer, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llRoot, viewModelRootCommand, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the left padding changes; the adapter keeps the current top, right and bottom
            // padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.llRoot, viewModelLeftPaddingGet);
        }
    }
}
