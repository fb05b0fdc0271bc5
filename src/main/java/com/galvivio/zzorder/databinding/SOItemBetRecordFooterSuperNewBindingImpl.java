/*
 * Binds one OrderFooterBean to a footer row layout of 36 views, copying the bean's observable
 * texts, text color, image resource, visibilities and arrow rotation, plus its two click commands,
 * onto those views. The constructors locate every view once through mapBindings and split them
 * between fields of the base binding and ten private fields here. Each of the bean's 27
 * observables owns one bit in mDirtyFlags: onFieldChange sets that bit when the observable reports
 * a change, setViewModel sets a shared bit for a new bean and invalidateAll a shared bit for a
 * full refresh. executeBindings later takes and clears the bits under the object lock and rewrites
 * only the views whose bit, or either shared bit, is set.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.ImageViewAdapter;
import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderFooterBean;

/**
 * Accepts a single variable, the view model. Everything else in the class is per-observable change
 * tracking keyed by local field ids 0 to 26, which must stay in step across onFieldChange, the
 * updateRegistration calls and the masks in executeBindings.
 */
public class SOItemBetRecordFooterSuperNewBindingImpl extends SOItemBetRecordFooterSuperNewBinding {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has nothing to
     * resolve through it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 27 to 35 of the 36-slot bindings array, so that mapBindings can place
     * the views it finds by id; the lower slots are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root of the row, taken from slot 0 of the bindings array; it carries no bound expression of
     * its own.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1; its visibility comes from getMulVis, local field 17.
     */
    @NonNull
    private final android.widget.Space mulSpace;
    /**
     * Slot 10; its visibility comes from getReserveModifyVis, local field 1.
     */
    @NonNull
    private final android.widget.LinearLayout reserveModifyLayout;
    /**
     * Slot 12; its visibility comes from getMoreInfoVisible, local field 20.
     */
    @NonNull
    private final android.widget.LinearLayout moreInfoLayout;
    /**
     * Slot 13; its visibility comes from getCashOutInfoVis, local field 13.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cashOutInfoLayout;
    /**
     * Slot 22; its text comes from getBetTimeAndInfo, local field 3.
     */
    @NonNull
    private final android.widget.TextView betTimeAndInfoText;
    /**
     * Slot 24; its text comes from getOrderNumber, its visibility from getOrderNumberVis, and its
     * click listener from copyCommand.
     */
    @NonNull
    private final android.widget.TextView orderNumberText;
    /**
     * Slot 26; its rotation comes from getArrowAngle and its click listener from moreInfoCommand.
     */
    @NonNull
    private final android.widget.ImageView moreInfoArrow;
    /**
     * Slot 4; its text comes from getDbvPutMoney, local field 11.
     */
    @NonNull
    private final android.widget.TextView dbvPutMoneyText;
    /**
     * Slot 7; its visibility comes from getSettlementVisible, local field 18.
     */
    @NonNull
    private final android.widget.LinearLayout settlementLayout;

