/*
 * Binds a basketball real-time view model to a vertical layout that includes two side layouts and
 * four progress-bar layouts. The constructor maps the inflated view tree into an array of eight
 * slots, attaches each included binding as a child, and finishes with invalidateAll so the first
 * pass binds everything. setViewModel sets a dirty bit and requests a rebind. executeBindings then
 * reads six values from the view model, hands each one to a single included binding through
 * setItem, and runs every child's own pending bindings. The dirty-flag long is read and cleared
 * only under the object's lock, so setters and the binding pass do not lose each other's bits.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.basketball.BasketballRealTimeViewModel;

public class SportFragmentRealtimeBasketballVerBindingImpl extends SportFragmentRealtimeBasketballVerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the count passed to mapBindings; slot 0 is the root LinearLayout,
        // which holds the two side includes stored at slots 2 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"sport_fragment_realtime_basketball_side", "sport_fragment_realtime_basketball_side"},
            new int[] {2, 7},
            new int[] {R.layout.sport_fragment_realtime_basketball_side,
                R.layout.sport_fragment_realtime_basketball_side});
        // The LinearLayout in slot 1 holds the four progress-bar includes, stored at slots 3 to 6
        // in layout order.
        sIncludes.setIncludes(1,
            new String[] {"sport_view_match_realtime_progressbar", "sport_view_match_realtime_progressbar", "sport_view_match_realtime_progressbar", "sport_view_match_realtime_progressbar"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.sport_view_match_realtime_progressbar,
                R.layout.sport_view_match_realtime_progressbar,
                R.layout.sport_view_match_realtime_progressbar,
                R.layout.sport_view_match_realtime_progressbar});
        // No view is looked up by id; every slot is filled from layout tags or includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeBasketballSideBinding mboundView2;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeBasketballSideBinding mboundView7;
    /**
     * Slots 3 to 6 receive treeProgressData, twoProgressData, freeThrowShotProgressData and
     * throwPercentData, in that order.
     */
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding mboundView3;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding mboundView4;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding mboundView5;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding mboundView6;

    public SportFragmentRealtimeBasketballVerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeBasketballVerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count means no observable is ever registered, so onFieldChange has
        // nothing to react to and values reach the views only through setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView2 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeBasketballSideBinding) bindings[2];
        // setContainedBinding makes the side binding a child of this one, so the parent drives its
        // rebinds.
        setContainedBinding(this.mboundView2);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView7 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeBasketballSideBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView3 = (com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last because it touches every mboundView field, and those must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it instead of OR-ing also clears the
                // initial all-ones value, and 0x2 still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, because their setItem values alone would not refresh views
        // they bind internally.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child in turn, and returns at the first child
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.realtime.basketball.BasketballRealTimeViewModel) variable);
        }
        else {
            // An unknown variable id is reported as false so the caller knows this binding did not
            // take it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasketballRealTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only the view model as changed; executeBindings treats it the same as
            // a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's bindable viewModel property react before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that lifecycle-aware data inside each included binding is
        // observed against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor declares no local observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a bit set after this
            // point triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.detail.realtime.basketball.BasketballRealTimeViewModel viewModel = mViewModel;
        com.galvivio.zzsport.detail.realtime.data.BasketballSideData viewModelBasketballLeft = null;
        com.galvivio.zzsport.detail.realtime.data.ProgressData viewModelThrowPercentData = null;
        com.galvivio.zzsport.detail.realtime.data.ProgressData viewModelTwoProgressData = null;
        com.galvivio.zzsport.detail.realtime.data.BasketballSideData viewModelBasketballRight = null;
        com.galvivio.zzsport.detail.realtime.data.ProgressData viewModelTreeProgressData = null;
        com.galvivio.zzsport.detail.realtime.data.ProgressData viewModelFreeThrowShotProgressData = null;

        // 0x3 covers the view-model bit and the full-rebind bit; for example, after setViewModel
        // alone, 0x1 & 0x3 = 0x1, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all six locals stay null, and each child then receives
                // setItem(null).
                if (viewModel != null) {
                    // read viewModel.basketballLeft
                    viewModelBasketballLeft = viewModel.getBasketballLeft();
                    // read viewModel.throwPercentData
                    viewModelThrowPercentData = viewModel.getThrowPercentData();
                    // read viewModel.twoProgressData
                    viewModelTwoProgressData = viewModel.getTwoProgressData();
                    // read viewModel.basketballRight
                    viewModelBasketballRight = viewModel.getBasketballRight();
                    // read viewModel.treeProgressData
                    viewModelTreeProgressData = viewModel.getTreeProgressData();
                    // read viewModel.freeThrowShotProgressData
                    viewModelFreeThrowShotProgressData = viewModel.getFreeThrowShotProgressData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setItem(viewModelBasketballLeft);
            this.mboundView3.setItem(viewModelTreeProgressData);
            this.mboundView4.setItem(viewModelTwoProgressData);
            this.mboundView5.setItem(viewModelFreeThrowShotProgressData);
            this.mboundView6.setItem(viewModelThrowPercentData);
            this.mboundView7.setItem(viewModelBasketballRight);
        }
        // Each child's pending bindings run right away, even when this binding had no dirty bits
        // of its own.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
