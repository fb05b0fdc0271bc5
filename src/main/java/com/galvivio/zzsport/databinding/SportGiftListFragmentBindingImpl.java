/*
 * Keeps the gift-list fragment's views in step with a LiveGiftViewModel. The constructor collects
 * 25 views, passes most of them to the superclass and calls invalidateAll. setViewModel and the
 * five onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits to choose which view-model values to re-read and which views to
 * update. Bits 0x1 to 0x10 belong to the five observables, 0x20 to the view model itself and 0x40
 * to a full invalidation. Every read and write of mDirtyFlags after construction happens under the
 * instance lock.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportGiftListFragmentBindingImpl extends SportGiftListFragmentBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 24 of the bindings array; slots 0 to 11 are views that
        // mapBindings finds through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.iv_tips, 13);
        sViewsWithIds.put(R.id.ll_rmb, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.giftConContainer, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.bottom_line, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.ll_account_land, 21);
        sViewsWithIds.put(R.id.ll_cost, 22);
        sViewsWithIds.put(R.id.ll_input, 23);
        sViewsWithIds.put(R.id.ll_gift_input, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    private final android.widget.ImageView imageView5;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;



    public SportGiftListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, and the private constructor then picks views out of
        // it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private SportGiftListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration and onFieldChange
        // (ids 0 to 4); the view arguments must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[19]
            , (com.lp.st.ui.button.UIBgButton) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.galvivio.zzcommon.widget.IndicatorView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Views that were located through their binding tags have those tags cleared once mapping
        // is done.
        this.btnSend.setTag(null);
        this.btnSendCon.setTag(null);
        this.ivBonusLand.setTag(null);
        this.ivMin.setTag(null);
        this.ivPlus.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.sportImageview.setTag(null);
        this.tvBonus.setTag(null);
        this.tvBonusLand.setTag(null);
        this.tvCost.setTag(null);
        this.tvNumber.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first complete pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, and every mask tested in executeBindings contains 0x40, so
                // overwriting the other bits loses nothing: every value is re-read and every view
                // is rewritten.
                mDirtyFlags = 64L;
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
                setViewModel((com.galvivio.zzsport.detail.fragment.live.LiveGiftViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.live.LiveGiftViewModel ViewModel) {
        // Null is accepted: every read in executeBindings is null-guarded, so texts and images
        // receive null and the visibility value stays 0. For example, btnSend becomes GONE and
        // btnSendCon VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-field mask, so a new model makes the next pass re-read and
            // re-register all five observables and both commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable; unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftTypeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftCost((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelGiftConnectionVis((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSelectBalance((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelGiftCountObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftTypeIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftTypeIcon, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField and ObservableInt send
        // from set) marks the field dirty; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested only by the 0x61 masks, so only the three icon images are
                    // reloaded.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCost(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelGiftCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0x62 masks, so only the cost text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftConnectionVis(androidx.databinding.ObservableInt ViewModelGiftConnectionVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0x64 masks, which set the visibility of both send buttons.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectBalance(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSelectBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds the 0x68 masks, which refresh both balance texts.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCountObservable(androidx.databinding.ObservableInt ViewModelGiftCountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds the 0x70 masks, which refresh the count text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a notification that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or 0 default when its block is skipped; the matching write
        // further down tests the same mask, so a default is never written to a view by mistake.
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftTypeIcon = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGiftCost = null;
        androidx.databinding.ObservableInt viewModelGiftConnectionVis = null;
        int viewModelGiftConnectionVisGetVIEWGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSelectBalance = null;
        com.galvivio.zzsport.detail.fragment.live.LiveGiftViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGiftCountUpCommand = null;
        java.lang.String viewModelGiftTypeIconGet = null;
        java.lang.CharSequence stringValueOfViewModelGiftCountObservableGet = null;
        int viewModelGiftConnectionVisGet = 0;
        java.lang.CharSequence viewModelGiftCostGet = null;
        java.lang.CharSequence viewModelSelectBalanceGet = null;
        android.view.View.OnClickListener viewModelGiftCountDownCommand = null;
        androidx.databinding.ObservableInt viewModelGiftCountObservable = null;
        int viewModelGiftCountObservableGetInt = 0;

        // Skips the whole read phase when none of the seven flag bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.getGiftTypeIcon()
                    if (viewModel != null) {
                        viewModelGiftTypeIcon = viewModel.getGiftTypeIcon();
                    }
                    // updateRegistration moves the slot-0 listener onto the current observable, or
                    // drops it when that observable is null, so a later set on it reaches
                    // onChangeViewModelGiftTypeIcon.
                    updateRegistration(0, viewModelGiftTypeIcon);

                    // read viewModel.getGiftTypeIcon().get()
                    if (viewModelGiftTypeIcon != null) {
                        viewModelGiftTypeIconGet = viewModelGiftTypeIcon.get();
                    }
            }
            // The two click commands are plain values with no listener registration, so they are
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getGiftCountUpCommand()
                    viewModelGiftCountUpCommand = viewModel.getGiftCountUpCommand();
                    // read viewModel.getGiftCountDownCommand()
                    viewModelGiftCountDownCommand = viewModel.getGiftCountDownCommand();

                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.getGiftCost()
                    if (viewModel != null) {
                        viewModelGiftCost = viewModel.getGiftCost();
                    }
                    updateRegistration(1, viewModelGiftCost);

                    // read viewModel.getGiftCost().get()
                    if (viewModelGiftCost != null) {
                        viewModelGiftCostGet = viewModelGiftCost.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.getGiftConnectionVis()
                    if (viewModel != null) {
                        viewModelGiftConnectionVis = viewModel.getGiftConnectionVis();
                    }
                    updateRegistration(2, viewModelGiftConnectionVis);

                    // read viewModel.getGiftConnectionVis().get()
                    if (viewModelGiftConnectionVis != null) {
                        viewModelGiftConnectionVisGet = viewModelGiftConnectionVis.get();
                    }


                    // read (viewModel.getGiftConnectionVis().get()) == (8)
                    boolean viewModelGiftConnectionVisGetEqualsGone = ((viewModelGiftConnectionVisGet) == (android.view.View.GONE));
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelGiftConnectionVisGetEqualsGone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // the send button is shown only while the connection button is gone
                viewModelGiftConnectionVisGetVIEWGONE = ((viewModelGiftConnectionVisGetEqualsGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.getSelectBalance()
                    if (viewModel != null) {
                        viewModelSelectBalance = viewModel.getSelectBalance();
                    }
                    updateRegistration(3, viewModelSelectBalance);

                    // read viewModel.getSelectBalance().get()
                    if (viewModelSelectBalance != null) {
                        viewModelSelectBalanceGet = viewModelSelectBalance.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.getGiftCountObservable()
                    if (viewModel != null) {
                        viewModelGiftCountObservable = viewModel.getGiftCountObservable();
                    }
                    updateRegistration(4, viewModelGiftCountObservable);

                    // read viewModel.getGiftCountObservable().get()
                    if (viewModelGiftCountObservable != null) {
                        viewModelGiftCountObservableGetInt = viewModelGiftCountObservable.get();
                    }
                        // read String.valueOf(viewModel.getGiftCountObservable().get())
                        stringValueOfViewModelGiftCountObservableGet = (java.lang.String.valueOf(viewModelGiftCountObservableGetInt));
            }
        }
        if ((0x64L & dirtyFlags) != 0) {

            // btnSendCon takes the raw visibility value and btnSend its inverse, so only one of
            // the two is shown when the value is VISIBLE or GONE.
            this.btnSend.setVisibility(viewModelGiftConnectionVisGetVIEWGONE);
            this.btnSendCon.setVisibility(viewModelGiftConnectionVisGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same icon URL is applied to all three image views, so they always show the same
            // gift icon.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivBonusLand, viewModelGiftTypeIconGet, null, null);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.imageView5, viewModelGiftTypeIconGet, null, null);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.sportImageview, viewModelGiftTypeIconGet, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // ivMin gets the count-down command and ivPlus the count-up command; both commands are
            // null when no model is set.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivMin, viewModelGiftCountDownCommand, null, true);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivPlus, viewModelGiftCountUpCommand, null, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same balance text goes to both balance views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, viewModelSelectBalanceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusLand, viewModelSelectBalanceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, viewModelGiftCostGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringValueOfViewModelGiftCountObservableGet);
        }
    }
}
