/*
 * Binds the search screen layout to a SearchGameViewHolder: it looks up the views, and on each
 * rebind it pushes the holder's adapter into brvContent, its two click listeners onto btCommit and
 * ivBack, and a grid(3) layout manager. Changes are recorded as bits in mDirtyFlags. setViewModel,
 * the observed setAdapter field and invalidateAll each set a bit and request a rebind.
 * executeBindings later reads those bits to decide which views to update.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.R;

public class ActivitySearchGameBindingImpl extends ActivitySearchGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id and stored at the given slots
        // of the bindings array; mapBindings fills slots 0 to 3 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.et_search, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is the one updateRegistration uses for
        // viewModel.setAdapter.
        super(bindingComponent, root, 1
            , (com.lp.st.base.list.BaseRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.brvContent.setTag(null);
        this.btCommit.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the layout manager and any view model set before the
        // pass are applied together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone passes every mask in executeBindings
                // (0x7, 0x6 and 0x4), so all views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller this layout does not use
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzentertainment.vm.SearchGameViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzentertainment.vm.SearchGameViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the adapter field and both click listeners;
            // the layout manager, tied to 0x4, is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for viewModel.setAdapter; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSetAdapter((androidx.databinding.ObservableField<com.chad.library.adapter.base.BaseQuickAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetAdapter(androidx.databinding.ObservableField<com.chad.library.adapter.base.BaseQuickAdapter> ViewModelSetAdapter, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField reports on set, marks the
        // adapter dirty; other field ids return false and request no rebind.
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
            // Flags are read and cleared under the lock, so a change arriving while views update
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzentertainment.vm.SearchGameViewHolder viewModel = mViewModel;
        androidx.databinding.ObservableField<com.chad.library.adapter.base.BaseQuickAdapter> viewModelSetAdapter = null;
        android.view.View.OnClickListener viewModelSubmitCommand = null;
        android.view.View.OnClickListener viewModelBackCommd = null;
        com.chad.library.adapter.base.BaseQuickAdapter viewModelSetAdapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.setAdapter
                    viewModelSetAdapter = viewModel.setAdapter;
                }
                // Points slot 0 at the current field so later sets reach onFieldChange; with a
                // null view model the field stays null.
                updateRegistration(0, viewModelSetAdapter);


                if (viewModelSetAdapter != null) {
                    // read viewModel.setAdapter.get()
                    viewModelSetAdapterGet = viewModelSetAdapter.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.backCommd
                    viewModelBackCommd = viewModel.backCommd;
                }
        }
        // Example: a set on the adapter field leaves dirtyFlags at 0x1; 0x1 & 0x7 is nonzero, so
        // the adapter is re-read and applied, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the
        // listeners and layout manager stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field passes a null adapter.
            this.brvContent.setAdapter(viewModelSetAdapterGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, so the layout manager is installed on a full refresh
            // rather than on every view model change.
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.brvContent, com.lp.st.base.list.LayoutManager.grid(3));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both handlers are replaced whenever the view model changes; a null view model sets
            // null listeners.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.btCommit, viewModelSubmitCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivBack, viewModelBackCommd, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.setAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