    /**
     * Pending work as bits. Bits 0 to 26 belong to the observables, numbered by the same local
     * field ids used in onFieldChange and updateRegistration; bit 27 (0x8000000) means a new view
     * model and bit 28 (0x10000000) a full refresh. The field starts at -1, every bit set, and the
     * constructor then replaces it with bit 28 through invalidateAll. Every read or write of it
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        // Assigned explicitly because the field is static final and must be set exactly once in
        // this block.
        sIncludes = null;

        // Each entry sends one id to a fixed slot; a slot number here must agree with the index
        // read from the bindings array in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_content, 27);
        sViewsWithIds.put(R.id.cl_foot, 28);
        sViewsWithIds.put(R.id.guideline, 29);
        sViewsWithIds.put(R.id.tv_cancel_reserve, 30);
        sViewsWithIds.put(R.id.tv_cst_title, 31);
        sViewsWithIds.put(R.id.tv_cops_title, 32);
        sViewsWithIds.put(R.id.ll_copy, 33);
        sViewsWithIds.put(R.id.tv_bet_time_and_info, 34);
        sViewsWithIds.put(R.id.v_line, 35);
    }

    /**
     * Public entry: mapBindings walks the view tree under root and returns a 36-slot array, which
     * the private constructor then hands out. The count of 36 must cover the highest slot used,
     * 35.
     */
    public SOItemBetRecordFooterSuperNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings and assigns every slot to a view field, either through
     * the super call or directly below.
     */
    private SOItemBetRecordFooterSuperNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 tells the base class how many observable local fields to track, ids 0 to 26. The
        // cast slots are handed to the base binding's constructor in the order it declares its
        // view parameters, so a reordered slot puts the wrong view in a field or throws
        // ClassCastException here.
        super(bindingComponent, root, 27
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (com.lp.st.ui.button.UIBgButton) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.lp.st.ui.button.UIBgButton) bindings[8]
            , (com.lp.st.ui.button.UIBgButton) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.lp.st.ui.button.UIBgButton) bindings[11]
            , (android.view.View) bindings[35]
            );
        // Data binding layouts mark views with tags so mapBindings can find them; once found, each
        // bound view's tag is reset to null.
        this.dbvGetMoney.setTag(null);
        this.dbvPutMoneyTitle.setTag(null);
        this.ivState.setTag(null);
        // Views kept in this class are cast from their slots; a slot holding a view of another
        // type throws ClassCastException during construction.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mulSpace = (android.widget.Space) bindings[1];
        this.mulSpace.setTag(null);
        this.reserveModifyLayout = (android.widget.LinearLayout) bindings[10];
        this.reserveModifyLayout.setTag(null);
        this.moreInfoLayout = (android.widget.LinearLayout) bindings[12];
        this.moreInfoLayout.setTag(null);
        this.cashOutInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.cashOutInfoLayout.setTag(null);
        this.betTimeAndInfoText = (android.widget.TextView) bindings[22];
        this.betTimeAndInfoText.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[24];
        this.orderNumberText.setTag(null);
        this.moreInfoArrow = (android.widget.ImageView) bindings[26];
        this.moreInfoArrow.setTag(null);
        this.dbvPutMoneyText = (android.widget.TextView) bindings[4];
        this.dbvPutMoneyText.setTag(null);
        this.settlementLayout = (android.widget.LinearLayout) bindings[7];
        this.settlementLayout.setTag(null);
        // The remaining base-class views have their lookup tags cleared the same way; all of them
        // are written to in executeBindings.
        this.tvBackInfo.setTag(null);
        this.tvCops.setTag(null);
        this.tvCopy.setTag(null);
        this.tvCst.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvReturnWin.setTag(null);
        this.tvReturnWinTitle.setTag(null);
        this.tvSettlementMoney.setTag(null);
        this.tvSettlementReserve.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalTitle.setTag(null);
        this.tvUnSettlementAmount.setTag(null);
        this.tvUnSettlementAmountTitle.setTag(null);
        this.tvUpdateReserve.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings pass, which touches all of them.
        invalidateAll();
    }

    /**
     * Assigns bit 28 instead of OR-ing it in. No pending work is lost: every mask in
     * executeBindings includes 0x10000000, so the next pass re-reads every observable and rewrites
     * every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    /**
     * True whenever any bit is set, including a lone bit 27 from setViewModel. executeBindings
     * sets the field to 0, so this turns false after a pass unless a change arrived in the
     * meantime.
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
     * Generic entry for callers that hold only a variable id. It returns false for any id other
     * than BR.viewModel, telling the caller this layout has no such variable. A non-null value
     * that is not an OrderFooterBean throws ClassCastException; null is passed on and removes the
     * bean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzorder.vm.bean.OrderFooterBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new bean sets bit 27, which every mask in executeBindings includes, so all 27 observables
     * are re-read and re-registered and both click commands are fetched again. With null, every
     * read falls back to its default: 0 for ints, which setVisibility treats as View.VISIBLE, and
     * null for texts and listeners.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzorder.vm.bean.OrderFooterBean ViewModel) {
        // Stored before the bit is set, so the pass requested below reads the new bean.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Requests the pass that pushes the new bean's values into the views.
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * index that was given to updateRegistration in executeBindings, so case n must reach the
     * handler that sets bit n. Ids outside 0 to 26 return false, meaning there is nothing to
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMoneyColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelReserveModifyVis((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelReturnWinVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                // The unchecked casts hold because updateRegistration for id 3 only ever receives
                // the ObservableField<String> from getBetTimeAndInfo.
                return onChangeViewModelBetTimeAndInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalVis((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDbvPutMoneyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReserveModifyButtonVis((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUnSettlementTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStateRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSettlementAmount((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelReturnWinMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDbvPutMoney((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelDbvGetMoney((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onChangeViewModelCashOutInfoVis((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelArrowAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelCstMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTotalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMulVis((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelSettlementVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelUnSettlementMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelMoreInfoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelSettlementReserveVis((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelOrderNumberVis((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelCopsMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSettlementReserveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelBackInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableInt or ObservableField sends when its whole
     * value is set. Any other field id leaves the flags alone and returns false. Returning true
     * makes the base class schedule a rebind; here the bit is 0x1, which drives the text color of
     * dbvGetMoney.
     */
    private boolean onChangeViewModelGetMoneyColor(androidx.databinding.ObservableInt ViewModelGetMoneyColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 1 (0x2), which drives the visibility of reserveModifyLayout.
     */
    private boolean onChangeViewModelReserveModifyVis(androidx.databinding.ObservableInt ViewModelReserveModifyVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnWinVis(androidx.databinding.ObservableInt ViewModelReturnWinVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetTimeAndInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelBetTimeAndInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalVis(androidx.databinding.ObservableInt ViewModelTotalVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDbvPutMoneyTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDbvPutMoneyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveModifyButtonVis(androidx.databinding.ObservableInt ViewModelReserveModifyButtonVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSettlementTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelUnSettlementTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100); this observable holds an Integer, which executeBindings unboxes before
     * setting the image on ivState.
     */
    private boolean onChangeViewModelStateRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementAmount(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSettlementAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnWinMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelReturnWinMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDbvPutMoney(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDbvPutMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives three things at once: the text of dbvGetMoney and the visibility of
     * both dbvGetMoney and tvBackInfo.
     */
    private boolean onChangeViewModelDbvGetMoney(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDbvGetMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashOutInfoVis(androidx.databinding.ObservableInt ViewModelCashOutInfoVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), which drives the rotation of moreInfoArrow.
     */
    private boolean onChangeViewModelArrowAngle(androidx.databinding.ObservableInt ViewModelArrowAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCstMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelCstMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulVis(androidx.databinding.ObservableInt ViewModelMulVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementVisible(androidx.databinding.ObservableInt ViewModelSettlementVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSettlementMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelUnSettlementMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreInfoVisible(androidx.databinding.ObservableInt ViewModelMoreInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementReserveVis(androidx.databinding.ObservableInt ViewModelSettlementReserveVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000), which drives the visibility of orderNumberText, tvCopy and tvOrderNumber
     * together.
     */
    private boolean onChangeViewModelOrderNumberVis(androidx.databinding.ObservableInt ViewModelOrderNumberVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopsMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelCopsMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementReserveText(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlementReserveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) is the highest observable bit; the shared bits 27 and 28 sit directly
     * above it.
     */
    private boolean onChangeViewModelBackInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelBackInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs as one pass per scheduled rebind rather than once per change. A mask such as 0x18000001
     * joins an observable's own bit with bits 27 and 28, so a block runs when that observable
     * changed, when the bean was replaced, or when everything was invalidated. Reads happen first
     * and all view writes afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once; every block below uses this local copy.
        OrderFooterBean viewModel = mViewModel;
        // Defaults for a null bean or a null observable: 0 for ints and null for texts and
        // listeners. A view is written only when its own mask matches, so a skipped block leaves
        // that view as it was.
        int viewModelGetMoneyColorGet = 0;
        int viewModelReserveModifyVisGet = 0;
        int viewModelReturnWinVisGet = 0;
        java.lang.String viewModelBetTimeAndInfoGet = null;
        int viewModelTotalVisGet = 0;
        java.lang.String viewModelDbvPutMoneyTitleGet = null;
        View.OnClickListener viewModelCopyCommand = null;
        View.OnClickListener viewModelMoreInfoCommand = null;
        int viewModelReserveModifyButtonVisGet = 0;
        java.lang.String viewModelUnSettlementTitleGet = null;
        int viewModelStateResGet = 0;
        java.lang.CharSequence viewModelSettlementAmountGet = null;
        java.lang.String viewModelReturnWinMoneyGet = null;
        java.lang.CharSequence viewModelDbvPutMoneyGet = null;
        java.lang.CharSequence viewModelDbvGetMoneyGet = null;
        int viewModelDbvGetMoneyVisibility = 0;
        int viewModelCashOutInfoVisGet = 0;
        int viewModelArrowAngleGet = 0;
        java.lang.String viewModelCstMoneyGet = null;
        java.lang.String viewModelTotalMoneyGet = null;
        int viewModelMulVisGet = 0;
        int viewModelSettlementVisibleGet = 0;
        java.lang.String viewModelUnSettlementMoneyGet = null;
        int viewModelMoreInfoVisibleGet = 0;
        int viewModelSettlementReserveVisGet = 0;
        int viewModelOrderNumberVisGet = 0;
        java.lang.String viewModelCopsMoneyGet = null;
        java.lang.String viewModelSettlementReserveTextGet = null;
        java.lang.String viewModelOrderNumberGet = null;
        java.lang.String viewModelBackInfoGet = null;

        // 0x1fffffff covers bits 0 to 28. With none of them set there is nothing to read, and
        // every write check below fails as well.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Example: after only getMoneyColor changes, dirtyFlags is 0x1. This block and the
            // setTextColor call further down run, and every other block is skipped.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    // read viewModel.getGetMoneyColor()
                    ObservableInt viewModelGetMoneyColor = (viewModel != null) ? viewModel.getGetMoneyColor() : null;
                    // Points local field 0 at the current observable, dropping the listener on any
                    // previous one; passing null only drops it. Without this a change on a
                    // replaced bean's observable would still mark this binding dirty.
                    updateRegistration(0, viewModelGetMoneyColor);
                    if (viewModelGetMoneyColor != null) {
                        viewModelGetMoneyColorGet = viewModelGetMoneyColor.get();
                    }
            }

            if ((dirtyFlags & 0x18000002L) != 0) {
                    // read viewModel.getReserveModifyVis()
                    ObservableInt viewModelReserveModifyVis = (viewModel != null) ? viewModel.getReserveModifyVis() : null;
                    updateRegistration(1, viewModelReserveModifyVis);
                    if (viewModelReserveModifyVis != null) {
                        viewModelReserveModifyVisGet = viewModelReserveModifyVis.get();
                    }
            }

            if ((dirtyFlags & 0x18000004L) != 0) {
                    // read viewModel.getReturnWinVis()
                    ObservableInt viewModelReturnWinVis = (viewModel != null) ? viewModel.getReturnWinVis() : null;
                    updateRegistration(2, viewModelReturnWinVis);
                    if (viewModelReturnWinVis != null) {
                        viewModelReturnWinVisGet = viewModelReturnWinVis.get();
                    }
            }

            if ((dirtyFlags & 0x18000008L) != 0) {
                    // read viewModel.getBetTimeAndInfo()
                    ObservableField<java.lang.String> viewModelBetTimeAndInfo = (viewModel != null) ? viewModel.getBetTimeAndInfo() : null;
                    updateRegistration(3, viewModelBetTimeAndInfo);
                    if (viewModelBetTimeAndInfo != null) {
                        viewModelBetTimeAndInfoGet = viewModelBetTimeAndInfo.get();
                    }
            }

            if ((dirtyFlags & 0x18000010L) != 0) {
                    // read viewModel.getTotalVis()
                    ObservableInt viewModelTotalVis = (viewModel != null) ? viewModel.getTotalVis() : null;
                    updateRegistration(4, viewModelTotalVis);
                    if (viewModelTotalVis != null) {
                        viewModelTotalVisGet = viewModelTotalVis.get();
                    }
            }

            if ((dirtyFlags & 0x18000020L) != 0) {
                    // read viewModel.getDbvPutMoneyTitle()
                    ObservableField<java.lang.String> viewModelDbvPutMoneyTitle = (viewModel != null) ? viewModel.getDbvPutMoneyTitle() : null;
                    updateRegistration(5, viewModelDbvPutMoneyTitle);
                    if (viewModelDbvPutMoneyTitle != null) {
                        viewModelDbvPutMoneyTitleGet = viewModelDbvPutMoneyTitle.get();
                    }
            }

            // The two commands are plain getter values, not observables, so they have no bit of
            // their own. They are re-read only when the bean is replaced or everything is
            // invalidated, and a bean that swaps its listener later is not picked up until then.
            if ((dirtyFlags & 0x18000000L) != 0) {
                if (viewModel != null) {
                        // read viewModel::copyCommand
                        viewModelCopyCommand = viewModel.getCopyCommand();
                        // read viewModel::moreInfoCommand
                        viewModelMoreInfoCommand = viewModel.getMoreInfoCommand();
                }
            }

            if ((dirtyFlags & 0x18000040L) != 0) {
                    // read viewModel.getReserveModifyButtonVis()
                    ObservableInt viewModelReserveModifyButtonVis = (viewModel != null) ? viewModel.getReserveModifyButtonVis() : null;
                    updateRegistration(6, viewModelReserveModifyButtonVis);
                    if (viewModelReserveModifyButtonVis != null) {
                        viewModelReserveModifyButtonVisGet = viewModelReserveModifyButtonVis.get();
                    }
            }

            if ((dirtyFlags & 0x18000080L) != 0) {
                    // read viewModel.getUnSettlementTitle()
                    ObservableField<java.lang.String> viewModelUnSettlementTitle = (viewModel != null) ? viewModel.getUnSettlementTitle() : null;
                    updateRegistration(7, viewModelUnSettlementTitle);
                    if (viewModelUnSettlementTitle != null) {
                        viewModelUnSettlementTitleGet = viewModelUnSettlementTitle.get();
                    }
            }

            // The mask is bit 8 plus the shared bits.
            if ((dirtyFlags & 0x18000100L) != 0) {
                    // read viewModel.getStateRes()
                    ObservableField<java.lang.Integer> viewModelStateRes = (viewModel != null) ? viewModel.getStateRes() : null;
                    updateRegistration(8, viewModelStateRes);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStateRes().get())
                    viewModelStateResGet = ViewDataBinding.safeUnbox(viewModelStateRes != null ? viewModelStateRes.get() : null);
            }

            if ((dirtyFlags & 0x18000200L) != 0) {
                    // read viewModel.getSettlementAmount()
                    ObservableField<java.lang.CharSequence> viewModelSettlementAmount = (viewModel != null) ? viewModel.getSettlementAmount() : null;
                    updateRegistration(9, viewModelSettlementAmount);
                    if (viewModelSettlementAmount != null) {
                        viewModelSettlementAmountGet = viewModelSettlementAmount.get();
                    }
            }

            if ((dirtyFlags & 0x18000400L) != 0) {
                    // read viewModel.getReturnWinMoney()
                    ObservableField<java.lang.String> viewModelReturnWinMoney = (viewModel != null) ? viewModel.getReturnWinMoney() : null;
                    updateRegistration(10, viewModelReturnWinMoney);
                    if (viewModelReturnWinMoney != null) {
                        viewModelReturnWinMoneyGet = viewModelReturnWinMoney.get();
                    }
            }

            if ((dirtyFlags & 0x18000800L) != 0) {
                    // read viewModel.getDbvPutMoney()
                    ObservableField<java.lang.CharSequence> viewModelDbvPutMoney = (viewModel != null) ? viewModel.getDbvPutMoney() : null;
                    updateRegistration(11, viewModelDbvPutMoney);
                    if (viewModelDbvPutMoney != null) {
                        viewModelDbvPutMoneyGet = viewModelDbvPutMoney.get();
                    }
            }

            // The dbvGetMoney text also decides visibility, so the text is read before the
            // visibility is worked out from it.
            if ((dirtyFlags & 0x18001000L) != 0) {
                    // read viewModel.getDbvGetMoney()
                    ObservableField<java.lang.CharSequence> viewModelDbvGetMoney = (viewModel != null) ? viewModel.getDbvGetMoney() : null;
                    updateRegistration(12, viewModelDbvGetMoney);
                    if (viewModelDbvGetMoney != null) {
                        viewModelDbvGetMoneyGet = viewModelDbvGetMoney.get();
                    }

                    // read viewModel.getDbvGetMoney().get().length() == 0
                    boolean viewModelDbvGetMoneyEmpty = (viewModelDbvGetMoneyGet != null ? viewModelDbvGetMoneyGet.length() : 0) == 0;
                    // Sets bit 30 for an empty value and bit 29 otherwise, in the local copy only;
                    // mDirtyFlags is not updated.
                    dirtyFlags |= viewModelDbvGetMoneyEmpty ? 0x40000000L : 0x20000000L;

                    // read viewModel.getDbvGetMoney().get().length() == 0 ? View.GONE : View.VISIBLE
                    viewModelDbvGetMoneyVisibility = viewModelDbvGetMoneyEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x18002000L) != 0) {
                    // read viewModel.getCashOutInfoVis()
                    ObservableInt viewModelCashOutInfoVis = (viewModel != null) ? viewModel.getCashOutInfoVis() : null;
                    updateRegistration(13, viewModelCashOutInfoVis);
                    if (viewModelCashOutInfoVis != null) {
                        viewModelCashOutInfoVisGet = viewModelCashOutInfoVis.get();
                    }
            }

            if ((dirtyFlags & 0x18004000L) != 0) {
                    // read viewModel.getArrowAngle()
                    ObservableInt viewModelArrowAngle = (viewModel != null) ? viewModel.getArrowAngle() : null;
                    updateRegistration(14, viewModelArrowAngle);
                    if (viewModelArrowAngle != null) {
                        viewModelArrowAngleGet = viewModelArrowAngle.get();
                    }
            }

            if ((dirtyFlags & 0x18008000L) != 0) {
                    // read viewModel.getCstMoney()
                    ObservableField<java.lang.String> viewModelCstMoney = (viewModel != null) ? viewModel.getCstMoney() : null;
                    updateRegistration(15, viewModelCstMoney);
                    if (viewModelCstMoney != null) {
                        viewModelCstMoneyGet = viewModelCstMoney.get();
                    }
            }

            if ((dirtyFlags & 0x18010000L) != 0) {
                    // read viewModel.getTotalMoney()
                    ObservableField<java.lang.String> viewModelTotalMoney = (viewModel != null) ? viewModel.getTotalMoney() : null;
                    updateRegistration(16, viewModelTotalMoney);
                    if (viewModelTotalMoney != null) {
                        viewModelTotalMoneyGet = viewModelTotalMoney.get();
                    }
            }

            if ((dirtyFlags & 0x18020000L) != 0) {
                    // read viewModel.getMulVis()
                    ObservableInt viewModelMulVis = (viewModel != null) ? viewModel.getMulVis() : null;
                    updateRegistration(17, viewModelMulVis);
                    if (viewModelMulVis != null) {
                        viewModelMulVisGet = viewModelMulVis.get();
                    }
            }

            if ((dirtyFlags & 0x18040000L) != 0) {
                    // read viewModel.getSettlementVisible()
                    ObservableInt viewModelSettlementVisible = (viewModel != null) ? viewModel.getSettlementVisible() : null;
                    updateRegistration(18, viewModelSettlementVisible);
                    if (viewModelSettlementVisible != null) {
                        viewModelSettlementVisibleGet = viewModelSettlementVisible.get();
                    }
            }

            if ((dirtyFlags & 0x18080000L) != 0) {
                    // read viewModel.getUnSettlementMoney()
                    ObservableField<java.lang.String> viewModelUnSettlementMoney = (viewModel != null) ? viewModel.getUnSettlementMoney() : null;
                    updateRegistration(19, viewModelUnSettlementMoney);
                    if (viewModelUnSettlementMoney != null) {
                        viewModelUnSettlementMoneyGet = viewModelUnSettlementMoney.get();
                    }
            }

            if ((dirtyFlags & 0x18100000L) != 0) {
                    // read viewModel.getMoreInfoVisible()
                    ObservableInt viewModelMoreInfoVisible = (viewModel != null) ? viewModel.getMoreInfoVisible() : null;
                    updateRegistration(20, viewModelMoreInfoVisible);
                    if (viewModelMoreInfoVisible != null) {
                        viewModelMoreInfoVisibleGet = viewModelMoreInfoVisible.get();
                    }
            }

            if ((dirtyFlags & 0x18200000L) != 0) {
                    // read viewModel.getSettlementReserveVis()
                    ObservableInt viewModelSettlementReserveVis = (viewModel != null) ? viewModel.getSettlementReserveVis() : null;
                    updateRegistration(21, viewModelSettlementReserveVis);
                    if (viewModelSettlementReserveVis != null) {
                        viewModelSettlementReserveVisGet = viewModelSettlementReserveVis.get();
                    }
            }

            if ((dirtyFlags & 0x18400000L) != 0) {
                    // read viewModel.getOrderNumberVis()
                    ObservableInt viewModelOrderNumberVis = (viewModel != null) ? viewModel.getOrderNumberVis() : null;
                    updateRegistration(22, viewModelOrderNumberVis);
                    if (viewModelOrderNumberVis != null) {
                        viewModelOrderNumberVisGet = viewModelOrderNumberVis.get();
                    }
            }

            if ((dirtyFlags & 0x18800000L) != 0) {
                    // read viewModel.getCopsMoney()
                    ObservableField<java.lang.String> viewModelCopsMoney = (viewModel != null) ? viewModel.getCopsMoney() : null;
                    updateRegistration(23, viewModelCopsMoney);
                    if (viewModelCopsMoney != null) {
                        viewModelCopsMoneyGet = viewModelCopsMoney.get();
                    }
            }

            // Bit 24 (0x1000000) plus the shared bits gives 0x19000000; by the same pattern bit 25
            // gives 0x1a000000 and bit 26 gives 0x1c000000 below.
            if ((dirtyFlags & 0x19000000L) != 0) {
                    // read viewModel.getSettlementReserveText()
                    ObservableField<java.lang.String> viewModelSettlementReserveText = (viewModel != null) ? viewModel.getSettlementReserveText() : null;
                    updateRegistration(24, viewModelSettlementReserveText);
                    if (viewModelSettlementReserveText != null) {
                        viewModelSettlementReserveTextGet = viewModelSettlementReserveText.get();
                    }
            }

            if ((dirtyFlags & 0x1a000000L) != 0) {
                    // read viewModel.getOrderNumber()
                    ObservableField<java.lang.String> viewModelOrderNumber = (viewModel != null) ? viewModel.getOrderNumber() : null;
                    updateRegistration(25, viewModelOrderNumber);
                    if (viewModelOrderNumber != null) {
                        viewModelOrderNumberGet = viewModelOrderNumber.get();
                    }
            }

            if ((dirtyFlags & 0x1c000000L) != 0) {
                    // read viewModel.getBackInfo()
                    ObservableField<java.lang.String> viewModelBackInfo = (viewModel != null) ? viewModel.getBackInfo() : null;
                    updateRegistration(26, viewModelBackInfo);
                    if (viewModelBackInfo != null) {
                        viewModelBackInfoGet = viewModelBackInfo.get();
                    }
            }
        }
        // Visibility and text of dbvGetMoney and the visibility of tvBackInfo all follow the
        // dbvGetMoney text. tvBackInfo takes its text from getBackInfo further down, so it can
        // hold text and still be hidden.
        if ((dirtyFlags & 0x18001000L) != 0) {
                this.dbvGetMoney.setVisibility(viewModelDbvGetMoneyVisibility);
                TextViewBindingAdapter.setText(this.dbvGetMoney, viewModelDbvGetMoneyGet);
                this.tvBackInfo.setVisibility(viewModelDbvGetMoneyVisibility);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
                // The color int from the bean is passed through unchanged.
                TextViewAdapter.setTextColor(this.dbvGetMoney, viewModelGetMoneyColorGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
                // TextViewBindingAdapter.setText receives null when the bean or its observable is
                // missing.
                TextViewBindingAdapter.setText(this.dbvPutMoneyTitle, viewModelDbvPutMoneyTitleGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
                // Receives 0 when the state resource is null, as worked out by safeUnbox above.
                ImageViewAdapter.setImageRes(this.ivState, viewModelStateResGet);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
                // Visibility ints from the bean go straight to setVisibility with no mapping, so
                // the bean stores the View constants themselves, for example 8 for View.GONE.
                this.mulSpace.setVisibility(viewModelMulVisGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
                this.reserveModifyLayout.setVisibility(viewModelReserveModifyVisGet);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
                this.moreInfoLayout.setVisibility(viewModelMoreInfoVisibleGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
                this.cashOutInfoLayout.setVisibility(viewModelCashOutInfoVisGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
                TextViewBindingAdapter.setText(this.betTimeAndInfoText, viewModelBetTimeAndInfoGet);
        }
        // One flag shows or hides orderNumberText, tvCopy and tvOrderNumber together.
        if ((dirtyFlags & 0x18400000L) != 0) {
                this.orderNumberText.setVisibility(viewModelOrderNumberVisGet);
                this.tvCopy.setVisibility(viewModelOrderNumberVisGet);
                this.tvOrderNumber.setVisibility(viewModelOrderNumberVisGet);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
                TextViewBindingAdapter.setText(this.orderNumberText, viewModelOrderNumberGet);
        }
        if ((dirtyFlags & 0x18000000L) != 0) {
                // copyCommand serves both orderNumberText and tvCopy, so tapping either runs the
                // same listener; a null command is passed to ViewBindAdapter.setOnClick unchanged.
                ViewBindAdapter.setOnClick(this.orderNumberText, viewModelCopyCommand, null, null);
                ViewBindAdapter.setOnClick(this.moreInfoArrow, viewModelMoreInfoCommand, null, null);
                ViewBindAdapter.setOnClick(this.tvCopy, viewModelCopyCommand, null, null);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

                // View.setRotation exists only from API level 11, so older builds skip the
                // rotation. The value is taken as degrees.
                if(getBuildSdkInt() >= 11) {

                        this.moreInfoArrow.setRotation(viewModelArrowAngleGet);
                }
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
                // The CharSequence is passed as is, so any styling it carries reaches the view.
                TextViewBindingAdapter.setText(this.dbvPutMoneyText, viewModelDbvPutMoneyGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
                this.settlementLayout.setVisibility(viewModelSettlementVisibleGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
                // Shares its mask with the getBackInfo read above, bit 26 plus the shared bits.
                TextViewBindingAdapter.setText(this.tvBackInfo, viewModelBackInfoGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
                TextViewBindingAdapter.setText(this.tvCops, viewModelCopsMoneyGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
                TextViewBindingAdapter.setText(this.tvCst, viewModelCstMoneyGet);
        }
        // tvReturnWin and tvReturnWinTitle share one visibility flag, while the amount text has
        // its own bit 10, so the text can update without touching visibility.
        if ((dirtyFlags & 0x18000004L) != 0) {
                this.tvReturnWin.setVisibility(viewModelReturnWinVisGet);
                this.tvReturnWinTitle.setVisibility(viewModelReturnWinVisGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
                TextViewBindingAdapter.setText(this.tvReturnWin, viewModelReturnWinMoneyGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
                // Bit 9 (0x200); the amount arrives as a CharSequence and is set unchanged.
                TextViewBindingAdapter.setText(this.tvSettlementMoney, viewModelSettlementAmountGet);
        }
        // Text and visibility of tvSettlementReserve come from separate observables, bits 24 and
        // 21, so either can change without the other being rewritten.
        if ((dirtyFlags & 0x19000000L) != 0) {
                TextViewBindingAdapter.setText(this.tvSettlementReserve, viewModelSettlementReserveTextGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
                this.tvSettlementReserve.setVisibility(viewModelSettlementReserveVisGet);
        }
        // tvTotal and tvTotalTitle share getTotalVis; the total's text is written from bit 16 just
        // below.
        if ((dirtyFlags & 0x18000010L) != 0) {
                this.tvTotal.setVisibility(viewModelTotalVisGet);
                this.tvTotalTitle.setVisibility(viewModelTotalVisGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
                TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
                // Bit 19 (0x80000) holds the amount; the title next to it comes from bit 7.
                TextViewBindingAdapter.setText(this.tvUnSettlementAmount, viewModelUnSettlementMoneyGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
                TextViewBindingAdapter.setText(this.tvUnSettlementAmountTitle, viewModelUnSettlementTitleGet);
        }
        // The visibility of tvUpdateReserve comes from getReserveModifyButtonVis, which is
        // separate from the getReserveModifyVis that controls reserveModifyLayout, so the two can
        // differ.
        if ((dirtyFlags & 0x18000040L) != 0) {
                this.tvUpdateReserve.setVisibility(viewModelReserveModifyButtonVisGet);
        }
    }
}
