/*
 * Keeps a champion header row's name text in step with a UItemChampionMN view model and with that
 * model's observable mnName field. Changes are recorded as bits in mDirtyFlags: setViewModel sets
 * 0x2, a change notification from the mnName field arrives through onFieldChange and sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the object lock, reads
 * the current mnName field, and re-registers the observer on it. It then writes the field's string
 * into detailNameText. Every read or write of mDirtyFlags is made while holding the lock on this
 * binding.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemChampionHeadBindingImpl extends SportItemChampionHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow view has no binding expression, so mapBindings is told by id to place it in
        // slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SportItemChampionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout (0), the name text (1) and the arrow (2), in the order
        // the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportItemChampionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; mnName uses local id 0,
        // which matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.detailNameText.setTag(null);
        this.head.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes the name text even
        // if no view model is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits already set rather than adding to them; any nonzero value
                // within 0x7 makes executeBindings refresh the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; for any other id the method returns false
        // and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.champion.adapter.UItemChampionMN) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.champion.adapter.UItemChampionMN ViewModel) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new model.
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
                return onChangeViewModelMnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMnName(androidx.databinding.ObservableField<java.lang.String> ViewModelMnName, int fieldId) {
        // ObservableField reports a set() with BR._all, so such a change sets bit 0x1 and returns
        // true to ask for a rebind; any other field id returns false and is ignored.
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.champion.adapter.UItemChampionMN viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMnName = null;
        java.lang.String viewModelMnNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.mnName
                viewModelMnName = viewModel.getMnName();
            }
            // Points local field 0 at the mnName of the current model, so after the model is
            // swapped the old model's field no longer triggers this binding.
            updateRegistration(0, viewModelMnName);


            // With no view model or no mnName field, the value stays null and the text view is
            // given null.
            if (viewModelMnName != null) {
                // read viewModel.mnName.get()
                viewModelMnNameGet = viewModelMnName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailNameText, viewModelMnNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mnName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
