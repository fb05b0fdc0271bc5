/*
 * Connects the eight rows of the more-services layout to click listeners read from a
 * UserViewModel. The layout has no observable fields, so the only trigger is a new model or a full
 * refresh. These are tracked as bits 0x1 and 0x2 in mDirtyFlags. setVm and invalidateAll set a bit
 * and request a rebind. executeBindings takes and clears the bits under the lock and re-applies
 * all eight listeners whenever any bit was set.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserCenterMoreServicesBindingImpl extends UserCenterMoreServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvMore is located by its view id and placed at slot 9. It carries no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMore, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public UserCenterMoreServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped: 0 is the root, 1 to 8 are the rows and 9 is tvMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserCenterMoreServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tagged views have their tags cleared. tvMore was found by id and is left
        // untouched.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        this.item5.setTag(null);
        this.item6.setTag(null);
        this.item7.setTag(null);
        this.item8.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the rows get listeners, or nulls, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that guards the listener update, so a full
                // refresh re-applies every row.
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
        // Accepts only BR.vm. Any other id returns false, and a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galvivio.zzuser.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galvivio.zzuser.UserViewModel Vm) {
        // Bit 0x1 triggers the listener update on the next pass. notifyPropertyChanged tells
        // observers of this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. A setVm call during the pass then queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzuser.UserViewModel vm = mVm;
        android.view.View.OnClickListener vmJumpSecurityCenter = null;
        android.view.View.OnClickListener vmJumpTutorial = null;
        android.view.View.OnClickListener vmJumpSponsor = null;
        android.view.View.OnClickListener vmOpenAboutUs = null;
        android.view.View.OnClickListener vmJumpGoldMall = null;
        android.view.View.OnClickListener vmOpenFeedback = null;
        android.view.View.OnClickListener vmJumpProxy = null;
        android.view.View.OnClickListener vmJumpVersionInstruction = null;

        // With a null model every listener stays null, and all eight rows are given null listeners
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.jumpSecurityCenter
                    vmJumpSecurityCenter = vm.jumpSecurityCenter();
                    // read vm.jumpTutorial
                    vmJumpTutorial = vm.jumpTutorial();
                    // read vm.jumpSponsor
                    vmJumpSponsor = vm.jumpSponsor();
                    // read vm.openAboutUs
                    vmOpenAboutUs = vm.openAboutUs();
                    // read vm.openFeedback
                    vmOpenFeedback = vm.openFeedback();
                    // read vm.jumpProxy
                    vmJumpProxy = vm.jumpProxy();
                    // read vm.jumpVersionInstruction
                    vmJumpVersionInstruction = vm.jumpVersionInstruction();
                    // read vm.jumpGoldMall
                    vmJumpGoldMall = vm.jumpGoldMall();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row order differs from the order of the reads above. Each row is paired by name,
            // so item1 gets jumpGoldMall and item8 gets jumpVersionInstruction.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item1, vmJumpGoldMall, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item2, vmJumpProxy, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item3, vmJumpTutorial, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item4, vmJumpSponsor, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item5, vmJumpSecurityCenter, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item6, vmOpenFeedback, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item7, vmOpenAboutUs, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item8, vmJumpVersionInstruction, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
