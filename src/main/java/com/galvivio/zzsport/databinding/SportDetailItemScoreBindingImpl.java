/*
 * Connects a score row layout to one ScoreDataBeen item by writing the item's home and away scores
 * into two TextViews. Setting the item, or invalidating everything, records a bit in mDirtyFlags
 * and asks for a rebind. The later executeBindings pass takes and clears those bits under the
 * object lock, and pushes the scores only if bit 0x1 or 0x2 is set. No observable fields are
 * tracked, so a change inside an item shows only when setItem is called again.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportDetailItemScoreBindingImpl extends SportDetailItemScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAwayScore, 1);
        sViewsWithIds.put(R.id.tvHomeScore, 2);
    }

    public SportDetailItemScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots: the root plus the two ids registered above.
        // The private constructor then casts these slots into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportDetailItemScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first rebind writes the scores even before any item is set;
        // with no item, both views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A setItem that arrives after this
            // point sets its bit again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Plain values: the item is replaced, not observed.
        com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeScore, item != null ? item.getHomeScore() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayScore, item != null ? item.getAwayScore() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
