/*
 * Keeps a child bet-record row in step with an OrderChildBean. The constructor finds the layout's
 * views, and each later change only sets bits in mDirtyFlags and asks for a rebind. Bits 0x1 to
 * 0x400 stand for the bean's eleven observable fields (local ids 0 to 10), 0x800 for a new bean
 * from setViewModel, and 0x1000 for invalidateAll. executeBindings takes and clears the bits under
 * the object lock, re-reads only the fields whose bits are set, registers listeners on the current
 * observables and writes text, visibility, color and click handling to the views. Callbacks from
 * those observables reach onFieldChange, which sets the matching bit so the next pass refreshes
 * only the affected views.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

// Bindings for child items of the bet record list.
public class SOItemBetRecordChildSuperNewBindingImpl extends SOItemBetRecordChildSuperNewBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and only collects plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_mul_content has an id but no binding expression. Putting it at index 13 makes
        // mapBindings store it in that slot, so it can be passed to the base class as the first
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mul_content, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * Used when binding an inflated root. mapBindings walks the view tree into a 14-slot array,
     * indices 0 to 13, which the private constructor then unpacks.
     */
    public SOItemBetRecordChildSuperNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views: the ones the base class declares go up to super, and the four
     * unnamed ones used by expressions are kept locally as mboundView fields.
     */
    private SOItemBetRecordChildSuperNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding tracks, which matches local ids 0 to
        // 10 in onFieldChange. The views follow in the order the base constructor declares them.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Views with binding expressions carry a tag that mapBindings used to find them. Clearing
        // it after the lookup leaves that tag free on each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mulContentInner.setTag(null);
        this.tvMulBetName.setTag(null);
        this.tvMulLeagueName.setTag(null);
        this.tvMulMatchName.setTag(null);
        this.tvMulMatchTime.setTag(null);
        this.tvMulPlayMessage.setTag(null);
        this.tvMulPlayType.setTag(null);
        this.tvMulResult.setTag(null);
        this.tvMulState.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks every expression dirty so the first pass fills all views even before a bean is
        // set. With no bean the views get defaults: the score views are hidden and the match time
        // stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable com.galvivio.zzorder.vm.bean.OrderChildBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the viewModel variable changed. The rebind request
        // that follows is what updates the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMatchResultScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMulBetName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeViewModelChildVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMulLeagueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMulStateColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMulPlayMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBetCcurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMulPlayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMulMatchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMulMatchTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMulState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMatchResultScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchResultScoreObservable, int fieldId) {
        // Every handler below follows one pattern. Only a whole-object change (BR._all) sets its
        // bit, here 0x1 for id 0, and returns true to request a rebind; any other field id is
        // ignored. The bit is 0x1 shifted left by the id, so id 10 maps to 0x400.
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
    private boolean onChangeViewModelChildVisible(androidx.databinding.ObservableInt ViewModelChildVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulLeagueName(androidx.databinding.ObservableField<java.lang.String> ViewModelMulLeagueName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulStateColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMulStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulPlayMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMulPlayMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetCcurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelBetCcurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulPlayType(androidx.databinding.ObservableField<java.lang.String> ViewModelMulPlayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulMatchName(androidx.databinding.ObservableField<java.lang.String> ViewModelMulMatchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulMatchTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMulMatchTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulState(androidx.databinding.ObservableField<java.lang.String> ViewModelMulState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, and a skipped block leaves it that way. This is
        // harmless only because each view write below is guarded by the same mask as the block
        // that fills its value.
        java.lang.Integer viewModelMulStateColorGet = null;
        com.galvivio.zzcommon.source.sport.betRecord.BetOrderData viewModelBetRecordData = null;
        boolean viewModelBetRecordDataCondensed = false;
        int viewModelBetRecordDataCondensedViewGONEViewVISIBLE = 0;
        int viewModelBetRecordDataCondensedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelMatchResultScoreObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMatchResultScoreObservable = null;
        boolean viewModelMatchResultScoreObservableLengthInt0 = false;
        int viewModelMatchResultScoreObservableLengthInt0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMulPlayMessageGet = null;
        android.text.Spannable viewModelMulBetNameGet = null;
        int viewModelChildVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMulLeagueName = null;
        java.lang.String viewModelBetCcurrencyGet = null;
        androidx.databinding.ObservableInt viewModelChildVisible = null;
        boolean viewModelMulPlayMessageLengthInt0 = false;
        int viewModelMulPlayMessageLengthInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMulStateColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMulPlayMessage = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMulStateColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBetCcurrency = null;
        android.view.View.OnClickListener viewModelDetailCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMulPlayType = null;
        com.galvivio.zzorder.vm.bean.OrderChildBean viewModel = mViewModel;
        java.lang.String viewModelMulMatchNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMulMatchName = null;
        java.lang.String viewModelMulMatchTimeGet = null;
        boolean viewModelMulMatchTimeEmpty = false;
        int viewModelMulMatchTimeEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelMulBetName = null;
        java.lang.String viewModelMulPlayTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMulMatchTime = null;
        java.lang.String viewModelMulStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMulState = null;
        java.lang.String viewModelMulLeagueNameGet = null;

        // 0x1fff covers the thirteen low bits, from the eleven fields up to 0x1000. The reads
        // below run only if at least one of them is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Runs only for a new bean or a full refresh, because betRecordData and detailCommand
            // are plain getters with no observable to signal a change.
            if ((dirtyFlags & 0x1800L) != 0) {
                // With a null bean both stay null, so the click binding gets null and condensed
                // stays false.
                if (viewModel != null) {
                    // read viewModel.betRecordData
                    viewModelBetRecordData = viewModel.getBetRecordData();
                    // read viewModel.detailCommand
                    viewModelDetailCommand = viewModel.getDetailCommand();
                }


                // Without betRecordData, condensed stays false and the row shows its league, play
                // type and bet name views.
                if (viewModelBetRecordData != null) {
                    // read viewModel.betRecordData.condensed
                    viewModelBetRecordDataCondensed = viewModelBetRecordData.getCondensed();
                }
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelBetRecordDataCondensed) {
                            dirtyFlags |= 0x404000L;
                    }
                    else {
                            dirtyFlags |= 0x202000L;
                    }
                }


                // condensed items hide league and play type, and keep the bet name's space
                viewModelBetRecordDataCondensedViewGONEViewVISIBLE = ((viewModelBetRecordDataCondensed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelBetRecordDataCondensedViewINVISIBLEViewVISIBLE = ((viewModelBetRecordDataCondensed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Example: if only the score observable fired, the flags are 0x1. This mask matches
            // but 0x1800 above does not, so only this block and the score views are refreshed.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.matchResultScoreObservable
                    viewModelMatchResultScoreObservable = viewModel.getMatchResultScoreObservable();
                }
                // Re-registers id 0 on the current observable, so the field of a replaced bean
                // stops sending callbacks. A null value just removes the listener.
                updateRegistration(0, viewModelMatchResultScoreObservable);


                if (viewModelMatchResultScoreObservable != null) {
                    // read viewModel.matchResultScoreObservable.get()
                    viewModelMatchResultScoreObservableGet = viewModelMatchResultScoreObservable.get();
                }


                // read (viewModel.matchResultScoreObservable.get()).length() == 0
                viewModelMatchResultScoreObservableLengthInt0 = ((viewModelMatchResultScoreObservableGet) != null ? (viewModelMatchResultScoreObservableGet).length() : 0) == 0;
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelMatchResultScoreObservableLengthInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // Null and empty both count as length 0, so a missing score hides both score
                // views. For "2:1" the length is 3, so they show.
                viewModelMatchResultScoreObservableLengthInt0ViewGONEViewVISIBLE = ((viewModelMatchResultScoreObservableLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulBetName
                    viewModelMulBetName = viewModel.getMulBetName();
                }
                updateRegistration(1, viewModelMulBetName);


                if (viewModelMulBetName != null) {
                    // read viewModel.mulBetName.get()
                    viewModelMulBetNameGet = viewModelMulBetName.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.childVisible
                    viewModelChildVisible = viewModel.getChildVisible();
                }
                // childVisible holds a raw int that is later passed straight to setVisibility, so
                // it must hold View.VISIBLE, INVISIBLE or GONE. With no bean it stays 0, which is
                // VISIBLE.
                updateRegistration(2, viewModelChildVisible);


                if (viewModelChildVisible != null) {
                    // read viewModel.childVisible.get()
                    viewModelChildVisibleGet = viewModelChildVisible.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulLeagueName
                    viewModelMulLeagueName = viewModel.getMulLeagueName();
                }
                updateRegistration(3, viewModelMulLeagueName);


                if (viewModelMulLeagueName != null) {
                    // read viewModel.mulLeagueName.get()
                    viewModelMulLeagueNameGet = viewModelMulLeagueName.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulStateColor
                    viewModelMulStateColor = viewModel.getMulStateColor();
                }
                updateRegistration(4, viewModelMulStateColor);


                // safeUnbox turns a null color into 0 instead of throwing a NullPointerException,
                // so the state text then gets color value 0.
                if (viewModelMulStateColor != null) {
                    // read viewModel.mulStateColor.get()
                    viewModelMulStateColorGet = viewModelMulStateColor.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.mulStateColor.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMulStateColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMulStateColorGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulPlayMessage
                    viewModelMulPlayMessage = viewModel.getMulPlayMessage();
                }
                updateRegistration(5, viewModelMulPlayMessage);


                // As with the score, a null or empty play message gives length 0, which hides
                // tvMulPlayMessage.
                if (viewModelMulPlayMessage != null) {
                    // read viewModel.mulPlayMessage.get()
                    viewModelMulPlayMessageGet = viewModelMulPlayMessage.get();
                }


                // read (viewModel.mulPlayMessage.get()).length() == 0
                viewModelMulPlayMessageLengthInt0 = ((viewModelMulPlayMessageGet) != null ? (viewModelMulPlayMessageGet).length() : 0) == 0;
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelMulPlayMessageLengthInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read ((viewModel.mulPlayMessage.get()).length() == 0) ? (View.GONE) : (View.VISIBLE)
                viewModelMulPlayMessageLengthInt0ViewGONEViewVISIBLE = ((viewModelMulPlayMessageLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.betCcurrency
                    viewModelBetCcurrency = viewModel.getBetCcurrency();
                }
                updateRegistration(6, viewModelBetCcurrency);


                if (viewModelBetCcurrency != null) {
                    // read viewModel.betCcurrency.get()
                    viewModelBetCcurrencyGet = viewModelBetCcurrency.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulPlayType
                    viewModelMulPlayType = viewModel.getMulPlayType();
                }
                updateRegistration(7, viewModelMulPlayType);


                if (viewModelMulPlayType != null) {
                    // read viewModel.mulPlayType.get()
                    viewModelMulPlayTypeGet = viewModelMulPlayType.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulMatchName
                    viewModelMulMatchName = viewModel.getMulMatchName();
                }
                updateRegistration(8, viewModelMulMatchName);


                if (viewModelMulMatchName != null) {
                    // read viewModel.mulMatchName.get()
                    viewModelMulMatchNameGet = viewModelMulMatchName.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulMatchTime
                    viewModelMulMatchTime = viewModel.getMulMatchTime();
                }
                updateRegistration(9, viewModelMulMatchTime);


                if (viewModelMulMatchTime != null) {
                    // read viewModel.mulMatchTime.get()
                    viewModelMulMatchTimeGet = viewModelMulMatchTime.get();
                }


                // Unlike the score and the play message, a null match time leaves empty false. In
                // that case tvMulMatchTime stays VISIBLE with no text, and only an empty string
                // hides it.
                if (viewModelMulMatchTimeGet != null) {
                    // read viewModel.mulMatchTime.get().empty
                    viewModelMulMatchTimeEmpty = viewModelMulMatchTimeGet.isEmpty();
                }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelMulMatchTimeEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.mulMatchTime.get().empty ? (View.GONE) : (View.VISIBLE)
                viewModelMulMatchTimeEmptyViewGONEViewVISIBLE = ((viewModelMulMatchTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c00 pairs bit 0x400 (mulState) with the bean and full-refresh bits. The state
            // color is tracked separately under 0x10, so a text change does not repaint the color
            // and vice versa.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mulState
                    viewModelMulState = viewModel.getMulState();
                }
                updateRegistration(10, viewModelMulState);


                if (viewModelMulState != null) {
                    // read viewModel.mulState.get()
                    viewModelMulStateGet = viewModelMulState.get();
                }
            }
        }
        // View writes come only after all reads. Each write uses the same mask as the read that
        // produced its value, so a view is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView1.setVisibility(viewModelChildVisibleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelBetCcurrencyGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMatchResultScoreObservableGet);
            // mboundView12 and tvMulResult share one visibility value, so the score and its result
            // label appear or vanish together.
            this.mboundView12.setVisibility(viewModelMatchResultScoreObservableLengthInt0ViewGONEViewVISIBLE);
            this.tvMulResult.setVisibility(viewModelMatchResultScoreObservableLengthInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Click handling on mulContentInner is rebound only for a new bean or a full refresh,
            // matching where detailCommand is read.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mulContentInner, viewModelDetailCommand, null, null);
            this.tvMulBetName.setVisibility(viewModelBetRecordDataCondensedViewINVISIBLEViewVISIBLE);
            this.tvMulLeagueName.setVisibility(viewModelBetRecordDataCondensedViewGONEViewVISIBLE);
            this.tvMulPlayType.setVisibility(viewModelBetRecordDataCondensedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulBetName, viewModelMulBetNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulLeagueName, viewModelMulLeagueNameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulMatchName, viewModelMulMatchNameGet);
        }
        // Visibility and text both come from the same read of mulMatchTime, so a null time shows
        // an empty, visible view.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.tvMulMatchTime.setVisibility(viewModelMulMatchTimeEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulMatchTime, viewModelMulMatchTimeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulPlayMessage, viewModelMulPlayMessageGet);
            this.tvMulPlayMessage.setVisibility(viewModelMulPlayMessageLengthInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulPlayType, viewModelMulPlayTypeGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulState, viewModelMulStateGet);
        }
        // The state color comes from the unboxed value computed under bit 0x10, independently of
        // the state text written just above.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvMulState, androidxDatabindingViewDataBindingSafeUnboxViewModelMulStateColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
