/*
 * Concrete binding for the message row. setItem stores the MsgBean, raises bit 0x1 and asks for a
 * rebind, and invalidateAll sets 0x2, so the 0x3 mask covers both. executeBindings sets the title
 * text from the item's message and shows the assist icon only when the item is a system message
 * whose type equals 275. For any other item, or no item, the icon is GONE.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportItemEventChatMessageBindingImpl extends SportItemEventChatMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the web view is looked up by id, into slot 3. It has no binding expression, so the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.wv_assist_content, 3);
    }

    public SportItemEventChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container at 0, the icon at 1 and the title at 2, all found by tag,
        // and the web view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SportItemEventChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[3]
        );
        this.ivChatAssist.setTag(null);
        this.llChatContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so the first pass writes both the icon visibility and
            // the title even with no item.
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.eventData.model.message.MsgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvivio.zzcommon.source.eventData.model.message.MsgBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.source.eventData.model.message.MsgBean item = mItem;
        boolean itemSystemMessage = false;
        boolean itemAssistVisible = false;
        int itemVisibility = 0;
        java.lang.CharSequence itemItemMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, itemSystemMessage stays false and the text stays null, so the 0x4
            // branch is taken and the type is never read.
            if (item != null) {
                // read item.isSystemMessage()
                itemSystemMessage = item.isSystemMessage();
                // read item.getItemMessage()
                itemItemMessage = item.getItemMessage();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSystemMessage) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the message type is only read for system messages
        if ((dirtyFlags & 0x8L) != 0) {
            // read item.getMsgType() == 275
            itemAssistVisible = ((item != null) ? item.getMsgType() : 0) == 275;
        }
        // Example: a system message of type 275 sets 0x8, reads the type as a match and shows the
        // icon. A system message of any other type hides it. A non-system message skips the type
        // read and is forced to false here, so its icon is GONE whatever its type.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!itemSystemMessage) {
                itemAssistVisible = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAssistVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read item.isSystemMessage() && item.getMsgType() == 275 ? View.VISIBLE : View.GONE
            itemVisibility = (itemAssistVisible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the icon and the title are written; the web view is left as it is.
            this.ivChatAssist.setVisibility(itemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemItemMessage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
