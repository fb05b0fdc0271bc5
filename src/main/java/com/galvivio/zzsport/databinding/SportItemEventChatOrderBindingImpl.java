/*
 * Connects a chat-order row to a MsgBean: it reads the item's two image URLs, VIP level and
 * message, plus six ObservableField values from its UIExtOrder, and writes them into the row's
 * image and text views. Setting the item or changing any observed field sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views whose mask matches. Listeners on the six fields live in local slots
 * 0 to 5 and are re-registered whenever their branch runs, so a new item moves them onto its own
 * fields.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemEventChatOrderBindingImpl extends SportItemEventChatOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 12 to 24 of the bindings array;
     * slots 0 to 11 hold the views that do have expressions, which mapBindings locates by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.firstLine, 13);
        sViewsWithIds.put(R.id.clOdd, 14);
        sViewsWithIds.put(R.id.ivOrderLogo, 15);
        sViewsWithIds.put(R.id.layoutResult, 16);
        sViewsWithIds.put(R.id.iv_state, 17);
        sViewsWithIds.put(R.id.layoutFollow, 18);
        sViewsWithIds.put(R.id.tvBetTitle, 19);
        sViewsWithIds.put(R.id.tvWinTitle, 20);
        sViewsWithIds.put(R.id.btnFollow, 21);
        sViewsWithIds.put(R.id.tvFollowOrder, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.guidelineRight, 24);
    }

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array, one slot per view this
     * binding keeps; the private constructor then casts each slot to its field.
     */
    public SportItemEventChatOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SportItemEventChatOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the six updateRegistration calls in
        // executeBindings; each cast below must use the same slot number that mapBindings filled
        // for that view.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Once the twelve expression views are found their binding tags are cleared; setRootTag
        // then stores this binding on the root so a later bind on the same view can find it.
        this.ivExclusiveTitle.setTag(null);
        this.ivTitle.setTag(null);
        this.ivVip.setTag(null);
        this.llChatContainer.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBetAmount.setTag(null);
        this.tvContent.setTag(null);
        this.tvOddName.setTag(null);
        this.tvOddValue.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvReturnAmount.setTag(null);
        this.tvReturnTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their values, or
        // are cleared, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, which every mask in executeBindings includes, so the next pass
                // rereads and rewrites every view; plain assignment replaces any narrower bits
                // already pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem, a field change or invalidateAll, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to the matching typed setter and returns false for ids this
        // layout does not declare; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.eventData.model.message.MsgBean) variable);
        }
        else if (BR.isDelete == variableId) {
            setIsDelete((java.lang.Boolean) variable);
        }
        else if (BR.isEditMode == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.eventData.model.message.MsgBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 6 (0x40) marks the item itself as changed; every observable mask below contains
            // it, so a new item rereads all six order fields and moves their listeners to the new
            // objects.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding that item changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsDelete(@Nullable java.lang.Boolean IsDelete) {
        this.mIsDelete = IsDelete;
    }
    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts to the field type kept in that slot; returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUiExtOrderOddValueF((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeItemUiExtOrderOddNameF((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemUiExtOrderRunWinF((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeItemUiExtOrderRunWinFDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemUiExtOrderBetMoneyF((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeItemUiExtOrderOrderId((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUiExtOrderOddValueF(androidx.databinding.ObservableField<java.lang.CharSequence> ItemUiExtOrderOddValueF, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id counts and any other
        // id returns false with no rebind. Bit 0x1 picks just the odd-value branch: if only this
        // field changes, dirtyFlags becomes 0x1 and only tvOddValue is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiExtOrderOddNameF(androidx.databinding.ObservableField<java.lang.String> ItemUiExtOrderOddNameF, int fieldId) {
        // Same rule as above, with bit 0x2 selecting only the odd-name branch and tvOddName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiExtOrderRunWinF(androidx.databinding.ObservableField<java.lang.CharSequence> ItemUiExtOrderRunWinF, int fieldId) {
        // Bit 0x4 reaches the win-value branch, which rewrites both tvAmount and tvReturnAmount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiExtOrderRunWinFDesc(androidx.databinding.ObservableField<java.lang.String> ItemUiExtOrderRunWinFDesc, int fieldId) {
        // Bit 0x8 reaches only the win-description branch and tvReturnTitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiExtOrderBetMoneyF(androidx.databinding.ObservableField<java.lang.CharSequence> ItemUiExtOrderBetMoneyF, int fieldId) {
        // Bit 0x10 reaches only the bet-money branch and tvBetAmount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUiExtOrderOrderId(androidx.databinding.ObservableField<java.lang.CharSequence> ItemUiExtOrderOrderId, int fieldId) {
        // Bit 0x20 reaches only the order-id branch and tvOrderNo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared while holding the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a null item, a null UIExtOrder or a null field
        // writes empty values and clears old text and images.
        java.lang.String itemUiExtOrderOddNameFGet = null;
        com.galvivio.zzcommon.source.eventData.model.message.UIExtOrder itemUiExtOrder = null;
        java.lang.CharSequence itemUiExtOrderRunWinFGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemUiExtOrderOddValueF = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemUiExtOrderBetMoneyF = null;
        java.lang.String itemExclusiveMemberImageUrlString = null;
        java.lang.String itemUiExtOrderRunWinFDescGet = null;
        java.lang.CharSequence itemUiExtOrderOddValueFGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemUiExtOrderRunWinF = null;
        java.lang.CharSequence itemUiExtOrderOrderIdGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemUiExtOrderOrderId = null;
        java.lang.String itemMemberImageUrlString = null;
        androidx.databinding.ObservableField<java.lang.String> itemUiExtOrderOddNameF = null;
        int itemVipLevel = 0;
        // mItem is read once into a local so the whole pass works on the same item.
        com.galvivio.zzcommon.source.eventData.model.message.MsgBean item = mItem;
        java.lang.CharSequence itemItemMessage = null;
        androidx.databinding.ObservableField<java.lang.String> itemUiExtOrderRunWinFDesc = null;
        java.lang.CharSequence itemUiExtOrderBetMoneyFGet = null;

        // 0x27f is bits 0 to 6 plus bit 9; when none of them is set there is nothing to read.
        if ((dirtyFlags & 0x27fL) != 0) {


            // 0x240 is the item bit plus the full-refresh bit, so the item's own properties are
            // reread only when the item was replaced or everything was invalidated.
            if (((dirtyFlags & 0x240L) != 0)) {

                    if (item != null) {
                        // read item.exclusiveMemberImageUrlString
                        itemExclusiveMemberImageUrlString = item.getExclusiveMemberImageUrlString();
                        // read item.vipLevel
                        itemVipLevel = item.getVipLevel();
                        // read item.itemMessage
                        itemItemMessage = item.getItemMessage();
                        // read item.memberImageUrlString
                        itemMemberImageUrlString = item.getMemberImageUrlString();
                    }
            }
            // read item.uiExtOrder
            itemUiExtOrder = ((item != null) ? item.getUiExtOrder() : null);


            // Example: a change to only the odd value gives dirtyFlags 0x1; 0x1 & 0x27f passes the
            // outer test and 0x1 & 0x241 passes here, but every other mask fails, so only this
            // field is read and only tvOddValue is set.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (itemUiExtOrder != null) {
                        // read item.uiExtOrder.oddValueF
                        itemUiExtOrderOddValueF = itemUiExtOrder.getOddValueF();
                    }
                    // Attaches the slot 0 listener to the current field and drops any earlier one;
                    // with a null field the old listener is simply removed, so a field left over
                    // from a previous item no longer marks this row dirty.
                    updateRegistration(0, itemUiExtOrderOddValueF);


                    if (itemUiExtOrderOddValueF != null) {
                        // read item.uiExtOrder.oddValueF.get()
                        itemUiExtOrderOddValueFGet = itemUiExtOrderOddValueF.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (itemUiExtOrder != null) {
                        // read item.uiExtOrder.oddNameF
                        itemUiExtOrderOddNameF = itemUiExtOrder.getOddNameF();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or odd-name changes would be
                    // routed to the wrong handler.
                    updateRegistration(1, itemUiExtOrderOddNameF);


                    if (itemUiExtOrderOddNameF != null) {
                        // read item.uiExtOrder.oddNameF.get()
                        itemUiExtOrderOddNameFGet = itemUiExtOrderOddNameF.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (itemUiExtOrder != null) {
                        // read item.uiExtOrder.runWinF
                        itemUiExtOrderRunWinF = itemUiExtOrder.getRunWinF();
                    }
                    // Slot 2 watches the win value, whose text feeds two views further down.
                    updateRegistration(2, itemUiExtOrderRunWinF);


                    if (itemUiExtOrderRunWinF != null) {
                        // read item.uiExtOrder.runWinF.get()
                        itemUiExtOrderRunWinFGet = itemUiExtOrderRunWinF.get();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (itemUiExtOrder != null) {
                        // read item.uiExtOrder.runWinFDesc
                        itemUiExtOrderRunWinFDesc = itemUiExtOrder.getRunWinFDesc();
                    }
                    // Slots 3, 4 and 5 follow the same pattern for the win description, the bet
                    // money and the order id.
                    updateRegistration(3, itemUiExtOrderRunWinFDesc);


                    if (itemUiExtOrderRunWinFDesc != null) {
                        // read item.uiExtOrder.runWinFDesc.get()
                        itemUiExtOrderRunWinFDescGet = itemUiExtOrderRunWinFDesc.get();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (itemUiExtOrder != null) {
                        // read item.uiExtOrder.betMoneyF
                        itemUiExtOrderBetMoneyF = itemUiExtOrder.getBetMoneyF();
                    }
                    updateRegistration(4, itemUiExtOrderBetMoneyF);


                    if (itemUiExtOrderBetMoneyF != null) {
                        // read item.uiExtOrder.betMoneyF.get()
                        itemUiExtOrderBetMoneyFGet = itemUiExtOrderBetMoneyF.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (itemUiExtOrder != null) {
                        // read item.uiExtOrder.orderId
                        itemUiExtOrderOrderId = itemUiExtOrder.getOrderId();
                    }
                    updateRegistration(5, itemUiExtOrderOrderId);


                    if (itemUiExtOrderOrderId != null) {
                        // read item.uiExtOrder.orderId.get()
                        itemUiExtOrderOrderIdGet = itemUiExtOrderOrderId.get();
                    }
            }
        }
        // Both image URLs go to the shared image adapter with its two trailing arguments passed as
        // null, and the VIP level is turned into an image resource by ImageViewAdapter.
        if ((dirtyFlags & 0x240L) != 0) {

            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivExclusiveTitle, itemExclusiveMemberImageUrlString, null, null);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivTitle, itemMemberImageUrlString, null, null);
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivVip, itemVipLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemItemMessage);
        }
        // tvAmount and tvReturnAmount show the same win value, so they always change together.
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemUiExtOrderRunWinFGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnAmount, itemUiExtOrderRunWinFGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmount, itemUiExtOrderBetMoneyFGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOddName, itemUiExtOrderOddNameFGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOddValue, itemUiExtOrderOddValueFGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, itemUiExtOrderOrderIdGet);
        }
        // tvReturnTitle is filled from the win description text, not from a fixed title.
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnTitle, itemUiExtOrderRunWinFDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.uiExtOrder.oddValueF
        flag 1 (0x2L): item.uiExtOrder.oddNameF
        flag 2 (0x4L): item.uiExtOrder.runWinF
        flag 3 (0x8L): item.uiExtOrder.runWinFDesc
        flag 4 (0x10L): item.uiExtOrder.betMoneyF
        flag 5 (0x20L): item.uiExtOrder.orderId
        flag 6 (0x40L): item
        flag 9 (0x200L): null
    flag mapping end*/
}
