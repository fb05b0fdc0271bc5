/*
 * Concrete binding for the anchor plan item: it finds the root ConstraintLayout, the title and
 * three id-mapped views, and keeps the title showing the bound bean's market. setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes and
 * clears those bits under the object's lock and, if either low bit was set, writes
 * item.getMarket() into tvTitle. No observable fields are tracked, so changes inside the bean show
 * only after setItem or invalidateAll is called again.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportAnchorPlanItemBindingImpl extends SportAnchorPlanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries map view ids to slots in the bindings array. Slot 0 is the root, and slot
        // 1, the title, is located by its binding tag rather than by an id, so it does not appear
        // here.
        sViewsWithIds.put(R.id.rvListInfo, 2);
        sViewsWithIds.put(R.id.tvRecommendBetAmount, 3);
        sViewsWithIds.put(R.id.followOrderLinearLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportAnchorPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root at 0, tvTitle at 1, and rvListInfo,
        // tvRecommendBetAmount and followOrderLinearLayout at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportAnchorPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first rebind writes the title even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them in. Bit 0x2 alone still passes
                // the 0x3 mask in executeBindings.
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
        // Any other variable id is ignored and reported as false.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.other.model.PlanData.PushOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.other.model.PlanData.PushOrderBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the constructor's invalidateAll and one setItem before a frame runs,
            // the flags are 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // binding sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemItemNull = null;
        // mItem is read once into a local, outside the lock.
        com.galvivio.zzcommon.source.other.model.PlanData.PushOrderBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the market string null, so the title is set to null text.
                if (item != null) {
                    // read item.market
                    androidxDatabindingViewDataBindingSafeUnboxItemItemNull = item.getMarket();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxItemItemNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
