/*
 * Concrete binding for activity_electronic_game. The constructor resolves all views into a
 * bindings array, clears their binding tags and invalidates, which schedules a first pass. Later
 * changes arrive through setViewModel and through the observed viewModel.title field, and each
 * sets a bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, reads
 * only the view-model members the set bits require and writes them into the views.
 */
package com.galvivio.zzentertainment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.R;

public class ActivityElectronicGameBindingImpl extends ActivityElectronicGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 6 to 17; slots 0 to 5 hold the root and the five views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.fl_top, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.rvTitleContainer, 8);
        sViewsWithIds.put(R.id.rvTitle, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.iv_collection, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.ivSearch1, 13);
        sViewsWithIds.put(R.id.lltabContainer, 14);
        sViewsWithIds.put(R.id.tl_head, 15);
        sViewsWithIds.put(R.id.searchLine, 16);
        sViewsWithIds.put(R.id.vp_content_ss, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityElectronicGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, five bound views and twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityElectronicGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can listen to, namely viewModel.title at
        // local field 0.
        super(bindingComponent, root, 1
            , (com.galvivio.zzcommon.widget.wallet.ZZBalanceViewV2) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the tags mapBindings used to find the expression-bound views.
        this.balanceView.setTag(null);
        this.ivBack.setTag(null);
        this.ivSearch2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still forces a full pass, since it overlaps both the 0x7 and 0x6
                // masks; it is also the only bit that turns on the balance view's K-unit display.
                mDirtyFlags = 0x4L;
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
        // Lets generic code set the view model by BR id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzentertainment.vm.ElectronicGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzentertainment.vm.ElectronicGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the title, both commands and the channel ID.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title observable registered in executeBindings.
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzentertainment.vm.ElectronicGameViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelGoSearchCommand = null;
        android.view.View.OnClickListener viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int channelId = 0;

        // Any of the three bits needs the title. Example: a title change alone sets 0x1, so this
        // block runs, the 0x6 blocks are skipped and only the toolbar text updates.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Points local field 0 at the current title field, or drops the listener when it
                // is null, so later changes reach onFieldChange.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Commands and channel ID change only with a new view model or a full invalidation, not
        // with a title change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goSearchCommand
                    viewModelGoSearchCommand = viewModel.goSearchCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.channelID
                    channelId = viewModel.channelID;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, which happens through invalidateAll.
            com.galvivio.zzcommon.widget.wallet.ZZBalanceViewV2.setIsShowUnitK(this.balanceView, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a view model these receive channel ID 0 and null listeners.
            com.galvivio.zzcommon.widget.wallet.ZZBalanceViewV2.setChannelId(this.balanceView, channelId, (java.lang.String) null, (androidx.databinding.InverseBindingListener) null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivBack, viewModelBackCommand, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivSearch2, viewModelGoSearchCommand, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView4, viewModelGoSearchCommand, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
