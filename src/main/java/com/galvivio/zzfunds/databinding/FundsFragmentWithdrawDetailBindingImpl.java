/*
 * Keeps a withdrawal-detail screen in step with a WithdrawDetailViewModel by mapping the layout's
 * views and four included sub-layouts, subscribing to 29 observable properties of the view model,
 * and writing their values into texts, visibilities, enabled state and click listeners. A change
 * to one observable sets one bit in mDirtyFlags through onFieldChange. executeBindings then takes
 * and clears those bits, re-reads only the affected properties, re-registers their observers and
 * touches only the matching views. Bit 30 (set by invalidateAll) is in every mask. Bit 29 (a new
 * view model) is in every mask except the one that attaches vOrderAsk's click listener. The
 * included bindings receive the same view model and lifecycle owner, and they run at the end of
 * each pass.
 */
package com.galvivio.zzfunds.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzfunds.BR;

public class FundsFragmentWithdrawDetailBindingImpl extends FundsFragmentWithdrawDetailBinding implements com.galvivio.zzfunds.generated.callback.OnClickListener.Listener {

    /**
     * Describes the includes: the container at binding slot 2 holds four sub-layouts whose
     * bindings land in slots 19 to 22. The 26 given to the constructor is the total number of
     * slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 23 to 25, so mapBindings can still
     * hand back the scroll view, the state view and the content frame.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The three arrays line up by position: the first name goes with slot 19 and the first
        // layout resource, and so on. Reordering one array without the others puts a binding of
        // another type into a slot, and the casts in the private constructor then fail.
        sIncludes.setIncludes(2, 
            new String[] {"funds_layout_withdraw_detail_bank", "funds_layout_withdraw_detail_big", "funds_layout_withdraw_detail_pix", "funds_layout_withdraw_detail_digiccy"},
            new int[] {19, 20, 21, 22},
            new int[] {com.galvivio.zzfunds.R.layout.funds_layout_withdraw_detail_bank,
                com.galvivio.zzfunds.R.layout.funds_layout_withdraw_detail_big,
                com.galvivio.zzfunds.R.layout.funds_layout_withdraw_detail_pix,
                com.galvivio.zzfunds.R.layout.funds_layout_withdraw_detail_digiccy});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvivio.zzfunds.R.id.scrollView, 23);
        sViewsWithIds.put(com.galvivio.zzfunds.R.id.stateView, 24);
        sViewsWithIds.put(com.galvivio.zzfunds.R.id.content, 25);
    }
    /**
     * Root ConstraintLayout from slot 0; only its tag is reset, and no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.statusMessage as text, with its visibility taken from statusMessageVisiable
     * through a separate dirty bit.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Only its visibility is bound, from feeBoundsLabelVisibilityObservable (bit 10).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Bonus hint text from bonusHintObservable; visibility from bonusVisibilityObservable.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Fee hint text from feeHintObservable, shown or hidden by feeVisibilityObservable.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Confirm control: text from confirmText, enabled state from confirmEnabled, visibility from
     * confirmVisibility (the same value llBottom gets) and click listener from getConfirmListener.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Bank sub-layout binding taken from slot 19. Its root is visible when isNormal is true, or
     * else when isWeChat or isAliPay is true.
     */
    @Nullable
    private final com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailBankBinding mboundView2;
    /**
     * Big sub-layout binding from slot 20; the visibility of its root follows isC2CBig, not isBig.
     */
    @Nullable
    private final com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailBigBinding mboundView21;
    /**
     * Pix sub-layout binding from slot 21; its root is visible only while isPix is true.
     */
    @Nullable
    private final com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailPixBinding mboundView22;
    /**
     * Digiccy sub-layout binding from slot 22; its root is visible only while isDigiccy is true.
     */
    @Nullable
    private final com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailDigiccyBinding mboundView23;
    /**
     * Shows withdrawAmount as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows coin as text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows digiccyNumber as text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows digiccyCoinName as text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows digiccyRate as text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Text comes from digiccyRateHint. Visibility comes from showRate, together with llUsdtRate.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listener for vOrderAsk, built once in the constructor with source id 1. It calls back
     * into _internalCallbackOnClick, which looks up the view model only when the click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the root view and returns an array of 26 slots holding
     * views, plus the include bindings in slots 19 to 22. The private constructor then wires those
     * slots into fields.
     */
    public FundsFragmentWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FundsFragmentWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 29 sizes the observer slots to match local ids 0 to 28, which updateRegistration and
        // onFieldChange use. The superclass receives the named views from slots 2, 5, 10 to 14 and
        // 23 to 25.
        super(bindingComponent, root, 29
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.galvivio.zzfunds.views.RechargeStateView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Each bound view's tag is reset to null once its slot is stored. Views found only by id
        // (slots 23 to 25) keep their tags.
        this.llBottom.setTag(null);
        this.llContent.setTag(null);
        this.llUsdtRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailBankBinding) bindings[19];
        // Registers this binding as the container of the include, so the include's rebind requests
        // go through this binding. The include's pass runs from executeBindingsOn at the end of
        // executeBindings.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailBigBinding) bindings[20];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailPixBinding) bindings[21];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.galvivio.zzfunds.databinding.FundsLayoutWithdrawDetailDigiccyBinding) bindings[22];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBigWithdrawDesc.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvWithdrawInstruction.setTag(null);
        this.vOrderAsk.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galvivio.zzfunds.generated.callback.OnClickListener(this, 1);
        // Sets bit 30 and schedules the first full pass; without this call, no view is filled
        // until some observable or setViewModel fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits. Nothing is lost, because
                // bit 30 is inside every mask tested in executeBindings, so the next pass re-reads
                // and rewrites every view.
                mDirtyFlags = 0x40000000L;
        }
        // The includes are invalidated as well, so their own expressions are recomputed when
        // executeBindingsOn runs them.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        // Schedules executeBindings instead of running it here, so the caller's thread does not
        // write views directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags counts as pending. The lock guards only this read, not
            // the checks on the includes that follow.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with its own dirty bits also makes this binding report pending work, because
        // its pass is driven from executeBindings here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id the method returns false and changes
        // nothing. A non-null object of another type for viewModel throws ClassCastException at
        // the cast; null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel ViewModel) {
        // Null is allowed. Every read in executeBindings then falls back to its default:
        // ObservableInt visibilities become 0 (View.VISIBLE), views driven by booleans become
        // GONE, mboundView18 is disabled and texts are set to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 29 lies in every mask except 0x40000000, so a new view model makes the next pass
            // re-read and re-register all 29 observables and re-fetch both listeners.
            mDirtyFlags |= 0x20000000L;
        }
        // Informs observers of this binding's own viewModel property first; requestRebind then
        // schedules the pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so all five bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here are the first argument of updateRegistration in executeBindings. Each
        // case casts the source to the type registered under that id, so both lists must change
        // together. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeeVisibilityObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFundsCustomerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDigiccyRateHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelFeeHintObservable((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBig((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDigiccy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelWithdrawAmount((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAliPay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDigiccyNumber((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelFeeBoundsLabelVisibilityObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelBottomHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelStatusMessageVisiable((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelBonusVisibilityObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelConfirmVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelIsPix((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelConfirmEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelDigiccyRate((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 19 :
                return onChangeViewModelIsWeChat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelShowRate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelBonusHintObservable((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 22 :
                return onChangeViewModelDigiccyCoinName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsC2CBig((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsNormal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelBottomHintVis((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelStatusMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelCustomerObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has this shape. Only a whole-object change (BR._all, which ObservableInt,
     * ObservableBoolean and ObservableField send from set) marks its bit. Other field ids return
     * false. Returning true makes the superclass request a rebind. Bit 0 drives mboundView17's
     * visibility.
     */
    private boolean onChangeViewModelFeeVisibilityObservable(androidx.databinding.ObservableInt ViewModelFeeVisibilityObservable, int fieldId) {
        if (fieldId == BR._all) {
            // The lock pairs with the take-and-clear in executeBindings. A change arriving
            // mid-pass therefore stays in mDirtyFlags for the following pass instead of being
            // wiped.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) refreshes only vOrderAsk's visibility.
     */
    private boolean onChangeViewModelFundsCustomerVisible(androidx.databinding.ObservableInt ViewModelFundsCustomerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) rewrites tvCustomer's text.
     */
    private boolean onChangeViewModelCustomerTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) rewrites mboundView9's text; its visibility depends on showRate instead.
     */
    private boolean onChangeViewModelDigiccyRateHint(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDigiccyRateHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) rewrites mboundView17's text, separately from its visibility bit 0.
     */
    private boolean onChangeViewModelFeeHintObservable(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFeeHintObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) toggles tvBigWithdrawDesc between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsBig(androidx.databinding.ObservableBoolean ViewModelIsBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) toggles the root of the digiccy include.
     */
    private boolean onChangeViewModelIsDigiccy(androidx.databinding.ObservableBoolean ViewModelIsDigiccy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) rewrites mboundView3's text.
     */
    private boolean onChangeViewModelWithdrawAmount(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelWithdrawAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) lies in the isNormal mask 0x62080100. A change to isAliPay therefore re-reads
     * isNormal and recomputes the bank include's visibility.
     */
    private boolean onChangeViewModelIsAliPay(androidx.databinding.ObservableBoolean ViewModelIsAliPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) rewrites mboundView6's text.
     */
    private boolean onChangeViewModelDigiccyNumber(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDigiccyNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) sets mboundView15's visibility.
     */
    private boolean onChangeViewModelFeeBoundsLabelVisibilityObservable(androidx.databinding.ObservableInt ViewModelFeeBoundsLabelVisibilityObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) rewrites tvWithdrawInstruction's text, while bottomHintVis (bit 26) controls
     * its visibility.
     */
    private boolean onChangeViewModelBottomHint(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBottomHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) sets only mboundView1's visibility, leaving its text as it is.
     */
    private boolean onChangeViewModelStatusMessageVisiable(androidx.databinding.ObservableInt ViewModelStatusMessageVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) sets mboundView16's visibility.
     */
    private boolean onChangeViewModelBonusVisibilityObservable(androidx.databinding.ObservableInt ViewModelBonusVisibilityObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) rewrites mboundView4's text.
     */
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) sets the visibility of both llBottom and mboundView18 from one value.
     */
    private boolean onChangeViewModelConfirmVisibility(androidx.databinding.ObservableInt ViewModelConfirmVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) toggles the root of the pix include.
     */
    private boolean onChangeViewModelIsPix(androidx.databinding.ObservableBoolean ViewModelIsPix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) sets whether mboundView18 is enabled.
     */
    private boolean onChangeViewModelConfirmEnabled(androidx.databinding.ObservableBoolean ViewModelConfirmEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) rewrites mboundView8's text.
     */
    private boolean onChangeViewModelDigiccyRate(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDigiccyRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) is also inside 0x62080100, so a change to isWeChat goes through the
     * isNormal block the same way a change to isAliPay does.
     */
    private boolean onChangeViewModelIsWeChat(androidx.databinding.ObservableBoolean ViewModelIsWeChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) sets the visibility of both llUsdtRate and mboundView9.
     */
    private boolean onChangeViewModelShowRate(androidx.databinding.ObservableBoolean ViewModelShowRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) rewrites mboundView16's text.
     */
    private boolean onChangeViewModelBonusHintObservable(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBonusHintObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) rewrites mboundView7's text.
     */
    private boolean onChangeViewModelDigiccyCoinName(androidx.databinding.ObservableField<java.lang.String> ViewModelDigiccyCoinName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) toggles the root of the big include.
     */
    private boolean onChangeViewModelIsC2CBig(androidx.databinding.ObservableBoolean ViewModelIsC2CBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) rewrites mboundView18's text.
     */
    private boolean onChangeViewModelConfirmText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) recomputes showInclude for the bank include.
     */
    private boolean onChangeViewModelIsNormal(androidx.databinding.ObservableBoolean ViewModelIsNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) sets tvWithdrawInstruction's visibility.
     */
    private boolean onChangeViewModelBottomHintVis(androidx.databinding.ObservableInt ViewModelBottomHintVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) rewrites mboundView1's text.
     */
    private boolean onChangeViewModelStatusMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) sets tvCustomer's visibility from the unboxed Integer.
     */
    private boolean onChangeViewModelCustomerObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCustomerObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in four steps: it takes and clears the pending bits under the lock, reads the
     * dirty properties into locals, works out the derived visibilities, and writes to the views,
     * then runs the four includes. During the pass the local dirtyFlags copy also gains bits 31 to
     * 46, which record the branch each conditional took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing must happen together. A bit set after the copy stays in mDirtyFlags
        // and triggers another pass, instead of being erased by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelCustomerListener = null;
        android.view.View.OnClickListener viewModelConfirmListener = null;
        // mViewModel is read once, so a setViewModel from another thread during this pass cannot
        // mix two view models in one pass; it sets bit 29 again for the next pass.
        com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel viewModel = mViewModel;
        // Every local starts at its default (null, 0 or false). When the view model or one of its
        // observables is null, these defaults are what reach the views.
        androidx.databinding.ObservableInt viewModelFeeVisibilityObservable = null;
        int viewModelFeeVisibilityObservableGet = 0;
        androidx.databinding.ObservableInt viewModelFundsCustomerVisible = null;
        int viewModelFundsCustomerVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomerTextField = null;
        java.lang.String viewModelCustomerTextFieldGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDigiccyRateHint = null;
        java.lang.CharSequence viewModelDigiccyRateHintGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFeeHintObservable = null;
        java.lang.CharSequence viewModelFeeHintObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelIsBig = null;
        int viewModelIsBigShowViewVISIBLEViewGONE = 0;
        boolean viewModelIsBigGet = false;
        boolean viewModelIsDigiccyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDigiccy = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelWithdrawAmount = null;
        int viewModelIsDigiccyShowViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelWithdrawAmountGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDigiccyNumber = null;
        java.lang.CharSequence viewModelDigiccyNumberGet = null;
        androidx.databinding.ObservableInt viewModelFeeBoundsLabelVisibilityObservable = null;
        int viewModelFeeBoundsLabelVisibilityObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBottomHint = null;
        java.lang.CharSequence viewModelBottomHintGet = null;
        androidx.databinding.ObservableInt viewModelStatusMessageVisiable = null;
        int viewModelStatusMessageVisiableGet = 0;
        androidx.databinding.ObservableInt viewModelBonusVisibilityObservable = null;
        int viewModelBonusVisibilityObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoin = null;
        java.lang.String viewModelCoinGet = null;
        androidx.databinding.ObservableInt viewModelConfirmVisibility = null;
        int viewModelConfirmVisibilityGet = 0;
        boolean viewModelIsPixGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPix = null;
        int viewModelIsPixShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelConfirmEnabled = null;
        boolean viewModelConfirmEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDigiccyRate = null;
        java.lang.CharSequence viewModelDigiccyRateGet = null;
        androidx.databinding.ObservableBoolean viewModelIsWeChat = null;
        androidx.databinding.ObservableBoolean viewModelIsAliPay = null;
        boolean viewModelIsWeChatGet = false;
        boolean viewModelIsAliPayGet = false;
        boolean viewModelIsWeChatViewModelIsAliPay = false;
        int viewModelIsWeChatViewModelIsAliPayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowRate = null;
        boolean viewModelShowRateGet = false;
        int viewModelShowRateShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBonusHintObservable = null;
        java.lang.CharSequence viewModelBonusHintObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDigiccyCoinName = null;
        java.lang.String viewModelDigiccyCoinNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsC2CBig = null;
        int viewModelIsC2CBigShowViewVISIBLEViewGONE = 0;
        boolean viewModelIsC2CBigGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
        java.lang.String viewModelConfirmTextGet = null;
        int showInclude = 0;
        androidx.databinding.ObservableBoolean viewModelIsNormal = null;
        boolean viewModelIsNormalShowGet = false;
        androidx.databinding.ObservableInt viewModelBottomHintVis = null;
        int viewModelBottomHintVisGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusMessage = null;
        java.lang.String viewModelStatusMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCustomerObservable = null;
        java.lang.Integer viewModelCustomerObservableGet = null;
        int viewModelCustomerObservableUnboxed = 0;

        // Bits 0 to 30 cover all observables plus the view-model and invalidate bits. The WeChat
        // and AliPay steps after this block depend on bit 35, which can only be set inside it.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


            // Mask pattern, worked: after setViewModel, dirtyFlags holds 0x20000000, and
            // 0x20000000 & 0x60000001 is non-zero, so feeVisibility is re-read. If only bit 4 is
            // dirty, this block is skipped and mboundView17's visibility is left alone.
            if ((dirtyFlags & 0x60000001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feeVisibilityObservable
                    viewModelFeeVisibilityObservable = viewModel.getFeeVisibilityObservable();
                }
                // Moves the observer for local id 0 onto the current observable and drops an
                // earlier one. With no view model it receives null, which only removes the old
                // subscription.
                updateRegistration(0, viewModelFeeVisibilityObservable);


                // A null observable leaves the int at 0, and setVisibility then receives
                // View.VISIBLE.
                if (viewModelFeeVisibilityObservable != null) {
                    // read viewModel.feeVisibilityObservable.get()
                    viewModelFeeVisibilityObservableGet = viewModelFeeVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x60000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fundsCustomerVisible
                    viewModelFundsCustomerVisible = viewModel.getFundsCustomerVisible();
                }
                updateRegistration(1, viewModelFundsCustomerVisible);


                if (viewModelFundsCustomerVisible != null) {
                    // read viewModel.fundsCustomerVisible.get()
                    viewModelFundsCustomerVisibleGet = viewModelFundsCustomerVisible.get();
                }
            }
            if ((dirtyFlags & 0x60000004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerTextField
                    viewModelCustomerTextField = viewModel.getCustomerTextField();
                }
                updateRegistration(2, viewModelCustomerTextField);


                if (viewModelCustomerTextField != null) {
                    // read viewModel.customerTextField.get()
                    viewModelCustomerTextFieldGet = viewModelCustomerTextField.get();
                }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.digiccyRateHint
                    viewModelDigiccyRateHint = viewModel.getDigiccyRateHint();
                }
                updateRegistration(3, viewModelDigiccyRateHint);


                if (viewModelDigiccyRateHint != null) {
                    // read viewModel.digiccyRateHint.get()
                    viewModelDigiccyRateHintGet = viewModelDigiccyRateHint.get();
                }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feeHintObservable
                    viewModelFeeHintObservable = viewModel.getFeeHintObservable();
                }
                updateRegistration(4, viewModelFeeHintObservable);


                if (viewModelFeeHintObservable != null) {
                    // read viewModel.feeHintObservable.get()
                    viewModelFeeHintObservableGet = viewModelFeeHintObservable.get();
                }
            }
            // isBig only drives tvBigWithdrawDesc; whether the big include is shown comes from
            // isC2CBig further down.
            if ((dirtyFlags & 0x60000020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBig
                    viewModelIsBig = viewModel.isBig();
                }
                updateRegistration(5, viewModelIsBig);


                if (viewModelIsBig != null) {
                    // read viewModel.isBig.get()
                    viewModelIsBigGet = viewModelIsBig.get();
                }
                // Records the branch as bit 34 (true) or bit 33 (false) in the local copy only.
                // mDirtyFlags was already cleared, so these bits last only for this pass.
                if((dirtyFlags & 0x60000020L) != 0) {
                    if(viewModelIsBigGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read isBig ? View.VISIBLE : View.GONE
                viewModelIsBigShowViewVISIBLEViewGONE = ((viewModelIsBigGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isDigiccy drives only the root of the digiccy include; bits 38 and 37 record its
            // branch the same way as for isBig.
            if ((dirtyFlags & 0x60000040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDigiccy
                    viewModelIsDigiccy = viewModel.isDigiccy();
                }
                updateRegistration(6, viewModelIsDigiccy);


                if (viewModelIsDigiccy != null) {
                    // read viewModel.isDigiccy.get()
                    viewModelIsDigiccyGet = viewModelIsDigiccy.get();
                }
                if((dirtyFlags & 0x60000040L) != 0) {
                    if(viewModelIsDigiccyGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read isDigiccy ? View.VISIBLE : View.GONE
                viewModelIsDigiccyShowViewVISIBLEViewGONE = ((viewModelIsDigiccyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no observable, the text stays null and the TextView is cleared.
            if ((dirtyFlags & 0x60000080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withdrawAmount
                    viewModelWithdrawAmount = viewModel.getWithdrawAmount();
                }
                updateRegistration(7, viewModelWithdrawAmount);


                if (viewModelWithdrawAmount != null) {
                    // read viewModel.withdrawAmount.get()
                    viewModelWithdrawAmountGet = viewModelWithdrawAmount.get();
                }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.digiccyNumber
                    viewModelDigiccyNumber = viewModel.getDigiccyNumber();
                }
                updateRegistration(9, viewModelDigiccyNumber);


                if (viewModelDigiccyNumber != null) {
                    // read viewModel.digiccyNumber.get()
                    viewModelDigiccyNumberGet = viewModelDigiccyNumber.get();
                }
            }
            if ((dirtyFlags & 0x60000400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feeBoundsLabelVisibilityObservable
                    viewModelFeeBoundsLabelVisibilityObservable = viewModel.getFeeBoundsLabelVisibilityObservable();
                }
                updateRegistration(10, viewModelFeeBoundsLabelVisibilityObservable);


                if (viewModelFeeBoundsLabelVisibilityObservable != null) {
                    // read viewModel.feeBoundsLabelVisibilityObservable.get()
                    viewModelFeeBoundsLabelVisibilityObservableGet = viewModelFeeBoundsLabelVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x60000800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomHint
                    viewModelBottomHint = viewModel.getBottomHint();
                }
                updateRegistration(11, viewModelBottomHint);


                if (viewModelBottomHint != null) {
                    // read viewModel.bottomHint.get()
                    viewModelBottomHintGet = viewModelBottomHint.get();
                }
            }
            // The status line's visibility and text (bit 27) are read in separate blocks, so a
            // change to one does not rewrite the other.
            if ((dirtyFlags & 0x60001000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusMessageVisiable
                    viewModelStatusMessageVisiable = viewModel.getStatusMessageVisiable();
                }
                updateRegistration(12, viewModelStatusMessageVisiable);


                if (viewModelStatusMessageVisiable != null) {
                    // read viewModel.statusMessageVisiable.get()
                    viewModelStatusMessageVisiableGet = viewModelStatusMessageVisiable.get();
                }
            }
            if ((dirtyFlags & 0x60002000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bonusVisibilityObservable
                    viewModelBonusVisibilityObservable = viewModel.getBonusVisibilityObservable();
                }
                updateRegistration(13, viewModelBonusVisibilityObservable);


                if (viewModelBonusVisibilityObservable != null) {
                    // read viewModel.bonusVisibilityObservable.get()
                    viewModelBonusVisibilityObservableGet = viewModelBonusVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x60004000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coin
                    viewModelCoin = viewModel.getCoin();
                }
                updateRegistration(14, viewModelCoin);


                if (viewModelCoin != null) {
                    // read viewModel.coin.get()
                    viewModelCoinGet = viewModelCoin.get();
                }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmVisibility
                    viewModelConfirmVisibility = viewModel.getConfirmVisibility();
                }
                updateRegistration(15, viewModelConfirmVisibility);


                if (viewModelConfirmVisibility != null) {
                    // read viewModel.confirmVisibility.get()
                    viewModelConfirmVisibilityGet = viewModelConfirmVisibility.get();
                }
            }
            // isPix records its branch in bits 32 and 31 and feeds only the visibility of the pix
            // include's root.
            if ((dirtyFlags & 0x60010000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPix
                    viewModelIsPix = viewModel.isPix();
                }
                updateRegistration(16, viewModelIsPix);


                if (viewModelIsPix != null) {
                    // read viewModel.isPix.get()
                    viewModelIsPixGet = viewModelIsPix.get();
                }
                if((dirtyFlags & 0x60010000L) != 0) {
                    if(viewModelIsPixGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read isPix.get() ? View.VISIBLE : View.GONE
                viewModelIsPixShowViewVISIBLEViewGONE = ((viewModelIsPixGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60020000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                }
                updateRegistration(17, viewModelConfirmEnabled);


                if (viewModelConfirmEnabled != null) {
                    // read viewModel.confirmEnabled.get()
                    viewModelConfirmEnabledGet = viewModelConfirmEnabled.get();
                }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.digiccyRate
                    viewModelDigiccyRate = viewModel.getDigiccyRate();
                }
                updateRegistration(18, viewModelDigiccyRate);


                if (viewModelDigiccyRate != null) {
                    // read viewModel.digiccyRate.get()
                    viewModelDigiccyRateGet = viewModelDigiccyRate.get();
                }
            }
            // One boolean controls two views: llUsdtRate and mboundView9 are shown or hidden
            // together.
            if ((dirtyFlags & 0x60100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showRate
                    viewModelShowRate = viewModel.getShowRate();
                }
                updateRegistration(20, viewModelShowRate);


                if (viewModelShowRate != null) {
                    // read viewModel.showRate.get()
                    viewModelShowRateGet = viewModelShowRate.get();
                }
                if((dirtyFlags & 0x60100000L) != 0) {
                    if(viewModelShowRateGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                // read showRate ? View.VISIBLE : View.GONE
                viewModelShowRateShowViewVISIBLEViewGONE = ((viewModelShowRateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bonusHintObservable
                    viewModelBonusHintObservable = viewModel.getBonusHintObservable();
                }
                updateRegistration(21, viewModelBonusHintObservable);


                if (viewModelBonusHintObservable != null) {
                    // read viewModel.bonusHintObservable.get()
                    viewModelBonusHintObservableGet = viewModelBonusHintObservable.get();
                }
            }
            if ((dirtyFlags & 0x60400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.digiccyCoinName
                    viewModelDigiccyCoinName = viewModel.getDigiccyCoinName();
                }
                updateRegistration(22, viewModelDigiccyCoinName);


                if (viewModelDigiccyCoinName != null) {
                    // read viewModel.digiccyCoinName.get()
                    viewModelDigiccyCoinNameGet = viewModelDigiccyCoinName.get();
                }
            }
            // Only isC2CBig, not isBig, decides whether the big include's root is visible; bits 40
            // and 39 record the branch.
            if ((dirtyFlags & 0x60800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isC2CBig
                    viewModelIsC2CBig = viewModel.isC2CBig();
                }
                updateRegistration(23, viewModelIsC2CBig);


                if (viewModelIsC2CBig != null) {
                    // read viewModel.isC2CBig.get()
                    viewModelIsC2CBigGet = viewModelIsC2CBig.get();
                }
                if((dirtyFlags & 0x60800000L) != 0) {
                    if(viewModelIsC2CBigGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read isC2CBig ? View.VISIBLE : View.GONE
                viewModelIsC2CBigShowViewVISIBLEViewGONE = ((viewModelIsC2CBigGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmText
                    viewModelConfirmText = viewModel.getConfirmText();
                }
                updateRegistration(24, viewModelConfirmText);


                if (viewModelConfirmText != null) {
                    // read viewModel.confirmText.get()
                    viewModelConfirmTextGet = viewModelConfirmText.get();
                }
            }
            // The mask adds bit 19 (isWeChat) and bit 8 (isAliPay) to bit 25, because the bank
            // include's visibility depends on all three. For example, a change to isAliPay alone
            // gives 0x100 & 0x62080100 = 0x100, so this block runs.
            if ((dirtyFlags & 0x62080100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNormal
                    viewModelIsNormal = viewModel.isNormal();
                }
                // isNormal is re-registered on each such pass even when only isWeChat or isAliPay
                // changed, which keeps id 25 on the current observable.
                updateRegistration(25, viewModelIsNormal);


                if (viewModelIsNormal != null) {
                    // read viewModel.isNormal.get()
                    viewModelIsNormalShowGet = viewModelIsNormal.get();
                }
                // True sets bit 36, and the WeChat and AliPay reads below are skipped. False sets
                // bit 35, the only gate for those reads.
                if((dirtyFlags & 0x62080100L) != 0) {
                    if(viewModelIsNormalShowGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x64000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomHintVis
                    viewModelBottomHintVis = viewModel.getBottomHintVis();
                }
                updateRegistration(26, viewModelBottomHintVis);


                if (viewModelBottomHintVis != null) {
                    // read viewModel.bottomHintVis.get()
                    viewModelBottomHintVisGet = viewModelBottomHintVis.get();
                }
            }
            if ((dirtyFlags & 0x68000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusMessage
                    viewModelStatusMessage = viewModel.getStatusMessage();
                }
                updateRegistration(27, viewModelStatusMessage);


                if (viewModelStatusMessage != null) {
                    // read viewModel.statusMessage.get()
                    viewModelStatusMessageGet = viewModelStatusMessage.get();
                }
            }
            // customerObservable holds an Integer. safeUnbox turns null into 0, so an unset value
            // makes tvCustomer VISIBLE.
            if ((dirtyFlags & 0x70000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerObservable
                    viewModelCustomerObservable = viewModel.getCustomerObservable();
                }
                updateRegistration(28, viewModelCustomerObservable);


                if (viewModelCustomerObservable != null) {
                    // read viewModel.customerObservable.get()
                    viewModelCustomerObservableGet = viewModelCustomerObservable.get();
                }


                // read safeUnbox(viewModel.customerObservable.get())
                viewModelCustomerObservableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomerObservableGet);
            }
            // Both listeners come from plain getters, not observables, so they are fetched again
            // only when the view model is replaced or everything is invalidated. A different
            // listener returned later reaches the views only after one of those two events.
            if ((dirtyFlags & 0x60000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getConfirmListener
                        viewModelConfirmListener = (((viewModel.getConfirmListener())));
                        // read viewModel::getCustomerListener
                        viewModelCustomerListener = (((viewModel.getCustomerListener())));
                    }
            }
        }

        // isNormal is false: the bank include is shown for WeChat or AliPay
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWeChat
                    viewModelIsWeChat = viewModel.isWeChat();
                }
                // Id 19 is registered only on passes where isNormal is false. While isNormal stays
                // true, whatever subscription isWeChat had from an earlier pass is left as it was.
                updateRegistration(19, viewModelIsWeChat);


                if (viewModelIsWeChat != null) {
                    // read viewModel.isWeChat.get()
                    viewModelIsWeChatGet = viewModelIsWeChat.get();
                }
                // False sets bit 45, which allows isAliPay to be read next. True sets bit 46, and
                // isAliPay is not consulted at all.
                if((dirtyFlags & 0x800000000L) != 0) {
                    if(viewModelIsWeChatGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
        }
        // Reached only when isNormal and isWeChat were both false in this pass, so isAliPay's
        // subscription (id 8) is refreshed only in that case.
        if ((dirtyFlags & 0x200000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAliPay
                    viewModelIsAliPay = viewModel.isAliPay();
                }
                updateRegistration(8, viewModelIsAliPay);


                if (viewModelIsAliPay != null) {
                    // read viewModel.isAliPay.get()
                    viewModelIsAliPayGet = viewModelIsAliPay.get();
                }
        }
        // Worked example: isWeChat false and isAliPay true give true and View.VISIBLE; both false
        // give View.GONE. Bits 42 and 41 record which case occurred.
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read isWeChat ? true : isAliPay
                viewModelIsWeChatViewModelIsAliPay = ((viewModelIsWeChatGet) ? (true) : (viewModelIsAliPayGet));
                if((dirtyFlags & 0x800000000L) != 0) {
                    if(viewModelIsWeChatViewModelIsAliPay) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read (isWeChat || isAliPay) ? View.VISIBLE : View.GONE
                viewModelIsWeChatViewModelIsAliPayViewVISIBLEViewGONE = ((viewModelIsWeChatViewModelIsAliPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: isNormal true gives VISIBLE without reading the other two flags.
        // isNormal false with isWeChat and isAliPay both false gives GONE. In the first case the
        // WeChat/AliPay local stays 0, but that branch does not use it.
        if ((dirtyFlags & 0x62080100L) != 0) {

                // read isNormal ? View.VISIBLE : (isWeChat || isAliPay ? View.VISIBLE : View.GONE)
                showInclude = ((viewModelIsNormalShowGet) ? (android.view.View.VISIBLE) : (viewModelIsWeChatViewModelIsAliPayViewVISIBLEViewGONE));
        }
        // ObservableInt values go straight to setVisibility, so the view model must supply
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x60008000L) != 0) {

            this.llBottom.setVisibility(viewModelConfirmVisibilityGet);
            // The confirm control and its bottom container always receive the same visibility
            // value in the same step.
            this.mboundView18.setVisibility(viewModelConfirmVisibilityGet);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {

            this.llUsdtRate.setVisibility(viewModelShowRateShowViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelShowRateShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {

            // A null status message clears the text while its visibility is left unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusMessageGet);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {

            this.mboundView1.setVisibility(viewModelStatusMessageVisiableGet);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {

            // Only the container's visibility changes here; no text is bound to it.
            this.mboundView15.setVisibility(viewModelFeeBoundsLabelVisibilityObservableGet);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBonusHintObservableGet);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {

            this.mboundView16.setVisibility(viewModelBonusVisibilityObservableGet);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelFeeHintObservableGet);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {

            this.mboundView17.setVisibility(viewModelFeeVisibilityObservableGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {

            // Disabling mboundView18 here does not remove the confirm listener, which is set only
            // when the view model changes.
            this.mboundView18.setEnabled(viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelConfirmTextGet);
        }
        // Runs only for a new view model or a full invalidate. The includes receive the same view
        // model here, before executeBindingsOn below runs them in this same pass.
        if ((dirtyFlags & 0x60000000L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView18, viewModelConfirmListener, null, null);
            this.mboundView2.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
            this.mboundView22.setViewModel(viewModel);
            this.mboundView23.setViewModel(viewModel);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tvCustomer, viewModelCustomerListener, null, null);
        }
        // Only the bank include gets a visibility computed from three flags; each of the other
        // three includes follows a single boolean.
        if ((dirtyFlags & 0x62080100L) != 0) {

            this.mboundView2.getRoot().setVisibility(showInclude);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

            this.mboundView21.getRoot().setVisibility(viewModelIsC2CBigShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {

            this.mboundView22.getRoot().setVisibility(viewModelIsPixShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            this.mboundView23.getRoot().setVisibility(viewModelIsDigiccyShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWithdrawAmountGet);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCoinGet);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDigiccyNumberGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDigiccyCoinNameGet);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDigiccyRateGet);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDigiccyRateHintGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {

            this.tvBigWithdrawDesc.setVisibility(viewModelIsBigShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {

            // tvCustomer's text and visibility come from two different observables,
            // customerTextField and customerObservable, and are refreshed independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomer, viewModelCustomerTextFieldGet);
        }
        if ((dirtyFlags & 0x70000000L) != 0) {

            this.tvCustomer.setVisibility(viewModelCustomerObservableUnboxed);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawInstruction, viewModelBottomHintGet);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {

            this.tvWithdrawInstruction.setVisibility(viewModelBottomHintVisGet);
        }
        // vOrderAsk's visibility follows fundsCustomerVisible, while its click handler is attached
        // in the next step under another bit.
        if ((dirtyFlags & 0x60000002L) != 0) {

            this.vOrderAsk.setVisibility(viewModelFundsCustomerVisibleGet);
        }
        // The mask is bit 30 alone, which invalidateAll sets, so the click listener is attached on
        // full invalidates. mCallback1 reads mViewModel when clicked, so a later setViewModel
        // needs no re-attach.
        if ((dirtyFlags & 0x40000000L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.vOrderAsk, mCallback1, null, null);
        }
        // Each include runs its pending pass after it has received the view model and its root
        // visibility has been set, so it binds against the current model within this pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not examined, so any callback routed here runs fundsCustomerClick. The only
        // listener built in this class is mCallback1 on vOrderAsk. With no view model set, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.fundsCustomerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feeVisibilityObservable
        flag 1 (0x2L): viewModel.fundsCustomerVisible
        flag 2 (0x4L): viewModel.customerTextField
        flag 3 (0x8L): viewModel.digiccyRateHint
        flag 4 (0x10L): viewModel.feeHintObservable
        flag 5 (0x20L): viewModel.isBig
        flag 6 (0x40L): viewModel.isDigiccy
        flag 7 (0x80L): viewModel.withdrawAmount
        flag 8 (0x100L): viewModel.isAliPay
        flag 9 (0x200L): viewModel.digiccyNumber
        flag 10 (0x400L): viewModel.feeBoundsLabelVisibilityObservable
        flag 11 (0x800L): viewModel.bottomHint
        flag 12 (0x1000L): viewModel.statusMessageVisiable
        flag 13 (0x2000L): viewModel.bonusVisibilityObservable
        flag 14 (0x4000L): viewModel.coin
        flag 15 (0x8000L): viewModel.confirmVisibility
        flag 16 (0x10000L): viewModel.isPix
        flag 17 (0x20000L): viewModel.confirmEnabled
        flag 18 (0x40000L): viewModel.digiccyRate
        flag 19 (0x80000L): viewModel.isWeChat
        flag 20 (0x100000L): viewModel.showRate
        flag 21 (0x200000L): viewModel.bonusHintObservable
        flag 22 (0x400000L): viewModel.digiccyCoinName
        flag 23 (0x800000L): viewModel.isC2CBig
        flag 24 (0x1000000L): viewModel.confirmText
        flag 25 (0x2000000L): viewModel.isNormal
        flag 26 (0x4000000L): viewModel.bottomHintVis
        flag 27 (0x8000000L): viewModel.statusMessage
        flag 28 (0x10000000L): viewModel.customerObservable
        flag 29 (0x20000000L): viewModel
        flag 30 (0x40000000L): null
        flag 31 (0x80000000L): viewModel.isPix?android.view.View.VISIBLE:android.view.View.GONE
        flag 32 (0x100000000L): viewModel.isPix?android.view.View.VISIBLE:android.view.View.GONE
        flag 33 (0x200000000L): isBig?View.VISIBLE:View.GONE
        flag 34 (0x400000000L): isBig?View.VISIBLE:View.GONE
        flag 35 (0x800000000L): viewModel.isNormal?View.VISIBLE:(isWeChat||isAliPay?View.VISIBLE:View.GONE)
        flag 36 (0x1000000000L): viewModel.isNormal?View.VISIBLE:(isWeChat||isAliPay?View.VISIBLE:View.GONE)
        flag 37 (0x2000000000L): isDigiccy?View.VISIBLE:View.GONE
        flag 38 (0x4000000000L): isDigiccy?View.VISIBLE:View.GONE
        flag 39 (0x8000000000L): isC2CBig?View.VISIBLE:View.GONE
        flag 40 (0x10000000000L): isC2CBig?View.VISIBLE:View.GONE
        flag 41 (0x20000000000L): (viewModel.isWeChat?true:viewModel.isAliPay)?View.VISIBLE:View.GONE
        flag 42 (0x40000000000L): (viewModel.isWeChat?true:viewModel.isAliPay)?View.VISIBLE:View.GONE
        flag 43 (0x80000000000L): viewModel.showRate?View.VISIBLE:View.GONE
        flag 44 (0x100000000000L): viewModel.showRate?View.VISIBLE:View.GONE
        flag 45 (0x200000000000L): viewModel.isWeChat?true:viewModel.isAliPay
        flag 46 (0x400000000000L): viewModel.isWeChat?true:viewModel.isAliPay
    flag mapping end*/
}
