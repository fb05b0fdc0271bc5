/*
 * Binds the home screen layout's views to typed fields of the base binding and applies one fixed
 * setting to the balance view. mapBindings fills a 15-slot array using the static id table, and
 * the private constructor casts each slot to its view type. mDirtyFlags is state shared across
 * threads and guarded by synchronizing on this. invalidateAll sets bit 0x2 and requests a rebind;
 * executeBindings then takes and clears the flags and, when that bit is set, calls
 * setIsShowUnitK(balanceView, true). The view model passed to setViewModel is stored, but no
 * binding in this class reads it.
 */
package com.galvivio.sport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.sport.R;
import com.galvivio.sport.home.newui.HomeFragmentNewViewModel;

public class HomeFragmentV3BindingImpl extends HomeFragmentV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 14 are registered by id here. Slot 0 (the CoordinatorLayout root) and
        // slot 1 (the balance view) are left out of this table, yet the constructor still reads
        // both of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_menu, 2);
        sViewsWithIds.put(R.id.iv_announce, 3);
        sViewsWithIds.put(R.id.meesageCount, 4);
        sViewsWithIds.put(R.id.flTopEnd, 5);
        sViewsWithIds.put(R.id.ll_not_login, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.iv_service, 9);
        sViewsWithIds.put(R.id.topTabLayout, 10);
        sViewsWithIds.put(R.id.appbarlayout2, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.messageRollView, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public HomeFragmentV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the length of the bindings array, covering slots 0 through 14, so it must stay
        // one above the largest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.galvivio.zzcommon.widget.wallet.ZZBalanceViewV2) bindings[1]
            , (com.galvivio.zzcommon.widget.banner.Banner) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lp.st.ui.view.TipTextView) bindings[4]
            , (com.galvivio.zzcommon.widget.homeTitle.MessageRollView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Both tagged views have their tags cleared once their slots are filled, and setRootTag
        // then attaches this binding to the root view.
        this.balanceView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the dirty bit would never be set, and the balance view would not get
        // setIsShowUnitK until a caller invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this is what makes the next
                // pass apply the balance view setting.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that
            // exists before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (26 == variableId) {
            setViewModel((HomeFragmentNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragmentNewViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so swapping the view model alone changes
        // nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // during this pass survives for the next one. For example, if 0x2 is taken here,
            // mDirtyFlags becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    com.galvivio.zzcommon.widget.wallet.ZZBalanceViewV2.setIsShowUnitK(this.balanceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
