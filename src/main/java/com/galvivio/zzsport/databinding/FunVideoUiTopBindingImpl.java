/*
 * Concrete binding for fun_video_ui_top that places the layout's views into the base-class fields
 * and tracks pending work with one long of dirty flags. sViewsWithIds gives each view id a slot
 * from 1 to 12 in the array that mapBindings fills, with the root at slot 0. The private
 * constructor casts each slot to its field type in the base constructor's parameter order. Setting
 * a view model only stores it. executeBindings writes nothing to the views and only clears the
 * flags, and synchronized(this) guards mDirtyFlags between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.entertain.FunAnchorViewModel;

public class FunVideoUiTopBindingImpl extends FunVideoUiTopBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the bindings array. Indexes must stay distinct and below the
     * count of 13 given to mapBindings, or two views would share a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.linearLeft, 2);
        sViewsWithIds.put(R.id.tvAnchorNameLeft, 3);
        sViewsWithIds.put(R.id.ivAnchorLeft, 4);
        sViewsWithIds.put(R.id.tvVS, 5);
        sViewsWithIds.put(R.id.linearRight, 6);
        sViewsWithIds.put(R.id.ivAnchorRight, 7);
        sViewsWithIds.put(R.id.tvAnchorNameRight, 8);
        sViewsWithIds.put(R.id.linearCenter, 9);
        sViewsWithIds.put(R.id.ivAnchorCenter, 10);
        sViewsWithIds.put(R.id.tvAnchorNameCenter, 11);
        sViewsWithIds.put(R.id.nav_setting, 12);
    }

    public FunVideoUiTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the root at slot 0 plus the twelve ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FunVideoUiTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow sViewsWithIds: for example, R.id.ivAnchorCenter maps to 10, so
        // bindings[10] becomes ivAnchorCenter. A local field count of 0 matches onFieldChange,
        // which never watches an observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // setRootTag then attaches this binding to the root view, which lets a later bind call on
        // that view find this binding.
        this.videoControlTop.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough: any set bit makes hasPendingBindings report true
                // until executeBindings resets the value to 0.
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
        // Only BR.viewModel is accepted. Any other id returns false, which tells callers this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.entertain.FunAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.entertain.FunAnchorViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind, so assigning a
        // model by itself causes no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
