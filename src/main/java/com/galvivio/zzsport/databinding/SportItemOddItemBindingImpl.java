/*
 * Keeps one odds row in step with a UIOddItem. It drives the left and right texts and their
 * colors, a lock icon that swaps places with the right text, a Lottie animation view, the odds
 * container's background and visibility, and the root's start and end padding. setItem and changes
 * in any of the item's ten observables set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and recomputes only the values whose
 * masks match. It re-registers each observable it reads, so later changes reach onFieldChange,
 * then writes the results to the views.
 */
package com.galvivio.zzsport.databinding;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.binding.adapter.ViewBindingAdapter;
import com.galvivio.zzcommon.binding.LottieAnimationViewBindingAdapter;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.odds.UIOddItem;

/**
 * Receives the views found by mapBindings through the superclass constructor, and itself holds
 * only the one view without an id, the left text at slot 2.
 */
public class SportItemOddItemBindingImpl extends SportItemOddItemBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier carries no binding expressions, so it is located by its id and stored at
        // slot 6 of the bindings array, the slot the constructor casts to Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public SportItemOddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array, index 0 being the
        // root FrameLayout, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportItemOddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // Clears the tags the layout used to mark bound views now that the references are held,
        // leaving the tags free for other code.
        this.dinAlternateBoldView.setTag(null);
        this.imageView.setTag(null);
        this.layoutOdd.setTag(null);
        this.llRoot.setTag(null);
        this.lottie.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules a first full bind so the views show the item's values, or the defaults, once
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x800 alone is enough because every mask tested in
                // executeBindings includes it, so the next pass recomputes and applies every
                // value, including the language-dependent gravity.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes not yet written to the views; this layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id is ignored and false is returned, so callers can tell
     * this layout lacks that variable. A value that is not a UIOddItem makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galvivio.zzsport.detail.fragment.odds.UIOddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galvivio.zzsport.detail.fragment.odds.UIOddItem Item) {
        // The field is written before the flag so the rebind reads the new item. Flag 0x400 is
        // part of every per-field mask, so all ten observables are reread from the new item and
        // their registrations move to it; a null item unregisters them all and resets the views to
        // defaults.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of the binding's own item property, separately from the view update.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to flag bit 1 <<
        // n; for example slot 3, the animation resource, sets 0x8. Unknown slots return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLeftTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemPaddingRight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemLayoutOddBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemOddAnimalRawRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemPaddingLeft((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemLeftTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemRightTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemOddItemVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemRightTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeItemIsLockField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLeftTextColor(androidx.databinding.ObservableInt ItemLeftTextColor, int fieldId) {
        // ObservableInt and ObservableField report a set() with BR._all, so that is the only id
        // that marks the bit; returning true asks the base class to rebind. The other nine
        // handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPaddingRight(androidx.databinding.ObservableField<java.lang.Integer> ItemPaddingRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLayoutOddBg(androidx.databinding.ObservableField<java.lang.Integer> ItemLayoutOddBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOddAnimalRawRes(androidx.databinding.ObservableInt ItemOddAnimalRawRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPaddingLeft(androidx.databinding.ObservableField<java.lang.Integer> ItemPaddingLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeftTextField(androidx.databinding.ObservableField<java.lang.String> ItemLeftTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightTextField(androidx.databinding.ObservableField<java.lang.String> ItemRightTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOddItemVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> ItemOddItemVisibleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightTextColor(androidx.databinding.ObservableInt ItemRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLockField(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsLockField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the item or a field is null: color 0, padding
        // 0 and null text.
        int ItemLeftTextColorGet = 0;
        int itemPaddingRight = 0;
        int itemLayoutOddBg = 0;
        int ItemOddAnimalRawResGet = 0;
        Animator.AnimatorListener ItemAnimatorListener = null;
        int lottieVisibility = 0;
        int itemPaddingLeft = 0;
        String ItemLeftTextFieldGet = null;
        String ItemRightTextFieldGet = null;
        int layoutOddVisibility = 0;
        int ItemRightTextColorGet = 0;
        int dinAlternateBoldViewVisibility = 0;
        int imageViewVisibility = 0;
        int mboundView2Gravity = 0;
        // Read once so the whole pass uses one item even if setItem runs on another thread
        // meanwhile.
        UIOddItem Item = mItem;

        // 0xfff covers flags 0 to 11, every field bit plus the item and full-invalidation bits.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the field's own bit plus 0x400 and 0x800; here 0xc01 means a change to
            // LeftTextColor alone (0x1) reruns just this block and the matching color step at the
            // end, leaving other views untouched.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableInt ItemLeftTextColor = null;
                if (Item != null) {
                    // read item.LeftTextColor
                    ItemLeftTextColor = Item.getLeftTextColor();
                }
                // Moves the listener in slot 0 to the current observable; passing null when there
                // is no item drops the old registration.
                updateRegistration(0, ItemLeftTextColor);

                if (ItemLeftTextColor != null) {
                    // read item.LeftTextColor.get()
                    ItemLeftTextColorGet = ItemLeftTextColor.get();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Integer> ItemPaddingRight = null;
                if (Item != null) {
                    // read item.PaddingRight
                    ItemPaddingRight = Item.getPaddingRight();
                }
                // After registering, safeUnbox turns a missing field or null value into 0, so the
                // end padding falls back to 0.
                updateRegistration(1, ItemPaddingRight);

                // read safeUnbox(item.PaddingRight.get())
                itemPaddingRight = ViewDataBinding.safeUnbox(ItemPaddingRight != null ? ItemPaddingRight.get() : null);
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Integer> ItemLayoutOddBg = null;
                if (Item != null) {
                    // read item.LayoutOddBg
                    ItemLayoutOddBg = Item.getLayoutOddBg();
                }
                updateRegistration(2, ItemLayoutOddBg);

                // read safeUnbox(item.LayoutOddBg.get())
                itemLayoutOddBg = ViewDataBinding.safeUnbox(ItemLayoutOddBg != null ? ItemLayoutOddBg.get() : null);
            }

            // The animator listener is read only in this block, so it is refreshed together with
            // the resource id and passed with it at the end; with no item they stay null and 0.
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableInt ItemOddAnimalRawRes = null;
                if (Item != null) {
                    // read item.OddAnimalRawRes
                    ItemOddAnimalRawRes = Item.getOddAnimalRawRes();
                    // read item.animatorListener
                    ItemAnimatorListener = Item.getAnimatorListener();
                }
                updateRegistration(3, ItemOddAnimalRawRes);

                // A null observable leaves the resource at 0, which counts as no animation: 0
                // gives INVISIBLE, so the view keeps its space, and any other id gives VISIBLE.
                if (ItemOddAnimalRawRes != null) {
                    // read item.OddAnimalRawRes.get()
                    ItemOddAnimalRawResGet = ItemOddAnimalRawRes.get();
                }

                // read (item.OddAnimalRawRes.get()) == (0)
                boolean itemOddAnimalRawResIsZero = ItemOddAnimalRawResGet == 0;
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (itemOddAnimalRawResIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read (item.OddAnimalRawRes.get()) == (0) ? View.INVISIBLE : View.VISIBLE
                lottieVisibility = itemOddAnimalRawResIsZero ? View.INVISIBLE : View.VISIBLE;
            }

            // Start padding comes from PaddingLeft; a null field or value gives 0.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Integer> ItemPaddingLeft = null;
                if (Item != null) {
                    // read item.PaddingLeft
                    ItemPaddingLeft = Item.getPaddingLeft();
                }
                updateRegistration(4, ItemPaddingLeft);

                // read safeUnbox(item.PaddingLeft.get())
                itemPaddingLeft = ViewDataBinding.safeUnbox(ItemPaddingLeft != null ? ItemPaddingLeft.get() : null);
            }

            // With no item, no field or no value, the left text stays null and the text view is
            // given null.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> ItemLeftTextField = null;
                if (Item != null) {
                    // read item.LeftTextField
                    ItemLeftTextField = Item.getLeftTextField();
                }
                updateRegistration(5, ItemLeftTextField);

                if (ItemLeftTextField != null) {
                    // read item.LeftTextField.get()
                    ItemLeftTextFieldGet = ItemLeftTextField.get();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> ItemRightTextField = null;
                if (Item != null) {
                    // read item.RightTextField
                    ItemRightTextField = Item.getRightTextField();
                }
                updateRegistration(6, ItemRightTextField);

                if (ItemRightTextField != null) {
                    // read item.RightTextField.get()
                    ItemRightTextFieldGet = ItemRightTextField.get();
                }
            }

            // A null field or value unboxes to false, so the odds container is GONE unless the
            // item holds true.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<Boolean> ItemOddItemVisibleField = null;
                if (Item != null) {
                    // read item.OddItemVisibleField
                    ItemOddItemVisibleField = Item.getOddItemVisibleField();
                }
                updateRegistration(7, ItemOddItemVisibleField);

                // read safeUnbox(item.OddItemVisibleField.get())
                boolean itemOddItemVisibleField = ViewDataBinding.safeUnbox(ItemOddItemVisibleField != null ? ItemOddItemVisibleField.get() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (itemOddItemVisibleField) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read safeUnbox(item.OddItemVisibleField.get()) ? View.VISIBLE : View.GONE
                layoutOddVisibility = itemOddItemVisibleField ? View.VISIBLE : View.GONE;
            }

            // 0xd00 is RightTextColor (0x100) plus the item and full-invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableInt ItemRightTextColor = null;
                if (Item != null) {
                    // read item.RightTextColor
                    ItemRightTextColor = Item.getRightTextColor();
                }
                updateRegistration(8, ItemRightTextColor);

                if (ItemRightTextColor != null) {
                    // read item.RightTextColor.get()
                    ItemRightTextColorGet = ItemRightTextColor.get();
                }
            }

            // The lock flag drives two views in opposite ways: true hides the right text and shows
            // the lock icon, while false or null does the reverse. Both are applied together at
            // the end under the same mask.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> ItemIsLockField = null;
                if (Item != null) {
                    // read item.IsLockField
                    ItemIsLockField = Item.isLockField();
                }
                updateRegistration(9, ItemIsLockField);

                // read safeUnbox(item.IsLockField.get())
                boolean itemIsLockField = ViewDataBinding.safeUnbox(ItemIsLockField != null ? ItemIsLockField.get() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (itemIsLockField) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read safeUnbox(item.IsLockField.get()) ? View.GONE : View.VISIBLE
                dinAlternateBoldViewVisibility = itemIsLockField ? View.GONE : View.VISIBLE;

                // read safeUnbox(item.IsLockField.get()) ? View.VISIBLE : View.GONE
                imageViewVisibility = itemIsLockField ? View.VISIBLE : View.GONE;
            }
        }

        // Flag 0x800 is set only by invalidateAll, so the language check and gravity are refreshed
        // on full invalidation, not when the item or its fields change. Arabic gives END |
        // CENTER_VERTICAL, otherwise CENTER_VERTICAL only.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ZZLanguageUtil.isArab()
            boolean isArab = ZZLanguageUtil.isArab();
            if ((dirtyFlags & 0x800L) != 0) {
                if (isArab) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read ZZLanguageUtil.isArab() ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER_VERTICAL
            mboundView2Gravity = isArab ? (android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL) : android.view.Gravity.CENTER_VERTICAL;
        }

        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.dinAlternateBoldView, ItemRightTextFieldGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewAdapter.setTextColor(this.dinAlternateBoldView, ItemRightTextColorGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.dinAlternateBoldView.setVisibility(dinAlternateBoldViewVisibility);
            this.imageView.setVisibility(imageViewVisibility);
        }
        // The background value is 0 when the field or item is missing.
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutOdd, itemLayoutOddBg);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.layoutOdd.setVisibility(layoutOddVisibility);
        }
        // The click setup does not depend on the item, so it runs only on full invalidation
        // together with the gravity.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBindAdapter.setOnClick(this.layoutOdd, null, Boolean.TRUE, null);
            this.mboundView2.setGravity(mboundView2Gravity);
        }
        // setPaddingStart and setPaddingEnd set relative padding, so in a right-to-left layout
        // PaddingLeft ends up on the right side.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.llRoot, itemPaddingLeft);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.llRoot, itemPaddingRight);
        }
        // Visibility is set before the animation is loaded, so resource 0 reaches setLottieFile
        // with the view already INVISIBLE.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.lottie.setVisibility(lottieVisibility);
            LottieAnimationViewBindingAdapter.setLottieFile(this.lottie, ItemOddAnimalRawResGet, ItemAnimatorListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ItemLeftTextFieldGet);
        }
        // LeftTextColor applies to the same left text view as LeftTextField, the one held only by
        // this class.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewAdapter.setTextColor(this.mboundView2, ItemLeftTextColorGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.LeftTextColor
        flag 1 (0x2L): Item.PaddingRight
        flag 2 (0x4L): Item.LayoutOddBg
        flag 3 (0x8L): Item.OddAnimalRawRes
        flag 4 (0x10L): Item.PaddingLeft
        flag 5 (0x20L): Item.LeftTextField
        flag 6 (0x40L): Item.RightTextField
        flag 7 (0x80L): Item.OddItemVisibleField
        flag 8 (0x100L): Item.RightTextColor
        flag 9 (0x200L): Item.IsLockField
        flag 10 (0x400L): item
        flag 11 (0x800L): null
        flag 12 (0x1000L): item.OddAnimalRawRes.get() == 0 is false
        flag 13 (0x2000L): item.OddAnimalRawRes.get() == 0 is true
        flag 14 (0x4000L): ZZLanguageUtil.isArab() is false
        flag 15 (0x8000L): ZZLanguageUtil.isArab() is true
        flag 16 (0x10000L): item.IsLockField is false
        flag 17 (0x20000L): item.IsLockField is true
        flag 18 (0x40000L): item.OddItemVisibleField is false
        flag 19 (0x80000L): item.OddItemVisibleField is true
        flag 20 (0x100000L): item.IsLockField is false
        flag 21 (0x200000L): item.IsLockField is true
    flag mapping end*/
}
