/*
 * Binds the horizontal tennis card, where a CardView root wraps a LinearLayout holding an included
 * title layout and the included vertical tennis layout, each with its own child binding. Setting
 * the TennisRealTimeViewModel marks bit 0x1 and schedules a rebind. executeBindings then gives the
 * model's match data title to the title binding and the whole model to the vertical tennis
 * binding, and runs both children in the same pass. Dirty bits are read and cleared only under the
 * instance lock.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.base.MatchDataTitle;
import com.galvivio.zzsport.detail.realtime.tennis.TennisRealTimeViewModel;

public class SportFragmentRealtimeTennisHorBindingImpl extends SportFragmentRealtimeTennisHorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the CardView, 1 is the inner LinearLayout, and 2 and 3 are
        // the title and vertical tennis includes, which setIncludes places inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"sport_fragment_realtime_title", "sport_fragment_realtime_tennis_ver"},
            new int[] {2, 3},
            new int[] {R.layout.sport_fragment_realtime_title,
                R.layout.sport_fragment_realtime_tennis_ver});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final SportFragmentRealtimeTitleBinding mboundView02;
    @Nullable
    private final SportFragmentRealtimeTennisVerBinding mboundView03;

    public SportFragmentRealtimeTennisHorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeTennisHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observable fields, and the content CardView taken from slot 0 is
        // handed to the base class.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.content.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView02 = (SportFragmentRealtimeTitleBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (SportFragmentRealtimeTennisVerBinding) bindings[3];
        // Registering both children lets this binding drive their pending bindings and their
        // lifecycle owner.
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so this bit alone
                // forces both children to be rebound.
                mDirtyFlags = 0x2L;
        }
        mboundView02.invalidateAll();
        // The children are invalidated too, so their own views refresh.
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings runs the children's
        // bindings as part of this pass.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TennisRealTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TennisRealTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, setting a model sets 0x1, and 0x1 & 0x3 is nonzero, so the next pass
            // hands the new model, or null, to both children.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps both included bindings on the same lifecycle owner as this card.
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field slots were declared.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setter running during the
            // pass sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        TennisRealTimeViewModel viewModel = mViewModel;
        MatchDataTitle viewModelMatchDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null, and both children are still bound, with
                // null.
                if (viewModel != null) {
                    // read viewModel.matchDataTitle
                    viewModelMatchDataTitle = viewModel.getMatchDataTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView02.setViewModel(viewModelMatchDataTitle);
            this.mboundView03.setViewModel(viewModel);
        }
        // Runs the children's bindings now, so the title and the tennis data update in the same
        // pass as the card.
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
