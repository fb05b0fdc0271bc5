/*
 * Keeps the views of one bet record row in step with an ItemFunBetRecordVM. Setting an item, or a
 * change in any of the item's seven observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The constructor wires the eight views found by mapBindings and calls invalidateAll, so the first
 * pass binds everything, including the text gravity chosen by ZZLanguageUtil.isArab().
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.binding.adapter.ViewBindingAdapter;
import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.fun.ItemFunBetRecordVM;

public class SOItemFunBetRecordBindingImpl extends SOItemFunBetRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views kept only by id, so mapBindings builds the
        // bindings array from the layout's bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout itemLayout;
    @NonNull
    private final View lineView;

    // local field ids of the item's observables
    private static final int FLAG_ITEM_GAME_LOGO_URL = 0;
    private static final int FLAG_ITEM_GAME_LOGO = 1;
    private static final int FLAG_ITEM_MONEY = 2;
    private static final int FLAG_ITEM_TYPE_OBSERVABLE = 3;
    private static final int FLAG_ITEM_NUMBER_OBSERVABLE = 4;
    private static final int FLAG_ITEM_MONEY_COLOR = 5;
    /**
     * These are seven ids, 0 to 6, matching the local field count 7 passed to the superclass. Each
     * id's bit in mDirtyFlags is 1 shifted left by the id, so FLAG_ITEM_MONEY (2) marks 0x4.
     */
    private static final int FLAG_ITEM_WATER_OBSERVABLE = 6;


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FLAG_ITEM_GAME_LOGO_URL :
                return onChangeItemGameLogoUrl((ObservableField) object, fieldId);
            case FLAG_ITEM_GAME_LOGO :
                return onChangeItemGameLogo((ObservableInt) object, fieldId);
            case FLAG_ITEM_MONEY :
                return onChangeItemMoney((ObservableField) object, fieldId);
            case FLAG_ITEM_TYPE_OBSERVABLE :
                return onChangeItemTypeObservable((ObservableField) object, fieldId);
            case FLAG_ITEM_NUMBER_OBSERVABLE :
                return onChangeItemNumberObservable((ObservableField) object, fieldId);
            case FLAG_ITEM_MONEY_COLOR :
                return onChangeItemMoneyColor((ObservableInt) object, fieldId);
            case FLAG_ITEM_WATER_OBSERVABLE :
                return onChangeItemWaterObservable((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGameLogoUrl(ObservableField<String> object, int fieldId) {
        // ObservableField and ObservableInt report value changes with BR._all, so only that id
        // counts as a change and any other field id returns false.
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGameLogo(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes only orderTextview3's text, not its color, which has its own bit
     * 0x20.
     */
    private boolean onChangeItemMoney(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTypeObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumberObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMoneyColor(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only orderTextview4's text in executeBindings.
     */
    private boolean onChangeItemWaterObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public SOItemFunBetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the 8 bound views of the layout; the bindings array entries 0 to 7 are unpacked
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SOItemFunBetRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Each bound view's tag is cleared once it has been found, and setRootTag then marks the
        // root view with this binding.
        this.ivLogo.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.lineView = (View) bindings[7];
        this.lineView.setTag(null);
        this.orderTextview3.setTag(null);
        this.orderTextview4.setTag(null);
        this.tvType.setTag(null);
        this.tvWater.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and requests a rebind,
        // and 0x100 is the only bit that recomputes text gravity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (for example 0x184 & 0x100
                // != 0), so this single bit refreshes every view.
                mDirtyFlags = 0x100L;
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
        // Only BR.item is accepted; any other id leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setItem((ItemFunBetRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemFunBetRecordVM Item) {
        // The reference is stored before the bit is set, so the rebind this schedules reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            // 0x80 is in every item-related mask but not in the lone 0x100 gravity check, so a new
            // item rebinds all row content and leaves text gravity as it was.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFunBetRecordVM item = mItem;
        // These defaults are used when item or one of its observables is null: null text and 0 for
        // ints.
        String itemGameLogoUrl = null;
        int itemGameLogo = 0;
        int itemBg = 0;
        View.OnClickListener itemClick = null;
        String moneyGetValue = null;
        String typeObservableGetValue = null;
        String numberObservableGetValue = null;
        int moneyColor = 0;
        String waterObservableGetValue = null;

        // 0x1ff covers bits 0 to 8, and each inner mask is one observable's bit plus 0x180 (a new
        // item or invalidateAll).
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x183 = 0x1 | 0x2 | 0x180, so the logo URL and logo id are read together because the
            // single setImageUrl call below needs both.
            if ((dirtyFlags & 0x183L) != 0) {
                ObservableField<String> gameLogoUrlField = null;
                ObservableInt gameLogoField = null;
                if (item != null) {
                    gameLogoUrlField = item.gameLogoUrl;
                    gameLogoField = item.gameLogo;
                }
                // Switches the listener for this local id to the current observable, or to none
                // when item is null, so later changes on a replaced item are no longer tracked.
                updateRegistration(FLAG_ITEM_GAME_LOGO_URL, gameLogoUrlField);
                updateRegistration(FLAG_ITEM_GAME_LOGO, gameLogoField);
                if (gameLogoUrlField != null) {
                    itemGameLogoUrl = gameLogoUrlField.get();
                }
                if (gameLogoField != null) {
                    itemGameLogo = gameLogoField.get();
                }
            }
            // itemBg and itemClick are plain fields, not observables. They are read only when the
            // item is replaced or everything is invalidated, so changing them in place on the same
            // item shows up only at the next such pass.
            if ((dirtyFlags & 0x180L) != 0 && item != null) {
                itemBg = item.itemBg;
                itemClick = item.itemClick;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> moneyField = null;
                if (item != null) {
                    moneyField = item.money;
                }
                updateRegistration(FLAG_ITEM_MONEY, moneyField);
                if (moneyField != null) {
                    moneyGetValue = moneyField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> typeField = null;
                if (item != null) {
                    typeField = item.typeObservable;
                }
                updateRegistration(FLAG_ITEM_TYPE_OBSERVABLE, typeField);
                if (typeField != null) {
                    typeObservableGetValue = typeField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> numberField = null;
                if (item != null) {
                    numberField = item.numberObservable;
                }
                updateRegistration(FLAG_ITEM_NUMBER_OBSERVABLE, numberField);
                if (numberField != null) {
                    numberObservableGetValue = numberField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt moneyColorField = null;
                if (item != null) {
                    moneyColorField = item.moneyColor;
                }
                updateRegistration(FLAG_ITEM_MONEY_COLOR, moneyColorField);
                if (moneyColorField != null) {
                    moneyColor = moneyColorField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> waterField = null;
                if (item != null) {
                    waterField = item.waterObservable;
                }
                updateRegistration(FLAG_ITEM_WATER_OBSERVABLE, waterField);
                if (waterField != null) {
                    waterObservableGetValue = waterField.get();
                }
            }
        }

        int textGravity = 0;
        // Gravity depends only on ZZLanguageUtil.isArab(), read just on a full invalidate: true
        // gives START and false gives END.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean isArab = ZZLanguageUtil.isArab();
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= isArab ? 0x1000L : 0x800L;
            }
            textGravity = isArab ? android.view.Gravity.START : android.view.Gravity.END;
        }

        int lineVisibility = 0;
        if ((dirtyFlags & 0x180L) != 0) {
            // the bottom-rounded background marks the last item, which hides the divider
            boolean isBottomItem = itemBg == R.drawable.shape_fill_ffffff_1e1e1e_bottom_r8;
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= isBottomItem ? 0x400L : 0x200L;
            }
            // With a null item, itemBg stays 0, which never equals a drawable resource id, so the
            // divider stays visible.
            lineVisibility = isBottomItem ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x183L) != 0) {
            // Passes both the URL and the int from item.gameLogo, and ImageViewBindingAdapter
            // decides how they combine.
            ImageViewBindingAdapter.setImageUrl(this.ivLogo, itemGameLogoUrl, itemGameLogo, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Background, click handler and divider all come from the 0x180 group, so they always
            // change together.
            ViewBindingAdapter.setBackground(this.itemLayout, itemBg);
            ViewBindAdapter.setOnClick(this.itemLayout, itemClick, null, null);
            this.lineView.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only orderTextview3 and tvType receive the gravity; the other two text views keep
            // the gravity set in the layout.
            this.orderTextview3.setGravity(textGravity);
            this.tvType.setGravity(textGravity);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // orderTextview3 shows item.money, and its color is set separately under bit 0x20
            // below.
            TextViewBindingAdapter.setText(this.orderTextview3, moneyGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewAdapter.setTextColor(this.orderTextview3, moneyColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // waterObservable feeds orderTextview4, while numberObservable feeds tvWater.
            TextViewBindingAdapter.setText(this.orderTextview4, waterObservableGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvType, typeObservableGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvWater, numberObservableGetValue);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x100
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.gameLogoUrl
        flag 1 (0x2L): item.gameLogo
        flag 2 (0x4L): item.money
        flag 3 (0x8L): item.typeObservable
        flag 4 (0x10L): item.numberObservable
        flag 5 (0x20L): item.moneyColor
        flag 6 (0x40L): item.waterObservable
        flag 7 (0x80L): item
        flag 8 (0x100L): null
        flag 9 (0x200L): item.itemBg != R.drawable.shape_fill_ffffff_1e1e1e_bottom_r8
        flag 10 (0x400L): item.itemBg == R.drawable.shape_fill_ffffff_1e1e1e_bottom_r8
        flag 11 (0x800L): !isArab
        flag 12 (0x1000L): isArab
    flag mapping end*/
}
