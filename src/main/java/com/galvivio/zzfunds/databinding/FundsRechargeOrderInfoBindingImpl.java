/*
 * Concrete binding for the order-info layout: it shows or hides the ask button from the view model
 * and routes the button's clicks back to it. Dirty flags record what changed: bit 0 is the
 * observed fundsCustomerVisible ObservableInt, bit 1 the view-model reference, and bit 2 the
 * initial full pass. setViewModel and observable callbacks set bits and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the observable, and
 * copies its value into the button's visibility. On the first pass it also installs the click
 * handler that forwards to fundsCustomerClick.
 */
package com.galvivio.zzfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.generated.callback.OnClickListener;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;
import com.galvivio.zzfunds.views.RechargeOrderItemInfoView;

public class FundsRechargeOrderInfoBindingImpl extends FundsRechargeOrderInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root container and the ask button, are not in this map because
        // mapBindings finds them by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tvInfoDes, 2);
        sViewsWithIds.put(R.id.viewRechargeMode, 3);
        sViewsWithIds.put(R.id.viewRechargeCoin, 4);
        sViewsWithIds.put(R.id.viewOrderNum, 5);
        sViewsWithIds.put(R.id.viewRechargeTime, 6);
        sViewsWithIds.put(R.id.viewPaymentDate, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public FundsRechargeOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FundsRechargeOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable this binding watches, fundsCustomerVisible, registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (RechargeOrderItemInfoView) bindings[5]
            , (RechargeOrderItemInfoView) bindings[7]
            , (RechargeOrderItemInfoView) bindings[4]
            , (RechargeOrderItemInfoView) bindings[3]
            , (RechargeOrderItemInfoView) bindings[6]
            );
        this.llOrderInfo.setTag(null);
        this.vOrderAsk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs after the listener exists, because the first executeBindings installs mCallback3 on
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces the full pass: it satisfies both the 0x7 visibility check and
                // the 0x4 click setup.
                mDirtyFlags = 0x4L;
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
            setViewModel((RechargeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RechargeViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raising bit 1 makes the next pass reread fundsCustomerVisible from the new model and
            // move the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property hear about the swap before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateRegistration(0, ...) fills in
                // executeBindings.
                return onChangeViewModelFundsCustomerVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFundsCustomerVisible(ObservableInt ViewModelFundsCustomerVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0, and ObservableInt.set reports its
        // changes that way; any other field id is ignored and returns false.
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
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeViewModel2 viewModel = mViewModel;
        int viewModelFundsCustomerVisibleGet = 0;
        ObservableInt viewModelFundsCustomerVisible = null;

        // 0x7 covers all three bits, so any change rereads the value; for example, flags 0x2 left
        // by setViewModel satisfy this check.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fundsCustomerVisible
                        viewModelFundsCustomerVisible = viewModel.fundsCustomerVisible;
                    }
                    // Moves the observer to the current ObservableInt, or drops it when the model
                    // or its field is null.
                    updateRegistration(0, viewModelFundsCustomerVisible);

                    if (viewModelFundsCustomerVisible != null) {
                        // read viewModel.fundsCustomerVisible.get()
                        viewModelFundsCustomerVisibleGet = viewModelFundsCustomerVisible.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE; with a null model or field it stays 0, which is VISIBLE.
            this.vOrderAsk.setVisibility(viewModelFundsCustomerVisibleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the initial full pass; the callback reads mViewModel at click time, so
            // it still works after the model changes.
            ViewBindAdapter.setOnClick(this.vOrderAsk, mCallback3, null, null);
        }
    }

    /**
     * There is a single click source (id 1), so sourceId is not checked; a click while no view
     * model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RechargeViewModel2 viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fundsCustomerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fundsCustomerVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
