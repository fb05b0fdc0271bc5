/*
 * Drives the subscribe button from a bitmask of dirty flags, mDirtyFlags, which is guarded by
 * synchronized(this). setViewModel, invalidateAll and onFieldChange set bits and schedule a
 * rebind. executeBindings then takes and clears the bits, and for each dirty value it re-reads the
 * observable from the model and re-registers its listener. After that it writes the icon,
 * background, text and text colour through binding adapters. Bits 0–3 stand for the four
 * observables, bit 4 for the model and bit 5 for a full refresh, and each value's mask includes
 * bits 4 and 5.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

/**
 * Keeps the anchor subscribe button in step with four observables on FunAnchorViewModel, and
 * routes its click to onAnchorSubscribeClick.
 */
@SuppressWarnings("ALL")
public class SportFunDetailTabLayoutBindingImpl extends SportFunDetailTabLayoutBinding implements com.galvivio.zzsport.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4–9 of the bindings array; slots 0–3 are the root, button, icon
        // and text, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tabLayoutBottomLine, 5);
        sViewsWithIds.put(R.id.clAnchorLayout, 6);
        sViewsWithIds.put(R.id.fl_anchor_head, 7);
        sViewsWithIds.put(R.id.img_anchor_head, 8);
        sViewsWithIds.put(R.id.tv_anchor_name, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SportFunDetailTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array indexed as in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SportFunDetailTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four observables registered in executeBindings with ids 0–3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.galvivio.zzcommon.widget.RoundCornerImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ivAnchorSubIcon.setTag(null);
        this.llAnchorSubBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galvivio.zzsport.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel exists in this layout; returning false tells the caller the variable
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.entertain.FunAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.entertain.FunAnchorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four value masks, so a new model re-reads and re-registers every
            // observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnchorSubTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAnchorSubBtnBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAnchorSubIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAnchorSubText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnchorSubTextColor(androidx.databinding.ObservableInt ViewModelAnchorSubTextColor, int fieldId) {
        // Observable primitives and fields report a new value with BR._all, so other ids are
        // ignored; the same holds in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorSubBtnBg(androidx.databinding.ObservableInt ViewModelAnchorSubBtnBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorSubIcon(androidx.databinding.ObservableInt ViewModelAnchorSubIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorSubText(androidx.databinding.ObservableField<java.lang.String> ViewModelAnchorSubText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0 and null) reach the views when the model or an observable is null.
        int viewModelAnchorSubTextColorGet = 0;
        androidx.databinding.ObservableInt viewModelAnchorSubBtnBg = null;
        int viewModelAnchorSubBtnBgGet = 0;
        androidx.databinding.ObservableInt viewModelAnchorSubIcon = null;
        int viewModelAnchorSubIconGet = 0;
        com.galvivio.zzsport.entertain.FunAnchorViewModel viewModel = mViewModel;
        java.lang.String viewModelAnchorSubTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnchorSubText = null;
        androidx.databinding.ObservableInt viewModelAnchorSubTextColor = null;

        // 0x3f covers every flag, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is text colour (0x1), model (0x10) and full refresh (0x20); after setViewModel
            // the flags are 0x10, and 0x10 & 0x31 is nonzero, so the colour is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.anchorSubTextColor
                        viewModelAnchorSubTextColor = viewModel.getAnchorSubTextColor();
                    }
                    // Moves listener slot 0 to the current observable, or clears it when null, so
                    // later changes arrive as onFieldChange case 0.
                    updateRegistration(0, viewModelAnchorSubTextColor);


                    if (viewModelAnchorSubTextColor != null) {
                        // read viewModel.anchorSubTextColor.get()
                        viewModelAnchorSubTextColorGet = viewModelAnchorSubTextColor.get();
                    }
            }
            // 0x32 pairs the background bit with the model and refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.anchorSubBtnBg
                        viewModelAnchorSubBtnBg = viewModel.getAnchorSubBtnBg();
                    }
                    updateRegistration(1, viewModelAnchorSubBtnBg);


                    if (viewModelAnchorSubBtnBg != null) {
                        // read viewModel.anchorSubBtnBg.get()
                        viewModelAnchorSubBtnBgGet = viewModelAnchorSubBtnBg.get();
                    }
            }
            // 0x34 pairs the icon bit with the model and refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.anchorSubIcon
                        viewModelAnchorSubIcon = viewModel.getAnchorSubIcon();
                    }
                    updateRegistration(2, viewModelAnchorSubIcon);


                    if (viewModelAnchorSubIcon != null) {
                        // read viewModel.anchorSubIcon.get()
                        viewModelAnchorSubIconGet = viewModelAnchorSubIcon.get();
                    }
            }
            // 0x38 pairs the text bit with the model and refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.anchorSubText
                        viewModelAnchorSubText = viewModel.getAnchorSubText();
                    }
                    updateRegistration(3, viewModelAnchorSubText);


                    if (viewModelAnchorSubText != null) {
                        // read viewModel.anchorSubText.get()
                        viewModelAnchorSubTextGet = viewModelAnchorSubText.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was read in
        // this pass; a text-only change (0x8) writes only the text.
        if ((dirtyFlags & 0x34L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivAnchorSubIcon, viewModelAnchorSubIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setBackground(this.llAnchorSubBtn, viewModelAnchorSubBtnBgGet);
        }
        // Only invalidateAll sets 0x20, so the click listener is attached on the first pass and
        // not again on setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llAnchorSubBtn, mCallback1, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null model or field passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAnchorSubTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.mboundView3, viewModelAnchorSubTextColorGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galvivio.zzsport.entertain.FunAnchorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so a concurrent setViewModel(null) cannot clear it
        // between the check and the call; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAnchorSubscribeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anchorSubTextColor
        flag 1 (0x2L): viewModel.anchorSubBtnBg
        flag 2 (0x4L): viewModel.anchorSubIcon
        flag 3 (0x8L): viewModel.anchorSubText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
