/*
 * Binds the two-button date dialog layout: a static table maps view ids and two included button
 * layouts to slots in a 12-entry array, the constructor passes those slots to the parent binding,
 * and a bit mask in mDirtyFlags drives rebinding. Bit 0x1 marks the confirm button binding as
 * changed, 0x2 the cancel one, and 0x4 a full refresh. invalidateAll sets 0x4 and requests a
 * rebind. executeBindings then gives both buttons their texts and selection state and runs both
 * child bindings.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.galvivio.zzorder.R;

public class SODialogDateSelect2NewBindingImpl extends SODialogDateSelect2NewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, one per tracked view; slot 2, the button container, holds two includes of
        // the same button layout at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        String[] includeLayouts = new String[]{"order_view_new_button", "order_view_new_button"};
        int[] includeIndexes = new int[]{4, 5};
        int[] includeLayoutIds = new int[]{com.galvivio.zzorder.R.layout.order_view_new_button, com.galvivio.zzorder.R.layout.order_view_new_button};
        sIncludes.setIncludes(2, includeLayouts, includeIndexes, includeLayoutIds);
        // Views found by id fill the date selector at slot 3 and the rest at slots 6 to 11, while
        // slots 0 and 1 are read below as the root and its inner layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_selector, 3);
        sViewsWithIds.put(R.id.v_top_bg, 6);
        sViewsWithIds.put(R.id.cv_content, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.select_day_tabs, 9);
        sViewsWithIds.put(R.id.tv_select_remark, 10);
        sViewsWithIds.put(R.id.space, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    // state
    private long mDirtyFlags = -1L;

    public SODialogDateSelect2NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SODialogDateSelect2NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the confirm binding is field 0 and the
        // cancel binding is field 1, as onFieldChange reads them. Slot 3 is wrapped in its own
        // binding only when the date selector was found; otherwise null is passed.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (com.galvivio.zzorder.databinding.OrderViewNewButtonBinding) bindings[4]
                , (com.galvivio.zzorder.databinding.OrderViewNewButtonBinding) bindings[5], (androidx.cardview.widget.CardView) bindings[7]
                , bindings[3] != null ? com.galvivio.zzorder.databinding.OrderLayoutDateSelectBinding.bind((android.view.View) bindings[3]) : null, (android.view.View) bindings[8], (com.google.android.material.tabs.TabLayout) bindings[9]
                , (android.view.View) bindings[11], (android.widget.TextView) bindings[10], (android.view.View) bindings[6]);
        // initialize components
        setContainedBinding(this.cvCancel);
        // Registering both included bindings routes their changes into onFieldChange here.
        setContainedBinding(this.cvConfirm);
        // initialize
        this.btnContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills in the button
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 alone already covers every binding step here.
            mDirtyFlags = 0x4L;
        }
        cvCancel.invalidateAll();
        cvConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvCancel.hasPendingBindings()) {
            return true;
        }
        if (cvConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so the id and value are ignored and true is
            // returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvCancel.setLifecycleOwner(lifecycleOwner);
        cvConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change is accepted only for the whole child binding (BR._all), and returning true
        // schedules a rebind; any other id or field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCvConfirm((com.galvivio.zzorder.databinding.OrderViewNewButtonBinding) object, fieldId);
            case 1 :
                return onChangeCvCancel((com.galvivio.zzorder.databinding.OrderViewNewButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvConfirm(com.galvivio.zzorder.databinding.OrderViewNewButtonBinding CvConfirm, int fieldId) {
        if (fieldId == com.galvivio.zzorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvCancel(com.galvivio.zzorder.databinding.OrderViewNewButtonBinding CvCancel, int fieldId) {
        if (fieldId == com.galvivio.zzorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set while binding runs wait for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cvCancelCvTextApply = null;
        java.lang.String cvConfirmCvTextApply = null;

        // Only the full-refresh bit reloads the texts; a child change (0x1 or 0x2) skips this and
        // only re-runs the children below. After invalidateAll the mask is 0x4, so cancel gets the
        // cancel text and is unselected, and confirm gets the confirm text and is selected.
        if ((dirtyFlags & 0x4L) != 0) {
            cvCancelCvTextApply = com.lp.st.base.utils.ResourceUtils.getString(R.string.all_cancel);
            cvConfirmCvTextApply = com.lp.st.base.utils.ResourceUtils.getString(R.string.all_confirm);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cvCancel.setIsSelected(false);
            this.cvCancel.setText(cvCancelCvTextApply);
            this.cvConfirm.setIsSelected(true);
            this.cvConfirm.setText(cvConfirmCvTextApply);
        }
        // Both children run on every pass, so their own pending changes apply even when no bit of
        // this binding was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cvCancel);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cvConfirm);
    }
}
