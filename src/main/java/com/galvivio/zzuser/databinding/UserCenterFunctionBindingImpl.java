/*
 * Binds five row layouts under a ConstraintLayout root to click listeners taken from a
 * UserViewModel, and drives the fifth row's visibility from an observable integer on that model.
 * State lives in mDirtyFlags: 0x1 marks a change in the observed sign-in field, 0x2 a new view
 * model, and 0x4 a full refresh. setViewModel, the field-change callback and invalidateAll only
 * set bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * re-applies only the parts those bits cover.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;

public class UserCenterFunctionBindingImpl extends UserCenterFunctionBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is located through its binding tag rather than by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public UserCenterFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: index 0 is the root layout and indexes 1 to 5 are the five rows,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserCenterFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the sign-in visibility field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags are cleared once mapBindings has placed each view in its slot.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        this.item5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces a first binding pass that sets every listener and the visibility, even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside both the 0x6 and 0x7 masks, so
                // dirtyFlags 0x4 re-reads the listeners and the visibility.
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
            setViewModel((com.galvivio.zzuser.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.UserViewModel ViewModel) {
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
                return onChangeViewModelSignInVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true. Any other field id is ignored.
     */
    private boolean onChangeViewModelSignInVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSignInVisiable, int fieldId) {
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
        // Reads and zeroes the flags under the lock. A change that arrives while views are being
        // updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzuser.UserViewModel viewModel = mViewModel;
        int vmSignInVisiableGet = 0;
        android.view.View.OnClickListener vmSignInClick = null;
        android.view.View.OnClickListener vmOnClickSportRules = null;
        android.view.View.OnClickListener vmOnClickSportResult = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSignInVisiable = null;
        android.view.View.OnClickListener vmOnClickDetail = null;
        android.view.View.OnClickListener vmOnClickOrderRecord = null;

        // Mask 0x7 covers every bit, so the observable is re-read and re-registered on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 skips the listener reads when only the observed field changed. For example,
            // dirtyFlags 0x1 gives 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signInClick
                    vmSignInClick = viewModel.getSignInClick();
                    // read viewModel.onClickSportRules
                    vmOnClickSportRules = viewModel.onClickSportRules();
                    // read viewModel.onClickSportResult
                    vmOnClickSportResult = viewModel.onClickSportResult();
                    // read viewModel.onClickDetail
                    vmOnClickDetail = viewModel.onClickDetail();
                    // read viewModel.onClickOrderRecord
                    vmOnClickOrderRecord = viewModel.onClickOrderRecord();
                }
            }

                if (viewModel != null) {
                    // read viewModel.signInVisiable
                    vmSignInVisiable = viewModel.getSignInVisiable();
                }
            // Moves observable slot 0 to the current field. A later change to that field then
            // comes back through onFieldChange with local id 0.
            updateRegistration(0, vmSignInVisiable);

            // read viewModel.signInVisiable.get()
            vmSignInVisiableGet = safeUnbox(vmSignInVisiable != null ? vmSignInVisiable.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, null listeners are passed for all five rows.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item1, vmOnClickDetail, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item2, vmOnClickOrderRecord, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item3, vmOnClickSportRules, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item4, vmOnClickSportResult, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.item5, vmSignInClick, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The integer goes straight into setVisibility. The field must therefore hold one of
            // the View visibility constants.
            this.item5.setVisibility(vmSignInVisiableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signInVisiable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
