/*
 * Binds one event row of a multi-event bet to a UIBetEvent item. Each of the item's ten observable
 * fields supplies a text, a color, a visibility or the odd shown by the row's views. Calling
 * setItem, or a change in any registered observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected fields,
 * moves its listeners to the current observables and pushes the values into the views.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsportbet.BR;
import com.galvivio.zzsportbet.R;

public class BetItemMultiEventLayoutBindingImpl extends BetItemMultiEventLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivDelete is found by its id and stored at index 9 of the bindings array, which is where
        // the constructor reads the ImageView; the other views are located through binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    /**
     * mapBindings walks the root hierarchy and fills a 10-slot array, indices 0 to 9, which the
     * private constructor then unpacks.
     */
    public BetItemMultiEventLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BetItemMultiEventLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 here is the number of observable slots, one per item field registered in
        // executeBindings (local ids 0 to 9). The view arguments are matched to the base class
        // fields by position, so reordering them would point fields at the wrong views.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.galvivio.zzsportbet.widget.BetOddView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Index 0 is the root ConstraintLayout and index 1 is a plain View whose only binding is
        // its visibility; neither is exposed by the base class, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDishChange.setTag(null);
        this.tvDishClose.setTag(null);
        this.tvLeague.setTag(null);
        this.tvOddView.setTag(null);
        this.tvPlayName.setTag(null);
        this.tvSelectTeam.setTag(null);
        this.tvVSInfo.setTag(null);
        // Associates this binding with the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Schedules the first full bind; no values reach the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask tested in executeBindings includes it, so the
                // next pass re-reads all ten fields. Plain assignment is enough because any
                // pending bit is covered by this full pass.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from setItem or a field change still waiting for its pass,
        // counts as pending; the lock keeps the read consistent with writers on other threads.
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
        if (BR.item == variableId) {
            setItem((com.galvivio.zzsportbet.combo.UIBetEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzsportbet.combo.UIBetEvent Item) {
        // The item is stored before its flag is raised, so a pass triggered by the flag always
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // Flag 10 is part of every mask in executeBindings. A new item therefore re-reads all
            // ten fields and moves each listener from the old item's observables to the new ones.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's item property that it changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemNoMultiEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemPlayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDishChangeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemOdd((com.galvivio.zzsportbet.widget.BetObservableDouble) object, fieldId);
            case 4 :
                return onChangeItemSelectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemLeague((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemDishCloseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemEventColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemVsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemEventInfoColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNoMultiEvent(androidx.databinding.ObservableBoolean ItemNoMultiEvent, int fieldId) {
        // These observables report a change of their single value with BR._all, so only that id
        // marks the field dirty. For example, a change to noMultiEvent sets 0x1, which then
        // matches the 0xc01 masks in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlayName(androidx.databinding.ObservableField<java.lang.String> ItemPlayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDishChangeVisible(androidx.databinding.ObservableInt ItemDishChangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOdd(com.galvivio.zzsportbet.widget.BetObservableDouble ItemOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectName(androidx.databinding.ObservableField<java.lang.String> ItemSelectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeague(androidx.databinding.ObservableField<java.lang.String> ItemLeague, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDishCloseVisible(androidx.databinding.ObservableBoolean ItemDishCloseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEventColor(androidx.databinding.ObservableInt ItemEventColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVsInfo(androidx.databinding.ObservableField<java.lang.String> ItemVsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEventInfoColor(androidx.databinding.ObservableInt ItemEventInfoColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item or one of its observables is
        // null: false visibility becomes View.GONE, texts become null, colors and the dish-change
        // visibility become 0, and the odd becomes 0.0.
        int ItemNoMultiEventViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ItemNoMultiEvent = null;
        boolean ItemNoMultiEventGet = false;
        java.lang.String ItemPlayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemPlayName = null;
        int ItemDishChangeVisibleGet = 0;
        androidx.databinding.ObservableInt ItemDishChangeVisible = null;
        com.galvivio.zzsportbet.combo.UIBetEvent Item = mItem;
        androidx.databinding.ObservableDouble ItemOdd = null;
        double odd = 0.0;
        androidx.databinding.ObservableField<java.lang.String> ItemSelectName = null;
        androidx.databinding.ObservableField<java.lang.String> ItemLeague = null;
        java.lang.String ItemSelectNameGet = null;
        java.lang.String ItemLeagueGet = null;
        int ItemDishCloseVisibleTvDishCloseVisibleGone = 0;
        androidx.databinding.ObservableBoolean ItemDishCloseVisible = null;
        int ItemDishChangeVisibleInt8TvDishChangeVisibleGone = 0;
        androidx.databinding.ObservableInt ItemEventColor = null;
        int ItemEventColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemVsInfo = null;
        int ItemEventInfoColorGet = 0;
        java.lang.String ItemVsInfoGet = null;
        androidx.databinding.ObservableInt ItemEventInfoColor = null;
        boolean ItemDishCloseVisibleGet = false;

        // 0xfff covers bits 0 to 11, that is, the ten fields plus item and full invalidation. If
        // none of them is set, every read below is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0xc00 (item, full invalidation) plus one field bit, here 0x1 for
            // noMultiEvent. So the field is re-read when it changed, when the item was replaced,
            // or after invalidateAll. For example, flags 0x400 & 0xc01 = 0x400, which is non-zero.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (Item != null) {
                        // read Item.noMultiEvent
                        ItemNoMultiEvent = Item.getNoMultiEvent();
                    }
                    // Registers the listener for slot 0 on the observable just read, so later
                    // changes reach onFieldChange; with a null item the slot is registered with
                    // null.
                    updateRegistration(0, ItemNoMultiEvent);


                    if (ItemNoMultiEvent != null) {
                        // read Item.noMultiEvent.get()
                        ItemNoMultiEventGet = ItemNoMultiEvent.get();
                    }
                // Records the chosen branch in bits 15 or 14 of the local copy only; mDirtyFlags
                // is not touched.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(ItemNoMultiEventGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read Item.noMultiEvent.get() ? View.VISIBLE : View.GONE
                    ItemNoMultiEventViewVISIBLEViewGONE = ((ItemNoMultiEventGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (Item != null) {
                        // read Item.playName
                        ItemPlayName = Item.getPlayName();
                    }
                    updateRegistration(1, ItemPlayName);


                    if (ItemPlayName != null) {
                        // read Item.playName.get()
                        ItemPlayNameGet = ItemPlayName.get();
                    }
            }
            // The int from dishChangeVisible is used directly as a visibility value, so it must
            // hold a View constant. With a null item it stays 0, which equals View.VISIBLE, unlike
            // the boolean-driven views, which fall back to GONE.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (Item != null) {
                        // read Item.dishChangeVisible
                        ItemDishChangeVisible = Item.getDishChangeVisible();
                    }
                    updateRegistration(2, ItemDishChangeVisible);


                    if (ItemDishChangeVisible != null) {
                        // read Item.dishChangeVisible.get()
                        ItemDishChangeVisibleGet = ItemDishChangeVisible.get();
                    }
                    // read Item != null ? Item.dishChangeVisible.get() : 0
                    ItemDishChangeVisibleInt8TvDishChangeVisibleGone = ItemDishChangeVisibleGet;
            }
            // getOdd's value is held as an ObservableDouble, while onFieldChange casts slot 3 to
            // BetObservableDouble; both refer to the same object. Without an item the odd stays
            // 0.0.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (Item != null) {
                        // read Item.odd
                        ItemOdd = Item.getOdd();
                    }
                    updateRegistration(3, ItemOdd);


                    if (ItemOdd != null) {
                        // read Item.odd.get()
                        odd = ItemOdd.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (Item != null) {
                        // read Item.selectName
                        ItemSelectName = Item.getSelectName();
                    }
                    updateRegistration(4, ItemSelectName);


                    if (ItemSelectName != null) {
                        // read Item.selectName.get()
                        ItemSelectNameGet = ItemSelectName.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (Item != null) {
                        // read Item.league
                        ItemLeague = Item.getLeague();
                    }
                    updateRegistration(5, ItemLeague);


                    if (ItemLeague != null) {
                        // read Item.league.get()
                        ItemLeagueGet = ItemLeague.get();
                    }
            }
            // dishCloseVisible drives two outputs below: the visibility of tvDishClose and the
            // dish status of the odd view.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (Item != null) {
                        // read Item.dishCloseVisible
                        ItemDishCloseVisible = Item.getDishCloseVisible();
                    }
                    updateRegistration(6, ItemDishCloseVisible);


                    if (ItemDishCloseVisible != null) {
                        // read Item.dishCloseVisible.get()
                        ItemDishCloseVisibleGet = ItemDishCloseVisible.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(ItemDishCloseVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read Item.dishCloseVisible.get() ? View.VISIBLE : View.GONE
                    ItemDishCloseVisibleTvDishCloseVisibleGone = ((ItemDishCloseVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (Item != null) {
                        // read Item.eventColor
                        ItemEventColor = Item.getEventColor();
                    }
                    updateRegistration(7, ItemEventColor);


                    if (ItemEventColor != null) {
                        // read Item.eventColor.get()
                        ItemEventColorGet = ItemEventColor.get();
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, so vsInfo is re-read on its own change, a new item or
            // full invalidation.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (Item != null) {
                        // read Item.vsInfo
                        ItemVsInfo = Item.getVsInfo();
                    }
                    updateRegistration(8, ItemVsInfo);


                    if (ItemVsInfo != null) {
                        // read Item.vsInfo.get()
                        ItemVsInfoGet = ItemVsInfo.get();
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, the mask for eventInfoColor.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (Item != null) {
                        // read Item.eventInfoColor
                        ItemEventInfoColor = Item.getEventInfoColor();
                    }
                    updateRegistration(9, ItemEventInfoColor);


                    if (ItemEventInfoColor != null) {
                        // read Item.eventInfoColor.get()
                        ItemEventInfoColorGet = ItemEventInfoColor.get();
                    }
            }
        }
        // Views are written only after all reads finish, and each one only when its field's mask
        // matched, so an unrelated field change leaves the other views untouched.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView1.setVisibility(ItemNoMultiEventViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.tvDishChange.setVisibility(ItemDishChangeVisibleInt8TvDishChangeVisibleGone);
        }
        // The raw boolean goes to BetOddView.setDishStatus, while tvDishClose gets the VISIBLE or
        // GONE value derived from the same flag.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tvDishClose.setVisibility(ItemDishCloseVisibleTvDishCloseVisibleGone);
            com.galvivio.zzsportbet.widget.BetOddView.setDishStatus(this.tvOddView, ItemDishCloseVisibleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeague, ItemLeagueGet);
        }
        // One eventColor value colors both the league text and the vs-info text.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvLeague, ItemEventColorGet);
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvVSInfo, ItemEventColorGet);
        }
        // The odd is passed with a fixed false third argument on every update.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.galvivio.zzsportbet.widget.BetOddView.setOddStatus(this.tvOddView, odd, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayName, ItemPlayNameGet);
        }
        // One eventInfoColor value colors both the play name and the selected team text.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvPlayName, ItemEventInfoColorGet);
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvSelectTeam, ItemEventInfoColorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTeam, ItemSelectNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVSInfo, ItemVsInfoGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.noMultiEvent
        flag 1 (0x2L): item.playName
        flag 2 (0x4L): item.dishChangeVisible
        flag 3 (0x8L): item.odd
        flag 4 (0x10L): item.selectName
        flag 5 (0x20L): item.league
        flag 6 (0x40L): item.dishCloseVisible
        flag 7 (0x80L): item.eventColor
        flag 8 (0x100L): item.vsInfo
        flag 9 (0x200L): item.eventInfoColor
        flag 10 (0x400L): item
        flag 11 (0x800L): null
        flag 12 (0x1000L): item.dishCloseVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): item.dishCloseVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): item.noMultiEvent.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): item.noMultiEvent.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
