/*
 * Binds the horizontal real-time table screen, where a root LinearLayout holds an included title
 * layout and an included table layout, each with its own child binding. Setting the
 * TableRealTimeModel marks a dirty bit and schedules a rebind. executeBindings then hands the
 * model's match data title to the title binding and the whole model to the table binding, and runs
 * both children in the same pass. Setters and the binding pass share mDirtyFlags, which is read
 * and cleared only under the instance lock.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.base.MatchDataTitle;
import com.galvivio.zzsport.detail.realtime.otherball.TableRealTimeModel;

public class SportFragmentRealtimeTableHorBindingImpl extends SportFragmentRealtimeTableHorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: slot 0 is the root view, and slots 1 and 2 are the two
        // included layouts. setIncludes places both inside slot 0, with their layout resources in
        // the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"sport_fragment_realtime_title", "sport_fragment_realtime_table"},
            new int[] {1, 2},
            new int[] {R.layout.sport_fragment_realtime_title,
                R.layout.sport_fragment_realtime_table});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final SportFragmentRealtimeTitleBinding mboundView01;
    @Nullable
    private final SportFragmentRealtimeTableBinding mboundView2;

    public SportFragmentRealtimeTableHorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeTableHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, so changes reach this binding only through
        // setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (SportFragmentRealtimeTitleBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (SportFragmentRealtimeTableBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing it in is enough, because both checks in
                // executeBindings use the mask 0x3, which contains it.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, otherwise their own views would keep stale values
        // after a full invalidate.
        mboundView01.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TableRealTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TableRealTimeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 falls inside the 0x3 mask, so the next pass pushes the new model, or null,
            // to both children.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps both included bindings on the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // pass sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        TableRealTimeModel viewModel = mViewModel;
        MatchDataTitle viewModelMatchDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, and both children are then still bound, with
                // null.
                if (viewModel != null) {
                    // read viewModel.matchDataTitle
                    viewModelMatchDataTitle = viewModel.getMatchDataTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelMatchDataTitle);
            this.mboundView2.setViewModel(viewModel);
        }
        // Runs the children's pending bindings now, so the title and the table update in the same
        // pass as this binding.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView2);
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
