/*
 * Implements the item_coin binding. It pulls the views out of the inflated tree into fixed slots,
 * tracks pending changes in the mDirtyFlags bit set, and in executeBindings recolours three text
 * views from isChoose. setIsChoose and invalidateAll only mark bits and request a rebind;
 * executeBindings later copies and clears the bits under the instance lock, works out which colour
 * resources are needed and applies them. Every read and write of mDirtyFlags is synchronized on
 * this instance.
 */
package com.galvivio.zzcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.galvivio.zzcommon.BR;
import com.galvivio.zzcommon.R;

public class ItemCoinBindingImpl extends ItemCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgAssetsIcon is located by its id, into slot 4; mapBindings fills slots 0 to 3
        // from the other views of the layout.
        sViewsWithIds.put(R.id.imgAssetsIcon, 4);
    }

    public ItemCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated, matching the highest index, 4, read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the views in slots 0 to 3 are reset to null once they are mapped.
        this.constraintCurrency.setTag(null);
        this.tvAssetsLabel.setTag(null);
        this.tvAssetsName.setTag(null);
        this.tvAssetsNum.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings pass applies colours even if
        // isChoose is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits; 0x2 falls inside the 0x3
                // mask that gates every colour update.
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
        // Unknown variable ids leave variableSet false, so the caller can tell the variable does
        // not belong to this layout.
        if (BR.isChoose == variableId) {
            setIsChoose((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChoose(@Nullable java.lang.Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            // Bit 0x1 marks isChoose as changed; it is set under the lock before the rebind is
            // requested, so executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step; bits marked after this point stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsChoose = mIsChoose;
        int isChooseColorFFFFFFColor1F2022F9F9F9 = 0;
        int isChooseColorFFFFFFColor8A8A8D = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChoose = false;
        int color1F2022F9F9F9 = 0;
        int color8A8A8D = 0;
        int colorFFFFFF = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsChoose)
                androidxDatabindingViewDataBindingSafeUnboxIsChoose = androidx.databinding.ViewDataBinding.safeUnbox(IsChoose);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false, so an unset isChoose takes the unselected colours;
                // false ORs in 0x14, which turns on the 0x4 and 0x10 branches below.
                if(androidxDatabindingViewDataBindingSafeUnboxIsChoose) {
                        // True ORs in 0x28: with dirty 0x1 the value becomes 0x29, so only the
                        // 0x28 check below matches and color_FFFFFF is loaded.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // These values are colour resource ids, not resolved colours; the id itself is
                // what reaches setTextColor.
                color1F2022F9F9F9 = R.color.color_1F2022_F9F9F9;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                color8A8A8D = R.color.color_8A8A8D;
        }

        if ((dirtyFlags & 0x28L) != 0) {
                colorFFFFFF = R.color.color_FFFFFF;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Worked case: true gives color_FFFFFF to all three views; false gives
                // tvAssetsName color_1F2022_F9F9F9 and the other two color_8A8A8D.
                isChooseColorFFFFFFColor1F2022F9F9F9 = androidxDatabindingViewDataBindingSafeUnboxIsChoose ? colorFFFFFF : color1F2022F9F9F9;
                isChooseColorFFFFFFColor8A8A8D = androidxDatabindingViewDataBindingSafeUnboxIsChoose ? colorFFFFFF : color8A8A8D;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The label and the number share one derived colour, while the name uses the other.
            TextViewAdapter.setTextColor(this.tvAssetsLabel, isChooseColorFFFFFFColor8A8A8D);
            TextViewAdapter.setTextColor(this.tvAssetsName, isChooseColorFFFFFFColor1F2022F9F9F9);
            TextViewAdapter.setTextColor(this.tvAssetsNum, isChooseColorFFFFFFColor8A8A8D);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChoose
        flag 1 (0x2L): null
        flag 2 (0x4L): isChoose ? @color/color_FFFFFF : @color/color_1F2022_F9F9F9 == false
        flag 3 (0x8L): isChoose ? @color/color_FFFFFF : @color/color_1F2022_F9F9F9 == true
        flag 4 (0x10L): isChoose ? @color/color_FFFFFF : @color/color_8A8A8D == false
        flag 5 (0x20L): isChoose ? @color/color_FFFFFF : @color/color_8A8A8D == true
    flag mapping end*/
}
