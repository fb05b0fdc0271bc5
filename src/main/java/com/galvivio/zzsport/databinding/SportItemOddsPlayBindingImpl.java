/*
 * Binds one odds "play" row to a UIOddPlayItem. The name text, the icon tint and the header
 * background follow three observable fields of the item, while header min height and text color
 * come from plain getters. setItem and the field callbacks each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask matches. Bit 0x10 marks a full rebind and is part of every mask, so
 * invalidateAll refreshes everything, including the language-dependent gravity and the click
 * setup.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.odds.UIOddPlayItem;

public class SportItemOddsPlayBindingImpl extends SportItemOddsPlayBinding  {

    /**
     * There are no included layouts. Only iv_arrow is looked up by plain id and goes to slot 4 of
     * the bindings array. Slots 0 to 3 hold the root and the views passed to the superclass by
     * position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SportItemOddsPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, the highest being the iv_arrow slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 is the number of observable fields watched, matching local field ids 0 to 2 in
     * onFieldChange and updateRegistration.
     */
    private SportItemOddsPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Tags used to locate views while mapping are cleared once the views are held in fields.
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oddName.setTag(null);
        this.rlExpanded.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call narrows it to 0x10 and schedules
        // the first pass. Every read or write of it goes through synchronized(this), shared by
        // setters, field callbacks and executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 already falls inside every mask in
                // executeBindings, so earlier pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the full-rebind bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than item returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UIOddPlayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UIOddPlayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x18, 0x1a and 0x1c, so a new item refreshes every
            // item-derived view. It does not refresh the gravity or the click setup, which need
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // isToTopField, 1 for isExpandedField, 2 for playNameFiled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsToTopField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsExpandedField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemPlayNameFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsToTopField(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsToTopField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1.
        // Returning true asks the framework to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsExpandedField(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsExpandedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlayNameFiled(androidx.databinding.ObservableField<java.lang.String> ItemPlayNameFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsToTopGet = false;
        int itemHeaderMinHeight = 0;
        UIOddPlayItem item = mItem;
        java.lang.String itemPlayNameFiledGet = null;
        int itemHeaderTextColor = 0;
        boolean itemIsExpandedFieldGet = false;

        // 0x1f is the union of bits 0x1 to 0x10, any of which means item data must be read again.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        // read item.isToTopField()
                        androidx.databinding.ObservableField<java.lang.Boolean> itemIsToTopField = null;
                        if (item != null) {
                            // read item.isToTopField()
                            itemIsToTopField = item.isToTopField();
                        }


                        // This moves the slot-0 listener onto the current item's field, so a
                        // replaced item no longer drives this row. A null field leaves the slot
                        // with nothing to observe.
                        updateRegistration(0, itemIsToTopField);


                        java.lang.Boolean itemIsToTopFieldValue = null;
                        if (itemIsToTopField != null) {
                            // read item.isToTopField().get()
                            itemIsToTopFieldValue = itemIsToTopField.get();
                        }
                        // A null item, field or value unboxes to false, giving the not-to-top
                        // tint.
                        itemIsToTopGet = ViewDataBinding.safeUnbox(itemIsToTopFieldValue);
                if((dirtyFlags & 0x19L) != 0) {
                    // Bit 0x40 or 0x20 records the branch taken so only the matching color id is
                    // kept below. For example, true sets 0x40, making itemIsToTopColor the color
                    // resource and itemNotToTopColor 0.
                    if(itemIsToTopGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                        // With a null item, min height and text color stay 0.
                        if (item != null) {
                            // read item.getHeaderMinHeight()
                            itemHeaderMinHeight = item.getHeaderMinHeight();
                            // read item.getHeaderTextColor()
                            itemHeaderTextColor = item.getHeaderTextColor();
                        }
            }
            // Example: a change to isExpandedField alone leaves dirtyFlags at 0x2. 0x2 & 0x1a is
            // nonzero, while 0x2 & 0x19, 0x18 and 0x1c are all zero, so only this block and the
            // background update run.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read item.isExpandedField()
                        androidx.databinding.ObservableField<java.lang.Boolean> itemIsExpandedField = null;
                        if (item != null) {
                            // read item.isExpandedField()
                            itemIsExpandedField = item.isExpandedField();
                        }


                        updateRegistration(1, itemIsExpandedField);


                        java.lang.Boolean itemIsExpandedFieldValue = null;
                        if (itemIsExpandedField != null) {
                            // read item.isExpandedField().get()
                            itemIsExpandedFieldValue = itemIsExpandedField.get();
                        }
                        itemIsExpandedFieldGet = ViewDataBinding.safeUnbox(itemIsExpandedFieldValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemIsExpandedFieldGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read item.playNameFiled
                        androidx.databinding.ObservableField<java.lang.String> itemPlayNameFiled = null;
                        if (item != null) {
                            // read item.getPlayNameFiled()
                            itemPlayNameFiled = item.getPlayNameFiled();
                        }


                        updateRegistration(2, itemPlayNameFiled);


                        // A null item or field leaves the text null.
                        if (itemPlayNameFiled != null) {
                            // read item.playNameFiled.get()
                            itemPlayNameFiledGet = itemPlayNameFiled.get();
                        }
            }
        }
        int oddNameGravity = 0;

        // Gravity depends only on ZZLanguageUtil.isArab(), not on the item, so it is recomputed
        // only on a full rebind. A language switch shows up only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read com.galvivio.zzcommon.utils.ZZLanguageUtil.isArab()
                    boolean commonZZLanguageUtilIsArab = ZZLanguageUtil.isArab();
                if((dirtyFlags & 0x10L) != 0) {
                    if(commonZZLanguageUtilIsArab) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read com.galvivio.zzcommon.utils.ZZLanguageUtil.isArab() ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER_VERTICAL
                    oddNameGravity = ((commonZZLanguageUtilIsArab) ? (android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL) : (android.view.Gravity.CENTER_VERTICAL));
        }
        // Each resource id stays 0 unless its branch bit was set above, so the resource not chosen
        // is never passed on.
        int itemIsToTopColor = ((dirtyFlags & 0x40L) != 0) ? R.color.color_1F2022_FFFFFF : 0;
        int itemIsExpandedDrawable = ((dirtyFlags & 0x100L) != 0) ? R.drawable.sport_shape_corner4_fff_1e1e1e_top : 0;
        int itemNotToTopColor = ((dirtyFlags & 0x20L) != 0) ? R.color.color_B6B6B6_88888C : 0;
        int itemNotExpandedDrawable = ((dirtyFlags & 0x80L) != 0) ? R.drawable.shape_white_fill_r4 : 0;
        int ivTopTint = 0;
        if ((dirtyFlags & 0x19L) != 0) {

                    // read item.isToTopField().get() ? @color/color_1F2022_FFFFFF : @color/color_B6B6B6_88888C
                    ivTopTint = ((itemIsToTopGet) ? (itemIsToTopColor) : (itemNotToTopColor));
        }
        int rlExpandedBackground = 0;
        if ((dirtyFlags & 0x1aL) != 0) {

                    // read item.isExpandedField().get() ? @drawable/sport_shape_corner4_fff_1e1e1e_top : @drawable/shape_white_fill_r4
                    rlExpandedBackground = ((itemIsExpandedFieldGet) ? (itemIsExpandedDrawable) : (itemNotExpandedDrawable));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The tint is passed as a resource id to a binding adapter rather than as a resolved
            // color.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageTintList(this.ivTop, ivTopTint);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.oddName.setGravity(oddNameGravity);
            // The click setup uses no item data, so it runs only when bit 0x10 is set.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.rlExpanded, null, true, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.oddName.setMinHeight(itemHeaderMinHeight);
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.oddName, itemHeaderTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oddName, itemPlayNameFiledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The background is applied from the drawable id chosen by isExpandedField, or 0 when
            // neither branch bit was set.
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setBackground(this.rlExpanded, rlExpandedBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isToTopField
        flag 1 (0x2L): item.isExpandedField
        flag 2 (0x4L): item.playNameFiled
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isToTopField().get() false
        flag 6 (0x40L): item.isToTopField().get() true
        flag 7 (0x80L): item.isExpandedField().get() false
        flag 8 (0x100L): item.isExpandedField().get() true
        flag 9 (0x200L): com.galvivio.zzcommon.utils.ZZLanguageUtil.isArab() false
        flag 10 (0x400L): com.galvivio.zzcommon.utils.ZZLanguageUtil.isArab() true
    flag mapping end*/
}
