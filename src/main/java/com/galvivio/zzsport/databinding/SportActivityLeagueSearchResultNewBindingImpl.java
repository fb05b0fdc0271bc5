/*
 * Connects the league search result screen's views to a LeagueSearchResultViewModel, keeping the
 * title, the result-count text and the status view in step with the model's search text, result
 * count and data status. A change comes either through setViewModel or through onFieldChange for
 * one of the three observed fields. Each one sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, re-registers observers on the current model's fields and pushes the results to the
 * views. The constructor ends with invalidateAll, so the first pass sets every bound view.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportActivityLeagueSearchResultNewBindingImpl extends SportActivityLeagueSearchResultNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView gets an id-to-slot entry, at index 4 of the bindings array; the
        // views that carry bindings are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcSearchResult, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportActivityLeagueSearchResultNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root ConstraintLayout, 1 the title, 2 the status view, 3
        // the count text and 4 the RecyclerView, which matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportActivityLeagueSearchResultNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: search text (id 0), result count (id 1) and
        // data status (id 2), the same ids used in onFieldChange and in the registration calls.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (com.lp.st.base.list.StatusViewLayout) bindings[2]
            , (com.galvivio.zzcommon.widget.CenterTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that were used to find the bound views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.statusViewLayout.setTag(null);
        this.titleView.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is assigned rather than OR-ed in, but every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x18) includes 0x10, so all four groups still run.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is part of every field mask, so a new model makes each view re-read its value
            // and swap its observer to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration; an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDataStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0 and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStatus(androidx.databinding.ObservableInt ViewModelDataStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        java.lang.Integer viewModelResultCountGetValue = null;
        com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel viewModel = mViewModel;
        java.lang.String viewModelResultCountGetValueString = null;
        androidx.databinding.ObservableInt viewModelDataStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCount = null;
        int viewModelDataStatusGet = 0;
        java.lang.String tvCountAndroidStringSportSearchEventResultCountViewModelResultCountGetValueString = null;
        android.view.View.OnClickListener viewModelBack = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is search text (0x1) plus model (0x8) plus invalidateAll (0x10); for
            // example, dirtyFlags 0x1 gives 0x1 & 0x19 = 0x1, so only the title text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getSearchText() : null
                    viewModelSearchText = ((viewModel != null) ? viewModel.getSearchText() : null);
                    viewModelSearchTextGetValue = null;
                    // Registering even a null field drops the observer on the previous model's
                    // LiveData, so an old model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.getResultCount() : null
                    viewModelResultCount = ((viewModel != null) ? viewModel.getResultCount() : null);
                    viewModelResultCountGetValue = null;
                    updateLiveDataRegistration(1, viewModelResultCount);


                    if (viewModelResultCount != null) {
                        // read viewModel.resultCount.getValue()
                        viewModelResultCountGetValue = viewModelResultCount.getValue();
                    }

                    // read (viewModel.resultCount.getValue()).toString()
                    viewModelResultCountGetValueString = ((viewModelResultCountGetValue) != null) ? (viewModelResultCountGetValue).toString() : null;


                    // read @string/sport_search_event_result_count(viewModelResultCountGetValueString)
                    tvCountAndroidStringSportSearchEventResultCountViewModelResultCountGetValueString = tvCount.getResources().getString(R.string.sport_search_event_result_count, viewModelResultCountGetValueString);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.getDataStatus() : null
                    viewModelDataStatus = ((viewModel != null) ? viewModel.getDataStatus() : null);
                    // The status stays 0 when there is no model or no dataStatus field.
                    viewModelDataStatusGet = 0;
                    updateRegistration(2, viewModelDataStatus);


                    if (viewModelDataStatus != null) {
                        // read viewModel.dataStatus.get()
                        viewModelDataStatusGet = viewModelDataStatus.get();
                    }
            }
            // The back listener is not observed: it is read again only when the model is replaced
            // (0x8) or all bindings are invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBack = viewModel.getBack();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The current data status int goes to the status view on every status, model or full
            // refresh.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusViewLayout, viewModelDataStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galvivio.zzcommon.widget.CenterTitleView.setTitleView(this.titleView, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title is set in two separate calls, the text under 0x19 and the back listener
            // under 0x18, with null as its second listener.
            com.galvivio.zzcommon.widget.CenterTitleView.setTitleView(this.titleView, viewModelBack, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountAndroidStringSportSearchEventResultCountViewModelResultCountGetValueString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.resultCount
        flag 2 (0x4L): viewModel.dataStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
