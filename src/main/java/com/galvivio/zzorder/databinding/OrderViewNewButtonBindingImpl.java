/*
 * Renders a selectable button: the card background and the text color follow the selected flag,
 * and the label follows the text. Each setter stores its value, ORs in a dirty bit (0x1 for
 * selection, 0x2 for text), notifies observers and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and touches only the views those bits affect. Bit 0x4 stands
 * for a full refresh, and bits 0x8 to 0x40 are set only inside executeBindings to choose which
 * color resources to resolve.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galvivio.zzcommon.R;
import com.galvivio.zzorder.BR;

public class OrderViewNewButtonBindingImpl extends OrderViewNewButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, so mapBindings finds both bound views through their layout tags: slot
        // 0 is the card root and slot 1 the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public OrderViewNewButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderViewNewButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty; each group's mask below includes it, so one full
                // pass sets both the colors and the text.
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
        if (BR.isSelected == variableId) {
            // The cast unboxes, so a null value throws NullPointerException instead of clearing
            // the flag.
            setIsSelected((boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // OR keeps the bits from earlier changes that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int backgroundColor = 0;
        int textColorRes = 0;
        boolean isSelected = false;
        java.lang.String text = null;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setter running during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        isSelected = mIsSelected;
        text = mText;

        if ((dirtyFlags & 0x5L) != 0) {
            // mark which color branch is needed for the current selection state
            if (isSelected) {
                // Example: after setIsSelected(true) the flags are 0x1; this adds 0x10 and 0x40,
                // so only the selected background color and the selected text color resource are
                // resolved, while the normal pair stays 0 and is never read.
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }

        int selectedBackgroundColor = 0;
        if ((dirtyFlags & 0x10L) != 0) {
            // The color resolves through the root view's context, so resource values for that
            // context's configuration apply.
            selectedBackgroundColor = ContextCompat.getColor(getRoot().getContext(), R.color.color_C33E2D);
        }
        int normalBackgroundColor = 0;
        if ((dirtyFlags & 0x8L) != 0) {
            normalBackgroundColor = ContextCompat.getColor(getRoot().getContext(), R.color.color_F7F7F7_262626);
        }
        // Text colors stay as resource ids here; TextViewAdapter.setTextColor receives the id, not
        // a resolved color.
        int normalTextColorRes = ((dirtyFlags & 0x20L) != 0) ? R.color.color_666666_999999 : 0;
        int selectedTextColorRes = ((dirtyFlags & 0x40L) != 0) ? R.color.color_FFFFFF : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            backgroundColor = isSelected ? selectedBackgroundColor : normalBackgroundColor;
            textColorRes = isSelected ? selectedTextColorRes : normalTextColorRes;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setCardBackgroundColor(backgroundColor);
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.mboundView1, textColorRes);
        }
        // 0x6 is text (0x2) or full refresh (0x4), so a change to the text alone leaves the colors
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
