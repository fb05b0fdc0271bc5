/*
 * Turns a UserTitleItemEntity into view state for the exclusive title item. setItem stores the
 * entity, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then snapshots and clears the flags under the object lock. If either bit is set,
 * it recomputes every value from the item and pushes it to btnSetTitle, exclusiveDesc,
 * imglimitedTimeIcon and title. Other bits are set only on the local copy to record which branch
 * each condition took.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportUserTitleSetupExclusiveItemBindingImpl extends SportUserTitleSetupExclusiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions sit in slots 5 to 7 of the bindings array.
        // Slots 0 to 4 hold the root and the four views whose properties are set.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.item_label, 6);
        sViewsWithIds.put(R.id.titleDeadline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and fills an 8-slot array, which the private
     * constructor unpacks by index.
     */
    public SportUserTitleSetupExclusiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SportUserTitleSetupExclusiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The tags were needed only to locate these views during mapBindings, so they are reset to
        // null.
        this.btnSetTitle.setTag(null);
        this.exclusiveDesc.setTag(null);
        this.imglimitedTimeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces one full pass before any item is set, so the views start in the null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x2, which still matches the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has not yet been consumed. Only executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised. Any other id returns false and changes nothing,
        // and a value that is not a UserTitleItemEntity fails the cast.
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
            // ORing in 0x1 keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings for later rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsCurrentTitle = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHasObtain = false;
        boolean notItemHasObtain = false;
        int itemObtainType = 0;
        android.graphics.drawable.Drawable setTitleBtnBackground = null;
        int itemHasObtainVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemObtainTypeEquals1 = false;
        boolean itemObtainTypeEquals1AndNotItemHasObtain = false;
        java.lang.String setTitleString = null;
        java.lang.String itemIconUrl = null;
        int imglimitedTimeIconVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemItemTypeEquals0INVISIBLEVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemItemTypeEquals0 = false;
        int itemItemType = 0;

        // Either trigger bit leads to a full recompute. With a null item every value keeps its
        // default, so itemType reads as 0 and hasObtain and isCurrentTitle read as false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.obtainType
                    itemObtainType = item.getObtainType();
                    // read item.itemType
                    itemItemType = item.getItemType();
                    // read item.hasObtain
                    androidxDatabindingViewDataBindingSafeUnboxItemHasObtain = item.getHasObtain();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.isCurrentTitle
                    androidxDatabindingViewDataBindingSafeUnboxItemIsCurrentTitle = item.isCurrentTitle();
                }

                // These bits only record which side of each condition applies. Of the bits set in
                // this block, only 0x2000 is read again later.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemHasObtain) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsCurrentTitle) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxItemObtainTypeEquals1 = (itemObtainType == 1) ? true : false;
                // itemType 0 hides exclusiveDesc with INVISIBLE, which keeps its space in the
                // layout, rather than GONE.
                androidxDatabindingViewDataBindingSafeUnboxItemItemTypeEquals0 = (itemItemType == 0) ? true : false;
                // read item.hasObtain ? View.VISIBLE : View.GONE
                itemHasObtainVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemHasObtain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isCurrentTitle ? R.drawable.shape_gray_storke_r45 : R.drawable.shape_red_fill_r45
                setTitleBtnBackground = ((androidxDatabindingViewDataBindingSafeUnboxItemIsCurrentTitle) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSetTitle.getContext(), R.drawable.shape_gray_storke_r45)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSetTitle.getContext(), R.drawable.shape_red_fill_r45)));
                // read item.isCurrentTitle ? R.string.user_member_cancelled : R.string.user_member_subtitle
                setTitleString = ((androidxDatabindingViewDataBindingSafeUnboxItemIsCurrentTitle) ? (btnSetTitle.getResources().getString(R.string.user_member_cancelled)) : (btnSetTitle.getResources().getString(R.string.user_member_subtitle)));
                // Bit 0x2000 marks obtainType == 1, which is the only case in which !hasObtain
                // gets evaluated below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemObtainTypeEquals1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemItemTypeEquals0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read item.itemType == 0 ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxItemItemTypeEquals0INVISIBLEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxItemItemTypeEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Because of this guard, notItemHasObtain stays false whenever obtainType is not 1, which
        // mirrors && short-circuiting.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read !item.hasObtain
            notItemHasObtain = !androidxDatabindingViewDataBindingSafeUnboxItemHasObtain;
        }

        // For example, obtainType 1 with hasObtain false gives true, so the icon is VISIBLE.
        // obtainType 1 with hasObtain true, or obtainType 2, gives false, so the icon is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.obtainType == 1 && !item.hasObtain
            itemObtainTypeEquals1AndNotItemHasObtain = ((androidxDatabindingViewDataBindingSafeUnboxItemObtainTypeEquals1) ? (notItemHasObtain) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemObtainTypeEquals1AndNotItemHasObtain) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (item.obtainType == 1 && !item.hasObtain) ? View.VISIBLE : View.GONE
            imglimitedTimeIconVISIBLEGONE = ((itemObtainTypeEquals1AndNotItemHasObtain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isCurrentTitle true pairs shape_gray_storke_r45 with user_member_cancelled, and
            // false pairs shape_red_fill_r45 with user_member_subtitle. The button is visible only
            // when hasObtain is true.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSetTitle, setTitleBtnBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetTitle, setTitleString);
            this.btnSetTitle.setVisibility(itemHasObtainVISIBLEGONE);
            this.exclusiveDesc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemItemTypeEquals0INVISIBLEVISIBLE);
            this.imglimitedTimeIcon.setVisibility(imglimitedTimeIconVISIBLEGONE);
            // Loads iconUrl into the title ImageView through the zzcommon adapter, with the two
            // trailing arguments passed as null. A null item gives a null URL.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.title, itemIconUrl, null, null);
        }
    }
}
