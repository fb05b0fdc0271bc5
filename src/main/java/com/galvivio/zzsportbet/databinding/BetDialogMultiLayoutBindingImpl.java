/*
 * Binds a multi-bet dialog layout to a BetMultiViewModel. It finds the layout's views once,
 * subscribes to nineteen observable fields of the view model, and copies their values into texts,
 * visibilities, a text colour, an alpha, an enabled state and click or key listeners. Each
 * observable change, view-model swap or full invalidation sets a bit in mDirtyFlags, and the base
 * class then schedules executeBindings. That pass takes and clears the bits under the lock and
 * refreshes only the views whose masks match. One value flows the other way: the balance view
 * reports its transfer state through an inverse listener that writes it into the view model.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsportbet.BR;
import com.galvivio.zzsportbet.R;

/**
 * Built from an already inflated root view. A view model is attached later through setViewModel or
 * setVariable. Until then, every view shows the defaults that executeBindings uses for missing
 * values.
 */
public class BetDialogMultiLayoutBindingImpl extends BetDialogMultiLayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets nothing extra to bind for
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource IDs of views that carry an ID but no binding expression to their slot in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 17 to 22 are filled by looking up these IDs. The bar, top container, scroll view,
        // two lists and bottom container are only handed to the base class and are never updated
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 17);
        sViewsWithIds.put(R.id.topContainer, 18);
        sViewsWithIds.put(R.id.contentScrollView, 19);
        sViewsWithIds.put(R.id.eventList, 20);
        sViewsWithIds.put(R.id.betTypeList, 21);
        sViewsWithIds.put(R.id.bottomContainer, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView clearAllView;
    /**
     * Together with clearAllView, these TextViews (slots 10, 13, 14, 5 and 6) are held only in
     * this class rather than in the base binding.
     */
    @NonNull
    private final android.widget.TextView tvBetView;
    @NonNull
    private final android.widget.TextView canGetLabel;
    @NonNull
    private final android.widget.TextView noMultiHintView;
    @NonNull
    private final android.widget.TextView betFailHintView;
    // listeners
    private androidx.databinding.InverseBindingListener balanceContainerisTransferProcessingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked when the balance view reports a change of its transfer state. The listener
        // reaches the view through setChannelId in executeBindings.
        @Override
        public void onChange() {
            // Writes the balance view's transfer state back to viewModel.isTransferProcessing
            boolean isTransferProcessingViewModelIsTransferProcessingGet = com.galvivio.zzcommon.widget.wallet.ZZBalanceView.isTransferProcessing(balanceContainer);
            // viewModel
            com.galvivio.zzsportbet.BetBaseViewModel viewModel = mViewModel;
            // mViewModel is read once into a local, so the null check and the call use the same
            // instance. Assigning it to a BetBaseViewModel variable means the multi view model is
            // a subtype of it. With no view model attached, the reported state is dropped.
            if (viewModel != null) {
                // viewModel.isTransferProcessing
                androidx.databinding.ObservableBoolean viewModelIsTransferProcessing = viewModel.isTransferProcessing();
                // A null observable drops the reported value as well.
                if (viewModelIsTransferProcessing != null) {
                    // If the value actually changes, set notifies this binding under local field
                    // 14. That marks bit 0x4000, so the balance view and the place button are
                    // refreshed on the next pass.
                    viewModelIsTransferProcessing.set(isTransferProcessingViewModelIsTransferProcessingGet);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns 23 slots (0 to 22), filled in this layout's
     * binding order.
     */
    public BetDialogMultiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the array that mapBindings builds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to the base class is the number of observable fields this binding can
     * subscribe to. It matches local IDs 0 to 18 in onFieldChange.
     */
    private BetDialogMultiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root XFrameLayout. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 19
            , (com.galvivio.zzcommon.widget.wallet.ZZBalanceView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ProgressBar) bindings[16]
            , (com.galvivio.zzcommon.widget.BetKeyboardView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.galvivio.zzsportbet.widget.XFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view, so these views start
        // with no tag.
        this.balanceContainer.setTag(null);
        this.betCount.setTag(null);
        this.betTotalAmount.setTag(null);
        this.contentContainer.setTag(null);
        this.ivLoading.setTag(null);
        this.keyboardView.setTag(null);
        // Views the base class does not hold are taken from their own slots and cleared the same
        // way.
        this.clearAllView = (android.widget.TextView) bindings[10];
        this.clearAllView.setTag(null);
        this.tvBetView = (android.widget.TextView) bindings[13];
        this.tvBetView.setTag(null);
        this.canGetLabel = (android.widget.TextView) bindings[14];
        this.canGetLabel.setTag(null);
        this.noMultiHintView = (android.widget.TextView) bindings[5];
        this.noMultiHintView.setTag(null);
        this.betFailHintView = (android.widget.TextView) bindings[6];
        this.betFailHintView.setTag(null);
        this.placeContainer.setTag(null);
        this.root.setTag(null);
        this.tvAllBetSymbol.setTag(null);
        this.tvCanGetAmount.setTag(null);
        this.tvMultiNumber.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first pass to write every view, even with no view model. In that case texts
        // are null, the two counters show "0", visibilities get 0 (View.VISIBLE), alpha is 0 and
        // the place button is disabled.
        invalidateAll();
    }

    /**
     * Assigns bit 20 (0x100000) instead of OR-ing it in. Every view update in executeBindings
     * checks a mask that includes this bit, so all views are recomputed. requestRebind then
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones, but the constructor calls this method, so after
                // construction only bit 20 is set.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, which clears them all at
     * the start of its pass.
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
     * Accepts only the viewModel variable. Any other ID returns false and leaves the binding
     * unchanged. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsportbet.combo.BetMultiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 19 (0x80000) is part of every view mask, so a new view model, or null, re-reads all
     * nineteen observables and re-registers them.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzsportbet.combo.BetMultiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells property-change listeners on this binding that the viewModel variable was
        // replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId (the first argument of
     * updateRegistration) to the handler that sets its dirty bit. A true result makes the base
     * class request a rebind. Unknown IDs return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvBetVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceBetEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoMultiHintVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCanGetVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBetMultiCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelChannelID((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsInterceptTouchEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBetLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCanGetFormatText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelMultiNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelContentAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<com.galvivio.zzcommon.source.funds.model.BalanceEntity>) object, fieldId);
            case 13 :
                return onChangeViewModelBetFailHintVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIsTransferProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsKeyBoardShowDecimal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelKeyboardVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelAllBetAmount((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeViewModelPlaceTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all, which the observable wrappers send from
     * set. Any other fieldId returns false, and no rebind follows.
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
     * Bit 0x2 also decides, in executeBindings, whether derived bit 21 or bit 22 is set, because
     * the place button's enabled state depends on it.
     */
    private boolean onChangeViewModelPlaceBetEnable(androidx.databinding.ObservableBoolean ViewModelPlaceBetEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoMultiHintVisible(androidx.databinding.ObservableInt ViewModelNoMultiHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGetVisible(androidx.databinding.ObservableInt ViewModelCanGetVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetMultiCount(androidx.databinding.ObservableInt ViewModelBetMultiCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs setChannelId, which also hands the inverse listener to the balance view
     * again.
     */
    private boolean onChangeViewModelChannelID(androidx.databinding.ObservableInt ViewModelChannelID, int fieldId) {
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
    private boolean onChangeViewModelIsInterceptTouchEvent(androidx.databinding.ObservableBoolean ViewModelIsInterceptTouchEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetLoadingVisible(androidx.databinding.ObservableInt ViewModelBetLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGetFormatText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCanGetFormatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiNumber(androidx.databinding.ObservableInt ViewModelMultiNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentAlpha(androidx.databinding.ObservableFloat ViewModelContentAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 covers both a new balance object and its coin code, which is shown in
     * tvAllBetSymbol.
     */
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<com.galvivio.zzcommon.source.funds.model.BalanceEntity> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetFailHintVisible(androidx.databinding.ObservableInt ViewModelBetFailHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is part of the masks for both the balance view and the place button, since the
     * button's enabled state uses the negation of this value.
     */
    private boolean onChangeViewModelIsTransferProcessing(androidx.databinding.ObservableBoolean ViewModelIsTransferProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 only toggles the decimal point key on the keyboard view.
     */
    private boolean onChangeViewModelIsKeyBoardShowDecimal(androidx.databinding.ObservableBoolean ViewModelIsKeyBoardShowDecimal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardVisible(androidx.databinding.ObservableInt ViewModelKeyboardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllBetAmount(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelAllBetAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 only updates the text colour of tvBetView.
     */
    private boolean onChangeViewModelPlaceTextColor(androidx.databinding.ObservableInt ViewModelPlaceTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass driven by the dirty bits. For each matching mask it reads the
     * observable from the view model and re-registers it so later changes reach onFieldChange. It
     * then applies the values to the views, each guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A setViewModel call during the pass sets bit 19, which the
        // next pass handles.
        com.galvivio.zzsportbet.combo.BetMultiViewModel viewModel = mViewModel;
        // Every local starts at its default (null, 0 or false). Views receive that default when
        // the view model or the observable is null.
        androidx.databinding.ObservableInt innerTvBetVisible = null;
        int viewModelTvBetVisibleGet = 0;
        androidx.databinding.ObservableBoolean innerPlaceBetEnable = null;
        boolean viewModelPlaceBetEnableGet = false;
        androidx.databinding.ObservableInt innerNoMultiHintVisible = null;
        int viewModelNoMultiHintVisibleGet = 0;
        androidx.databinding.ObservableInt innerCanGetVisible = null;
        int viewModelCanGetVisibleGet = 0;
        androidx.databinding.ObservableInt innerBetMultiCount = null;
        int viewModelBetMultiCountGet = 0;
        java.lang.String viewModelBetMultiCountGetJavaLangStringViewModelBetMultiCountGet = null;
        androidx.databinding.ObservableInt innerChannelID = null;
        int viewModelChannelIDGet = 0;
        androidx.databinding.ObservableField<java.lang.String> innerTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean innerIsInterceptTouchEvent = null;
        boolean viewModelIsInterceptTouchEventGet = false;
        android.view.View.OnClickListener viewModelPlaceBet = null;
        android.view.View.OnClickListener viewModelClearAll = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelOnKeyListener = null;
        androidx.databinding.ObservableInt innerBetLoadingVisible = null;
        int viewModelBetLoadingVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> innerCanGetFormatText = null;
        java.lang.CharSequence viewModelCanGetFormatTextGet = null;
        androidx.databinding.ObservableInt innerMultiNumber = null;
        int viewModelMultiNumberGet = 0;
        java.lang.String multiNumberGetJavaLangString = null;
        androidx.databinding.ObservableFloat innerContentAlpha = null;
        float viewModelContentAlphaGet = 0;
        androidx.databinding.ObservableField<com.galvivio.zzcommon.source.funds.model.BalanceEntity> viewModelBalance = null;
        com.galvivio.zzcommon.source.funds.model.BalanceEntity viewModelBalanceGet = null;
        java.lang.String viewModelBalanceGetCoinCode = null;
        androidx.databinding.ObservableInt innerBetFailHintVisible = null;
        int viewModelBetFailHintVisibleGet = 0;
        androidx.databinding.ObservableBoolean innerIsTransferProcessing = null;
        boolean viewModelIsTransferProcessingGet = false;
        boolean notViewModelIsTransferProcessingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsKeyBoardShowDecimal = null;
        boolean viewModelIsKeyBoardShowDecimalGet = false;
        androidx.databinding.ObservableInt innerKeyboardVisible = null;
        int viewModelKeyboardVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> innerAllBetAmount = null;
        java.lang.CharSequence viewModelAllBetAmountGet = null;
        androidx.databinding.ObservableInt innerPlaceTextColor = null;
        int viewModelPlaceTextColorGet = 0;
        boolean placeContainerEnabled = false;

        // 0x1fffff covers bits 0 to 20: every observable plus the view-model and invalidate-all
        // bits. The derived bits 21 and 22 are only set inside this block.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvBetVisible
                        innerTvBetVisible = viewModel.getTvBetVisible();
                    }
                    // Moves the subscription for local ID 0 to this observable and drops the one
                    // from any earlier view model. Passing null only unsubscribes.
                    updateRegistration(0, innerTvBetVisible);


                    if (innerTvBetVisible != null) {
                        // read viewModel.tvBetVisible.get()
                        viewModelTvBetVisibleGet = innerTvBetVisible.get();
                    }
            }
            // The mask includes the isTransferProcessing bit 0x4000 as well as 0x2, so the place
            // button is recomputed when either input changes.
            if ((dirtyFlags & 0x184002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeBetEnable
                        innerPlaceBetEnable = viewModel.getPlaceBetEnable();
                    }
                    updateRegistration(1, innerPlaceBetEnable);


                    if (innerPlaceBetEnable != null) {
                        // read viewModel.placeBetEnable.get()
                        viewModelPlaceBetEnableGet = innerPlaceBetEnable.get();
                    }
                // Records the result as a derived bit for the steps below. Bit 22 (0x400000) means
                // betting is allowed and bit 21 (0x200000) means it is not. Example:
                // placeBetEnable true gives dirtyFlags |= 0x400000, which enables the
                // transfer-state read further down.
                if((dirtyFlags & 0x184002L) != 0) {
                    if(viewModelPlaceBetEnableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMultiHintVisible
                        innerNoMultiHintVisible = viewModel.getNoMultiHintVisible();
                    }
                    updateRegistration(2, innerNoMultiHintVisible);


                    if (innerNoMultiHintVisible != null) {
                        // read viewModel.noMultiHintVisible.get()
                        viewModelNoMultiHintVisibleGet = innerNoMultiHintVisible.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGetVisible
                        innerCanGetVisible = viewModel.getCanGetVisible();
                    }
                    updateRegistration(3, innerCanGetVisible);


                    if (innerCanGetVisible != null) {
                        // read viewModel.canGetVisible.get()
                        viewModelCanGetVisibleGet = innerCanGetVisible.get();
                    }
            }
            // String.valueOf turns the count into text. With a null observable the count stays 0,
            // and betCount shows "0".
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.betMultiCount
                        innerBetMultiCount = viewModel.getBetMultiCount();
                    }
                    updateRegistration(4, innerBetMultiCount);


                    if (innerBetMultiCount != null) {
                        // read viewModel.betMultiCount.get()
                        viewModelBetMultiCountGet = innerBetMultiCount.get();
                    }


                    // read String.valueOf(viewModel.betMultiCount.get())
                    viewModelBetMultiCountGetJavaLangStringViewModelBetMultiCountGet = java.lang.String.valueOf(viewModelBetMultiCountGet);
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelID
                        innerChannelID = viewModel.getChannelID();
                    }
                    updateRegistration(5, innerChannelID);


                    if (innerChannelID != null) {
                        // read viewModel.channelID.get()
                        viewModelChannelIDGet = innerChannelID.get();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        innerTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, innerTitle);


                    if (innerTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = innerTitle.get();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInterceptTouchEvent
                        innerIsInterceptTouchEvent = viewModel.isInterceptTouchEvent();
                    }
                    updateRegistration(7, innerIsInterceptTouchEvent);


                    if (innerIsInterceptTouchEvent != null) {
                        // read viewModel.isInterceptTouchEvent.get()
                        viewModelIsInterceptTouchEventGet = innerIsInterceptTouchEvent.get();
                    }
            }
            // placeBet, clearAll and onKeyListener are plain properties rather than observables.
            // They are read only when the view model is replaced or everything is invalidated, so
            // replacing them inside an existing view model does not reach the views.
            if (((dirtyFlags & 0x180000L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.placeBet
                    viewModelPlaceBet = viewModel.getPlaceBet();
                    // read viewModel.clearAll
                    viewModelClearAll = viewModel.getClearAll();
                    // read viewModel.onKeyListener
                    viewModelOnKeyListener = viewModel.getOnKeyListener();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.betLoadingVisible
                        innerBetLoadingVisible = viewModel.getBetLoadingVisible();
                    }
                    updateRegistration(8, innerBetLoadingVisible);


                    if (innerBetLoadingVisible != null) {
                        // read viewModel.betLoadingVisible.get()
                        viewModelBetLoadingVisibleGet = innerBetLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGetFormatText
                        innerCanGetFormatText = viewModel.getCanGetFormatText();
                    }
                    updateRegistration(9, innerCanGetFormatText);


                    if (innerCanGetFormatText != null) {
                        // read viewModel.canGetFormatText.get()
                        viewModelCanGetFormatTextGet = innerCanGetFormatText.get();
                    }
            }
            // Same conversion as the bet count: a null observable leaves multiNumber at 0, shown
            // as "0" in tvMultiNumber.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiNumber
                        innerMultiNumber = viewModel.getMultiNumber();
                    }
                    updateRegistration(10, innerMultiNumber);


                    if (innerMultiNumber != null) {
                        // read viewModel.multiNumber.get()
                        viewModelMultiNumberGet = innerMultiNumber.get();
                    }


                    // read String.valueOf(viewModel.multiNumber.get())
                    multiNumberGetJavaLangString = java.lang.String.valueOf(viewModelMultiNumberGet);
            }
            // A null observable leaves alpha at 0, which makes contentContainer fully transparent.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentAlpha
                        innerContentAlpha = viewModel.getContentAlpha();
                    }
                    updateRegistration(11, innerContentAlpha);


                    if (innerContentAlpha != null) {
                        // read viewModel.contentAlpha.get()
                        viewModelContentAlphaGet = innerContentAlpha.get();
                    }
            }
            // A null balance observable or a null balance value leaves the coin code null, which
            // clears tvAllBetSymbol.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateRegistration(12, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }


                    if (viewModelBalanceGet != null) {
                        // read viewModel.balance.get().getCoinCode()
                        viewModelBalanceGetCoinCode = viewModelBalanceGet.getCoinCode();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.betFailHintVisible
                        innerBetFailHintVisible = viewModel.getBetFailHintVisible();
                    }
                    updateRegistration(13, innerBetFailHintVisible);


                    if (innerBetFailHintVisible != null) {
                        // read viewModel.betFailHintVisible.get()
                        viewModelBetFailHintVisibleGet = innerBetFailHintVisible.get();
                    }
            }
            // Read here for the balance view whenever the transfer state, the view model or
            // everything is dirty.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransferProcessing
                        innerIsTransferProcessing = viewModel.isTransferProcessing();
                    }
                    updateRegistration(14, innerIsTransferProcessing);


                    if (innerIsTransferProcessing != null) {
                        // read viewModel.isTransferProcessing.get()
                        viewModelIsTransferProcessingGet = innerIsTransferProcessing.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeyBoardShowDecimal
                        viewModelIsKeyBoardShowDecimal = viewModel.isKeyBoardShowDecimal();
                    }
                    updateRegistration(15, viewModelIsKeyBoardShowDecimal);


                    if (viewModelIsKeyBoardShowDecimal != null) {
                        // read viewModel.isKeyBoardShowDecimal.get()
                        viewModelIsKeyBoardShowDecimalGet = viewModelIsKeyBoardShowDecimal.get();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyboardVisible
                        innerKeyboardVisible = viewModel.getKeyboardVisible();
                    }
                    updateRegistration(16, innerKeyboardVisible);


                    if (innerKeyboardVisible != null) {
                        // read viewModel.keyboardVisible.get()
                        viewModelKeyboardVisibleGet = innerKeyboardVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allBetAmount
                        innerAllBetAmount = viewModel.getAllBetAmount();
                    }
                    updateRegistration(17, innerAllBetAmount);


                    if (innerAllBetAmount != null) {
                        // read viewModel.allBetAmount.get()
                        viewModelAllBetAmountGet = innerAllBetAmount.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeTextColor
                        innerPlaceTextColor = viewModel.getPlaceTextColor();
                    }
                    updateRegistration(18, innerPlaceTextColor);


                    if (innerPlaceTextColor != null) {
                        // read viewModel.placeTextColor.get()
                        viewModelPlaceTextColorGet = innerPlaceTextColor.get();
                    }
            }
        }
        // Runs only when bit 22 was set, that is when placeBetEnable is true. It fetches
        // isTransferProcessing again because the earlier transfer-state block is skipped when only
        // placeBetEnable changed (0x2 without 0x4000). Example: transfer state false gives
        // notViewModelIsTransferProcessingGet true, and the condition below enables the button.
        // Transfer state true leaves it false.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isTransferProcessing
                innerIsTransferProcessing = viewModel.isTransferProcessing();
            }
            updateRegistration(14, innerIsTransferProcessing);


            if (innerIsTransferProcessing != null) {
                // read viewModel.isTransferProcessing.get()
                viewModelIsTransferProcessingGet = innerIsTransferProcessing.get();
            }
            // read !viewModel.isTransferProcessing.get()
            notViewModelIsTransferProcessingGet = !viewModelIsTransferProcessingGet;
        }
        // placeContainer is enabled only while betting is allowed and no transfer is running
        if ((dirtyFlags & 0x184002L) != 0 && viewModelPlaceBetEnableGet && notViewModelIsTransferProcessingGet) {
            placeContainerEnabled = true;
        }

        // Pushes the transfer state into the balance view through its static binding adapter. The
        // same value can come back through the inverse listener.
        if ((dirtyFlags & 0x184000L) != 0) {

            com.galvivio.zzcommon.widget.wallet.ZZBalanceView.setTransferProcessing(this.balanceContainer, viewModelIsTransferProcessingGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Passes the channel ID together with the inverse listener, so the view can report its
            // transfer state back. This runs only when the channel ID, the view model or
            // everything changed.
            com.galvivio.zzcommon.widget.wallet.ZZBalanceView.setChannelId(this.balanceContainer, viewModelChannelIDGet, null, balanceContainerisTransferProcessingAttrChanged);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betCount, viewModelBetMultiCountGetJavaLangStringViewModelBetMultiCountGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betTotalAmount, viewModelAllBetAmountGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // setAlpha is only available from API 11, so older platforms skip the alpha update.
            if (getBuildSdkInt() >= 11) {

                this.contentContainer.setAlpha(viewModelContentAlphaGet);
            }
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // The int is used directly as a View visibility constant. 0, the default for a null
            // observable, means VISIBLE.
            this.ivLoading.setVisibility(viewModelBetLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            com.galvivio.zzcommon.widget.BetKeyboardView.showDecimalPoint(this.keyboardView, viewModelIsKeyBoardShowDecimalGet);
        }
        // With no view model these three calls receive null listeners, whatever the adapters do
        // with that.
        if ((dirtyFlags & 0x180000L) != 0) {

            com.galvivio.zzcommon.widget.BetKeyboardView.setOnKeyListener(this.keyboardView, viewModelOnKeyListener);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.clearAllView, viewModelClearAll, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.placeContainer, viewModelPlaceBet, null, null);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // Hands the keyboardVisible int to the keyboard view's adapter, which gets 0 when the
            // observable is null.
            com.galvivio.zzcommon.widget.BetKeyboardView.setOnKeyboardListener(this.keyboardView, viewModelKeyboardVisibleGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvBetView, viewModelPlaceTextColorGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            this.tvBetView.setVisibility(viewModelTvBetVisibleGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // One observable drives the visibility of both the label and the amount text.
            this.canGetLabel.setVisibility(viewModelCanGetVisibleGet);
            this.tvCanGetAmount.setVisibility(viewModelCanGetVisibleGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            this.noMultiHintView.setVisibility(viewModelNoMultiHintVisibleGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            this.betFailHintView.setVisibility(viewModelBetFailHintVisibleGet);
        }
        if ((dirtyFlags & 0x184002L) != 0) {

            // placeContainerEnabled stays false unless the combined condition held. When bit 21
            // (betting not allowed) was set, the button is disabled whatever the transfer state.
            this.placeContainer.setEnabled(placeContainerEnabled);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // Passes the flag to the root XFrameLayout's adapter. A null observable passes false.
            com.galvivio.zzsportbet.widget.XFrameLayout.setIsInterceptTouchEvent(this.root, viewModelIsInterceptTouchEventGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllBetSymbol, viewModelBalanceGetCoinCode);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // The text is a CharSequence, so any formatting spans the view model builds reach the
            // view as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanGetAmount, viewModelCanGetFormatTextGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiNumber, multiNumberGetJavaLangString);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // A null title observable or a null value clears tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvBetVisible
        flag 1 (0x2L): viewModel.placeBetEnable
        flag 2 (0x4L): viewModel.noMultiHintVisible
        flag 3 (0x8L): viewModel.canGetVisible
        flag 4 (0x10L): viewModel.betMultiCount
        flag 5 (0x20L): viewModel.channelID
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.isInterceptTouchEvent
        flag 8 (0x100L): viewModel.betLoadingVisible
        flag 9 (0x200L): viewModel.canGetFormatText
        flag 10 (0x400L): viewModel.multiNumber
        flag 11 (0x800L): viewModel.contentAlpha
        flag 12 (0x1000L): viewModel.balance
        flag 13 (0x2000L): viewModel.betFailHintVisible
        flag 14 (0x4000L): viewModel.isTransferProcessing
        flag 15 (0x8000L): viewModel.isKeyBoardShowDecimal
        flag 16 (0x10000L): viewModel.keyboardVisible
        flag 17 (0x20000L): viewModel.allBetAmount
        flag 18 (0x40000L): viewModel.placeTextColor
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): viewModel.placeBetEnable.get() == false
        flag 22 (0x400000L): viewModel.placeBetEnable.get() == true
    flag mapping end*/
}
