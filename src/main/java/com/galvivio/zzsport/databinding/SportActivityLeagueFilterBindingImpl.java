/*
 * Connects the league-filter layout to a LeagueFilterViewModel in both directions. Six observables
 * from the view model (a visibility int, a checkbox boolean, a button-status int, a data-status
 * int, a count text and the search text) each own one dirty bit, and a change in any of them sets
 * that bit and schedules a rebind. executeBindings snapshots the bits and re-reads and re-applies
 * only the groups they cover. Two inverse listeners carry user edits back: the checkbox writes
 * into AllObservable, and the search field writes into SearchText. Click listeners, the layout
 * manager and those inverse listeners are installed only on a full invalidation, while view-model
 * swaps re-read everything else.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

@SuppressWarnings("unchecked")
public class SportActivityLeagueFilterBindingImpl extends SportActivityLeagueFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 10 and 11 are found by view id; the other slots are found by the tags that
        // mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterBottomContainer, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The checkbox and the text view at slots 6 and 7 have no public field, so they are bound here
     * by their slot.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAllObservable().get()
            //         is viewModel.getAllObservable().set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAllObservable()
            androidx.databinding.ObservableBoolean viewModelAllObservable = null;
            // viewModel.getAllObservable() != null
            boolean viewModelAllObservableJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzsport.leaguefilter.LeagueFilterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAllObservable = viewModel.getAllObservable();

                viewModelAllObservableJavaLangObjectNull = (viewModelAllObservable) != (null);
                if (viewModelAllObservableJavaLangObjectNull) {

                    viewModelAllObservable.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Each text change is copied into viewModel.getSearchText() with setValue, which must run on
     * the main thread, as text watcher callbacks do. A missing view model or LiveData drops the
     * edit. The write then sets flag 0x20, which sends the value back through setText.
     */
    private androidx.databinding.InverseBindingListener searchViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchText().getValue()
            //         is viewModel.getSearchText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchText() != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.getSearchText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel
            com.galvivio.zzsport.leaguefilter.LeagueFilterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public SportActivityLeagueFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array (indices 0 to 11) before the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SportActivityLeagueFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, ids 0 to 5, which onFieldChange maps to
        // the flags 0x1 to 0x20.
        super(bindingComponent, root, 6
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.lp.st.base.list.StatusViewLayout) bindings[3]
            , (com.galvivio.zzcommon.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on every view found by tag; the views at slots 10 and 11 were
        // found by id and have no such tag.
        this.btnComfirm.setTag(null);
        this.llAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        this.statusViewLayout.setTag(null);
        this.titleView.setTag(null);
        this.tvInvert.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7 (0x80). Every mask in executeBindings contains 0x80, so this
                // one bit re-applies every group and also installs the listeners and the layout
                // manager.
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.leaguefilter.LeagueFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.leaguefilter.LeagueFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every mask except the bare 0x80 ones, so a new view model
            // re-reads all values and click listeners but does not reinstall the inverse listeners
            // or the layout manager.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 5 is routed to the handler that sets bit 1 shifted left by
        // that id. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumVisibil((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAllObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDataStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSelectNumObservable((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumVisibil(androidx.databinding.ObservableInt ViewModelNumVisibil, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other field ids return false
        // and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllObservable(androidx.databinding.ObservableBoolean ViewModelAllObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStatus(androidx.databinding.ObservableInt ViewModelDataStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNumObservable(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSelectNumObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive while views
            // are being updated set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelConfirmClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;
        int viewModelBtnStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSelectNumObservable = null;
        java.lang.CharSequence viewModelSelectNumObservableGet = null;
        com.galvivio.zzsport.leaguefilter.LeagueFilterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDataStatus = null;
        int viewModelDataStatusGet = 0;
        android.view.View.OnClickListener viewModelAllChangeListenerAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        androidx.databinding.ObservableInt viewModelNumVisibil = null;
        int viewModelNumVisibilGet = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerViewLayoutManager = null;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.databinding.ObservableBoolean viewModelAllObservable = null;
        boolean viewModelAllObservableGet = false;
        android.view.View.OnClickListener viewModelCustomerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelInvertClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight flags, so the read phase is skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read group tests its own bit together with 0x40 and 0x80. For example, a
            // BtnStatus change gives 0x4: 0x4 & 0xc4 is non-zero, so the button status is read,
            // while 0x4 & 0xc1 = 0 skips this group.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.NumVisibil
                        viewModelNumVisibil = viewModel.getNumVisibil();
                    }
                    // Moves the listener for field 0 onto the current observable, or removes it
                    // when the view model or observable is null, so a replaced view model stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelNumVisibil);


                    // With no observable the value stays 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (viewModelNumVisibil != null) {
                        // read viewModel.NumVisibil.get()
                        viewModelNumVisibilGet = viewModelNumVisibil.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AllObservable
                        viewModelAllObservable = viewModel.getAllObservable();
                    }
                    updateRegistration(1, viewModelAllObservable);


                    if (viewModelAllObservable != null) {
                        // read viewModel.AllObservable.get()
                        viewModelAllObservableGet = viewModelAllObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BtnStatus
                        viewModelBtnStatus = viewModel.getBtnStatus();
                    }
                    updateRegistration(2, viewModelBtnStatus);


                    if (viewModelBtnStatus != null) {
                        // read viewModel.BtnStatus.get()
                        viewModelBtnStatusGet = viewModelBtnStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.DataStatus
                        viewModelDataStatus = viewModel.getDataStatus();
                    }
                    updateRegistration(3, viewModelDataStatus);


                    if (viewModelDataStatus != null) {
                        // read viewModel.DataStatus.get()
                        viewModelDataStatusGet = viewModelDataStatus.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SelectNumObservable
                        viewModelSelectNumObservable = viewModel.getSelectNumObservable();
                    }
                    updateRegistration(4, viewModelSelectNumObservable);


                    if (viewModelSelectNumObservable != null) {
                        // read viewModel.SelectNumObservable.get()
                        viewModelSelectNumObservableGet = viewModelSelectNumObservable.get();
                    }
            }
            // These listeners are not observable; they are read only when the view model changes
            // or on a full invalidation, and they stay null when the view model is null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmClick
                        viewModelConfirmClickAndroidViewViewOnClickListener = viewModel.getConfirmClick();
                        // read viewModel.getAllChangeListener()
                        viewModelAllChangeListenerAndroidViewViewOnClickListener = viewModel.getAllChangeListener();
                        // read viewModel.getBack()
                        viewModelBackAndroidViewViewOnClickListener = viewModel.getBack();
                        // read viewModel.getCustomer()
                        viewModelCustomerAndroidViewViewOnClickListener = viewModel.getCustomer();
                        // read viewModel.invertClick
                        viewModelInvertClickAndroidViewViewOnClickListener = viewModel.getInvertClick();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SearchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // SearchText is LiveData, so it is registered as a LiveData observer rather
                    // than as an observable field.
                    updateLiveDataRegistration(5, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.SearchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    // The layout manager is created only on a full invalidation, so swapping the
                    // view model keeps the RecyclerView's existing manager.
                    recyclerViewLayoutManager = com.lp.st.base.list.LayoutManager.linear();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The button status and the confirm click below are applied in separate groups, so a
            // BtnStatus change updates the button without touching its click listener.
            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnComfirm, viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.btnComfirm, viewModelConfirmClickAndroidViewViewOnClickListener, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llAll, viewModelAllChangeListenerAndroidViewViewOnClickListener, null, null);
            // Both title-bar actions, back and customer, come from the view model and are applied
            // together in one call.
            com.galvivio.zzcommon.widget.TitleView.setTitleView(this.titleView, viewModelBackAndroidViewViewOnClickListener, viewModelCustomerAndroidViewViewOnClickListener);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tvInvert, viewModelInvertClickAndroidViewViewOnClickListener, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // On the first pass this runs before setListeners installs the inverse listener, so
            // the initial state is not written back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelAllObservableGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The inverse listeners go in only on a full invalidation; they read mViewModel when
            // they fire, so they follow later view-model swaps without being reinstalled.
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, recyclerViewLayoutManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectNumObservableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The int read from NumVisibil is used directly as a View visibility constant.
            this.mboundView7.setVisibility(viewModelNumVisibilGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // value that the search field itself just wrote does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the DataStatus value to the status layout through that adapter, and only when
            // the DataStatus group or the view model is dirty.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusViewLayout, viewModelDataStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.NumVisibil
        flag 1 (0x2L): viewModel.AllObservable
        flag 2 (0x4L): viewModel.BtnStatus
        flag 3 (0x8L): viewModel.DataStatus
        flag 4 (0x10L): viewModel.SelectNumObservable
        flag 5 (0x20L): viewModel.SearchText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
