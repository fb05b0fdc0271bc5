/*
 * Binds one UIBetType item to a row made of a LinearLayout root, a BetMultiInputView and four
 * TextViews. setItem stores the item and sets bit 0x80. Changes in the item's observables arrive
 * through onFieldChange, keyed by registration slot 0 to 6, and each sets its own bit from 0x1 to
 * 0x40. invalidateAll sets 0x100 instead. executeBindings takes and clears mDirtyFlags under the
 * lock, then re-reads and re-registers only the observables whose bits are set, and pushes their
 * values to the views. All access to mDirtyFlags is synchronized on this binding.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsportbet.BR;

public class BetItemMutliTypeLayoutBindingImpl extends BetItemMutliTypeLayoutBinding {

    /**
     * Both tables are null, so there are no included layouts and no views mapped by id; every view
     * in the bindings array was found by its tag, which the constructor then clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BetItemMutliTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: index 0 is the root LinearLayout, 1 to 3 are the name, count and
        // odd TextViews, 4 is the amount-limit TextView and 5 is the input view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BetItemMutliTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are the registration slots 0 to 6 that executeBindings fills through
        // updateRegistration, one per observable read from the item.
        super(bindingComponent, root, 7
            , (com.galvivio.zzsportbet.widget.BetMultiInputView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each view carried during mapping, so later code can use view tags freely.
        this.inputView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMultiCount.setTag(null);
        this.tvMultiName.setTag(null);
        this.tvMultiOdd.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it no view would show item data until something
        // set a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask in executeBindings, so
                // one pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x100 from invalidateAll and the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves state untouched and returns false. A value
        // that is not a UIBetType throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzsportbet.combo.UIBetType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzsportbet.combo.UIBetType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so the next pass re-reads all seven observables from
            // the new item and moves the listener registrations onto them.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that item changed; the rebind below updates the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slot 3, for example,
        // always holds the ObservableInt from getMultiOddVisible. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMultiOdd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMultiNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemIsClearFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemMultiOddVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemAmountLimit((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeItemMultiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, which ObservableField.set sends) marks bit 0x1;
     * any other property id returns false and triggers no rebind.
     */
    private boolean onChangeItemMultiOdd(androidx.databinding.ObservableField<java.lang.String> ItemMultiOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only tvMultiCount's text.
     */
    private boolean onChangeItemMultiNumber(androidx.databinding.ObservableField<java.lang.String> ItemMultiNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0x194 with input, so a focus change also re-sends the current input text
     * and clear listener to the input view.
     */
    private boolean onChangeItemIsClearFocus(androidx.databinding.ObservableBoolean ItemIsClearFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls only tvMultiOdd's visibility, not its text.
     */
    private boolean onChangeItemMultiOddVisible(androidx.databinding.ObservableInt ItemMultiOddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-sends input text, clear listener and focus flag together.
     */
    private boolean onChangeItemInput(androidx.databinding.ObservableField<java.lang.String> ItemInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the amount-limit TextView (mboundView4).
     */
    private boolean onChangeItemAmountLimit(androidx.databinding.ObservableField<java.lang.CharSequence> ItemAmountLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only tvMultiName.
     */
    private boolean onChangeItemMultiName(androidx.databinding.ObservableField<java.lang.String> ItemMultiName, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemAmountLimitGet = null;
        java.lang.String itemInputGet = null;
        int itemMultiOddVisibleGet = 0;
        java.lang.String itemMultiOddGet = null;
        java.lang.String itemMultiNumberGet = null;
        boolean itemIsClearFocusGet = false;
        // mItem is read once, so every read in this pass comes from the same item even if setItem
        // runs concurrently.
        com.galvivio.zzsportbet.combo.UIBetType item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemMultiOdd = null;
        androidx.databinding.ObservableInt itemMultiOddVisible = null;
        java.lang.String itemMultiNameGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemAmountLimit = null;
        androidx.databinding.ObservableField<java.lang.String> itemMultiNumber = null;
        androidx.databinding.ObservableBoolean itemIsClearFocus = null;
        View.OnClickListener itemClearListener = null;
        androidx.databinding.ObservableField<java.lang.String> itemMultiName = null;
        androidx.databinding.ObservableField<java.lang.String> itemInput = null;

        // 0x1ff covers all nine bits. When it is zero, every local keeps its default and no view
        // block below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is multiOdd, item or invalidate. For example, a multiName change alone (0x40)
            // skips this block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.multiOdd
                        itemMultiOdd = item.getMultiOdd();
                    }
                    // With a null item, null is registered, which drops any listener left in slot
                    // 0 from a previous item.
                    updateRegistration(0, itemMultiOdd);


                    if (itemMultiOdd != null) {
                        // read item.multiOdd.get()
                        itemMultiOddGet = itemMultiOdd.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (item != null) {
                        // read item.multiNumber
                        itemMultiNumber = item.getMultiNumber();
                    }
                    updateRegistration(1, itemMultiNumber);


                    if (itemMultiNumber != null) {
                        // read item.multiNumber.get()
                        itemMultiNumberGet = itemMultiNumber.get();
                    }
            }
            // isClearFocus and input share one block because all three values go to the input view
            // in one call. clearListener is not observable, so it is refreshed only when the item
            // is replaced, on invalidate, or when one of these two fires.
            if ((dirtyFlags & 0x194L) != 0) {

                    if (item != null) {
                        // read item.isClearFocus
                        itemIsClearFocus = item.isClearFocus();
                        // read item.clearListener
                        itemClearListener = item.getClearListener();
                        // read item.input
                        itemInput = item.getInput();
                    }
                    updateRegistration(2, itemIsClearFocus);
                    updateRegistration(4, itemInput);


                    if (itemIsClearFocus != null) {
                        // read item.isClearFocus.get()
                        itemIsClearFocusGet = itemIsClearFocus.get();
                    }
                    if (itemInput != null) {
                        // read item.input.get()
                        itemInputGet = itemInput.get();
                    }
            }
            // 0x188 is visibility, item or invalidate.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (item != null) {
                        // read item.multiOddVisible
                        itemMultiOddVisible = item.getMultiOddVisible();
                    }
                    updateRegistration(3, itemMultiOddVisible);


                    if (itemMultiOddVisible != null) {
                        // read item.multiOddVisible.get()
                        itemMultiOddVisibleGet = itemMultiOddVisible.get();
                    }
            }
            // 0x1a0 is amountLimit, item or invalidate.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (item != null) {
                        // read item.amountLimit
                        itemAmountLimit = item.getAmountLimit();
                    }
                    updateRegistration(5, itemAmountLimit);


                    if (itemAmountLimit != null) {
                        // read item.amountLimit.get()
                        itemAmountLimitGet = itemAmountLimit.get();
                    }
            }
            // 0x1c0 is multiName, item or invalidate.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (item != null) {
                        // read item.multiName
                        itemMultiName = item.getMultiName();
                    }
                    updateRegistration(6, itemMultiName);


                    if (itemMultiName != null) {
                        // read item.multiName.get()
                        itemMultiNameGet = itemMultiName.get();
                    }
            }
        }
        // Each view block uses the same mask as its read block. Otherwise the default null, false
        // or 0 locals would overwrite views whose values were not re-read.
        if ((dirtyFlags & 0x194L) != 0) {

            // Input text, clear listener and focus flag go to the static setter of
            // BetMultiInputView in one call.
            com.galvivio.zzsportbet.widget.BetMultiInputView.setInputText(this.inputView, itemInputGet, itemClearListener, itemIsClearFocusGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAmountLimitGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiCount, itemMultiNumberGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiName, itemMultiNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvMultiOdd gets its text and its visibility from separate bits, so either can update
            // without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiOdd, itemMultiOddGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. With a null item it stays 0, which is View.VISIBLE.
            this.tvMultiOdd.setVisibility(itemMultiOddVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.multiOdd
        flag 1 (0x2L): item.multiNumber
        flag 2 (0x4L): item.isClearFocus
        flag 3 (0x8L): item.multiOddVisible
        flag 4 (0x10L): item.input
        flag 5 (0x20L): item.amountLimit
        flag 6 (0x40L): item.multiName
        flag 7 (0x80L): item
    flag mapping end*/
}
