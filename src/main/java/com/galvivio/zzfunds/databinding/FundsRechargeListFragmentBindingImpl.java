/*
 * Concrete binding for the recharge list layout. A static map gives the layout's id-bearing views
 * slot indices 1 to 10. mapBindings fills an 11-slot array with those views and places the tagged
 * root StatusViewLayout at index 0, and the private constructor hands the slots to the parent in
 * its parameter order. The layout binds no expressions, so executeBindings only clears the dirty
 * flags, and a view model is stored without updating any view.
 */
package com.galvivio.zzfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2;

public class FundsRechargeListFragmentBindingImpl extends FundsRechargeListFragmentBinding  {

    /**
     * Stays null because the layout has no bound include tags, so mapBindings receives no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array; the count 11 passed
        // to mapBindings is the highest index, 10, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.categoryLayout, 2);
        sViewsWithIds.put(R.id.categoryTitle, 3);
        sViewsWithIds.put(R.id.categoryView, 4);
        sViewsWithIds.put(R.id.vExpend, 5);
        sViewsWithIds.put(R.id.ivExpend, 6);
        sViewsWithIds.put(R.id.viewSpace, 7);
        sViewsWithIds.put(R.id.courseLayout, 8);
        sViewsWithIds.put(R.id.ivCourseHint, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
    }

    public FundsRechargeListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the layout root carrying the binding tag, cast to StatusViewLayout, so the
     * layout's root element must be that type or construction throws.
     */
    private FundsRechargeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[10]
            , (NestedScrollView) bindings[1]
            , (StatusViewLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (View) bindings[7]
            );
        // Clears the binding tag that mapBindings matched on, leaving the view's tag free.
        this.statusViewLayout.setTag(null);
        // Ties this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only flag besides the view-model bit; setting it schedules
                // one pass, and that pass only resets the flags.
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
        if (BR.viewModel == variableId) {
            setViewModel((RechargeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is raised and no rebind is requested, and
     * executeBindings reads nothing from the model.
     */
    public void setViewModel(@Nullable RechargeViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings use, so
            // hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
