/*
 * Binds the views of a withdraw form, plus one included layout, to an AbsWithdrawViewModel,
 * setting text, visibility, enabled state, colours, images, listeners and the inputs of a
 * WithdrawReserveView. The constructor captures the inflated views. setViewModel, invalidateAll
 * and onFieldChange record what changed as bits in mDirtyFlags. executeBindings later reads only
 * the dirty properties and runs only the matching setters. Each observable property has one
 * registration slot whose number equals its dirty bit, bit 53 marks a new view model and bit 54 a
 * full rebind. Flag changes happen under the object's lock, and the included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.galvivio.zzfunds.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.binding.command.BindingCommandWithParams;
import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzcommon.binding.TextViewBindingAdapter;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.source.other.model.AdvertData;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveConfigList;
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveItem;
import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.utils.WithdrawTypeEnum;
import com.galvivio.zzfunds.views.WithdrawReserveView;
import com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel;

import java.util.List;

/**
 * Concrete binding for the withdraw layout. The named view fields (bigWithDrawCheckBox, inputView,
 * llReserve and the rest) and mViewModel are not declared here, so they come from the superclass.
 * This class adds the views that have no name, the dirty-bit bookkeeping and the update pass.
 */
public class FundsFragmentWithdrawLayoutBindingImpl extends FundsFragmentWithdrawLayoutBinding  {

