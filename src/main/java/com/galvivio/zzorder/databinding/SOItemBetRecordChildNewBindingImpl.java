/*
 * Binds one child order row of the bet-record list to an OrderChildBean: it finds the row's views
 * once, then copies bean values into them and keeps them current. Each observable field of the
 * bean owns one bit in mDirtyFlags (the mapping is listed at the end of the class). Setting a new
 * bean or calling invalidateAll sets a shared bit that every binding mask includes, while a change
 * in a single observable sets only its own bit. executeBindings takes a snapshot of the bits and
 * clears them. It then reads and writes only the views whose masks match, and re-registers
 * listeners on the observables it reads so that later changes come back through onFieldChange.
 */
package com.galvivio.zzorder.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.ImageViewAdapter;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderChildBean;

/**
 * 注单记录界面，单个子订单
 */

public class SOItemBetRecordChildNewBindingImpl extends SOItemBetRecordChildNewBinding {

    /**
     * Stays null because this layout includes no nested binding layouts, so mapBindings has none
     * to inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.ll_mul_content is found by id, and it goes into slot 15 of the bindings array.
        // Slots 0 to 14 are filled from tags on the layout's views, so slot numbers used in the
        // constructor must agree with this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mul_content, 15);
    }
    
    /**
     * These views are bound here but are not public fields of the parent binding class, so only
     * this class holds them.
     */
    @NonNull
    private final android.widget.FrameLayout boundFrame;
    @NonNull
    private final android.widget.RelativeLayout boundRelative;
    @NonNull
    private final android.widget.TextView tvBetCurrency;
    @NonNull
    private final android.widget.TextView tvMatchResultScore;
    @NonNull
    private final android.view.View viewFirstLine;

