/*
 * Concrete binding for order_item_statistics, whose root FrameLayout includes
 * order_view_new_statistics as a nested binding. Two dirty bits drive executeBindings: 0x1, set by
 * setItem, forwards the item to the included binding, and 0x2, set by invalidateAll, also applies
 * fixed text sizes, value color and padding. The constructor calls invalidateAll, so the first
 * pass applies everything. Every read and write of mDirtyFlags is synchronized on this instance,
 * and executeBindings snapshots and clears the flags before it acts on them.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

public class OrderItemStatisticsBindingImpl extends OrderItemStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the include sitting at root index 0 is stored in slot 1 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"order_view_new_statistics"},
            new int[] {1},
            new int[] {R.layout.order_view_new_statistics});
        // Apart from the include, no views with ids need mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView01;
    @Nullable
    private final OrderViewNewStatisticsBinding mboundView0;

    public OrderItemStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 holds the root FrameLayout and slot 1 holds the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderItemStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (OrderViewNewStatisticsBinding) bindings[1];
        // Registers the included binding as a child, so it is rebound and given a lifecycle owner
        // together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped, but nothing is lost because
                // executeBindings forwards the item for either bit under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((BasePlatFragmentModel.StatisticsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BasePlatFragmentModel.StatisticsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks only the item as changed, so the next pass skips the fixed styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePlatFragmentModel.StatisticsItem item = mItem;
        long currentDirtyFlags = dirtyFlags;
        int mboundView0valueColor = 0;

        // The included view takes the colour as a resource id, which is why the id itself is
        // passed and not a resolved colour.
        if ((currentDirtyFlags & 0x2L) != 0) {
            // the included view takes the color resource id, not the resolved color
            mboundView0valueColor = com.galvivio.zzcommon.R.color.color_1F2022_FAFAFA;
        }
        // Mask 0x3 covers both bits. Example: after setItem alone the flags are 0x1, 0x1 & 0x3 is
        // nonzero so the item is forwarded, and 0x1 & 0x2 is zero so the styling block below is
        // skipped.
        if ((currentDirtyFlags & 0x3L) != 0) {
            this.mboundView0.setItem(item);
        }
        if ((currentDirtyFlags & 0x2L) != 0) {
            this.mboundView0.setPrefixSize(14.0f);
            this.mboundView0.setSuffixSize(14.0f);
            this.mboundView0.setValueColor(mboundView0valueColor);
            this.mboundView0.setValueSize(16.0f);
            // Converts 4 dp to pixels for the current screen density before passing the padding
            // on.
            this.mboundView0.setPerPadding(PixelUtil.dip2px(4.0f));
        }
        // Runs the included binding's pending work now, in the same pass, instead of waiting for
        // its own frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
