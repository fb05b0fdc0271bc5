/*
 * Binds an AssetVipUi model onto the user-assets card layout. The public constructor maps the
 * inflated view tree into a 23-slot array. The private constructor hands those views to the
 * ViewUserAssetsBinding superclass, clears their binding tags, and calls invalidateAll to schedule
 * the first pass. setUi and setVariable set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads every ui getter at once, and pushes
 * text, images, progress and visibility to the views. Bit 0x1 means the model changed; bit 0x2
 * means a full refresh that also applies the constant amount colour and icon offset.
 */
package com.galvivio.zzcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.binding.adapter.ImageViewAdapter;
import com.galvivio.zzcommon.BR;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.CurrencyAmountBindingAdaptersKt;

public class ViewUserAssetsBindingImpl extends ViewUserAssetsBinding {

    /**
     * No other layouts are included, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivRefresh, 12);
        sViewsWithIds.put(R.id.clVip, 13);
        sViewsWithIds.put(R.id.clCenter, 14);
        sViewsWithIds.put(R.id.barrierTopTextBottom, 15);
        sViewsWithIds.put(R.id.progressContainer, 16);
        sViewsWithIds.put(R.id.ivIndicator, 17);
        sViewsWithIds.put(R.id.tvMore, 18);
        sViewsWithIds.put(R.id.rebateView, 19);
        sViewsWithIds.put(R.id.ivGift, 20);
        sViewsWithIds.put(R.id.vTitle, 21);
        sViewsWithIds.put(R.id.tvDetail, 22);
    }

    /**
     * Root LinearLayoutCompat held in slot 0. It is not passed to the superclass, so this class
     * keeps it in order to toggle its visibility from ui.login.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Entry point used when the layout is inflated; 23 is the size of the bindings array, one slot
     * for each index 0 through 22 used below.
     */
    public ViewUserAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
    }

    private ViewUserAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
                                      Object[] bindings) {
        // The superclass gets the first root view and a local field count of 0, since no
        // observable fields are watched. Each slot is cast to the widget type expected at that
        // parameter position, so a view of another type fails here with a ClassCastException.
        super(bindingComponent, roots[0], 0
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.galvivio.zzcommon.widget.CurrencyAmountView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.FrameLayout) bindings[16]
                , (com.galvivio.zzcommon.widget.assets.UserAssetRebateView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        );
        // Clearing the tags removes the binding markers the layout carried, leaving the views'
        // tags free once mapping is done.
        this.btnRechargeWithdraw.setTag(null);
        this.cavAmount.setTag(null);
        this.clUnLogin.setTag(null);
        this.ivLeftVip.setTag(null);
        this.ivRightVip.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgressTip.setTag(null);
        this.tvTarget.setTag(null);
        this.tvTopLevelTips.setTag(null);
        // setRootTag links the root views back to this binding so a lookup on them finds it.
        // invalidateAll comes last because every view field must be assigned before a pass is
        // scheduled.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x2 rather than all bits. executeBindings tests 0x3 for the model block and
     * 0x2 for the constants, so this one bit re-applies everything, including when ui is still
     * null.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true after any invalidateAll or setUi until executeBindings has cleared the flags;
     * the read uses the same lock as the writers.
     */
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
     * Only BR.ui is accepted; any other id changes nothing and returns false, so generic callers
     * can tell the variable is not part of this layout. A value that is not an AssetVipUi throws
     * ClassCastException in the cast.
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
     * Passing the same or a null model still marks bit 0x1 and schedules a pass, so views refresh
     * even when the reference is unchanged. notifyPropertyChanged tells observers of this binding
     * that ui changed.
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

    /**
     * With a local field count of 0 no observable is registered, so no field change can arrive,
     * and false asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before reading the model, so a setUi landing
     * during the pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when ui is null: null texts, zero progress and
        // image values, and every boolean false.
        int currencyImage = 0;
        java.lang.String uiNowValueText = null;
        java.lang.String uiTopLevelTips = null;
        java.lang.String uiBalanceField = null;
        int uiRechargeWithdrawVisibleViewVISIBLEViewGONE = 0;
        int progress = 0;
        java.lang.String uiGrowValueText = null;
        int uiLoginViewVISIBLEViewGONE = 0;
        int uiLoginViewGONEViewVISIBLE = 0;
        int uiVipLevel = 0;
        int uiVipLevelNext = 0;
        int uiTopLevelVisibleViewVISIBLEViewGONE = 0;
        int uiGrowVisibleViewVISIBLEViewGONE = 0;
        com.galvivio.zzcommon.widget.assets.AssetVipUi ui = mUi;

        // Mask 0x3 covers both a model change and a full refresh. Example with ui null: uiLogin is
        // false, so the root is GONE and clUnLogin is VISIBLE. The recharge button, the top-level
        // tips and both grow texts are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean uiLogin = false;
            boolean uiRechargeWithdrawVisible = false;
            boolean uiTopLevelVisible = false;
            boolean uiGrowVisible = false;

            if (ui != null) {
                // read ui.currencyImage
                currencyImage = ui.getCurrencyImage();
                // read ui.progress
                progress = ui.getProgress();
                // read ui.balanceField
                uiBalanceField = ui.getBalanceField();
                // read ui.topLevelTips
                uiTopLevelTips = ui.getTopLevelTips();
                // read ui.login
                uiLogin = ui.isLogin();
                // read ui.vipLevel
                uiVipLevel = ui.getVipLevel();
                // read ui.vipLevelNext
                uiVipLevelNext = ui.getVipLevelNext();
                // read ui.rechargeWithdrawVisible
                uiRechargeWithdrawVisible = ui.getRechargeWithdrawVisible();
                // read ui.topLevelVisible
                uiTopLevelVisible = ui.getTopLevelVisible();
                // read ui.growVisible
                uiGrowVisible = ui.getGrowVisible();
                // read ui.nowValueText
                uiNowValueText = ui.getNowValueText();
                // read ui.growValueText
                uiGrowValueText = ui.getGrowValueText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (uiLogin) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (uiRechargeWithdrawVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (uiTopLevelVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (uiGrowVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read ui.login ? View.VISIBLE : View.GONE
            uiLoginViewVISIBLEViewGONE = uiLogin ? View.VISIBLE : View.GONE;
            // read ui.login ? View.GONE : View.VISIBLE
            uiLoginViewGONEViewVISIBLE = uiLogin ? View.GONE : View.VISIBLE;
            // read ui.rechargeWithdrawVisible ? View.VISIBLE : View.GONE
            uiRechargeWithdrawVisibleViewVISIBLEViewGONE = uiRechargeWithdrawVisible ? View.VISIBLE : View.GONE;
            // read ui.topLevelVisible ? View.VISIBLE : View.GONE
            uiTopLevelVisibleViewVISIBLEViewGONE = uiTopLevelVisible ? View.VISIBLE : View.GONE;
            // read ui.growVisible ? View.VISIBLE : View.GONE
            uiGrowVisibleViewVISIBLEViewGONE = uiGrowVisible ? View.VISIBLE : View.GONE;
        }
        // Every model-driven view is written in this one block, so a change to any single getter
        // re-applies all of them. Example: with login true and growVisible false, the root is
        // VISIBLE and clUnLogin is GONE. tvProgressTip and tvTarget are GONE, though their text is
        // still set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnRechargeWithdraw.setVisibility(uiRechargeWithdrawVisibleViewVISIBLEViewGONE);
            CurrencyAmountBindingAdaptersKt.bindAmountText(this.cavAmount, uiBalanceField);
            CurrencyAmountBindingAdaptersKt.bindCurrencyIconRes(this.cavAmount, currencyImage);
            this.clUnLogin.setVisibility(uiLoginViewGONEViewVISIBLE);
            // The vipLevel and vipLevelNext integers are passed unchanged to
            // ImageViewAdapter.setImageRes for the two VIP icons.
            ImageViewAdapter.setImageRes(this.ivLeftVip, uiVipLevel);
            ImageViewAdapter.setImageRes(this.ivRightVip, uiVipLevelNext);
            this.mboundView0.setVisibility(uiLoginViewVISIBLEViewGONE);
            this.progressBar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressTip, uiNowValueText);
            this.tvProgressTip.setVisibility(uiGrowVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, uiGrowValueText);
            this.tvTarget.setVisibility(uiGrowVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopLevelTips, uiTopLevelTips);
            this.tvTopLevelTips.setVisibility(uiTopLevelVisibleViewVISIBLEViewGONE);
        }
        // Only a full refresh (bit 0x2) reaches this block, because the colour and the 4 dp icon
        // offset do not depend on ui. A setUi alone sets 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            CurrencyAmountBindingAdaptersKt.bindAmountTextColor(this.cavAmount,
                    androidx.databinding.ViewDataBinding.getColorFromResource(cavAmount, R.color.color_F9E1D9));
            this.cavAmount.setIconVerticalOffsetDp(4.0f);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
        flag 2 (0x4L): ui.login ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ui.login ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ui.growVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ui.growVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ui.login ? View.GONE : View.VISIBLE
        flag 7 (0x80L): ui.login ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ui.rechargeWithdrawVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ui.rechargeWithdrawVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ui.topLevelVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ui.topLevelVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
