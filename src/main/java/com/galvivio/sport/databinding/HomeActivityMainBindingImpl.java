/*
 * Binds the home activity layout, whose root is a DrawerLayout holding a ConstraintLayout, two
 * FrameLayouts, a plain View, a NoSlidingViewPager and a ViewStub for mainTab. The constructor
 * resolves every view once through mapBindings, links the stub proxy back to this binding and
 * schedules a first rebind. One dirty-flag word, read and written under this object's lock, ties
 * invalidateAll, hasPendingBindings and executeBindings together. executeBindings clears the flags
 * and otherwise only forwards binding to mainTab's binding, once the stub has been inflated.
 */
package com.galvivio.sport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.sport.R;

public class HomeActivityMainBindingImpl extends HomeActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root, so the six ids take slots 1 to 6 and the array needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.mainTab, 3);
        sViewsWithIds.put(R.id.ll_home_root, 4);
        sViewsWithIds.put(R.id.contentDimView, 5);
        sViewsWithIds.put(R.id.menuFrameLayout, 6);
    }

    public HomeActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (android.widget.FrameLayout) bindings[6]
            , (com.galvivio.zzcommon.widget.NoSlidingViewPager) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Lets the proxy attach mainTab's own binding to this one when the stub inflates;
        // executeBindings relies on getBinding being non-null only after that has happened.
        this.mainTab.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the included tab layout is only bound once its stub has been inflated
        if (mainTab.getBinding() != null) {
            executeBindingsOn(mainTab.getBinding());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
