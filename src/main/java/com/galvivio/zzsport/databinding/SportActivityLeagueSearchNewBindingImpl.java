/*
 * Connects the league search layout to LeagueSearchViewModel using a bit-flag dirty scheme.
 * Setters and change callbacks only raise bits and request a rebind; executeBindings later takes
 * the flags, clears them and updates just the affected views. The search EditText is two-way
 * bound: executeBindings pushes viewModel.searchText into it, and the inverse listener installed
 * on it writes user edits back into the same MutableLiveData. The view model's back listener goes
 * to the title view. Observable slot 0 tracks the searchText LiveData, so its changes schedule a
 * rebind.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.leaguefilter.LeagueSearchViewModel;

public class SportActivityLeagueSearchNewBindingImpl extends SportActivityLeagueSearchNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the ten-entry bindings array; slots 0 to 2 are absent
        // because the root, title view and search field are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClearHistory, 3);
        sViewsWithIds.put(R.id.historyStatusViewLayout, 4);
        sViewsWithIds.put(R.id.cl_search_history, 5);
        sViewsWithIds.put(R.id.ivStartRed, 6);
        sViewsWithIds.put(R.id.tv_search_history_title, 7);
        sViewsWithIds.put(R.id.iv_search_history_clear, 8);
        sViewsWithIds.put(R.id.rv_search_history, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes the edited search text back into viewModel.searchText
    private InverseBindingListener searchViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; if the view model or its searchText is null, the
            // edit is dropped without effect.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchView);
            LeagueSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the searchText LiveData changed, 0x2 means the view model was replaced, and
     * 0x4 means full invalidation. The initial -1 is overwritten with 0x4 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public SportActivityLeagueSearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two tagged views and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SportActivityLeagueSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves a single observable slot, the one used for viewModel.searchText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lp.st.base.list.StatusViewLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.galvivio.zzsport.leaguefilter.TagRecyclerView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (com.galvivio.zzcommon.widget.CenterTitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed while mapBindings searches the tree; once the views are
        // held in fields the tags are cleared.
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, including the one-time text watcher
        // installation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with 0x4, which every mask
                // in executeBindings contains.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.leaguefilter.LeagueSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzsport.leaguefilter.LeagueSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raising 0x2 makes executeBindings re-read searchText and back from the new view
            // model; notifyPropertyChanged informs observers of this binding's viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the searchText LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other field id is
        // reported as not handled.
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
            // Copying and clearing under the lock means a change marked while the views are
            // updating schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        com.galvivio.zzsport.leaguefilter.LeagueSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        android.view.View.OnClickListener viewModelBack = null;

        // Runs when searchText changed, the view model was replaced, or on full invalidation;
        // registering slot 0 with the current LiveData, or null, also moves observation off a
        // previous view model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.getValue();
                }
        }
        // The back listener depends only on the view model, so a searchText change alone (0x1)
        // skips this read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.back
                    viewModelBack = viewModel.getBack();
                }
        }
        // Example: typing fires the inverse listener, which sets searchText; that change raises
        // 0x1 and this branch writes the same text back, which TextViewBindingAdapter.setText
        // skips when the text is unchanged, so no loop forms.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelSearchTextGet);
        }
        // Runs only on full invalidation (0x4), so the watcher is attached once rather than on
        // every view model or text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The back listener is passed as the first listener argument and null as the second.
            com.galvivio.zzcommon.widget.CenterTitleView.setTitleView(this.titleView, (android.view.View.OnClickListener)viewModelBack, (android.view.View.OnClickListener)null);
        }
    }
}
