/*
 * Binds a user-title entity to a header row: the entity's name goes into one text view, and its
 * total count is formatted through the user_member_total string into another. mapBindings collects
 * the views once into a six-slot array, and the constructor hands them to the superclass and
 * clears their tags before invalidateAll schedules the first pass. setItem and invalidateAll only
 * record dirty bits and request a rebind. executeBindings later takes and clears those bits under
 * the same lock, reads the item and writes both texts in one pass.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportUserTitleSetupHeaderBindingImpl extends SportUserTitleSetupHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 1 and 2 are absent from this table;
        // they hold the two text views the binding writes to, and mapBindings finds them by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupMore, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportUserTitleSetupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the written text views, and 3 to 5 are the
        // id-mapped views from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SportUserTitleSetupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: the group is slot 3 and the
        // written views are slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag markers that mapBindings used to locate the root and the two written text
        // views.
        this.mboundView0.setTag(null);
        this.sportTextview2.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the item even if setItem is never called;
        // with no item, the name is written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone means rebind everything.
                // executeBindings tests the mask 0x3, so this bit has the same effect as the item
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that executeBindings uses to clear them, so the
            // result reflects either the state before a pass or the state after it.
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
            setItem((com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty. It is set under the lock because executeBindings swaps
            // the flags out under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified before the rebind is scheduled, and the
        // views change only on that later pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to act on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and then zeroes them atomically, so a setItem that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity item = mItem;
        java.lang.Object itemTotalCount = null;
        java.lang.String javaLangStringTvTotalResourcesGetStringRString = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both name and count stay null, and the null count is still
                // passed as the format argument of user_member_total.
                if (item != null) {
                    // read item.totalCount
                    itemTotalCount = item.getTotalCount();
                    // read item.name
                    itemName = item.getName();
                }

                // read @java.lang.String/user_member_total(R.string.user_member_total)
                javaLangStringTvTotalResourcesGetStringRString = tvTotal.getResources().getString(R.string.user_member_total, itemTotalCount);
        }
        // Uses the same mask as above, so the texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportTextview2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, javaLangStringTvTotalResourcesGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
