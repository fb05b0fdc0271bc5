/*
 * Implements the league filter item binding: it keeps dirty bits, listens to the view model's
 * isSelect ObservableBoolean, and copies model values into the views when executeBindings runs.
 * setViewModel, invalidateAll and a change on isSelect each set a bit and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views that
 * depend on them. The checkbox follows isSelect, while the name, count, count visibility and logo
 * follow the model object itself.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;

public class SportItemLeagueFilterBindingImpl extends SportItemLeagueFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SportItemLeagueFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array that the private constructor reads by
        // index, with the root ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportItemLeagueFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which later holds the isSelect listener.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared after mapping so the views no longer carry the markers used to find
        // them.
        this.competitionText.setTag(null);
        this.competitionTextLayout.setTag(null);
        this.leagueCount.setTag(null);
        this.leagueFilterCheckBox.setTag(null);
        this.leagueLogo.setTag(null);
        setRootTag(root);
        // The resulting 0x4 passes both masks in executeBindings, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone already selects every
                // update branch.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.galvivio.zzsport.leaguefilter.UItemLeagueFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.leaguefilter.UItemLeagueFilter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects the model-based views and, through the 0x7 mask, the checkbox too, so a
            // new model also re-registers isSelect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Only a whole-object change (BR._all) marks the checkbox dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means flags set during this pass come with
            // their own rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFcModelName = null;
        java.lang.String viewModelFcModelCountAsString = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        int viewModelFcModelCount = 0;
        java.lang.String viewModelFcModelLogo = null;
        int viewModelGetDefaultLogo = 0;
        com.galvivio.zzsport.leaguefilter.UItemLeagueFilter viewModel = mViewModel;
        com.galvivio.zzsport.leaguefilter.model.FCModel viewModelFcModel = null;
        boolean viewModelIsSelectGet = false;
        int viewModelGetCountVisible = 0;

        // For example, a toggle of isSelect leaves dirtyFlags at 0x1: this block runs but the 0x6
        // blocks do not, so only the checkbox is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect;
                }
                // Moves the slot-0 listener onto the current isSelect object; with a null model or
                // null isSelect this passes null and the checkbox is set unchecked.
                updateRegistration(0, viewModelIsSelect);


                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
        }
        // With a null model or null fcModel the defaults stay: name null, count 0 shown as "0",
        // visibility 0, and a null logo with default logo 0 passed to the image adapter.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultLogo
                    viewModelGetDefaultLogo = viewModel.getDefaultLogo();
                    // read viewModel.fcModel
                    viewModelFcModel = viewModel.fcModel;
                    // read viewModel.countVisible
                    viewModelGetCountVisible = viewModel.getCountVisible();
                }


                if (viewModelFcModel != null) {
                    // read viewModel.fcModel.nm
                    viewModelFcModelName = viewModelFcModel.nm;
                    // read viewModel.fcModel.count
                    viewModelFcModelCount = viewModelFcModel.count;
                    // read viewModel.fcModel.logo
                    viewModelFcModelLogo = viewModelFcModel.logo;
                }


                // read String.valueOf(viewModel.fcModel.count)
                viewModelFcModelCountAsString = java.lang.String.valueOf(viewModelFcModelCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionText, viewModelFcModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueCount, viewModelFcModelCountAsString);
            // The int from getCountVisible goes straight to setVisibility, so it must be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.leagueCount.setVisibility(viewModelGetCountVisible);
            com.galvivio.zzsport.stream.adapter.StreamImageBindingAdapter.setStreamIcon(this.leagueLogo, viewModelFcModelLogo, viewModelGetDefaultLogo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.leagueFilterCheckBox, viewModelIsSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
