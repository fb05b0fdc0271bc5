/*
 * Binds one chat-message row to a MsgBean and two Boolean flags, edit mode and delete selection,
 * which drive a selection checkbox, three badge images and the message text. Each setter stores
 * its value, ORs its own bit into mDirtyFlags (0x1 edit mode, 0x2 item, 0x4 delete) and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * to the views whose inputs changed. invalidateAll sets the separate bit 0x8, which passes every
 * branch mask, so the constructor's call to it makes the first pass write every bound view.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemEventChatBindingImpl extends SportItemEventChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id. These entries place them at slots
        // 6 and 7 of the eight-slot array that mapBindings fills, which matches the bindings[6]
        // and bindings[7] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstLine, 6);
        sViewsWithIds.put(R.id.bar_prefix_end, 7);
    }

    public SportItemEventChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 hold the views that carry binding expressions and are found through their
        // layout tags; slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SportItemEventChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.CheckBox) bindings[2]
                , (View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The tags used to find the bound views are cleared once each view is captured, and
        // setRootTag stores this binding on the root view.
        this.cbSelect.setTag(null);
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
            // This assigns rather than ORs, so any pending per-variable bits are dropped, because
            // 0x8 alone already selects every branch in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id. An id that matches none of the three variables returns
        // false and changes no state, and a value of the wrong type for a matched id fails at the
        // cast.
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
        this.mIsEditMode = IsEditMode;
        synchronized (this) {
            // Example: if only setIsEditMode is called, mDirtyFlags is 0x1, so the next pass
            // matches only the 0x9 mask and changes nothing but the checkbox visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditMode);
        super.requestRebind();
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
    public void setIsDelete(@Nullable java.lang.Boolean IsDelete) {
        this.mIsDelete = IsDelete;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDelete);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen under the lock, so a setter that runs during this pass
            // sets its bit again and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        com.galvivio.zzcommon.source.eventData.model.message.MsgBean item = mItem;
        int isEditModeVisibility = 0;
        java.lang.String itemExclusiveMemberImageUrlString = null;
        java.lang.String itemMemberImageUrlString = null;
        int itemVipLevel = 0;
        boolean itemVipLevelSet = false;
        boolean isEditModeBoolean = false;
        java.lang.Boolean isDelete = mIsDelete;
        boolean isDeleteBoolean = false;
        java.lang.CharSequence itemItemMessage = null;
        boolean itemMemberImageUrlStringEmpty = false;
        boolean itemExclusiveMemberImageUrlStringEmpty = false;
        int ivExclusiveTitleVisibility = 0;
        int ivTitleVisibility = 0;
        int ivVipVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read isEditMode
            isEditModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isEditModeBoolean) {
                    // The bits set here, from 0x10 to 0x800, exist only in the local copy and
                    // record which way each condition went; they are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read isEditMode ? View.VISIBLE : View.GONE
            isEditModeVisibility = (isEditModeBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item every getter is skipped, so both URLs and the message stay null and
            // the level stays 0. TextUtils.isEmpty(null) is true, so both title images and the VIP
            // image end up GONE and the text is cleared.
            if (item != null) {
                // read item.getExclusiveMemberImageUrlString()
                itemExclusiveMemberImageUrlString = item.getExclusiveMemberImageUrlString();
                // read item.getMemberImageUrlString()
                itemMemberImageUrlString = item.getMemberImageUrlString();
                // read item.getVipLevel()
                itemVipLevel = item.getVipLevel();
                // read item.getItemMessage()
                itemItemMessage = item.getItemMessage();
            }
            // read TextUtils.isEmpty(item.getExclusiveMemberImageUrlString())
            itemExclusiveMemberImageUrlStringEmpty = android.text.TextUtils.isEmpty(itemExclusiveMemberImageUrlString);
            // read TextUtils.isEmpty(item.getMemberImageUrlString())
            itemMemberImageUrlStringEmpty = android.text.TextUtils.isEmpty(itemMemberImageUrlString);
            // read item.getVipLevel() != 0
            itemVipLevelSet = (itemVipLevel) != (0);

            if ((dirtyFlags & 0xaL) != 0) {
                if (itemMemberImageUrlStringEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemExclusiveMemberImageUrlStringEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemVipLevelSet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read item.getVipLevel() != 0 ? View.VISIBLE : View.GONE
            ivVipVisibility = (itemVipLevelSet) ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(item.getMemberImageUrlString()) ? View.GONE : View.VISIBLE
            ivTitleVisibility = (itemMemberImageUrlStringEmpty) ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(item.getExclusiveMemberImageUrlString()) ? View.GONE : View.VISIBLE
            ivExclusiveTitleVisibility = (itemExclusiveMemberImageUrlStringEmpty) ? View.GONE : View.VISIBLE;
        }
        // isDelete feeds only the checkbox's checked state; a null value unboxes to false and
        // unchecks it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isDelete
            isDeleteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDelete);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, isDeleteBoolean);
        }
        // Visibility and checked state have separate conditions, so with only 0x4 pending the
        // checkbox is checked or unchecked and its visibility is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                this.cbSelect.setVisibility(isEditModeVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Visibility is set before the URL is passed on, and an empty URL is still handed
                // to setImageUrl while its view is GONE.
                this.ivExclusiveTitle.setVisibility(ivExclusiveTitleVisibility);
                com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivExclusiveTitle, itemExclusiveMemberImageUrlString, null, null);
                this.ivTitle.setVisibility(ivTitleVisibility);
                com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivTitle, itemMemberImageUrlString, null, null);
                com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivVip, itemVipLevel);
                this.ivVip.setVisibility(ivVipVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemItemMessage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
