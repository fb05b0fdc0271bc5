/*
 * Binds the event chat layout to its ChatViewModel and keeps the views in step with six observable
 * values the model exposes. The constructor locates every view once, from static tables of the
 * included layout and the id-bearing views, and then marks everything dirty. A change to the
 * model, or to one of its observables through the numbered local slots, sets a bit in a shared
 * dirty mask and requests a rebind. executeBindings then takes the mask and clears it under the
 * object's lock, re-reads only the values whose bits are set, re-subscribes to the observables it
 * read, and pushes the values into the views through binding adapters. The nested lock mask
 * binding shares the lifecycle owner, invalidation and execution of this binding.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportFragmentEventChatBindingImpl extends SportFragmentEventChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 35 view slots; slot 0, the root, includes the lock mask layout, whose
        // binding is placed at index 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"sport_fragment_event_chat_lock_mask"},
            new int[] {7},
            new int[] {R.layout.sport_fragment_event_chat_lock_mask});
        // Maps view ids to indices 8 through 34; those views are found by their id, while indices
        // 1 to 6 and the root are the views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userWelcomeView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.cv_top, 11);
        sViewsWithIds.put(R.id.rl_header, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.chat_announcement, 14);
        sViewsWithIds.put(R.id.ll_top_message, 15);
        sViewsWithIds.put(R.id.iv_chat_assist, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvContent, 18);
        sViewsWithIds.put(R.id.tv_msg_me_hint, 19);
        sViewsWithIds.put(R.id.redEnvelopeView, 20);
        sViewsWithIds.put(R.id.cl_leader_list, 21);
        sViewsWithIds.put(R.id.ll_head, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.status_view, 24);
        sViewsWithIds.put(R.id.rv_leader_list, 25);
        sViewsWithIds.put(R.id.clTitleList, 26);
        sViewsWithIds.put(R.id.titleRecyclerview, 27);
        sViewsWithIds.put(R.id.pushOrderContainer, 28);
        sViewsWithIds.put(R.id.btn_back_chat, 29);
        sViewsWithIds.put(R.id.cl_super_manager_delete, 30);
        sViewsWithIds.put(R.id.cb_manager_select_all, 31);
        sViewsWithIds.put(R.id.tv_manager_cancel, 32);
        sViewsWithIds.put(R.id.tv_manager_confirm, 33);
        sViewsWithIds.put(R.id.bottom_layout_container, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private because only the rebind writes to it; the abstract parent exposes no field for
     * it.
     */
    @NonNull
    private final com.lp.st.base.list.StatusViewLayout titleListStatusLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SportFragmentEventChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 35-slot array, which the private constructor
        // then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local observable slots 0 to 5, the ids that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 6
            , (com.galvivio.zzcommon.widget.banner.Banner) bindings[10]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.CheckBox) bindings[31]
            , (com.galvivio.zzsport.widget.ChatMarqueeFlipper) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.lp.st.base.list.StatusViewLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.galvivio.zzsport.databinding.SportFragmentEventChatLockMaskBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.galvivio.zzsport.widget.live.RedEnvelopeView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.lp.st.base.list.StatusViewLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.galvivio.zzsport.detail.fragment.UserWelcomeView) bindings[8]
            );
        // Tags are cleared only on the views that this binding writes to, after they have been
        // located, so no leftover tag stays on them.
        this.leaderStatusLayout.setTag(null);
        // Makes the nested binding part of this one, so its change notifications arrive here as
        // local slot 3.
        setContainedBinding(this.lockMask);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleListStatusLayout = (com.lp.st.base.list.StatusViewLayout) bindings[6];
        this.titleListStatusLayout.setTag(null);
        this.moreMsg.setTag(null);
        this.statusLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvChatMoreMsg.setTag(null);
        // Ties the binding to the root view so that the parent's static bind lookup can find it
        // again from that view.
        setRootTag(root);
        // Sets the initial dirty state so the first frame pushes every value, with defaults if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 lies inside every group mask that executeBindings tests (0xc0, 0xc1,
                // 0xc2, 0xc4, 0xd0, 0xe0, 0xf7), so a single bit makes every value be read again
                // and applied.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values
        // after a full refresh.
        lockMask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending state of the nested binding counts as well, so callers that wait for pending
        // bindings also wait for the lock mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lockMask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so a caller can tell that the id
        // was not handled; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.fragment.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.ChatViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every group mask, so a new model, or null, makes all of the
            // values be read again and every observable be re-subscribed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding has to get the same owner, or its LiveData-backed expressions would
        // not be observed.
        lockMask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; slot 3 comes
        // from the contained lock mask binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleListStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLeaderStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLockMask((com.galvivio.zzsport.databinding.SportFragmentEventChatLockMaskBinding) object, fieldId);
            case 4 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelUnreadMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelTitleListStatusObservable(androidx.databinding.ObservableInt ViewModelTitleListStatusObservable, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableInt.set raises, marks the slot
        // dirty; any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(androidx.databinding.ObservableBoolean ViewModelAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeaderStatusObservable(androidx.databinding.ObservableInt ViewModelLeaderStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockMask(com.galvivio.zzsport.databinding.SportFragmentEventChatLockMaskBinding LockMask, int fieldId) {
        // Bit 0x8 lies outside mask 0xf7, so a change reported by the lock mask only causes a
        // rebind pass whose sole visible effect is executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelUnreadMsg, int fieldId) {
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
        // The mask is copied and cleared in one locked step, so a change that arrives while the
        // bindings run sets a fresh bit and is handled in the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleListStatusObservableGet = 0;
        boolean viewModelAutoRefreshGet = false;
        int viewModelLeaderStatusObservableGet = 0;
        com.lp.st.base.binding.command.BindingCommand viewModelOnRefresh = null;
        java.lang.String viewModelUnreadMsgGet = null;
        // Reads the field once; a setViewModel call during this pass sets bit 0x40 again and is
        // applied in the next pass.
        com.galvivio.zzsport.detail.fragment.ChatViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTitleListStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelAutoRefresh = null;
        int viewModelStatusObservableGet = 0;
        androidx.databinding.ObservableInt viewModelLeaderStatusObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreadMsg = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;

        // Example: an unreadMsg change alone gives dirty 0x20, and of the inner masks only 0xe0
        // matches (0x20 & 0xd0 is 0), so only the unread message is read and applied.
        if ((dirtyFlags & 0xf7L) != 0) {


            // onRefresh is not observable, so it is read again only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleListStatusObservable
                        viewModelTitleListStatusObservable = viewModel.getTitleListStatusObservable();
                    }
                    // Runs even when the model is null: passing null drops the old subscription in
                    // slot 0, and a new observable replaces it, so updates from an old model stop
                    // arriving.
                    updateRegistration(0, viewModelTitleListStatusObservable);


                    // A missing model or observable leaves the default of 0, and that 0 is still
                    // applied to the layout below.
                    if (viewModelTitleListStatusObservable != null) {
                        // read viewModel.titleListStatusObservable.get()
                        viewModelTitleListStatusObservableGet = viewModelTitleListStatusObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoRefresh
                        viewModelAutoRefresh = viewModel.getAutoRefresh();
                    }
                    // Same re-subscription as slot 0, for the boolean that drives the automatic
                    // refresh; it falls back to false.
                    updateRegistration(1, viewModelAutoRefresh);


                    if (viewModelAutoRefresh != null) {
                        // read viewModel.autoRefresh.get()
                        viewModelAutoRefreshGet = viewModelAutoRefresh.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leaderStatusObservable
                        viewModelLeaderStatusObservable = viewModel.getLeaderStatusObservable();
                    }
                    updateRegistration(2, viewModelLeaderStatusObservable);


                    if (viewModelLeaderStatusObservable != null) {
                        // read viewModel.leaderStatusObservable.get()
                        viewModelLeaderStatusObservableGet = viewModelLeaderStatusObservable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.getStatusObservable();
                    }
                    updateRegistration(4, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadMsg
                        viewModelUnreadMsg = viewModel.getUnreadMsg();
                    }
                    // A null model or field leaves the text null, and null is passed both to the
                    // slide helper and to setText.
                    updateRegistration(5, viewModelUnreadMsg);


                    if (viewModelUnreadMsg != null) {
                        // read viewModel.unreadMsg.get()
                        viewModelUnreadMsgGet = viewModelUnreadMsg.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The two blocks in this order match the reads above; each status layout gets its own
            // integer with the layout through AbListViewAdapter.onLongClickCommand.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.leaderStatusLayout, viewModelLeaderStatusObservableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.titleListStatusLayout, viewModelTitleListStatusObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // One string feeds two views: the moreMsg container is handled by bindUnreadMsgSlide,
            // and the same text goes into tvChatMoreMsg.
            com.galvivio.zzsport.detail.fragment.ChatFragmentBindingsKt.bindUnreadMsgSlide(this.moreMsg, viewModelUnreadMsgGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatMoreMsg, viewModelUnreadMsgGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusLayout, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The refresh layout gets two bindings driven by different bits: the boolean follows
            // bit 0x2 or a model change, and the command only follows a model change.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeRefresh, viewModelAutoRefreshGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.swipeRefresh, viewModelOnRefresh);
        }
        // Runs the nested binding's pending work last, on each pass, even when this binding's own
        // mask only had bit 0x8 set.
        executeBindingsOn(lockMask);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleListStatusObservable
        flag 1 (0x2L): viewModel.autoRefresh
        flag 2 (0x4L): viewModel.leaderStatusObservable
        flag 3 (0x8L): lockMask
        flag 4 (0x10L): viewModel.statusObservable
        flag 5 (0x20L): viewModel.unreadMsg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