    /**
     * Describes the one included layout. Under the root view (slot 0),
     * funds_not_enough_withdraw_layout fills binding slot 40, which the constructor casts to
     * FundsNotEnoughWithdrawLayoutBinding and hands to the superclass as layoutNeedFlow.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expressions to fixed slots 41 to 47, so mapBindings still
     * finds those views and the constructor can pass them to the superclass. For example, slot 47
     * is cast to ImageView and slot 46 to LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 48 equals the slot count the public constructor gives to mapBindings: slots 0
        // to 39 hold tagged views, 40 the include and 41 to 47 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Three parallel arrays, one entry each: the include's layout name, its slot 40 and its
        // layout resource. Index 0 in setIncludes names the root as the parent of the include.
        sIncludes.setIncludes(0, 
            new String[] {"funds_not_enough_withdraw_layout"},
            new int[] {40},
            new int[] {R.layout.funds_not_enough_withdraw_layout});
        // Every id placed here must have a slot at or above 41 and below 48, or mapBindings cannot
        // store it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDigitalAddress, 41);
        sViewsWithIds.put(R.id.ivWalletArrow, 42);
        sViewsWithIds.put(R.id.llBankAddress, 43);
        sViewsWithIds.put(R.id.llAccount, 44);
        sViewsWithIds.put(R.id.llAmount, 45);
        sViewsWithIds.put(R.id.withdraw_method, 46);
        sViewsWithIds.put(R.id.imagePopupWindow, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container for the main withdraw content (slot 1). Its visibility is the opposite of the
     * included layout's: 0 when canWithdraw is true and 8 when it is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Tip text from fastMoneyTipText (slot 12). Its visibility comes separately from
     * fastMoneyTipVisibility, in a block of its own.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Image loaded from the fastMoneyBondImage URL with no placeholder argument. It is shown or
     * hidden through fastMoneyBoundsVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows the canWithdrawBalanceObserver text and shares canWithdrawHintVisibility with
     * ivBalanceRefresh, so the two appear and disappear together.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Amount-limit text from amountLimitObservable. Its visibility comes from tvLimitVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Fee tip text from feeTipObserver. Its visibility comes from feeVisibilityObserver.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * AppCompat text view that shows maxNumObserver, with visibility from
     * maxNumVisibilityObserver.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    /**
     * Clickable row for the common withdraw option. It is enabled by commonWithdrawEnable and
     * wired to the listener from getCommonWithdrawClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Title of the common withdraw row. Only its colour is bound, chosen from
     * commonWithdrawEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Description of the common withdraw row. Its text comes from commonTextDesc and its colour
     * from commonWithdrawEnable, in two separate blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Check box of the common withdraw row. Its checked state comes from commonWithdrawSelect and
     * its enabled state from commonWithdrawEnable.
     */
    @NonNull
    private final android.widget.CheckBox mboundView30;
    /**
     * Plain view that is shown and hidden together with mboundView32 through
     * bigWithdrawVisibility.
     */
    @NonNull
    private final android.view.View mboundView31;
    /**
     * Clickable row for the big withdraw option. Its enabled state comes from bigWithdrawEnable,
     * its visibility from bigWithdrawVisibility and its click from getBigWithdrawClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Title of the big withdraw row. Only its colour is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Description of the big withdraw row. Its text comes from bigTextDesc and its colour from
     * bigWithdrawEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Margin text from c2cMarginObserver, with visibility from c2cMarginFeeVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Instruction text from withdrawInstructionText. Its visibility comes from
     * withdrawInstructionVisible and its click from getWithdrawInstructionClick.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * One of three views that share the getOnSelectAddressClick listener. Nothing else is bound on
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Second ConstraintLayout that shares the address-selection click with mboundView5 and
     * selectWithdrawContainer.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Pending-change bits. Bits 0 to 52 match the registration slot of the same number (see
     * onFieldChange), bit 53 (0x20000000000000) is set by setViewModel and bit 54
     * (0x40000000000000) by invalidateAll. The initial -1 is replaced when the constructor ends by
     * calling invalidateAll. Bits 55 to 63 are never stored here; executeBindings adds them only
     * to its local copy.
     */
    private long mDirtyFlags = -1;
    /**
     * Second flag word. Outside executeBindings it is only ever set to zero, by invalidateAll and
     * at the start of each pass; the colour branch bits go into the local dirtyFlags_1 copy
     * instead. hasPendingBindings still checks it.
     */
    private long mDirtyFlags_1 = -1;
    /**
     * Entry point after inflation. mapBindings walks the view tree under root, fills 48 slots
     * using sIncludes and sViewsWithIds, and the private constructor then wires up the slots.
     */
    public FundsFragmentWithdrawLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 53 passed to the superclass is the number of observable slots, matching localFieldId 0
     * to 52 in onFieldChange. Each bindings index must match the slot layout built by mapBindings;
     * a mismatch fails with ClassCastException at these casts.
     */
    private FundsFragmentWithdrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 53
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (com.galvivio.zzfunds.databinding.FundsNotEnoughWithdrawLayoutBinding) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.galvivio.zzfunds.views.WithdrawReserveView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[46]
            );
        // The tags on bound views hold the binding markers that mapBindings reads. They are
        // cleared once the views have been captured. The id-only views from slots 41 to 47 are not
        // touched.
        this.bigWithDrawCheckBox.setTag(null);
        this.btnConfirm.setTag(null);
        this.inputView.setTag(null);
        this.ivBalanceRefresh.setTag(null);
        this.ivBankLogo.setTag(null);
        this.ivCoin.setTag(null);
        this.ivDelete.setTag(null);
        // The included layout gets no tag reset. Instead it is registered as a child binding of
        // this one.
        setContainedBinding(this.layoutNeedFlow);
        this.llInputContainer.setTag(null);
        this.llInputLabel.setTag(null);
        this.llReserve.setTag(null);
        this.llType.setTag(null);
        // Views without a superclass field are kept by slot number. Each index must equal the slot
        // whose setters executeBindings applies to that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.CheckBox) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFastMoney.setTag(null);
        this.selectWithdrawContainer.setTag(null);
        this.tvAccount.setTag(null);
        this.tvBankCode.setTag(null);
        this.tvBankName.setTag(null);
        this.tvGetFreeWithdrawals.setTag(null);
        this.tvTips.setTag(null);
        this.tvWalletAddress.setTag(null);
        this.tvWalletLabel.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then sets bit 54 and
        // requests the first pass. As a result, every view receives values even before a view
        // model is set. With no view model, canWithdraw reads as false, so the included layout
        // gets 0 (visible) and mboundView1 gets 8 (gone).
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 54 is part of every read and setter mask in executeBindings, since
     * each contains 0x60000000000000. Assigning instead of OR-ing drops earlier bits, but bit 54
     * alone already selects all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included binding is invalidated too, so executeBindingsOn at the end of the next
        // pass refreshes all of its views.
        layoutNeedFlow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from either flag word or from the included binding, so a caller that
     * flushes bindings also sees changes waiting in layoutNeedFlow. Both words are read under the
     * same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child binding guards its own flags.
        if (layoutNeedFlow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false,
     * telling the caller the variable is not part of this layout. A value of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 53, which appears in every block mask. The next pass
     * therefore re-reads all properties, registers each slot against the new object's observables
     * and fetches the listeners again. Null is allowed: every read then yields null, and views
     * receive 0, false or null values.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000000L;
        }
        // Lets observers of this binding's own properties learn that viewModel changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well. The LiveData slots (1 for
     * selectReserveItem, 30 for imageData) deliver changes only while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNeedFlow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot that executeBindings passed to updateRegistration or updateLiveDataRegistration. Each
     * case casts to the type registered in that slot and delegates to a handler that sets bit
     * localFieldId. Returning true makes the base class schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvLimitVisible((androidx.databinding.ObservableInt) object, fieldId);
            // Slots 1 and 30 hold LiveData rather than Observable values; they are registered
            // through updateLiveDataRegistration.
            case 1 :
                return onChangeViewModelSelectReserveItem((androidx.lifecycle.MutableLiveData<com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveItem>) object, fieldId);
            case 2 :
                return onChangeViewModelInputAmountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputSize((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCanWithdraw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBigWithdrawSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBigWithdrawEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAmountLimitObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCanWithdrawHintVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSelectWithdrawName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelWithdrawType((androidx.databinding.ObservableField<com.galvivio.zzfunds.utils.WithdrawTypeEnum>) object, fieldId);
            case 11 :
                return onChangeViewModelBottomTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelWithdrawInstructionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelRequireFlowMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeViewModelCoinLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsReserveOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelMaxNumObserver((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 17 :
                return onChangeViewModelCanWithdrawBalanceObserver((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeViewModelBigWithdrawVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelFastMoneyBoundsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelC2cMarginObserver((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 21 :
                return onChangeViewModelSelectWithdrawTail((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 22 :
                return onChangeViewModelIvCleanVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelTargetCoinCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelRequireFlowTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 25 :
                return onChangeViewModelFastMoneyTipText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 26 :
                return onChangeViewModelBottomTip((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            // Slot 27 is the included binding. Its handler sets bit 27, which no read block or
            // setter in executeBindings tests; the child is refreshed through executeBindingsOn
            // instead.
            case 27 :
                return onChangeLayoutNeedFlow((com.galvivio.zzfunds.databinding.FundsNotEnoughWithdrawLayoutBinding) object, fieldId);
            case 28 :
                return onChangeViewModelWithdrawInstructionVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelHasSelectBank((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelImageData((androidx.lifecycle.MutableLiveData<java.util.List<com.galvivio.zzcommon.source.other.model.AdvertData>>) object, fieldId);
            case 31 :
                return onChangeViewModelFeeVisibilityObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onChangeViewModelCommonWithdrawSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModelInputVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 34 :
                return onChangeViewModelInputTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelCommonWithdrawEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeViewModelInputTypeface((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 37 :
                return onChangeViewModelFeeTipObserver((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 38 :
                return onChangeViewModelInputLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelBigTextDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 40 :
                return onChangeViewModelFastMoneyTipVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeViewModelFastAmountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 42 :
                return onChangeViewModelCommonTextDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 43 :
                return onChangeViewModelSelectWithdrawHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 44 :
                return onChangeViewModelIsDigitalWithdraw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 45 :
                return onChangeViewModelCurrentCoinCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelCommitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 47 :
                return onChangeViewModelC2cMarginFeeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 48 :
                return onChangeViewModelReserveConfig((androidx.databinding.ObservableField<com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveConfigList>) object, fieldId);
            case 49 :
                return onChangeViewModelSelectBankLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 50 :
                return onChangeViewModelMaxNumVisibilityObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 51 :
                return onChangeViewModelFastMoneyBondImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 52 :
                return onChangeViewModelWithdrawModeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler has this shape. Only a whole-object notification (BR._all, which ObservableInt,
     * ObservableBoolean and ObservableField send from set) marks the slot's bit, here bit 0 (0x1),
     * and returns true. A notification for any other property id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModelTvLimitVisible(androidx.databinding.ObservableInt ViewModelTvLimitVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all too, so every value posted to selectReserveItem sets bit
     * 1 (0x2).
     */
    private boolean onChangeViewModelSelectReserveItem(androidx.lifecycle.MutableLiveData<com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveItem> ViewModelSelectReserveItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputAmountObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelInputAmountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputSize(androidx.databinding.ObservableInt ViewModelInputSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanWithdraw(androidx.databinding.ObservableBoolean ViewModelCanWithdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigWithdrawSelect(androidx.databinding.ObservableBoolean ViewModelBigWithdrawSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigWithdrawEnable(androidx.databinding.ObservableBoolean ViewModelBigWithdrawEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountLimitObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountLimitObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanWithdrawHintVisibility(androidx.databinding.ObservableInt ViewModelCanWithdrawHintVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectWithdrawName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSelectWithdrawName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit is 1 shifted left by the slot number: slot 10 gives 0x400, the same value that
     * appears in the withdrawType masks in executeBindings.
     */
    private boolean onChangeViewModelWithdrawType(androidx.databinding.ObservableField<com.galvivio.zzfunds.utils.WithdrawTypeEnum> ViewModelWithdrawType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomTipVisible(androidx.databinding.ObservableInt ViewModelBottomTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawInstructionText(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawInstructionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequireFlowMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelRequireFlowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReserveOpen(androidx.databinding.ObservableBoolean ViewModelIsReserveOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxNumObserver(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMaxNumObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanWithdrawBalanceObserver(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCanWithdrawBalanceObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigWithdrawVisibility(androidx.databinding.ObservableInt ViewModelBigWithdrawVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastMoneyBoundsVisibility(androidx.databinding.ObservableInt ViewModelFastMoneyBoundsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelC2cMarginObserver(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelC2cMarginObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectWithdrawTail(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSelectWithdrawTail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvCleanVisible(androidx.databinding.ObservableInt ViewModelIvCleanVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetCoinCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetCoinCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequireFlowTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelRequireFlowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastMoneyTipText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFastMoneyTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomTip(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBottomTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000) for the included binding. The outer guard in executeBindings leaves
     * this bit out, so a change that comes only from the child reads nothing from the view model.
     */
    private boolean onChangeLayoutNeedFlow(com.galvivio.zzfunds.databinding.FundsNotEnoughWithdrawLayoutBinding LayoutNeedFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawInstructionVisible(androidx.databinding.ObservableInt ViewModelWithdrawInstructionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectBank(androidx.databinding.ObservableBoolean ViewModelHasSelectBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageData(androidx.lifecycle.MutableLiveData<java.util.List<com.galvivio.zzcommon.source.other.model.AdvertData>> ViewModelImageData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeVisibilityObserver(androidx.databinding.ObservableInt ViewModelFeeVisibilityObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // The L suffix matters from slot 31 upward. As an int, 0x80000000 is negative and
                // would sign-extend when OR-ed into the long, setting bits 31 to 63 instead of bit
                // 31 alone.
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 needs bit 32 (0x100000000). An int expression 1 << 32 would wrap around to 1, which
     * is why these constants are written as long literals.
     */
    private boolean onChangeViewModelCommonWithdrawSelect(androidx.databinding.ObservableBoolean ViewModelCommonWithdrawSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputVisibility(androidx.databinding.ObservableInt ViewModelInputVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextHint(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTextHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonWithdrawEnable(androidx.databinding.ObservableBoolean ViewModelCommonWithdrawEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTypeface(androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelInputTypeface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeTipObserver(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFeeTipObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelInputLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigTextDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBigTextDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastMoneyTipVisibility(androidx.databinding.ObservableInt ViewModelFastMoneyTipVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastAmountVisibility(androidx.databinding.ObservableInt ViewModelFastAmountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonTextDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCommonTextDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectWithdrawHint(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSelectWithdrawHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDigitalWithdraw(androidx.databinding.ObservableBoolean ViewModelIsDigitalWithdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCoinCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCoinCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommitEnable(androidx.databinding.ObservableBoolean ViewModelCommitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelC2cMarginFeeVisibility(androidx.databinding.ObservableInt ViewModelC2cMarginFeeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveConfig(androidx.databinding.ObservableField<com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveConfigList> ViewModelReserveConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectBankLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectBankLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 51 (fastMoneyBondImage) uses bit 51 (0x8000000000000), although this handler comes
     * before the one for slot 50. What counts is that the bit matches the slot, not where the
     * handler sits in the file.
     */
    private boolean onChangeViewModelFastMoneyBondImage(androidx.databinding.ObservableField<java.lang.String> ViewModelFastMoneyBondImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxNumVisibilityObserver(androidx.databinding.ObservableInt ViewModelMaxNumVisibilityObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 52 uses 0x10000000000000, the highest observable bit, just below bit 53, which
     * setViewModel uses.
     */
    private boolean onChangeViewModelWithdrawModeVisibility(androidx.databinding.ObservableInt ViewModelWithdrawModeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass. It snapshots and clears the flags and reads only the properties whose
     * bit, or bit 53 or 54, is set, registering each observable in its slot along the way. It then
     * derives visibility values and colour resources, applies each setter under the same mask as
     * the read that feeds it, and finally runs the included binding. Because read and write share
     * a mask, a local left at its default is never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing both words in one locked step means a change that arrives while
        // views are being updated sets new bits and triggers another pass, instead of being wiped
        // out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        // viewModel
        AbsWithdrawViewModel viewModel = mViewModel;
        // R.drawable.bank_default
        int bankDefault = 0;
        // bankDefault is resolved under the same mask as the ivBankLogo setter (bit 49 for
        // selectBankLogo, plus bits 53 and 54), so that setter never receives the starting 0.
        if ((dirtyFlags & 0x62000000000000L) != 0) {
            bankDefault = R.drawable.bank_default;
        }
        // Every local starts at null, 0 or false. Those defaults are what the views receive when
        // the view model is null or a holder getter returns null.
        String viewModelFastMoneyBondImageGet = null;
        String viewModelCurrentCoinCodeGet = null;
        View.OnClickListener viewModelCommonWithdrawClick = null;
        String viewModelInputAmountObservableGet = null;
        int viewModelTvLimitVisibleGet = 0;
        MutableLiveData<WithdrawReserveItem> viewModelSelectReserveItem = null;
        View.OnFocusChangeListener viewModelInputFocusChange = null;
        BindingCommandWithParams<String> viewModelInputTextChange = null;
        boolean viewModelBigWithdrawEnableGet = false;
        String viewModelAmountLimitObservableGet = null;
        WithdrawTypeEnum viewModelWithdrawTypeGet = null;
        int viewModelBottomTipVisibleGet = 0;
        String viewModelWithdrawInstructionTextGet = null;
        CharSequence viewModelRequireFlowMessageGet = null;
        String viewModelCoinLogoGet = null;
        ObservableBoolean viewModelIsReserveOpen = null;
        CharSequence viewModelMaxNumObserverGet = null;
        CharSequence viewModelCanWithdrawBalanceObserverGet = null;
        int viewModelFastMoneyBoundsVisibilityGet = 0;
        CharSequence viewModelC2cMarginObserverGet = null;
        String viewModelTargetCoinCodeGet = null;
        CharSequence viewModelFastMoneyTipTextGet = null;
        CharSequence viewModelBottomTipGet = null;
        int viewModelWithdrawInstructionVisibleGet = 0;
        int viewModelInputSizeGet = 0;
        boolean viewModelCommonWithdrawSelectGet = false;
        String viewModelInputTextHintGet = null;
        int viewModelFeeVisibilityObserverGet = 0;
        CharSequence viewModelFeeTipObserverGet = null;
        String viewModelInputLabelGet = null;
        CharSequence viewModelBigTextDescGet = null;
        int viewModelFastMoneyTipVisibilityGet = 0;
        int viewModelFastAmountVisibilityGet = 0;
        CharSequence viewModelCommonTextDescGet = null;
        CharSequence viewModelSelectWithdrawHintGet = null;
        Typeface viewModelInputTypefaceGet = null;
        // viewModel.isDigitalWithdraw ? "0123456789." : "0123456789"
        String viewModelIsDigitalWithdrawDigits = null;
        int viewModelC2cMarginFeeVisibilityGet = 0;
        WithdrawReserveConfigList viewModelReserveConfigGet = null;
        String viewModelSelectBankLogoGet = null;
        int viewModelMaxNumVisibilityObserverGet = 0;
        // viewModel.canWithdraw ? 0 : 8
        int viewModelCanWithdrawContentVisibility = 0;
        View.OnClickListener viewModelWithdrawLimitInstructionClick = null;
        View.OnClickListener viewModelCanWithdrawBalanceClick = null;
        List<AdvertData> viewModelImageDataGetValue = null;
        int viewModelWithdrawModeVisibilityGet = 0;
        View.OnClickListener viewModelCleanListener = null;
        View.OnClickListener viewModelCommit = null;
        View.OnClickListener viewModelBigWithdrawClick = null;
        boolean viewModelBigWithdrawSelectGet = false;
        // viewModel.canWithdraw ? 8 : 0
        int viewModelCanWithdrawNeedFlowVisibility = 0;
        int viewModelIvCleanVisibleGet = 0;
        CharSequence viewModelRequireFlowTitleGet = null;
        int viewModelInputVisibilityGet = 0;
        boolean viewModelCommitEnableGet = false;
        View.OnClickListener viewModelWithdrawInstructionClick = null;
        View.OnClickListener viewModelOnSelectAddressClick = null;
        int viewModelCanWithdrawHintVisibilityGet = 0;
        // viewModel.hasSelectBank ? 0 : 8
        int viewModelHasSelectBankVisibility = 0;
        boolean viewModelCommonWithdrawEnableGet = false;
        int viewModelBigWithdrawVisibilityGet = 0;
        CharSequence viewModelSelectWithdrawTailGet = null;
        CharSequence viewModelSelectWithdrawNameGet = null;

        // 0x7ffffff7ffffff covers bits 0 to 26 and 28 to 54, so every observable bit except 27,
        // plus bits 53 and 54. If only the included binding changed, all view-model reads are
        // skipped, and so are all setters, which test the same bits.
        if ((dirtyFlags & 0x7ffffff7ffffffL) != 0) {


            // Pattern for each observable. The block runs when its own bit or bit 53 or 54 is set.
            // It fetches the holder, registers it in the slot matching its bit (here slot 0, bit
            // 0x1) and reads the value only if the holder is not null. For example, after
            // setViewModel, dirtyFlags contains 0x20000000000000, so the test against
            // 0x60000000000001L passes and tvLimitVisible is read and registered on the new
            // object.
            if ((dirtyFlags & 0x60000000000001L) != 0) {
                    ObservableInt viewModelTvLimitVisible = null;

                    if (viewModel != null) {
                        // read viewModel.tvLimitVisible
                        viewModelTvLimitVisible = viewModel.getTvLimitVisible();
                    }
                    // Registration happens even when the holder is null, which removes the
                    // observer that an earlier view model left in slot 0.
                    updateRegistration(0, viewModelTvLimitVisible);


                    if (viewModelTvLimitVisible != null) {
                        // read viewModel.tvLimitVisible.get()
                        viewModelTvLimitVisibleGet = viewModelTvLimitVisible.get();
                    }
            }
            // The LiveData holder itself, not its value, is kept in viewModelSelectReserveItem and
            // later handed to WithdrawReserveView. The getValue() result here is not stored.
            if ((dirtyFlags & 0x60000000000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectReserveItem
                        viewModelSelectReserveItem = viewModel.getSelectReserveItem();
                    }
                    // LiveData registration observes through the lifecycle owner given in
                    // setLifecycleOwner.
                    updateLiveDataRegistration(1, viewModelSelectReserveItem);


                    if (viewModelSelectReserveItem != null) {
                        // read viewModel.selectReserveItem.getValue()
                        viewModelSelectReserveItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000000000004L) != 0) {
                    ObservableField<String> viewModelInputAmountObservable = null;

                    if (viewModel != null) {
                        // read viewModel.inputAmountObservable
                        viewModelInputAmountObservable = viewModel.getInputAmountObservable();
                    }
                    updateRegistration(2, viewModelInputAmountObservable);


                    if (viewModelInputAmountObservable != null) {
                        // read viewModel.inputAmountObservable.get()
                        viewModelInputAmountObservableGet = viewModelInputAmountObservable.get();
                    }
            }
            if ((dirtyFlags & 0x60000000000008L) != 0) {
                    ObservableInt viewModelInputSize = null;

                    if (viewModel != null) {
                        // read viewModel.inputSize
                        viewModelInputSize = viewModel.getInputSize();
                    }
                    updateRegistration(3, viewModelInputSize);


                    if (viewModelInputSize != null) {
                        // read viewModel.inputSize.get()
                        viewModelInputSizeGet = viewModelInputSize.get();
                    }
            }
            // Listeners are plain getters with no observable slot. They are read again only when
            // the view model is replaced (bit 53) or everything is invalidated (bit 54), so a
            // listener swapped inside the same view model is not picked up until one of those
            // happens.
            if ((dirtyFlags & 0x60000000000000L) != 0) {

                    if (viewModel != null) {
                        // read the view model's listeners
                        viewModelCommonWithdrawClick = viewModel.getCommonWithdrawClick();
                        viewModelCleanListener = viewModel.getCleanListener();
                        viewModelOnSelectAddressClick = viewModel.getOnSelectAddressClick();
                        viewModelWithdrawLimitInstructionClick = viewModel.getWithdrawLimitInstructionClick();
                        viewModelInputFocusChange = viewModel.getInputFocusChange();
                        viewModelCanWithdrawBalanceClick = viewModel.getCanWithdrawBalanceClick();
                        viewModelWithdrawInstructionClick = viewModel.getWithdrawInstructionClick();
                        viewModelCommit = viewModel.getCommit();
                        viewModelBigWithdrawClick = viewModel.getBigWithdrawClick();
                        viewModelInputTextChange = viewModel.getInputTextChange();
                    }
            }
            // canWithdraw drives two opposite visibilities. True gives the included layout 8
            // (View.GONE) and mboundView1 0 (View.VISIBLE); false reverses them, so exactly one of
            // the two is shown after each update.
            if ((dirtyFlags & 0x60000000000010L) != 0) {
                    ObservableBoolean viewModelCanWithdraw = null;
                    boolean viewModelCanWithdrawGet = false;

                    if (viewModel != null) {
                        // read viewModel.canWithdraw
                        viewModelCanWithdraw = viewModel.getCanWithdraw();
                    }
                    updateRegistration(4, viewModelCanWithdraw);


                    if (viewModelCanWithdraw != null) {
                        // read viewModel.canWithdraw.get()
                        viewModelCanWithdrawGet = viewModelCanWithdraw.get();
                    }
                if((dirtyFlags & 0x60000000000010L) != 0) {
                    if(viewModelCanWithdrawGet) {
                            dirtyFlags |= 0x4000000000000000L;
                        dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags_1 |= 0x8L;
                    }
                }


                    // read viewModel.canWithdraw.get() ? 8 : 0
                    viewModelCanWithdrawNeedFlowVisibility = ((viewModelCanWithdrawGet) ? (8) : (0));
                    // read viewModel.canWithdraw.get() ? 0 : 8
                    viewModelCanWithdrawContentVisibility = ((viewModelCanWithdrawGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x60000000000020L) != 0) {
                    ObservableBoolean viewModelBigWithdrawSelect = null;

                    if (viewModel != null) {
                        // read viewModel.bigWithdrawSelect
                        viewModelBigWithdrawSelect = viewModel.getBigWithdrawSelect();
                    }
                    updateRegistration(5, viewModelBigWithdrawSelect);


                    if (viewModelBigWithdrawSelect != null) {
                        // read viewModel.bigWithdrawSelect.get()
                        viewModelBigWithdrawSelectGet = viewModelBigWithdrawSelect.get();
                    }
            }
            // bigWithdrawEnable feeds the enabled state of the big withdraw check box and row, and
            // also the colours of the row's two texts.
            if ((dirtyFlags & 0x60000000000040L) != 0) {
                    ObservableBoolean viewModelBigWithdrawEnable = null;

                    if (viewModel != null) {
                        // read viewModel.bigWithdrawEnable
                        viewModelBigWithdrawEnable = viewModel.getBigWithdrawEnable();
                    }
                    updateRegistration(6, viewModelBigWithdrawEnable);


                    if (viewModelBigWithdrawEnable != null) {
                        // read viewModel.bigWithdrawEnable.get()
                        viewModelBigWithdrawEnableGet = viewModelBigWithdrawEnable.get();
                    }
                // The branch taken adds bits that decide which colour resources get loaded. True
                // adds bit 56 (0x100000000000000) and 0x40 in the second word, which load
                // color_1F2022_F9F9F9 and color_8A8A8D_7E7E7E. False adds bit 55 and 0x20, both of
                // which load color_DADADA_4d4e50.
                if((dirtyFlags & 0x60000000000040L) != 0) {
                    if(viewModelBigWithdrawEnableGet) {
                            dirtyFlags |= 0x100000000000000L;
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                        dirtyFlags_1 |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x60000000000080L) != 0) {
                    ObservableField<String> viewModelAmountLimitObservable = null;

                    if (viewModel != null) {
                        // read viewModel.amountLimitObservable
                        viewModelAmountLimitObservable = viewModel.getAmountLimitObservable();
                    }
                    updateRegistration(7, viewModelAmountLimitObservable);


                    if (viewModelAmountLimitObservable != null) {
                        // read viewModel.amountLimitObservable.get()
                        viewModelAmountLimitObservableGet = viewModelAmountLimitObservable.get();
                    }
            }
            if ((dirtyFlags & 0x60000000000100L) != 0) {
                    ObservableInt viewModelCanWithdrawHintVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.canWithdrawHintVisibility
                        viewModelCanWithdrawHintVisibility = viewModel.getCanWithdrawHintVisibility();
                    }
                    updateRegistration(8, viewModelCanWithdrawHintVisibility);


                    if (viewModelCanWithdrawHintVisibility != null) {
                        // read viewModel.canWithdrawHintVisibility.get()
                        viewModelCanWithdrawHintVisibilityGet = viewModelCanWithdrawHintVisibility.get();
                    }
            }
            // The same name text is later set on both tvBankName and tvWalletAddress.
            if ((dirtyFlags & 0x60000000000200L) != 0) {
                    ObservableField<CharSequence> viewModelSelectWithdrawName = null;

                    if (viewModel != null) {
                        // read viewModel.selectWithdrawName
                        viewModelSelectWithdrawName = viewModel.getSelectWithdrawName();
                    }
                    updateRegistration(9, viewModelSelectWithdrawName);


                    if (viewModelSelectWithdrawName != null) {
                        // read viewModel.selectWithdrawName.get()
                        viewModelSelectWithdrawNameGet = viewModelSelectWithdrawName.get();
                    }
            }
            // The enum value goes to WithdrawReserveView.setTag on llReserve. A null holder or a
            // null value passes null.
            if ((dirtyFlags & 0x60000000000400L) != 0) {
                    ObservableField<WithdrawTypeEnum> viewModelWithdrawType = null;

                    if (viewModel != null) {
                        // read viewModel.withdrawType
                        viewModelWithdrawType = viewModel.getWithdrawType();
                    }
                    updateRegistration(10, viewModelWithdrawType);


                    if (viewModelWithdrawType != null) {
                        // read viewModel.withdrawType.get()
                        viewModelWithdrawTypeGet = viewModelWithdrawType.get();
                    }
            }
            if ((dirtyFlags & 0x60000000000800L) != 0) {
                    ObservableInt viewModelBottomTipVisible = null;

                    if (viewModel != null) {
                        // read viewModel.bottomTipVisible
                        viewModelBottomTipVisible = viewModel.getBottomTipVisible();
                    }
                    updateRegistration(11, viewModelBottomTipVisible);


                    if (viewModelBottomTipVisible != null) {
                        // read viewModel.bottomTipVisible.get()
                        viewModelBottomTipVisibleGet = viewModelBottomTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x60000000001000L) != 0) {
                    ObservableField<String> viewModelWithdrawInstructionText = null;

                    if (viewModel != null) {
                        // read viewModel.withdrawInstructionText
                        viewModelWithdrawInstructionText = viewModel.getWithdrawInstructionText();
                    }
                    updateRegistration(12, viewModelWithdrawInstructionText);


                    if (viewModelWithdrawInstructionText != null) {
                        // read viewModel.withdrawInstructionText.get()
                        viewModelWithdrawInstructionTextGet = viewModelWithdrawInstructionText.get();
                    }
            }
            if ((dirtyFlags & 0x60000000002000L) != 0) {
                    ObservableField<CharSequence> viewModelRequireFlowMessage = null;

                    if (viewModel != null) {
                        // read viewModel.requireFlowMessage
                        viewModelRequireFlowMessage = viewModel.getRequireFlowMessage();
                    }
                    updateRegistration(13, viewModelRequireFlowMessage);


                    if (viewModelRequireFlowMessage != null) {
                        // read viewModel.requireFlowMessage.get()
                        viewModelRequireFlowMessageGet = viewModelRequireFlowMessage.get();
                    }
            }
            if ((dirtyFlags & 0x60000000004000L) != 0) {
                    ObservableField<String> viewModelCoinLogo = null;

                    if (viewModel != null) {
                        // read viewModel.coinLogo
                        viewModelCoinLogo = viewModel.getCoinLogo();
                    }
                    updateRegistration(14, viewModelCoinLogo);


                    if (viewModelCoinLogo != null) {
                        // read viewModel.coinLogo.get()
                        viewModelCoinLogoGet = viewModelCoinLogo.get();
                    }
            }
            // As with selectReserveItem, the ObservableBoolean holder itself is passed to
            // WithdrawReserveView. It is also registered in slot 15, so its own set calls schedule
            // a rebind of this layout.
            if ((dirtyFlags & 0x60000000008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReserveOpen
                        viewModelIsReserveOpen = viewModel.isReserveOpen();
                    }
                    updateRegistration(15, viewModelIsReserveOpen);


                    if (viewModelIsReserveOpen != null) {
                        // read viewModel.isReserveOpen.get()
                        viewModelIsReserveOpen.get();
                    }
            }
            if ((dirtyFlags & 0x60000000010000L) != 0) {
                    ObservableField<CharSequence> viewModelMaxNumObserver = null;

                    if (viewModel != null) {
                        // read viewModel.maxNumObserver
                        viewModelMaxNumObserver = viewModel.getMaxNumObserver();
                    }
                    updateRegistration(16, viewModelMaxNumObserver);


                    if (viewModelMaxNumObserver != null) {
                        // read viewModel.maxNumObserver.get()
                        viewModelMaxNumObserverGet = viewModelMaxNumObserver.get();
                    }
            }
            if ((dirtyFlags & 0x60000000020000L) != 0) {
                    ObservableField<CharSequence> viewModelCanWithdrawBalanceObserver = null;

                    if (viewModel != null) {
                        // read viewModel.canWithdrawBalanceObserver
                        viewModelCanWithdrawBalanceObserver = viewModel.getCanWithdrawBalanceObserver();
                    }
                    updateRegistration(17, viewModelCanWithdrawBalanceObserver);


                    if (viewModelCanWithdrawBalanceObserver != null) {
                        // read viewModel.canWithdrawBalanceObserver.get()
                        viewModelCanWithdrawBalanceObserverGet = viewModelCanWithdrawBalanceObserver.get();
                    }
            }
            if ((dirtyFlags & 0x60000000040000L) != 0) {
                    ObservableInt viewModelBigWithdrawVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.bigWithdrawVisibility
                        viewModelBigWithdrawVisibility = viewModel.getBigWithdrawVisibility();
                    }
                    updateRegistration(18, viewModelBigWithdrawVisibility);


                    if (viewModelBigWithdrawVisibility != null) {
                        // read viewModel.bigWithdrawVisibility.get()
                        viewModelBigWithdrawVisibilityGet = viewModelBigWithdrawVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60000000080000L) != 0) {
                    ObservableInt viewModelFastMoneyBoundsVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.fastMoneyBoundsVisibility
                        viewModelFastMoneyBoundsVisibility = viewModel.getFastMoneyBoundsVisibility();
                    }
                    updateRegistration(19, viewModelFastMoneyBoundsVisibility);


                    if (viewModelFastMoneyBoundsVisibility != null) {
                        // read viewModel.fastMoneyBoundsVisibility.get()
                        viewModelFastMoneyBoundsVisibilityGet = viewModelFastMoneyBoundsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60000000100000L) != 0) {
                    ObservableField<CharSequence> viewModelC2cMarginObserver = null;

                    if (viewModel != null) {
                        // read viewModel.c2cMarginObserver
                        viewModelC2cMarginObserver = viewModel.getC2cMarginObserver();
                    }
                    updateRegistration(20, viewModelC2cMarginObserver);


                    if (viewModelC2cMarginObserver != null) {
                        // read viewModel.c2cMarginObserver.get()
                        viewModelC2cMarginObserverGet = viewModelC2cMarginObserver.get();
                    }
            }
            // The tail text is later shown in three views: tvAccount, tvBankCode and
            // tvWalletLabel.
            if ((dirtyFlags & 0x60000000200000L) != 0) {
                    ObservableField<CharSequence> viewModelSelectWithdrawTail = null;

                    if (viewModel != null) {
                        // read viewModel.selectWithdrawTail
                        viewModelSelectWithdrawTail = viewModel.getSelectWithdrawTail();
                    }
                    updateRegistration(21, viewModelSelectWithdrawTail);


                    if (viewModelSelectWithdrawTail != null) {
                        // read viewModel.selectWithdrawTail.get()
                        viewModelSelectWithdrawTailGet = viewModelSelectWithdrawTail.get();
                    }
            }
            if ((dirtyFlags & 0x60000000400000L) != 0) {
                    ObservableInt viewModelIvCleanVisible = null;

                    if (viewModel != null) {
                        // read viewModel.ivCleanVisible
                        viewModelIvCleanVisible = viewModel.getIvCleanVisible();
                    }
                    updateRegistration(22, viewModelIvCleanVisible);


                    if (viewModelIvCleanVisible != null) {
                        // read viewModel.ivCleanVisible.get()
                        viewModelIvCleanVisibleGet = viewModelIvCleanVisible.get();
                    }
            }
            if ((dirtyFlags & 0x60000000800000L) != 0) {
                    ObservableField<String> viewModelTargetCoinCode = null;

                    if (viewModel != null) {
                        // read viewModel.targetCoinCode
                        viewModelTargetCoinCode = viewModel.getTargetCoinCode();
                    }
                    updateRegistration(23, viewModelTargetCoinCode);


                    if (viewModelTargetCoinCode != null) {
                        // read viewModel.targetCoinCode.get()
                        viewModelTargetCoinCodeGet = viewModelTargetCoinCode.get();
                    }
            }
            if ((dirtyFlags & 0x60000001000000L) != 0) {
                    ObservableField<CharSequence> viewModelRequireFlowTitle = null;

                    if (viewModel != null) {
                        // read viewModel.requireFlowTitle
                        viewModelRequireFlowTitle = viewModel.getRequireFlowTitle();
                    }
                    updateRegistration(24, viewModelRequireFlowTitle);


                    if (viewModelRequireFlowTitle != null) {
                        // read viewModel.requireFlowTitle.get()
                        viewModelRequireFlowTitleGet = viewModelRequireFlowTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60000002000000L) != 0) {
                    ObservableField<CharSequence> viewModelFastMoneyTipText = null;

                    if (viewModel != null) {
                        // read viewModel.fastMoneyTipText
                        viewModelFastMoneyTipText = viewModel.getFastMoneyTipText();
                    }
                    updateRegistration(25, viewModelFastMoneyTipText);


                    if (viewModelFastMoneyTipText != null) {
                        // read viewModel.fastMoneyTipText.get()
                        viewModelFastMoneyTipTextGet = viewModelFastMoneyTipText.get();
                    }
            }
            if ((dirtyFlags & 0x60000004000000L) != 0) {
                    ObservableField<CharSequence> viewModelBottomTip = null;

                    if (viewModel != null) {
                        // read viewModel.bottomTip
                        viewModelBottomTip = viewModel.getBottomTip();
                    }
                    updateRegistration(26, viewModelBottomTip);


                    if (viewModelBottomTip != null) {
                        // read viewModel.bottomTip.get()
                        viewModelBottomTipGet = viewModelBottomTip.get();
                    }
            }
            if ((dirtyFlags & 0x60000010000000L) != 0) {
                    ObservableInt viewModelWithdrawInstructionVisible = null;

                    if (viewModel != null) {
                        // read viewModel.withdrawInstructionVisible
                        viewModelWithdrawInstructionVisible = viewModel.getWithdrawInstructionVisible();
                    }
                    updateRegistration(28, viewModelWithdrawInstructionVisible);


                    if (viewModelWithdrawInstructionVisible != null) {
                        // read viewModel.withdrawInstructionVisible.get()
                        viewModelWithdrawInstructionVisibleGet = viewModelWithdrawInstructionVisible.get();
                    }
            }
            // hasSelectBank gives 0 (View.VISIBLE) when true and 8 (View.GONE) when false, and the
            // value applies to both ivBankLogo and tvWalletLabel.
            if ((dirtyFlags & 0x60000020000000L) != 0) {
                    ObservableBoolean viewModelHasSelectBank = null;
                    boolean viewModelHasSelectBankGet = false;

                    if (viewModel != null) {
                        // read viewModel.hasSelectBank
                        viewModelHasSelectBank = viewModel.getHasSelectBank();
                    }
                    updateRegistration(29, viewModelHasSelectBank);


                    if (viewModelHasSelectBank != null) {
                        // read viewModel.hasSelectBank.get()
                        viewModelHasSelectBankGet = viewModelHasSelectBank.get();
                    }
                    if((dirtyFlags & 0x60000020000000L) != 0) {
                        if(viewModelHasSelectBankGet) {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }


                    // read viewModel.hasSelectBank.get() ? 0 : 8
                    viewModelHasSelectBankVisibility = ((viewModelHasSelectBankGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x60000040000000L) != 0) {
                    LiveData<List<AdvertData>> viewModelImageData = null;

                    if (viewModel != null) {
                        // read viewModel.imageData
                        viewModelImageData = viewModel.getImageData();
                    }
                    updateLiveDataRegistration(30, viewModelImageData);


                    // LiveData.getValue returns null until a value has been set, so setImageList
                    // can receive null on the first pass.
                    if (viewModelImageData != null) {
                        // read viewModel.imageData.getValue()
                        viewModelImageDataGetValue = viewModelImageData.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000080000000L) != 0) {
                    ObservableInt viewModelFeeVisibilityObserver = null;

                    if (viewModel != null) {
                        // read viewModel.feeVisibilityObserver
                        viewModelFeeVisibilityObserver = viewModel.getFeeVisibilityObserver();
                    }
                    updateRegistration(31, viewModelFeeVisibilityObserver);


                    if (viewModelFeeVisibilityObserver != null) {
                        // read viewModel.feeVisibilityObserver.get()
                        viewModelFeeVisibilityObserverGet = viewModelFeeVisibilityObserver.get();
                    }
            }
            if ((dirtyFlags & 0x60000100000000L) != 0) {
                    ObservableBoolean viewModelCommonWithdrawSelect = null;

                    if (viewModel != null) {
                        // read viewModel.commonWithdrawSelect
                        viewModelCommonWithdrawSelect = viewModel.getCommonWithdrawSelect();
                    }
                    updateRegistration(32, viewModelCommonWithdrawSelect);


                    if (viewModelCommonWithdrawSelect != null) {
                        // read viewModel.commonWithdrawSelect.get()
                        viewModelCommonWithdrawSelectGet = viewModelCommonWithdrawSelect.get();
                    }
            }
            if ((dirtyFlags & 0x60000200000000L) != 0) {
                    ObservableInt viewModelInputVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.inputVisibility
                        viewModelInputVisibility = viewModel.getInputVisibility();
                    }
                    updateRegistration(33, viewModelInputVisibility);


                    if (viewModelInputVisibility != null) {
                        // read viewModel.inputVisibility.get()
                        viewModelInputVisibilityGet = viewModelInputVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60000400000000L) != 0) {
                    ObservableField<String> viewModelInputTextHint = null;

                    if (viewModel != null) {
                        // read viewModel.inputTextHint
                        viewModelInputTextHint = viewModel.getInputTextHint();
                    }
                    updateRegistration(34, viewModelInputTextHint);


                    if (viewModelInputTextHint != null) {
                        // read viewModel.inputTextHint.get()
                        viewModelInputTextHintGet = viewModelInputTextHint.get();
                    }
            }
            // commonWithdrawEnable feeds the enabled state of mboundView27 and mboundView30 and
            // the colours of mboundView28 and mboundView29.
            if ((dirtyFlags & 0x60000800000000L) != 0) {
                    ObservableBoolean viewModelCommonWithdrawEnable = null;

                    if (viewModel != null) {
                        // read viewModel.commonWithdrawEnable
                        viewModelCommonWithdrawEnable = viewModel.getCommonWithdrawEnable();
                    }
                    updateRegistration(35, viewModelCommonWithdrawEnable);


                    if (viewModelCommonWithdrawEnable != null) {
                        // read viewModel.commonWithdrawEnable.get()
                        viewModelCommonWithdrawEnableGet = viewModelCommonWithdrawEnable.get();
                    }
                // True adds 0x5 to the second word: 0x1 loads color_8A8A8D_7E7E7E and 0x4 loads
                // color_1F2022_F9F9F9. False adds bit 63 and 0x2, both of which load color_8A8A8D.
                if((dirtyFlags & 0x60000800000000L) != 0) {
                    if(viewModelCommonWithdrawEnableGet) {
                        dirtyFlags_1 |= 0x5L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                        dirtyFlags_1 |= 0x2L;
                    }
                }
            }
            if ((dirtyFlags & 0x60001000000000L) != 0) {
                    ObservableField<Typeface> viewModelInputTypeface = null;

                    if (viewModel != null) {
                        // read viewModel.inputTypeface
                        viewModelInputTypeface = viewModel.getInputTypeface();
                    }
                    updateRegistration(36, viewModelInputTypeface);


                    if (viewModelInputTypeface != null) {
                        // read viewModel.inputTypeface.get()
                        viewModelInputTypefaceGet = viewModelInputTypeface.get();
                    }
            }
            if ((dirtyFlags & 0x60002000000000L) != 0) {
                    ObservableField<CharSequence> viewModelFeeTipObserver = null;

                    if (viewModel != null) {
                        // read viewModel.feeTipObserver
                        viewModelFeeTipObserver = viewModel.getFeeTipObserver();
                    }
                    updateRegistration(37, viewModelFeeTipObserver);


                    if (viewModelFeeTipObserver != null) {
                        // read viewModel.feeTipObserver.get()
                        viewModelFeeTipObserverGet = viewModelFeeTipObserver.get();
                    }
            }
            if ((dirtyFlags & 0x60004000000000L) != 0) {
                    ObservableField<String> viewModelInputLabel = null;

                    if (viewModel != null) {
                        // read viewModel.inputLabel
                        viewModelInputLabel = viewModel.getInputLabel();
                    }
                    updateRegistration(38, viewModelInputLabel);


                    if (viewModelInputLabel != null) {
                        // read viewModel.inputLabel.get()
                        viewModelInputLabelGet = viewModelInputLabel.get();
                    }
            }
            if ((dirtyFlags & 0x60008000000000L) != 0) {
                    ObservableField<CharSequence> viewModelBigTextDesc = null;

                    if (viewModel != null) {
                        // read viewModel.bigTextDesc
                        viewModelBigTextDesc = viewModel.getBigTextDesc();
                    }
                    updateRegistration(39, viewModelBigTextDesc);


                    if (viewModelBigTextDesc != null) {
                        // read viewModel.bigTextDesc.get()
                        viewModelBigTextDescGet = viewModelBigTextDesc.get();
                    }
            }
            if ((dirtyFlags & 0x60010000000000L) != 0) {
                    ObservableInt viewModelFastMoneyTipVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.fastMoneyTipVisibility
                        viewModelFastMoneyTipVisibility = viewModel.getFastMoneyTipVisibility();
                    }
                    updateRegistration(40, viewModelFastMoneyTipVisibility);


                    if (viewModelFastMoneyTipVisibility != null) {
                        // read viewModel.fastMoneyTipVisibility.get()
                        viewModelFastMoneyTipVisibilityGet = viewModelFastMoneyTipVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60020000000000L) != 0) {
                    ObservableInt viewModelFastAmountVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.fastAmountVisibility
                        viewModelFastAmountVisibility = viewModel.getFastAmountVisibility();
                    }
                    updateRegistration(41, viewModelFastAmountVisibility);


                    if (viewModelFastAmountVisibility != null) {
                        // read viewModel.fastAmountVisibility.get()
                        viewModelFastAmountVisibilityGet = viewModelFastAmountVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60040000000000L) != 0) {
                    ObservableField<CharSequence> viewModelCommonTextDesc = null;

                    if (viewModel != null) {
                        // read viewModel.commonTextDesc
                        viewModelCommonTextDesc = viewModel.getCommonTextDesc();
                    }
                    updateRegistration(42, viewModelCommonTextDesc);


                    if (viewModelCommonTextDesc != null) {
                        // read viewModel.commonTextDesc.get()
                        viewModelCommonTextDescGet = viewModelCommonTextDesc.get();
                    }
            }
            if ((dirtyFlags & 0x60080000000000L) != 0) {
                    ObservableField<CharSequence> viewModelSelectWithdrawHint = null;

                    if (viewModel != null) {
                        // read viewModel.selectWithdrawHint
                        viewModelSelectWithdrawHint = viewModel.getSelectWithdrawHint();
                    }
                    updateRegistration(43, viewModelSelectWithdrawHint);


                    if (viewModelSelectWithdrawHint != null) {
                        // read viewModel.selectWithdrawHint.get()
                        viewModelSelectWithdrawHintGet = viewModelSelectWithdrawHint.get();
                    }
            }
            // With digital withdraw, the digits filter accepts digits and the '.' character;
            // otherwise it accepts digits only.
            if ((dirtyFlags & 0x60100000000000L) != 0) {
                    ObservableBoolean viewModelIsDigitalWithdraw = null;
                    boolean viewModelIsDigitalWithdrawGet = false;

                    if (viewModel != null) {
                        // read viewModel.isDigitalWithdraw
                        viewModelIsDigitalWithdraw = viewModel.isDigitalWithdraw();
                    }
                    updateRegistration(44, viewModelIsDigitalWithdraw);


                    if (viewModelIsDigitalWithdraw != null) {
                        // read viewModel.isDigitalWithdraw.get()
                        viewModelIsDigitalWithdrawGet = viewModelIsDigitalWithdraw.get();
                    }
                if((dirtyFlags & 0x60100000000000L) != 0) {
                    if(viewModelIsDigitalWithdrawGet) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                    // read viewModel.isDigitalWithdraw.get() ? "0123456789." : "0123456789"
                    viewModelIsDigitalWithdrawDigits = ((viewModelIsDigitalWithdrawGet) ? ("0123456789.") : ("0123456789"));
            }
            if ((dirtyFlags & 0x60200000000000L) != 0) {
                    ObservableField<String> viewModelCurrentCoinCode = null;

                    if (viewModel != null) {
                        // read viewModel.currentCoinCode
                        viewModelCurrentCoinCode = viewModel.getCurrentCoinCode();
                    }
                    updateRegistration(45, viewModelCurrentCoinCode);


                    if (viewModelCurrentCoinCode != null) {
                        // read viewModel.currentCoinCode.get()
                        viewModelCurrentCoinCodeGet = viewModelCurrentCoinCode.get();
                    }
            }
            if ((dirtyFlags & 0x60400000000000L) != 0) {
                    ObservableBoolean viewModelCommitEnable = null;

                    if (viewModel != null) {
                        // read viewModel.commitEnable
                        viewModelCommitEnable = viewModel.getCommitEnable();
                    }
                    updateRegistration(46, viewModelCommitEnable);


                    if (viewModelCommitEnable != null) {
                        // read viewModel.commitEnable.get()
                        viewModelCommitEnableGet = viewModelCommitEnable.get();
                    }
            }
            if ((dirtyFlags & 0x60800000000000L) != 0) {
                    ObservableInt viewModelC2cMarginFeeVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.c2cMarginFeeVisibility
                        viewModelC2cMarginFeeVisibility = viewModel.getC2cMarginFeeVisibility();
                    }
                    updateRegistration(47, viewModelC2cMarginFeeVisibility);


                    if (viewModelC2cMarginFeeVisibility != null) {
                        // read viewModel.c2cMarginFeeVisibility.get()
                        viewModelC2cMarginFeeVisibilityGet = viewModelC2cMarginFeeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x61000000000000L) != 0) {
                    ObservableField<WithdrawReserveConfigList> viewModelReserveConfig = null;

                    if (viewModel != null) {
                        // read viewModel.reserveConfig
                        viewModelReserveConfig = viewModel.getReserveConfig();
                    }
                    updateRegistration(48, viewModelReserveConfig);


                    if (viewModelReserveConfig != null) {
                        // read viewModel.reserveConfig.get()
                        viewModelReserveConfigGet = viewModelReserveConfig.get();
                    }
            }
            // Reading selectBankLogo under mask 0x62000000000000L matches the bankDefault lookup
            // at the top of the pass, so logo URL and placeholder are always sent together.
            if ((dirtyFlags & 0x62000000000000L) != 0) {
                    ObservableField<String> viewModelSelectBankLogo = null;

                    if (viewModel != null) {
                        // read viewModel.selectBankLogo
                        viewModelSelectBankLogo = viewModel.getSelectBankLogo();
                    }
                    updateRegistration(49, viewModelSelectBankLogo);


                    if (viewModelSelectBankLogo != null) {
                        // read viewModel.selectBankLogo.get()
                        viewModelSelectBankLogoGet = viewModelSelectBankLogo.get();
                    }
            }
            if ((dirtyFlags & 0x64000000000000L) != 0) {
                    ObservableInt viewModelMaxNumVisibilityObserver = null;

                    if (viewModel != null) {
                        // read viewModel.maxNumVisibilityObserver
                        viewModelMaxNumVisibilityObserver = viewModel.getMaxNumVisibilityObserver();
                    }
                    updateRegistration(50, viewModelMaxNumVisibilityObserver);


                    if (viewModelMaxNumVisibilityObserver != null) {
                        // read viewModel.maxNumVisibilityObserver.get()
                        viewModelMaxNumVisibilityObserverGet = viewModelMaxNumVisibilityObserver.get();
                    }
            }
            if ((dirtyFlags & 0x68000000000000L) != 0) {
                    ObservableField<String> viewModelFastMoneyBondImage = null;

                    if (viewModel != null) {
                        // read viewModel.fastMoneyBondImage
                        viewModelFastMoneyBondImage = viewModel.getFastMoneyBondImage();
                    }
                    updateRegistration(51, viewModelFastMoneyBondImage);


                    if (viewModelFastMoneyBondImage != null) {
                        // read viewModel.fastMoneyBondImage.get()
                        viewModelFastMoneyBondImageGet = viewModelFastMoneyBondImage.get();
                    }
            }
            if ((dirtyFlags & 0x70000000000000L) != 0) {
                    ObservableInt viewModelWithdrawModeVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.withdrawModeVisibility
                        viewModelWithdrawModeVisibility = viewModel.getWithdrawModeVisibility();
                    }
                    updateRegistration(52, viewModelWithdrawModeVisibility);


                    if (viewModelWithdrawModeVisibility != null) {
                        // read viewModel.withdrawModeVisibility.get()
                        viewModelWithdrawModeVisibilityGet = viewModelWithdrawModeVisibility.get();
                    }
            }
        }
        // colors picked by the enable flags above
        int colorDadada4d4e50 = 0;
        // Each colour id is loaded only when a branch chosen above needs it. bigWithdrawEnable and
        // commonWithdrawEnable can both ask for some of the same colours, so some loads test a bit
        // in each word.
        if ((dirtyFlags & 0x80000000000000L) != 0 || (dirtyFlags_1 & 0x20L) != 0) {
            colorDadada4d4e50 = R.color.color_DADADA_4d4e50;
        }
        int color1f2022F9f9f9 = 0;
        // Loaded for bigWithdrawEnable true (bit 56) or commonWithdrawEnable true (0x4 in the
        // second word); it is the title colour in both cases.
        if ((dirtyFlags & 0x100000000000000L) != 0 || (dirtyFlags_1 & 0x4L) != 0) {
            color1f2022F9f9f9 = R.color.color_1F2022_F9F9F9;
        }
        int color8a8a8d7e7e7e = 0;
        // 0x41 joins 0x1 (commonWithdrawEnable true) and 0x40 (bigWithdrawEnable true), the two
        // branches that use this colour for a description.
        if ((dirtyFlags_1 & 0x41L) != 0) {
            color8a8a8d7e7e7e = R.color.color_8A8A8D_7E7E7E;
        }
        int color8a8a8d = 0;
        // 0x8000000000000000L is the sign bit of a long. The AND still isolates that bit, so the
        // test works even though the constant is negative.
        if ((dirtyFlags & 0x8000000000000000L) != 0 || (dirtyFlags_1 & 0x2L) != 0) {
            color8a8a8d = R.color.color_8A8A8D;
        }
        // viewModel.bigWithdrawEnable ? color_8A8A8D_7E7E7E : color_DADADA_4d4e50
        int viewModelBigWithdrawEnableDescColor = 0;
        // viewModel.bigWithdrawEnable ? color_1F2022_F9F9F9 : color_DADADA_4d4e50
        int viewModelBigWithdrawEnableTitleColor = 0;
        // Example: with bigWithdrawEnable false, bit 55 and 0x20 were set, colorDadada4d4e50 holds
        // R.color.color_DADADA_4d4e50, and title and description both take it. With true, bits 56
        // and 0x40 load the other two colours. The ternary runs under the same mask as the branch
        // step, so the colour it picks has always been loaded.
        if ((dirtyFlags & 0x60000000000040L) != 0) {
            viewModelBigWithdrawEnableDescColor = ((viewModelBigWithdrawEnableGet) ? (color8a8a8d7e7e7e) : (colorDadada4d4e50));
            viewModelBigWithdrawEnableTitleColor = ((viewModelBigWithdrawEnableGet) ? (color1f2022F9f9f9) : (colorDadada4d4e50));
        }
        // viewModel.commonWithdrawEnable ? color_1F2022_F9F9F9 : color_8A8A8D
        int viewModelCommonWithdrawEnableTitleColor = 0;
        // viewModel.commonWithdrawEnable ? color_8A8A8D_7E7E7E : color_8A8A8D
        int viewModelCommonWithdrawEnableDescColor = 0;
        // Example: with commonWithdrawEnable false, bit 63 and 0x2 load color8a8a8d, and both
        // texts use it; with true, 0x5 loads the title and description colours. The mask here
        // matches the one that chose the branch.
        if ((dirtyFlags & 0x60000800000000L) != 0) {
            viewModelCommonWithdrawEnableTitleColor = ((viewModelCommonWithdrawEnableGet) ? (color1f2022F9f9f9) : (color8a8a8d));
            viewModelCommonWithdrawEnableDescColor = ((viewModelCommonWithdrawEnableGet) ? (color8a8a8d7e7e7e) : (color8a8a8d));
        }
        // batch finished
        if ((dirtyFlags & 0x60000000000020L) != 0) {

            // The checked state is set whenever bigWithdrawSelect, the view model or invalidation
            // is dirty, independently of the enabled state set just below.
            CompoundButtonBindingAdapter.setChecked(this.bigWithDrawCheckBox, viewModelBigWithdrawSelectGet);
        }
        if ((dirtyFlags & 0x60000000000040L) != 0) {

            // The check box and its row share one enabled value. The row's text colours are colour
            // resource ids passed to TextViewAdapter.setTextColor, not resolved colour ints.
            this.bigWithDrawCheckBox.setEnabled(viewModelBigWithdrawEnableGet);
            this.mboundView32.setEnabled(viewModelBigWithdrawEnableGet);
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.mboundView33, viewModelBigWithdrawEnableTitleColor);
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.mboundView34, viewModelBigWithdrawEnableDescColor);
        }
        // The confirm button's enabled state follows commitEnable alone, while its click listener
        // is bound in the listener block below.
        if ((dirtyFlags & 0x60400000000000L) != 0) {

            this.btnConfirm.setEnabled(viewModelCommitEnableGet);
        }
        // Listeners are bound again only with bit 53 or 54. The address-selection click is set on
        // three views (mboundView5, mboundView9 and selectWithdrawContainer). The focus listener
        // also receives llInputContainer as an extra argument.
        if ((dirtyFlags & 0x60000000000000L) != 0) {

            ViewBindAdapter.setOnClick(this.btnConfirm, viewModelCommit, null, null);
            ViewBindAdapter.setOnFocusChangeListener(this.inputView, viewModelInputFocusChange, this.llInputContainer);
            // This TextViewBindingAdapter is the com.galvivio.zzcommon class imported above, not
            // the androidx adapter that is called by its full name further down.
            TextViewBindingAdapter.setTextChange(this.inputView, null, viewModelInputTextChange, null);
            ViewBindAdapter.setOnClick(this.ivBalanceRefresh, viewModelCanWithdrawBalanceClick, null, null);
            ViewBindAdapter.setOnClick(this.ivDelete, viewModelCleanListener, null, null);
            ViewBindAdapter.setOnClick(this.mboundView27, viewModelCommonWithdrawClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView32, viewModelBigWithdrawClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView39, viewModelWithdrawInstructionClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView5, viewModelOnSelectAddressClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView9, viewModelOnSelectAddressClick, null, null);
            ViewBindAdapter.setOnClick(this.selectWithdrawContainer, viewModelOnSelectAddressClick, null, null);
            ViewBindAdapter.setOnClick(this.tvGetFreeWithdrawals, viewModelWithdrawLimitInstructionClick, null, null);
        }
        // The digits filter is updated only when isDigitalWithdraw, the view model or invalidation
        // is dirty, and not when the amount text changes.
        if ((dirtyFlags & 0x60100000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.inputView, viewModelIsDigitalWithdrawDigits);
        }
        if ((dirtyFlags & 0x60000400000000L) != 0) {

            this.inputView.setHint(viewModelInputTextHintGet);
        }
        // The text size is passed as the int from inputSize; with no view model or a null holder
        // it is 0.
        if ((dirtyFlags & 0x60000000000008L) != 0) {

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextSizeInt(this.inputView, viewModelInputSizeGet);
        }
        if ((dirtyFlags & 0x60001000000000L) != 0) {

            this.inputView.setTypeface(viewModelInputTypefaceGet);
        }
        // The amount text goes through the view model's static setTextWithKeepState instead of a
        // plain setText.
        if ((dirtyFlags & 0x60000000000004L) != 0) {

            com.galvivio.zzfunds.withdraw.AbsWithdrawViewModel.setTextWithKeepState(this.inputView, viewModelInputAmountObservableGet);
        }
        // The refresh icon and the balance text share one visibility value from
        // canWithdrawHintVisibility.
        if ((dirtyFlags & 0x60000000000100L) != 0) {

            this.ivBalanceRefresh.setVisibility(viewModelCanWithdrawHintVisibilityGet);
            this.mboundView14.setVisibility(viewModelCanWithdrawHintVisibilityGet);
        }
        // The bank logo and wallet label share the visibility derived from hasSelectBank.
        if ((dirtyFlags & 0x60000020000000L) != 0) {

            this.ivBankLogo.setVisibility(viewModelHasSelectBankVisibility);
            this.tvWalletLabel.setVisibility(viewModelHasSelectBankVisibility);
        }
        // The URL and the bankDefault drawable id are passed together; both were read under this
        // same mask.
        if ((dirtyFlags & 0x62000000000000L) != 0) {

            ImageViewBindingAdapter.setImageUrl(this.ivBankLogo, viewModelSelectBankLogoGet, bankDefault, null);
        }
        // The coin image gets no placeholder id, only the coinLogo URL, which may be null.
        if ((dirtyFlags & 0x60000000004000L) != 0) {

            ImageViewBindingAdapter.setImageUrl(this.ivCoin, viewModelCoinLogoGet, null, null);
        }
        if ((dirtyFlags & 0x60000000400000L) != 0) {

            this.ivDelete.setVisibility(viewModelIvCleanVisibleGet);
        }
        // The included layout's root and the main content container get the opposite values
        // computed from canWithdraw.
        if ((dirtyFlags & 0x60000000000010L) != 0) {

            this.layoutNeedFlow.getRoot().setVisibility(viewModelCanWithdrawNeedFlowVisibility);
            this.mboundView1.setVisibility(viewModelCanWithdrawContentVisibility);
        }
        // The title and message go to the included binding's own variables. They appear on screen
        // when executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x60000000002000L) != 0) {

            this.layoutNeedFlow.setMessage(viewModelRequireFlowMessageGet);
        }
        if ((dirtyFlags & 0x60000001000000L) != 0) {

            this.layoutNeedFlow.setTitle(viewModelRequireFlowTitleGet);
        }
        if ((dirtyFlags & 0x60000200000000L) != 0) {

            this.llInputContainer.setVisibility(viewModelInputVisibilityGet);
        }
        if ((dirtyFlags & 0x60004000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llInputLabel, viewModelInputLabelGet);
        }
        // llReserve receives seven inputs in separate blocks: image list, reserve item LiveData,
        // config list, reserve-open holder, current coin, target coin and withdraw type. Each is
        // sent again only when its own slot, the view model or invalidation is dirty.
        if ((dirtyFlags & 0x60000040000000L) != 0) {

            com.galvivio.zzfunds.views.WithdrawReserveView.setImageList(this.llReserve, viewModelImageDataGetValue);
        }
        // The LiveData object itself is handed over, so the view gets the holder rather than a
        // snapshot of its value.
        if ((dirtyFlags & 0x60000000000002L) != 0) {

            WithdrawReserveView.setReserveItemSelectLiveData(this.llReserve, viewModelSelectReserveItem);
        }
        if ((dirtyFlags & 0x61000000000000L) != 0) {

            com.galvivio.zzfunds.views.WithdrawReserveView.setConfigList(this.llReserve, viewModelReserveConfigGet);
        }
        if ((dirtyFlags & 0x60000000008000L) != 0) {

            WithdrawReserveView.setReserveOpenLiveData(this.llReserve, viewModelIsReserveOpen);
        }
        if ((dirtyFlags & 0x60200000000000L) != 0) {

            WithdrawReserveView.setCurrentCoin(this.llReserve, viewModelCurrentCoinCodeGet);
        }
        if ((dirtyFlags & 0x60000000800000L) != 0) {

            WithdrawReserveView.setTargetCoin(this.llReserve, viewModelTargetCoinCodeGet);
        }
        if ((dirtyFlags & 0x60000000000400L) != 0) {

            WithdrawReserveView.setTag(this.llReserve, viewModelWithdrawTypeGet);
        }
        // withdrawModeVisibility (slot 52) is the only input for llType's visibility.
        if ((dirtyFlags & 0x70000000000000L) != 0) {

            this.llType.setVisibility(viewModelWithdrawModeVisibilityGet);
        }
        // The tip text and its visibility have separate masks, so changing one does not set the
        // other again.
        if ((dirtyFlags & 0x60000002000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelFastMoneyTipTextGet);
        }
        if ((dirtyFlags & 0x60010000000000L) != 0) {

            this.mboundView12.setVisibility(viewModelFastMoneyTipVisibilityGet);
        }
        if ((dirtyFlags & 0x60000000080000L) != 0) {

            this.mboundView13.setVisibility(viewModelFastMoneyBoundsVisibilityGet);
        }
        // The same image adapter as for ivCoin, again with no placeholder.
        if ((dirtyFlags & 0x68000000000000L) != 0) {

            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.mboundView13, viewModelFastMoneyBondImageGet, null, null);
        }
        if ((dirtyFlags & 0x60000000020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCanWithdrawBalanceObserverGet);
        }
        if ((dirtyFlags & 0x60000000000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelAmountLimitObservableGet);
        }
        if ((dirtyFlags & 0x60000000000001L) != 0) {

            this.mboundView21.setVisibility(viewModelTvLimitVisibleGet);
        }
        if ((dirtyFlags & 0x60002000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelFeeTipObserverGet);
        }
        if ((dirtyFlags & 0x60000080000000L) != 0) {

            this.mboundView22.setVisibility(viewModelFeeVisibilityObserverGet);
        }
        if ((dirtyFlags & 0x60000000010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelMaxNumObserverGet);
        }
        if ((dirtyFlags & 0x64000000000000L) != 0) {

            this.mboundView23.setVisibility(viewModelMaxNumVisibilityObserverGet);
        }
        // The common withdraw row, its check box and both text colours all follow
        // commonWithdrawEnable. The colours used here were chosen under the same mask above.
        if ((dirtyFlags & 0x60000800000000L) != 0) {

            this.mboundView27.setEnabled(viewModelCommonWithdrawEnableGet);
            TextViewAdapter.setTextColor(this.mboundView28, viewModelCommonWithdrawEnableTitleColor);
            TextViewAdapter.setTextColor(this.mboundView29, viewModelCommonWithdrawEnableDescColor);
            this.mboundView30.setEnabled(viewModelCommonWithdrawEnableGet);
        }
        // The description text is set separately from its colour, under the commonTextDesc mask.
        if ((dirtyFlags & 0x60040000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelCommonTextDescGet);
        }
        if ((dirtyFlags & 0x60000100000000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView30, viewModelCommonWithdrawSelectGet);
        }
        // mboundView31 and the big withdraw row always receive the same visibility value.
        if ((dirtyFlags & 0x60000000040000L) != 0) {

            this.mboundView31.setVisibility(viewModelBigWithdrawVisibilityGet);
            this.mboundView32.setVisibility(viewModelBigWithdrawVisibilityGet);
        }
        if ((dirtyFlags & 0x60008000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelBigTextDescGet);
        }
        if ((dirtyFlags & 0x60000000100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelC2cMarginObserverGet);
        }
        if ((dirtyFlags & 0x60800000000000L) != 0) {

            this.mboundView37.setVisibility(viewModelC2cMarginFeeVisibilityGet);
        }
        if ((dirtyFlags & 0x60000000001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewModelWithdrawInstructionTextGet);
        }
        if ((dirtyFlags & 0x60000010000000L) != 0) {

            this.mboundView39.setVisibility(viewModelWithdrawInstructionVisibleGet);
        }
        if ((dirtyFlags & 0x60020000000000L) != 0) {

            this.rvFastMoney.setVisibility(viewModelFastAmountVisibilityGet);
        }
        if ((dirtyFlags & 0x60080000000000L) != 0) {

            this.tvAccount.setHint(viewModelSelectWithdrawHintGet);
        }
        // One tail value fills three text views, whichever of them is visible at the time.
        if ((dirtyFlags & 0x60000000200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelSelectWithdrawTailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankCode, viewModelSelectWithdrawTailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletLabel, viewModelSelectWithdrawTailGet);
        }
        // One name value fills both the bank name and the wallet address views.
        if ((dirtyFlags & 0x60000000000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, viewModelSelectWithdrawNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletAddress, viewModelSelectWithdrawNameGet);
        }
        if ((dirtyFlags & 0x60000004000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelBottomTipGet);
        }
        if ((dirtyFlags & 0x60000000000800L) != 0) {

            this.tvTips.setVisibility(viewModelBottomTipVisibleGet);
        }
        // Runs the included binding's pending work after this layout's setters, including the
        // title and message just passed to it. It runs on every pass, including one caused only by
        // the child itself (bit 27).
        ViewDataBinding.executeBindingsOn(layoutNeedFlow);
    }
}
