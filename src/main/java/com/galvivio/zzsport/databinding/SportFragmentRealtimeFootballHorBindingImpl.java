/*
 * Binds the horizontal football layout: a root LinearLayout holding two included layouts, a title
 * binding and a football_ver binding. Setting the view model marks a dirty bit and requests a
 * rebind. executeBindings then hands the model's match title to the title binding and the whole
 * model to the ver binding, and runs both child bindings within the same pass. Invalidation,
 * pending-binding checks and lifecycle owner changes are forwarded to both children so the three
 * bindings stay in step.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;

public class SportFragmentRealtimeFootballHorBindingImpl extends SportFragmentRealtimeFootballHorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; both includes sit inside slot 0, the root LinearLayout, and fill
        // slots 1 and 2 in the same order as the two layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sport_fragment_realtime_title", "sport_fragment_realtime_football_ver"},
            new int[] {1, 2},
            new int[] {com.galvivio.zzsport.R.layout.sport_fragment_realtime_title,
                com.galvivio.zzsport.R.layout.sport_fragment_realtime_football_ver});
        // No views are picked out by id alone, so every slot comes from the root and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleBinding mboundView01;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeFootballVerBinding mboundView02;

    public SportFragmentRealtimeFootballHorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a three-element array indexed as
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeFootballHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding watches no observables itself, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapping now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleBinding) bindings[1];
        // Registers the child as contained so it is treated as part of this binding's tree.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeFootballVerBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Forces a first full bind; this also replaces the all-ones initial value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it falls inside the 0x3 mask in
                // executeBindings, so both children receive their models again.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked too, since they can hold unflushed changes of their own while this
        // binding is clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false so the caller knows
        // it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; OR keeps a pending full-invalidation bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings use the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setViewModel arriving mid-pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel viewModel = mViewModel;
        com.galvivio.zzsport.detail.realtime.base.MatchDataTitle viewModelMatchDataTitle = null;

        // 0x3 covers both a new model and full invalidation; with neither set, the children keep
        // the models they already have.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, so the title binding is given null. The
                // title comes from a plain getter and is not observed, so replacing it on the same
                // model is not seen until setViewModel or invalidateAll runs again.
                if (viewModel != null) {
                    // read viewModel.matchDataTitle
                    viewModelMatchDataTitle = viewModel.getMatchDataTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelMatchDataTitle);
            this.mboundView02.setViewModel(viewModel);
        }
        // Running the children here updates the included views within this pass instead of waiting
        // for their own scheduled rebind.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
