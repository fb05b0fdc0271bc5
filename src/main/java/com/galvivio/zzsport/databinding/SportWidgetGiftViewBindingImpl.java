/*
 * Implements the gift widget binding for a layout that has views but no variables or expressions.
 * A static id table tells mapBindings which slot of a seven-entry array each view goes into, and
 * the private constructor passes those slots to the base class. Rebinding only toggles
 * mDirtyFlags: invalidateAll sets a bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether the bit is still set.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public class SportWidgetGiftViewBindingImpl extends SportWidgetGiftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, and index 0 holds the root. For
        // example, ivAvatar is stored at 6 and read back from bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrageNumView, 1);
        sViewsWithIds.put(R.id.ll_gift_content, 2);
        sViewsWithIds.put(R.id.ivGift, 3);
        sViewsWithIds.put(R.id.tvSenderName, 4);
        sViewsWithIds.put(R.id.tvGiftDesc, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportWidgetGiftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportWidgetGiftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (com.galvivio.zzsport.widget.live.BarrageNumView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root, so a later bind on the same view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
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
            // variableSet starts as true and is returned unchanged.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the superclass constructor returns; invalidateAll in the
     * constructor then lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
