/*
 * Concrete binding for the coin list item that keeps an item, its observable coin-code field and
 * the views in sync through a bit mask of dirty flags. setItem, invalidateAll and changes to the
 * observed field each set a flag and request a rebind. executeBindings then takes and clears the
 * mask under a lock, reads the item and writes only the view properties tied to the set flags. The
 * item counts as selected when the observed code equals its own coin code, which switches the row
 * background and the name colour.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserActivitiesItemCoinBindingImpl extends UserActivitiesItemCoinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public UserActivitiesItemCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of the layout, indexed 0 to 3, into the array used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The base class is told that one observable field is tracked, the item's coinCodeFiled at
     * local id 0.
     */
    private UserActivitiesItemCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgAssetsIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAssetsName.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the full-rebind bit; it falls inside both the 0x7 and 0x6 masks, so
                // every branch of executeBindings runs.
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
        // Only the item variable is accepted; any other id returns false without changing state.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.userinfo.model.CountByCoinData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.userinfo.model.CountByCoinData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 marks a new item, which refreshes the icon, click handler and label as well
            // as the selection styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCoinCodeFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCoinCodeFiled(androidx.databinding.ObservableField<java.lang.String> ItemCoinCodeFiled, int fieldId) {
        // Only a whole-field change marks flag 0x1; other property ids are ignored and return
        // false.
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
        // Swapping the flags out under the lock lets setters mark new changes while this pass
        // runs; those are picked up by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCount = 0;
        java.lang.String itemShowUrl = null;
        android.graphics.drawable.Drawable itemBackground = null;
        int selectedTextColorRes = 0;
        int normalTextColorRes = 0;
        int itemTextColorRes = 0;
        java.lang.String itemLabel = null;
        java.lang.String coinCodePrefix = null;
        boolean itemSelected = false;
        android.view.View.OnClickListener itemOnClick = null;
        java.lang.String itemCoinCode = null;
        java.lang.String coinCodeFiledGet = null;

        com.galvivio.zzcommon.source.userinfo.model.CountByCoinData item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemCoinCodeFiled = null;
                if (item != null) {
                    // read item.coinCode
                    itemCoinCode = item.getCoinCode();
                    // read item.coinCodeFiled
                    itemCoinCodeFiled = item.getCoinCodeFiled();
                }

                // Re-registering moves change tracking to the current item's observable field, or
                // drops it when the item or field is null.
                updateRegistration(0, itemCoinCodeFiled);

                if ((dirtyFlags & 0x6L) != 0) {
                    // read (item.coinCode) + ("(")
                    coinCodePrefix = (itemCoinCode) + ("(");
                }

                if (itemCoinCodeFiled != null) {
                    // read item.coinCodeFiled.get()
                    coinCodeFiledGet = itemCoinCodeFiled.get();
                }
                // A null observed value leaves the item unselected, even if the coin code is also
                // null.
                if (coinCodeFiledGet != null) {
                    // the item is selected when the observed code equals its own coin code
                    itemSelected = coinCodeFiledGet.equals(itemCoinCode);
                }
            // The local flags 0x40 with 0x10 or 0x20 with 0x8 decide which colour resource is
            // loaded further down; they are never stored back into mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }

            itemBackground = AppCompatResources.getDrawable(mboundView1.getContext(), (itemSelected) ? (R.drawable.shape_red_fill_r4) : (R.drawable.shape_fill_ffffff_1e1e1e_border_e4e4e4_424243_r4));

            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.showUrl
                    itemShowUrl = item.getShowUrl();
                }

                // read ((item.coinCode) + ("(") + (item.count)) + (")")
                itemLabel = ((coinCodePrefix) + (itemCount)) + (")");
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                normalTextColorRes = R.color.color_1F2022_8A8A8D;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                selectedTextColorRes = R.color.color_FFFFFF;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                itemTextColorRes = itemSelected ? selectedTextColorRes : normalTextColorRes;
        }
        // Only a new item or a full rebind reapplies the icon, click handler and label; a change
        // to the observed field alone skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.imgAssetsIcon, itemShowUrl, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView1, itemOnClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetsName, itemLabel);
        }
        // Background and text colour follow selection, so any of the three base flags refreshes
        // them.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvAssetsName, itemTextColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.coinCodeFiled
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item not selected
        flag 4 (0x10L): item selected
        flag 5 (0x20L): R.color.color_1F2022_8A8A8D
        flag 6 (0x40L): R.color.color_FFFFFF
    flag mapping end*/
}
