/*
 * Binds one odds header row to an OddHeadNameItem: a two-team row (names and logos) and a row of
 * three texts, each shown or hidden by its own ObservableBoolean. setItem stores the item and
 * schedules a pass. executeBindings then registers the item's nine observables in slots 0–8, so a
 * later change in any of them arrives through onFieldChange, sets that slot's bit and schedules
 * another pass. The dirty mask is guarded by synchronized(this): writers OR bits into it, and
 * executeBindings takes and clears it in one step. Any nonzero mask rewrites every view; the bits
 * only decide whether a pass runs.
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

public class SportViewOddHeaderBindingImpl extends SportViewOddHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the array that mapBindings fills; slots 1–9 must match the
     * cast order in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRow2Away, 1);
        sViewsWithIds.put(R.id.ivRow2Home, 2);
        sViewsWithIds.put(R.id.row2Layout, 3);
        sViewsWithIds.put(R.id.rowMulLayout, 4);
        sViewsWithIds.put(R.id.tvRow2AwayName, 5);
        sViewsWithIds.put(R.id.tvRow2HomeName, 6);
        sViewsWithIds.put(R.id.tvRowMul1, 7);
        sViewsWithIds.put(R.id.tvRowMul2, 8);
        sViewsWithIds.put(R.id.tvRowMul3, 9);
    }

    public SportViewOddHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views with ids. mapBindings walks the view tree once
        // and returns them as an Object array, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SportViewOddHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 sets how many observable slots exist, matching indices 0–8 passed to
        // updateRegistration in executeBindings. The views follow the base constructor's parameter
        // order, so slot numbers and casts must change together.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks the row dirty so the first pass binds every view even before setItem is called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which no field or variable uses. executeBindings checks only for a
     * nonzero mask, so this one bit is enough to force a full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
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
        // Only BR.item is accepted; any other id returns false and changes nothing. A value that
        // is not an OddHeadNameItem fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem Item) {
        // Stored outside the lock and read again in executeBindings, which binds whatever item is
        // current then. A null item clears every text, hides both rows and shows the default logo.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x200 marks the variable itself; like every other bit, its only job is to make
            // the mask nonzero.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the nth registration in executeBindings and sets bit 1 << n. For example, slot
        // 0 (row2LayoutVisible) sets 0x1, slot 5 (rowMulLayoutVisible) sets 1 << 5 = 0x20, and
        // slot 8 (rowMulText3) sets 0x100. Only a change reported as BR._all counts; any other
        // field id, or a slot outside 0–8, returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the mask in one locked step. A change that arrives while the views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every observable of the item is registered, so a later set() on any of them rebinds the row.
        com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem item = mItem;
        androidx.databinding.ObservableBoolean row2LayoutVisible = item != null ? item.getRow2LayoutVisible() : null;
        updateRegistration(0, row2LayoutVisible);
        androidx.databinding.ObservableField<java.lang.String> row2HomeImg = item != null ? item.getRow2HomeImg() : null;
        updateRegistration(1, row2HomeImg);
        androidx.databinding.ObservableField<java.lang.String> row2HomeName = item != null ? item.getRow2HomeName() : null;
        updateRegistration(2, row2HomeName);
        androidx.databinding.ObservableField<java.lang.String> row2AwayImage = item != null ? item.getRow2AwayImage() : null;
        updateRegistration(3, row2AwayImage);
        androidx.databinding.ObservableField<java.lang.String> row2AwayName = item != null ? item.getRow2AwayName() : null;
        updateRegistration(4, row2AwayName);
        androidx.databinding.ObservableBoolean rowMulLayoutVisible = item != null ? item.getRowMulLayoutVisible() : null;
        updateRegistration(5, rowMulLayoutVisible);
        androidx.databinding.ObservableField<java.lang.String> rowMulText1 = item != null ? item.getRowMulText1() : null;
        updateRegistration(6, rowMulText1);
        androidx.databinding.ObservableField<java.lang.String> rowMulText2 = item != null ? item.getRowMulText2() : null;
        updateRegistration(7, rowMulText2);
        androidx.databinding.ObservableField<java.lang.String> rowMulText3 = item != null ? item.getRowMulText3() : null;
        updateRegistration(8, rowMulText3);
        // Registration runs before this check, so the listeners follow the current item even on a
        // pass with nothing to write.
        if (dirtyFlags == 0) {
            return;
        }
        // Serves as Glide's placeholder and error image below. A null item falls back to the fixed
        // default drawable instead of the item's own logo.
        int teamLogo = item != null ? item.getDefaultTeamLogo() : com.galvivio.zzsport.R.drawable.icon_team_default_logo;
        // A null or false observable hides the row with GONE, so the row takes no space.
        this.row2Layout.setVisibility(row2LayoutVisible != null && row2LayoutVisible.get() ? View.VISIBLE : View.GONE);
        this.rowMulLayout.setVisibility(rowMulLayoutVisible != null && rowMulLayoutVisible.get() ? View.VISIBLE : View.GONE);
        // A null field or a null value leaves the TextView empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRow2HomeName, row2HomeName != null ? row2HomeName.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRow2AwayName, row2AwayName != null ? row2AwayName.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowMul1, rowMulText1 != null ? rowMulText1.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowMul2, rowMulText2 != null ? rowMulText2.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowMul3, rowMulText3 != null ? rowMulText3.get() : null);
        // Colour is set only when an item exists; with a null item both names keep the colour they
        // already had. getTeamNameTextColor is used as a colour resource id and resolved against
        // the root's context.
        if (item != null) {
            int nameColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), item.getTeamNameTextColor());
            this.tvRow2HomeName.setTextColor(nameColor);
            this.tvRow2AwayName.setTextColor(nameColor);
        }
        // Every pass starts a new Glide load for both logos, even when only a text bit was dirty.
        // Each request is tied to its ImageView, so a newer load for the same view replaces the
        // older one.
        com.bumptech.glide.Glide.with(this.ivRow2Home).load(row2HomeImg != null ? row2HomeImg.get() : null).placeholder(teamLogo).error(teamLogo).into(this.ivRow2Home);
        com.bumptech.glide.Glide.with(this.ivRow2Away).load(row2AwayImage != null ? row2AwayImage.get() : null).placeholder(teamLogo).error(teamLogo).into(this.ivRow2Away);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
