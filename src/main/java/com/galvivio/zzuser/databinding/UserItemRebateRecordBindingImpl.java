/*
 * Binds a RebateRecordUi to the rebate row by recording changes as bits in mDirtyFlags and copying
 * the item's five display values into the views during executeBindings. The constructor collects
 * the root and four text views, clears their tags and calls invalidateAll. setItem, like
 * invalidateAll, sets a flag and requests a rebind. executeBindings reads and clears the flags
 * under the object lock, then applies the amount, release time, source and status texts and the
 * status color whenever either flag bit was set.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.rebate.RebateRecordUi;

public class UserItemRebateRecordBindingImpl extends UserItemRebateRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemRebateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: element 0 is the ConstraintLayout root and
        // elements 1 to 4 are the text views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserItemRebateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvReleaseTime.setTag(null);
        this.tvSource.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which still passes the 0x3 mask in executeBindings, so every
                // view is refreshed from the current item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is recognised; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzuser.rebate.RebateRecordUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galvivio.zzuser.rebate.RebateRecordUi Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in flag 0 so that a pending invalidation bit is kept; the lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that arrives during the pass
            // sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReleaseTimeText = null;
        java.lang.String itemSourceText = null;
        java.lang.String itemAmountText = null;
        int itemStatusColor = 0;
        com.galvivio.zzuser.rebate.RebateRecordUi item = mItem;
        java.lang.String itemStatusText = null;

        // Mask 0x3 covers both flags. For example, flags are 0x1 after setItem and 0x2 after
        // invalidateAll, and either gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and the color stays 0; these defaults
                // are still written to the views below.
                if (item != null) {
                    // read item.releaseTimeText
                    itemReleaseTimeText = item.getReleaseTimeText();
                    // read item.sourceText
                    itemSourceText = item.getSourceText();
                    // read item.statusColor
                    itemStatusColor = item.getStatusColor();
                    // read item.amountText
                    itemAmountText = item.getAmountText();
                    // read item.statusText
                    itemStatusText = item.getStatusText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseTime, itemReleaseTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, itemSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusText);
            // The status color is applied through the project's TextViewAdapter after the status
            // text.
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvStatus, itemStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
