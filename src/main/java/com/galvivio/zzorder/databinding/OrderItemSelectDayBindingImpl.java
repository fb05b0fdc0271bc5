/*
 * Binds one selectable day tab: the day text and the selected state come from the item, and the
 * click listener comes from the item and the callback together. State is one dirty bitmask guarded
 * by synchronized(this). Each setter ORs in its bit and requests a rebind. executeBindings takes
 * and clears the mask, then reapplies only the parts whose bits are set. The constructor calls
 * invalidateAll, so the first pass applies everything.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.vm.OnSelectDayCallback;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

/**
 * Shows the item's day label, marks the tab selected when the item is, and reports the item's
 * record day type to the callback when the root is clicked.
 */
public class OrderItemSelectDayBindingImpl extends OrderItemSelectDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public OrderItemSelectDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the views array: the root FrameLayout is at index 0 and the day text
        // at index 1. Both null tables mean there are no included layouts and no extra id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderItemSelectDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so a change inside the item shows only after
        // setItem is called again.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, which falls in both the 0x5 and 0x7 masks. With a null item, the first
        // pass writes null text, leaves the tab unselected and sets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already stands for every part.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller knows the variable is not part of this
        // layout.
        if (BR.item == variableId) {
            setItem((BasePlatFragmentModel.SelectDayItem) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((OnSelectDayCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BasePlatFragmentModel.SelectDayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Several setters called before the pass run merge into one rebind through the mask.
        super.requestRebind();
    }
    public void setCallback(@Nullable OnSelectDayCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it under the lock. A setter that runs during binding sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BasePlatFragmentModel.SelectDayItem item = mItem;
        final OnSelectDayCallback callback = mCallback;
        // 0x5 is item (0x1) or all (0x4). For example, after only setCallback the mask is 0x2, and
        // 0x2 & 0x5 = 0, so the text and selection are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvDay.setText(item != null ? item.getDay() : null);
            boolean selected = item != null && item.isSelected();
            this.mboundView0.setSelected(selected);
            // Root and text get the same flag, so state-based backgrounds or colours on either
            // view follow the item.
            this.tvDay.setSelected(selected);
        }
        // The listener captures both item and callback, so any of the three bits rebuilds it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null && callback != null) {
                // The lambda keeps the item seen at bind time; getRecordDayType is read when the
                // click happens.
                this.mboundView0.setOnClickListener(v -> callback.onSelectedDay(item.getRecordDayType()));
            } else {
                // If either value is missing, the listener is cleared so the view does not keep a
                // handler from an earlier item.
                this.mboundView0.setOnClickListener(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x3L): null
    flag mapping end*/
    //end flag
}
