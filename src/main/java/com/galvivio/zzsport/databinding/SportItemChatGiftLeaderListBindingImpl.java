/*
 * Fills a gift leaderboard row from a GiftTopBean: two image URLs, three image resource ids, an
 * order string, an amount string, and the visibility of the exclusive title. No observable fields
 * are registered, since the local field count is 0 and onFieldChange always returns false, so only
 * setItem (bit 0x1) and invalidateAll (bit 0x2) trigger a rebind. executeBindings takes and clears
 * the flags under the object lock and reads every getter of the item once. It then works out
 * whether the exclusive title is shown and pushes all values to the views through binding
 * adapters.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemChatGiftLeaderListBindingImpl extends SportItemChatGiftLeaderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have no binding expressions, so they are placed by id in slots 8 to 12;
        // executeBindings does not write to tvAccount, llTitles, divider or either guideline.
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.llTitles, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
    }
    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public SportItemChatGiftLeaderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 for the root and the seven views that executeBindings writes, and
        // 8 to 12 for the views placed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportItemChatGiftLeaderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags on the root container and the seven views that carry expressions, the
        // same eight views that sit in slots 0 to 7.
        this.commonTitle.setTag(null);
        this.exTitle.setTag(null);
        this.ivOrder.setTag(null);
        this.llChatContainer.setTag(null);
        this.tvAmount.setTag(null);
        this.tvImg.setTag(null);
        this.tvOrder.setTag(null);
        this.tvSticker.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to the flags; either 0x1 or 0x2 passes the 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable id accepted; for any other id the method returns false
        // without touching the item.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.eventData.model.GiftTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.eventData.model.GiftTopBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no local field id is handled, and every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.source.eventData.model.GiftTopBean item = mItem;
        // These defaults are what reach the views when item is null: 0 for the resource ids, null
        // for the strings, and a GONE exclusive title.
        int itemHeadOrderImage = 0;
        int itemOrderImage = 0;
        java.lang.String titleImgUrl = null;
        java.lang.String itemOrderString = null;
        java.lang.String exclusiveTitleImage = null;
        java.lang.String exclusiveTitleImgUrl = null;
        java.lang.String itemAmount = null;
        int exTitleVisibility = 0;
        int itemHeadImageRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.itemHeadOrderImage
                    itemHeadOrderImage = item.getItemHeadOrderImage();
                    // read item.itemOrderImage
                    itemOrderImage = item.getItemOrderImage();
                    // read item.titleImgUrl
                    titleImgUrl = item.getTitleImgUrl();
                    // read item.itemOrderString
                    itemOrderString = item.getItemOrderString();
                    // read item.exclusiveTitleImage
                    exclusiveTitleImage = item.getExclusiveTitleImage();
                    // read item.exclusiveTitleImgUrl
                    exclusiveTitleImgUrl = item.getExclusiveTitleImgUrl();
                    // read item.itemHeadImageRes
                    itemHeadImageRes = item.getItemHeadImageRes();
                    // read item.itemAmount
                    itemAmount = item.getItemAmount();
                }

            // TextUtils.isEmpty is true for both null and "", so a null item or a blank
            // exclusiveTitleImage both count as empty.
            boolean exclusiveTitleImageEmpty = android.text.TextUtils.isEmpty(exclusiveTitleImage);
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch in the local copy only, 0x8 for empty and 0x4 for not
                // empty as in the flag mapping below; mDirtyFlags is not changed.
                dirtyFlags |= exclusiveTitleImageEmpty ? 0x8L : 0x4L;
            }
            // For example, exclusiveTitleImage "" gives GONE and any non-empty string gives
            // VISIBLE.
            exTitleVisibility = exclusiveTitleImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.commonTitle, titleImgUrl, null, null);
            // exTitle is shown or hidden according to exclusiveTitleImage, but the picture it
            // loads comes from the separate exclusiveTitleImgUrl property.
            this.exTitle.setVisibility(exTitleVisibility);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.exTitle, exclusiveTitleImgUrl, null, null);
            // Order, head and sticker images are set from integer resource ids, while the two
            // title images are loaded from URL strings.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivOrder, itemOrderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmount);
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.tvImg, itemHeadImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, itemOrderString);
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.tvSticker, itemHeadOrderImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): exclusiveTitleImage not empty
        flag 3 (0x8L): exclusiveTitleImage empty
    flag mapping end*/
}
