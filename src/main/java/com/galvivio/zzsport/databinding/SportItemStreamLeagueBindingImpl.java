/*
 * Keeps a set of dirty flags, one per input, and on each rebind copies only the flagged inputs
 * into the views. setViewModel sets flags and asks for a rebind. So do changes reported by the
 * view model's three observables (league name, arrow angle, logo). executeBindings later takes and
 * clears the flags, points the listeners at the current observables, and updates text, rotation
 * and logo. Every read and write of the flags happens under the instance lock.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemStreamLeagueBindingImpl extends SportItemStreamLeagueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slots: vTopDivider to 4 and
     * titleLayout to 5; slots 0 to 3 hold the root, leagueLogo, compDateTextView and arrow, as the
     * casts below show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTopDivider, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportItemStreamLeagueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SportItemStreamLeagueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching updateRegistration indices 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.arrow.setTag(null);
        this.compDateTextView.setTag(null);
        this.leagueLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which falls in every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c, 0x1f), so the next pass refreshes all three views.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.stream.adapter.SItemLeague) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.stream.adapter.SItemLeague ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies in 0x19, 0x1a and 0x1c, so a new view model rebinds text, rotation
            // and logo, and re-registers all three observable slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, which is why slot 0 is cast
        // to the name field, 1 to ObservableInt and 2 to the logo field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeagueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArrowAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLeagueLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeagueName(androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueName, int fieldId) {
        // Only a change reported as BR._all sets the flag; any other fieldId returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowAngle(androidx.databinding.ObservableInt ViewModelArrowAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueLogo, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change landing while views are
        // being set raises fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these keep their starting values, so the text is set to null, the
        // arrow rotated to 0 and the logo passed as null.
        java.lang.String viewModelLeagueNameGet = null;
        int viewModelArrowAngleGet = 0;
        java.lang.String viewModelLeagueLogoGet = null;
        int defaultLeagueLogo = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeagueName = null;
        com.galvivio.zzsport.stream.adapter.SItemLeague viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelArrowAngle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeagueLogo = null;

        // Example: after only the logo changes, dirtyFlags is 0x4; 0x4 & 0x1c is nonzero, so the
        // default drawable is chosen and the logo block runs, while 0x4 & 0x19 and 0x4 & 0x1a are
        // zero, so text and rotation stay as they are.
        if ((dirtyFlags & 0x1cL) != 0) {
                defaultLeagueLogo = R.drawable.icon_team_default_logo;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leagueName
                    viewModelLeagueName = viewModel.getLeagueName();
                }
                // Runs even when the field is null, so slot 0 always follows the current view
                // model's field rather than a previous one.
                updateRegistration(0, viewModelLeagueName);


                if (viewModelLeagueName != null) {
                    // read viewModel.leagueName.get()
                    viewModelLeagueNameGet = viewModelLeagueName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrowAngle
                    viewModelArrowAngle = viewModel.getArrowAngle();
                }
                updateRegistration(1, viewModelArrowAngle);


                if (viewModelArrowAngle != null) {
                    // read viewModel.arrowAngle.get()
                    viewModelArrowAngleGet = viewModelArrowAngle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.leagueLogo
                    viewModelLeagueLogo = viewModel.getLeagueLogo();
                }
                updateRegistration(2, viewModelLeagueLogo);


                if (viewModelLeagueLogo != null) {
                    // read viewModel.leagueLogo.get()
                    viewModelLeagueLogoGet = viewModelLeagueLogo.get();
                }
            }
        }
        // setRotation exists from API level 11, hence the SDK check; the int angle widens to a
        // float.
        if ((dirtyFlags & 0x1aL) != 0 && getBuildSdkInt() >= 11) {
            this.arrow.setRotation(viewModelArrowAngleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compDateTextView, viewModelLeagueNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.galvivio.zzsport.stream.adapter.StreamImageBindingAdapter.setStreamIcon(this.leagueLogo, viewModelLeagueLogoGet, defaultLeagueLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leagueName
        flag 1 (0x2L): viewModel.arrowAngle
        flag 2 (0x4L): viewModel.leagueLogo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
