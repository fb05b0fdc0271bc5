/*
 * Renders one user title in the title setup list. The icon URL goes to the title image, and three
 * item values decide the rest: the obtained flag, the current-title flag and the obtain type set
 * the button's background, text and visibility, the visibility of the two description texts and
 * that of a limited-time badge. The constructor fills a seventeen-slot view array through
 * mapBindings, passes it to the superclass and triggers a full bind. setItem stores the entity,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags and,
 * when bit 0x1 or 0x2 is set, recomputes every view value from the item in one pass.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportUserTitleSetupItemBindingImpl extends SportUserTitleSetupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 6 to 16. Slots 1 to 5 hold the views the binding writes to and are
        // found by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.missionTotal, 7);
        sViewsWithIds.put(R.id.missionCurrent, 8);
        sViewsWithIds.put(R.id.item_label, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.itemPg1, 11);
        sViewsWithIds.put(R.id.itemPgNumber1, 12);
        sViewsWithIds.put(R.id.progress2, 13);
        sViewsWithIds.put(R.id.itemPg2, 14);
        sViewsWithIds.put(R.id.itemPgNumber2, 15);
        sViewsWithIds.put(R.id.titleDeadline, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportUserTitleSetupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SportUserTitleSetupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, btnSetTitle is
        // slot 4, title is slot 1, topView is slot 6, and missionTotal is slot 7 ahead of
        // missionCurrent at slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags are cleared only on the root and on the five views that executeBindings writes.
        this.btnSetTitle.setTag(null);
        this.imglimitedTimeIcon.setTag(null);
        this.item1Desc.setTag(null);
        this.item2Desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and replaces any pending bits, because a full pass
                // covers them.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // mid-pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDescVisibility = 0;
        int btnSetTitleVisibility = 0;
        com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity item = mItem;
        int imglimitedTimeIconVisibility = 0;
        android.graphics.drawable.Drawable btnSetTitleBackground = null;
        java.lang.String itemIconUrl = null;
        boolean itemObtainTypeInt1 = false;
        boolean itemHasObtain = false;
        boolean itemIsCurrentTitle = false;
        int itemObtainType = 0;
        java.lang.String btnSetTitleText = null;
        boolean itemHasObtainNot = false;
        boolean limitedTimeIconShown = false;

        // The item bit and the full-rebind bit lead into the same recomputation.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults: obtainType 0, hasObtain false, iconUrl null and
                // isCurrentTitle false. Traced below, this gives visible descriptions, a GONE
                // button with the red fill background and the user_member_subtitle text, a GONE
                // badge, and a null URL for the image.
                if (item != null) {
                    // read item.obtainType
                    itemObtainType = item.getObtainType();
                    // read item.hasObtain
                    itemHasObtain = item.getHasObtain();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.isCurrentTitle
                    itemIsCurrentTitle = item.isCurrentTitle();
                }
            // Each condition ORs one of two branch bits into the local copy of the flags. The bit
            // read back later is 0x2000, which gates the negation of hasObtain.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemHasObtain) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsCurrentTitle) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }

                // read (item.obtainType) == (1)
                itemObtainTypeInt1 = (itemObtainType) == (1);
                // read item.hasObtain ? View.INVISIBLE : View.VISIBLE
                itemDescVisibility = itemHasObtain ? View.INVISIBLE : View.VISIBLE;
                // read item.hasObtain ? View.VISIBLE : View.GONE
                btnSetTitleVisibility = itemHasObtain ? View.VISIBLE : View.GONE;
                // read item.isCurrentTitle ? @drawable/shape_gray_storke_r45 : @drawable/shape_red_fill_r45
                btnSetTitleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSetTitle.getContext(), itemIsCurrentTitle ? R.drawable.shape_gray_storke_r45 : R.drawable.shape_red_fill_r45);
                // read item.isCurrentTitle ? @string/user_member_cancelled : @string/user_member_subtitle
                btnSetTitleText = (itemIsCurrentTitle) ? (btnSetTitle.getResources().getString(R.string.user_member_cancelled)) : (btnSetTitle.getResources().getString(R.string.user_member_subtitle));
            // Bit 0x2000 is set only when obtainType is 1. For any other type, 0x1000 is set
            // instead and itemHasObtainNot keeps its false default, and the badge test below
            // yields false for those types anyway.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemObtainTypeInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: obtainType 1 with hasObtain false sets 0x2000 and makes itemHasObtainNot true,
        // so the badge becomes VISIBLE. With hasObtain true it becomes GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read !item.hasObtain
                itemHasObtainNot = !itemHasObtain;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the limited-time icon shows only for obtain type 1 titles not yet obtained
                limitedTimeIconShown = itemObtainTypeInt1 ? itemHasObtainNot : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(limitedTimeIconShown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The badge uses GONE, so a hidden badge takes no space. The descriptions instead
                // become INVISIBLE once the title is obtained and keep their space.
                imglimitedTimeIconVisibility = limitedTimeIconShown ? View.VISIBLE : View.GONE;
        }
        // All views are written together whenever bit 0x1 or 0x2 was set, and item1Desc and
        // item2Desc always get the same visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // The current title gets the gray stroke background with the user_member_cancelled
            // text; any other title gets the red fill with the user_member_subtitle text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSetTitle, btnSetTitleBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetTitle, btnSetTitleText);
            this.btnSetTitle.setVisibility(btnSetTitleVisibility);
            this.imglimitedTimeIcon.setVisibility(imglimitedTimeIconVisibility);
            this.item1Desc.setVisibility(itemDescVisibility);
            this.item2Desc.setVisibility(itemDescVisibility);
            // Passes the URL to the image adapter with both further arguments null; how a null URL
            // is handled is up to that adapter.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.title, itemIconUrl, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
