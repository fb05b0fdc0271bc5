/*
 * Binds the expert plan filter row. Nine views are mapped by id into the base class fields: six
 * TextView items, a LinearLayout tab group, a TextView and an ImageView. An ExpertPlanViewModel
 * can be attached as the viewModel variable. setViewModel or invalidateAll marks a bit in
 * mDirtyFlags and requests a rebind, but executeBindings only takes and clears the bits, so
 * attaching a view model changes no view by itself.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportExpertPlanFilterViewBindingImpl extends SportExpertPlanFilterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
        sViewsWithIds.put(R.id.item3, 3);
        sViewsWithIds.put(R.id.item4, 4);
        sViewsWithIds.put(R.id.item5, 5);
        sViewsWithIds.put(R.id.item6, 6);
        sViewsWithIds.put(R.id.llTabGroup, 7);
        sViewsWithIds.put(R.id.policyFirst, 8);
        sViewsWithIds.put(R.id.policyIcon, 9);
    }

    public SportExpertPlanFilterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0 and ids 1 to 9 from sViewsWithIds. The casts in the
        // private constructor depend on this slot order, so adding or moving an id means
        // renumbering both places.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SportExpertPlanFilterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel variable is accepted and any other id returns false. A value of
        // another type passed with this id fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind it requests sees the new
        // reference. hasPendingBindings then stays true until executeBindings clears bit 0x1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given zero local fields, so there is
        // nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The filter row is driven by the fragment (selection and clicks); nothing is bound here.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
