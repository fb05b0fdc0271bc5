/*
 * Binds the C2C recharge order layout to a RechargeViewModel2. It takes its views from the
 * inflated tree by slot number and keeps pending work as bits in mDirtyFlags. setViewModel,
 * changes to the two observed ObservableInt fields and invalidateAll each set bits and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. It copies the two ints into the visibility of stepLayout and
 * vOrderAsk. Clicks on vOrderAsk return through _internalCallbackOnClick and call
 * fundsCustomerClick on the current view model.
 */
package com.galvivio.zzfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.galvivio.zzcommon.widget.recharge.DottedLineView;
import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;

/**
 * Implementing the callback Listener lets the OnClickListener built in the constructor send each
 * click back to _internalCallbackOnClick with its source id.
 */
public class FundsRechargeC2cOrderBindingImpl extends FundsRechargeC2cOrderBinding implements com.galvivio.zzfunds.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no include tags are resolved for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 29 of the bindings array; slots 0 to 2 are not in this table
        // and are read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMaskAmount, 3);
        sViewsWithIds.put(R.id.tvTitleHint, 4);
        sViewsWithIds.put(R.id.vAmountTop, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvCurrency, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.viewStepLine, 9);
        sViewsWithIds.put(R.id.tvStep_1, 10);
        sViewsWithIds.put(R.id.tvStep_1_title, 11);
        sViewsWithIds.put(R.id.tvStep_1_content, 12);
        sViewsWithIds.put(R.id.llMsgContainer, 13);
        sViewsWithIds.put(R.id.viewName, 14);
        sViewsWithIds.put(R.id.viewAccount, 15);
        sViewsWithIds.put(R.id.viewBank, 16);
        sViewsWithIds.put(R.id.viewBranch, 17);
        sViewsWithIds.put(R.id.viewAmount, 18);
        sViewsWithIds.put(R.id.lastLine, 19);
        sViewsWithIds.put(R.id.viewRemark, 20);
        sViewsWithIds.put(R.id.tvStep_2, 21);
        sViewsWithIds.put(R.id.tvStep_2_title, 22);
        sViewsWithIds.put(R.id.tvStep_2_content, 23);
        sViewsWithIds.put(R.id.viewRechargeMode, 24);
        sViewsWithIds.put(R.id.viewOrderCoin, 25);
        sViewsWithIds.put(R.id.viewOrderNum, 26);
        sViewsWithIds.put(R.id.viewRechargeTime, 27);
        sViewsWithIds.put(R.id.tvPaid, 28);
        sViewsWithIds.put(R.id.tvRiskWaring, 29);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout stepLayout;
    /**
     * Built once in the constructor with source id 1, and attached to vOrderAsk only when bit 0x8
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mOrderAskCallback;

    public FundsRechargeC2cOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 is one more than the highest slot, 29, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FundsRechargeC2cOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the local field ids 0 and 1 handled in
        // onFieldChange. Each slot must be cast and passed in the parent's parameter order, or a
        // view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.lp.st.ui.button.UIBgButton) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[15]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[18]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[16]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[17]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[14]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[25]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[26]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[24]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[27]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[20]
            , (DottedLineView) bindings[9]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view after binding.
        this.rootScrollView.setTag(null);
        this.stepLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.stepLayout.setTag(null);
        this.vOrderAsk.setTag(null);
        // Stores this binding on the root view so later bind or lookup calls on that view return
        // it.
        setRootTag(root);
        // listeners
        mOrderAskCallback = new com.galvivio.zzfunds.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass so visibility and the click listener are applied before the
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 (binary 1000) lies inside both masks, 0xd (1101) and 0xe (1110), and is
                // also tested on its own. This one bit therefore runs both visibility reads and
                // the click wiring.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd and 0xe, so both visibilities are re-read from the new model. It
            // is not in 0x8, so the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the numbers passed to updateRegistration in executeBindings: 0 is
        // viewStepVisibility and 1 is fundsCustomerVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStepVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFundsCustomerVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStepVisibility(androidx.databinding.ObservableInt ViewModelViewStepVisibility, int fieldId) {
        // ObservableInt.set reports its change as BR._all. Any other field id returns false and
        // marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFundsCustomerVisible(androidx.databinding.ObservableInt ViewModelFundsCustomerVisible, int fieldId) {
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
        // Reading and clearing the bits under the lock means a change made during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay 0 when the view model or its field is null. 0 equals View.VISIBLE,
        // so with no model both views are shown.
        int viewModelViewStepVisibilityGet = 0;
        RechargeViewModel2 viewModel = mViewModel;
        int viewModelFundsCustomerVisibleGet = 0;
        ObservableInt viewModelViewStepVisibility = null;
        ObservableInt viewModelFundsCustomerVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bit 0 (step visibility changed), bit 2 (new view model) and bit 3 (full
            // invalidate).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStepVisibility
                    viewModelViewStepVisibility = viewModel.viewStepVisibility;
                }
                // Re-registering on every pass moves the listener to the current model's
                // observable. With null, the earlier registration is dropped.
                updateRegistration(0, viewModelViewStepVisibility);

                if (viewModelViewStepVisibility != null) {
                    // read viewModel.viewStepVisibility.get()
                    viewModelViewStepVisibilityGet = viewModelViewStepVisibility.get();
                }
            }
            // 0xe covers bit 1 (customer visibility changed), bit 2 and bit 3, mirroring the block
            // above.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.fundsCustomerVisible
                    viewModelFundsCustomerVisible = viewModel.fundsCustomerVisible;
                }
                updateRegistration(1, viewModelFundsCustomerVisible);

                if (viewModelFundsCustomerVisible != null) {
                    // read viewModel.fundsCustomerVisible.get()
                    viewModelFundsCustomerVisibleGet = viewModelFundsCustomerVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int goes straight to setVisibility, so the view model must store VISIBLE,
            // INVISIBLE or GONE. For example, GONE (8) hides the step layout.
            this.stepLayout.setVisibility(viewModelViewStepVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.vOrderAsk.setVisibility(viewModelFundsCustomerVisibleGet);
        }
        // Only a full invalidate sets bit 0x8, so the listener is set once per invalidateAll and
        // not on each visibility change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Registers the shared callback on vOrderAsk through the common binding adapter, with
            // the two trailing arguments passed as null.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.vOrderAsk, mOrderAskCallback, null, null);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     * mViewModel is copied to a local once, so the null check and the call use the same object
     * even if setViewModel runs in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // When no view model is set, the click is dropped.
            viewModel.fundsCustomerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStepVisibility
        flag 1 (0x2L): viewModel.fundsCustomerVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
