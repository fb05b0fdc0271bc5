/*
 * Concrete binding for user_fragment_user_info that drives the logout view and two included
 * layouts from a UserInfoViewModel. mDirtyFlags records what changed: 0x1 when the showLogout
 * ObservableField fires, 0x2 from setViewModel and 0x4 from invalidateAll. executeBindings reads
 * and clears these bits under the lock, then recomputes the logout visibility for any of 0x7. For
 * 0x6 it also pushes the model into both includes and sets the click listener. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the two included
 * bindings, so those must be non-null.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserFragmentUserInfoBindingImpl extends UserFragmentUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots. setIncludes(1, ...) declares that the LinearLayout at index 1 holds the two
        // included layouts, whose bindings land at indexes 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_user_info_top", "layout_user_info_mid"},
            new int[] {3, 4},
            new int[] {R.layout.layout_user_info_top,
                R.layout.layout_user_info_mid});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutUserInfoTopBinding mboundView11;
    @Nullable
    private final com.galvivio.zzuser.databinding.LayoutUserInfoMidBinding mboundView12;

    public UserFragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 tracks the viewModel.showLogout ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galvivio.zzuser.databinding.LayoutUserInfoTopBinding) bindings[3];
        // setContainedBinding makes each include a child of this binding, so the include's rebind
        // requests are routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.galvivio.zzuser.databinding.LayoutUserInfoMidBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so the next executeBindings redoes
                // every expression.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty flags, so they are invalidated explicitly.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings runs both of them.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both 0x7 and 0x6, so visibility, the click listener and the
            // included models are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself Observable; this notifies its listeners that the @Bindable
        // viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes observe under the same owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelShowLogout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLogout(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowLogout, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set sends) marks 0x1 and returns
        // true so a rebind follows. Any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowLogout = null;
        android.view.View.OnClickListener viewModelOnLogout = null;
        int viewModelShowLogoutGet = 0;
        // Read once, so the whole pass uses one model even if setViewModel runs concurrently.
        com.galvivio.zzuser.userinfo.UserInfoViewModel viewModel = mViewModel;

        // Example: dirtyFlags 0x1 (only showLogout changed) enters this block but skips both 0x6
        // blocks, so only the visibility is redone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLogout
                    viewModelShowLogout = viewModel.getShowLogout();
                }
                // Moves the slot 0 listener onto the current ObservableField and drops it from any
                // previous one. With null, nothing is observed.
                updateRegistration(0, viewModelShowLogout);


                // read viewModel.showLogout.get()
                viewModelShowLogoutGet = safeUnbox(viewModelShowLogout != null ? viewModelShowLogout.get() : null);
        }
        // The listener depends only on viewModel (0x2) or a full invalidation (0x4), not on
        // showLogout changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLogout
                    viewModelOnLogout = viewModel.getOnLogout();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            // With a null viewModel, both includes receive null and setOnClick gets a null
            // listener.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tvLogout, viewModelOnLogout, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Integer in showLogout is passed as-is, so it should hold View.VISIBLE, INVISIBLE
            // or GONE.
            this.tvLogout.setVisibility(viewModelShowLogoutGet);
        }
        // The includes run after their models are set above, so they see the new viewModel in the
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLogout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
