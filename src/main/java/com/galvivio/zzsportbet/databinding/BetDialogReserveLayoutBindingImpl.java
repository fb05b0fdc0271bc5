/*
 * Binds the bet reservation dialog layout to a BetReserveViewModel by copying eight observable
 * string fields into nine text views. Setting the view model, or a change in any watched field,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads only the fields whose masks match, moves listeners to the current field
 * objects and writes the text. The slot numbers in the static id table and the constructor casts
 * must agree, and the local ids in onFieldChange must match the indices passed to
 * updateRegistration.
 */
package com.galvivio.zzsportbet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsportbet.BR;
import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.result.BetReserveViewModel;

public class BetDialogReserveLayoutBindingImpl extends BetDialogReserveLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 10 through 21 of the
        // bindings array. Slot 0 is the root, and slots 1 to 9 hold the nine views whose text is
        // bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.bar, 11);
        sViewsWithIds.put(R.id.content_container, 12);
        sViewsWithIds.put(R.id.title_container, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tvOddsSign, 15);
        sViewsWithIds.put(R.id.bottomContainer, 16);
        sViewsWithIds.put(R.id.amountCard, 17);
        sViewsWithIds.put(R.id.tv_flag, 18);
        sViewsWithIds.put(R.id.tv_flag1, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }

    public BetDialogReserveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count: the root, nine bound views and twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BetDialogReserveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can watch, matching local field ids 0
        // to 7 used by onFieldChange and updateRegistration. Each cast index must be the slot
        // chosen for that view above.
        super(bindingComponent, root, 8
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[20]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags that were used to locate the bound views.
        this.root.setTag(null);
        this.tvBetAllAmount.setTag(null);
        this.tvCanGet.setTag(null);
        this.tvLeague.setTag(null);
        this.tvOdds.setTag(null);
        this.tvPlayName.setTag(null);
        this.tvSelectTeam.setTag(null);
        this.tvTotalStakeSymbol.setTag(null);
        this.tvVSInfo.setTag(null);
        this.tvWinableSymbol.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings pass fills all nine text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 alone passes every mask in executeBindings,
            // because each mask includes 0x300, so all fields are re-read and any other pending
            // bits add nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((BetReserveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BetReserveViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of all eight field masks, so a new view model, or null, refreshes
            // every text view and moves each listener to the new object's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // field; for example, 5 is the odd field. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBetAllAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMatchTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCanGetAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelSelectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLeagueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelOdd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelPlayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelCoinUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBetAllAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelBetAllAmount, int fieldId) {
        // Only a change reported as BR._all marks the field dirty. The return value tells the
        // caller whether anything changed that needs a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGetAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelCanGetAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueName(androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOdd(androidx.databinding.ObservableField<java.lang.String> ViewModelOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayName(androidx.databinding.ObservableField<java.lang.String> PlayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets a fresh bit that the next pass picks up instead of it being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBetAllAmountGet = null;
        java.lang.String viewModelMatchTitleGet = null;
        java.lang.String viewModelCanGetAmountGet = null;
        java.lang.String viewModelSelectNameGet = null;
        // Read once into a local, so every block below works from the same view model during this
        // pass.
        com.galvivio.zzsportbet.result.BetReserveViewModel viewModel = mViewModel;
        java.lang.String viewModelLeagueNameGet = null;
        java.lang.String viewModelOddGet = null;
        java.lang.String playNameGet = null;
        java.lang.String viewModelCoinUnitGet = null;

        // 0x3ff covers all ten flag bits. Each inner mask combines one field bit with 0x100 (view
        // model replaced) and 0x200 (full invalidate). For example, after only odd changes the
        // flags are 0x20, so only the 0x320 block and the tvOdds write run.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBetAllAmount = null;
                if (viewModel != null) {
                    // read viewModel.betAllAmount
                    viewModelBetAllAmount = viewModel.getBetAllAmount();
                }
                // Moves the listener for local id 0 to the current field object, or drops it when
                // the view model or the field is null; in that case the text value stays null.
                updateRegistration(0, viewModelBetAllAmount);
                if (viewModelBetAllAmount != null) {
                    viewModelBetAllAmountGet = viewModelBetAllAmount.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMatchTitle = null;
                if (viewModel != null) {
                    // read viewModel.matchTitle
                    viewModelMatchTitle = viewModel.getMatchTitle();
                }
                updateRegistration(1, viewModelMatchTitle);
                if (viewModelMatchTitle != null) {
                    viewModelMatchTitleGet = viewModelMatchTitle.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCanGetAmount = null;
                if (viewModel != null) {
                    // read viewModel.canGetAmount
                    viewModelCanGetAmount = viewModel.getCanGetAmount();
                }
                updateRegistration(2, viewModelCanGetAmount);
                if (viewModelCanGetAmount != null) {
                    viewModelCanGetAmountGet = viewModelCanGetAmount.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSelectName = null;
                if (viewModel != null) {
                    // read viewModel.selectName
                    viewModelSelectName = viewModel.getSelectName();
                }
                updateRegistration(3, viewModelSelectName);
                if (viewModelSelectName != null) {
                    viewModelSelectNameGet = viewModelSelectName.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLeagueName = null;
                if (viewModel != null) {
                    // read viewModel.leagueName
                    viewModelLeagueName = viewModel.getLeagueName();
                }
                updateRegistration(4, viewModelLeagueName);
                if (viewModelLeagueName != null) {
                    viewModelLeagueNameGet = viewModelLeagueName.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOdd = null;
                if (viewModel != null) {
                    // read viewModel.odd
                    viewModelOdd = viewModel.getOdd();
                }
                updateRegistration(5, viewModelOdd);
                if (viewModelOdd != null) {
                    viewModelOddGet = viewModelOdd.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPlayName = null;
                if (viewModel != null) {
                    // read viewModel.playName
                    viewModelPlayName = viewModel.getPlayName();
                }
                updateRegistration(6, viewModelPlayName);
                if (viewModelPlayName != null) {
                    playNameGet = viewModelPlayName.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoinUnit = null;
                if (viewModel != null) {
                    // read viewModel.coinUnit
                    viewModelCoinUnit = viewModel.getCoinUnit();
                }
                updateRegistration(7, viewModelCoinUnit);
                if (viewModelCoinUnit != null) {
                    viewModelCoinUnitGet = viewModelCoinUnit.get();
                }
            }
        }

        // All views are written after all reads. A null string from a missing view model or field
        // is passed to setText as is.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAllAmount, viewModelBetAllAmountGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanGet, viewModelCanGetAmountGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeague, viewModelLeagueNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOdds, viewModelOddGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayName, playNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTeam, viewModelSelectNameGet);
        }
        // Both currency symbol views show the same coinUnit value, so one flag bit drives both.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalStakeSymbol, viewModelCoinUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinableSymbol, viewModelCoinUnitGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVSInfo, viewModelMatchTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.betAllAmount
        flag 1 (0x2L): viewModel.matchTitle
        flag 2 (0x4L): viewModel.canGetAmount
        flag 3 (0x8L): viewModel.selectName
        flag 4 (0x10L): viewModel.leagueName
        flag 5 (0x20L): viewModel.odd
        flag 6 (0x40L): viewModel.playName
        flag 7 (0x80L): viewModel.coinUnit
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
