/*
 * Binds one bet detail row to nine observables of the view model: eight texts and a colour
 * resource for the win text. observedFields lists them in local field order, and text i shows
 * observable i. onFieldChange sets bit i when observable i fires. setViewModel sets 0x200, and
 * invalidateAll sets 0x400. executeBindings takes and clears the mask under the lock, then
 * re-registers and redraws only the flagged indexes. When the view model changed or all are
 * flagged, it redraws every index.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.ItemFunBetRecordDetailVM;

/**
 * Shows one bet-record detail row: order number, game content, bet time, stake, status, win
 * (in the row's win colour), valid stake and bet detail. Each text follows its observable field
 * of the view model (local fields 0 to 8, the last being the win colour resource; flag 9 is the view model itself, flag 10 "all").
 */
public class SOItemFunBetRecordDetailBindingImpl extends SOItemFunBetRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The line view has no tag, so it is found by id and gets slot 9, after the root (0) and
        // the eight texts (1 to 8).
        sViewsWithIds.put(R.id.v_line, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView[] mTexts = new TextView[8];

    public SOItemFunBetRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the views array: root, eight texts and the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SOItemFunBetRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per entry of observedFields, which matches the 0 to 8 range
        // accepted in onFieldChange.
        super(bindingComponent, root, 9
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Layout slot i + 1 becomes text i, so the layout's tag order must match the order in
        // observedFields.
        for (int i = 0; i < mTexts.length; i++) {
            mTexts[i] = (TextView) bindings[i + 1];
            mTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 falls in the 0x600 mask, so the first pass redraws all nine indexes.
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
        if (BR.viewModel == variableId) {
            setViewModel((ItemFunBetRecordDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemFunBetRecordDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 also falls in the 0x600 mask, so a new view model re-registers all nine
            // observables, dropping listeners on the old one.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to status (local field 4) sets 1 << 4 = 0x10, and only that text
        // is redrawn.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 9) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The observed fields, in local field order; the last one is the win colour. */
    private Observable[] observedFields(@Nullable ItemFunBetRecordDetailVM vm) {
        if (vm == null) {
            // Nine nulls keep the loop running over every index. The texts are cleared and the
            // listeners are dropped, while the win colour is left as it was.
            return new Observable[9];
        }
        return new Observable[] {
            vm.betOrderNo, vm.gameContent, vm.betDate, vm.bettingMoney, vm.status,
            vm.winMoney, vm.effectMoney, vm.betDetail, vm.winColor
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFunBetRecordDetailVM viewModel = mViewModel;
        Observable[] fields = observedFields(viewModel);
        // 0x600 is viewModel (0x200) or all (0x400).
        boolean all = (dirtyFlags & 0x600L) != 0;
        for (int i = 0; i < fields.length; i++) {
            // For example, with mask 0x4 only index 2, the bet date, passes this check.
            if (!all && (dirtyFlags & (1L << i)) == 0) {
                continue;
            }
            // Registers observable i under local field i, replacing any earlier one; a null
            // unregisters it.
            updateRegistration(i, fields[i]);
            if (i < mTexts.length) {
                // Indexes 0 to 7 are read as ObservableField. A value that is not a CharSequence
                // shows as empty text.
                Object value = fields[i] != null ? ((ObservableField<?>) fields[i]).get() : null;
                mTexts[i].setText(value instanceof CharSequence ? (CharSequence) value : null);
            } else if (fields[i] != null) {
                // winColor holds a colour resource id.
                int colorRes = ((ObservableInt) fields[i]).get();
                // A zero id is skipped, so the text keeps its previous colour.
                if (colorRes != 0) {
                    // Index 5 is winMoney in observedFields, so the colour goes to the win text.
                    mTexts[5].setTextColor(ContextCompat.getColor(getRoot().getContext(), colorRes));
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-7 (0x1L-0x80L): the eight text fields
        flag 8 (0x100L): viewModel.winColor
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end flag
}
