/*
 * Binds a football real-time view model to a ConstraintLayout that shows corner, yellow-card and
 * red-card counts for both sides, along with two included progress bars. Six
 * ObservableField<String> counts are registered as local fields 0 to 5, and a change in any one
 * sets its own dirty bit. setViewModel sets bit 0x40, and invalidateAll sets the full-rebind bit
 * 0x80. executeBindings snapshots and clears the bits, re-reads only the groups its masks cover,
 * re-registers each observable, and then pushes the strings into text views and the progress data
 * into the two included bindings.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel;

public class SportFragmentRealtimeFootballBottomBindingImpl extends SportFragmentRealtimeFootballBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 to 9 are tagged views and includes, and 10 to 12 hold the views that have no
        // binding expressions and are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 4, exposed as layoutMiddle, holds two progress-bar includes at
        // slots 8 and 9.
        sIncludes.setIncludes(4,
            new String[] {"sport_view_match_realtime_progressbar", "sport_view_match_realtime_progressbar"},
            new int[] {8, 9},
            new int[] {R.layout.sport_view_match_realtime_progressbar,
                R.layout.sport_view_match_realtime_progressbar});
        // These three layout views carry ids but no bound values, so they are mapped to slots 10
        // to 12 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLeft, 10);
        sViewsWithIds.put(R.id.bottomLeftContainer, 11);
        sViewsWithIds.put(R.id.layoutRight, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows homeRedCardNum; mboundView5, 6 and 7 show the away yellow-card, red-card and corner
     * counts.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives pdShootRight, while mboundView9 receives pdShootOFF.
     */
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding mboundView8;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding mboundView9;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public SportFragmentRealtimeFootballBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeFootballBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable count. The slots are passed in the superclass's
        // parameter order: 11, 10, 4, 12, then 1 and 3 for the two attack text views.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the layout used to mark this view for mapping, since the view is now held
        // by reference.
        this.layoutMiddle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.galvivio.zzsport.databinding.SportViewMatchRealtimeProgressbarBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAttackCornerNum.setTag(null);
        this.tvAttackYellowNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Assigning it clears the initial all-ones value, and
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FootBallRealTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 belongs to the view model, and every mask in executeBindings includes it,
            // so changing the view model re-reads all groups.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable, so case n must match registration n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeRedCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAwayYellowCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAwayRedCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAwayCornerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHomeYellowCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHomeCornerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeRedCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeRedCardNum, int fieldId) {
        // Only the whole-object id sets the bit and returns true; any other id returns false and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayYellowCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayYellowCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayRedCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayRedCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayCornerNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayCornerNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeYellowCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeYellowCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeCornerNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeCornerNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHomeRedCardNumGet = null;
        com.galvivio.zzsport.detail.realtime.data.ProgressData viewModelPdShootRight = null;
        java.lang.String viewModelHomeYellowCardNumGet = null;
        java.lang.String viewModelAwayCornerNumGet = null;
        com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel viewModel = mViewModel;
        java.lang.String viewModelAwayRedCardNumGet = null;
        java.lang.String viewModelAwayYellowCardNumGet = null;
        java.lang.String viewModelHomeCornerNumGet = null;
        com.galvivio.zzsport.detail.realtime.data.ProgressData viewModelPdShootOFF = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeRedCardNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeYellowCardNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayYellowCardNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayRedCardNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayCornerNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeCornerNum = null;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means the view model or the full rebind. The two progress values are plain
            // getters that are never observed, so they refresh only in those cases.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel != null
                    boolean viewModelNull = false;

                    viewModelNull = (viewModel) != (null);
                    if (viewModelNull) {
                        // read viewModel.pdShootRight
                        viewModelPdShootRight = viewModel.getPdShootRight();
                        // read viewModel.pdShootOFF
                        viewModelPdShootOFF = viewModel.getPdShootOFF();
                    }
            }
            // Example: calling set on homeRedCardNum marks 0x1. Since 0x1 & 0xc1 is non-zero, this
            // block and the matching setText run, while every other mask, such as 0xc2, yields
            // zero.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeRedCardNum
                        viewModelHomeRedCardNum = viewModel.getHomeRedCardNum();
                    }
                    // Registers this binding as a listener on the field in slot 0. The previous
                    // field's registration is replaced, and a null field leaves the slot
                    // unregistered.
                    updateRegistration(0, viewModelHomeRedCardNum);


                    // A null field leaves the text null, and a null view model gives the same
                    // result.
                    if (viewModelHomeRedCardNum != null) {
                        // read viewModel.homeRedCardNum.get()
                        viewModelHomeRedCardNumGet = viewModelHomeRedCardNum.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awayYellowCardNum
                        viewModelAwayYellowCardNum = viewModel.getAwayYellowCardNum();
                    }
                    updateRegistration(1, viewModelAwayYellowCardNum);


                    if (viewModelAwayYellowCardNum != null) {
                        // read viewModel.awayYellowCardNum.get()
                        viewModelAwayYellowCardNumGet = viewModelAwayYellowCardNum.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awayRedCardNum
                        viewModelAwayRedCardNum = viewModel.getAwayRedCardNum();
                    }
                    updateRegistration(2, viewModelAwayRedCardNum);


                    if (viewModelAwayRedCardNum != null) {
                        // read viewModel.awayRedCardNum.get()
                        viewModelAwayRedCardNumGet = viewModelAwayRedCardNum.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awayCornerNum
                        viewModelAwayCornerNum = viewModel.getAwayCornerNum();
                    }
                    updateRegistration(3, viewModelAwayCornerNum);


                    if (viewModelAwayCornerNum != null) {
                        // read viewModel.awayCornerNum.get()
                        viewModelAwayCornerNumGet = viewModelAwayCornerNum.get();
                    }
            }
            // 0xd0 is home yellow cards (0x10) plus the view-model and full bits; 0xe0 below does
            // the same for home corners (0x20).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeYellowCardNum
                        viewModelHomeYellowCardNum = viewModel.getHomeYellowCardNum();
                    }
                    updateRegistration(4, viewModelHomeYellowCardNum);


                    if (viewModelHomeYellowCardNum != null) {
                        // read viewModel.homeYellowCardNum.get()
                        viewModelHomeYellowCardNumGet = viewModelHomeYellowCardNum.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeCornerNum
                        viewModelHomeCornerNum = viewModel.getHomeCornerNum();
                    }
                    updateRegistration(5, viewModelHomeCornerNum);


                    if (viewModelHomeCornerNum != null) {
                        // read viewModel.homeCornerNum.get()
                        viewModelHomeCornerNumGet = viewModelHomeCornerNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter compares the new text with the current text and skips the update when
            // they are equal, so repeated passes do not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHomeRedCardNumGet);
        }
        // Only the view-model or full-rebind bits push new progress data; a count change alone
        // leaves both bars as they are.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView8.setItem(viewModelPdShootRight);
            this.mboundView9.setItem(viewModelPdShootOFF);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAwayYellowCardNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAwayRedCardNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAwayCornerNumGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The attack views show the home side's counts: this one shows corners (mask 0xe0),
            // and tvAttackYellowNum shows yellow cards (mask 0xd0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttackCornerNum, viewModelHomeCornerNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttackYellowNum, viewModelHomeYellowCardNumGet);
        }
        // Both included bars run their pending bindings in every pass, whether or not new items
        // were set above.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeRedCardNum
        flag 1 (0x2L): viewModel.awayYellowCardNum
        flag 2 (0x4L): viewModel.awayRedCardNum
        flag 3 (0x8L): viewModel.awayCornerNum
        flag 4 (0x10L): viewModel.homeYellowCardNum
        flag 5 (0x20L): viewModel.homeCornerNum
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
