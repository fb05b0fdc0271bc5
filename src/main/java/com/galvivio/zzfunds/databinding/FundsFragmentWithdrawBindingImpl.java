/*
 * Connects the withdraw screen layout to a WithDrawViewModel2. It maps the inflated views into
 * slots, watches the view model's isCanWithdraw flag and its message and title fields, and writes
 * their values into one TextView and into the included funds_not_enough_withdraw_layout binding.
 * Each trigger (a new view model, an observable change, or invalidateAll) sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose bits are set, and moves its listeners onto the
 * current observables. It pushes the results to the views and then runs the included binding.
 */
package com.galvivio.zzfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;

public class FundsFragmentWithdrawBindingImpl extends FundsFragmentWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings; the root at slot 0 includes
        // funds_not_enough_withdraw_layout, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"funds_not_enough_withdraw_layout"},
            new int[] {2},
            new int[] {R.layout.funds_not_enough_withdraw_layout});
        // Views known only by id fill slots 3 to 9, which the private constructor casts out of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabContainer, 3);
        sViewsWithIds.put(R.id.typeList, 4);
        sViewsWithIds.put(R.id.vExpend, 5);
        sViewsWithIds.put(R.id.ivExpend, 6);
        sViewsWithIds.put(R.id.viewSpace, 7);
        sViewsWithIds.put(R.id.flBindCardContainer, 8);
        sViewsWithIds.put(R.id.content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FundsFragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array indexed by the slot
        // numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FundsFragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange; the
        // casts follow the superclass parameter order, so slot 9 becomes the first view and slot 7
        // the last.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.galvivio.zzfunds.databinding.FundsNotEnoughWithdrawLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Marks the included binding as contained in this one, so its work is driven from this
        // binding's passes.
        setContainedBinding(this.layoutNeedFlow);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 carry no id, so clearing their tags removes the markers mapBindings used
        // to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is present in every mask executeBindings tests (0x3b,
                // 0x31, 0x32, 0x38), so the next pass recomputes everything; this assignment
                // replaces the existing bits rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        // The included binding gets its own full refresh, since this binding's pass only feeds it
        // a title and a message.
        layoutNeedFlow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding counts as pending here too.
        if (layoutNeedFlow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied, while a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzfunds.withdraw.WithDrawViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzfunds.withdraw.WithDrawViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4, part of the 0x31, 0x32 and 0x38 masks, so a new view model re-reads
            // and re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding follows the same lifecycle.
        layoutNeedFlow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return marks the binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanWithdraw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCantWithdrawMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeLayoutNeedFlow((com.galvivio.zzfunds.databinding.FundsNotEnoughWithdrawLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCantWithdrawTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCanWithdraw(androidx.databinding.ObservableBoolean ViewModelIsCanWithdraw, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change reported with any other
        // property id returns false and triggers nothing. The other three handlers follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCantWithdrawMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCantWithdrawMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNeedFlow(com.galvivio.zzfunds.databinding.FundsNotEnoughWithdrawLayoutBinding LayoutNeedFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is not in any mask executeBindings checks, so this bit only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCantWithdrawTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCantWithdrawTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCanWithdrawInt8Visible = false;
        int viewModelIsCanWithdrawGetVisible = 0;
        boolean viewModelIsCanWithdrawGet = false;
        com.galvivio.zzfunds.withdraw.WithDrawViewModel2 viewModel = mViewModel;
        java.lang.CharSequence viewModelCantWithdrawTitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCantWithdrawMessage = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCantWithdrawTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsCanWithdraw = null;
        java.lang.CharSequence viewModelCantWithdrawMessageGet1 = null;

        // 0x3b is the union of the three masks below; when none of them is set, no view model
        // getter is called.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 covers flags 0, 4 and 5: isCanWithdraw changed, a new view model was set, or
            // invalidateAll ran.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCanWithdraw
                        viewModelIsCanWithdraw = viewModel.isCanWithdraw();
                    }
                    // Slot 0's listener moves to the current observable; a null view model or
                    // observable leaves the value false.
                    updateRegistration(0, viewModelIsCanWithdraw);


                    if (viewModelIsCanWithdraw != null) {
                        // read viewModel.isCanWithdraw.get()
                        viewModelIsCanWithdrawGet = viewModelIsCanWithdraw.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsCanWithdrawGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.isCanWithdraw.get()
                    viewModelIsCanWithdrawInt8Visible = !viewModelIsCanWithdrawGet;
                if ((dirtyFlags & 0x31L) != 0) {

                    // Example: isCanWithdraw true gives !true = false, so mboundView1 is GONE;
                    // false, or no view model at all, makes it VISIBLE.
                    viewModelIsCanWithdrawGetVisible = ((viewModelIsCanWithdrawInt8Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x32 covers flags 1, 4 and 5, so the message is re-read on its own change, on a new
            // view model, or after invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cantWithdrawMessage
                        viewModelCantWithdrawMessage = viewModel.getCantWithdrawMessage();
                    }
                    updateRegistration(1, viewModelCantWithdrawMessage);


                    if (viewModelCantWithdrawMessage != null) {
                        // read viewModel.cantWithdrawMessage.get()
                        viewModelCantWithdrawMessageGet1 = viewModelCantWithdrawMessage.get();
                    }
            }
            // 0x38 covers flags 3, 4 and 5, giving the title the same three triggers.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cantWithdrawTitle
                        viewModelCantWithdrawTitle = viewModel.getCantWithdrawTitle();
                    }
                    updateRegistration(3, viewModelCantWithdrawTitle);


                    if (viewModelCantWithdrawTitle != null) {
                        // read viewModel.cantWithdrawTitle.get()
                        viewModelCantWithdrawTitleGet = viewModelCantWithdrawTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewModelIsCanWithdrawGetVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The same message feeds both the included layout and mboundView1; it is null when the
            // view model or its field is absent.
            this.layoutNeedFlow.setMessage(viewModelCantWithdrawMessageGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCantWithdrawMessageGet1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layoutNeedFlow.setTitle(viewModelCantWithdrawTitleGet);
        }
        // Runs the included binding's pending work now so the title and message just set reach its
        // views in this same pass.
        executeBindingsOn(layoutNeedFlow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCanWithdraw
        flag 1 (0x2L): viewModel.cantWithdrawMessage
        flag 2 (0x4L): layoutNeedFlow
        flag 3 (0x8L): viewModel.cantWithdrawTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): android.view.View.VISIBLE
        flag 7 (0x80L): android.view.View.GONE
    flag mapping end*/
}
