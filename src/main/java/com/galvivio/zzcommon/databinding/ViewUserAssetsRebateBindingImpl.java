/*
 * Binds the rebate part of AssetVipUi onto the rebate card. Only rebateVisible, rebateAmountText
 * and rebateClaimEnabled are read; they drive the root's visibility, the amount text and the claim
 * button's activated state. setUi marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings clears both bits and applies all three values whenever either is set.
 * The ten views found only by id are just exposed through the superclass fields.
 */
package com.galvivio.zzcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.BR;
import com.galvivio.zzcommon.R;

public class ViewUserAssetsRebateBindingImpl extends ViewUserAssetsRebateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-mapped slots 3 to 12 are views with no expression. Slots 0 (clRoot), 1 (tvAmount) and
        // 2 (btnClaim) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.clRecord, 6);
        sViewsWithIds.put(R.id.tvRecord, 7);
        sViewsWithIds.put(R.id.ivRecordArrow, 8);
        sViewsWithIds.put(R.id.clAmount, 9);
        sViewsWithIds.put(R.id.ivRebateIcon, 10);
        sViewsWithIds.put(R.id.clAmountGroup, 11);
        sViewsWithIds.put(R.id.tvUnit, 12);
    }

    /**
     * 13 is the bindings array size for slots 0 to 12.
     */
    public ViewUserAssetsRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }

    private ViewUserAssetsRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
                                            Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[12]
        );
        // Only the three expression-bound views carry binding tags, so only they are cleared.
        this.btnClaim.setTag(null);
        this.clRoot.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Bit 0x2 alone re-applies all three values, since the single binding block tests mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Ids other than BR.ui return false and change nothing; a non-AssetVipUi value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.galvivio.zzcommon.widget.assets.AssetVipUi) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 even when the same model is passed again, so a repeated setUi still refreshes
     * the rebate views.
     */
    @Override
    public void setUi(@Nullable com.galvivio.zzcommon.widget.assets.AssetVipUi Ui) {
        this.mUi = Ui;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock, so a setUi during the pass schedules another pass
     * rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With ui null, these defaults make the card GONE, set a null amount text and leave
        // btnClaim not activated.
        java.lang.CharSequence uiRebateAmountText = null;
        int uiRebateVisibleViewVISIBLEViewGONE = 0;
        boolean uiRebateClaimEnabled = false;
        com.galvivio.zzcommon.widget.assets.AssetVipUi ui = mUi;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean uiRebateVisible = false;

                if (ui != null) {
                    // read ui.rebateVisible
                    uiRebateVisible = ui.getRebateVisible();
                    // read ui.rebateAmountText
                    uiRebateAmountText = ui.getRebateAmountText();
                    // read ui.rebateClaimEnabled
                    uiRebateClaimEnabled = ui.getRebateClaimEnabled();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (uiRebateVisible) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // read ui.rebateVisible ? View.VISIBLE : View.GONE
                uiRebateVisibleViewVISIBLEViewGONE = uiRebateVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setActivated exists from API level 11. It changes the activated state used by
            // state-list drawables, not whether the button is enabled or clickable.
            if (getBuildSdkInt() >= 11) {
                this.btnClaim.setActivated(uiRebateClaimEnabled);
            }
            this.clRoot.setVisibility(uiRebateVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, uiRebateAmountText);
        }
    }

    /**
     * Replaced by 0x2 through invalidateAll in the constructor before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
        flag 2 (0x4L): ui.rebateVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ui.rebateVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