    /**
     * mapBindings walks the root view tree into a 16-element array (indices 0 to 15), and the
     * private constructor then casts each slot to its view type.
     */
    public SOItemBetRecordChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SOItemBetRecordChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 13 is the number of observed fields and matches local ids 0 to 12 used by
        // updateRegistration and onFieldChange. The casts must follow the parent constructor's
        // parameter order, for example slot 6 becomes ivMulState and slot 2 becomes ivState.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Tags that let mapBindings find views are cleared once the views are captured, so they do
        // not linger on the inflated views.
        this.ivMulState.setTag(null);
        this.ivState.setTag(null);
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.boundRelative = (android.widget.RelativeLayout) bindings[1];
        this.boundRelative.setTag(null);
        this.tvBetCurrency = (android.widget.TextView) bindings[12];
        this.tvBetCurrency.setTag(null);
        this.tvMatchResultScore = (android.widget.TextView) bindings[14];
        this.tvMatchResultScore.setTag(null);
        this.viewFirstLine = (android.view.View) bindings[3];
        this.viewFirstLine.setTag(null);
        this.mulContentInner.setTag(null);
        this.tvMulBetName.setTag(null);
        this.tvMulLeagueName.setTag(null);
        this.tvMulMatchName.setTag(null);
        this.tvMulMatchTime.setTag(null);
        this.tvMulPlayMessage.setTag(null);
        this.tvMulPlayType.setTag(null);
        this.tvMulResult.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass fills
        // all views from the bean. With no bean set yet, it fills them with nulls and defaults.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with bit 14 alone. Every mask in executeBindings includes 0x4000
     * (0x6000, 0x6001 through 0x6800, and 0x7000), so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any set dirty bit means executeBindings still has work. There are no included bindings whose
     * state would also need checking.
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
     * Accepts only BR.viewModel. It returns false for any other id so generic callers can tell the
     * variable does not belong to this layout. A wrong type for viewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzorder.vm.bean.OrderChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 13 (0x2000) is part of every mask, so a new bean, including null, rebinds every view. It
     * also re-registers all 13 observables against the new bean so that changes to the old bean's
     * fields stop reaching this row. notifyPropertyChanged tells observers of the binding itself
     * that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzorder.vm.bean.OrderChildBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was passed to updateRegistration for that observable, so each
     * case casts to the type registered under that id. Unknown ids return false and request no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMatchResultScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMulBetName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeViewModelMulStateRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelChildVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFirstLineVis((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelStateRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMulLeagueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMulPlayMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMulStateVis((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelBetCcurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMulPlayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMulMatchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMulMatchTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set and ObservableInt.set send)
     * marks bit 0 and returns true so a rebind is scheduled. Any other fieldId is ignored. The
     * twelve handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMatchResultScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchResultScoreObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulBetName(androidx.databinding.ObservableField<android.text.Spannable> ViewModelMulBetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulStateRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMulStateRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildVisible(androidx.databinding.ObservableInt ViewModelChildVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLineVis(androidx.databinding.ObservableInt ViewModelFirstLineVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulLeagueName(androidx.databinding.ObservableField<java.lang.String> ViewModelMulLeagueName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulPlayMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMulPlayMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulStateVis(androidx.databinding.ObservableInt ViewModelMulStateVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetCcurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelBetCcurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulPlayType(androidx.databinding.ObservableField<java.lang.String> ViewModelMulPlayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulMatchName(androidx.databinding.ObservableField<java.lang.String> ViewModelMulMatchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulMatchTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMulMatchTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes every value whose mask matches the snapshot, then it
     * writes those values into the views. A view is only touched when its own mask matched, so
     * unchanged views keep their state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the lock means a field that changes during this
        // pass sets a fresh bit, and that bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one bean even if setViewModel runs meanwhile.
        OrderChildBean viewModel = mViewModel;
        // These defaults are what the views receive when the bean or one of its fields is null:
        // null text, and 0 for visibility and image resource ints. A visibility of 0 equals
        // View.VISIBLE.
        java.lang.String viewModelMulPlayMessageGet = null;
        int viewModelMulStateVisGet = 0;
        Spannable viewModelMulBetNameGet = null;
        int viewModelMulPlayMessageGetLengthInt0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBetCcurrencyGet = null;
        java.lang.String viewModelMulPlayTypeGet = null;
        int viewModelFirstLineVisGet = 0;
        View.OnClickListener viewModelDetailCommand = null;
        int viewModelBetRecordDataCondensedViewINVISIBLEViewVISIBLE = 0;
        int viewModelBetRecordDataCondensedViewGONEViewVISIBLE = 0;
        int viewModelStateResInt0 = 0;
        int viewModelMulMatchTimeGetIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMatchResultScoreObservableGet = null;
        java.lang.String viewModelMulMatchTimeGet = null;
        int viewModelMatchResultScoreObservableGetLengthViewModelMatchResultScoreObservableGetLength0 = 0;
        int viewModelChildVisibleGet = 0;
        int viewModelMulStateResInt0 = 0;
        java.lang.String viewModelMulLeagueNameGet = null;
        java.lang.String viewModelMulMatchNameGet = null;

        // 0x7fff covers bits 0 to 14, so the pass skips all reading when no mapped bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // betRecordData and detailCommand are plain getters, not observables, so they are
            // re-read only when the bean is replaced or invalidateAll runs (bits 13 and 14).
            // Changing them inside an existing bean needs one of those calls.
            if ((dirtyFlags & 0x6000L) != 0) {
                BetOrderData viewModelBetRecordData = null;
                boolean viewModelBetRecordDataCondensed = false;
                if (viewModel != null) {
                    // read viewModel.betRecordData
                    viewModelBetRecordData = viewModel.getBetRecordData();
                    // read viewModel.detailCommand
                    viewModelDetailCommand = viewModel.getDetailCommand();
                }
                // With no bean or no betRecordData, condensed stays false, so tvMulBetName,
                // tvMulLeagueName and tvMulPlayType stay VISIBLE.
                if (viewModelBetRecordData != null) {
                    // read viewModel.betRecordData.condensed
                    viewModelBetRecordDataCondensed = viewModelBetRecordData.getCondensed();
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModelBetRecordDataCondensed) {
                            dirtyFlags |= 0x1010000L;
                    }
                    else {
                            dirtyFlags |= 0x808000L;
                    }
                }

                // read viewModel.betRecordData.condensed ? View.GONE : View.VISIBLE
                viewModelBetRecordDataCondensedViewGONEViewVISIBLE = ((viewModelBetRecordDataCondensed) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.betRecordData.condensed ? View.INVISIBLE : View.VISIBLE
                viewModelBetRecordDataCondensedViewINVISIBLEViewVISIBLE = ((viewModelBetRecordDataCondensed) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelMatchResultScoreObservable = null;
                if (viewModel != null) {
                    // read viewModel.matchResultScoreObservable
                    viewModelMatchResultScoreObservable = viewModel.getMatchResultScoreObservable();
                }
                // Registration runs even when the field is null. That drops the listener from
                // whatever observable held id 0 before, so an old bean's score field can no longer
                // mark this row dirty.
                updateRegistration(0, viewModelMatchResultScoreObservable);
                if (viewModelMatchResultScoreObservable != null) {
                    viewModelMatchResultScoreObservableGet = viewModelMatchResultScoreObservable.get();
                }
                // a null score counts as length 0
                boolean viewModelMatchResultScoreObservableGetLengthInt0 = (viewModelMatchResultScoreObservableGet != null ? viewModelMatchResultScoreObservableGet.length() : 0) == 0;
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelMatchResultScoreObservableGetLengthInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.matchResultScoreObservable.length() == 0 ? View.GONE : View.VISIBLE
                viewModelMatchResultScoreObservableGetLengthViewModelMatchResultScoreObservableGetLength0 = ((viewModelMatchResultScoreObservableGetLengthInt0) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<Spannable> viewModelMulBetName = null;
                if (viewModel != null) {
                    // read viewModel.mulBetName
                    viewModelMulBetName = viewModel.getMulBetName();
                }
                updateRegistration(1, viewModelMulBetName);
                if (viewModelMulBetName != null) {
                    viewModelMulBetNameGet = viewModelMulBetName.get();
                }
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Integer> viewModelMulStateRes = null;
                if (viewModel != null) {
                    // read viewModel.mulStateRes
                    viewModelMulStateRes = viewModel.getMulStateRes();
                }
                updateRegistration(2, viewModelMulStateRes);
                // safeUnbox turns a missing or null Integer into 0, so the image adapter receives
                // resource id 0 rather than throwing.
                viewModelMulStateResInt0 = ViewDataBinding.safeUnbox(viewModelMulStateRes != null ? viewModelMulStateRes.get() : null);
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableInt viewModelChildVisible = null;
                if (viewModel != null) {
                    // read viewModel.childVisible
                    viewModelChildVisible = viewModel.getChildVisible();
                }
                updateRegistration(3, viewModelChildVisible);
                if (viewModelChildVisible != null) {
                    viewModelChildVisibleGet = viewModelChildVisible.get();
                }
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableInt viewModelFirstLineVis = null;
                if (viewModel != null) {
                    // read viewModel.firstLineVis
                    viewModelFirstLineVis = viewModel.getFirstLineVis();
                }
                updateRegistration(4, viewModelFirstLineVis);
                if (viewModelFirstLineVis != null) {
                    viewModelFirstLineVisGet = viewModelFirstLineVis.get();
                }
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<Integer> viewModelStateRes = null;
                if (viewModel != null) {
                    // read viewModel.stateRes
                    viewModelStateRes = viewModel.getStateRes();
                }
                updateRegistration(5, viewModelStateRes);
                viewModelStateResInt0 = ViewDataBinding.safeUnbox(viewModelStateRes != null ? viewModelStateRes.get() : null);
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelMulLeagueName = null;
                if (viewModel != null) {
                    // read viewModel.mulLeagueName
                    viewModelMulLeagueName = viewModel.getMulLeagueName();
                }
                updateRegistration(6, viewModelMulLeagueName);
                if (viewModelMulLeagueName != null) {
                    viewModelMulLeagueNameGet = viewModelMulLeagueName.get();
                }
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> viewModelMulPlayMessage = null;
                if (viewModel != null) {
                    // read viewModel.mulPlayMessage
                    viewModelMulPlayMessage = viewModel.getMulPlayMessage();
                }
                updateRegistration(7, viewModelMulPlayMessage);
                if (viewModelMulPlayMessage != null) {
                    viewModelMulPlayMessageGet = viewModelMulPlayMessage.get();
                }
                // a null message counts as length 0
                boolean viewModelMulPlayMessageGetLengthInt0 = (viewModelMulPlayMessageGet != null ? viewModelMulPlayMessageGet.length() : 0) == 0;
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelMulPlayMessageGetLengthInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.mulPlayMessage.length() == 0 ? View.GONE : View.VISIBLE
                viewModelMulPlayMessageGetLengthInt0ViewGONEViewVISIBLE = ((viewModelMulPlayMessageGetLengthInt0) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableInt viewModelMulStateVis = null;
                if (viewModel != null) {
                    // read viewModel.mulStateVis
                    viewModelMulStateVis = viewModel.getMulStateVis();
                }
                updateRegistration(8, viewModelMulStateVis);
                if (viewModelMulStateVis != null) {
                    viewModelMulStateVisGet = viewModelMulStateVis.get();
                }
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelBetCcurrency = null;
                if (viewModel != null) {
                    // read viewModel.betCcurrency
                    viewModelBetCcurrency = viewModel.getBetCcurrency();
                }
                updateRegistration(9, viewModelBetCcurrency);
                if (viewModelBetCcurrency != null) {
                    viewModelBetCcurrencyGet = viewModelBetCcurrency.get();
                }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelMulPlayType = null;
                if (viewModel != null) {
                    // read viewModel.mulPlayType
                    viewModelMulPlayType = viewModel.getMulPlayType();
                }
                updateRegistration(10, viewModelMulPlayType);
                if (viewModelMulPlayType != null) {
                    viewModelMulPlayTypeGet = viewModelMulPlayType.get();
                }
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelMulMatchName = null;
                if (viewModel != null) {
                    // read viewModel.mulMatchName
                    viewModelMulMatchName = viewModel.getMulMatchName();
                }
                updateRegistration(11, viewModelMulMatchName);
                if (viewModelMulMatchName != null) {
                    viewModelMulMatchNameGet = viewModelMulMatchName.get();
                }
            }

            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelMulMatchTime = null;
                if (viewModel != null) {
                    // read viewModel.mulMatchTime
                    viewModelMulMatchTime = viewModel.getMulMatchTime();
                }
                updateRegistration(12, viewModelMulMatchTime);
                if (viewModelMulMatchTime != null) {
                    viewModelMulMatchTimeGet = viewModelMulMatchTime.get();
                }
                // a null time is not treated as empty
                boolean viewModelMulMatchTimeGetIsEmpty = false;
                if (viewModelMulMatchTimeGet != null) {
                    viewModelMulMatchTimeGetIsEmpty = viewModelMulMatchTimeGet.isEmpty();
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelMulMatchTimeGetIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.mulMatchTime.isEmpty() ? View.GONE : View.VISIBLE
                viewModelMulMatchTimeGetIsEmptyViewGONEViewVISIBLE = ((viewModelMulMatchTimeGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6004L) != 0) {
            // Each write below is guarded by the same mask used when its value was computed. That
            // keeps views whose values were not read in this pass from being overwritten with the
            // defaults.
            ImageViewAdapter.setImageRes(this.ivMulState, viewModelMulStateResInt0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // ivState takes its image from stateRes (bit 5) but its visibility from mulStateVis
            // (bit 8), so these two bean fields are set independently. ivMulState gets an image
            // here but no visibility binding.
            ImageViewAdapter.setImageRes(this.ivState, viewModelStateResInt0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.ivState.setVisibility(viewModelMulStateVisGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // childVisible holds a View visibility constant and is passed through unchanged,
            // hiding or showing the whole inner RelativeLayout.
            this.boundRelative.setVisibility(viewModelChildVisibleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.tvBetCurrency, viewModelBetCcurrencyGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // tvMulResult gets no text here. It only shares the score's visibility, so both views
            // hide together when the score is empty or null.
            TextViewBindingAdapter.setText(this.tvMatchResultScore, viewModelMatchResultScoreObservableGet);
            this.tvMatchResultScore.setVisibility(viewModelMatchResultScoreObservableGetLengthViewModelMatchResultScoreObservableGetLength0);
            this.tvMulResult.setVisibility(viewModelMatchResultScoreObservableGetLengthViewModelMatchResultScoreObservableGetLength0);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.viewFirstLine.setVisibility(viewModelFirstLineVisGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The click handler on mulContentInner is refreshed only with bit 13 or bit 14, and it
            // is null when there is no bean. The two trailing arguments are always passed as null.
            ViewBindAdapter.setOnClick(this.mulContentInner, viewModelDetailCommand, null, null);
            this.tvMulBetName.setVisibility(viewModelBetRecordDataCondensedViewINVISIBLEViewVISIBLE);
            this.tvMulLeagueName.setVisibility(viewModelBetRecordDataCondensedViewGONEViewVISIBLE);
            this.tvMulPlayType.setVisibility(viewModelBetRecordDataCondensedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.tvMulBetName, viewModelMulBetNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.tvMulLeagueName, viewModelMulLeagueNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.tvMulMatchName, viewModelMulMatchNameGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Visibility is set before the text, and both come from the same snapshot of
            // mulMatchTime.
            this.tvMulMatchTime.setVisibility(viewModelMulMatchTimeGetIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvMulMatchTime, viewModelMulMatchTimeGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.tvMulPlayMessage, viewModelMulPlayMessageGet);
            // Text is written before visibility here, the opposite order to tvMulMatchTime. Both
            // still use values from the same snapshot.
            this.tvMulPlayMessage.setVisibility(viewModelMulPlayMessageGetLengthInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.tvMulPlayType, viewModelMulPlayTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.matchResultScoreObservable
        flag 1 (0x2L): viewModel.mulBetName
        flag 2 (0x4L): viewModel.mulStateRes
        flag 3 (0x8L): viewModel.childVisible
        flag 4 (0x10L): viewModel.firstLineVis
        flag 5 (0x20L): viewModel.stateRes
        flag 6 (0x40L): viewModel.mulLeagueName
        flag 7 (0x80L): viewModel.mulPlayMessage
        flag 8 (0x100L): viewModel.mulStateVis
        flag 9 (0x200L): viewModel.betCcurrency
        flag 10 (0x400L): viewModel.mulPlayType
        flag 11 (0x800L): viewModel.mulMatchName
        flag 12 (0x1000L): viewModel.mulMatchTime
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
