/*
 * Fills the realtime table layout from a TableRealTimeModel: two team-name TextViews and nine
 * included score rows. Bits in mDirtyFlags record what changed. setViewModel, invalidateAll and
 * the observable-change handlers set bits and ask for a rebind, and executeBindings later takes
 * and clears the bits, reads only the model parts those bits cover, and pushes them to the views.
 * Four observables from the model are registered as local fields 0 to 3, so their changes come
 * back through onFieldChange. Each included score binding gets its item from getTableScore(0..8)
 * and is executed, invalidated and given the lifecycle owner together with this binding.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportFragmentRealtimeTableBindingImpl extends SportFragmentRealtimeTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of binding slots: 0 is the root, 1 and 2 are the name TextViews, 3 is
        // the row container, and 4 to 12 are the nine included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Registers nine copies of the score row layout inside view 3 and maps them in order to
        // slots 4 to 12, so mapBindings stores their bindings there.
        sIncludes.setIncludes(3, 
            new String[] {"sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score", "sport_fragment_realtime_table_score"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score, R.layout.sport_fragment_realtime_table_score});
        // No views are collected by id in addition to the tagged and included ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the text of bNameField; its text colour follows isAwayService.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container that the nine score rows are included into; apart from having its tag cleared,
     * nothing is bound to it directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * First score row, fed getTableScore(0); the rows through mboundView39 take indexes 1 to 8 in
     * order.
     */
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView31;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView32;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView33;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView34;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView35;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView36;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView37;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView38;
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding mboundView39;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public SportFragmentRealtimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array with the tagged views and
        // included bindings, and the private constructor then casts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the registration slots 0 to 3 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        this.analysisContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[4];
        // Makes this binding the container of the row binding, so a rebind that the row asks for
        // is run through this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[5];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[6];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[7];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[8];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[9];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[10];
        setContainedBinding(this.mboundView37);
        this.mboundView38 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[11];
        setContainedBinding(this.mboundView38);
        this.mboundView39 = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTableScoreBinding) bindings[12];
        setContainedBinding(this.mboundView39);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Must come after every row field is assigned, because invalidateAll calls into each row
        // binding and then schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Reacts only to whole-object changes (BR._all), which is what an ObservableField reports when
     * it is set; any other field id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelBNameField(androidx.databinding.ObservableField<String> ViewModelBNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the away flag: bit 0x2 re-reads isAwayService and recolours only the second
     * name.
     */
    private boolean onChangeViewModelIsAwayService(androidx.databinding.ObservableBoolean ViewModelIsAwayService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads aNameField and resets only the first name's text.
     */
    private boolean onChangeViewModelANameField(androidx.databinding.ObservableField<String> ViewModelANameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads isHomeService and recolours only the first name.
     */
    private boolean onChangeViewModelIsHomeService(androidx.databinding.ObservableBoolean ViewModelIsHomeService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.realtime.otherball.TableRealTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.realtime.otherball.TableRealTimeModel ViewModel) {
        // Stored before the dirty bit is set, so the rebind that follows reads the new model; with
        // a null model the names get null text and the DADADA colour, and every row item is set to
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask checked in executeBindings, so a new model refreshes
            // all reads and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for bNameField, 1 for
        // isAwayService, 2 for aNameField and 3 for isHomeService. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBNameField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAwayService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelANameField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHomeService((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs in the
        // meantime.
        com.galvivio.zzsport.detail.realtime.otherball.TableRealTimeModel viewModel = mViewModel;
        boolean viewModelIsAwayServiceGet = false;
        java.lang.String viewModelANameFieldGet = null;
        java.lang.String viewModelBNameFieldGet = null;
        boolean viewModelIsHomeServiceGet = false;
        int colorDADADA = 0;
        int colorFF9900 = 0;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore0 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore1 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore2 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore3 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore4 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore5 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore6 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore7 = null;
        com.galvivio.zzsport.detail.realtime.data.TableScoreBeen viewModelGetTableScore8 = null;

        // 0x3f covers the four observable bits, the model bit and the full-invalidate bit; if none
        // of them is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after bNameField.set(...), dirtyFlags is 0x1, so only this block and the
            // text update of mboundView2 run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.bNameField
                    androidx.databinding.ObservableField<java.lang.String> viewModelBNameField = viewModel != null ? viewModel.getBNameField() : null;
                // Registering slot 0 moves the listener from the old observable to this one, or
                // drops it when this one is null, so a replaced field stops reaching this binding.
                updateRegistration(0, viewModelBNameField);
                    if(viewModelBNameField != null) {
                        // read viewModel.bNameField.get()
                        viewModelBNameFieldGet = viewModelBNameField.get();
                    }
            }
            // These reads register nothing, so a different item object returned by getTableScore
            // reaches the rows only after setViewModel or invalidateAll sets 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.getTableScore(4)
                    viewModelGetTableScore4 = viewModel != null ? viewModel.getTableScore(4) : null;
                    // read viewModel.getTableScore(5)
                    viewModelGetTableScore5 = viewModel != null ? viewModel.getTableScore(5) : null;
                    // read viewModel.getTableScore(1)
                    viewModelGetTableScore1 = viewModel != null ? viewModel.getTableScore(1) : null;
                    // read viewModel.getTableScore(6)
                    viewModelGetTableScore6 = viewModel != null ? viewModel.getTableScore(6) : null;
                    // read viewModel.getTableScore(2)
                    viewModelGetTableScore2 = viewModel != null ? viewModel.getTableScore(2) : null;
                    // read viewModel.getTableScore(7)
                    viewModelGetTableScore7 = viewModel != null ? viewModel.getTableScore(7) : null;
                    // read viewModel.getTableScore(3)
                    viewModelGetTableScore3 = viewModel != null ? viewModel.getTableScore(3) : null;
                    // read viewModel.getTableScore(0)
                    viewModelGetTableScore0 = viewModel != null ? viewModel.getTableScore(0) : null;
                    // read viewModel.getTableScore(8)
                    viewModelGetTableScore8 = viewModel != null ? viewModel.getTableScore(8) : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.isAwayService()
                    androidx.databinding.ObservableBoolean viewModelIsAwayService = viewModel != null ? viewModel.isAwayService() : null;
                updateRegistration(1, viewModelIsAwayService);
                if (viewModelIsAwayService != null) {
                    // read viewModel.isAwayService().get()
                    viewModelIsAwayServiceGet = viewModelIsAwayService.get();
                }
                // Sets a bit in the local copy only, choosing which colour resource is loaded
                // below: 0x200 for FF9900 when true, 0x100 for DADADA when false.
                if(viewModelIsAwayServiceGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.aNameField
                    androidx.databinding.ObservableField<java.lang.String> viewModelANameField = viewModel != null ? viewModel.getANameField() : null;
                updateRegistration(2, viewModelANameField);
                    if(viewModelANameField != null) {
                        // read viewModel.aNameField.get()
                        viewModelANameFieldGet = viewModelANameField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.isHomeService()
                    androidx.databinding.ObservableBoolean viewModelIsHomeService = viewModel != null ? viewModel.isHomeService() : null;
                updateRegistration(3, viewModelIsHomeService);
                if (viewModelIsHomeService != null) {
                    // read viewModel.isHomeService().get()
                    viewModelIsHomeServiceGet = viewModelIsHomeService.get();
                }
                // Same choice for home: 0x80 loads FF9900 and 0x40 loads DADADA, again only in the
                // local copy.
                if(viewModelIsHomeServiceGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x140 is either false branch, so DADADA is loaded only when a false case will use it;
        // otherwise the value stays 0, which the ternaries below never pick.
        if ((dirtyFlags & 0x140L) != 0) {
            // read @color/color_DADADA
            colorDADADA = R.color.color_DADADA;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // read @color/color_FF9900
            colorFF9900 = R.color.color_FF9900;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelANameFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: a true isHomeService gives 0x8|0x80, so FF9900 is loaded and passed here;
            // false gives 0x40 and DADADA.
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.mboundView1, viewModelIsHomeServiceGet ? colorFF9900 : colorDADADA);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBNameFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.mboundView2, viewModelIsAwayServiceGet ? colorFF9900 : colorDADADA);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Row n gets getTableScore(n); the row's own views change when executeBindingsOn runs
            // below.
            this.mboundView31.setItem(viewModelGetTableScore0);
            this.mboundView32.setItem(viewModelGetTableScore1);
            this.mboundView33.setItem(viewModelGetTableScore2);
            this.mboundView34.setItem(viewModelGetTableScore3);
            this.mboundView35.setItem(viewModelGetTableScore4);
            this.mboundView36.setItem(viewModelGetTableScore5);
            this.mboundView37.setItem(viewModelGetTableScore6);
            this.mboundView38.setItem(viewModelGetTableScore7);
            this.mboundView39.setItem(viewModelGetTableScore8);
        }
        // Runs each row's pending bindings in this same pass, after the items are set, so the rows
        // do not lag behind the parent.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
        executeBindingsOn(mboundView38);
        executeBindingsOn(mboundView39);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the nine rows still has work, so a rebind is not
        // skipped while only a row is dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        if (mboundView39.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x20 is in every model mask, so this one bit is
                // enough to redo all reads and views.
                mDirtyFlags = 0x20L;
        }
        // Rows are invalidated too, so a full refresh also redraws their views from their own
        // items.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        mboundView38.invalidateAll();
        mboundView39.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each row binding, so all ten bindings share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
        mboundView39.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bNameField
        flag 1 (0x2L): viewModel.isAwayService()
        flag 2 (0x4L): viewModel.aNameField
        flag 3 (0x8L): viewModel.isHomeService()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isHomeService() ? @color/color_FF9900 : @color/color_DADADA
        flag 7 (0x80L): viewModel.isHomeService() ? @color/color_FF9900 : @color/color_DADADA
        flag 8 (0x100L): viewModel.isAwayService() ? @color/color_FF9900 : @color/color_DADADA
        flag 9 (0x200L): viewModel.isAwayService() ? @color/color_FF9900 : @color/color_DADADA
    flag mapping end*/
}
