/*
 * Mirrors four observable fields of a CheckVersionViewModel onto the version label, two update
 * sections and the update button. Setting the model, or a change in any registered field, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the lock. It then reads only the fields whose bits are set, moves its listeners onto the
 * current observables and writes the results to the views. Views are taken by index from the
 * bindings array filled by mapBindings.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class ActivityUserCheckVersionBindingImpl extends ActivityUserCheckVersionBinding {

    /**
     * No included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two WebViews in slots 5 and 6. The other views are found by their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewContent, 5);
        sViewsWithIds.put(R.id.webViewDescription, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * Shown or hidden together with updateSectionBottom, both driven by updateVisible.
     */
    @NonNull
    private final android.widget.LinearLayout updateSectionTop;
    @NonNull
    private final android.widget.LinearLayout updateSectionBottom;
    /**
     * Receives the text, visibility and click handler from the view model.
     */
    @NonNull
    private final com.galvivio.zzcommon.widget.ZZButton updateButton;

    public ActivityUserCheckVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserCheckVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields are tracked, matching localFieldIds 0 to 3 in onFieldChange. Slot 1
        // is tvCurVersion.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Each view's binding tag was only needed to locate it in mapBindings, so it is cleared
        // once the view is captured.
        this.scrollRoot.setTag(null);
        this.updateSectionTop = (android.widget.LinearLayout) bindings[2];
        this.updateSectionTop.setTag(null);
        this.updateSectionBottom = (android.widget.LinearLayout) bindings[3];
        this.updateSectionBottom.setTag(null);
        this.updateButton = (com.galvivio.zzcommon.widget.ZZButton) bindings[4];
        this.updateButton.setTag(null);
        this.tvCurVersion.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20, so the first executeBindings writes
        // every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag-5 bit. Every mask in executeBindings includes it, so each view
                // is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still waiting, including the all-ones value present
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.version.CheckVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.version.CheckVersionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself. Every mask includes it, so a new model re-reads every
            // field and moves listeners onto the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 btnText, 1 updateVisible, 2
        // updateBtnVisible, 3 lastVersion.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateBtnVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLastVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a set marks bit 0x1. Returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpdateBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelLastVersion, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving mid-update sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnTextGet = null;
        android.view.View.OnClickListener viewModelBtnClick = null;
        java.lang.Integer viewModelUpdateVisibleGet = null;
        com.galvivio.zzuser.version.CheckVersionViewModel viewModel = mViewModel;
        java.lang.Integer viewModelUpdateBtnVisibleGet = null;
        java.lang.String viewModelLastVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUpdateVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateBtnVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUpdateBtnVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastVersion = null;

        // 0x3f covers all six bits, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is btnText's bit plus the model and invalidate-all bits. After a btnText
            // change, dirtyFlags is 0x1, and 0x1 & 0x31 is non-zero. Only this block and the
            // setText below run, because 0x1 & 0x32, 0x34, 0x30 and 0x38 are all zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    // Moves the slot-0 listener to the current observable, so later sets on it
                    // reach onFieldChange. A null observable leaves the slot unregistered.
                    updateRegistration(0, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.get()
                        viewModelBtnTextGet = viewModelBtnText.get();
                    }
            }
            // btnClick is a plain value and is not observed, so it is re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.btnClick
                        viewModelBtnClick = viewModel.getBtnClick();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateVisible
                        viewModelUpdateVisible = viewModel.getUpdateVisible();
                    }
                    updateRegistration(1, viewModelUpdateVisible);


                    if (viewModelUpdateVisible != null) {
                        // read viewModel.updateVisible.get()
                        viewModelUpdateVisibleGet = viewModelUpdateVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateVisibleGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateBtnVisible
                        viewModelUpdateBtnVisible = viewModel.getUpdateBtnVisible();
                    }
                    updateRegistration(2, viewModelUpdateBtnVisible);


                    if (viewModelUpdateBtnVisible != null) {
                        // read viewModel.updateBtnVisible.get()
                        viewModelUpdateBtnVisibleGet = viewModelUpdateBtnVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateBtnVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateBtnVisibleGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastVersion
                        viewModelLastVersion = viewModel.getLastVersion();
                    }
                    updateRegistration(3, viewModelLastVersion);


                    if (viewModelLastVersion != null) {
                        // read viewModel.lastVersion.get()
                        viewModelLastVersionGet = viewModelLastVersion.get();
                    }
            }
        }
        // Both sections receive the same updateVisible value, so they always show and hide
        // together.
        if ((dirtyFlags & 0x32L) != 0) {

            this.updateSectionTop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateVisibleGet);
            this.updateSectionBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.updateButton.setText(viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.updateButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateBtnVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on the same 0x30 mask as the btnClick read, so the handler is set from a
            // freshly read value.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.updateButton, viewModelBtnClick, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so an
            // equal lastVersion does not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurVersion, viewModelLastVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.updateVisible
        flag 2 (0x4L): viewModel.updateBtnVisible
        flag 3 (0x8L): viewModel.lastVersion
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
