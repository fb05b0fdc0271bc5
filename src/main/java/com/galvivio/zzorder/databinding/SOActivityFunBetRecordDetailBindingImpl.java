/*
 * Keeps the views of one inflated layout in step with a FunBetRecordDetailVM: text views, an arrow
 * image whose rotation follows an observable int, click handlers, a pull-to-refresh layout and a
 * RecyclerView list. The constructor sorts the view tree into numbered slots, clears their tags
 * and calls invalidateAll, which asks for the first pass. Afterwards setViewModel and the onChange
 * handlers only set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes those bits and updates only the views whose masks they hit. Each observable it reads is
 * registered under a local id from 0 to 10, and a change to that observable comes back through
 * onFieldChange under the same id.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;

/**
 * Every mask tested in executeBindings is built from three parts: one bit for a single observable,
 * 0x800 for a new view model and 0x1000 for a full invalidate.
 */
public class SOActivityFunBetRecordDetailBindingImpl extends SOActivityFunBetRecordDetailBinding  {

    /**
     * Null means no nested layouts from include tags are merged into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids linearTop and llStatus to slots 14 and 15, so mapBindings finds these two views
     * by id. Together with the tagged views, that makes the 16 slots 0 to 15 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearTop, 14);
        sViewsWithIds.put(R.id.llStatus, 15);
    }
    /**
     * Views that this binding writes to but the superclass does not expose; each number is the
     * view's slot. Slot 0 is the root, 13 is the rotated arrow image, 4 and 6 take click
     * listeners, and 5 shows platformName.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks root and fills a 16-entry array indexed by slot, which the private
     * constructor then casts into typed fields.
     */
    public SOActivityFunBetRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SOActivityFunBetRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids. It matches cases 0 to 10 in onFieldChange and
        // flags 0x1 to 0x400; raising one without the others leaves ids with no handler.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lp.st.base.list.StatusViewLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once its slot has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvList.setTag(null);
        this.statusLayout.setTag(null);
        this.statusText.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvBetAmountStatistics1.setTag(null);
        this.tvBetAmountStatistics2.setTag(null);
        this.tvBetAmountStatistics3.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotalBetCount.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Comes last so that the first pass runs only after every field is assigned. It sets only
        // 0x1000, and every mask in executeBindings contains that bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1000 alone already reaches every
                // section. It also replaces the all-ones starting value of mDirtyFlags during
                // construction.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether from a field change, a new view model or invalidateAll,
            // is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false and changes nothing. A value
        // that is not a FunBetRecordDetailVM fails on the cast with ClassCastException, and null
        // is accepted.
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
        // The model is stored before the flag is set, so the pass this schedules reads the new
        // one. Bit 0x800 is in every mask except the layout-manager mask 0x1000, so all other
        // views are re-read from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. For example, a
        // change reported for id 4 (viewModel.count) reaches onChangeViewModelCount and sets 0x10.
        // Ids outside 0 to 10 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusArrowAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlatformName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBuildObservableList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTitle3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only when fieldId is BR._all, the id an ObservableField reports when its value
     * is set. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusArrowAngle(androidx.databinding.ObservableInt ViewModelStatusArrowAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatformName(androidx.databinding.ObservableField<java.lang.String> ViewModelPlatformName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(androidx.databinding.ObservableBoolean ViewModelAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the merged list also arrives here with BR._all and sets 0x80. That reruns the
     * adapter block, not the text blocks.
     */
    private boolean onChangeViewModelBuildObservableList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelBuildObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle3(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that lands while views are
        // being updated sets fresh bits and leads to another pass; it is not wiped by a clear made
        // after this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or one of its fields is null:
        // null text, rotation 0 and autoRefresh false.
        java.lang.String viewModelStatusTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusArrowAngleGet = 0;
        java.lang.String viewModelTimeTextGet = null;
        java.lang.String viewModelPlatformNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelBuildItemBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshGet = false;
        com.lp.st.base.list.AbListViewModel.InnerAdapter viewModelAdapter = null;
        com.galvivio.zzorder.fun.FunBetRecordDetailVM viewModel = mViewModel;
        java.lang.String viewModelCountGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle3 = null;
        androidx.databinding.ObservableInt viewModelStatusArrowAngle = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelBuildObservableList = null;
        android.view.View.OnClickListener viewModelBackListener = null;
        androidx.databinding.ObservableBoolean viewModelAutoRefresh = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusObservableGet = 0;
        com.lp.st.base.binding.command.BindingCommand viewModelOnRefresh = null;
        android.view.View.OnClickListener viewModelToService = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlatformName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        int viewModelStatusArrowAngleGet = 0;
        boolean viewModelAutoRefreshGet = false;
        int viewModelStatusObservableGet = 0;
        java.lang.String viewModelTitle3Get = null;
        java.lang.String viewModelTitle2Get = null;

        // 0x1fff covers all 13 flags; with none set, nothing is read or registered.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Example: statusText is set, so dirtyFlags is 0x1. Then 0x1 & 0x1801 is nonzero
                // and this block runs, while 0x1 & 0x1802 is 0, so the arrow block is skipped.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusText
                            viewModelStatusText = viewModel.statusText;
                        }
                        // Points listener id 0 at whichever field the current view model holds.
                        // With a null view model it receives null, so the listener from the
                        // earlier model no longer fires.
                        updateRegistration(0, viewModelStatusText);


                        if (viewModelStatusText != null) {
                            // read viewModel.statusText.get()
                            viewModelStatusTextGet = viewModelStatusText.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusArrowAngle
                            viewModelStatusArrowAngle = viewModel.statusArrowAngle;
                        }
                        updateRegistration(1, viewModelStatusArrowAngle);


                        // With a null field the angle stays 0. safeUnbox on a primitive int
                        // returns the value unchanged.
                        if (viewModelStatusArrowAngle != null) {
                            // read viewModel.statusArrowAngle.get()
                            viewModelStatusArrowAngleGet = viewModelStatusArrowAngle.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusArrowAngle.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusArrowAngleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusArrowAngleGet);
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeText
                            viewModelTimeText = viewModel.timeText;
                        }
                        updateRegistration(2, viewModelTimeText);


                        if (viewModelTimeText != null) {
                            // read viewModel.timeText.get()
                            viewModelTimeTextGet = viewModelTimeText.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.platformName
                            viewModelPlatformName = viewModel.platformName;
                        }
                        updateRegistration(3, viewModelPlatformName);


                        if (viewModelPlatformName != null) {
                            // read viewModel.platformName.get()
                            viewModelPlatformNameGet = viewModelPlatformName.get();
                        }
                }
                // The adapter, the list and the item binding are read together, but only the list
                // is registered. A change to the adapter or item binding on the model is applied
                // only when the list changes, the view model is replaced or invalidateAll runs.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.buildObservableList()
                            viewModelBuildObservableList = viewModel.buildObservableList();
                            // read viewModel.buildItemBinding()
                            viewModelBuildItemBinding = viewModel.buildItemBinding();
                        }
                        // Id 7 follows whatever list buildObservableList() returned on this pass.
                        updateRegistration(7, viewModelBuildObservableList);


                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.count;
                        }
                        updateRegistration(4, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.count.get()
                            viewModelCountGet = viewModelCount.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoRefresh
                            viewModelAutoRefresh = viewModel.autoRefresh;
                        }
                        updateRegistration(5, viewModelAutoRefresh);


                        // A null autoRefresh field leaves the value false.
                        if (viewModelAutoRefresh != null) {
                            // read viewModel.autoRefresh.get()
                            viewModelAutoRefreshGet = viewModelAutoRefresh.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefresh.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefreshGet);
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(6, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusObservable
                            viewModelStatusObservable = viewModel.statusObservable;
                        }
                        updateRegistration(8, viewModelStatusObservable);


                        // A null statusObservable field leaves the status at 0.
                        if (viewModelStatusObservable != null) {
                            // read viewModel.statusObservable.get()
                            viewModelStatusObservableGet = viewModelStatusObservable.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusObservable.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusObservableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusObservableGet);
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title3
                            viewModelTitle3 = viewModel.title3;
                        }
                        updateRegistration(9, viewModelTitle3);


                        if (viewModelTitle3 != null) {
                            // read viewModel.title3.get()
                            viewModelTitle3Get = viewModelTitle3.get();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title2
                            viewModelTitle2 = viewModel.title2;
                        }
                        updateRegistration(10, viewModelTitle2);


                        if (viewModelTitle2 != null) {
                            // read viewModel.title2.get()
                            viewModelTitle2Get = viewModelTitle2.get();
                        }
                }
                // Only a new view model or a full invalidate reaches this block. onRefresh,
                // backListener and toService are plain fields with no registration, so reassigning
                // them later is not applied until setViewModel or invalidateAll.
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onRefresh
                            viewModelOnRefresh = viewModel.onRefresh;
                            // read viewModel.backListener
                            viewModelBackListener = viewModel.backListener;
                            // read viewModel.toService
                            viewModelToService = viewModel.toService;
                        }


                }
        }
        // The arrow image's rotation follows statusArrowAngle directly.
        if ((dirtyFlags & 0x1802L) != 0) {

            // setRotation exists from API 11; on older builds the arrow keeps its layout rotation.
            if (getBuildSdkInt() >= 11) {
                this.mboundView13.setRotation(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusArrowAngleGet);
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Both click targets get their listeners together, so either listener can be null.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView4, viewModelBackListener, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView6, viewModelToService, null, null);
            // The refresh command from the view model is handed to swipeLayout.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeLayout, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // platformName feeds the title text view in slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPlatformNameGet);
        }
        // Only invalidateAll sets 0x1000, so setViewModel does not reset the layout manager; it is
        // set on the first pass and on any later invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.rvList, com.lp.st.base.list.LayoutManager.linear());
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Combines the item binding, the observable list and the adapter from the model into
            // the RecyclerView's adapter. With a null view model all three are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelBuildItemBinding), viewModelBuildObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The int from statusObservable is passed to AbListViewAdapter.onLongClickCommand for
            // statusLayout.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // statusText feeds the status label next to the arrow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The autoRefresh boolean goes to swipeLayout; it is false when the field or the view
            // model is null.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefreshGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // title feeds tvBetAmountStatistics1; the mask is 0x40 plus 0x1800.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmountStatistics1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // title2 is flag 0x400, so its mask is 0x1c00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmountStatistics2, viewModelTitle2Get);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // title3 is flag 0x200, so its mask is 0x1a00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmountStatistics3, viewModelTitle3Get);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // timeText feeds tvTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // count feeds tvTotalBetCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBetCount, viewModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.statusArrowAngle
        flag 2 (0x4L): viewModel.timeText
        flag 3 (0x8L): viewModel.platformName
        flag 4 (0x10L): viewModel.count
        flag 5 (0x20L): viewModel.autoRefresh
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.buildObservableList()
        flag 8 (0x100L): viewModel.statusObservable
        flag 9 (0x200L): viewModel.title3
        flag 10 (0x400L): viewModel.title2
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
