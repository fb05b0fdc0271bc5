/*
 * Binds a single-bet slip screen to a BetSingleViewModel. It watches 42 observable properties of
 * the view model and pushes their values into text, colors, visibility, alpha, enabled state and
 * custom widget adapters. Each observable owns one bit in a 64-bit dirty mask: a change sets that
 * bit and requests a rebind, and executeBindings later snapshots the mask, reads only the
 * properties whose bits are set and updates only the views that depend on them. Three inverse
 * listeners carry state the other way, from the balance view and the reserve view back into the
 * view model.
 */
package com.galvivio.zzsportbet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.widget.BetKeyboardView;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceView;
import com.galvivio.zzsportbet.BR;
import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.single.BetSingleViewModel;
import com.galvivio.zzsportbet.widget.BetInputView;
import com.galvivio.zzsportbet.widget.BetOddView;
import com.galvivio.zzsportbet.widget.ReserveView;
import com.galvivio.zzsportbet.widget.XFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The parent class exposes the id-carrying views as fields, and the private constructor fills them
 * from the mapped bindings array. The seven private mboundView fields hold views that have binding
 * expressions but no field in the parent, so only this class can reach them.
 */
public class BetFragmentSingleLayoutBindingImpl extends BetFragmentSingleLayoutBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings-array slots for views that code needs but no expression binds;
     * it is looked up by mapBindings in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 26 hold the views that carry binding expressions, and these ids take slots 27
        // to 33 after them, giving the 34 slots passed to mapBindings. A new view must get an
        // unused slot, or two views would overwrite each other in the array.
        sViewsWithIds = new SparseIntArray();
        // The bar, topContainer, ivFlag, contentScrollView, content, inputContainer and
        // bottomContainer views are only handed to the parent constructor and never updated by
        // executeBindings.
        sViewsWithIds.put(R.id.bar, 27);
        sViewsWithIds.put(R.id.topContainer, 28);
        sViewsWithIds.put(R.id.ivFlag, 29);
        sViewsWithIds.put(R.id.contentScrollView, 30);
        sViewsWithIds.put(R.id.content, 31);
        sViewsWithIds.put(R.id.inputContainer, 32);
        sViewsWithIds.put(R.id.bottomContainer, 33);
    }
    // views
    @NonNull
    private final ImageView mboundView13;
    /**
     * mboundView14 only has its visibility driven, from betFailHintVisible (slot 14).
     * mboundView13, declared just above, is an image whose click goes to the view model's
     * deleteEvent listener.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * mboundView15 is shown only while isGoingReserveModel is true (VISIBLE, otherwise GONE).
     * mboundView16, declared below, shows limitText, which switches between the reserve limit and
     * the normal limit input.
     */
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    /**
     * mboundView20 only has its visibility driven, from betFailHintBottomVisible (slot 17).
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * mboundView23 gets three bindings: betDescription as text, placeTextColor as color and
     * tvBetVisible as visibility. Each has its own dirty bit, so changing one leaves the other two
     * untouched.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * mboundView24 only has its visibility driven, from canGetVisible (slot 25).
     */
    @NonNull
    private final LinearLayout mboundView24;
    // listeners
    private InverseBindingListener balanceViewisTransferProcessingAttrChanged = new InverseBindingListener() {
        // Runs when the balance view reports a change in its transfer-processing state, a listener
        // that ZZBalanceView.setChannelId receives in executeBindings. It reads the view's current
        // value and stores it in viewModel.isTransferProcessing(). With no view model, or a null
        // observable, the value is dropped. When the value does change, setting the
        // ObservableBoolean marks bit 37 and schedules a rebind, which also re-evaluates
        // placeContainer's enabled state.
        @Override
        public void onChange() {
            // Inverse of viewModel.isTransferProcessing()
            //         is viewModel.isTransferProcessing().set((boolean) callbackArg_0)
            boolean isTransferProcessingGet = ZZBalanceView.isTransferProcessing(balanceView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BetSingleViewModel viewModel = mViewModel;

            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.isTransferProcessing() != null
                boolean viewModelIsTransferProcessingJavaLangObjectNull = false;
                // viewModel.isTransferProcessing()
                androidx.databinding.ObservableBoolean viewModelIsTransferProcessing = viewModel.isTransferProcessing();

                viewModelIsTransferProcessingJavaLangObjectNull = (viewModelIsTransferProcessing) != (null);
                if (viewModelIsTransferProcessingJavaLangObjectNull) {




                    viewModelIsTransferProcessing.set(((boolean) (isTransferProcessingGet)));
                }
            }
        }
    };
    /**
     * Carries the reserve view's odd back into viewModel.getReserveOdd(). It is attached to
     * reserveView only in a pass where bit 43 is set. Writing the value back marks bit 15, and the
     * next pass hands it to ReserveView.setAppointmentOdd, so the view and the model converge on
     * the same number.
     */
    private InverseBindingListener reserveViewsetOddChangeListenerAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reserveOdd
            //         is viewModel.reserveOdd.set((double) callbackArg_0)
            double reserveViewsetOddChangeListenerOdd = ReserveView.oddValue(reserveView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reserveOdd
            androidx.databinding.ObservableDouble viewModelReserveOdd = null;
            // viewModel
            BetSingleViewModel viewModel = mViewModel;
            // viewModel.reserveOdd != null
            boolean viewModelReserveOddJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model or a null reserveOdd observable means the odd from the view is
            // read but stored nowhere.
            if (viewModelJavaLangObjectNull) {

                viewModelReserveOdd = viewModel.getReserveOdd();

                viewModelReserveOddJavaLangObjectNull = (viewModelReserveOdd) != (null);
                if (viewModelReserveOddJavaLangObjectNull) {



                    viewModelReserveOdd.set(((double) (reserveViewsetOddChangeListenerOdd)));
                }
            }
        }
    };
    /**
     * Carries the reserve view's go-appointment mode back into viewModel.isGoingReserveModel().
     * Writing it marks bit 33, whose mask also covers limitText and mboundView15. Flipping the
     * mode therefore also switches the text under the input between the reserve limit and the
     * normal limit, and shows or hides mboundView15.
     */
    private InverseBindingListener reserveViewisGoAppointmentModelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isGoingReserveModel
            //         is viewModel.isGoingReserveModel.set((boolean) callbackArg_0)
            boolean isGoAppointmentModelGet = ReserveView.isGoAppointmentModel(reserveView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isGoingReserveModel() != null
            boolean viewModelIsGoingReserveModelJavaLangObjectNull = false;
            // viewModel.isGoingReserveModel()
            androidx.databinding.ObservableBoolean viewModelIsGoingReserveModel = null;
            // viewModel
            BetSingleViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reading the observable through the getter each time means a view model that
                // replaced its ObservableBoolean still receives the value.
                viewModelIsGoingReserveModel = viewModel.isGoingReserveModel();

                viewModelIsGoingReserveModelJavaLangObjectNull = (viewModelIsGoingReserveModel) != (null);
                if (viewModelIsGoingReserveModelJavaLangObjectNull) {




                    viewModelIsGoingReserveModel.set(((boolean) (isGoAppointmentModelGet)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. It is reset to zero together with mDirtyFlags by invalidateAll and
     * executeBindings, and checked by hasPendingBindings. Every property and derived bit used in
     * this class lives in mDirtyFlags.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array with the tagged views and the
     * ids listed in sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public BetFragmentSingleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BetFragmentSingleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 42 is the count of observable slots, matching localFieldId 0 to 41 in onFieldChange.
        // The casts that follow must match the view types at those slot indexes, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 42
            , (com.galvivio.zzcommon.widget.wallet.ZZBalanceView) bindings[3]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (com.galvivio.zzsportbet.widget.BetInputView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ProgressBar) bindings[26]
            , (com.galvivio.zzcommon.widget.BetKeyboardView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.galvivio.zzsportbet.widget.ReserveView) bindings[18]
            , (com.galvivio.zzsportbet.widget.XFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.galvivio.zzsportbet.widget.BetOddView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, so
        // the tag does not remain as state on the view.
        this.balanceView.setTag(null);
        this.btnAdd.setTag(null);
        this.contentContainer.setTag(null);
        this.inputView.setTag(null);
        this.ivLoading.setTag(null);
        this.keyboardView.setTag(null);
        // Views without a parent field are pulled from their slots here and get the same tag
        // clearing.
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.placeContainer.setTag(null);
        this.reserveView.setTag(null);
        this.root.setTag(null);
        this.tvCanGetAmount.setTag(null);
        this.tvDishChange.setTag(null);
        this.tvDishClose.setTag(null);
        this.tvLeague.setTag(null);
        this.tvOddView.setTag(null);
        this.tvPlayName.setTag(null);
        this.tvSelectTeam.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVSInfo.setTag(null);
        this.vrNum1.setTag(null);
        this.vrNum2.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full pass. It also replaces the all-ones start value of both dirty
        // words, so the first executeBindings works from bit 43 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty words are shared between the UI thread, which runs executeBindings, and
        // whatever thread changes an observable, so every read and write of them holds this lock.
        synchronized(this) {
                // Assigns bit 43 (0x80000000000) instead of ORing it in. Every update mask
                // includes bit 43, so one pass re-reads every property; the block that attaches
                // the two reserve-view inverse listeners tests bit 43 alone. Example:
                // 0x80000000000 & 0xc0000000001 is nonzero, so tvBetVisible is read and applied.
                mDirtyFlags = 0x80000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to run executeBindings on its next scheduled pass rather than
        // inline, so several invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in either word means a change has not yet reached the views. The method
            // stays true from a change until executeBindings clears both words under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable exists in this layout. Any other id returns false and is
        // ignored, which callers of the generic setVariable use to tell that the layout does not
        // declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsportbet.single.BetSingleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsportbet.single.BetSingleViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new instance. With null, every getter is skipped and each view receives the
        // default locals of executeBindings: 0, false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 42 appears in every update mask, so the next pass re-reads and re-registers
            // every observable from the new instance. It does not set bit 43, so the reserve-view
            // inverse listeners attached in the first full pass are not attached again.
            mDirtyFlags |= 0x40000000000L;
        }
        // Lets anything observing this binding's own viewModel property hear about the swap before
        // the views are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler. localFieldId is the slot
        // number that executeBindings passed to updateRegistration for that property, and each
        // handler ORs bit (1L << localFieldId) into mDirtyFlags. Example: slot 12, contentAlpha,
        // sets 0x1000. A true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvBetVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVsInfoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAddMultiRepositoryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLimitInput((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelOdd((com.galvivio.zzsportbet.widget.BetObservableDouble) object, fieldId);
            case 5 :
                return onChangeViewModelPlayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEnablePlaceBet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsInterceptTouchEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelBetLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCanGetFormatText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelAddMultiRepositoryEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelContentAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 13 :
                return onChangeViewModelDishCloseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelBetFailHintVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelReserveOdd((androidx.databinding.ObservableDouble) object, fieldId);
            case 16 :
                return onChangeViewModelPlaceTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelBetFailHintBottomVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelBetDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelVrNumResIds((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelLeague((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelVsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelSelectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelHasReserveModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelEventInfoTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelCanGetVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelChannelID((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelParlayVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeViewModelDishChangeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelEnableReserveModel((androidx.databinding.ObservableFloat) object, fieldId);
            case 30 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelEventTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onChangeViewModelAddMultiRepositoryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return onChangeViewModelIsGoingReserveModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeViewModelOddsShowAllScale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 35 :
                return onChangeViewModelCurrencyId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelCoinIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelIsTransferProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 38 :
                return onChangeViewModelIsKeyBoardShowDecimal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeViewModelReserveLimitAmount((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 40 :
                return onChangeViewModelKeyboardVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeViewModelClearInputFocus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slot numbers outside 0 to 41 are never registered, so they report no change and cause no
        // rebind.
        return false;
    }
    /**
     * The single-value observables report with BR._all, and only that id marks the bit; any other
     * fieldId returns false and leaves the views as they are. Bit 0 feeds only mboundView23's
     * visibility.
     */
    private boolean onChangeViewModelTvBetVisible(androidx.databinding.ObservableInt ViewModelTvBetVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only tvVSInfo's visibility. The VS text itself has a separate bit 21, so showing
     * or hiding it does not re-set the text.
     */
    private boolean onChangeViewModelVsInfoVisible(androidx.databinding.ObservableInt ViewModelVsInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-sets btnAdd's text. Its enabled state (bit 11), color (bit 32) and visibility (bit
     * 27) each have their own bits.
     */
    private boolean onChangeViewModelAddMultiRepositoryText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddMultiRepositoryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 belongs to the mask 0xc8200000008 shared with isGoingReserveModel and
     * reserveLimitAmount. Any of the three recomputes limitText, but limitInput is read only while
     * the reserve mode is off.
     */
    private boolean onChangeViewModelLimitInput(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLimitInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is in two apply masks. It sets the reserve view's current odd, and together with
     * oddsShowAllScale (bit 34) it refreshes tvOddView's odd display.
     */
    private boolean onChangeViewModelOdd(com.galvivio.zzsportbet.widget.BetObservableDouble ViewModelOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayName(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 shares its mask with isTransferProcessing (bit 37) because placeContainer's enabled
     * state combines both values.
     */
    private boolean onChangeViewModelIsEnablePlaceBet(androidx.databinding.ObservableBoolean ViewModelIsEnablePlaceBet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 sets whether the root XFrameLayout intercepts touch events, through
     * XFrameLayout.setIsInterceptTouchEvent.
     */
    private boolean onChangeViewModelIsInterceptTouchEvent(androidx.databinding.ObservableBoolean ViewModelIsInterceptTouchEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetLoadingVisible(androidx.databinding.ObservableInt ViewModelBetLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGetFormatText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCanGetFormatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddMultiRepositoryEnable(androidx.databinding.ObservableBoolean ViewModelAddMultiRepositoryEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 sets contentContainer's alpha, applied only when getBuildSdkInt() is at least 11.
     */
    private boolean onChangeViewModelContentAlpha(androidx.databinding.ObservableFloat ViewModelContentAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives two views from one boolean: tvDishClose's visibility and the dish status
     * passed to tvOddView.
     */
    private boolean onChangeViewModelDishCloseVisible(androidx.databinding.ObservableBoolean ViewModelDishCloseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetFailHintVisible(androidx.databinding.ObservableInt ViewModelBetFailHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 pushes the stored reserve odd to ReserveView.setAppointmentOdd. The reverse direction
     * goes through the odd-change inverse listener above.
     */
    private boolean onChangeViewModelReserveOdd(androidx.databinding.ObservableDouble ViewModelReserveOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceTextColor(androidx.databinding.ObservableInt ViewModelPlaceTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetFailHintBottomVisible(androidx.databinding.ObservableInt ViewModelBetFailHintBottomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelBetDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 refreshes both icon views, their visibilities, and tvSelectTeam's left margin and
     * visibility, since all of them derive from the first two list entries.
     */
    private boolean onChangeViewModelVrNumResIds(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelVrNumResIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeague(androidx.databinding.ObservableField<java.lang.String> ViewModelLeague, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVsInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelVsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 sets reserveView's visibility: VISIBLE when true, GONE when false.
     */
    private boolean onChangeViewModelHasReserveModel(androidx.databinding.ObservableBoolean ViewModelHasReserveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventInfoTextColor(androidx.databinding.ObservableInt ViewModelEventInfoTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGetVisible(androidx.databinding.ObservableInt ViewModelCanGetVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 shares its mask with currencyId (bit 35), because the balance view is set up with
     * both values in one call.
     */
    private boolean onChangeViewModelChannelID(androidx.databinding.ObservableInt ViewModelChannelID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParlayVisible(androidx.databinding.ObservableInt ViewModelParlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDishChangeVisible(androidx.databinding.ObservableInt ViewModelDishChangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite being an ObservableFloat, this value is applied as reserveView's alpha, again only
     * when getBuildSdkInt() is at least 11.
     */
    private boolean onChangeViewModelEnableReserveModel(androidx.databinding.ObservableFloat ViewModelEnableReserveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 pushes the model's input text into BetInputView.setInputText.
     */
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventTextColor(androidx.databinding.ObservableInt ViewModelEventTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddMultiRepositoryColor(androidx.databinding.ObservableInt ViewModelAddMultiRepositoryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 sits in three masks. With bits 3 and 39 it recomputes limitText; alone (plus 42 and
     * 43) it refreshes mboundView15's visibility and the reserve view's mode.
     */
    private boolean onChangeViewModelIsGoingReserveModel(androidx.databinding.ObservableBoolean ViewModelIsGoingReserveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOddsShowAllScale(androidx.databinding.ObservableBoolean ViewModelOddsShowAllScale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyId(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransferProcessing(androidx.databinding.ObservableBoolean ViewModelIsTransferProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyBoardShowDecimal(androidx.databinding.ObservableBoolean ViewModelIsKeyBoardShowDecimal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 matters only while isGoingReserveModel is true; otherwise limitText ignores the
     * reserve limit.
     */
    private boolean onChangeViewModelReserveLimitAmount(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelReserveLimitAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 uses the narrow mask 0xd0000000000 (bits 43, 42 and 40), and its value goes to
     * BetKeyboardView.setOnKeyboardListener.
     */
    private boolean onChangeViewModelKeyboardVisible(androidx.databinding.ObservableInt ViewModelKeyboardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 uses the mask 0xe0000000000 (bits 43, 42 and 41) and passes the flag to
     * BetInputView.setClearFocus.
     */
    private boolean onChangeViewModelClearInputFocus(androidx.databinding.ObservableBoolean ViewModelClearInputFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It reads the observables whose bits are dirty and re-registers them,
     * derives combined values such as limitText and placeContainerEnabled, then writes to only the
     * views whose masks intersect the snapshot. Bits 44 to 63 of the local copy never come from
     * mDirtyFlags: the read phase sets them to record which side of each condition applies, and
     * later blocks test them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the fields under the lock means a change arriving
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Every local starts at 0, null or false. When the view model or one of its observables is
        // null, these defaults are what the views receive.
        int viewModelTvBetVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelTvBetVisible = null;
        int viewModelVsInfoVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelVsInfoVisible = null;
        java.lang.String viewModelAddMultiRepositoryTextGet = null;
        com.galvivio.zzsportbet.single.BetSingleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddMultiRepositoryText = null;
        double viewModelOddGet = 0.0;
        com.galvivio.zzsportbet.widget.BetObservableDouble viewModelOdd = null;
        boolean viewModelOddsShowAllScaleGet = false;
        androidx.databinding.ObservableBoolean viewModelOddsShowAllScale = null;
        java.lang.String viewModelPlayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayName = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsEnablePlaceBetGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEnablePlaceBet = null;
        boolean viewModelIsInterceptTouchEventGet = false;
        androidx.databinding.ObservableBoolean viewModelIsInterceptTouchEvent = null;
        android.view.View.OnClickListener viewModelPlaceBet = null;
        android.view.View.OnClickListener viewModelAddMultiRepository = null;
        android.view.View.OnClickListener viewModelDeleteEvent = null;
        android.view.View.OnClickListener viewModelInputClearClick = null;
        Function1<String, Unit> viewModelOnKeyListener = null;
        android.view.View.OnFocusChangeListener viewModelInputFocusChangeListener = null;
        int viewModelBetLoadingVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelBetLoadingVisible = null;
        java.lang.CharSequence viewModelCanGetFormatTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCanGetFormatText = null;
        boolean viewModelAddMultiRepositoryEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelAddMultiRepositoryEnable = null;
        float viewModelContentAlphaGet = 0;
        androidx.databinding.ObservableFloat viewModelContentAlpha = null;
        boolean viewModelDishCloseVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelDishCloseVisible = null;
        int viewModelDishCloseVisibleViewVISIBLEViewGONE = 0;
        int viewModelBetFailHintVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelBetFailHintVisible = null;
        double viewModelReserveOddGet = 0.0;
        androidx.databinding.ObservableDouble viewModelReserveOdd = null;
        int viewModelPlaceTextColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelPlaceTextColor = null;
        int viewModelBetFailHintBottomVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelBetFailHintBottomVisible = null;
        java.lang.String viewModelBetDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBetDescription = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelVrNumResIds = null;
        java.lang.Integer viewModelVrNumResIdsGet0 = null;
        java.lang.Integer viewModelVrNumResIdsGet1 = null;
        int vrNum1ResId = 0;
        int vrNum2ResId = 0;
        boolean hasVrNum1 = false;
        boolean hasVrNum2 = false;
        int vrNum1Visibility = 0;
        int vrNum2Visibility = 0;
        boolean hasAnyVrNum = false;
        boolean hasBothVrNum = false;
        int tvSelectTeamMarginLeft = 0;
        int tvSelectTeamVisibility = 0;
        java.lang.String viewModelLeagueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeague = null;
        java.lang.String viewModelVsInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVsInfo = null;
        java.lang.String viewModelSelectNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectName = null;
        int viewModelHasReserveModelViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasReserveModel = null;
        boolean viewModelHasReserveModelGet = false;
        int viewModelEventInfoTextColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelEventInfoTextColor = null;
        int viewModelCanGetVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelCanGetVisible = null;
        java.lang.String viewModelCurrencyIdGet = null;
        int viewModelChannelIDGetValue = 0;
        androidx.databinding.ObservableInt viewModelChannelID = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyId = null;
        int viewModelParlayVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelParlayVisible = null;
        int viewModelDishChangeVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelDishChangeVisible = null;
        float viewModelEnableReserveModelGet = 0;
        androidx.databinding.ObservableFloat viewModelEnableReserveModel = null;
        java.lang.String viewModelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        int viewModelEventTextColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelEventTextColor = null;
        int viewModelAddMultiRepositoryColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelAddMultiRepositoryColor = null;
        boolean viewModelIsGoingReserveModelGet = false;
        androidx.databinding.ObservableBoolean viewModelIsGoingReserveModel = null;
        int viewModelIsGoingReserveModelViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCoinIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoinIcon = null;
        boolean viewModelIsTransferProcessingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsTransferProcessing = null;
        boolean viewModelIsKeyBoardShowDecimalGet = false;
        androidx.databinding.ObservableBoolean viewModelIsKeyBoardShowDecimal = null;
        int viewModelKeyboardVisibleGetValue = 0;
        androidx.databinding.ObservableInt viewModelKeyboardVisible = null;
        boolean viewModelClearInputFocusGet = false;
        androidx.databinding.ObservableBoolean viewModelClearInputFocus = null;
        java.lang.CharSequence viewModelLimitInputGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLimitInput = null;
        java.lang.CharSequence viewModelReserveLimitAmountGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelReserveLimitAmount = null;
        java.lang.CharSequence limitText = null;
        boolean notTransferProcessing = false;
        boolean placeContainerEnabled = false;

        // 0xfffffffffff covers bits 0 to 43, every property bit plus the two whole-refresh bits.
        // The later derived blocks test bits that only this read phase sets.
        if ((dirtyFlags & 0xfffffffffffL) != 0) {


            // Each mask is the property's own bit plus 0xc0000000000 (bits 42 and 43). This block
            // therefore runs when tvBetVisible changes, when the view model is replaced, or when
            // everything is invalidated.
            if ((dirtyFlags & 0xc0000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tvBetVisible
                        viewModelTvBetVisible = viewModel.getTvBetVisible();
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // previous one; a null here only unregisters. It runs whether or not the view
                    // model is null, so replacing the model with null also stops watching the old
                    // observable.
                    updateRegistration(0, viewModelTvBetVisible);


                    if (viewModelTvBetVisible != null) {
                        // read viewModel.tvBetVisible.get()
                        viewModelTvBetVisibleGetValue = viewModelTvBetVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vsInfoVisible
                        viewModelVsInfoVisible = viewModel.getVsInfoVisible();
                    }
                    updateRegistration(1, viewModelVsInfoVisible);


                    if (viewModelVsInfoVisible != null) {
                        // read viewModel.vsInfoVisible.get()
                        viewModelVsInfoVisibleGetValue = viewModelVsInfoVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0000000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addMultiRepositoryText
                        viewModelAddMultiRepositoryText = viewModel.getAddMultiRepositoryText();
                    }
                    updateRegistration(2, viewModelAddMultiRepositoryText);


                    if (viewModelAddMultiRepositoryText != null) {
                        // read viewModel.addMultiRepositoryText.get()
                        viewModelAddMultiRepositoryTextGet = viewModelAddMultiRepositoryText.get();
                    }
            }
            // odd and oddsShowAllScale are read in one block with a joined mask because
            // BetOddView.setOddStatus takes both. A change to either re-reads both, so the call
            // never mixes a fresh value with a default one.
            if ((dirtyFlags & 0xc0400000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.odd
                        viewModelOdd = viewModel.getOdd();
                        // read viewModel.oddsShowAllScale
                        viewModelOddsShowAllScale = viewModel.getOddsShowAllScale();
                    }
                    updateRegistration(4, viewModelOdd);
                    updateRegistration(34, viewModelOddsShowAllScale);


                    if (viewModelOdd != null) {
                        // read viewModel.odd.get()
                        viewModelOddGet = viewModelOdd.get();
                    }
                    if (viewModelOddsShowAllScale != null) {
                        // read viewModel.oddsShowAllScale.get()
                        viewModelOddsShowAllScaleGet = viewModelOddsShowAllScale.get();
                    }
            }
            if ((dirtyFlags & 0xc0000000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playName
                        viewModelPlayName = viewModel.getPlayName();
                    }
                    updateRegistration(5, viewModelPlayName);


                    if (viewModelPlayName != null) {
                        // read viewModel.playName.get()
                        viewModelPlayNameGet = viewModelPlayName.get();
                    }
            }
            if ((dirtyFlags & 0xc0000000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The mask includes bit 37, so a change in transfer processing also re-reads
            // isEnablePlaceBet. placeContainerEnabled can then be derived from both values in the
            // same pass.
            if ((dirtyFlags & 0xc2000000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnablePlaceBet
                        viewModelIsEnablePlaceBet = viewModel.isEnablePlaceBet();
                    }
                    updateRegistration(7, viewModelIsEnablePlaceBet);


                    if (viewModelIsEnablePlaceBet != null) {
                        // read viewModel.isEnablePlaceBet.get()
                        viewModelIsEnablePlaceBetGet = viewModelIsEnablePlaceBet.get();
                    }
                // Records in the local copy which side of the enabled condition holds: bit 59 for
                // true, bit 58 for false. Only bit 59 leads to reading isTransferProcessing for
                // the negated value below.
                if((dirtyFlags & 0xc2000000080L) != 0) {
                    if(viewModelIsEnablePlaceBetGet) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0000000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isInterceptTouchEvent
                        viewModelIsInterceptTouchEvent = viewModel.isInterceptTouchEvent();
                    }
                    updateRegistration(8, viewModelIsInterceptTouchEvent);


                    if (viewModelIsInterceptTouchEvent != null) {
                        // read viewModel.isInterceptTouchEvent.get()
                        viewModelIsInterceptTouchEventGet = viewModelIsInterceptTouchEvent.get();
                    }
            }
            // These listeners come from plain getters and are not observed. Changing them on the
            // view model reaches the views only after setViewModel or invalidateAll sets bit 42 or
            // 43.
            if ((dirtyFlags & 0xc0000000000L) != 0) {




                    if (viewModel != null) {
                        // read viewModel::placeBet
                        viewModelPlaceBet = viewModel.getPlaceBet();
                        // read viewModel::addMultiRepository
                        viewModelAddMultiRepository = viewModel.getAddMultiRepository();
                        // read viewModel::deleteEvent
                        viewModelDeleteEvent = viewModel.getDeleteEvent();
                        // read viewModel::inputClearClick
                        viewModelInputClearClick = viewModel.getInputClearClick();
                        // read viewModel.onKeyListener
                        viewModelOnKeyListener = viewModel.getOnKeyListener();
                        // read viewModel.inputFocusChangeListener
                        viewModelInputFocusChangeListener = viewModel.getInputFocusChangeListener();
                    }
            }
            if ((dirtyFlags & 0xc0000000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.betLoadingVisible
                        viewModelBetLoadingVisible = viewModel.getBetLoadingVisible();
                    }
                    updateRegistration(9, viewModelBetLoadingVisible);


                    if (viewModelBetLoadingVisible != null) {
                        // read viewModel.betLoadingVisible.get()
                        viewModelBetLoadingVisibleGetValue = viewModelBetLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0000000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canGetFormatText
                        viewModelCanGetFormatText = viewModel.getCanGetFormatText();
                    }
                    updateRegistration(10, viewModelCanGetFormatText);


                    if (viewModelCanGetFormatText != null) {
                        // read viewModel.canGetFormatText.get()
                        viewModelCanGetFormatTextGet = viewModelCanGetFormatText.get();
                    }
            }
            if ((dirtyFlags & 0xc0000000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addMultiRepositoryEnable
                        viewModelAddMultiRepositoryEnable = viewModel.getAddMultiRepositoryEnable();
                    }
                    updateRegistration(11, viewModelAddMultiRepositoryEnable);


                    if (viewModelAddMultiRepositoryEnable != null) {
                        // read viewModel.addMultiRepositoryEnable.get()
                        viewModelAddMultiRepositoryEnableGet = viewModelAddMultiRepositoryEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc0000001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentAlpha
                        viewModelContentAlpha = viewModel.getContentAlpha();
                    }
                    updateRegistration(12, viewModelContentAlpha);


                    if (viewModelContentAlpha != null) {
                        // read viewModel.contentAlpha.get()
                        viewModelContentAlphaGet = viewModelContentAlpha.get();
                    }
            }
            // dishCloseVisible is a boolean, so it is converted to VISIBLE or GONE below. The raw
            // boolean is also kept for BetOddView.setDishStatus.
            if ((dirtyFlags & 0xc0000002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dishCloseVisible
                        viewModelDishCloseVisible = viewModel.getDishCloseVisible();
                    }
                    updateRegistration(13, viewModelDishCloseVisible);


                    if (viewModelDishCloseVisible != null) {
                        // read viewModel.dishCloseVisible.get()
                        viewModelDishCloseVisibleGet = viewModelDishCloseVisible.get();
                    }
                // Bits 51 and 50 record the true and false sides of dishCloseVisible in the local
                // copy.
                if((dirtyFlags & 0xc0000002000L) != 0) {
                    if(viewModelDishCloseVisibleGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                // read viewModel.dishCloseVisible.get() ? View.VISIBLE : View.GONE
                viewModelDishCloseVisibleViewVISIBLEViewGONE = ((viewModelDishCloseVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.betFailHintVisible
                        viewModelBetFailHintVisible = viewModel.getBetFailHintVisible();
                    }
                    updateRegistration(14, viewModelBetFailHintVisible);


                    if (viewModelBetFailHintVisible != null) {
                        // read viewModel.betFailHintVisible.get()
                        viewModelBetFailHintVisibleGetValue = viewModelBetFailHintVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0000008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reserveOdd
                        viewModelReserveOdd = viewModel.getReserveOdd();
                    }
                    updateRegistration(15, viewModelReserveOdd);


                    if (viewModelReserveOdd != null) {
                        // read viewModel.reserveOdd.get()
                        viewModelReserveOddGet = viewModelReserveOdd.get();
                    }
            }
            if ((dirtyFlags & 0xc0000010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.placeTextColor
                        viewModelPlaceTextColor = viewModel.getPlaceTextColor();
                    }
                    updateRegistration(16, viewModelPlaceTextColor);


                    if (viewModelPlaceTextColor != null) {
                        // read viewModel.placeTextColor.get()
                        viewModelPlaceTextColorGetValue = viewModelPlaceTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc0000020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.betFailHintBottomVisible
                        viewModelBetFailHintBottomVisible = viewModel.getBetFailHintBottomVisible();
                    }
                    updateRegistration(17, viewModelBetFailHintBottomVisible);


                    if (viewModelBetFailHintBottomVisible != null) {
                        // read viewModel.betFailHintBottomVisible.get()
                        viewModelBetFailHintBottomVisibleGetValue = viewModelBetFailHintBottomVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0000040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.betDescription
                        viewModelBetDescription = viewModel.getBetDescription();
                    }
                    updateRegistration(18, viewModelBetDescription);


                    if (viewModelBetDescription != null) {
                        // read viewModel.betDescription.get()
                        viewModelBetDescriptionGet = viewModelBetDescription.get();
                    }
            }
            // The icon list is read by position. Only entries 0 and 1 matter, for vrNum1 and
            // vrNum2, and any later entries are ignored.
            if ((dirtyFlags & 0xc0000080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vrNumResIds
                        viewModelVrNumResIds = viewModel.getVrNumResIds();
                    }
                    updateRegistration(19, viewModelVrNumResIds);


                    // getFromList yields null for an index beyond the list, and safeUnbox turns
                    // null into 0. A list holding a single resource id therefore leaves
                    // vrNum2ResId at 0, and an empty or null list leaves both at 0.
                    if (viewModelVrNumResIds != null) {
                        // read viewModel.vrNumResIds.get(0)
                        viewModelVrNumResIdsGet0 = getFromList(viewModelVrNumResIds, 0);
                        // read viewModel.vrNumResIds.get(1)
                        viewModelVrNumResIdsGet1 = getFromList(viewModelVrNumResIds, 1);
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vrNumResIds.get(0))
                    vrNum1ResId = safeUnbox(viewModelVrNumResIdsGet0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vrNumResIds.get(1))
                    vrNum2ResId = safeUnbox(viewModelVrNumResIdsGet1);
                // A resource id of 0 counts as no icon. The two booleans drive each icon's
                // visibility and the combined any/both values below.
                hasVrNum1 = vrNum1ResId != 0;
                hasVrNum2 = vrNum2ResId != 0;
                // Bits 63, 53 and 47 mark a first icon present; bits 62, 52 and 46 mark it absent.
                // These are set in the local copy only.
                if((dirtyFlags & 0xc0000080000L) != 0) {
                    if(hasVrNum1) {
                            dirtyFlags |= 0x8020800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4010400000000000L;
                    }
                }


                // read vrNum1ResId != 0 ? View.VISIBLE : View.GONE
                vrNum1Visibility = ((hasVrNum1) ? (View.VISIBLE) : (View.GONE));
                // read vrNum2ResId != 0 ? View.VISIBLE : View.GONE
                vrNum2Visibility = ((hasVrNum2) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.league
                        viewModelLeague = viewModel.getLeague();
                    }
                    updateRegistration(20, viewModelLeague);


                    if (viewModelLeague != null) {
                        // read viewModel.league.get()
                        viewModelLeagueGet = viewModelLeague.get();
                    }
            }
            if ((dirtyFlags & 0xc0000200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vsInfo
                        viewModelVsInfo = viewModel.getVsInfo();
                    }
                    updateRegistration(21, viewModelVsInfo);


                    if (viewModelVsInfo != null) {
                        // read viewModel.vsInfo.get()
                        viewModelVsInfoGet = viewModelVsInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc0000400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectName
                        viewModelSelectName = viewModel.getSelectName();
                    }
                    updateRegistration(22, viewModelSelectName);


                    if (viewModelSelectName != null) {
                        // read viewModel.selectName.get()
                        viewModelSelectNameGet = viewModelSelectName.get();
                    }
            }
            // hasReserveModel is converted to VISIBLE or GONE for reserveView. Bits 61 and 60
            // record its two sides in the local copy.
            if ((dirtyFlags & 0xc0000800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasReserveModel
                        viewModelHasReserveModel = viewModel.getHasReserveModel();
                    }
                    updateRegistration(23, viewModelHasReserveModel);


                    if (viewModelHasReserveModel != null) {
                        // read viewModel.hasReserveModel.get()
                        viewModelHasReserveModelGet = viewModelHasReserveModel.get();
                    }
                if((dirtyFlags & 0xc0000800000L) != 0) {
                    if(viewModelHasReserveModelGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }


                // read viewModel.hasReserveModel.get() ? View.VISIBLE : View.GONE
                viewModelHasReserveModelViewVISIBLEViewGONE = ((viewModelHasReserveModelGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0001000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventInfoTextColor
                        viewModelEventInfoTextColor = viewModel.getEventInfoTextColor();
                    }
                    updateRegistration(24, viewModelEventInfoTextColor);


                    if (viewModelEventInfoTextColor != null) {
                        // read viewModel.eventInfoTextColor.get()
                        viewModelEventInfoTextColorGetValue = viewModelEventInfoTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc0002000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canGetVisible
                        viewModelCanGetVisible = viewModel.getCanGetVisible();
                    }
                    updateRegistration(25, viewModelCanGetVisible);


                    if (viewModelCanGetVisible != null) {
                        // read viewModel.canGetVisible.get()
                        viewModelCanGetVisibleGetValue = viewModelCanGetVisible.get();
                    }
            }
            // channelID and currencyId are read together because ZZBalanceView.setChannelId takes
            // both plus the inverse listener. A change to either (bit 26 or 35) repeats the whole
            // call.
            if ((dirtyFlags & 0xc0804000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channelID
                        viewModelChannelID = viewModel.getChannelID();
                        // read viewModel.currencyId
                        viewModelCurrencyId = viewModel.getCurrencyId();
                    }
                    updateRegistration(26, viewModelChannelID);
                    updateRegistration(35, viewModelCurrencyId);


                    if (viewModelChannelID != null) {
                        // read viewModel.channelID.get()
                        viewModelChannelIDGetValue = viewModelChannelID.get();
                    }
                    if (viewModelCurrencyId != null) {
                        // read viewModel.currencyId.get()
                        viewModelCurrencyIdGet = viewModelCurrencyId.get();
                    }
            }
            if ((dirtyFlags & 0xc0008000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.parlayVisible
                        viewModelParlayVisible = viewModel.getParlayVisible();
                    }
                    updateRegistration(27, viewModelParlayVisible);


                    if (viewModelParlayVisible != null) {
                        // read viewModel.parlayVisible.get()
                        viewModelParlayVisibleGetValue = viewModelParlayVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0010000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dishChangeVisible
                        viewModelDishChangeVisible = viewModel.getDishChangeVisible();
                    }
                    updateRegistration(28, viewModelDishChangeVisible);


                    if (viewModelDishChangeVisible != null) {
                        // read viewModel.dishChangeVisible.get()
                        viewModelDishChangeVisibleGetValue = viewModelDishChangeVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc0020000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableReserveModel
                        viewModelEnableReserveModel = viewModel.getEnableReserveModel();
                    }
                    updateRegistration(29, viewModelEnableReserveModel);


                    if (viewModelEnableReserveModel != null) {
                        // read viewModel.enableReserveModel.get()
                        viewModelEnableReserveModelGet = viewModelEnableReserveModel.get();
                    }
            }
            if ((dirtyFlags & 0xc0040000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateRegistration(30, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            if ((dirtyFlags & 0xc0080000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventTextColor
                        viewModelEventTextColor = viewModel.getEventTextColor();
                    }
                    updateRegistration(31, viewModelEventTextColor);


                    if (viewModelEventTextColor != null) {
                        // read viewModel.eventTextColor.get()
                        viewModelEventTextColorGetValue = viewModelEventTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc0100000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addMultiRepositoryColor
                        viewModelAddMultiRepositoryColor = viewModel.getAddMultiRepositoryColor();
                    }
                    updateRegistration(32, viewModelAddMultiRepositoryColor);


                    if (viewModelAddMultiRepositoryColor != null) {
                        // read viewModel.addMultiRepositoryColor.get()
                        viewModelAddMultiRepositoryColorGetValue = viewModelAddMultiRepositoryColor.get();
                    }
            }
            // The wide mask 0xc8200000008 adds bits 3 and 39. A change to the limit input or the
            // reserve limit still reads the mode, because limitText depends on which of the two is
            // showing.
            if ((dirtyFlags & 0xc8200000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGoingReserveModel
                        viewModelIsGoingReserveModel = viewModel.isGoingReserveModel();
                    }
                    updateRegistration(33, viewModelIsGoingReserveModel);


                    if (viewModelIsGoingReserveModel != null) {
                        // read viewModel.isGoingReserveModel.get()
                        viewModelIsGoingReserveModelGet = viewModelIsGoingReserveModel.get();
                    }
                // Bit 55 (reserve on) selects the reserveLimitAmount read and bit 54 (reserve off)
                // selects the limitInput read. Only the source limitText will show is read and
                // registered in this pass.
                if((dirtyFlags & 0xc8200000008L) != 0) {
                    if(viewModelIsGoingReserveModelGet) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // Bits 57 and 56 record the mode for the visibility of mboundView15, under the
                // narrower mask without bits 3 and 39.
                if((dirtyFlags & 0xc0200000000L) != 0) {
                    if(viewModelIsGoingReserveModelGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                // The visibility is recomputed only when the mode itself, the view model or the
                // whole screen is dirty, not when just a limit text changes.
                if((dirtyFlags & 0xc0200000000L) != 0) {

                    // read viewModel.isGoingReserveModel.get() ? View.VISIBLE : View.GONE
                    viewModelIsGoingReserveModelViewVISIBLEViewGONE = ((viewModelIsGoingReserveModelGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0xc1000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.coinIcon
                        viewModelCoinIcon = viewModel.getCoinIcon();
                    }
                    updateRegistration(36, viewModelCoinIcon);


                    if (viewModelCoinIcon != null) {
                        // read viewModel.coinIcon.get()
                        viewModelCoinIconGet = viewModelCoinIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc2000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTransferProcessing
                        viewModelIsTransferProcessing = viewModel.isTransferProcessing();
                    }
                    updateRegistration(37, viewModelIsTransferProcessing);


                    if (viewModelIsTransferProcessing != null) {
                        // read viewModel.isTransferProcessing.get()
                        viewModelIsTransferProcessingGet = viewModelIsTransferProcessing.get();
                    }
            }
            if ((dirtyFlags & 0xc4000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isKeyBoardShowDecimal
                        viewModelIsKeyBoardShowDecimal = viewModel.isKeyBoardShowDecimal();
                    }
                    updateRegistration(38, viewModelIsKeyBoardShowDecimal);


                    if (viewModelIsKeyBoardShowDecimal != null) {
                        // read viewModel.isKeyBoardShowDecimal.get()
                        viewModelIsKeyBoardShowDecimalGet = viewModelIsKeyBoardShowDecimal.get();
                    }
            }
            // The mask 0xd0000000000 is bits 43, 42 and 40, so keyboardVisible is read on its own
            // change or on a full refresh.
            if ((dirtyFlags & 0xd0000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyboardVisible
                        viewModelKeyboardVisible = viewModel.getKeyboardVisible();
                    }
                    updateRegistration(40, viewModelKeyboardVisible);


                    if (viewModelKeyboardVisible != null) {
                        // read viewModel.keyboardVisible.get()
                        viewModelKeyboardVisibleGetValue = viewModelKeyboardVisible.get();
                    }
            }
            // The mask 0xe0000000000 is bits 43, 42 and 41, keeping clearInputFocus separate from
            // the other inputView bindings.
            if ((dirtyFlags & 0xe0000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearInputFocus
                        viewModelClearInputFocus = viewModel.getClearInputFocus();
                    }
                    updateRegistration(41, viewModelClearInputFocus);


                    if (viewModelClearInputFocus != null) {
                        // read viewModel.clearInputFocus.get()
                        viewModelClearInputFocusGet = viewModelClearInputFocus.get();
                    }
            }
        }
        // limit text is only read while not in reserve mode
        if ((dirtyFlags & 0x40000000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.limitInput
                    viewModelLimitInput = viewModel.getLimitInput();
                }
                // Slot 3 is registered only on the non-reserve side, so limitInput is watched only
                // after a pass that found the reserve mode off.
                updateRegistration(3, viewModelLimitInput);


                if (viewModelLimitInput != null) {
                    // read viewModel.limitInput.get()
                    viewModelLimitInputGet = viewModelLimitInput.get();
                }
        }
        // Runs whenever the icon list was re-read, combining the two per-icon booleans. Both
        // branch checks below repeat the same mask, so they always run inside this block.
        if ((dirtyFlags & 0xc0000080000L) != 0) {

                // read vrNum1ResId != 0 || vrNum2ResId != 0
                hasAnyVrNum = hasVrNum1 || hasVrNum2;
                // read vrNum1ResId != 0 && vrNum2ResId != 0
                hasBothVrNum = hasVrNum1 && hasVrNum2;
            // Bits 45 and 44 record whether any icon is present, and bits 49 and 48 below record
            // whether both are.
            if((dirtyFlags & 0xc0000080000L) != 0) {
                if(hasAnyVrNum) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0xc0000080000L) != 0) {
                if(hasBothVrNum) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }


                // With at least one icon the team name gets a 3dp left margin, converted to pixels
                // by PixelUtil.dip2px; with none it sits flush at 0. Example: list [id, 0] gives
                // hasAnyVrNum true, so the margin is dip2px(3.0F).
                tvSelectTeamMarginLeft = ((hasAnyVrNum) ? (PixelUtil.dip2px(3.0F)) : (0));
                // When both icons are present the team name turns INVISIBLE, which keeps its
                // layout space, rather than GONE. Example: list [id1, id2] hides the name; [id1,
                // 0] keeps it VISIBLE.
                tvSelectTeamVisibility = ((hasBothVrNum) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // transfer state is only read while placing a bet is enabled
        if ((dirtyFlags & 0x800000000000000L) != 0) {

                // Reached only when placing a bet is enabled. It may read isTransferProcessing a
                // second time in the same pass; both reads return the observable's current value.
                if (viewModel != null) {
                    // read viewModel.isTransferProcessing
                    viewModelIsTransferProcessing = viewModel.isTransferProcessing();
                }
                updateRegistration(37, viewModelIsTransferProcessing);


                if (viewModelIsTransferProcessing != null) {
                    // read viewModel.isTransferProcessing.get()
                    viewModelIsTransferProcessingGet = viewModelIsTransferProcessing.get();
                }


                // read !viewModel.isTransferProcessing.get()
                notTransferProcessing = !viewModelIsTransferProcessingGet;
        }
        // reserve limit is only read while in reserve mode
        if ((dirtyFlags & 0x80000000000000L) != 0) {

                // Reached only on the reserve-on side of bit 55. Slot 39 is registered here, so
                // the reserve limit is watched only while that mode is showing.
                if (viewModel != null) {
                    // read viewModel.reserveLimitAmount
                    viewModelReserveLimitAmount = viewModel.getReserveLimitAmount();
                }
                updateRegistration(39, viewModelReserveLimitAmount);


                if (viewModelReserveLimitAmount != null) {
                    // read viewModel.reserveLimitAmount.get()
                    viewModelReserveLimitAmountGet = viewModelReserveLimitAmount.get();
                }
        }

        // Example: mode on with reserve limit "R" and limit input "L" gives "R" for mboundView16;
        // mode off gives "L". Either value may be null, in which case the text view is cleared.
        if ((dirtyFlags & 0xc8200000008L) != 0) {

                // read viewModel.isGoingReserveModel.get() ? viewModel.reserveLimitAmount.get() : viewModel.limitInput.get()
                limitText = ((viewModelIsGoingReserveModelGet) ? (viewModelReserveLimitAmountGet) : (viewModelLimitInputGet));
        }
        // Short-circuits to false when placing a bet is disabled, without needing the transfer
        // state. Example: enabled and not processing gives true; enabled and processing gives
        // false.
        if ((dirtyFlags & 0xc2000000080L) != 0) {

                // read viewModel.isEnablePlaceBet.get() ? !viewModel.isTransferProcessing.get() : false
                placeContainerEnabled = ((viewModelIsEnablePlaceBetGet) ? (notTransferProcessing) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xc2000000000L) != 0) {
            // api target 1

            ZZBalanceView.setTransferProcessing(this.balanceView, viewModelIsTransferProcessingGet);
        }
        // Passing the inverse listener together with the channel and currency lets the balance
        // view report transfer-state changes back into viewModel.isTransferProcessing().
        if ((dirtyFlags & 0xc0804000000L) != 0) {
            // api target 1

            ZZBalanceView.setChannelId(this.balanceView, viewModelChannelIDGetValue, viewModelCurrencyIdGet, balanceViewisTransferProcessingAttrChanged);
        }
        if ((dirtyFlags & 0xc0000000800L) != 0) {
            // api target 1

            this.btnAdd.setEnabled(viewModelAddMultiRepositoryEnableGet);
        }
        if ((dirtyFlags & 0xc0000000004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAdd, viewModelAddMultiRepositoryTextGet);
        }
        if ((dirtyFlags & 0xc0100000000L) != 0) {
            // api target 1

            TextViewAdapter.setTextColor(this.btnAdd, viewModelAddMultiRepositoryColorGetValue);
        }
        if ((dirtyFlags & 0xc0008000000L) != 0) {
            // api target 1

            this.btnAdd.setVisibility(viewModelParlayVisibleGetValue);
        }
        // These attachments follow bits 42 and 43 alone, because the listeners come from plain
        // getters read in the same block.
        if ((dirtyFlags & 0xc0000000000L) != 0) {
            // api target 1

            ViewBindAdapter.setOnClick(this.btnAdd, viewModelAddMultiRepository, (java.lang.Boolean)null, (java.lang.Boolean)null);
            BetInputView.inputViewOnClearClickListener(this.inputView, viewModelInputClearClick);
            BetInputView.inputViewFocusChangeListener(this.inputView, viewModelInputFocusChangeListener);
            BetKeyboardView.setOnKeyListener(this.keyboardView, viewModelOnKeyListener);
            ViewBindAdapter.setOnClick(this.mboundView13, viewModelDeleteEvent, (java.lang.Boolean)null, (java.lang.Boolean)null);
            // placeContainer's click binding differs from the btnAdd and mboundView13 bindings
            // only in passing Boolean.TRUE as the third argument.
            ViewBindAdapter.setOnClick(this.placeContainer, viewModelPlaceBet, java.lang.Boolean.TRUE, (java.lang.Boolean)null);
        }
        // Alpha is applied only when getBuildSdkInt() reports API level 11 or higher. Below that,
        // contentContainer keeps its layout alpha.
        if ((dirtyFlags & 0xc0000001000L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.contentContainer.setAlpha(viewModelContentAlphaGet);
            }
        }
        // BetInputView.setClearFocus runs again each time bit 41, 42 or 43 is dirty, with the
        // latest boolean.
        if ((dirtyFlags & 0xe0000000000L) != 0) {
            // api target 1

            BetInputView.setClearFocus(this.inputView, viewModelClearInputFocusGet);
        }
        if ((dirtyFlags & 0xc0040000000L) != 0) {
            // api target 1

            BetInputView.setInputText(this.inputView, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0xc1000000000L) != 0) {
            // api target 1

            BetInputView.setCoinIcon(this.inputView, viewModelCoinIconGet);
        }
        if ((dirtyFlags & 0xc0000000200L) != 0) {
            // api target 1

            this.ivLoading.setVisibility(viewModelBetLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0xc4000000000L) != 0) {
            // api target 1

            BetKeyboardView.showDecimalPoint(this.keyboardView, viewModelIsKeyBoardShowDecimalGet);
        }
        if ((dirtyFlags & 0xd0000000000L) != 0) {
            // api target 1

            BetKeyboardView.setOnKeyboardListener(this.keyboardView, viewModelKeyboardVisibleGetValue);
        }
        if ((dirtyFlags & 0xc0000004000L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewModelBetFailHintVisibleGetValue);
        }
        // One mode value drives two views: mboundView15's visibility, and the mode pushed into the
        // reserve view. The reserve view also reports mode changes back through its inverse
        // listener.
        if ((dirtyFlags & 0xc0200000000L) != 0) {
            // api target 1

            this.mboundView15.setVisibility(viewModelIsGoingReserveModelViewVISIBLEViewGONE);
            ReserveView.setIsGoAppointmentModel(this.reserveView, viewModelIsGoingReserveModelGet);
        }
        // limitText was chosen earlier from the mode, so this single setText covers both the
        // reserve and the normal limit.
        if ((dirtyFlags & 0xc8200000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, limitText);
        }
        if ((dirtyFlags & 0xc0000020000L) != 0) {
            // api target 1

            this.mboundView20.setVisibility(viewModelBetFailHintBottomVisibleGetValue);
        }
        if ((dirtyFlags & 0xc0000040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelBetDescriptionGet);
        }
        if ((dirtyFlags & 0xc0000010000L) != 0) {
            // api target 1

            TextViewAdapter.setTextColor(this.mboundView23, viewModelPlaceTextColorGetValue);
        }
        if ((dirtyFlags & 0xc0000000001L) != 0) {
            // api target 1

            this.mboundView23.setVisibility(viewModelTvBetVisibleGetValue);
        }
        if ((dirtyFlags & 0xc0002000000L) != 0) {
            // api target 1

            this.mboundView24.setVisibility(viewModelCanGetVisibleGetValue);
        }
        // placeContainer is enabled only when the view model allows placing a bet and no transfer
        // is in progress, as computed in placeContainerEnabled.
        if ((dirtyFlags & 0xc2000000080L) != 0) {
            // api target 1

            this.placeContainer.setEnabled(placeContainerEnabled);
        }
        if ((dirtyFlags & 0xc0020000000L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.reserveView.setAlpha(viewModelEnableReserveModelGet);
            }
        }
        if ((dirtyFlags & 0xc0000800000L) != 0) {
            // api target 1

            this.reserveView.setVisibility(viewModelHasReserveModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000008000L) != 0) {
            // api target 1

            ReserveView.setAppointmentOdd(this.reserveView, viewModelReserveOddGet);
        }
        // Tests bit 43 alone, so the two reserve-view inverse listeners are attached during
        // construction and after invalidateAll, but not when only the view model is replaced.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // api target 1

            ReserveView.setOddChangeListener(this.reserveView, reserveViewsetOddChangeListenerAttrChanged);
            ReserveView.setIsGoAppointmentModelListener(this.reserveView, reserveViewisGoAppointmentModelAttrChanged);
        }
        if ((dirtyFlags & 0xc0000000010L) != 0) {
            // api target 1

            ReserveView.setCurrentOdd(this.reserveView, viewModelOddGet);
        }
        if ((dirtyFlags & 0xc0000000100L) != 0) {
            // api target 1

            XFrameLayout.setIsInterceptTouchEvent(this.root, viewModelIsInterceptTouchEventGet);
        }
        if ((dirtyFlags & 0xc0000000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanGetAmount, viewModelCanGetFormatTextGet);
        }
        if ((dirtyFlags & 0xc0010000000L) != 0) {
            // api target 1

            this.tvDishChange.setVisibility(viewModelDishChangeVisibleGetValue);
        }
        // tvDishClose's visibility and tvOddView's dish status change together from the same
        // dishCloseVisible value.
        if ((dirtyFlags & 0xc0000002000L) != 0) {
            // api target 1

            this.tvDishClose.setVisibility(viewModelDishCloseVisibleViewVISIBLEViewGONE);
            BetOddView.setDishStatus(this.tvOddView, viewModelDishCloseVisibleGet);
        }
        if ((dirtyFlags & 0xc0000100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeague, viewModelLeagueGet);
        }
        if ((dirtyFlags & 0xc0080000000L) != 0) {
            // api target 1

            TextViewAdapter.setTextColor(this.tvLeague, viewModelEventTextColorGetValue);
            TextViewAdapter.setTextColor(this.tvVSInfo, viewModelEventTextColorGetValue);
        }
        // The mask joins odd (bit 4) and oddsShowAllScale (bit 34), so tvOddView always gets both
        // current values in one call.
        if ((dirtyFlags & 0xc0400000010L) != 0) {
            // api target 1

            BetOddView.setOddStatus(this.tvOddView, viewModelOddGet, viewModelOddsShowAllScaleGet);
        }
        if ((dirtyFlags & 0xc0000000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayName, viewModelPlayNameGet);
        }
        // One eventInfoTextColor drives both tvPlayName and tvSelectTeam. Separately,
        // eventTextColor above colors tvLeague and tvVSInfo.
        if ((dirtyFlags & 0xc0001000000L) != 0) {
            // api target 1

            TextViewAdapter.setTextColor(this.tvPlayName, viewModelEventInfoTextColorGetValue);
            TextViewAdapter.setTextColor(this.tvSelectTeam, viewModelEventInfoTextColorGetValue);
        }
        // Applies every icon-derived value at once: the team name's margin and visibility, and
        // each icon's visibility and image. A zero resource id is still handed to
        // setImageResource, along with the GONE visibility.
        if ((dirtyFlags & 0xc0000080000L) != 0) {
            // api target 1

            ViewBindAdapter.setMarginLeft(this.tvSelectTeam, tvSelectTeamMarginLeft);
            this.tvSelectTeam.setVisibility(tvSelectTeamVisibility);
            this.vrNum1.setVisibility(vrNum1Visibility);
            this.vrNum1.setImageResource(vrNum1ResId);
            this.vrNum2.setVisibility(vrNum2Visibility);
            this.vrNum2.setImageResource(vrNum2ResId);
        }
        // Team text (bit 22) is set separately from the icon-derived margin and visibility (bit
        // 19), so a name change does not touch the icons.
        if ((dirtyFlags & 0xc0000400000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTeam, viewModelSelectNameGet);
        }
        if ((dirtyFlags & 0xc0000000040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0000200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVSInfo, viewModelVsInfoGet);
        }
        // Applies tvVSInfo's visibility from its own bit 1, independently of the VS text set just
        // above from bit 21.
        if ((dirtyFlags & 0xc0000000002L) != 0) {
            // api target 1

            this.tvVSInfo.setVisibility(viewModelVsInfoVisibleGetValue);
        }
    }

}
