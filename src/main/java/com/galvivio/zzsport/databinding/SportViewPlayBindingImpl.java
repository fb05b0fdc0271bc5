/*
 * Concrete binding for the two-cell odds view that only locates views. It has no variables and no
 * observable slots, so a binding pass never writes to any view. The constructor maps thirteen
 * slots, hands twelve views to the base constructor and marks itself dirty; executeBindings later
 * just clears that mark.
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

public class SportViewPlayBindingImpl extends SportViewPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor; for example,
        // tvPlay2 is slot 12 and becomes the last view argument.
        sViewsWithIds.put(R.id.animView1, 1);
        sViewsWithIds.put(R.id.animView2, 2);
        sViewsWithIds.put(R.id.ivLock1, 3);
        sViewsWithIds.put(R.id.ivLock2, 4);
        sViewsWithIds.put(R.id.ivSelectedCorner1, 5);
        sViewsWithIds.put(R.id.ivSelectedCorner2, 6);
        sViewsWithIds.put(R.id.oddContainer1, 7);
        sViewsWithIds.put(R.id.oddContainer2, 8);
        sViewsWithIds.put(R.id.tvOdd1, 9);
        sViewsWithIds.put(R.id.tvOdd2, 10);
        sViewsWithIds.put(R.id.tvPlay1, 11);
        sViewsWithIds.put(R.id.tvPlay2, 12);
    }

    public SportViewPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportViewPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered, and onFieldChange answers false for
        // any input.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding as pending so that one pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; it just makes hasPendingBindings true until the next pass
            // clears it.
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
        // Clearing the mask under the lock is all a pass does; afterwards hasPendingBindings
        // reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variables: PlayItemView fills both odds itself.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
