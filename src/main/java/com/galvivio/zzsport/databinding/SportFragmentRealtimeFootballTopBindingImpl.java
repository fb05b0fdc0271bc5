/*
 * Shows three home and away statistic pairs from the football view model on six text views and
 * three circular progress bars. Each value comes from an ObservableField<String> or
 * ObservableFloat on the model, and each of the nine observables has its own listener slot and
 * dirty bit, so a change to one value rewrites only the views that read it. Setting the model or
 * calling invalidateAll sets a bit that every field mask includes, forcing all nine to be fetched
 * and re-registered. executeBindings snapshots the flags, fetches and registers the needed
 * observables, reads their values, then writes only the views whose masks match.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportFragmentRealtimeFootballTopBindingImpl extends SportFragmentRealtimeFootballTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three id-only views take slots 10 to 12, after the ten tagged views in slots 0 to 9.
        // sport_textview14 takes 11 and sport_textview13 takes 12, which the constructor follows
        // by passing bindings[10], [12] and [11] to the parent in textview12, 13, 14 order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sport_textview12, 10);
        sViewsWithIds.put(R.id.sport_textview14, 11);
        sViewsWithIds.put(R.id.sport_textview13, 12);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x400 before
     * the first pass; every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SportFragmentRealtimeFootballTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: ten tagged views plus the three views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SportFragmentRealtimeFootballTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per observable registered in executeBindings under ids 0 to 8,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.galvivio.zzsport.widget.CircleProgressBar) bindings[3]
                , (com.galvivio.zzsport.widget.CircleProgressBar) bindings[9]
                , (com.galvivio.zzsport.widget.CircleProgressBar) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Slots 1, 2, 4, 5, 7 and 8 are bound text views with no public field; each cast must
        // match the view type in the layout or construction throws.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags on the bound views are cleared now that each is held in a field.
        this.midContainer.setTag(null);
        this.spAttack.setTag(null);
        this.spControlControl.setTag(null);
        this.spDangerAttack.setTag(null);
        setRootTag(root);
        // Forces the first full bind before the binding is handed out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every field mask (each contains 0x600), so every view is rewritten
            // on the next pass; assigning rather than OR-ing drops other pending bits, which that
            // pass covers anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, as the layout has no included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as unhandled.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every field mask, so a new model, or null, makes all nine
            // observables be fetched again and re-registered, moving the listeners off the old
            // model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 control home, 1 control away, 2
        // danger away, 3 danger home, 4 attack ratio, 5 attack home, 6 control ratio, 7 attack
        // away, 8 danger ratio. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSpControlAttackHome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSpControlAttackAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSpDangerAttackAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelSpDangerAttackHome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelSpAttackRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 5:
                return onChangeViewModelSpAttackHome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelSpControlAttackRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 7:
                return onChangeViewModelSpAttackAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelSpDangerAttackRatio((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSpControlAttackHome(androidx.databinding.ObservableField<java.lang.String> ViewModelSpControlAttackHome, int fieldId) {
        // ObservableField and ObservableFloat report a set as BR._all; returning true asks the
        // base class to schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpControlAttackAway(androidx.databinding.ObservableField<java.lang.String> ViewModelSpControlAttackAway, int fieldId) {
        // Slot 1 sets 0x2, which only the 0x602 mask reads, driving mboundView8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpDangerAttackAway(androidx.databinding.ObservableField<java.lang.String> ViewModelSpDangerAttackAway, int fieldId) {
        // Slot 2 sets 0x4, which reaches mboundView5 through the 0x604 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpDangerAttackHome(androidx.databinding.ObservableField<java.lang.String> ViewModelSpDangerAttackHome, int fieldId) {
        // Slot 3 sets 0x8, picked up by the 0x608 mask for mboundView4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpAttackRatio(androidx.databinding.ObservableFloat ViewModelSpAttackRatio, int fieldId) {
        // Slot 4 sets 0x10; the 0x610 mask re-reads the float and updates spAttack.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpAttackHome(androidx.databinding.ObservableField<java.lang.String> ViewModelSpAttackHome, int fieldId) {
        // Slot 5 sets 0x20, which drives mboundView1 through 0x620.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpControlAttackRatio(androidx.databinding.ObservableFloat ViewModelSpControlAttackRatio, int fieldId) {
        // Slot 6 sets 0x40, which updates spControlControl through 0x640.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpAttackAway(androidx.databinding.ObservableField<java.lang.String> ViewModelSpAttackAway, int fieldId) {
        // Slot 7 sets 0x80 for mboundView2 through 0x680.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpDangerAttackRatio(androidx.databinding.ObservableFloat ViewModelSpDangerAttackRatio, int fieldId) {
        // Slot 8 sets 0x100 for spDangerAttack through 0x700.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a set arriving during this pass
            // raises a new bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeViewModel viewModel = mViewModel;
        // Locals start as null and 0.0f, so when the model or an observable is null the text views
        // get null and the progress bars get 0.
        java.lang.String viewModelSpControlAttackHomeGet = null;
        androidx.databinding.ObservableFloat viewModelSpAttackRatio = null;
        androidx.databinding.ObservableFloat viewModelSpControlAttackRatio = null;
        java.lang.String viewModelSpControlAttackAwayGet = null;
        java.lang.String viewModelSpDangerAttackAwayGet = null;
        java.lang.String viewModelSpDangerAttackHomeGet = null;
        java.lang.String viewModelSpAttackHomeGet = null;
        java.lang.String viewModelSpAttackAwayGet = null;
        float viewModelSpControlAttackRatioGet = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpControlAttackHome = null;
        float viewModelSpAttackRatioGet = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpControlAttackAway = null;
        androidx.databinding.ObservableFloat viewModelSpDangerAttackRatio = null;
        float viewModelSpDangerAttackRatioGet = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpDangerAttackAway = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpDangerAttackHome = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpAttackHome = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpAttackAway = null;

        // 0x7ff is all eleven bits; if none is set, the read phase is skipped and no write below
        // matches either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a set on spControlAttackHome raises only 0x1, so this block and the
            // mboundView7 write run while every other mask misses; a new model (0x200) or
            // invalidateAll (0x400) matches all masks.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spControlAttackHome
                        viewModelSpControlAttackHome = viewModel.getSp_control_attack_home();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when null,
                    // so later sets on that field arrive in onFieldChange as slot 0.
                    updateRegistration(0, viewModelSpControlAttackHome);


                    // If the model's field is null, the text stays null.
                    if (viewModelSpControlAttackHome != null) {
                        // read viewModel.spControlAttackHome.get()
                        viewModelSpControlAttackHomeGet = viewModelSpControlAttackHome.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spControlAttackAway
                        viewModelSpControlAttackAway = viewModel.getSp_control_attack_away();
                    }
                    updateRegistration(1, viewModelSpControlAttackAway);


                    if (viewModelSpControlAttackAway != null) {
                        // read viewModel.spControlAttackAway.get()
                        viewModelSpControlAttackAwayGet = viewModelSpControlAttackAway.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spDangerAttackAway
                        viewModelSpDangerAttackAway = viewModel.getSp_danger_attack_away();
                    }
                    updateRegistration(2, viewModelSpDangerAttackAway);


                    if (viewModelSpDangerAttackAway != null) {
                        // read viewModel.spDangerAttackAway.get()
                        viewModelSpDangerAttackAwayGet = viewModelSpDangerAttackAway.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spDangerAttackHome
                        viewModelSpDangerAttackHome = viewModel.getSp_danger_attack_home();
                    }
                    updateRegistration(3, viewModelSpDangerAttackHome);


                    if (viewModelSpDangerAttackHome != null) {
                        // read viewModel.spDangerAttackHome.get()
                        viewModelSpDangerAttackHomeGet = viewModelSpDangerAttackHome.get();
                    }
            }
            // The ratio observables are only fetched and registered here; their float values are
            // read in the second group below.
            if ((dirtyFlags & 0x610L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.spAttackRatio
                        viewModelSpAttackRatio = viewModel.getSp_attack_ratio();
                    }
                    updateRegistration(4, viewModelSpAttackRatio);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spAttackHome
                        viewModelSpAttackHome = viewModel.getSp_attack_home();
                    }
                    updateRegistration(5, viewModelSpAttackHome);


                    if (viewModelSpAttackHome != null) {
                        // read viewModel.spAttackHome.get()
                        viewModelSpAttackHomeGet = viewModelSpAttackHome.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.spControlAttackRatio
                        viewModelSpControlAttackRatio = viewModel.getSp_control_attack_ratio();
                    }
                    updateRegistration(6, viewModelSpControlAttackRatio);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spAttackAway
                        viewModelSpAttackAway = viewModel.getSp_attack_away();
                    }
                    updateRegistration(7, viewModelSpAttackAway);


                    if (viewModelSpAttackAway != null) {
                        // read viewModel.spAttackAway.get()
                        viewModelSpAttackAwayGet = viewModelSpAttackAway.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.spDangerAttackRatio
                        viewModelSpDangerAttackRatio = viewModel.getSp_danger_attack_ratio();
                    }
                    updateRegistration(8, viewModelSpDangerAttackRatio);
            }


            // The three floats are read after all registrations, each staying 0.0f when its
            // observable is null.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModelSpAttackRatio != null) {
                    // read viewModel.spAttackRatio.get()
                    viewModelSpAttackRatioGet = viewModelSpAttackRatio.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModelSpControlAttackRatio != null) {
                    // read viewModel.spControlAttackRatio.get()
                    viewModelSpControlAttackRatioGet = viewModelSpControlAttackRatio.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModelSpDangerAttackRatio != null) {
                    // read viewModel.spDangerAttackRatio.get()
                    viewModelSpDangerAttackRatioGet = viewModelSpDangerAttackRatio.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view changes only when its own source, the
        // model or a full invalidation is flagged; mboundView1 shows the attack home value.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSpAttackHomeGet);
        }
        // mboundView2 shows attack away; mboundView4 and 5 below show danger home and away, and
        // mboundView7 and 8 control home and away.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpAttackAwayGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSpDangerAttackHomeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSpDangerAttackAwayGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSpControlAttackHomeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSpControlAttackAwayGet);
        }
        // The progress bars get their ratios through CircleProgressBar's static setProgress;
        // spAttack takes the attack ratio.
        if ((dirtyFlags & 0x610L) != 0) {

            com.galvivio.zzsport.widget.CircleProgressBar.setProgress(this.spAttack, viewModelSpAttackRatioGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // spControlControl takes the control ratio and spDangerAttack below takes the danger
            // ratio, each under its own single-bit mask plus 0x600.
            com.galvivio.zzsport.widget.CircleProgressBar.setProgress(this.spControlControl, viewModelSpControlAttackRatioGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.galvivio.zzsport.widget.CircleProgressBar.setProgress(this.spDangerAttack, viewModelSpDangerAttackRatioGet);
        }
    }

}
// flag mapping
//   bitflag 0 (0x1L)viewModel.spControlAttackHome
//   bitflag 1 (0x2L)viewModel.spControlAttackAway
//   bitflag 2 (0x4L)viewModel.spDangerAttackAway
//   bitflag 3 (0x8L)viewModel.spDangerAttackHome
//   bitflag 4 (0x10L)viewModel.spAttackRatio
//   bitflag 5 (0x20L)viewModel.spAttackHome
//   bitflag 6 (0x40L)viewModel.spControlAttackRatio
//   bitflag 7 (0x80L)viewModel.spAttackAway
//   bitflag 8 (0x100L)viewModel.spDangerAttackRatio
//   bitflag 9 (0x200L)viewModel
//   bitflag 10 (0x400L)null
// flag mapping end
