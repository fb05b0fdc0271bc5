/*
 * Concrete binding for the uncomplete-order layout; its only data work is passing the
 * RechargeViewModel2 on to the included order-info binding. The static tables tell mapBindings
 * where each view goes in a 20-slot array, and the constructor hands that array to the parent's
 * fields. A long of dirty bits records what changed: 0x1 when the include reports a full change,
 * 0x2 after setViewModel, and 0x4 after invalidateAll. executeBindings later takes and clears
 * these bits under the lock and acts on them.
 */
package com.galvivio.zzfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;

public class FundsRechargeUncompleteOrderBindingImpl extends FundsRechargeUncompleteOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds one include of funds_recharge_order_info, whose
        // binding goes into slot 2. The 20 is the total slot count, the same number passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"funds_recharge_order_info"},
            new int[] {2},
            new int[] {com.galvivio.zzfunds.R.layout.funds_recharge_order_info});
        // Views found by id go into slots 3 to 19. Slot 0 is the NestedScrollView and slot 1 is
        // the include container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.tvCountdown, 4);
        sViewsWithIds.put(R.id.tvTimeInfo, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tv_amount_title, 7);
        sViewsWithIds.put(R.id.tvAmountCopy, 8);
        sViewsWithIds.put(R.id.llAmount, 9);
        sViewsWithIds.put(R.id.tvAmount, 10);
        sViewsWithIds.put(R.id.tvCoinCode, 11);
        sViewsWithIds.put(R.id.ll_bank_info, 12);
        sViewsWithIds.put(R.id.viewName, 13);
        sViewsWithIds.put(R.id.viewAccount, 14);
        sViewsWithIds.put(R.id.viewPixType, 15);
        sViewsWithIds.put(R.id.viewBank, 16);
        sViewsWithIds.put(R.id.viewRemark, 17);
        sViewsWithIds.put(R.id.llTip, 18);
        sViewsWithIds.put(R.id.tvRiskWaring, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public FundsRechargeUncompleteOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FundsRechargeUncompleteOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding.
        // setContainedBinding registers it below, so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.galvivio.zzfunds.views.RechargeStateView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[14]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[16]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[13]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[15]
            , (com.galvivio.zzfunds.views.RechargeOrderItemInfoView) bindings[17]
            );
        setContainedBinding(this.llOrderInfo);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are cleared. 0x4 alone
                // still passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        llOrderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own bits are zero.
        if (llOrderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // unchanged, and a value of the wrong type fails in the cast.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow the same lifecycle.
        llOrderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlOrderInfo((com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlOrderInfo(com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBinding LlOrderInfo, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2 viewModel = mViewModel;

        // On a fresh instance, setViewModel leaves the bits at 0x4|0x2 = 0x6, so the model is
        // passed to the include. If only the include changed, the bits are 0x1, and 0x1 & 0x6 = 0,
        // so only executeBindingsOn runs.
        if ((dirtyFlags & 0x6L) != 0) {
                this.llOrderInfo.setViewModel(viewModel);
        }
        // Runs whatever the bits are, so the included binding applies its own pending changes in
        // the same pass.
        executeBindingsOn(llOrderInfo);
    }
}
