/*
 * Connects the match message layout to MatchMsgActivityViewModel. The constructor collects six
 * views, and setVariable or setViewModel stores the model and marks it dirty. executeBindings then
 * takes the goCustomer and goback listeners from the model and passes them to
 * ViewBindAdapter.setOnClick. Two flag bits are used: 0x2 for the first full pass and 0x1 for a
 * model change, and either one causes the listeners to be applied again.
 */
package com.galvivio.zzcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.BR;
import com.galvivio.zzcommon.R;

public class ActivityMatchMsgBindingImpl extends ActivityMatchMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding tags are listed; the root LinearLayout (slot 0), goback (1)
        // and goCustomer (2) are found by tag.
        sViewsWithIds.put(R.id.titleLy, 3);
        sViewsWithIds.put(R.id.mi_menu, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
    }

    public ActivityMatchMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three tagged views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMatchMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the tags: 2 is goCustomer, 1 is goback, 0 is the root llRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.goCustomer.setTag(null);
        this.goback.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the 0x2 bit instead of 0x1; the 0x3 mask in executeBindings accepts either,
                // so a full invalidation still reapplies the listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is handled; for any other id this returns false so the caller knows
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzcommon.massage.MatchMsgActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets the 0x1 bit under the lock, then notifies observers and schedules a
     * rebind.
     */
    public void setViewModel(@Nullable com.galvivio.zzcommon.massage.MatchMsgActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed for field changes, so if its listeners change, they are
        // applied only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on the same model even if it is replaced at
        // the same time.
        com.galvivio.zzcommon.massage.MatchMsgActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGetGoCustomer = null;
        android.view.View.OnClickListener viewModelGoback = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both listeners stay null and null is what is passed to
                // setOnClick.
                if (viewModel != null) {
                    // read viewModel.getGoCustomer()
                    viewModelGetGoCustomer = viewModel.getGoCustomer();
                    // read viewModel.getGoback()
                    viewModelGoback = viewModel.getGoback();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.goCustomer, viewModelGetGoCustomer, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.goback, viewModelGoback, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
