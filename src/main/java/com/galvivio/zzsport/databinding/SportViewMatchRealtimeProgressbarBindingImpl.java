/*
 * Shows the home and away score texts of a ProgressData item and keeps them live. executeBindings
 * registers the item's two observable fields in slots 0 and 1, and their changes set bits 0x1 and
 * 0x2 through onFieldChange. setItem sets 0x4 and invalidateAll sets 0x8, and any set bit makes
 * the next pass write both texts.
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

public class SportViewMatchRealtimeProgressbarBindingImpl extends SportViewMatchRealtimeProgressbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutProgressLeft, 1);
        sViewsWithIds.put(R.id.layoutProgressRight, 2);
        sViewsWithIds.put(R.id.lineAway, 3);
        sViewsWithIds.put(R.id.tvAwayScore, 4);
        sViewsWithIds.put(R.id.tvHomeScor, 5);
        sViewsWithIds.put(R.id.viewRight1, 6);
    }

    public SportViewMatchRealtimeProgressbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportViewMatchRealtimeProgressbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one each for the home and away score observables. The root from slot 0
        // is passed in among the view arguments and has its tag cleared below.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.sportLinearlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit; it is set by assignment so the all-ones start
            // value is dropped.
            mDirtyFlags = 0x8L;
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
        // Only BR.item is recognised; any other id leaves state unchanged and returns false.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzsport.detail.realtime.data.ProgressData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.galvivio.zzsport.detail.realtime.data.ProgressData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as replaced; the pass that follows re-registers both observables of
            // the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the home score field and 1 is the away one, matching the
        // updateRegistration calls; a change reported for a single property rather than BR._all is
        // ignored.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each shown value is an observable of the item; all are registered, so a set() rebinds.
        com.galvivio.zzsport.detail.realtime.data.ProgressData item = mItem;
        androidx.databinding.ObservableField<?> o0 = item != null ? item.getHomeScoreText() : null;
        // Registration runs before the dirty check on every pass, so the listeners always follow
        // the current item; a null value unregisters the slot.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<?> o1 = item != null ? item.getAwayScoreText() : null;
        updateRegistration(1, o1);
        // With nothing dirty, the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        Object v0 = o0 != null ? o0.get() : null;
        // A CharSequence is shown as is, any other value through toString, and null as null; for
        // example, an Integer 2 shows as "2".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeScor, v0 instanceof CharSequence ? (CharSequence) v0 : (v0 == null ? null : v0.toString()));
        Object v1 = o1 != null ? o1.get() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayScore, v1 instanceof CharSequence ? (CharSequence) v1 : (v1 == null ? null : v1.toString()));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
