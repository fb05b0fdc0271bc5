/*
 * Data-binding implementation for a layout whose root FrameLayout wraps one included item binding.
 * Dirty bits in mDirtyFlags, guarded by synchronized blocks, record pending work. Invalidation and
 * field-change callbacks set those bits, and executeBindings clears them and hands off to the
 * included item, since this layout binds no values of its own.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportUserWelcomeBindingImpl extends SportUserWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots in total. Slot 0, the root, includes the item layout, whose binding
        // ends up in slot 1 of the array that mapBindings returns and the private constructor
        // casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"sport_widget_user_welcome_item"},
            new int[] {1},
            new int[] {R.layout.sport_widget_user_welcome_item});
        sViewsWithIds = null;
    }

    /**
     * Bit 0 (0x1) marks a change reported by userItem and bit 1 (0x2) a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll resets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SportUserWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SportUserWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observed fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.galvivio.zzsport.databinding.SportWidgetUserWelcomeItemBinding) bindings[1]
            );
        // mapBindings has already read the layout tag, so it is cleared from the root view.
        this.root.setTag(null);
        setContainedBinding(this.userItem);
        // Attaches this binding to the root so it can later be found from that view. invalidateAll
        // comes last because it uses userItem, which super has just assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included item is invalidated as well, so a full rebind also refreshes its views.
        userItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserItem((com.galvivio.zzsport.databinding.SportWidgetUserWelcomeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserItem(com.galvivio.zzsport.databinding.SportWidgetUserWelcomeItemBinding UserItem, int fieldId) {
        // Only a BR._all notification from the item sets bit 0. Any other field id is ignored and
        // reports no change.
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
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change arriving during the
            // rebind sets fresh bits that are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userItem);
    }
    /* flag mapping
        flag 0 (0x1L): userItem
        flag 1 (0x2L): null
    flag mapping end*/
}
