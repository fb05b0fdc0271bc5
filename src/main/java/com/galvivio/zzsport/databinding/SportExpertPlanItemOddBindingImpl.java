/*
 * Binds an ExpertPlanFragment.UIPOOddItem to the odd row. It sets a name text and its colour, a
 * value text and its colour, the background of clOdd, the visibility of a Space, and a click
 * setting on clOdd. Each of the item's six members is an observable that executeBindings registers
 * as local field 0 to 5. A change in any of them reaches onFieldChange, which sets that field's
 * own bit (0x1 to 0x20) so the base class schedules a pass. setOddItem sets 0x40 and invalidateAll
 * sets 0x80; every read mask contains 0xc0, so either one reloads all six fields. Each view is
 * rewritten only when its own bit or one of those two bits is set.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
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
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanFragment;

public class SportExpertPlanItemOddBindingImpl extends SportExpertPlanItemOddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; all five slots hold views with binding values, and each has
     * its tag cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Space mboundView4;

    public SportExpertPlanItemOddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportExpertPlanItemOddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration and onFieldChange; the 5
        // above is the size of the bindings array.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.clOdd.setTag(null);
        this.dinAlternateBoldView.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (Space) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full pass. It passes every 0xc? mask and is the only bit that
                // applies the click setting.
                mDirtyFlags = 0x80L;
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
        // Only BR.oddItem is accepted. Any other id returns false, while a value of the wrong type
        // makes the cast throw.
        if (BR.oddItem == variableId) {
            setOddItem((ExpertPlanFragment.UIPOOddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOddItem(@Nullable ExpertPlanFragment.UIPOOddItem OddItem) {
        this.mOddItem = OddItem;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new item reloads and re-registers all six
            // observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.oddItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls: 0 is hpColor, 1 is oddLayoutBg, 2
        // is oddValueF, 3 is rightVisiible, 4 is oddColor and 5 is oddNameF.
        switch (localFieldId) {
            case 0 :
                return onChangeOddItemHpColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeOddItemOddLayoutBg((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeOddItemOddValueF((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOddItemRightVisiible((ObservableInt) object, fieldId);
            case 4 :
                return onChangeOddItemOddColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeOddItemOddNameF((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOddItemHpColor(ObservableInt OddItemHpColor, int fieldId) {
        // ObservableInt and ObservableField report a set with the field id BR._all. A true result
        // makes the base class schedule a pass, while any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddItemOddLayoutBg(ObservableField<Integer> OddItemOddLayoutBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddItemOddValueF(ObservableField<String> OddItemOddValueF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddItemRightVisiible(ObservableInt OddItemRightVisiible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddItemOddColor(ObservableInt OddItemOddColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOddItemOddNameF(ObservableField<String> OddItemOddNameF, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String oddItemOddValueFGet = null;
        ObservableField<Integer> oddItemOddLayoutBg = null;
        Integer oddItemOddLayoutBgGet = null;
        int safeUnboxOddItemOddLayoutBgGet = 0;
        ObservableInt oddItemHpColor = null;
        ObservableField<String> oddItemOddValueF = null;
        ExpertPlanFragment.UIPOOddItem oddItem = mOddItem;
        String oddItemOddNameFGet = null;
        int oddItemRightVisiibleGet = 0;
        ObservableInt oddItemOddColor = null;
        int oddItemOddColorGet = 0;
        ObservableField<String> oddItemOddNameF = null;
        ObservableInt oddItemRightVisiible = null;
        int oddItemHpColorGet = 0;

        // 0xff covers all eight bits, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines this field's bit 0x1 with the 0x40 and 0x80 bits used for a full
            // reload.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (oddItem != null) {
                        // read oddItem.hpColor
                        oddItemHpColor = oddItem.getHpColor();
                    }
                    // Registering in slot 0 replaces whatever observable was there before; passing
                    // null, when there is no item or no hpColor, leaves the slot with nothing to
                    // watch.
                    updateRegistration(0, oddItemHpColor);


                    if (oddItemHpColor != null) {
                        // read oddItem.hpColor.get()
                        oddItemHpColorGet = oddItemHpColor.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (oddItem != null) {
                        // read oddItem.oddLayoutBg
                        oddItemOddLayoutBg = oddItem.getOddLayoutBg();
                    }
                    updateRegistration(1, oddItemOddLayoutBg);


                    // oddLayoutBg may be unset or hold null, and safeUnbox turns null into 0. For
                    // example, a missing value gives setBackground the resource 0.
                    if (oddItemOddLayoutBg != null) {
                        // read oddItem.oddLayoutBg.get()
                        oddItemOddLayoutBgGet = oddItemOddLayoutBg.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(oddItem.oddLayoutBg.get())
                    safeUnboxOddItemOddLayoutBgGet = ViewDataBinding.safeUnbox(oddItemOddLayoutBgGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (oddItem != null) {
                        // read oddItem.oddValueF
                        oddItemOddValueF = oddItem.getOddValueF();
                    }
                    updateRegistration(2, oddItemOddValueF);


                    if (oddItemOddValueF != null) {
                        // read oddItem.oddValueF.get()
                        oddItemOddValueFGet = oddItemOddValueF.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (oddItem != null) {
                        // read oddItem.rightVisiible
                        oddItemRightVisiible = oddItem.getRightVisiible();
                    }
                    updateRegistration(3, oddItemRightVisiible);


                    // The value goes straight to setVisibility, so it has to be one of the View
                    // constants: VISIBLE 0, INVISIBLE 4 or GONE 8. A missing observable leaves 0,
                    // which is visible.
                    if (oddItemRightVisiible != null) {
                        // read oddItem.rightVisiible.get()
                        oddItemRightVisiibleGet = oddItemRightVisiible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (oddItem != null) {
                        // read oddItem.oddColor
                        oddItemOddColor = oddItem.getOddColor();
                    }
                    updateRegistration(4, oddItemOddColor);


                    // The colour integers default to 0 when the observable is missing, and 0 is
                    // then passed to setTextColor.
                    if (oddItemOddColor != null) {
                        // read oddItem.oddColor.get()
                        oddItemOddColorGet = oddItemOddColor.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (oddItem != null) {
                        // read oddItem.oddNameF
                        oddItemOddNameF = oddItem.getOddNameF();
                    }
                    updateRegistration(5, oddItemOddNameF);


                    if (oddItemOddNameF != null) {
                        // read oddItem.oddNameF.get()
                        oddItemOddNameFGet = oddItemOddNameF.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so a colour change alone does not touch the
        // text.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setBackground(this.clOdd, safeUnboxOddItemOddLayoutBgGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The click arguments are constants, so they are applied only on a full pass, not when
            // a new item is set.
            ViewBindAdapter.setOnClick(this.clOdd, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.dinAlternateBoldView, oddItemOddValueFGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The value text's colour comes from oddColor, while the name text further down uses
            // hpColor.
            TextViewAdapter.setTextColor(this.dinAlternateBoldView, oddItemOddColorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, oddItemOddNameFGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewAdapter.setTextColor(this.mboundView2, oddItemHpColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The Space's visibility follows rightVisiible directly.
            this.mboundView4.setVisibility(oddItemRightVisiibleGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
