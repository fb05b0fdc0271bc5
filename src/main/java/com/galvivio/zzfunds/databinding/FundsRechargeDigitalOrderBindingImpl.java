/*
 * Concrete binding for the digital order layout. It maps 24 slots from the view tree; slot 2 holds
 * the nested funds_recharge_order_info binding included inside contentLayout. Its only data work
 * is passing the view model down to that nested binding and running the nested binding's pending
 * work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * orderInfo as well, so parent and child are refreshed together.
 */
package com.galvivio.zzfunds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;

public class FundsRechargeDigitalOrderBindingImpl extends FundsRechargeDigitalOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 slots. setIncludes(1, ...) makes the include inside slot 1
        // (contentLayout) a nested binding stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"funds_recharge_order_info"},
            new int[] {2},
            new int[] {com.galvivio.zzfunds.R.layout.funds_recharge_order_info});
        // Ids map to slots 3 to 23, so the size of 24 passed to mapBindings covers the highest
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.tvCountdown, 4);
        sViewsWithIds.put(R.id.tvTimeInfo, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tv_amount_title, 7);
        sViewsWithIds.put(R.id.tvAmountCopy, 8);
        sViewsWithIds.put(R.id.tvAmount, 9);
        sViewsWithIds.put(R.id.tvCoinCode, 10);
        sViewsWithIds.put(R.id.tvDigitalHint, 11);
        sViewsWithIds.put(R.id.tvActualCredit, 12);
        sViewsWithIds.put(R.id.tvRate, 13);
        sViewsWithIds.put(R.id.tvProtocolDes, 14);
        sViewsWithIds.put(R.id.tvProtocol, 15);
        sViewsWithIds.put(R.id.tvCopyAddress, 16);
        sViewsWithIds.put(R.id.tvWalletAdress, 17);
        sViewsWithIds.put(R.id.ivQRCode, 18);
        sViewsWithIds.put(R.id.tvSaveQRCode, 19);
        sViewsWithIds.put(R.id.ivIcon, 20);
        sViewsWithIds.put(R.id.tvWarn, 21);
        sViewsWithIds.put(R.id.llTip, 22);
        sViewsWithIds.put(R.id.tvRiskWaring, 23);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final LinearLayout contentLayout;

    public FundsRechargeDigitalOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FundsRechargeDigitalOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the only one is orderInfo, local field id 0.
        // Slot 2 holds a binding object rather than a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBinding) bindings[2]
            , (com.galvivio.zzfunds.views.RechargeStateView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes this binding the container of orderInfo, so the child's rebinds are driven by this
        // parent's pass through executeBindingsOn.
        setContainedBinding(this.orderInfo);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the mask 0x6 tested in executeBindings, so a full invalidate
                // passes the view model down again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise its own flags stay clear and its views keep
        // their old values.
        orderInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here.
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x2 is also inside mask 0x6, so the new model reaches orderInfo on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings observe under one lifecycle.
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfo(com.galvivio.zzfunds.databinding.FundsRechargeOrderInfoBinding OrderInfo, int fieldId) {
        // The 0x1 bit set here is not in mask 0x6. It only makes a pass run, and that pass still
        // reaches executeBindingsOn.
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

        // 0x6 means a new view model (0x2) or a full invalidate (0x4). For example, dirty bits of
        // 0x1 alone give 0x1 & 0x6 = 0, so setViewModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                orderInfo.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the bits, so the child's pending bindings are applied
        // together with the parent's.
        executeBindingsOn(orderInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
