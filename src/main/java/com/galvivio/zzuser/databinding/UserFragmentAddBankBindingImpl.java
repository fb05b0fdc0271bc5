/*
 * Fills in the add-bank binding: it finds the layout's views, tracks three ObservableInt fields of
 * AddBankViewModel, and copies their values onto the confirm button and onto the visibility of the
 * bank views. The mDirtyFlags bits are set in three places: invalidateAll sets the flag for
 * everything, setViewModel sets the flag for a new model, and onFieldChange sets a per-field flag
 * when an observable changes. Each of these then leads to executeBindings. That method takes and
 * clears the bits, then re-reads and re-registers only the observables whose bits are set. All
 * reads and writes of mDirtyFlags are made while holding the lock on this binding, so bits raised
 * from other threads are not lost.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserFragmentAddBankBindingImpl extends UserFragmentAddBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Views found by id get slots 5 to 11;
        // slots 0 to 4 are the views the constructor later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCoin, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.inputLayoutName, 7);
        sViewsWithIds.put(R.id.tvNameTips, 8);
        sViewsWithIds.put(R.id.llSelectBank, 9);
        sViewsWithIds.put(R.id.zzEditTextCard, 10);
        sViewsWithIds.put(R.id.inputIFSCCode, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public UserFragmentAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserFragmentAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three local field ids, 0 to 2, used in updateRegistration and
        // onFieldChange. Each bindings slot is cast to the type of the matching parent field.
        super(bindingComponent, root, 3
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[4]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[11]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.galvivio.zzcommon.widget.coin.CoinListView) bindings[5]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[10]
            );
        this.btnConfirm.setTag(null);
        this.ivBankLogo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.tvBankName.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings (0x19, 0x1a, 0x1c), so a full
                // invalidate re-reads all three observables.
                mDirtyFlags = 0x10L;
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
        // viewModel is the only variable; any other id returns false, meaning it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.bindcard.AddBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.bindcard.AddBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new model re-reads and re-registers every
            // observable field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 for
        // bankVisibility, 1 for bankTipsVisibility, 2 for btnStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBankTipsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankVisibility(androidx.databinding.ObservableInt ViewModelBankVisibility, int fieldId) {
        // Only a whole-object notification marks the field dirty; any other fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankTipsVisibility(androidx.databinding.ObservableInt ViewModelBankTipsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelBankVisibilityGet = 0;
        int viewModelBankTipsVisibilityGet = 0;
        int viewModelBtnStatusGet = 0;
        com.galvivio.zzuser.bindcard.AddBankViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBankVisibility = null;
        androidx.databinding.ObservableInt viewModelBankTipsVisibility = null;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;

        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during binding sets new bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bankVisibility (0x1), viewModel (0x8) and invalidate-all (0x10). For
            // example, if only btnStatus changed, the flags are 0x4, and 0x4 & 0x19 is 0, so this
            // read is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankVisibility
                        viewModelBankVisibility = viewModel.getBankVisibility();
                    }
                    // Moves the listener for field 0 to the current observable; this passes null
                    // when there is no model.
                    updateRegistration(0, viewModelBankVisibility);


                    // With no model or no observable, the value stays 0, which is View.VISIBLE, so
                    // the bank logo and name are shown.
                    if (viewModelBankVisibility != null) {
                        // read viewModel.bankVisibility.get()
                        viewModelBankVisibilityGet = viewModelBankVisibility.get();
                    }
            }
            // 0x1a adds bankTipsVisibility (0x2) to the model and invalidate-all bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankTipsVisibility
                        viewModelBankTipsVisibility = viewModel.getBankTipsVisibility();
                    }
                    updateRegistration(1, viewModelBankTipsVisibility);


                    if (viewModelBankTipsVisibility != null) {
                        // read viewModel.bankTipsVisibility.get()
                        viewModelBankTipsVisibilityGet = viewModelBankTipsVisibility.get();
                    }
            }
            // 0x1c adds btnStatus (0x4) to the model and invalidate-all bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnStatus
                        viewModelBtnStatus = viewModel.getBtnStatus();
                    }
                    updateRegistration(2, viewModelBtnStatus);


                    if (viewModelBtnStatus != null) {
                        // read viewModel.btnStatus.get()
                        viewModelBtnStatusGet = viewModelBtnStatus.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the status is applied only after it has just
        // been read, or as 0 when there is no model.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnConfirm, viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A single value drives both the logo and the bank name, so they are always shown or
            // hidden together.
            this.ivBankLogo.setVisibility(viewModelBankVisibilityGet);
            this.tvBankName.setVisibility(viewModelBankVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textView4.setVisibility(viewModelBankTipsVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bankVisibility
        flag 1 (0x2L): viewModel.bankTipsVisibility
        flag 2 (0x4L): viewModel.btnStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
