/*
 * Binds the event detail screen's layout to an EventDetailViewModel. The constructor pulls 29
 * views and included bindings out of the inflated tree. setViewModel and changes to the model's
 * observable fields set bits in mDirtyFlags, and executeBindings later reads and clears those bits
 * to push heights, alpha, visibility and the model itself onto the views. Nine observables are
 * tracked as local fields 0 to 8; updateRegistration ties each one to a slot, and onFieldChange
 * routes each slot back to its own bit. The three included layouts get the same model, lifecycle
 * owner and invalidation, and their bindings run at the end of each pass.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportActivityEventDetailBindingImpl extends SportActivityEventDetailBinding  {

    /**
     * Describes which child layouts are included and where they go; 29 is the size of the bindings
     * array that mapBindings fills, the same count passed in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are found by id and placed at indices 18 to
     * 28 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The three included layouts sit inside the view at index 3, the CoordinatorLayout passed
        // up as matchCoordinatorLayoutRoot, and land at indices 15, 16 and 17, which the
        // constructor casts to their binding classes.
        sIncludes.setIncludes(3, 
            new String[] {"sport_view_detail_head_unfold", "sport_view_detail_head_unfold_fix_view", "sport_layout_event_detail_bottom"},
            new int[] {15, 16, 17},
            new int[] {com.galvivio.zzsport.R.layout.sport_view_detail_head_unfold, com.galvivio.zzsport.R.layout.sport_view_detail_head_unfold_fix_view, com.galvivio.zzsport.R.layout.sport_layout_event_detail_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.matchCollapsingToolbarLayout, 18);
        sViewsWithIds.put(R.id.headerDependency, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.fragmeBtRealTime, 21);
        sViewsWithIds.put(R.id.eventDetailContentContainerFull, 22);
        sViewsWithIds.put(R.id.top_layout_container, 23);
        sViewsWithIds.put(R.id.shopCart, 24);
        sViewsWithIds.put(R.id.fixed_more_msg, 25);
        sViewsWithIds.put(R.id.tv_chat_more_msg_fixed, 26);
        sViewsWithIds.put(R.id.bottom_layout_container, 27);
        sViewsWithIds.put(R.id.activityRedEnvelopeView, 28);
    }
    // views
    @NonNull
    private final com.galvivio.zzcommon.widget.FitSystemWindowsConstraintLayout rootLayout;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportViewDetailPlaceholderBinding mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Public entry point: mapBindings walks root once, filling a 29-slot array from the include
     * table and the id table, then hands that array to the private constructor.
     */
    public SportActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SportActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, ids 0 to 8 in onFieldChange; the arguments
        // follow the superclass constructor's order, so a changed index here would cast the wrong
        // view into a field.
        super(bindingComponent, root, 9
            , (com.galvivio.zzsport.widget.live.ActivityRedEnvelopeView) bindings[28]
            , (com.galvivio.zzsport.detail.fragment.video.anchor_offwork.VideoAnchorOffworkView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[13]
            , (com.galvivio.zzsport.databinding.SportLayoutEventDetailBottomBinding) bindings[17]
            , (com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldFixViewBinding) bindings[16]
            , (com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.galvivio.zzcommon.widget.ShopCartView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[7]
            , (com.galvivio.zzsport.detail.fragment.video.mask.VideoMaskView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // no longer carry them after binding.
        this.anchorOffworkView.setTag(null);
        this.animalFrameLayout.setTag(null);
        this.btRealTime.setTag(null);
        this.castScreenFrameLayout.setTag(null);
        this.dlRoot.setTag(null);
        this.framentLayoutConver.setTag(null);
        this.ivTopStatusBb.setTag(null);
        // Marks each included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutEventDetailBottom);
        setContainedBinding(this.layoutFixedUnFold);
        setContainedBinding(this.layoutFold);
        this.liveFrameLayout.setTag(null);
        this.matchAppBar.setTag(null);
        this.matchCoordinatorLayoutRoot.setTag(null);
        // Index 0 is the layout root, kept in this class as rootLayout.
        this.rootLayout = (com.galvivio.zzcommon.widget.FitSystemWindowsConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Null when the inflated layout has no view at index 14; otherwise that view is wrapped by
        // the placeholder binding's bind method.
        this.mboundView14 = (bindings[14] != null) ? com.galvivio.zzsport.databinding.SportViewDetailPlaceholderBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoFrameLayout.setTag(null);
        this.videoMaskView.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces the first executeBindings pass to apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags: 0x400 (flag 10) lies in each first-level mask in
        // executeBindings, so the next pass recomputes every value.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so their next pass is complete too.
        layoutFold.invalidateAll();
        layoutFixedUnFold.invalidateAll();
        layoutEventDetailBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding still has
     * one; the own-flag check takes the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFold.hasPendingBindings()) {
            return true;
        }
        if (layoutFixedUnFold.hasPendingBindings()) {
            return true;
        }
        if (layoutEventDetailBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false,
     * so a caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 9 (0x200), which lies in every first-level mask, so the next pass rereads each
     * observable from the new model and moves the listeners onto it; notifyPropertyChanged informs
     * observers of this binding's own viewModel property.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings use the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFold.setLifecycleOwner(lifecycleOwner);
        layoutFixedUnFold.setLifecycleOwner(lifecycleOwner);
        layoutEventDetailBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable reports a change; localFieldId is the
     * slot given to updateRegistration, and a true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIvClickType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLayoutFold((com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldBinding) object, fieldId);
            case 2 :
                return onChangeLayoutEventDetailBottom((com.galvivio.zzsport.databinding.SportLayoutEventDetailBottomBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStatusbarHeightFeild((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStatusBarBgAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelBtRealTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLayoutFixedUnFold((com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldFixViewBinding) object, fieldId);
            case 7 :
                return onChangeViewModelAppBarHeightField((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelHeightIn916Field((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id an Observable primitive reports when its
     * value is set, and ORs in its bit from the flag table; other field ids return false and
     * change nothing.
     */
    private boolean onChangeViewModelIvClickType(androidx.databinding.ObservableInt ViewModelIvClickType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1 when the included head binding reports a change of all its properties.
     */
    private boolean onChangeLayoutFold(com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldBinding LayoutFold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventDetailBottom(com.galvivio.zzsport.databinding.SportLayoutEventDetailBottomBinding LayoutEventDetailBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusbarHeightFeild(androidx.databinding.ObservableInt ViewModelStatusbarHeightFeild, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBarBgAlpha(androidx.databinding.ObservableFloat ViewModelStatusBarBgAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtRealTimeVisible(androidx.databinding.ObservableBoolean ViewModelBtRealTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 6 when the included fixed head binding reports a change of all its properties.
     */
    private boolean onChangeLayoutFixedUnFold(com.galvivio.zzsport.databinding.SportViewDetailHeadUnfoldFixViewBinding LayoutFixedUnFold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppBarHeightField(androidx.databinding.ObservableInt ViewModelAppBarHeightField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightIn916Field(androidx.databinding.ObservableInt ViewModelHeightIn916Field, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults mean that a null viewModel or a null observable gives heights of 0, a
        // button alpha of 1.0 and a GONE button below.
        int viewModelStatusbarHeightFeildGet = 0;
        com.galvivio.zzsport.detail.EventDetailViewModel viewModel = mViewModel;
        int btRealTimeVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableFloat viewModelStatusBarBgAlpha = null;
        int viewModelAppBarHeightField1 = 0;
        boolean viewModelIvClickTypeInt0 = false;
        int viewModelIvClickType = 0;
        androidx.databinding.ObservableInt viewModelIvClickType1 = null;
        float floatValue = 0f;
        androidx.databinding.ObservableInt viewModelAppBarHeightField = null;
        androidx.databinding.ObservableInt viewModelStatusbarHeightFeild1 = null;
        androidx.databinding.ObservableInt viewModelHeightIn916Field = null;
        int viewModelHeightIn916Field1 = 0;
        float floatValueGet = 0f;
        float ViewModelStatusBarBgAlphaGetVIEWModelStatusBarBgAlphaGet1 = 0f;
        androidx.databinding.ObservableBoolean viewModelBtRealTimeVisible = null;
        boolean viewModelBtRealTimeVisibleGet = false;

        // 0x7b9 is the union of all bits that can affect one of the five model reads below; the
        // 0x4000 step after this block depends on the ivClickType result computed inside it.
        if ((dirtyFlags & 0x7b9L) != 0) {


            // ivClickType decides whether the button alpha follows StatusBarBgAlpha, so this step
            // runs when either of those observables, the model or a full invalidation has changed.
            if ((dirtyFlags & 0x611L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivClickType
                        viewModelIvClickType1 = viewModel.getIvClickType();
                    }
                    // Registers slot 0 on the current observable, or drops the registration when
                    // it is null, so a later set() calls onFieldChange with id 0.
                    updateRegistration(0, viewModelIvClickType1);


                    if (viewModelIvClickType1 != null) {
                        // read viewModel.ivClickType.get()
                        viewModelIvClickType = viewModelIvClickType1.get();
                    }


                    // read viewModel.ivClickType.get() == 0
                    viewModelIvClickTypeInt0 = (viewModelIvClickType) == (0);
                // Turns the comparison into a derived bit: 0x4000 when ivClickType is 0, which
                // requests the StatusBarBgAlpha read below, and 0x2000 otherwise, which skips it.
                if((dirtyFlags & 0x611L) != 0) {
                    if(viewModelIvClickTypeInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // The status bar height sets only the height of ivTopStatusBb.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusbarHeightFeild
                        viewModelStatusbarHeightFeild1 = viewModel.getStatusbarHeightFeild();
                    }
                    updateRegistration(3, viewModelStatusbarHeightFeild1);


                    if (viewModelStatusbarHeightFeild1 != null) {
                        // read viewModel.statusbarHeightFeild.get()
                        viewModelStatusbarHeightFeildGet = viewModelStatusbarHeightFeild1.get();
                    }
            }
            // btRealTimeVisible maps true to VISIBLE and false to GONE, so a hidden button takes
            // no layout space.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btRealTimeVisible
                        viewModelBtRealTimeVisible = viewModel.getBtRealTimeVisible();
                    }
                    updateRegistration(5, viewModelBtRealTimeVisible);


                    if (viewModelBtRealTimeVisible != null) {
                        // read viewModel.btRealTimeVisible.get()
                        viewModelBtRealTimeVisibleGet = viewModelBtRealTimeVisible.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelBtRealTimeVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.btRealTimeVisible.get() ? View.VISIBLE : View.GONE
                btRealTimeVisibilityViewVISIBLEViewGONE = ((viewModelBtRealTimeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The app bar height goes to six views below, so in any one pass they all get the same
            // height.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AppBarHeightField
                        viewModelAppBarHeightField = viewModel.getAppBarHeightField();
                    }
                    updateRegistration(7, viewModelAppBarHeightField);


                    if (viewModelAppBarHeightField != null) {
                        // read viewModel.AppBarHeightField.get()
                        viewModelAppBarHeightField1 = viewModelAppBarHeightField.get();
                    }
            }
            // HeightIn916Field sizes five views, including the roots of two included head layouts.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.HeightIn916Field
                        viewModelHeightIn916Field = viewModel.getHeightIn9_16Field();
                    }
                    updateRegistration(8, viewModelHeightIn916Field);


                    if (viewModelHeightIn916Field != null) {
                        // read viewModel.HeightIn916Field.get()
                        viewModelHeightIn916Field1 = viewModelHeightIn916Field.get();
                    }
            }
        }
        // StatusBarBgAlpha is read and registered only in a pass where ivClickType is 0; for
        // example, an alpha of 0.3 gives 1.0f - 0.3f = 0.7f.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.StatusBarBgAlpha
                    viewModelStatusBarBgAlpha = viewModel.getStatusBarBgAlpha();
                }
                updateRegistration(4, viewModelStatusBarBgAlpha);


                if (viewModelStatusBarBgAlpha != null) {
                    // read viewModel.StatusBarBgAlpha.get()
                    floatValueGet = viewModelStatusBarBgAlpha.get();
                }


                // read 1.0f - viewModel.StatusBarBgAlpha.get()
                ViewModelStatusBarBgAlphaGetVIEWModelStatusBarBgAlphaGet1 = 1.0f - floatValueGet;
        }

        // Picks the button alpha: with ivClickType 0 and StatusBarBgAlpha 0.3 the result is 0.7,
        // and with ivClickType 2 it is 1.0 whatever the alpha is.
        if ((dirtyFlags & 0x611L) != 0) {



                // read (viewModel.ivClickType.get() == 0) ? (1.0f - viewModel.StatusBarBgAlpha.get()) : 1.0f
                floatValue = ((viewModelIvClickTypeInt0) ? (ViewModelStatusBarBgAlphaGetVIEWModelStatusBarBgAlphaGet1) : (1.0f));
        }
        // setViewHeight receives the raw int from the observable, which is 0 when the model or the
        // field is null.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.anchorOffworkView, viewModelAppBarHeightField1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.castScreenFrameLayout, viewModelAppBarHeightField1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.liveFrameLayout, viewModelAppBarHeightField1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.matchAppBar, viewModelAppBarHeightField1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.videoFrameLayout, viewModelAppBarHeightField1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.videoMaskView, viewModelAppBarHeightField1);
        }
        // Two of these targets are getRoot() of included bindings, so their root views are sized
        // from this layout's model field.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.animalFrameLayout, viewModelHeightIn916Field1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.framentLayoutConver, viewModelHeightIn916Field1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.layoutFixedUnFold.getRoot(), viewModelHeightIn916Field1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.layoutFold.getRoot(), viewModelHeightIn916Field1);
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.mboundView2, viewModelHeightIn916Field1);
        }
        // View.setAlpha exists only from API 11, so the call is guarded by the build SDK check.
        if ((dirtyFlags & 0x611L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                btRealTime.setAlpha(floatValue);
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            this.btRealTime.setVisibility(btRealTimeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setViewHeight(this.ivTopStatusBb, viewModelStatusbarHeightFeildGet);
        }
        // Only a new model or a full invalidation pushes viewModel into the included bindings;
        // field changes inside the model reach them through their own registrations.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.layoutEventDetailBottom.setViewModel(viewModel);
            this.layoutFixedUnFold.setViewModel(viewModel);
            this.layoutFold.setViewModel(viewModel);
        }
        // The included bindings run after this binding's own updates, so they see the model set
        // above in the same pass.
        executeBindingsOn(layoutFold);
        executeBindingsOn(layoutFixedUnFold);
        executeBindingsOn(layoutEventDetailBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ivClickType
        flag 1 (0x2L): layoutFold
        flag 2 (0x4L): layoutEventDetailBottom
        flag 3 (0x8L): viewModel.statusbarHeightFeild
        flag 4 (0x10L): viewModel.StatusBarBgAlpha
        flag 5 (0x20L): viewModel.btRealTimeVisible
        flag 6 (0x40L): layoutFixedUnFold
        flag 7 (0x80L): viewModel.AppBarHeightField
        flag 8 (0x100L): viewModel.HeightIn916Field
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.btRealTimeVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.btRealTimeVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (viewModel.ivClickType.get() == 0) ? (1.0f - viewModel.StatusBarBgAlpha.get()) : 1.0f
        flag 14 (0x4000L): (viewModel.ivClickType.get() == 0) ? (1.0f - viewModel.StatusBarBgAlpha.get()) : 1.0f
    flag mapping end*/
}
