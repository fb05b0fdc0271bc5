/*
 * Concrete binding for the device item layout. The public constructor has the library map the
 * inflated tree into a three-slot array, and the private constructor passes slots 1 and 2 to the
 * parent's content and title fields. The layout has no variables, so executing bindings only
 * clears the dirty flag.
 */
package com.galvivio.zzcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

/**
 * Data binding implementation for the view: R.layout.view_item_device
 */
public class ViewItemDeviceBindingImpl extends ViewItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 holds the root, and these ids take slots 1 and 2, which matches the array size of
        // 3 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The value -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes content before title, so slot 2 (tv_content) comes first and slot 1
        // (tv_title) second.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
