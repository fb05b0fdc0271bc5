/*
 * Binds one order row inside a popup to a UIShowOrderItem whose fields are observable texts,
 * visibility values, image resource ids and an image URL. setItem stores the item and sets flag
 * 0x400, each observed field reports its changes through onFieldChange, which sets that field's
 * own bit from 0x1 to 0x200, and invalidateAll sets 0x800. executeBindings then takes and clears
 * the flags under the object lock, re-reads only the fields whose mask matches, re-registers
 * listeners on them and pushes the values into the views. Because every mask contains 0xc00, a new
 * item or a full invalidation refreshes all ten bound views, while a change to one field refreshes
 * only the views that field drives.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportPopwindowShowOrderItemBindingImpl extends SportPopwindowShowOrderItemBinding  {

    /**
     * There are no included layouts, so null is what mapBindings receives here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * they take slots 10 to 13, after the ten tagged views in slots 0 to 9, which gives the array
     * size of 14 used in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clOdd, 10);
        sViewsWithIds.put(R.id.tvBetMoney, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.returnLine, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView tvBetMoneyText;
    /**
     * Like tvBetMoneyText above, this view is held in this class rather than in the base class;
     * the private constructor fills it from slot 7.
     */
    @NonNull
    private final android.widget.TextView tvRunWinText;

    /**
     * Walks the inflated view tree once with mapBindings to fill a 14-slot array, then hands that
     * array to the private constructor; the root must come from the layout this class expects, or
     * the casts there fail.
     */
    public SportPopwindowShowOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SportPopwindowShowOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots that updateRegistration and onFieldChange use,
        // one per item field; each cast takes a base-class view from a fixed slot, for example
        // bindings[0] is the root FrameLayout and bindings[10] is clOdd.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The views that mapBindings found by their tags have those tags cleared once they are
        // stored in fields.
        this.imgSelect.setTag(null);
        this.ivCoinIcon.setTag(null);
        this.ivState.setTag(null);
        this.llRoot.setTag(null);
        this.tvBetMoneyText = (android.widget.TextView) bindings[5];
        this.tvBetMoneyText.setTag(null);
        this.tvRunWinText = (android.widget.TextView) bindings[7];
        this.tvRunWinText.setTag(null);
        this.tvOddName.setTag(null);
        this.tvOddValue.setTag(null);
        this.tvOrderEarlySettlement.setTag(null);
        this.tvRunWin.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting the flags instead of OR-ing them loses nothing, because 0x800 alone falls
        // inside every mask that executeBindings checks.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // This schedules executeBindings instead of updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not run since the last change or invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item is the only variable id this binding knows; any other id returns false, so the
        // caller can tell the value was not taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException when a value of another type is passed under
            // BR.item.
            setItem((com.galvivio.zzsport.dialog.ShowOrderPopupWindow.UIShowOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzsport.dialog.ShowOrderPopupWindow.UIShowOrderItem Item) {
        // A null item is accepted; executeBindings then leaves every bound view at its empty
        // default.
        this.mItem = Item;
        synchronized(this) {
            // Flag 10 lies inside every mask in executeBindings, so a new item refreshes every
            // view and re-registers every field listener.
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding are told that the item variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // oddValueF, 1 is betMoneyF, and so on up to 9 for stateRes; an unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOddValueF((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeItemBetMoneyF((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemRunWinVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemRunWinF((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeItemStateBg((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemRunWinDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeItemEarlySettlementVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemOddNameF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemCoinIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemStateRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOddValueF(androidx.databinding.ObservableField<java.lang.CharSequence> ItemOddValueF, int fieldId) {
        // Only a whole-object change, which is signalled with BR._all, sets the flag; a true
        // return makes the base class schedule a rebind, and a false return drops the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBetMoneyF(androidx.databinding.ObservableField<java.lang.CharSequence> ItemBetMoneyF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRunWinVisible(androidx.databinding.ObservableInt ItemRunWinVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRunWinF(androidx.databinding.ObservableField<java.lang.CharSequence> ItemRunWinF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStateBg(androidx.databinding.ObservableInt ItemStateBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRunWinDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ItemRunWinDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEarlySettlementVisible(androidx.databinding.ObservableInt ItemEarlySettlementVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOddNameF(androidx.databinding.ObservableField<java.lang.String> ItemOddNameF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCoinIcon(androidx.databinding.ObservableField<java.lang.String> ItemCoinIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStateRes(androidx.databinding.ObservableInt ItemStateRes, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemOddValueFGet = null;
        // The item may be null; every local below then stays null or 0, so the texts and the coin
        // URL get null, the image setters get resource 0 and the visibility setters get 0, which
        // is View.VISIBLE.
        com.galvivio.zzsport.dialog.ShowOrderPopupWindow.UIShowOrderItem item = mItem;
        int itemEarlySettlementVisibleGet = 0;
        int itemRunWinVisibleGet = 0;
        int itemStateBgGet = 0;
        java.lang.CharSequence itemRunWinFGet = null;
        java.lang.CharSequence itemBetMoneyFGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemOddValueF = null;
        int itemStateResGet = 0;
        java.lang.String itemCoinIconGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemRunWinDesc = null;
        java.lang.String itemOddNameFGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemRunWinF = null;
        androidx.databinding.ObservableField<java.lang.String> itemOddNameF = null;
        androidx.databinding.ObservableInt itemEarlySettlementVisible = null;
        androidx.databinding.ObservableInt itemStateRes = null;
        androidx.databinding.ObservableField<java.lang.String> itemCoinIcon = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemBetMoneyF = null;
        androidx.databinding.ObservableInt itemRunWinVisible = null;
        java.lang.CharSequence itemRunWinDescGet = null;
        androidx.databinding.ObservableInt itemStateBg = null;

        // 0xfff covers all twelve flags. Each field's mask is its own bit plus 0xc00 for a new
        // item and a full invalidation, for example oddValueF uses 0x1 | 0x400 | 0x800 = 0xc01.
        if ((dirtyFlags & 0xfffL) != 0) {
            if((dirtyFlags & 0xc01L) != 0) {
                if (item != null) {
                    // read item.oddValueF
                    itemOddValueF = item.getOddValueF();
                }
                // updateRegistration moves the listener in slot 0 onto the current observable, or
                // drops it when the observable is null, so a later set on that field reaches
                // onFieldChange.
                updateRegistration(0, itemOddValueF);


                if (itemOddValueF != null) {
                    // read item.oddValueF.get()
                    itemOddValueFGet = itemOddValueF.get();
                }
            }
            // Each block below repeats the same read, register and get steps for its own field;
            // the slot number matches the bit, for example betMoneyF uses slot 1 and bit 0x2.
            if((dirtyFlags & 0xc02L) != 0) {
                if (item != null) {
                    // read item.betMoneyF
                    itemBetMoneyF = item.getBetMoneyF();
                }
                updateRegistration(1, itemBetMoneyF);


                if (itemBetMoneyF != null) {
                    // read item.betMoneyF.get()
                    itemBetMoneyFGet = itemBetMoneyF.get();
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if (item != null) {
                    // read item.runWinVisible
                    itemRunWinVisible = item.getRunWinVisible();
                }
                updateRegistration(2, itemRunWinVisible);


                if (itemRunWinVisible != null) {
                    // read item.runWinVisible.get()
                    itemRunWinVisibleGet = itemRunWinVisible.get();
                }
            }
            if((dirtyFlags & 0xc08L) != 0) {
                if (item != null) {
                    // read item.runWinF
                    itemRunWinF = item.getRunWinF();
                }
                updateRegistration(3, itemRunWinF);


                if (itemRunWinF != null) {
                    // read item.runWinF.get()
                    itemRunWinFGet = itemRunWinF.get();
                }
            }
            if((dirtyFlags & 0xc10L) != 0) {
                if (item != null) {
                    // read item.stateBg
                    itemStateBg = item.getStateBg();
                }
                updateRegistration(4, itemStateBg);


                if (itemStateBg != null) {
                    // read item.stateBg.get()
                    itemStateBgGet = itemStateBg.get();
                }
            }
            if((dirtyFlags & 0xc20L) != 0) {
                if (item != null) {
                    // read item.runWinDesc
                    itemRunWinDesc = item.getRunWinDesc();
                }
                updateRegistration(5, itemRunWinDesc);


                if (itemRunWinDesc != null) {
                    // read item.runWinDesc.get()
                    itemRunWinDescGet = itemRunWinDesc.get();
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if (item != null) {
                    // read item.earlySettlementVisible
                    itemEarlySettlementVisible = item.getEarlySettlementVisible();
                }
                updateRegistration(6, itemEarlySettlementVisible);


                if (itemEarlySettlementVisible != null) {
                    // read item.earlySettlementVisible.get()
                    itemEarlySettlementVisibleGet = itemEarlySettlementVisible.get();
                }
            }
            if((dirtyFlags & 0xc80L) != 0) {
                if (item != null) {
                    // read item.oddNameF
                    itemOddNameF = item.getOddNameF();
                }
                updateRegistration(7, itemOddNameF);


                if (itemOddNameF != null) {
                    // read item.oddNameF.get()
                    itemOddNameFGet = itemOddNameF.get();
                }
            }
            // coinIcon (bit 0x100) and stateRes (bit 0x200) give the masks 0xd00 and 0xe00, which
            // still contain 0xc00.
            if((dirtyFlags & 0xd00L) != 0) {
                if (item != null) {
                    // read item.coinIcon
                    itemCoinIcon = item.getCoinIcon();
                }
                updateRegistration(8, itemCoinIcon);


                if (itemCoinIcon != null) {
                    // read item.coinIcon.get()
                    itemCoinIconGet = itemCoinIcon.get();
                }
            }
            if((dirtyFlags & 0xe00L) != 0) {
                if (item != null) {
                    // read item.stateRes
                    itemStateRes = item.getStateRes();
                }
                updateRegistration(9, itemStateRes);


                if (itemStateRes != null) {
                    // read item.stateRes.get()
                    itemStateResGet = itemStateRes.get();
                }
            }
        }
        // A view is set only when its mask is dirty, so a change to stateBg alone (bit 0x10)
        // updates only imgSelect.
        if ((dirtyFlags & 0xc10L) != 0) {

            // The resource id is passed on as read, which is 0 when the item or stateBg is null.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.imgSelect, itemStateBgGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The coinIcon string goes to the URL adapter as read, which is null when the item or
            // coinIcon is null.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivCoinIcon, itemCoinIconGet, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivState, itemStateResGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetMoneyText, itemBetMoneyFGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunWinText, itemRunWinFGet);
        }
        // runWinVisible drives both tvRunWinText and tvRunWin, so these two views always show and
        // hide together.
        if ((dirtyFlags & 0xc04L) != 0) {

            // The int is handed straight to setVisibility, so the item must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.tvRunWinText.setVisibility(itemRunWinVisibleGet);
            this.tvRunWin.setVisibility(itemRunWinVisibleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOddName, itemOddNameFGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOddValue, itemOddValueFGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tvOrderEarlySettlement.setVisibility(itemEarlySettlementVisibleGet);
        }
        // tvRunWin takes its text from runWinDesc, while its visibility comes from runWinVisible
        // above.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunWin, itemRunWinDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.oddValueF
        flag 1 (0x2L): item.betMoneyF
        flag 2 (0x4L): item.runWinVisible
        flag 3 (0x8L): item.runWinF
        flag 4 (0x10L): item.stateBg
        flag 5 (0x20L): item.runWinDesc
        flag 6 (0x40L): item.earlySettlementVisible
        flag 7 (0x80L): item.oddNameF
        flag 8 (0x100L): item.coinIcon
        flag 9 (0x200L): item.stateRes
        flag 10 (0x400L): item
        flag 11 (0x800L): null
    flag mapping end*/
}
