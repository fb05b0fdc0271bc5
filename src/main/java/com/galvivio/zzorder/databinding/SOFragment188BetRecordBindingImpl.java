/*
 * Binds a bet-record screen layout to a BasePlatFragmentModel view model. It pushes sixteen
 * observable values into the visibility, text, text color, background and rotation of its views,
 * and sets one click listener. Each observable owns one bit of the long mDirtyFlags: its onChange
 * handler sets that bit when the observable reports a change, setViewModel sets bit 16 and
 * invalidateAll sets bit 17. executeBindings takes and clears the mask under the lock, re-reads
 * only the observables whose own bit or bits 16 and 17 are set, re-registers listeners on them,
 * and then writes the values to the views. The constructor finishes assigning views before
 * invalidateAll schedules the first full pass.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

/**
 * The parent's view fields (llDate, mavNotice and the tv fields) are filled by the super
 * constructor call, and the mboundView fields here hold the remaining bound views, which this
 * class keeps privately.
 */
public class SOFragment188BetRecordBindingImpl extends SOFragment188BetRecordBinding  {

    /**
     * Left null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 17 of the bindings array for views that get no bound value
        // in executeBindings. The constructor reads those same slots, for example bindings[17] as
        // the FrameLayout, so the indices here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 14);
        sViewsWithIds.put(R.id.ll_top, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.fl_content, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Public entry point: mapBindings walks the root view hierarchy and fills an array of 18 slots
     * (indices 0 to 17) with the bound and id-mapped views, which the private constructor then
     * casts and assigns.
     */
    public SOFragment188BetRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SOFragment188BetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of local observable slots, matching ids 0 to 15 used by
        // updateRegistration and by the cases in onFieldChange. The casts must follow the parent
        // constructor's parameter order and the slot each view was mapped to.
        super(bindingComponent, root, 16
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.galvivio.zzcommon.widget.MatchAnnouncementView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view; llDate and
        // mavNotice are parent fields already assigned by the super call.
        this.llDate.setTag(null);
        this.mavNotice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBetAmountStatistics.setTag(null);
        this.tvReserve.setTag(null);
        this.tvSettled.setTag(null);
        this.tvTotalBetCount.setTag(null);
        this.tvUnSettled.setTag(null);
        // setRootTag links the root view back to this binding, and only after every view field is
        // assigned does invalidateAll mark the binding fully dirty, so the first pass can touch
        // every view even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the all-ones starting value of
                // mDirtyFlags with bit 17 alone, which each per-value mask in executeBindings
                // includes (0x30000 plus the value's own bit), so every read and every view write
                // runs in the next pass.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass lead to a single rebind.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change notification or
     * setViewModel call and the executeBindings pass that clears the mask; it reads under the same
     * lock the writers use.
     */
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
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false
     * so the caller can tell the variable does not belong to this layout. A value of the wrong
     * type for BR.viewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzorder.vm.model.BasePlatFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzorder.vm.model.BasePlatFragmentModel ViewModel) {
        // The field is written before bit 16 is set; because every per-value mask includes bit 16,
        // the next pass re-reads all observables from the new model and moves the listener
        // registrations onto them. notifyPropertyChanged tells anyone observing this binding that
        // the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change callback by its local field id, the same ids 0 to 15 passed to
     * updateRegistration in executeBindings. A true result makes the base class schedule a rebind,
     * while an id outside the switch returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReserveVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelReserveBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUnSettleOrderHit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectDayVis((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelUnSettledBg((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelReserveTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelDayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHeadVis((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelUnSettledTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelSettledTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelArrowAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelSettledBg((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelDesVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when the notification is for BR._all, which is what ObservableInt and
     * ObservableField report on set; any other field id returns false. Example:
     * reserveVis.set(View.GONE) sets 0x1, so if nothing else is dirty the next pass runs only the
     * 0x30001 block and updates tvReserve visibility.
     */
    private boolean onChangeViewModelReserveVis(androidx.databinding.ObservableInt ViewModelReserveVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for reserveBg with bit 1 (0x2); the pass then reapplies only the tvReserve
     * background.
     */
    private boolean onChangeViewModelReserveBg(androidx.databinding.ObservableInt ViewModelReserveBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountVisible(androidx.databinding.ObservableInt ViewModelCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * unSettleOrderHit uses bit 3 (0x8); a change rewrites only the text of mboundView8.
     */
    private boolean onChangeViewModelUnSettleOrderHit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnSettleOrderHit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * selectDayVis uses bit 5 (0x20); one change updates two views, llDate and mboundView7.
     */
    private boolean onChangeViewModelSelectDayVis(androidx.databinding.ObservableInt ViewModelSelectDayVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSettledBg(androidx.databinding.ObservableInt ViewModelUnSettledBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveTextColor(androidx.databinding.ObservableInt ViewModelReserveTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayName(androidx.databinding.ObservableField<java.lang.String> ViewModelDayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadVis(androidx.databinding.ObservableInt ViewModelHeadVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSettledTextColor(androidx.databinding.ObservableInt ViewModelUnSettledTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettledTextColor(androidx.databinding.ObservableInt ViewModelSettledTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * arrowAngle uses bit 13 (0x2000) and drives only the rotation of mboundView6.
     */
    private boolean onChangeViewModelArrowAngle(androidx.databinding.ObservableInt ViewModelArrowAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettledBg(androidx.databinding.ObservableInt ViewModelSettledBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * desVis uses bit 15 (0x8000), the highest per-value bit; bit 16 above it belongs to the view
     * model itself.
     */
    private boolean onChangeViewModelDesVis(androidx.databinding.ObservableInt ViewModelDesVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: inside the 0x3ffff check it reads each dirty observable from the view
     * model and refreshes its listener, then it writes the gathered values to the views. Each
     * write is guarded by the same mask as its read, so a view is touched only when its value was
     * re-read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes reported while this pass runs
        // set fresh bits and are handled by the following pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. When the view model or one of its observables is null
        // these defaults reach the views, for example visibility 0, which is View.VISIBLE, and
        // null text.
        androidx.databinding.ObservableInt viewModelReserveVis = null;
        int viewModelReserveVisGet = 0;
        androidx.databinding.ObservableInt viewModelReserveBg = null;
        int viewModelReserveBgGet = 0;
        androidx.databinding.ObservableInt viewModelCountVisible = null;
        int viewModelCountVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnSettleOrderHit = null;
        java.lang.String viewModelUnSettleOrderHitGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCount = null;
        java.lang.CharSequence viewModelCountGet = null;
        int viewModelSelectDayVisViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelSelectDayVis = null;
        int viewModelSelectDayVisGet = 0;
        // The view model is read once from the field, so the whole pass works against one
        // instance.
        com.galvivio.zzorder.vm.model.BasePlatFragmentModel viewModel = mViewModel;
        int viewModelUnSettledBgGet = 0;
        androidx.databinding.ObservableInt viewModelUnSettledBg = null;
        androidx.databinding.ObservableInt viewModelReserveTextColor = null;
        int viewModelReserveTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDesc = null;
        java.lang.CharSequence viewModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayName = null;
        java.lang.String viewModelDayNameGet = null;
        androidx.databinding.ObservableInt viewModelHeadVis = null;
        int viewModelHeadVisGet = 0;
        androidx.databinding.ObservableInt viewModelUnSettledTextColor = null;
        int viewModelUnSettledTextColorGet = 0;
        androidx.databinding.ObservableInt viewModelSettledTextColor = null;
        int viewModelSettledTextColorGet = 0;
        androidx.databinding.ObservableInt viewModelArrowAngle = null;
        int viewModelArrowAngleGet = 0;
        android.view.View.OnClickListener viewModelSelectDayClick = null;
        androidx.databinding.ObservableInt viewModelSettledBg = null;
        int viewModelSettledBgGet = 0;
        androidx.databinding.ObservableInt viewModelDesVis = null;
        int viewModelDesVisGet = 0;

        // 0x3ffff covers bits 0 to 17, every value bit plus the viewModel and invalidateAll bits;
        // with none of them set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block below tests 0x30000 plus its own bit, so it runs when its observable
            // changed, when a new view model was set, or after invalidateAll.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.reserveVis
                        viewModelReserveVis = viewModel.getReserveVis();
                    }
                    // Registers this binding on the observable under local id 0, moving the
                    // listener when a different instance is passed. A null from a missing view
                    // model drops the earlier listener, so changes on a replaced model no longer
                    // reach this binding.
                    updateRegistration(0, viewModelReserveVis);


                    // get() is called only on a non-null observable; otherwise
                    // viewModelReserveVisGet stays 0.
                    if (viewModelReserveVis != null) {
                        // read ViewModel.reserveVis.get()
                        viewModelReserveVisGet = viewModelReserveVis.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.reserveBg
                        viewModelReserveBg = viewModel.getReserveBg();
                    }
                    updateRegistration(1, viewModelReserveBg);


                    if (viewModelReserveBg != null) {
                        // read ViewModel.reserveBg.get()
                        viewModelReserveBgGet = viewModelReserveBg.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.countVisible
                        viewModelCountVisible = viewModel.getCountVisible();
                    }
                    updateRegistration(2, viewModelCountVisible);


                    if (viewModelCountVisible != null) {
                        // read ViewModel.countVisible.get()
                        viewModelCountVisibleGet = viewModelCountVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.unSettleOrderHit
                        viewModelUnSettleOrderHit = viewModel.getUnSettleOrderHit();
                    }
                    // Local id 3 must match case 3 in onFieldChange, which casts the object to
                    // ObservableField<String>; registering a different type under this id would
                    // fail at that cast.
                    updateRegistration(3, viewModelUnSettleOrderHit);


                    if (viewModelUnSettleOrderHit != null) {
                        // read ViewModel.unSettleOrderHit.get()
                        viewModelUnSettleOrderHitGet = viewModelUnSettleOrderHit.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(4, viewModelCount);


                    if (viewModelCount != null) {
                        // read ViewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // Besides reading selectDayVis, this block derives the visibility for mboundView7 as
            // the opposite of llDate: GONE (8) gives VISIBLE (0), and any other value, VISIBLE (0)
            // or INVISIBLE (4), gives GONE. With a null view model the value read is 0, so
            // mboundView7 ends up GONE.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectDayVis
                        viewModelSelectDayVis = viewModel.getSelectDayVis();
                    }
                    updateRegistration(5, viewModelSelectDayVis);


                    if (viewModelSelectDayVis != null) {
                        // read ViewModel.selectDayVis.get()
                        viewModelSelectDayVisGet = viewModelSelectDayVis.get();
                    }
                    if ((dirtyFlags & 0x30020L) != 0) {
                        if (((viewModelSelectDayVisGet) == (android.view.View.GONE))) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read ViewModel.selectDayVis.get() == View.GONE ? View.VISIBLE : View.GONE
                    viewModelSelectDayVisViewVISIBLEViewGONE = ((viewModelSelectDayVisGet) == (android.view.View.GONE)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.unSettledBg
                        viewModelUnSettledBg = viewModel.getUnSettledBg();
                    }
                    updateRegistration(6, viewModelUnSettledBg);


                    if (viewModelUnSettledBg != null) {
                        // read ViewModel.unSettledBg.get()
                        viewModelUnSettledBgGet = viewModelUnSettledBg.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.reserveTextColor
                        viewModelReserveTextColor = viewModel.getReserveTextColor();
                    }
                    updateRegistration(7, viewModelReserveTextColor);


                    if (viewModelReserveTextColor != null) {
                        // read ViewModel.reserveTextColor.get()
                        viewModelReserveTextColorGet = viewModelReserveTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(8, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read ViewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dayName
                        viewModelDayName = viewModel.getDayName();
                    }
                    updateRegistration(9, viewModelDayName);


                    if (viewModelDayName != null) {
                        // read ViewModel.dayName.get()
                        viewModelDayNameGet = viewModelDayName.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headVis
                        viewModelHeadVis = viewModel.getHeadVis();
                    }
                    updateRegistration(10, viewModelHeadVis);


                    if (viewModelHeadVis != null) {
                        // read ViewModel.headVis.get()
                        viewModelHeadVisGet = viewModelHeadVis.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.unSettledTextColor
                        viewModelUnSettledTextColor = viewModel.getUnSettledTextColor();
                    }
                    updateRegistration(11, viewModelUnSettledTextColor);


                    if (viewModelUnSettledTextColor != null) {
                        // read ViewModel.unSettledTextColor.get()
                        viewModelUnSettledTextColorGet = viewModelUnSettledTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.settledTextColor
                        viewModelSettledTextColor = viewModel.getSettledTextColor();
                    }
                    updateRegistration(12, viewModelSettledTextColor);


                    if (viewModelSettledTextColor != null) {
                        // read ViewModel.settledTextColor.get()
                        viewModelSettledTextColorGet = viewModelSettledTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.arrowAngle
                        viewModelArrowAngle = viewModel.getArrowAngle();
                    }
                    updateRegistration(13, viewModelArrowAngle);


                    if (viewModelArrowAngle != null) {
                        // read ViewModel.arrowAngle.get()
                        viewModelArrowAngleGet = viewModelArrowAngle.get();
                    }
            }
            // The click listener comes from a plain getter, not an observable, so it has no dirty
            // bit and no registration. It is refreshed only when bit 16 or 17 is set, so a
            // listener replaced inside the same view model is not seen until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::selectDayClick
                        viewModelSelectDayClick = (((viewModel != null) ? (viewModel.getSelectDayClick()) : (null)));
                    }
            }
            // settledBg uses bit 14 (0x4000), so its mask is 0x34000.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.settledBg
                        viewModelSettledBg = viewModel.getSettledBg();
                    }
                    updateRegistration(14, viewModelSettledBg);


                    if (viewModelSettledBg != null) {
                        // read ViewModel.settledBg.get()
                        viewModelSettledBgGet = viewModelSettledBg.get();
                    }
            }
            // desVis uses bit 15 (0x8000); its single value is applied to two views in the write
            // phase.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.desVis
                        viewModelDesVis = viewModel.getDesVis();
                    }
                    updateRegistration(15, viewModelDesVis);


                    if (viewModelDesVis != null) {
                        // read ViewModel.desVis.get()
                        viewModelDesVisGet = viewModelDesVis.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 1

            this.llDate.setVisibility(viewModelSelectDayVisGet);
            // mboundView7 receives the inverse derived in the read phase, so it and llDate are
            // always written together under the same 0x30020 mask.
            this.mboundView7.setVisibility(viewModelSelectDayVisViewVISIBLEViewGONE);
        }
        // The listener goes through ViewBindAdapter.setOnClick with two null extra arguments; with
        // a null view model the listener passed is also null.
        if ((dirtyFlags & 0x30000L) != 0) {
            // api target 1

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llDate, viewModelSelectDayClick, null, null);
        }
        // mavNotice visibility follows headVis (bit 10) directly as the raw int.
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            this.mavNotice.setVisibility(viewModelHeadVisGet);
        }
        // desVis (bit 15) sets the same visibility on mboundView12 and mboundView9, so the two
        // always show or hide together.
        if ((dirtyFlags & 0x38000L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelDesVisGet);
            this.mboundView9.setVisibility(viewModelDesVisGet);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so rebinding
        // the same day name does not reset the view; null text from a missing model goes through
        // the same call.
        if ((dirtyFlags & 0x30200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDayNameGet);
        }
        // setRotation exists from API level 11, hence the build SDK check. The int arrowAngle is
        // passed as degrees, so a value of 180 turns mboundView6 upside down.
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {    this.mboundView6.setRotation(viewModelArrowAngleGet);
            }
        }
        // mboundView8 shows unSettleOrderHit (bit 3).
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUnSettleOrderHitGet);
        }
        // tvBetAmountStatistics shows desc (bit 8), a CharSequence rather than a String.
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmountStatistics, viewModelDescGet);
        }
        // tvReserve takes three values from separate bits, background (bit 1) here and text color
        // (bit 7) and visibility (bit 0) below, so each can change without rewriting the others.
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setBackground(this.tvReserve, viewModelReserveBgGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvReserve, viewModelReserveTextColorGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            this.tvReserve.setVisibility(viewModelReserveVisGet);
        }
        // tvSettled has no visibility binding; only its background (bit 14) and text color (bit
        // 12) are set.
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setBackground(this.tvSettled, viewModelSettledBgGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvSettled, viewModelSettledTextColorGet);
        }
        // tvTotalBetCount text comes from count (bit 4) and its visibility from countVisible (bit
        // 2), tracked separately.
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBetCount, viewModelCountGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            this.tvTotalBetCount.setVisibility(viewModelCountVisibleGet);
        }
        // tvUnSettled gets its background from bit 6 and its text color from bit 11 below,
        // mirroring tvSettled.
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setBackground(this.tvUnSettled, viewModelUnSettledBgGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvUnSettled, viewModelUnSettledTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reserveVis
        flag 1 (0x2L): viewModel.reserveBg
        flag 2 (0x4L): viewModel.countVisible
        flag 3 (0x8L): viewModel.unSettleOrderHit
        flag 4 (0x10L): viewModel.count
        flag 5 (0x20L): viewModel.selectDayVis
        flag 6 (0x40L): viewModel.unSettledBg
        flag 7 (0x80L): viewModel.reserveTextColor
        flag 8 (0x100L): viewModel.desc
        flag 9 (0x200L): viewModel.dayName
        flag 10 (0x400L): viewModel.headVis
        flag 11 (0x800L): viewModel.unSettledTextColor
        flag 12 (0x1000L): viewModel.settledTextColor
        flag 13 (0x2000L): viewModel.arrowAngle
        flag 14 (0x4000L): viewModel.settledBg
        flag 15 (0x8000L): viewModel.desVis
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null (invalidateAll)
        flag 18 (0x40000L): viewModel.selectDayVis.get() == View.GONE ? View.VISIBLE : View.GONE ==> false
        flag 19 (0x80000L): viewModel.selectDayVis.get() == View.GONE ? View.VISIBLE : View.GONE ==> true
    flag mapping end*/
}
