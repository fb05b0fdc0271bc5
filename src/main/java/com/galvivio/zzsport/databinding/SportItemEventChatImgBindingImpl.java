/*
 * Concrete binding for the image chat row. It resolves the eight views, and when the item changes
 * it loads the emoji image, the two title images and the VIP level image and sets the message
 * text. Only setItem raises a dirty bit (0x2) and requests a rebind. Edit mode and delete are kept
 * only for their getters, because executeBindings reads nothing but the item. invalidateAll sets
 * 0x8, and both bits fall under the 0xa mask that guards every read and write in executeBindings.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemEventChatImgBindingImpl extends SportItemEventChatImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_content and firstLine have no bound expression and are looked up by id into slots 6
        // and 7.
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.firstLine, 7);
    }

    public SportItemEventChatImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SportItemEventChatImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: slot 0 is the FlowLayout root, 1 is
        // tvContent, 2 is ivVip, 3 is ivExclusiveTitle, 4 is ivTitle and 5 is img.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (View) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.nex3z.flowlayout.FlowLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.img.setTag(null);
        this.ivExclusiveTitle.setTag(null);
        this.ivTitle.setTag(null);
        this.ivVip.setTag(null);
        this.llChatContainer.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 forces the next pass through the item branch even if no item was ever set, so a
            // new row pushes null text and null URLs to its views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isEditMode == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        } else if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.eventData.model.message.MsgBean) variable);
        } else if (BR.isDelete == variableId) {
            setIsDelete((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
        // mIsEditMode, so no view changes.
        this.mIsEditMode = IsEditMode;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.eventData.model.message.MsgBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsDelete(@Nullable Boolean IsDelete) {
        // Like setIsEditMode, this keeps the value only for getIsDelete.
        this.mIsDelete = IsDelete;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a setItem that runs during
            // the pass sets 0x2 again and causes a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.source.eventData.model.message.MsgBean item = mItem;
        java.lang.CharSequence itemItemMessage = null;
        int itemVipLevel = 0;
        java.lang.String itemEmojiImgUrl = null;
        java.lang.String itemExclusiveMemberImageUrlString = null;
        java.lang.String itemMemberImageUrlString = null;
        int itemDefaultImg = 0;
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null item the URLs and text stay null and the default image and VIP level
            // stay 0, and these values are still pushed to the views below.
            if (item != null) {
                // read item.getExclusiveMemberImageUrlString()
                itemExclusiveMemberImageUrlString = item.getExclusiveMemberImageUrlString();
                // read item.getVipLevel()
                itemVipLevel = item.getVipLevel();
                // read item.emojiImgUrl()
                itemEmojiImgUrl = item.emojiImgUrl();
                // read item.getMemberImageUrlString()
                itemMemberImageUrlString = item.getMemberImageUrlString();
                // read item.getItemMessage()
                itemItemMessage = item.getItemMessage();
                // read item.defaultImg()
                itemDefaultImg = item.defaultImg();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // No visibility is computed in this row. The emoji image gets item.defaultImg() as its
            // third argument, while both title images get null.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.img, itemEmojiImgUrl, itemDefaultImg, null);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivExclusiveTitle, itemExclusiveMemberImageUrlString, null, null);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivTitle, itemMemberImageUrlString, null, null);
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivVip, itemVipLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemItemMessage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
