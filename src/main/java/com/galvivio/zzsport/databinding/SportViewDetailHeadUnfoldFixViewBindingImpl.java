/*
 * Binds an EventDetailViewModel to a match-detail header layout, turning its observable booleans
 * and ints into view visibility, icon resources, clickability, start padding and a marquee message
 * list. Each observable gets a bit in mDirtyFlags; bit 15 marks a replaced view model and bit 16
 * marks a full refresh. setViewModel, invalidateAll and the onChange handlers only set bits and
 * ask for a rebind. executeBindings later takes and clears the bits under the object lock,
 * re-reads and re-registers each observable whose bit is set, and pushes the new values into the
 * views. Listener callbacks and the rebind pass can therefore run at different times without
 * losing a change.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

/**
 * Binding for the header layout that holds the view fields declared by
 * SportViewDetailHeadUnfoldFixViewBinding and drives them from one view model variable.
 */
public class SportViewDetailHeadUnfoldFixViewBindingImpl extends SportViewDetailHeadUnfoldFixViewBinding  {

    /**
     * Null here tells mapBindings that the layout has no included layouts to bind as child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id rather than
     * by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-mapped views take slots 20, 21 and 22, after the 20 tagged slots 0 to 19,
        // so the array size passed to mapBindings must stay at least 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayoutP, 20);
        sViewsWithIds.put(R.id.nav_collect, 21);
        sViewsWithIds.put(R.id.liveViewGroup, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Receives the start padding taken from landMarginField.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;

    /**
     * Builds the binding from an inflated root view: mapBindings walks the view tree and fills a
     * 23-slot array that the private constructor then reads by index.
     */
    public SportViewDetailHeadUnfoldFixViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 23 covers indexes 0 to 22; a view with a larger index would not fit in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the base class field expects, keeps the two extra
     * bound views, and leaves the binding marked fully dirty so the first executeBindings pass
     * writes every value.
     */
    private SportViewDetailHeadUnfoldFixViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable registration slots; it matches the local
        // field ids 0 to 14 used by updateRegistration and onFieldChange, so adding an observable
        // means raising it.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galvivio.zzsport.widget.NoDispatchRecycleView) bindings[15]
            , (com.galvivio.zzsport.widget.NoDispatchRecycleView) bindings[17]
            , (com.galvivio.zzsport.widget.MarqueeView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            );
        // Clearing the tags after mapping stops the layout tags that mapBindings used to find
        // these views from staying on the views as their tag values.
        this.anchorView.setTag(null);
        this.btVideoLayout.setTag(null);
        this.danmaVideo.setTag(null);
        this.danmaVideoFull.setTag(null);
        this.danmuMarquee.setTag(null);
        this.ivAnimation.setTag(null);
        this.ivDanmu.setTag(null);
        this.ivData.setTag(null);
        this.ivLand.setTag(null);
        this.ivLiveQuality.setTag(null);
        this.ivPrompt.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivSetting.setTag(null);
        this.ivVideo.setTag(null);
        this.layoutFixedUnFold.setTag(null);
        this.layoutRealTime.setTag(null);
        // Slots 1 and 16 hold views that have no field in the base class, so they are read from
        // the array here rather than passed to super.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.navBack.setTag(null);
        this.navOrder.setTag(null);
        // Attaching the binding to the root view lets code that only has the view find this
        // binding again.
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass recomputes every value even though
        // no view model has been set yet; with a null view model all views get their default
        // state.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a pass; called from the constructor and usable whenever
     * all bound values must be written again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it also replaces the all-ones starting value of
                // mDirtyFlags, leaving only bit 16, which every section mask in executeBindings
                // includes, so each section still runs.
                mDirtyFlags = 0x10000L;
        }
        // The rebind is requested outside the lock, so the lock is held only while the flags
        // change.
        requestRebind();
    }

    /**
     * Reports whether a change is still waiting to be written: any set bit, from a field change, a
     * new view model or invalidateAll, counts as pending until executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id; only BR.viewModel is known, and the return value
     * tells the caller whether the id was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type under this id fails on the cast; a null value passes the cast
        // and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.EventDetailViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as not set, so a caller can try several
            // bindings with the same variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks bit 15, which every section mask in executeBindings includes,
     * so the next pass re-reads all fields from the new model and moves each observable's listener
     * to the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.EventDetailViewModel ViewModel) {
        // The field is written before the dirty bit so that a pass triggered by the bit sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners on this binding that the viewModel property itself changed,
        // separately from the view updates.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, so each case casts to the type registered for that slot and returns
     * whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must stay in step with the updateRegistration slot numbers in
        // executeBindings, or a change would mark the wrong bit or fail on the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFgRealTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBtLiveQualityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNavOrderVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBtPromptVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLandMarginField((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBtLandisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBtDanmuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBtRefreshVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIvClickType((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelBtVideoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelDanmuType((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                // Slot 12 is an ObservableList, so element additions and removals, not only
                // replacement, reach this case.
                return onChangeViewModelMessageListField((androidx.databinding.ObservableList<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onChangeViewModelBtAnimallVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelBtSettingisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slot ids outside 0 to 14 cause no rebind.
        return false;
    }
    /**
     * Slot 0: only a whole-value change (BR._all) marks bit 0x1; any other field id returns false
     * and leaves the flags alone, so no pass is scheduled for it.
     */
    private boolean onChangeViewModelFgRealTimeVisible(androidx.databinding.ObservableBoolean ViewModelFgRealTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which redraws only the live-quality icon's visibility.
     */
    private boolean onChangeViewModelBtLiveQualityVisible(androidx.databinding.ObservableBoolean ViewModelBtLiveQualityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 for the navOrder visibility, whose int is passed straight to
     * setVisibility.
     */
    private boolean onChangeViewModelNavOrderVisible(androidx.databinding.ObservableInt ViewModelNavOrderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which updates the two views that hide in full screen.
     */
    private boolean onChangeViewModelIsFullScreen(androidx.databinding.ObservableBoolean ViewModelIsFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for the prompt icon's visibility.
     */
    private boolean onChangeViewModelBtPromptVisible(androidx.databinding.ObservableBoolean ViewModelBtPromptVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for the start padding of mboundView16.
     */
    private boolean onChangeViewModelLandMarginField(androidx.databinding.ObservableInt ViewModelLandMarginField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 for the ivLand visibility.
     */
    private boolean onChangeViewModelBtLandisible(androidx.databinding.ObservableBoolean ViewModelBtLandisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for the ivDanmu visibility.
     */
    private boolean onChangeViewModelBtDanmuVisible(androidx.databinding.ObservableBoolean ViewModelBtDanmuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for the ivRefresh visibility.
     */
    private boolean onChangeViewModelBtRefreshVisible(androidx.databinding.ObservableBoolean ViewModelBtRefreshVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which recomputes all four tab icons at once because they share one
     * selected index.
     */
    private boolean onChangeViewModelIvClickType(androidx.databinding.ObservableInt ViewModelIvClickType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 for the ivVideo visibility.
     */
    private boolean onChangeViewModelBtVideoVisible(androidx.databinding.ObservableBoolean ViewModelBtVideoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which recomputes the visibility of all three barrage views together.
     */
    private boolean onChangeViewModelDanmuType(androidx.databinding.ObservableInt ViewModelDanmuType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000 so the whole current list is passed to the marquee again.
     */
    private boolean onChangeViewModelMessageListField(androidx.databinding.ObservableList<java.lang.CharSequence> ViewModelMessageListField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000 for the ivAnimation visibility.
     */
    private boolean onChangeViewModelBtAnimallVisible(androidx.databinding.ObservableBoolean ViewModelBtAnimallVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000 for the ivSetting visibility.
     */
    private boolean onChangeViewModelBtSettingisible(androidx.databinding.ObservableBoolean ViewModelBtSettingisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes view-model values into the views for every dirty bit; it reads observables, registers
     * listeners on them, derives view values, then applies only the view updates whose masks
     * match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands while this
        // pass runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel during the pass cannot mix fields from
        // two models.
        com.galvivio.zzsport.detail.EventDetailViewModel viewModel = mViewModel;
        // Each local starts at null, false or 0; these defaults are what the views receive when
        // the view model or one of its fields is null.
        androidx.databinding.ObservableBoolean viewModelFgRealTimeVisible = null;
        boolean viewModelFgRealTimeVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelBtLiveQualityVisible = null;
        boolean viewModelBtLiveQualityVisibleGet = false;
        int viewModelBtLiveQualityVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelNavOrderVisible = null;
        int viewModelNavOrderVisibleGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsFullScreen = null;
        boolean viewModelIsFullScreenGet = false;
        int viewModelIsFullScreenViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelBtPromptVisible = null;
        boolean viewModelBtPromptVisibleGet = false;
        int viewModelBtPromptVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelLandMarginField = null;
        int viewModelLandMarginFieldGet = 0;
        androidx.databinding.ObservableBoolean viewModelBtLandisible = null;
        boolean viewModelBtLandisibleGet = false;
        int viewModelBtLandisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelBtDanmuVisible = null;
        boolean viewModelBtDanmuVisibleGet = false;
        int viewModelBtDanmuVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelBtRefreshVisible = null;
        boolean viewModelBtRefreshVisibleGet = false;
        int viewModelBtRefreshVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOrderClick = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        int viewModelBackIcon = 0;
        androidx.databinding.ObservableInt viewModelIvClickType = null;
        int viewModelIvClickTypeGet = 0;
        boolean viewModelIvClickTypeInt3 = false;
        boolean viewModelIvClickTypeInt0 = false;
        boolean viewModelIvClickTypeInt2 = false;
        boolean viewModelIvClickTypeInt1 = false;
        int viewModelIvClickTypeInt3LiveHosterRes = 0;
        int viewModelIvClickTypeInt1AnimationRes = 0;
        int viewModelIvClickTypeInt0DataRes = 0;
        int viewModelIvClickTypeInt2VideoRes = 0;
        androidx.databinding.ObservableBoolean viewModelBtVideoVisible = null;
        boolean viewModelBtVideoVisibleGet = false;
        int viewModelBtVideoVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelDanmuType = null;
        int viewModelDanmuTypeGet = 0;
        boolean viewModelDanmuTypeInt2 = false;
        boolean viewModelDanmuTypeInt0 = false;
        boolean viewModelDanmuTypeInt1 = false;
        int viewModelDanmuTypeInt2ViewVISIBLEViewGONE = 0;
        int viewModelDanmuTypeInt0ViewVISIBLEViewGONE = 0;
        int viewModelDanmuTypeInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<java.lang.CharSequence> viewModelMessageListField = null;
        androidx.databinding.ObservableBoolean viewModelBtAnimallVisible = null;
        boolean viewModelBtAnimallVisibleGet = false;
        int viewModelBtAnimallVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelBtSettingisible = null;
        boolean viewModelBtSettingisibleGet = false;
        int viewModelBtSettingisibleInt0Int8 = 0;

        // 0x1ffff covers bits 0 to 16, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


                // Each section mask is 0x18000 plus the field's own bit: it runs when that field
                // changed, when the view model was replaced (0x8000) or on invalidateAll
                // (0x10000).
                if ((dirtyFlags & 0x18001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fgRealTimeVisible
                            viewModelFgRealTimeVisible = viewModel.getFgRealTimeVisible();
                        }
                    // Registration runs even when the observable is null, which drops the listener
                    // from a previous view model's observable so its later changes are not seen.
                    updateRegistration(0, viewModelFgRealTimeVisible);


                    // With no observable the value stays false, which here makes layoutRealTime
                    // not clickable.
                    if (viewModelFgRealTimeVisible != null) {
                        // read viewModel.fgRealTimeVisible.get()
                        viewModelFgRealTimeVisibleGet = viewModelFgRealTimeVisible.get();
                    }
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btLiveQualityVisible
                            viewModelBtLiveQualityVisible = viewModel.getBtLiveQualityVisible();
                        }
                    updateRegistration(1, viewModelBtLiveQualityVisible);


                    // A missing observable leaves false, so the live-quality icon becomes GONE.
                    if (viewModelBtLiveQualityVisible != null) {
                        // read viewModel.btLiveQualityVisible.get()
                        viewModelBtLiveQualityVisibleGet = viewModelBtLiveQualityVisible.get();
                    }
                    if((dirtyFlags & 0x18002L) != 0) {
                        if(viewModelBtLiveQualityVisibleGet) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }


                        // read viewModel.btLiveQualityVisible.get() ? View.VISIBLE : View.GONE
                        viewModelBtLiveQualityVisibleViewVISIBLEViewGONE = ((viewModelBtLiveQualityVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // navOrderVisible holds a raw visibility value; with no observable it stays 0,
                // which is View.VISIBLE, so the order button shows by default.
                if ((dirtyFlags & 0x18004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.navOrderVisible
                            viewModelNavOrderVisible = viewModel.getNavOrderVisible();
                        }
                    updateRegistration(2, viewModelNavOrderVisible);


                    if (viewModelNavOrderVisible != null) {
                        // read viewModel.navOrderVisible.get()
                        viewModelNavOrderVisibleGet = viewModelNavOrderVisible.get();
                    }
                }
                // The mapping is inverted: true gives INVISIBLE, keeping the views' layout space,
                // while false or a missing observable gives VISIBLE.
                if ((dirtyFlags & 0x18008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFullScreen
                            viewModelIsFullScreen = viewModel.isFullScreen();
                        }
                    updateRegistration(3, viewModelIsFullScreen);


                    if (viewModelIsFullScreen != null) {
                        // read viewModel.isFullScreen.get()
                        viewModelIsFullScreenGet = viewModelIsFullScreen.get();
                    }
                    if((dirtyFlags & 0x18008L) != 0) {
                        if(viewModelIsFullScreenGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.isFullScreen.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsFullScreenViewINVISIBLEViewVISIBLE = ((viewModelIsFullScreenGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // Prompt icon: true gives VISIBLE, false or a missing observable gives GONE.
                if ((dirtyFlags & 0x18010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btPromptVisible
                            viewModelBtPromptVisible = viewModel.getBtPromptVisible();
                        }
                    updateRegistration(4, viewModelBtPromptVisible);


                    if (viewModelBtPromptVisible != null) {
                        // read viewModel.btPromptVisible.get()
                        viewModelBtPromptVisibleGet = viewModelBtPromptVisible.get();
                    }
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(viewModelBtPromptVisibleGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read viewModel.btPromptVisible.get() ? View.VISIBLE : View.GONE
                        viewModelBtPromptVisibleViewVISIBLEViewGONE = ((viewModelBtPromptVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The margin value is used as start padding; a missing observable gives 0 padding.
                if ((dirtyFlags & 0x18020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.landMarginField
                            viewModelLandMarginField = viewModel.getLandMarginField();
                        }
                    updateRegistration(5, viewModelLandMarginField);


                    if (viewModelLandMarginField != null) {
                        // read viewModel.landMarginField.get()
                        viewModelLandMarginFieldGet = viewModelLandMarginField.get();
                    }
                }
                // Landscape button: true gives VISIBLE, otherwise GONE.
                if ((dirtyFlags & 0x18040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btLandisible
                            viewModelBtLandisible = viewModel.getBtLandisible();
                        }
                    updateRegistration(6, viewModelBtLandisible);


                    if (viewModelBtLandisible != null) {
                        // read viewModel.btLandisible.get()
                        viewModelBtLandisibleGet = viewModelBtLandisible.get();
                    }
                    if((dirtyFlags & 0x18040L) != 0) {
                        if(viewModelBtLandisibleGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.btLandisible.get() ? View.VISIBLE : View.GONE
                        viewModelBtLandisibleViewVISIBLEViewGONE = ((viewModelBtLandisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Barrage button: true gives VISIBLE, otherwise GONE.
                if ((dirtyFlags & 0x18080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btDanmuVisible
                            viewModelBtDanmuVisible = viewModel.getBtDanmuVisible();
                        }
                    updateRegistration(7, viewModelBtDanmuVisible);


                    if (viewModelBtDanmuVisible != null) {
                        // read viewModel.btDanmuVisible.get()
                        viewModelBtDanmuVisibleGet = viewModelBtDanmuVisible.get();
                    }
                    if((dirtyFlags & 0x18080L) != 0) {
                        if(viewModelBtDanmuVisibleGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.btDanmuVisible.get() ? View.VISIBLE : View.GONE
                        viewModelBtDanmuVisibleViewVISIBLEViewGONE = ((viewModelBtDanmuVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Refresh button: true gives VISIBLE, otherwise GONE.
                if ((dirtyFlags & 0x18100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btRefreshVisible
                            viewModelBtRefreshVisible = viewModel.getBtRefreshVisible();
                        }
                    updateRegistration(8, viewModelBtRefreshVisible);


                    if (viewModelBtRefreshVisible != null) {
                        // read viewModel.btRefreshVisible.get()
                        viewModelBtRefreshVisibleGet = viewModelBtRefreshVisible.get();
                    }
                    if((dirtyFlags & 0x18100L) != 0) {
                        if(viewModelBtRefreshVisibleGet) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }


                        // read viewModel.btRefreshVisible.get() ? View.VISIBLE : View.GONE
                        viewModelBtRefreshVisibleViewVISIBLEViewGONE = ((viewModelBtRefreshVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // orderClick, backClick and backIcon are plain getters with no listener, so they
                // are read only on a new view model or invalidateAll; changing them later inside
                // the model has no effect on the views until one of those happens.
                if ((dirtyFlags & 0x18000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.orderClick
                            viewModelOrderClick = viewModel.getOrderClick();
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.getBackClick();
                            // read viewModel.backIcon
                            viewModelBackIcon = viewModel.getBackIcon();
                        }
                }
                // ivClickType selects which of four tab icons shows its checked drawable: 0 data,
                // 1 animation, 2 video, 3 live host.
                if ((dirtyFlags & 0x18200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ivClickType
                            viewModelIvClickType = viewModel.getIvClickType();
                        }
                    updateRegistration(9, viewModelIvClickType);


                    // A missing observable leaves 0, so the data icon shows as checked by default.
                    if (viewModelIvClickType != null) {
                        // read viewModel.ivClickType.get()
                        viewModelIvClickTypeGet = viewModelIvClickType.get();
                    }


                        // read viewModel.ivClickType.get() == 3
                        viewModelIvClickTypeInt3 = (viewModelIvClickTypeGet) == (3);
                    // Each comparison is independent; for ivClickType = 2 only the video test is
                    // true, so ivVideo gets the checked drawable and the other three get unchecked
                    // ones, and a value outside 0 to 3 leaves all four unchecked.
                    if((dirtyFlags & 0x18200L) != 0) {
                        if(viewModelIvClickTypeInt3) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // read viewModel.ivClickType.get() == 0
                        viewModelIvClickTypeInt0 = (viewModelIvClickTypeGet) == (0);
                    if((dirtyFlags & 0x18200L) != 0) {
                        if(viewModelIvClickTypeInt0) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                        // read viewModel.ivClickType.get() == 2
                        viewModelIvClickTypeInt2 = (viewModelIvClickTypeGet) == (2);
                    if((dirtyFlags & 0x18200L) != 0) {
                        if(viewModelIvClickTypeInt2) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                        // read viewModel.ivClickType.get() == 1
                        viewModelIvClickTypeInt1 = (viewModelIvClickTypeGet) == (1);
                    if((dirtyFlags & 0x18200L) != 0) {
                        if(viewModelIvClickTypeInt1) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read viewModel.ivClickType.get() == 3 ? R.drawable.sport_icon_live_hoster_check : R.drawable.sport_icon_live_hoster_uncheck
                        viewModelIvClickTypeInt3LiveHosterRes = ((viewModelIvClickTypeInt3) ? (R.drawable.sport_icon_live_hoster_check) : (R.drawable.sport_icon_live_hoster_uncheck));
                        // read viewModel.ivClickType.get() == 0 ? R.drawable.sport_detail_iv_data_check : R.drawable.sport_detail_iv_data_uncheck
                        viewModelIvClickTypeInt0DataRes = ((viewModelIvClickTypeInt0) ? (R.drawable.sport_detail_iv_data_check) : (R.drawable.sport_detail_iv_data_uncheck));
                        // read viewModel.ivClickType.get() == 2 ? R.drawable.sport_detail_iv_video_check : R.drawable.sport_detail_iv_video_uncheck
                        viewModelIvClickTypeInt2VideoRes = ((viewModelIvClickTypeInt2) ? (R.drawable.sport_detail_iv_video_check) : (R.drawable.sport_detail_iv_video_uncheck));
                        // read viewModel.ivClickType.get() == 1 ? R.drawable.sport_detail_iv_animation_check : R.drawable.sport_detail_iv_animation_uncheck
                        viewModelIvClickTypeInt1AnimationRes = ((viewModelIvClickTypeInt1) ? (R.drawable.sport_detail_iv_animation_check) : (R.drawable.sport_detail_iv_animation_uncheck));
                }
                // Video button: true gives VISIBLE, otherwise GONE.
                if ((dirtyFlags & 0x18400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btVideoVisible
                            viewModelBtVideoVisible = viewModel.getBtVideoVisible();
                        }
                    updateRegistration(10, viewModelBtVideoVisible);


                    if (viewModelBtVideoVisible != null) {
                        // read viewModel.btVideoVisible.get()
                        viewModelBtVideoVisibleGet = viewModelBtVideoVisible.get();
                    }
                    if((dirtyFlags & 0x18400L) != 0) {
                        if(viewModelBtVideoVisibleGet) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                        // read viewModel.btVideoVisible.get() ? View.VISIBLE : View.GONE
                        viewModelBtVideoVisibleViewVISIBLEViewGONE = ((viewModelBtVideoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // danmuType picks one barrage view: 0 shows danmuMarquee, 1 shows danmaVideo, 2
                // shows danmaVideoFull, and the other two are GONE.
                if ((dirtyFlags & 0x18800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.danmuType
                            viewModelDanmuType = viewModel.getDanmuType();
                        }
                    updateRegistration(11, viewModelDanmuType);


                    // A missing observable leaves 0, so the marquee is the one shown by default; a
                    // value outside 0 to 2 hides all three.
                    if (viewModelDanmuType != null) {
                        // read viewModel.danmuType.get()
                        viewModelDanmuTypeGet = viewModelDanmuType.get();
                    }


                        // read viewModel.danmuType.get() == 2
                        viewModelDanmuTypeInt2 = (viewModelDanmuTypeGet) == (2);
                        // read viewModel.danmuType.get() == 0
                        viewModelDanmuTypeInt0 = (viewModelDanmuTypeGet) == (0);
                        // read viewModel.danmuType.get() == 1
                        viewModelDanmuTypeInt1 = (viewModelDanmuTypeGet) == (1);
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(viewModelDanmuTypeInt2) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(viewModelDanmuTypeInt0) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(viewModelDanmuTypeInt1) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                        // read viewModel.danmuType.get() == 2 ? View.VISIBLE : View.GONE
                        viewModelDanmuTypeInt2ViewVISIBLEViewGONE = ((viewModelDanmuTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.danmuType.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelDanmuTypeInt0ViewVISIBLEViewGONE = ((viewModelDanmuTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.danmuType.get() == 1 ? View.VISIBLE : View.GONE
                        viewModelDanmuTypeInt1ViewVISIBLEViewGONE = ((viewModelDanmuTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The list is only registered and passed on, never read here; registration makes
                // element changes mark bit 0x1000.
                if ((dirtyFlags & 0x19000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageListField
                            viewModelMessageListField = viewModel.getMessageListField();
                        }
                    updateRegistration(12, viewModelMessageListField);
                }
                // Mask 0x1a000 is 0x18000 plus bit 0x2000, following the same rule as the other
                // sections.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btAnimallVisible
                            viewModelBtAnimallVisible = viewModel.getBtAnimallVisible();
                        }
                    updateRegistration(13, viewModelBtAnimallVisible);


                    if (viewModelBtAnimallVisible != null) {
                        // read viewModel.btAnimallVisible.get()
                        viewModelBtAnimallVisibleGet = viewModelBtAnimallVisible.get();
                    }
                    if((dirtyFlags & 0x1a000L) != 0) {
                        if(viewModelBtAnimallVisibleGet) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }


                        // read viewModel.btAnimallVisible.get() ? View.VISIBLE : View.GONE
                        viewModelBtAnimallVisibleViewVISIBLEViewGONE = ((viewModelBtAnimallVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The literals 0 and 8 are View.VISIBLE and View.GONE, so this gives the same
                // result as the other VISIBLE or GONE mappings.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btSettingisible
                            viewModelBtSettingisible = viewModel.getBtSettingisible();
                        }
                    updateRegistration(14, viewModelBtSettingisible);


                    if (viewModelBtSettingisible != null) {
                        // read viewModel.btSettingisible.get()
                        viewModelBtSettingisibleGet = viewModelBtSettingisible.get();
                    }
                    if((dirtyFlags & 0x1c000L) != 0) {
                        if(viewModelBtSettingisibleGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.btSettingisible.get() ? 0 : 8
                        viewModelBtSettingisibleInt0Int8 = ((viewModelBtSettingisibleGet) ? (0) : (8));
                }
        }
        // The apply masks repeat the read masks, so a view is written only in a pass that
        // recomputed its value; for example a change to danmuType alone touches just the three
        // barrage views.
        if ((dirtyFlags & 0x18200L) != 0) {
            // All four icons are set together from one ivClickType value, so they always reflect
            // the same selection.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.anchorView, viewModelIvClickTypeInt3LiveHosterRes);
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivAnimation, viewModelIvClickTypeInt1AnimationRes);
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivData, viewModelIvClickTypeInt0DataRes);
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivVideo, viewModelIvClickTypeInt2VideoRes);
        }
        // The same full-screen value is applied to both views so they show and hide together.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.btVideoLayout.setVisibility(viewModelIsFullScreenViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsFullScreenViewINVISIBLEViewVISIBLE);
        }
        // Exactly one of the three barrage views is VISIBLE when danmuType is 0, 1 or 2.
        if ((dirtyFlags & 0x18800L) != 0) {
            this.danmaVideo.setVisibility(viewModelDanmuTypeInt1ViewVISIBLEViewGONE);
            this.danmaVideoFull.setVisibility(viewModelDanmuTypeInt2ViewVISIBLEViewGONE);
            this.danmuMarquee.setVisibility(viewModelDanmuTypeInt0ViewVISIBLEViewGONE);
        }
        // The marquee receives the list object itself, or null when there is no view model, and is
        // called again after each change to the list.
        if ((dirtyFlags & 0x19000L) != 0) {
            com.galvivio.zzsport.widget.MarqueeView.setMessageList(this.danmuMarquee, viewModelMessageListField);
        }
        // ivAnimation's icon comes from ivClickType, but its visibility comes from
        // btAnimallVisible.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.ivAnimation.setVisibility(viewModelBtAnimallVisibleViewVISIBLEViewGONE);
        }
        // Barrage toggle visibility from bit 0x80.
        if ((dirtyFlags & 0x18080L) != 0) {
            this.ivDanmu.setVisibility(viewModelBtDanmuVisibleViewVISIBLEViewGONE);
        }
        // Landscape toggle visibility from bit 0x40.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.ivLand.setVisibility(viewModelBtLandisibleViewVISIBLEViewGONE);
        }
        // Live-quality icon visibility from bit 0x2.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.ivLiveQuality.setVisibility(viewModelBtLiveQualityVisibleViewVISIBLEViewGONE);
        }
        // Prompt icon visibility from bit 0x10.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.ivPrompt.setVisibility(viewModelBtPromptVisibleViewVISIBLEViewGONE);
        }
        // Refresh icon visibility from bit 0x100.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.ivRefresh.setVisibility(viewModelBtRefreshVisibleViewVISIBLEViewGONE);
        }
        // Settings icon uses the 0 or 8 value derived from btSettingisible.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.ivSetting.setVisibility(viewModelBtSettingisibleInt0Int8);
        }
        // ivVideo's visibility comes from btVideoVisible, while its icon comes from ivClickType.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.ivVideo.setVisibility(viewModelBtVideoVisibleViewVISIBLEViewGONE);
        }
        // fgRealTimeVisible controls whether layoutRealTime can be clicked, not whether it is
        // shown.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.layoutRealTime.setClickable(viewModelFgRealTimeVisibleGet);
        }
        // The int margin is passed as the start padding, so it is measured from the start edge and
        // follows layout direction.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView16, viewModelLandMarginFieldGet);
        }
        // Back icon and both click handlers change only on a new view model or invalidateAll; a
        // null model gives icon resource 0 and null listeners.
        if ((dirtyFlags & 0x18000L) != 0) {
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.navBack, viewModelBackIcon);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.navBack, viewModelBackClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.navOrder, viewModelOrderClick, null, null);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The int is used directly as a visibility, so navOrderVisible must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.navOrder.setVisibility(viewModelNavOrderVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fgRealTimeVisible
        flag 1 (0x2L): viewModel.btLiveQualityVisible
        flag 2 (0x4L): viewModel.navOrderVisible
        flag 3 (0x8L): viewModel.isFullScreen
        flag 4 (0x10L): viewModel.btPromptVisible
        flag 5 (0x20L): viewModel.landMarginField
        flag 6 (0x40L): viewModel.btLandisible
        flag 7 (0x80L): viewModel.btDanmuVisible
        flag 8 (0x100L): viewModel.btRefreshVisible
        flag 9 (0x200L): viewModel.ivClickType
        flag 10 (0x400L): viewModel.btVideoVisible
        flag 11 (0x800L): viewModel.danmuType
        flag 12 (0x1000L): viewModel.messageListField
        flag 13 (0x2000L): viewModel.btAnimallVisible
        flag 14 (0x4000L): viewModel.btSettingisible
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
