/*
 * Pushes an IBetType item and a sport type into the four text views of bet_item_betresult_layout.
 * Each setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them, reads the item's
 * values and writes only the views whose inputs changed. The constructor picks out five views,
 * clears their tags and calls invalidateAll, so the first pass fills every view even when no
 * variable has been set.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsportbet.BR;

public class BetItemBetresultLayoutBindingImpl extends BetItemBetresultLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no views mapped only by id, so
        // mapBindings collects just the five bound views, indexed 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BetItemBetresultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array and matches mboundView0 through mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BetItemBetresultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched, which is why
        // onFieldChange always returns false.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag. It passes both masks used in executeBindings
                // (0x4 & 0x5 = 4 and 0x4 & 0x7 = 4), so every view is rewritten.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes by BR id. It returns false for ids that are not part of this layout, and a value of
     * the wrong type raises ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.sport.bet.IBetType) variable);
        }
        else if (BR.sportType == variableId) {
            setSportType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.sport.bet.IBetType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSportType(@Nullable java.lang.Integer SportType) {
        this.mSportType = SportType;
        synchronized(this) {
            // Bit 0x2 marks the sport type. Only view 4 depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sportType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.source.sport.bet.IBetType item = mItem;
        java.lang.Integer sportType = mSportType;
        java.lang.String boundNumber0 = null;
        java.lang.CharSequence itemBetString = null;
        int sportTypeUnboxed = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSportType = 0;
        int betMultipleCount = 0;
        java.lang.String itemOdd2 = null;
        java.lang.String itemComboPlayName = null;

        // 0x7 covers an item change, a sport type change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 covers an item change or a full invalidation. Views 1 to 3 depend only on the
            // item.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the odds and the play name stay null and the count stays 0, so
                // view 1 shows "0".
                if (item != null) {
                    // read item.getOdd2()
                    itemOdd2 = item.getOdd2();
                    // read item.getComboPlayName()
                    itemComboPlayName = item.getComboPlayName();
                    // read item.getBetMultipleCount()
                    betMultipleCount = item.getBetMultipleCount();
                }


                // read String.valueOf(item.getBetMultipleCount())
                boundNumber0 = java.lang.String.valueOf(betMultipleCount);
            }

                // read sportType
                androidxDatabindingViewDataBindingSafeUnboxSportType = androidx.databinding.ViewDataBinding.safeUnbox(sportType);
                // safeUnbox turns a null sport type into 0, so getBetAmountStr receives 0 when
                // none has been set.
                sportTypeUnboxed = androidxDatabindingViewDataBindingSafeUnboxSportType;
                // read item != null ? item.getBetAmountStr(sportType) : null
                if (item != null) {
                    // This depends on both variables. For example, if only setSportType ran, the
                    // flags are 0x2: the 0x5 block is skipped and only view 4 is recomputed.
                    itemBetString = item.getBetAmountStr(sportTypeUnboxed);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View 1 shows the multiple count as a string, view 2 the combo play name and view 3
            // the second odds value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, boundNumber0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemComboPlayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOdd2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBetString);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): sportType
        flag 2 (0x4L): null
    flag mapping end*/
}
