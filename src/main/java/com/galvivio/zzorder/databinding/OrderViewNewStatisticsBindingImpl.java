/*
 * Fills the statistics layout: a root row holds prefix, value and suffix text views. Their text
 * comes from the item, and their sizes, start margins and value color come from the other five
 * variables. Each setter owns one dirty bit (item 0x1, prefixSize 0x2, perPadding 0x4, valueSize
 * 0x8, suffixSize 0x10, valueColor 0x20), and 0x40 means everything. executeBindings takes a
 * snapshot of the bits, and each block tests a mask made of its own bit plus 0x40, so a change to
 * one variable updates only the views that depend on it.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

public class OrderViewNewStatisticsBindingImpl extends OrderViewNewStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, so mapBindings finds the four bound views through their layout tags:
        // the root row is in slot 0 and the prefix, value and suffix views are in slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Every bit is set at construction, so the binding counts as pending until its first pass; it
     * is guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    public OrderViewNewStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one slot for each bound view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderViewNewStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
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
        if (BR.item == variableId) {
            setItem((com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem) variable);
        }
        else if (BR.prefixSize == variableId) {
            // These casts unbox, so a null throws NullPointerException; for the float variables a
            // boxed Integer throws ClassCastException, so callers must pass a Float.
            setPrefixSize((float) variable);
        }
        else if (BR.perPadding == variableId) {
            setPerPadding((int) variable);
        }
        else if (BR.valueSize == variableId) {
            setValueSize((float) variable);
        }
        else if (BR.suffixSize == variableId) {
            setSuffixSize((float) variable);
        }
        else if (BR.valueColor == variableId) {
            setValueColor((int) variable);
        }
        else {
            variableSet = false;
        }
            // False for ids that this layout does not declare.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the pending bits from other setters; requestRebind then schedules one pass
            // that covers all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPrefixSize(float PrefixSize) {
        this.mPrefixSize = PrefixSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefixSize);
        super.requestRebind();
    }
    @Override
    public void setPerPadding(int PerPadding) {
        this.mPerPadding = PerPadding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.perPadding);
        super.requestRebind();
    }
    @Override
    public void setValueSize(float ValueSize) {
        this.mValueSize = ValueSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.valueSize);
        super.requestRebind();
    }
    @Override
    public void setSuffixSize(float SuffixSize) {
        this.mSuffixSize = SuffixSize;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.suffixSize);
        super.requestRebind();
    }
    @Override
    public void setValueColor(int ValueColor) {
        this.mValueColor = ValueColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.valueColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemPrefix = null;
        float prefixSize = 0;
        java.lang.String itemSuffix = null;
        int perPadding = 0;
        int prefixSizePx = 0;
        int valueSizePx = 0;
        int suffixSizePx = 0;
        BasePlatFragmentModel.StatisticsItem item = null;
        float valueSize = 0;
        float suffixSize = 0;
        java.lang.String itemValue = null;
        int valueColor = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setter called during
            // this pass is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        item = mItem;
        prefixSize = mPrefixSize;
        perPadding = mPerPadding;
        valueSize = mValueSize;
        suffixSize = mSuffixSize;
        valueColor = mValueColor;

        // Example: setItem(null) sets 0x1, the three strings stay null, and the text block below
        // binds null text to all three views.
        if ((dirtyFlags & 0x41L) != 0 && item != null) {
            itemPrefix = item.getPrefix();
            itemValue = item.getValue();
            itemSuffix = item.getSuffix();
        }

        // text sizes are given in dp and applied in px
        if ((dirtyFlags & 0x42L) != 0) {
            prefixSizePx = PixelUtil.dip2px(prefixSize);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Example: after only setValueSize(14f) the flags are 0x8, so only the 0x48 blocks
            // run: dip2px(14f) is computed and applied to the value view, while the prefix and
            // suffix sizes are left untouched.
            valueSizePx = PixelUtil.dip2px(valueSize);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            suffixSizePx = PixelUtil.dip2px(suffixSize);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPrefix);
            TextViewBindingAdapter.setText(this.mboundView2, itemValue);
            TextViewBindingAdapter.setText(this.mboundView3, itemSuffix);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // setTextSizeInt receives the converted pixel size, not the dp value.
            TextViewAdapter.setTextSizeInt(this.mboundView1, prefixSizePx);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // perPadding goes to both margins unconverted, unlike the sizes.
            ViewBindAdapter.setMarginStart(this.mboundView2, perPadding);
            ViewBindAdapter.setMarginStart(this.mboundView3, perPadding);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is valueColor or full refresh; only the value view's color is set here.
            TextViewAdapter.setTextColor(this.mboundView2, valueColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewAdapter.setTextSizeInt(this.mboundView2, valueSizePx);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewAdapter.setTextSizeInt(this.mboundView3, suffixSizePx);
        }
    }
}
