/*
 * Binds the bottom bar of an event detail screen to an EventDetailViewModel through data binding.
 * Observable fields of the view model are registered as local fields 0, 1, 3 and 4, and the
 * included tab layout as field 2. A change reaches onFieldChange, which sets a bit in mDirtyFlags
 * so that a rebind is scheduled. executeBindings takes and clears the bits under the object lock,
 * recomputes only the values whose bits are set, pushes them to the views, and then runs the
 * included tab layout's binding. Setting the view model sets bit 0x20 and invalidateAll sets bit
 * 0x40; between them these bits reach every view update.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzcommon.binding.LottieAnimationViewBindingAdapter;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

/**
 * The view fields it assigns, such as lavChatLeft and tabPlan, and mViewModel are inherited from
 * SportLayoutEventDetailBottomBinding; only the two LinearLayouts and the dirty bits are declared
 * here.
 */
public class SportLayoutEventDetailBottomBindingImpl extends SportLayoutEventDetailBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. Slot 0, the root, includes sport_detail_tab_layout,
        // and that included binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"sport_detail_tab_layout"},
            new int[] {10},
            new int[] {com.galvivio.zzsport.R.layout.sport_detail_tab_layout});
        // These views are found by id rather than by tag and mapped to their slot in the bindings
        // array: the SEO download layout to 9, the two live tab images to 11 and 12, and the
        // content container to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_seo_download_layout, 9);
        sViewsWithIds.put(R.id.tabLive, 11);
        sViewsWithIds.put(R.id.tabLiveClose, 12);
        sViewsWithIds.put(R.id.eventDetailContentContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SportLayoutEventDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-element array, indexed as sIncludes and
        // sViewsWithIds describe; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SportLayoutEventDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields that onFieldChange handles (ids 0 to 4).
        // Slot 9 is optional: when the SEO download view is absent, the superclass gets null
        // instead of a nested binding.
        super(bindingComponent, root, 5
            , (bindings[9] != null) ? com.galvivio.zzsport.databinding.SportsViewDetailSeoDownloadBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.FrameLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.galvivio.zzsport.databinding.SportDetailTabLayoutBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Tags served only to locate views during mapBindings, so they are cleared once the views
        // are held in fields.
        this.lavChatLeft.setTag(null);
        this.lavChatRight.setTag(null);
        // The two LinearLayouts are kept here because only this class sets their visibility: slot
        // 0 is the root and slot 1 is the Vietnamese-only row.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sportTextview.setTag(null);
        this.tabBetting.setTag(null);
        this.tabChatRoom.setTag(null);
        this.tabData.setTag(null);
        // Registers the included tab layout as a child binding so it is tracked together with this
        // one.
        setContainedBinding(this.tabLayoutContainer);
        this.tabPlan.setTag(null);
        setRootTag(root);
        // Requests the first full bind. Without it, no view would receive a value until some later
        // change requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It is part of every mask tested in
                // executeBindings, so the next pass recomputes every value, including the language
                // checks that no other bit triggers. Plain assignment is enough because this bit
                // already covers all the others.
                mDirtyFlags = 0x40L;
        }
        // The included tab layout keeps its own dirty bits, so it must be invalidated separately.
        tabLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when either this binding or the included tab layout has unprocessed
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type for that id fails
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the language-only one. A new view model therefore
            // causes all its fields to be re-read and the listeners to move to its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the included layout as well, so both bindings observe with the same
        // lifecycle owner.
        tabLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isNotChinaField, 1 is bottomViewVisible, 2 is the tab layout, 3 is chatLottieFile and 4
        // is detailBottomType. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotChinaField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBottomViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTabLayoutContainer((com.galvivio.zzsport.databinding.SportDetailTabLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelChatLottieFile((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDetailBottomType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNotChinaField(androidx.databinding.ObservableBoolean ViewModelIsNotChinaField, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, which is what ObservableBoolean
        // reports on set; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomViewVisible(androidx.databinding.ObservableBoolean ViewModelBottomViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLayoutContainer(com.galvivio.zzsport.databinding.SportDetailTabLayoutBinding TabLayoutContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatLottieFile(androidx.databinding.ObservableInt ViewModelChatLottieFile, int fieldId) {
        // ObservableInt also reports BR._all on set, so each new animation id marks bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailBottomType(androidx.databinding.ObservableInt ViewModelDetailBottomType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or one of its observables is null: all ints
        // are 0 and all booleans are false.
        int viewModelIsNotChinaFieldViewGONEViewVISIBLE = 0;
        int viewModelBottomViewVisibleViewVISIBLEViewGONE = 0;
        int viewModelChatLottieFileInt = 0;
        com.galvivio.zzsport.detail.EventDetailViewModel viewModel = mViewModel;
        int viewModelDataType = 0;
        int viewModelDetailBottomTypeInt = 0;
        int tabPlanViewVISIBLEViewGONE = 0;
        boolean viewModelDetailBottomTypeChatTab = false;
        boolean viewModelDetailBottomTypePlanTab = false;
        boolean viewModelDetailBottomTypeBettingTab = false;
        boolean viewModelDetailBottomTypeLiveScoreTab = false;
        boolean tabChatRoomEnabled = false;
        boolean tabPlanEnabled = false;
        boolean tabBettingEnabled = false;
        boolean tabDataEnabled = false;

        // The language is read only under the full-refresh bit, so a language change shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // read ZZLanguageUtil.INSTANCE.isVietnam()
            if (ZZLanguageUtil.INSTANCE.isVietnam()) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read ZZLanguageUtil.INSTANCE.isChinese()
            if (ZZLanguageUtil.INSTANCE.isChinese()) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // 0x7b is the union of the masks tested inside, so the whole block is skipped when none of
        // their bits is set.
        if ((dirtyFlags & 0x7bL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsNotChinaField = null;
                        boolean viewModelIsNotChinaFieldGet = false;
                        if (viewModel != null) {
                            // read viewModel.isNotChinaField
                            viewModelIsNotChinaField = viewModel.isNotChinaField();
                        }
                        // Moves the field-0 listener to the current observable, or drops it when
                        // that is null, so later set() calls arrive through onFieldChange.
                        updateRegistration(0, viewModelIsNotChinaField);
                        if (viewModelIsNotChinaField != null) {
                            // read viewModel.isNotChinaField.get()
                            viewModelIsNotChinaFieldGet = viewModelIsNotChinaField.get();
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelIsNotChinaFieldGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                            // read viewModelIsNotChinaFieldGet ? View.GONE : View.VISIBLE
                            viewModelIsNotChinaFieldViewGONEViewVISIBLE = ((viewModelIsNotChinaFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelBottomViewVisible = null;
                        boolean viewModelBottomViewVisibleGet = false;
                        if (viewModel != null) {
                            // read viewModel.bottomViewVisible
                            viewModelBottomViewVisible = viewModel.getBottomViewVisible();
                        }
                        updateRegistration(1, viewModelBottomViewVisible);
                        if (viewModelBottomViewVisible != null) {
                            // read viewModel.bottomViewVisible.get()
                            viewModelBottomViewVisibleGet = viewModelBottomViewVisible.get();
                        }
                        if((dirtyFlags & 0x62L) != 0) {
                            if(viewModelBottomViewVisibleGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                            // read viewModelBottomViewVisibleGet ? View.VISIBLE : View.GONE
                            viewModelBottomViewVisibleViewVISIBLEViewGONE = ((viewModelBottomViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableInt viewModelChatLottieFile = null;
                        if (viewModel != null) {
                            // read viewModel.chatLottieFile
                            viewModelChatLottieFile = viewModel.getChatLottieFile();
                        }
                        // Registered as local field 3, so a new animation id triggers only the 0x8
                        // path.
                        updateRegistration(3, viewModelChatLottieFile);


                        // A missing observable leaves 0, and that 0 is still passed to the Lottie
                        // adapter.
                        if (viewModelChatLottieFile != null) {
                                // read viewModel.chatLottieFile.get()
                                viewModelChatLottieFileInt = viewModelChatLottieFile.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        androidx.databinding.ObservableInt viewModelDetailBottomType = null;
                        if (viewModel != null) {
                            // read viewModel.detailBottomType
                            viewModelDetailBottomType = viewModel.getDetailBottomType();
                        }
                        updateRegistration(4, viewModelDetailBottomType);


                        if (viewModelDetailBottomType != null) {
                                // read viewModel.detailBottomType.get()
                                viewModelDetailBottomTypeInt = viewModelDetailBottomType.get();
                        }


                        // read viewModelDetailBottomTypeInt == 2
                        viewModelDetailBottomTypeChatTab = (viewModelDetailBottomTypeInt) == (2);
                        // read viewModelDetailBottomTypeInt == 3
                        viewModelDetailBottomTypePlanTab = (viewModelDetailBottomTypeInt) == (3);
                        // read viewModelDetailBottomTypeInt == 0
                        viewModelDetailBottomTypeBettingTab = (viewModelDetailBottomTypeInt) == (0);
                        // read viewModelDetailBottomTypeInt == 1
                        viewModelDetailBottomTypeLiveScoreTab = (viewModelDetailBottomTypeInt) == (1);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelDetailBottomTypeChatTab) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelDetailBottomTypePlanTab) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelDetailBottomTypeBettingTab) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelDetailBottomTypeLiveScoreTab) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !viewModelDetailBottomTypeChatTab
                        tabChatRoomEnabled = !viewModelDetailBottomTypeChatTab;
                        // read !viewModelDetailBottomTypePlanTab
                        tabPlanEnabled = !viewModelDetailBottomTypePlanTab;
                        // read !viewModelDetailBottomTypeBettingTab
                        tabBettingEnabled = !viewModelDetailBottomTypeBettingTab;
                        // read !viewModelDetailBottomTypeLiveScoreTab
                        tabDataEnabled = !viewModelDetailBottomTypeLiveScoreTab;
                }
                if ((dirtyFlags & 0x60L) != 0) {

                        // dataType comes from a plain getter, not an observable. It is therefore
                        // not registered and is refreshed only when the view model is set or
                        // everything is invalidated.
                        if (viewModel != null) {
                            // read viewModel.dataType
                            viewModelDataType = viewModel.getDataType();
                        }


                        // read viewModelDataType == 3
                        boolean viewModelDataTypeInt3 = (viewModelDataType) == (3);
                    if((dirtyFlags & 0x60L) != 0) {
                        if(viewModelDataTypeInt3) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModelDataTypeInt3 ? View.VISIBLE : View.GONE
                        tabPlanViewVISIBLEViewGONE = ((viewModelDataTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both chat animations receive the same file id.
            LottieAnimationViewBindingAdapter.setLottieFile(this.lavChatLeft, viewModelChatLottieFileInt, null);
            LottieAnimationViewBindingAdapter.setLottieFile(this.lavChatRight, viewModelChatLottieFileInt, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setVisibility(viewModelBottomViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A Vietnamese locale shows the row in slot 1, and a Chinese locale shows the included
            // tab layout. Both are applied only on a full refresh.
            this.mboundView1.setVisibility(ZZLanguageUtil.INSTANCE.isVietnam() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tabLayoutContainer.getRoot().setVisibility(ZZLanguageUtil.INSTANCE.isChinese() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // sportTextview follows the chat room tab's enabled state rather than having a flag of
            // its own.
            this.sportTextview.setEnabled(tabChatRoomEnabled);
            this.tabBetting.setEnabled(tabBettingEnabled);
            this.tabChatRoom.setEnabled(tabChatRoomEnabled);
            this.tabData.setEnabled(tabDataEnabled);
            this.tabPlan.setEnabled(tabPlanEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tabChatRoom.setVisibility(viewModelIsNotChinaFieldViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included layout receives the view model whenever it is replaced or on a full
            // refresh, so its own bindings track the same instance.
            this.tabLayoutContainer.setViewModel(viewModel);
            this.tabPlan.setVisibility(tabPlanViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of the included tab layout after this layout's views have been
        // updated.
        executeBindingsOn(tabLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
