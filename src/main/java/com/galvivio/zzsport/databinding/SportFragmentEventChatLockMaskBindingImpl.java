/*
 * Binds a layout whose root is a single FrameLayout and gives that root a click handler on the
 * first binding pass. The constructor maps the one view, builds mCallback10 with this binding as
 * its Listener, then calls invalidateAll, which sets the only dirty bit and asks for a rebind.
 * executeBindings then clears the flags under the lock and, because that bit is set, hands the
 * callback to ViewBindAdapter.setOnClick.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SportFragmentEventChatLockMaskBindingImpl extends SportFragmentEventChatLockMaskBinding implements com.galvivio.zzsport.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // OnClick Listeners.
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SportFragmentEventChatLockMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to find 1 view, so bindings holds only the root at index 0; there
        // are no included layouts and no id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventChatLockMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag by which the root was located during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once with id 1 and reused, so every pass hands the same listener object to the
        // view.
        mCallback10 = new com.galvivio.zzsport.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, the single bit that
                // executeBindings checks.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a bit set while this pass runs
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView0, this.mCallback10, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
    }
}
