/*
 * Connects a bet-record fragment layout to a FunBetRecordVM. The views are mapped once, and each
 * rebind copies the view model's observables into four text views, an image's rotation, a refresh
 * layout, a status view and a RecyclerView adapter. Each observable reports changes through
 * onFieldChange, which sets its own bit in mDirtyFlags; setViewModel sets the view-model bit and
 * invalidateAll sets the full-rebind bit. executeBindings takes and clears those bits under the
 * object lock, re-reads only the sources whose masks match, re-registers listeners on them and
 * updates just the views they feed.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

public class SOFragmentFunBetRecordBindingImpl extends SOFragmentFunBetRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings gets null here.
        sIncludes = null;
        // Puts clTop and llTime in slots 10 and 11 of the bindings array, so mapBindings keeps
        // those views even though no expression is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 10);
        sViewsWithIds.put(R.id.llTime, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;

    public SOFragmentFunBetRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a 12-slot array: slots 0 to 9 hold the views that
        // carry binding expressions, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SOFragmentFunBetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of watched observable slots, matching localFieldId 0 to 8 in
        // onFieldChange; array slots are cast and passed in the base constructor's order, so slot
        // 0, the root LinearLayout, becomes fragmentLayout.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lp.st.base.list.StatusViewLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views, and
        // setRootTag then tags the root with this binding.
        this.fragmentLayout.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.statusViewLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.timeText.setTag(null);
        this.tvBetAmountStatistics1.setTag(null);
        this.tvBetAmountStatistics2.setTag(null);
        this.tvBetAmountStatistics3.setTag(null);
        this.tvTotalBetCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value; 0x400 lies
                // inside every mask in executeBindings, so this one bit updates every view, and it
                // is the only bit that sets the layout manager.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the layout has
     * no such variable, and a value that is not a FunBetRecordVM throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzorder.fun.FunBetRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every view mask except the layout-manager one, so a new model, or null,
     * re-reads all fields and moves all listeners. With null, texts get null, rotation 0 and
     * autoRefresh false.
     */
    public void setViewModel(@Nullable com.galvivio.zzorder.fun.FunBetRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding's viewModel property about the change, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, for
        // example slot 7 for items; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeArrowAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitle3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets the bit, and returning true makes the base
     * class schedule a rebind; any other fieldId is ignored. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeArrowAngle(androidx.databinding.ObservableInt ViewModelTimeArrowAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(androidx.databinding.ObservableBoolean ViewModelAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle3(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes executeBindings pass the current itemBinding and list to the RecyclerView
     * adapter again.
     */
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a notification that arrives while
        // views are being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the model or one of its
        // fields is null.
        int viewModelTimeArrowAngleGet = 0;
        java.lang.String viewModelTimeTextGet = null;
        boolean viewModelAutoRefreshGet = false;
        int viewModelStatusObservableGet = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;
        java.lang.String viewModelCountGet = null;
        java.lang.String viewModelTitle2Get = null;
        com.lp.st.base.binding.command.BindingCommand viewModelOnRefreshBindingCommand = null;
        java.lang.String viewModelTitle3Get = null;
        com.lp.st.base.binding.command.BindingCommand viewModelRetryCommand = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList viewModelItems = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        androidx.databinding.ObservableInt viewModelTimeArrowAngle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        androidx.databinding.ObservableBoolean viewModelAutoRefresh = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle3 = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        com.galvivio.zzorder.fun.FunBetRecordVM viewModel = mViewModel;

        // 0x7ff covers all eleven flags, bits 0 to 10.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each source is read when its own bit or 0x600 (model swap or full invalidate) is
            // set. Example: a change to title sets only 0x10; 0x10 & 0x610 is nonzero, but it
            // clears every other source mask, so only tvBetAmountStatistics1 is updated.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    // Moves slot 0's listener to the current field and drops any listener on the
                    // previous model's field; with null it only unregisters.
                    updateRegistration(0, viewModelTimeText);
                    if (viewModelTimeText != null) {
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeArrowAngle
                        viewModelTimeArrowAngle = viewModel.timeArrowAngle;
                    }
                    updateRegistration(1, viewModelTimeArrowAngle);
                    if (viewModelTimeArrowAngle != null) {
                        viewModelTimeArrowAngleGet = viewModelTimeArrowAngle.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(2, viewModelCount);
                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoRefresh
                        viewModelAutoRefresh = viewModel.autoRefresh;
                    }
                    updateRegistration(3, viewModelAutoRefresh);
                    if (viewModelAutoRefresh != null) {
                        viewModelAutoRefreshGet = viewModelAutoRefresh.get();
                    }
            }
            // title2 uses slot 8 and bit 0x100; the slot passed here must match the onFieldChange
            // switch, or its changes would mark the wrong bit.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title2
                        viewModelTitle2 = viewModel.title2;
                    }
                    updateRegistration(8, viewModelTitle2);
                    if (viewModelTitle2 != null) {
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title3
                        viewModelTitle3 = viewModel.title3;
                    }
                    updateRegistration(6, viewModelTitle3);
                    if (viewModelTitle3 != null) {
                        viewModelTitle3Get = viewModelTitle3.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.statusObservable;
                    }
                    updateRegistration(5, viewModelStatusObservable);
                    if (viewModelStatusObservable != null) {
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            // onRefresh and retryCommand are plain fields, not observables, so nothing is
            // registered and they are re-read only when the model changes or all is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefreshBindingCommand = viewModel.onRefresh;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                    }
            }
            // items is registered so list changes set 0x80; itemBinding is not observed and is
            // re-read only along with items.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(7, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The int value is used as degrees; for example 180 turns the image half a turn.
            // View.setRotation exists only from API 11, which is why the call is guarded.
            if (getBuildSdkInt() >= 11) {this.mboundView6.setRotation(viewModelTimeArrowAngleGet);}
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on bit 0x400, so on the first bind or after invalidateAll; swapping the
            // model alone keeps the existing layout manager.
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, com.lp.st.base.list.LayoutManager.linear());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // toItemBinding wraps the OnItemBindClass for the adapter, and the trailing nulls
            // leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both commands are set under mask 0x600 because they can change only with the model
            // itself.
            com.lp.st.base.list.AbListViewAdapter.setOnRetryLisener(this.statusViewLayout, viewModelRetryCommand);
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeRefresh, viewModelOnRefreshBindingCommand);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Hands the current statusObservable value to AbListViewAdapter.onLongClickCommand for
            // the status view.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusViewLayout, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Passes the autoRefresh flag to the refresh layout each time that observable changes.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeRefresh, viewModelAutoRefreshGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // repeating a value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmountStatistics1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmountStatistics2, viewModelTitle2Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmountStatistics3, viewModelTitle3Get);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBetCount, viewModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel.timeArrowAngle
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.autoRefresh
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.statusObservable
        flag 6 (0x40L): viewModel.title3
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel.title2
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
