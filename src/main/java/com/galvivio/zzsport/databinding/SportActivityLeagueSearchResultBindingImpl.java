/*
 * Connects the league search result layout to LeagueSearchResultViewModel through a five-bit dirty
 * mask. Three observables of the view model (searchText, resultCount, dataStatus) occupy slots 0
 * to 2; replacing the view model sets 0x8, and a full invalidation sets 0x10. Change callbacks and
 * setViewModel only raise bits and request a rebind. executeBindings later takes and clears the
 * mask, reads only the values whose bits are set, then applies them to the title view, status
 * layout and count label. The search text becomes the title, the result count is formatted into a
 * string resource for tvCount, and dataStatus goes to the status layout.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportActivityLeagueSearchResultBindingImpl extends SportActivityLeagueSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the result list is found by id, at slot 4; slots 0 to 3 are the root and the three
        // views with expressions, located through their binding tags.
        sViewsWithIds.put(R.id.rcSearchResult, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 searchText, 0x2 resultCount, 0x4 dataStatus, 0x8 view model replaced, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public SportActivityLeagueSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportActivityLeagueSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, one each for searchText, resultCount and
        // dataStatus.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lp.st.base.list.StatusViewLayout) bindings[2]
            , (com.galvivio.zzcommon.widget.CenterTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusViewLayout.setTag(null);
        this.titleView.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every branch enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so this
                // single bit refreshes all views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of each mask, so a new view model re-reads all four values and
            // re-registers the three observables against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number, matching the indices passed to updateLiveDataRegistration and
        // updateRegistration in executeBindings.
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
        // An ObservableInt change counts only when reported as BR._all; other field ids return
        // false and schedule nothing.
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
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets changes raised during this pass
            // trigger a later one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        com.galvivio.zzsport.leaguefilter.LeagueSearchResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCount = null;
        java.lang.Integer viewModelResultCountGet = null;
        androidx.databinding.ObservableInt viewModelDataStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDataStatusGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelResultCountToStringTvCountAndroidContextContextGetResourcesGetString = null;
        android.view.View.OnClickListener viewModelBack = null;
        android.content.res.Resources tvCountAndroidContextContextGetResources = null;
        java.lang.String tvCountAndroidContextContextGetResourcesGetStringR0 = null;

        // 0x19: searchText changed, the view model was swapped, or a full invalidation is pending.
        if ((dirtyFlags & 0x19L) != 0) {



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
        // 0x1a branch. Example: resultCount holds 12, so "12" is passed as the format argument of
        // sport_search_event_result_count; if the LiveData or its value is null, null is passed
        // instead.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultCount
                    viewModelResultCount = viewModel.getResultCount();
                }
                updateLiveDataRegistration(1, viewModelResultCount);


                if (viewModelResultCount != null) {
                    // read viewModel.resultCount.get()
                    viewModelResultCountGet = viewModelResultCount.getValue();
                }


                if (viewModelResultCountGet != null) {
                    // read viewModel.resultCount.get().toString()
                    viewModelResultCountToStringTvCountAndroidContextContextGetResourcesGetString = viewModelResultCountGet.toString();
                }


                // read tvCount.getResources()
                tvCountAndroidContextContextGetResources = tvCount.getResources();


                // read tvCount.getResources().getString(R.string.sport_search_event_result_count, viewModelResultCount.get().toString())
                tvCountAndroidContextContextGetResourcesGetStringR0 = tvCountAndroidContextContextGetResources.getString(R.string.sport_search_event_result_count, viewModelResultCountToStringTvCountAndroidContextContextGetResourcesGetString);
        }
        // 0x1c branch. When the view model or dataStatus is null, safeUnbox turns the null into 0,
        // so the status layout receives 0.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataStatus
                    viewModelDataStatus = viewModel.getDataStatus();
                }
                updateRegistration(2, viewModelDataStatus);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataStatus != null ? viewModelDataStatus.get() : null);
        }
        // 0x18: the back listener depends only on the view model, so none of the observable
        // changes refresh it.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.back
                    viewModelBack = viewModel.getBack();
                }
        }
        // Pushes the unboxed status int into the status layout through
        // AbListViewAdapter.onLongClickCommand.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusViewLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelDataStatusGet);
        }
        // titleView receives two separate setTitleView calls, one for the title text and one for
        // the listeners, each guarded by its own mask.
        if ((dirtyFlags & 0x19L) != 0) {

            com.galvivio.zzcommon.widget.CenterTitleView.setTitleView(this.titleView, (java.lang.String)viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.galvivio.zzcommon.widget.CenterTitleView.setTitleView(this.titleView, (android.view.View.OnClickListener)viewModelBack, (android.view.View.OnClickListener)null);
        }
        // Example: when only resultCount fires, the mask is 0x2; ANDing it with 0x19, 0x1c and
        // 0x18 gives zero, while 0x2 & 0x1a is 0x2, so only this label is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountAndroidContextContextGetResourcesGetStringR0);
        }
    }
}
