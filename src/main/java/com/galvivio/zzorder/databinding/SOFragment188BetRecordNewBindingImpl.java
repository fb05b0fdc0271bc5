/*
 * Implements the abstract binding by tracking pending work in a long bit mask, mDirtyFlags, shared
 * by the setters, the change callbacks and executeBindings. Setters and onFieldChange set bits
 * under the object's lock and request a rebind. executeBindings later takes and clears the mask
 * and reads only the view-model observables whose own bit, the view-model bit or the full-refresh
 * bit is set. It re-registers listeners on those observables and pushes their values into
 * visibility, bold style, text color, layout manager and adapter calls. Eleven listener slots, ids
 * 0 to 10, lead changes in view-model observables and in the layout-manager field back to their
 * bits.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter;
import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.galvivio.zzcommon.utils.ToolsKt;
import com.galvivio.zzcommon.widget.DashDividerView;
import com.galvivio.zzcommon.widget.MatchAnnouncementView;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SOFragment188BetRecordNewBindingImpl extends SOFragment188BetRecordNewBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are looked up by id and stored at indices 9
        // to 13 of the bindings array; indices 0 to 8 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.divider_1, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.fl_content, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container at index 6 whose visibility follows viewModel.statisticsVisible; it has no public
     * field, so the reference is kept only here.
     */
    @NonNull
    private final ConstraintLayout mboundView6;

    public SOFragment188BetRecordNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per mapped view at indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SOFragment188BetRecordNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 reserves listener slots 0 to 10 used by updateRegistration and onFieldChange; each
        // cast takes the view at the index mapBindings gave it, e.g. the card at 9 and the settled
        // text at 2.
        super(bindingComponent, root, 11
            , (MaterialCardView) bindings[9]
            , (DashDividerView) bindings[11]
            , (DashDividerView) bindings[3]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (MatchAnnouncementView) bindings[8]
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Once mapBindings has found these views by their tags, the tags are cleared so they no
        // longer hold binding markers.
        this.divider2.setTag(null);
        this.mavNotice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvStatistics.setTag(null);
        this.selectDayTabs.setTag(null);
        this.tvReserve.setTag(null);
        this.tvSettled.setTag(null);
        this.tvUnSettled.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass; without it no view-model value reaches the views until
        // a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so the next pass re-reads and reapplies everything; it also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter; unknown ids return false so the caller can
        // tell this layout has no such variable, and a value that is not of the setter's type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.statisticsItems == variableId) {
            setStatisticsItems((List<BasePlatFragmentModel.StatisticsItem>) variable);
        }
        else if (BR.statisticsManager == variableId) {
            setStatisticsManager((ObservableField<RecyclerView.LayoutManager>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BasePlatFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticsItems(@Nullable List<BasePlatFragmentModel.StatisticsItem> StatisticsItems) {
        // The list is only stored, with no listener registered on it here; bit 0x800 marks the
        // adapter block for the next pass.
        this.mStatisticsItems = StatisticsItems;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.statisticsItems);
        super.requestRebind();
    }
    @Override
    public void setStatisticsManager(@Nullable ObservableField<RecyclerView.LayoutManager> StatisticsManager) {
        // Registering in slot 5 moves the listener from any earlier field to this one, so later
        // set calls on the field reach onFieldChange case 5; passing null just drops the old
        // listener.
        updateRegistration(5, StatisticsManager);
        this.mStatisticsManager = StatisticsManager;
        synchronized(this) {
            // 0x20 appears only in the 0x2020 masks, so a new manager refreshes the layout manager
            // and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.statisticsManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BasePlatFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every view-model mask, so a new model has all its observables re-read
            // and slots 0 to 4 and 6 to 10 moved onto its fields, and the adapter is rebuilt.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the observable
        // back to the type registered in that slot and sets its bit, while an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettledTextStyle((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUnSettledTextStyle((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelReserveTextStyle((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelReserveVis((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStatisticsVisible((ObservableInt) object, fieldId);
            case 5 :
                return onChangeStatisticsManager((ObservableField<RecyclerView.LayoutManager>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectDayVis((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelReserveTextColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelHeadVis((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelUnSettledTextColor((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelSettledTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettledTextStyle(ObservableBoolean ViewModelSettledTextStyle, int fieldId) {
        // Observable fields report their own change with BR._all; any other field id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSettledTextStyle(ObservableBoolean ViewModelUnSettledTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveTextStyle(ObservableBoolean ViewModelReserveTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveVis(ObservableInt ViewModelReserveVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatisticsVisible(ObservableInt ViewModelStatisticsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsManager(ObservableField<RecyclerView.LayoutManager> StatisticsManager, int fieldId) {
        // Uses bit 0x20, the same bit setStatisticsManager sets, so a new value in the field and a
        // new field take the same path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDayVis(ObservableInt ViewModelSelectDayVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveTextColor(ObservableInt ViewModelReserveTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadVis(ObservableInt ViewModelHeadVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSettledTextColor(ObservableInt ViewModelUnSettledTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettledTextColor(ObservableInt ViewModelSettledTextColor, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps every block on the same references even if a setter runs
        // meanwhile.
        List<BasePlatFragmentModel.StatisticsItem> statisticsItems = mStatisticsItems;
        ObservableField<RecyclerView.LayoutManager> statisticsManager = mStatisticsManager;
        BasePlatFragmentModel viewModel = mViewModel;
        // These defaults are used when the view model or one of its observables is null:
        // visibility 0 (View.VISIBLE), color 0 and style false are then passed to the views.
        ObservableBoolean viewModelSettledTextStyle = null;
        boolean viewModelSettledTextStyleGet = false;
        boolean viewModelUnSettledTextStyleGet = false;
        ObservableInt viewModelReserveTextColor = null;
        boolean viewModelReserveTextStyleGet = false;
        int viewModelUnSettledTextColorGet = 0;
        int viewModelReserveTextColorGet = 0;
        int viewModelReserveVisGet = 0;
        ObservableInt viewModelHeadVis = null;
        int viewModelSettledTextColorGet = 0;
        int viewModelStatisticsVisibleGet = 0;
        int viewModelSelectDayVisGet = 0;
        ObservableInt viewModelUnSettledTextColor = null;
        RecyclerView.LayoutManager statisticsManagerGet = null;
        ObservableInt viewModelSettledTextColor = null;
        ObservableBoolean viewModelReserveTextStyle = null;
        ObservableInt viewModelReserveVis = null;
        int viewModelHeadVisGet = 0;
        ObservableInt viewModelStatisticsVisible = null;
        ItemBinding<BasePlatFragmentModel.StatisticsItem> viewModelStatisticsItemBinding = null;
        ObservableBoolean viewModelUnSettledTextStyle = null;
        ObservableInt viewModelSelectDayVis = null;

        // the layout manager does not depend on the view model, so it is read outside the view model block
        if ((dirtyFlags & 0x2020L) != 0) {

                if (statisticsManager != null) {
                    // read statisticsManager.get()
                    statisticsManagerGet = statisticsManager.get();
                }
        }

        // 0x3fdf covers every bit except 0x20, so a change that touches only the layout manager
        // skips all view-model reads.
        if ((dirtyFlags & 0x3fdfL) != 0) {


            // Example: if only settledTextStyle fires, dirtyFlags is 0x1; 0x1 & 0x3001 is
            // non-zero, while every other mask tested in this method lacks bit 0, so only
            // tvSettled's bold state is reapplied.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settledTextStyle
                        viewModelSettledTextStyle = viewModel.getSettledTextStyle();
                    }
                    // Called even when the observable is null, so the slot 0 listener moves to the
                    // current model's field or is removed.
                    updateRegistration(0, viewModelSettledTextStyle);


                    if (viewModelSettledTextStyle != null) {
                        // read viewModel.settledTextStyle.get()
                        viewModelSettledTextStyleGet = viewModelSettledTextStyle.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unSettledTextStyle
                        viewModelUnSettledTextStyle = viewModel.getUnSettledTextStyle();
                    }
                    updateRegistration(1, viewModelUnSettledTextStyle);


                    if (viewModelUnSettledTextStyle != null) {
                        // read viewModel.unSettledTextStyle.get()
                        viewModelUnSettledTextStyleGet = viewModelUnSettledTextStyle.get();
                    }
            }
            // The item binding comes from the view model and the items from the variable, so a
            // change to either (0x800 or 0x1000) rebuilds the adapter; no listener slot is
            // registered for the item binding.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statisticsItemBinding
                        viewModelStatisticsItemBinding = viewModel.getStatisticsItemBinding();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reserveTextStyle
                        viewModelReserveTextStyle = viewModel.getReserveTextStyle();
                    }
                    updateRegistration(2, viewModelReserveTextStyle);


                    if (viewModelReserveTextStyle != null) {
                        // read viewModel.reserveTextStyle.get()
                        viewModelReserveTextStyleGet = viewModelReserveTextStyle.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reserveVis
                        viewModelReserveVis = viewModel.getReserveVis();
                    }
                    updateRegistration(3, viewModelReserveVis);


                    if (viewModelReserveVis != null) {
                        // read viewModel.reserveVis.get()
                        viewModelReserveVisGet = viewModelReserveVis.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statisticsVisible
                        viewModelStatisticsVisible = viewModel.getStatisticsVisible();
                    }
                    updateRegistration(4, viewModelStatisticsVisible);


                    if (viewModelStatisticsVisible != null) {
                        // read viewModel.statisticsVisible.get()
                        viewModelStatisticsVisibleGet = viewModelStatisticsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectDayVis
                        viewModelSelectDayVis = viewModel.getSelectDayVis();
                    }
                    updateRegistration(6, viewModelSelectDayVis);


                    if (viewModelSelectDayVis != null) {
                        // read viewModel.selectDayVis.get()
                        viewModelSelectDayVisGet = viewModelSelectDayVis.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reserveTextColor
                        viewModelReserveTextColor = viewModel.getReserveTextColor();
                    }
                    updateRegistration(7, viewModelReserveTextColor);


                    if (viewModelReserveTextColor != null) {
                        // read viewModel.reserveTextColor.get()
                        viewModelReserveTextColorGet = viewModelReserveTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headVis
                        viewModelHeadVis = viewModel.getHeadVis();
                    }
                    updateRegistration(8, viewModelHeadVis);


                    if (viewModelHeadVis != null) {
                        // read viewModel.headVis.get()
                        viewModelHeadVisGet = viewModelHeadVis.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unSettledTextColor
                        viewModelUnSettledTextColor = viewModel.getUnSettledTextColor();
                    }
                    updateRegistration(9, viewModelUnSettledTextColor);


                    if (viewModelUnSettledTextColor != null) {
                        // read viewModel.unSettledTextColor.get()
                        viewModelUnSettledTextColorGet = viewModelUnSettledTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settledTextColor
                        viewModelSettledTextColor = viewModel.getSettledTextColor();
                    }
                    updateRegistration(10, viewModelSettledTextColor);


                    if (viewModelSettledTextColor != null) {
                        // read viewModel.settledTextColor.get()
                        viewModelSettledTextColorGet = viewModelSettledTextColor.get();
                    }
            }
        }

        // The second divider and the reserve text share the reserveVis value, so they show and
        // hide together.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.divider2.setVisibility(viewModelReserveVisGet);
            this.tvReserve.setVisibility(viewModelReserveVisGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mavNotice.setVisibility(viewModelHeadVisGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView6.setVisibility(viewModelStatisticsVisibleGet);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            // Uses statisticsManagerGet, which stays null when the field is null or holds no
            // manager.
            RecyclerViewBindingAdapter.setLayoutManager(this.rvStatistics, statisticsManagerGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The four trailing nulls leave the adapter instance and its other options to the
            // library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.rvStatistics, viewModelStatisticsItemBinding, statisticsItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.selectDayTabs.setVisibility(viewModelSelectDayVisGet);
        }
        // Bold state and color are applied in separate blocks, so a style change leaves the
        // current color alone and the reverse.
        if ((dirtyFlags & 0x3004L) != 0) {

            ToolsKt.selectedBold(this.tvReserve, viewModelReserveTextStyleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewAdapter.setTextColor(this.tvReserve, viewModelReserveTextColorGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            ToolsKt.selectedBold(this.tvSettled, viewModelSettledTextStyleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewAdapter.setTextColor(this.tvSettled, viewModelSettledTextColorGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewAdapter.setTextColor(this.tvUnSettled, viewModelUnSettledTextColorGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            ToolsKt.selectedBold(this.tvUnSettled, viewModelUnSettledTextStyleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settledTextStyle
        flag 1 (0x2L): viewModel.unSettledTextStyle
        flag 2 (0x4L): viewModel.reserveTextStyle
        flag 3 (0x8L): viewModel.reserveVis
        flag 4 (0x10L): viewModel.statisticsVisible
        flag 5 (0x20L): statisticsManager
        flag 6 (0x40L): viewModel.selectDayVis
        flag 7 (0x80L): viewModel.reserveTextColor
        flag 8 (0x100L): viewModel.headVis
        flag 9 (0x200L): viewModel.unSettledTextColor
        flag 10 (0x400L): viewModel.settledTextColor
        flag 11 (0x800L): statisticsItems
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
