/*
 * Keeps a league filter group header in step with a LeagueFilterGroupItem. setViewModel and
 * onFieldChange raise bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings
 * then takes and clears those bits, re-registers the three observables, and rewrites the title,
 * check box, arrow and background. A single mask test guards the whole body, so a change to any
 * observed field, or to the model itself, redraws every bound view.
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

/**
 * Binds a league filter group header: title, the observed check state, arrow rotation and the
 * expanded/collapsed background. Dirty bits: 0x1 isExpanded, 0x2 isSelect, 0x4 arrowRotation,
 * 0x8 view model, 0x10 full invalidation.
 */
public class SportItemLeagueFilterGroupBindingImpl extends SportItemLeagueFilterGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupAccent, 1);
        sViewsWithIds.put(R.id.groupArrow, 2);
        sViewsWithIds.put(R.id.groupCheckBox, 3);
        sViewsWithIds.put(R.id.groupHeaderContent, 4);
        sViewsWithIds.put(R.id.groupTitle, 5);
    }

    /**
     * The root LinearLayout from slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportItemLeagueFilterGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SportItemLeagueFilterGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold the isExpanded, isSelect and arrowRotation
        // observables registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so the all-ones start value is replaced by the single
            // full-invalidation bit.
            mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is handled; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a LeagueFilterGroupItem.
            setViewModel((com.galvivio.zzsport.leaguefilter.LeagueFilterGroupItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.leaguefilter.LeagueFilterGroupItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies @Bindable listeners on this binding; the views themselves are updated in the
        // scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields of the model: local id N dirties bit N.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a new rotation on the observable with local id 2 sets 1L << 2 = 0x4,
                // which the 0x1f mask in executeBindings catches. A fieldId other than BR._all is
                // ignored.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another one.
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.leaguefilter.LeagueFilterGroupItem viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsExpanded = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        androidx.databinding.ObservableInt viewModelArrowRotation = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsSelectGet = false;
        int viewModelArrowRotationGet = 0;
        int viewModelBackgroundRes = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelIsExpanded = viewModel.isExpanded();
                viewModelIsSelect = viewModel.isSelect();
                viewModelArrowRotation = viewModel.getArrowRotation();
                viewModelTitle = viewModel.getTitle();
            }
            // Registering null observables drops the old listeners, so a cleared or replaced model
            // stops triggering rebinds through them.
            updateRegistration(0, viewModelIsExpanded);
            updateRegistration(1, viewModelIsSelect);
            updateRegistration(2, viewModelArrowRotation);
            if (viewModel != null) {
                // The isExpanded value is never read here, but its registration means an expand
                // change reruns this block, which re-reads getBackgroundRes.
                viewModelBackgroundRes = viewModel.getBackgroundRes();
            }
            if (viewModelIsSelect != null) {
                // A null observable leaves the defaults in place: unchecked and rotation 0.
                viewModelIsSelectGet = viewModelIsSelect.get();
            }
            if (viewModelArrowRotation != null) {
                viewModelArrowRotationGet = viewModelArrowRotation.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle, viewModelTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.groupCheckBox, viewModelIsSelectGet);
            this.groupArrow.setRotation(viewModelArrowRotationGet);
            // A value of 0, which a null model also yields, keeps the current background instead
            // of clearing it.
            if (viewModelBackgroundRes != 0) {
                this.groupHeaderContent.setBackgroundResource(viewModelBackgroundRes);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
