/*
 * Implements the champion row binding by keeping a bitmask of stale values and, on each rebind,
 * copying values from the UItemChampionOdd model's observable fields into the row's two texts and
 * their colours, the lock image, background, bottom margin and click handling. setViewModel marks
 * the whole model stale, while each of the seven observable fields is registered under its own
 * local slot, so a change to one marks only its own bit through onFieldChange. executeBindings
 * snapshots and clears the mask, re-reads only the sections whose bits are set, then writes each
 * matching view. Every read and write of the mask happens under the instance lock.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;

public class SportItemChampionBindingImpl extends SportItemChampionBinding {

    /**
     * Both null: the row has no included layouts and no id-only views, so mapBindings gathers the
     * four views from the layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public SportItemChampionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills bindings[0..3]; the private constructor casts exactly these four indices to the
        // row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SportItemChampionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that served to locate these views, now that they are held in fields.
        this.contentLayout.setTag(null);
        this.leftText.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rightText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the root
        // view.
        setRootTag(root);
        // Comes last: it replaces the all-ones initial mask with the invalidate-all bit and
        // schedules the first rebind, which then writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x100 is inside every section mask (0x181
                // through 0x1c0) and already covers any earlier bits.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the mask.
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
        // viewModel is the only variable this layout has; any other id changes nothing and returns
        // false, so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.champion.adapter.UItemChampionOdd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.champion.adapter.UItemChampionOdd ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x80 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every section mask, so swapping models re-reads all seven fields and
            // moves every listener slot to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isDishLocked, 1 nameColor, 2
        // container, 3 odd, 4 oddColor, 5 marginBottom, 6 name; each handler casts to that slot's
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDishLocked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelContainer((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOdd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOddColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMarginBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsDishLocked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDishLocked, int fieldId) {
        // Only the whole-value notification BR._all, which a set on the field sends, marks the
        // bit; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the section that recolours leftText.
     */
    private boolean onChangeViewModelNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the section that sets contentLayout's background.
     */
    private boolean onChangeViewModelContainer(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the section that rewrites rightText's text.
     */
    private boolean onChangeViewModelOdd(androidx.databinding.ObservableField<java.lang.String> ViewModelOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the section that recolours rightText.
     */
    private boolean onChangeViewModelOddColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOddColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the section that sets contentLayout's bottom margin.
     */
    private boolean onChangeViewModelMarginBottom(androidx.databinding.ObservableInt ViewModelMarginBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the section that rewrites leftText's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand whenever viewModel or a field is null: null text, colour 0, margin 0, not
        // locked.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDishLocked = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNameColor = null;
        java.lang.String viewModelNameGet = null;
        int viewModelOddColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNameColorGet = 0;
        android.view.View.OnClickListener viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOddColor = null;
        int viewModelIsDishLockedGetViewVISIBLEViewGONE = 0;
        int viewModelIsDishLockedGetViewGONEViewVISIBLE = 0;
        int viewModelMarginBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOdd = null;
        java.lang.String viewModelOddGet = null;
        boolean viewModelNotIsDishLockedBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelIsDishLockedGet = false;
        androidx.databinding.ObservableInt viewModelMarginBottom = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainer = null;
        com.galvivio.zzsport.champion.adapter.UItemChampionOdd viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContainerGet = 0;

        // 0x1ff covers bits 0 to 8. If only odd changed, dirtyFlags is 0x8: it passes here and at
        // 0x188, but 0x8 masked with 0x181, 0x182, 0x184, 0x190, 0x1a0 and 0x1c0 gives zero, so
        // only rightText's text is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is isDishLocked, model or invalidate-all; that single value drives the lock
            // image, rightText's visibility and contentLayout's click handling, so itemClick is
            // read in this section too.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDishLocked
                        viewModelIsDishLocked = viewModel.isDishLocked();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                    }
                    // Points slot 0 at the current observable, or clears it when null, so updates
                    // from a replaced model's field no longer arrive.
                    updateRegistration(0, viewModelIsDishLocked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDishLocked.get())
                    viewModelIsDishLockedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDishLocked != null ? viewModelIsDishLocked.get() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsDishLockedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !viewModel.isDishLocked.get()
                    viewModelNotIsDishLockedBooleanFalse = (viewModelIsDishLockedGet) == (false);
                    // read viewModel.isDishLocked.get() ? View.VISIBLE : View.GONE
                    viewModelIsDishLockedGetViewVISIBLEViewGONE = ((viewModelIsDishLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isDishLocked.get() ? View.GONE : View.VISIBLE
                    viewModelIsDishLockedGetViewGONEViewVISIBLE = ((viewModelIsDishLockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null observable or null value unboxes to 0 before it reaches leftText's colour.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameColor
                        viewModelNameColor = viewModel.getNameColor();
                    }
                    updateRegistration(1, viewModelNameColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameColor != null ? viewModelNameColor.get() : null);
            }
            // container is read as an int and handed to the background adapter for contentLayout;
            // null gives 0.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.container
                        viewModelContainer = viewModel.getContainer();
                    }
                    updateRegistration(2, viewModelContainer);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.container.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContainerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainer != null ? viewModelContainer.get() : null);
            }
            // odd stays a String and is not unboxed, so a null value reaches rightText's setText
            // as null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.odd
                        viewModelOdd = viewModel.getOdd();
                    }
                    updateRegistration(3, viewModelOdd);


                    if (viewModelOdd != null) {
                        // read viewModel.odd.get()
                        viewModelOddGet = viewModelOdd.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oddColor
                        viewModelOddColor = viewModel.getOddColor();
                    }
                    updateRegistration(4, viewModelOddColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oddColor.get())
                    viewModelOddColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOddColor != null ? viewModelOddColor.get() : null);
            }
            // marginBottom is an ObservableInt whose get already yields an int; with no model, 0
            // is passed on.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marginBottom
                        viewModelMarginBottom = viewModel.getMarginBottom();
                    }
                    updateRegistration(5, viewModelMarginBottom);


                    if (viewModelMarginBottom != null) {
                        // read viewModel.marginBottom.get()
                        viewModelMarginBottomGet = viewModelMarginBottom.get();
                    }
            }
            // name feeds leftText's text; without a model it stays null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Second phase: each view is written only when its section's mask matched, using the
        // values read above; other views keep their current state.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setMarginBottom(this.contentLayout, viewModelMarginBottomGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.lp.st.base.binding.adapter.ViewBindingAdapter.setBackground(this.contentLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Sets viewModelItemClick first, then clickable from !isDishLocked; because the flag
            // is applied after the listener, a locked row ends up not clickable even though
            // setting a listener makes a view clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.contentLayout, viewModelItemClick, viewModelNotIsDishLockedBooleanFalse);
            // Locked shows the image and hides rightText, unlocked does the reverse; with no model
            // the value unboxes to false, so the row shows as unlocked.
            this.mboundView3.setVisibility(viewModelIsDishLockedGetViewVISIBLEViewGONE);
            this.rightText.setVisibility(viewModelIsDishLockedGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // nameColor and oddColor go through the same colour adapter, each to its own text
            // view.
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.leftText, androidxDatabindingViewDataBindingSafeUnboxViewModelNameColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelOddGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.rightText, viewModelOddColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDishLocked
        flag 1 (0x2L): viewModel.nameColor
        flag 2 (0x4L): viewModel.container
        flag 3 (0x8L): viewModel.odd
        flag 4 (0x10L): viewModel.oddColor
        flag 5 (0x20L): viewModel.marginBottom
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flags 9-14 (0x200L-0x4000L): branches of viewModel.isDishLocked.get()
    flag mapping end*/
}
