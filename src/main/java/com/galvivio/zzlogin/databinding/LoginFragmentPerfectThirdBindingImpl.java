/*
 * Keeps three views in step with a PerfectThirdViewModel: the country image URL goes to
 * loginImageview, the country name to tvCountry and the button status to btnComfirm. Every change
 * is recorded as a bit in mDirtyFlags under the object's lock. requestRebind then schedules
 * executeBindings, which takes and clears the bits, reads again only the affected observables,
 * moves change listeners onto them and pushes the values to the views. Changes inside an
 * observable arrive through onFieldChange, whose local ids 0 to 2 match the updateRegistration
 * slots used in executeBindings.
 */
package com.galvivio.zzlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzcommon.widget.PasswordInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.login.viewmodel.PerfectThirdViewModel;

public class LoginFragmentPerfectThirdBindingImpl extends LoginFragmentPerfectThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views found by id only. Slots 0 to 3
        // hold the bound views, which mapBindings locates by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.tXCaption, 5);
        sViewsWithIds.put(R.id.etAccount, 6);
        sViewsWithIds.put(R.id.passwordInputView, 7);
        sViewsWithIds.put(R.id.constraintCountry, 8);
        sViewsWithIds.put(R.id.imgCountryDown, 9);
    }
    /**
     * Root NestedScrollView taken from slot 0 of the bindings array.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public LoginFragmentPerfectThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots, indexed as in
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginFragmentPerfectThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0, 1 and 2, the ids that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 3
            , (ZZButton) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ZZEditText) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (PasswordInputView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags that marked these bound views during mapping are cleared, and setRootTag then
        // attaches this binding to the root view.
        this.btnComfirm.setTag(null);
        this.loginImageview.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountry.setTag(null);
        setRootTag(root);
        // Sets flag 4 so that the first executeBindings pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so plain
                // assignment is enough to refresh everything. It also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This layout has no included bindings, so
            // nothing else needs checking.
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
            setViewModel((PerfectThirdViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PerfectThirdViewModel ViewModel) {
        // Flag 3 (0x8) is in all three masks, so a new model, or null, makes every observable be
        // read again and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryImage(ObservableField<String> ViewModelCountryImage, int fieldId) {
        // ObservableField and ObservableInt report changes with BR._all, so any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(ObservableField<String> ViewModelCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(ObservableInt ViewModelBtnStatus, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountryImageGet = null;
        int viewModelBtnStatusGet = 0;
        ObservableField<String> viewModelCountryImage = null;
        PerfectThirdViewModel viewModel = mViewModel;
        String viewModelCountryNameGet = null;
        ObservableField<String> viewModelCountryName = null;
        ObservableInt viewModelBtnStatus = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4. For example, setViewModel sets 0x8, and 0x8 & 0x19 = 0x8,
            // so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryImage
                        viewModelCountryImage = viewModel.getCountryImage();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // model is null.
                    updateRegistration(0, viewModelCountryImage);


                    if (viewModelCountryImage != null) {
                        // read viewModel.countryImage.get()
                        viewModelCountryImageGet = viewModelCountryImage.get();
                    }
            }
            // 0x1a is flags 1, 3 and 4: the name changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryName
                        viewModelCountryName = viewModel.getCountryName();
                    }
                    updateRegistration(1, viewModelCountryName);


                    if (viewModelCountryName != null) {
                        // read viewModel.countryName.get()
                        viewModelCountryNameGet = viewModelCountryName.get();
                    }
            }
            // 0x1c is flags 2, 3 and 4. With no model the status stays 0.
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
        // View writes use the same masks as the reads, so a change to countryName alone (0x2)
        // updates only tvCountry.
        if ((dirtyFlags & 0x1cL) != 0) {

            ZZButton.setBtnStatus(this.btnComfirm, viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the string read above, which is null when there is no model or the field
            // holds null.
            ImageViewBindingAdapter.setImageUrl(this.loginImageview, viewModelCountryImageGet, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryImage
        flag 1 (0x2L): viewModel.countryName
        flag 2 (0x4L): viewModel.btnStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
