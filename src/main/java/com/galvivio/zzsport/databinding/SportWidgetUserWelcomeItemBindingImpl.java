/*
 * Keeps a welcome message bean shown in four views: a VIP icon, an announcement line, a user name
 * and the surrounding layout's background. setItem and invalidateAll only set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the bean's fields and pushes them through the image, text and view adapters. The
 * constructor ends with invalidateAll, so the first pass runs even if no item is ever set.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lp.st.base.binding.adapter.ImageViewAdapter;
import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.binding.adapter.ViewBindingAdapter;
import com.galvivio.zzsport.BR;

public class SportWidgetUserWelcomeItemBindingImpl extends SportWidgetUserWelcomeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SportWidgetUserWelcomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array; the private
        // constructor casts index 0 to the layout, 1 to the icon and 2 and 3 to the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SportWidgetUserWelcomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imgVip.setTag(null);
        this.tvAnnouncement.setTag(null);
        this.userName.setTag(null);
        this.welcomeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed: bit 0x2 alone still passes the 0x3 mask
                // in executeBindings, so every view is rewritten.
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
        // Only the item variable is accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.galvivio.zzcommon.source.eventData.model.message.UserWelcomeMessageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.galvivio.zzcommon.source.eventData.model.message.UserWelcomeMessageBean Item) {
        // The reference is stored before the flag is set, so the pass that sees bit 0x1 reads this
        // bean.
        this.mItem = Item;
        synchronized(this) {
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
        // Flags are copied and cleared together under the lock, so a setItem arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemWelcomeBg = 0;
        java.lang.String itemNick = null;
        int itemVipIcon = 0;
        int itemTextColor = 0;
        com.galvivio.zzcommon.source.eventData.model.message.UserWelcomeMessageBean item = mItem;
        java.lang.String itemText = null;

        // Example: right after construction the flags are 0x2 and mItem is null, so no fields are
        // read and the defaults are applied: icon 0, null texts, color 0 and background 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.welcomeBg
                    itemWelcomeBg = item.getWelcomeBg();
                    // read item.nick
                    itemNick = item.getNick();
                    // read item.vipIcon
                    itemVipIcon = item.getVipIcon();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewAdapter.setImageRes(this.imgVip, itemVipIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnouncement, itemText);
            // The one textColor value colors both the announcement and the user name.
            TextViewAdapter.setTextColor(this.tvAnnouncement, itemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemNick);
            TextViewAdapter.setTextColor(this.userName, itemTextColor);
            ViewBindingAdapter.setBackground(this.welcomeLayout, itemWelcomeBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
