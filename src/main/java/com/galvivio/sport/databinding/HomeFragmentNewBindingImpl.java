/*
 * Concrete binding for home_fragment_new that resolves its views from an inflated tree and carries
 * the view model. mapBindings fills an eight-slot array from the id table, the private constructor
 * hands the slots to HomeFragmentNewBinding, and invalidateAll then queues a first rebind.
 * executeBindings touches no view; it only clears the dirty flags that invalidateAll set.
 */
package com.galvivio.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.sport.R;

public class HomeFragmentNewBindingImpl extends HomeFragmentNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, so the seven ids take slots 1 to 7 and mapBindings is
        // asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.nestedScrollContainer, 2);
        sViewsWithIds.put(R.id.appbarlayout2, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.homeTopView, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.ivScrollTop, 7);
    }

    public HomeFragmentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.galvivio.zzcommon.widget.banner.Banner) bindings[4]
            , (com.galvivio.sport.home.newui.HomeHeaderViewNew) bindings[1]
            , (com.galvivio.zzcommon.widget.homeTitle.newui.HomeTopViewNew) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.galvivio.zzcommon.widget.NestedScrollCoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // it.
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so the word is non-zero; hasPendingBindings then reports true until
                // executeBindings resets it to 0.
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
        // 26 is the generated id of the viewModel variable
        if (26 == variableId) {
            // A value of another type under this id fails the cast with ClassCastException; any
            // other id returns false, so setVariable(5, x) leaves the model untouched.
            setViewModel((com.galvivio.sport.home.newui.HomeFragmentNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.sport.home.newui.HomeFragmentNewViewModel ViewModel) {
        // Only stores the reference read by getViewModel; no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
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
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
