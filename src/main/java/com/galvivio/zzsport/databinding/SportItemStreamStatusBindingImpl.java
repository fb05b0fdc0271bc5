/*
 * Keeps the category text in sync with the model's status string. mDirtyFlags records what
 * changed: 0x1 means the status observable fired, 0x2 means setViewModel replaced the model, and
 * 0x4 means invalidateAll ran. Each change sets its bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the current observable in slot 0 and
 * writes its value to the text view. Observable callbacks reach onFieldChange only through that
 * slot-0 registration, so the observable is re-read on every pass.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemStreamStatusBindingImpl extends SportItemStreamStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_arrow has no binding expression, so it is located by its ID and mapBindings places it
        // at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SportItemStreamStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array: index 0 is the root ConstraintLayout, 1 is the
        // category text and 2 is the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportItemStreamStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.competitionCategoryText.setTag(null);
        this.rlExpanded.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask and
                // triggers a full pass.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.stream.adapter.SItemStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.stream.adapter.SItemStatus ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the status observable registered in executeBindings, so the cast holds
                // for that slot.
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusObservable, int fieldId) {
        // Only BR._all marks the observable dirty; any other field id returns false and requests
        // no rebind.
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusObservableGet = null;
        com.galvivio.zzsport.stream.adapter.SItemStatus viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusObservable = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain. For example, the
        // observable firing gives 0x1 & 0x7 = 1, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusObservable
                    viewModelStatusObservable = viewModel.getStatusObservable();
                }
                // Points slot 0 at the current observable, or at none when it is null, so an
                // observable from a replaced model no longer drives this row.
                updateRegistration(0, viewModelStatusObservable);


                if (viewModelStatusObservable != null) {
                    // read viewModel.statusObservable.get()
                    viewModelStatusObservableGet = viewModelStatusObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its observable is missing, the value is null and the text is
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionCategoryText, viewModelStatusObservableGet);
        }
    }
}
