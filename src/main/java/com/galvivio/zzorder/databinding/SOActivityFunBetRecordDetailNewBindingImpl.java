/*
 * Binds the views of this detail layout (back and service buttons, four filter tabs, a statistics
 * grid, a refreshable record list and two header texts) to a FunBetRecordDetailVM. The constructor
 * maps the inflated layout into view fields and schedules a first bind. setViewModel and the
 * observable-change callbacks set bits in mDirtyFlags, and executeBindings reads those bits so
 * that only the affected views are refreshed. Bits 0 to 7 stand for the eight observables
 * registered under the same local ids in updateRegistration and onFieldChange, bit 8 for a new
 * view model, and bit 9 for a full invalidation. Every flag read and write happens under the
 * instance lock, and executeBindings snapshots and clears the flags before it touches any view.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

/**
 * Keeps the root and the two header text views in private fields; every other bound view arrives
 * through the superclass constructor from a fixed slot of the bindings array.
 */
public class SOActivityFunBetRecordDetailNewBindingImpl extends SOActivityFunBetRecordDetailNewBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 13 to 16 of the bindings
     * array, so that mapBindings still stores the topContainer, titleBar, tabRow and statCard
     * views for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 13);
        sViewsWithIds.put(R.id.titleBar, 14);
        sViewsWithIds.put(R.id.tabRow, 15);
        sViewsWithIds.put(R.id.statCard, 16);
    }
    /**
     * mboundView2 shows the platform name and mboundView3 the bracketed time text; both are
     * reachable only through these private fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root view into a 17-slot array, indices 0 to 16, which matches the
     * highest index read in the private constructor.
     */
    public SOActivityFunBetRecordDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SOActivityFunBetRecordDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching local ids 0 to 7 in onFieldChange.
        // Each cast takes its view from a fixed bindings index, so changing an index here hands
        // the wrong view to a superclass field or fails the cast.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lp.st.base.list.StatusViewLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Tags are reset to null on every view that receives bindings, except the four tabs, which
        // get fixed string tags instead.
        this.ivBack.setTag(null);
        this.ivService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        this.rvStatistics.setTag(null);
        this.statusLayout.setTag(null);
        this.swipeLayout.setTag(null);
        // The tab tags 0, 3, 1 and 2 equal the statusIndex values that mark tabAll, tabCancel,
        // tabSettled and tabUnsettled as selected in executeBindings; keep the two sides in step
        // when either one changes.
        this.tabAll.setTag("0");
        this.tabCancel.setTag("3");
        this.tabSettled.setTag("1");
        this.tabUnsettled.setTag("2");
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x200 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 9 alone covers everything: every block mask in
        // executeBindings includes 0x200, so all views refresh, and the layout managers are set
        // too, since only 0x200 triggers them.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the initial 0x200 before the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzorder.fun.FunBetRecordDetailVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzorder.fun.FunBetRecordDetailVM ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 8
        // (0x100) reruns every block except the layout managers, whose test uses 0x200 alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that viewModel changed, and requestRebind then schedules
        // executeBindings to apply the new bits.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 autoRefresh, 1 the
        // buildObservableList() list, 2 tabCancelVis, 3 statusIndex, 4 statisticsItems, 5
        // timeText, 6 platformName, 7 statusObservable. A true return is what leads to a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBuildObservableList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelTabCancelVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStatusIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStatisticsItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPlatformName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0; a change reported with any other field id returns
     * false and causes no rebind. The seven handlers below follow the same pattern for bits 1 to
     * 7.
     */
    private boolean onChangeViewModelAutoRefresh(androidx.databinding.ObservableBoolean ViewModelAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildObservableList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelBuildObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabCancelVis(androidx.databinding.ObservableInt ViewModelTabCancelVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIndex(androidx.databinding.ObservableInt ViewModelStatusIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatisticsItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem> ViewModelStatisticsItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatformName(androidx.databinding.ObservableField<java.lang.String> ViewModelPlatformName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a notification that arrives while views
        // are being updated sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so when mViewModel or one of its observables is
        // null, the views below are bound to these defaults rather than skipped.
        java.lang.String ViewModelPlatformNameGet = null;
        androidx.databinding.ObservableInt ViewModelTabCancelVis = null;
        boolean ViewModelSelectedUnsettledViewModelStatusIndex = false;
        int ViewModelStatusIndexGet = 0;
        boolean ViewModelAutoRefreshGet = false;
        boolean ViewModelSelectedSettledViewModelStatusIndex = false;
        com.lp.st.base.list.AbListViewModel.InnerAdapter ViewModelAdapter = null;
        boolean ViewModelSelectedAllViewModelStatusIndex = false;
        androidx.databinding.ObservableInt ViewModelStatusIndex = null;
        boolean ViewModelSelectedCancelViewModelStatusIndex = false;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem> ViewModelStatisticsItems = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPlatformName = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelBuildObservableList = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> ViewModelBuildItemBinding = null;
        java.lang.String StringTimeTextJavaLangString = null;
        java.lang.String ViewModelTimeTextGet = null;
        androidx.databinding.ObservableInt ViewModelStatusObservableGet = null;
        androidx.databinding.ObservableBoolean ViewModelAutoRefresh = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.galvivio.zzorder.vm.model.BasePlatFragmentModel.StatisticsItem> ViewModelStatisticsItemBinding = null;
        com.lp.st.base.binding.command.BindingCommand ViewModelOnRefresh = null;
        int ViewModelTabCancelVisGet = 0;
        int ViewModelStatusObservableGetInt = 0;
        View.OnClickListener ViewModelBackListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText = null;
        View.OnClickListener ViewModelOnTabClick = null;
        View.OnClickListener ViewModelToService = null;

        // 0x3ff covers all ten bits. Each inner test combines 0x300 (new view model or full
        // invalidation) with one observable's bit; for example, a timeText change (0x20) reruns
        // only the 0x320 block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The listeners and the refresh command are plain fields, not observables, so they are
            // reread only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.onRefresh
                        ViewModelOnRefresh = mViewModel.onRefresh;
                        // read viewModel.backListener
                        ViewModelBackListener = mViewModel.backListener;
                        // read viewModel.onTabClick
                        ViewModelOnTabClick = mViewModel.onTabClick;
                        // read viewModel.toService
                        ViewModelToService = mViewModel.toService;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.autoRefresh
                        ViewModelAutoRefresh = mViewModel.autoRefresh;
                    }
                    // updateRegistration runs even with a null value, which drops the listener on
                    // a previous view model's observable. Slot 0 here must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, ViewModelAutoRefresh);


                    if (ViewModelAutoRefresh != null) {
                        // read viewModel.autoRefresh.get()
                        ViewModelAutoRefreshGet = ViewModelAutoRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // buildObservableList() and buildItemBinding() are called again each time this
                    // block runs, including after the list itself reports a change through bit 1.
                    if (mViewModel != null) {
                        // read viewModel.buildObservableList()
                        ViewModelBuildObservableList = mViewModel.buildObservableList();
                        // read viewModel.buildItemBinding()
                        ViewModelBuildItemBinding = mViewModel.buildItemBinding();
                        // read viewModel.adapter
                        ViewModelAdapter = mViewModel.adapter;
                    }
                    updateRegistration(1, ViewModelBuildObservableList);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.tabCancelVis
                        ViewModelTabCancelVis = mViewModel.tabCancelVis;
                    }
                    updateRegistration(2, ViewModelTabCancelVis);


                    // With no tabCancelVis, the value stays 0, which is View.VISIBLE, so tabCancel
                    // stays shown.
                    if (ViewModelTabCancelVis != null) {
                        // read viewModel.tabCancelVis.get()
                        ViewModelTabCancelVisGet = ViewModelTabCancelVis.get();
                    }
            }
            // Each tab's flag compares statusIndex with that tab's own value, so at most one flag
            // is true. A value of 2 selects only tabUnsettled, a value of 5 selects none, and a
            // null statusIndex reads as 0, which selects tabAll.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.statusIndex
                        ViewModelStatusIndex = mViewModel.statusIndex;
                    }
                    updateRegistration(3, ViewModelStatusIndex);


                    if (ViewModelStatusIndex != null) {
                        // read viewModel.statusIndex.get()
                        ViewModelStatusIndexGet = ViewModelStatusIndex.get();
                    }


                        // read viewModel.statusIndex.get() == 1
                        ViewModelSelectedSettledViewModelStatusIndex = (ViewModelStatusIndexGet) == (1);
                        // read viewModel.statusIndex.get() == 0
                        ViewModelSelectedAllViewModelStatusIndex = (ViewModelStatusIndexGet) == (0);
                        // read viewModel.statusIndex.get() == 3
                        ViewModelSelectedCancelViewModelStatusIndex = (ViewModelStatusIndexGet) == (3);
                        // read viewModel.statusIndex.get() == 2
                        ViewModelSelectedUnsettledViewModelStatusIndex = (ViewModelStatusIndexGet) == (2);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.statisticsItems
                        ViewModelStatisticsItems = mViewModel.statisticsItems;
                        // read viewModel.statisticsItemBinding
                        ViewModelStatisticsItemBinding = mViewModel.statisticsItemBinding;
                    }
                    updateRegistration(4, ViewModelStatisticsItems);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.timeText
                        ViewModelTimeText = mViewModel.timeText;
                    }
                    updateRegistration(5, ViewModelTimeText);


                    // The text is wrapped in parentheses: "abc" becomes "(abc)", and a null
                    // timeText or null value becomes "(null)".
                    if (ViewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        ViewModelTimeTextGet = ViewModelTimeText.get();
                    }
                        // read ("(" + viewModel.timeText.get())
                        StringTimeTextJavaLangString = ("(") + (ViewModelTimeTextGet);
                        // read ("(" + viewModel.timeText.get()) + (")")
                        StringTimeTextJavaLangString = (StringTimeTextJavaLangString) + (")");
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.platformName
                        ViewModelPlatformName = mViewModel.platformName;
                    }
                    updateRegistration(6, ViewModelPlatformName);


                    if (ViewModelPlatformName != null) {
                        // read viewModel.platformName.get()
                        ViewModelPlatformNameGet = ViewModelPlatformName.get();
                    }
            }
            // The int read from statusObservable is handed to statusLayout near the end of
            // executeBindings.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.statusObservable
                        ViewModelStatusObservableGet = mViewModel.statusObservable;
                    }
                    updateRegistration(7, ViewModelStatusObservableGet);


                    if (ViewModelStatusObservableGet != null) {
                        // read viewModel.statusObservable.get()
                        ViewModelStatusObservableGetInt = ViewModelStatusObservableGet.get();
                    }
            }
        }
        // All four tabs share one onTabClick listener, so the views differ only by identity and by
        // the tags set in the constructor. With no view model, null listeners and a null command
        // are passed.
        if ((dirtyFlags & 0x300L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivBack, ViewModelBackListener, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivService, ViewModelToService, null, null);
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeLayout, ViewModelOnRefresh);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tabAll, ViewModelOnTabClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tabCancel, ViewModelOnTabClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tabSettled, ViewModelOnTabClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tabUnsettled, ViewModelOnTabClick, null, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelPlatformNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StringTimeTextJavaLangString);
        }
        // Only bit 9 sets the layout managers, so they are installed once per invalidateAll and
        // not again on setViewModel. rvList gets a linear manager, and rvStatistics gets a grid
        // built with the argument 2.
        if ((dirtyFlags & 0x200L) != 0) {

            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.rvList, com.lp.st.base.list.LayoutManager.linear());
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.rvStatistics, com.lp.st.base.list.LayoutManager.grid(2));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // rvList's item binding comes from buildItemBinding() converted by toItemBinding,
            // together with the view model's adapter. rvStatistics below uses
            // statisticsItemBinding directly with no custom adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelBuildItemBinding), ViewModelBuildObservableList, ViewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvStatistics, ViewModelStatisticsItemBinding, ViewModelStatisticsItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Passes statusObservable's int to statusLayout, or 0 when the view model or the
            // observable is null.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusLayout, ViewModelStatusObservableGetInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes autoRefresh's boolean to swipeLayout, or false when it is absent; the refresh
            // command itself is bound in the 0x300 block.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeLayout, ViewModelAutoRefreshGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Each tab gets both its bold text and its selected state from the same boolean, so at
            // most the one tab matching statusIndex is emphasised.
            com.galvivio.zzcommon.utils.ToolsKt.selectedBold(this.tabAll, ViewModelSelectedAllViewModelStatusIndex);
            com.lp.st.base.binding.adapter.ViewBindAdapter.setSelected(this.tabAll, ViewModelSelectedAllViewModelStatusIndex);
            com.galvivio.zzcommon.utils.ToolsKt.selectedBold(this.tabCancel, ViewModelSelectedCancelViewModelStatusIndex);
            com.lp.st.base.binding.adapter.ViewBindAdapter.setSelected(this.tabCancel, ViewModelSelectedCancelViewModelStatusIndex);
            com.galvivio.zzcommon.utils.ToolsKt.selectedBold(this.tabSettled, ViewModelSelectedSettledViewModelStatusIndex);
            com.lp.st.base.binding.adapter.ViewBindAdapter.setSelected(this.tabSettled, ViewModelSelectedSettledViewModelStatusIndex);
            com.galvivio.zzcommon.utils.ToolsKt.selectedBold(this.tabUnsettled, ViewModelSelectedUnsettledViewModelStatusIndex);
            com.lp.st.base.binding.adapter.ViewBindAdapter.setSelected(this.tabUnsettled, ViewModelSelectedUnsettledViewModelStatusIndex);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The int from tabCancelVis is used directly as a visibility constant, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.tabCancel.setVisibility(ViewModelTabCancelVisGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any bind. Bits 0 to 8 follow the mapping below, and bit 9 (0x200) marks a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoRefresh
        flag 1 (0x2L): viewModel.buildObservableList()
        flag 2 (0x4L): viewModel.tabCancelVis
        flag 3 (0x8L): viewModel.statusIndex
        flag 4 (0x10L): viewModel.statisticsItems
        flag 5 (0x20L): viewModel.timeText
        flag 6 (0x40L): viewModel.platformName
        flag 7 (0x80L): viewModel.statusObservable
        flag 8 (0x100L): viewModel
    flag mapping end*/
}
