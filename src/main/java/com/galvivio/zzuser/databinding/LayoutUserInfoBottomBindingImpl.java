/*
 * Binds a scrolling layout to a SecurityViewModel. The constructor finds the layout's views once.
 * After that, 23 observable fields of the view model are watched and their values are copied into
 * view text, visibility, a switch's checked state and click handlers. An observable change sets
 * one bit in mDirtyFlags through onFieldChange, and a new view model sets bit 23 through
 * setViewModel; both ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose masks overlap them. Bits 23 and 24 are in every
 * outer mask, so a new model or invalidateAll refreshes everything.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

/**
 * Concrete binding for this layout. The superclass supplies the fields for views that have ids and
 * the inherited mViewModel. This class keeps the id-less bound views, the dirty-bit bookkeeping
 * and the code that moves values from the model into views.
 */
public class LayoutUserInfoBottomBindingImpl extends LayoutUserInfoBottomBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only needs this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Views found this way take part in no
     * binding expression, so they fill slots 35 to 59. Slots 0 to 34 hold views the layout marks
     * for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 entries, one for each slot from 35 to 59. Each slot must agree with the casts in the
        // private constructor. For example, R.id.alipay_iv goes to slot 51, which is the first
        // ImageView passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 35);
        sViewsWithIds.put(R.id.tv2, 36);
        sViewsWithIds.put(R.id.iv2, 37);
        sViewsWithIds.put(R.id.tv3, 38);
        sViewsWithIds.put(R.id.iv3, 39);
        sViewsWithIds.put(R.id.fxLife_iv, 40);
        sViewsWithIds.put(R.id.ebpay_iv, 41);
        sViewsWithIds.put(R.id.cbPay_iv, 42);
        sViewsWithIds.put(R.id.toPay_iv, 43);
        sViewsWithIds.put(R.id.to988Pay_iv, 44);
        sViewsWithIds.put(R.id.tobiPay_iv, 45);
        sViewsWithIds.put(R.id.to_jdPay_iv, 46);
        sViewsWithIds.put(R.id.to_tbPay_iv, 47);
        sViewsWithIds.put(R.id.pix_tv1, 48);
        sViewsWithIds.put(R.id.pix_iv1, 49);
        sViewsWithIds.put(R.id.weChat_iv, 50);
        sViewsWithIds.put(R.id.alipay_iv, 51);
        sViewsWithIds.put(R.id.imageView2, 52);
        sViewsWithIds.put(R.id.tv4, 53);
        sViewsWithIds.put(R.id.iv4, 54);
        sViewsWithIds.put(R.id.tv7, 55);
        sViewsWithIds.put(R.id.textView2, 56);
        sViewsWithIds.put(R.id.iv7, 57);
        sViewsWithIds.put(R.id.tv6, 58);
        sViewsWithIds.put(R.id.linearLayout5, 59);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN is the view in bindings slot N that has no id field of its own. Apart from
     * mboundView0, the root, the ConstraintLayout ones act as rows whose visibility and click
     * handler are set in executeBindings, and the TextView ones receive text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Shows viewModel.usdtCount as given, since it is a CharSequence and not a String.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Shows the bound phone number, or a prompt string while no phone is bound; both the bind
     * status and the phone value feed it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    /**
     * Shows viewModel.withDrawText whenever bit 16 or bits 23 and 24 are set.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    /**
     * The row whose visibility follows withdrawObservableVirtual and whose click handler is
     * switchWithdrawSmsListener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    /**
     * Receives only a click handler, copyCode; no text is bound to it here.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Visibility follows thirdPartyObservableVirtual; no click handler is set on it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView33;
    /**
     * The row that receives emailCommand as its click handler; its visibility is not bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Text chosen from the email bind status: one resource string when bound and another when
     * unbound.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Public entry point. mapBindings walks root into a 60-slot array, slots 0 to 59, using
     * sViewsWithIds to place the id-only views. The array is then handed to the private
     * constructor.
     */
    public LayoutUserInfoBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapped array. Slots for views with id fields go to the superclass constructor in
     * its parameter order, and the id-less bound views are kept in this class. The 23 given to
     * super is the number of observable slots, matching cases 0 to 22 in onFieldChange and the
     * first argument of every updateRegistration call.
     */
    private LayoutUserInfoBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Switch) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[50]
            );
        // Clears the tag on each view that takes part in a binding, removing the marker
        // mapBindings used to find it so the tag is free again.
        this.imgAssetsRefresh.setTag(null);
        this.iv1.setTag(null);
        this.iv5.setTag(null);
        // Slot 0 is the NestedScrollView at the root of the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The last views with superclass fields are untagged the same way; views reached only
        // through sViewsWithIds carried no marker and are left alone.
        this.switch1.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.tv5.setTag(null);
        this.tvVerifyCode.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. It runs after the field initialiser of mDirtyFlags, so
        // the all-ones start value is replaced by the single bit 24 (0x1000000L) before any bind
        // happens.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, discarding any pending bits. Bit 24 alone passes every outer
     * mask in executeBindings, because each contains 0x1000000L, so the next pass re-reads all
     * model values and rebinds every view. The only exception is the derived phone bit, which is
     * itself set on that path.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the bit setters in the onChange helpers
        // and with the swap at the start of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Asks the base class to schedule a binding pass; the actual work happens in
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits set by invalidateAll,
     * setViewModel or an observable change that has not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted; any other id returns false
     * and changes nothing. The cast throws ClassCastException if the object is not a
     * SecurityViewModel, while null passes through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.security.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, so the next pass reads the new instance. It then sets bit 23
     * (0x800000L), which every outer mask includes. Replacing the model, even with null, therefore
     * re-reads every field and moves all 23 observable registrations to the new instance's fields.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.security.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells listeners of this binding that its viewModel variable changed; requestRebind then
        // schedules the refresh of the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives changes from observables registered through updateRegistration. localFieldId is the
     * slot used at registration, and slot n sets dirty bit 1<<n. For example, slot 14
     * (emailBindStatus) sets 0x4000L. A true return lets the base class schedule a rebind; an
     * unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawSmsStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMyBankObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTo988PayObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelValidCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWithdrawObservableVirtual((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUsdtCount((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPhoneBindObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelThirdPartyTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelThirdPartyObservableVirtual((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelMyBankObservableVirtual((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelToBiPayObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelEbpayObservableVirtual((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelEmailBindStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelToTbPayObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelWithDrawText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPixObservableVirtual((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelToJDPayObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelWebChatObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelToPayObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelAliPayObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelCbPayObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper reacts only to BR._all, the id an observable primitive or ObservableField
     * reports when its whole value changes. Any other field id returns false and sets no bit. For
     * this helper, bit 0 moves switch1's checked state.
     */
    private boolean onChangeViewModelWithdrawSmsStatus(androidx.databinding.ObservableBoolean ViewModelWithdrawSmsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 only refreshes mboundView10's visibility; the click handler of that row does not
     * depend on it.
     */
    private boolean onChangeViewModelMyBankObservable(androidx.databinding.ObservableInt ViewModelMyBankObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo988PayObservableVisible(androidx.databinding.ObservableInt ViewModelTo988PayObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 only updates tv5's text. The email bind status is a separate observable at bit 14 and
     * is not re-read for this bit.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 has no block of its own in executeBindings. It is part of the 0x1800110L mask, so a
     * phone change re-enters the bind-status block and is read only if a phone is bound.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes the text of tvVerifyCode.
     */
    private boolean onChangeViewModelValidCode(androidx.databinding.ObservableField<java.lang.String> ViewModelValidCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawObservableVirtual(androidx.databinding.ObservableInt ViewModelWithdrawObservableVirtual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsdtCount(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelUsdtCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives three views: iv1 and textView3 through the 0x1800100L mask, and mboundView2's
     * text through 0x1800110L.
     */
    private boolean onChangeViewModelIsPhoneBindObservable(androidx.databinding.ObservableBoolean ViewModelIsPhoneBindObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdPartyTx(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdPartyTx, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdPartyObservableVirtual(androidx.databinding.ObservableInt ViewModelThirdPartyObservableVirtual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyBankObservableVirtual(androidx.databinding.ObservableInt ViewModelMyBankObservableVirtual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToBiPayObservableVisible(androidx.databinding.ObservableInt ViewModelToBiPayObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEbpayObservableVirtual(androidx.databinding.ObservableInt ViewModelEbpayObservableVirtual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 refreshes iv5's visibility and the texts of textView5 and mboundView7 together.
     */
    private boolean onChangeViewModelEmailBindStatus(androidx.databinding.ObservableBoolean ViewModelEmailBindStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToTbPayObservableVisible(androidx.databinding.ObservableInt ViewModelToTbPayObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 refreshes mboundView26's text.
     */
    private boolean onChangeViewModelWithDrawText(androidx.databinding.ObservableField<java.lang.String> ViewModelWithDrawText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPixObservableVirtual(androidx.databinding.ObservableInt ViewModelPixObservableVirtual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToJDPayObservableVisible(androidx.databinding.ObservableInt ViewModelToJDPayObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebChatObservableVisible(androidx.databinding.ObservableInt ViewModelWebChatObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToPayObservableVisible(androidx.databinding.ObservableInt ViewModelToPayObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliPayObservableVisible(androidx.databinding.ObservableInt ViewModelAliPayObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCbPayObservableVisible(androidx.databinding.ObservableInt ViewModelCbPayObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every needed value from the model into locals,
     * re-registering each observable it touches. Then it pushes those values into the views.
     * Locals start at null, false or 0, so with no model the text is null, switch1 is unchecked
     * and each bound visibility is 0, which is View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under one lock. A change reported while
        // this pass runs then sets fresh bits and triggers another pass instead of being lost.
        // Bits above 24 are added only to the local copy and are never written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzuser.security.SecurityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelWithdrawSmsStatus = null;
        boolean viewModelWithdrawSmsStatusGet = false;
        android.view.View.OnClickListener viewModelTo988PayCommand = null;
        android.view.View.OnClickListener viewModelSwitchWithdrawSmsListener = null;
        android.view.View.OnClickListener viewModelAliPayCommand = null;
        android.view.View.OnClickListener viewModelPhoneCommand = null;
        android.view.View.OnClickListener viewModelToPayCommand = null;
        android.view.View.OnClickListener viewModelPixCommand = null;
        android.view.View.OnClickListener viewModelToJDPayCommand = null;
        android.view.View.OnClickListener viewModelWithDrawPwdCommand = null;
        android.view.View.OnClickListener viewModelCbPayCommand = null;
        android.view.View.OnClickListener viewModelToBIPayCommand = null;
        android.view.View.OnClickListener viewModelDigitalCommand = null;
        android.view.View.OnClickListener viewModelDeliveryAddrCommand = null;
        android.view.View.OnClickListener viewModelEmailCommand = null;
        android.view.View.OnClickListener viewModelEbpayCommand = null;
        android.view.View.OnClickListener viewModelCopyCode = null;
        android.view.View.OnClickListener viewModelBankCommand = null;
        android.view.View.OnClickListener viewModelResetPwdCommand = null;
        android.view.View.OnClickListener viewModelRefreshCode = null;
        android.view.View.OnClickListener viewModelWebChatCommand = null;
        android.view.View.OnClickListener viewModelMyFxLifeCommand = null;
        android.view.View.OnClickListener viewModelToTbPayCommand = null;
        androidx.databinding.ObservableInt viewModelMyBankObservable = null;
        int viewModelMyBankObservableGet = 0;
        androidx.databinding.ObservableInt viewModelTo988PayObservableVisible = null;
        int viewModelTo988PayObservableVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidCode = null;
        java.lang.String viewModelValidCodeGet = null;
        androidx.databinding.ObservableInt viewModelWithdrawObservableVirtual = null;
        int viewModelWithdrawObservableVirtualGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelUsdtCount = null;
        java.lang.CharSequence viewModelUsdtCountGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPhoneBindObservable = null;
        boolean viewModelIsPhoneBindObservableGet = false;
        java.lang.String viewModelIsPhoneBindObservableGetUserChangeUserUnbind = null;
        int viewModelIsPhoneBindObservableGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelIsPhoneBindObservableGetViewModelPhoneGetUserBindingPhoneToProtectAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdPartyTx = null;
        java.lang.String viewModelThirdPartyTxGet = null;
        androidx.databinding.ObservableInt viewModelThirdPartyObservableVirtual = null;
        int viewModelThirdPartyObservableVirtualGet = 0;
        androidx.databinding.ObservableInt viewModelMyBankObservableVirtual = null;
        int viewModelMyBankObservableVirtualGet = 0;
        androidx.databinding.ObservableInt viewModelToBiPayObservableVisible = null;
        int viewModelToBiPayObservableVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelEbpayObservableVirtual = null;
        int viewModelEbpayObservableVirtualGet = 0;
        androidx.databinding.ObservableBoolean viewModelEmailBindStatus = null;
        boolean viewModelEmailBindStatusGet = false;
        java.lang.String viewModelEmailBindStatusGetUserBindUserUnbind = null;
        int viewModelEmailBindStatusGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEmailBindStatusGetUserBindingEmailToFixUserBindEmailByInfo = null;
        androidx.databinding.ObservableInt viewModelToTbPayObservableVisible = null;
        int viewModelToTbPayObservableVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithDrawText = null;
        java.lang.String viewModelWithDrawTextGet = null;
        androidx.databinding.ObservableInt viewModelPixObservableVirtual = null;
        int viewModelPixObservableVirtualGet = 0;
        androidx.databinding.ObservableInt viewModelToJDPayObservableVisible = null;
        int viewModelToJDPayObservableVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelWebChatObservableVisible = null;
        int viewModelWebChatObservableVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelToPayObservableVisible = null;
        int viewModelToPayObservableVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelAliPayObservableVisible = null;
        int viewModelAliPayObservableVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelCbPayObservableVisible = null;
        int viewModelCbPayObservableVisibleGet = 0;

        // 0x1ffffffL covers bits 0 to 24; if none is set, every read below is skipped and only the
        // view updates that test their own masks can run.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each read block tests its own bit together with 0x1800000L (bits 23 and 24). It
            // therefore runs when that observable changed, when the model was replaced, or when
            // everything was invalidated.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawSmsStatus
                        viewModelWithdrawSmsStatus = viewModel.getWithdrawSmsStatus();
                    }
                    // Points slot 0 at the current observable, replacing what the slot watched
                    // before, so later changes to it reach case 0 of onFieldChange; a null
                    // observable leaves the slot watching nothing.
                    updateRegistration(0, viewModelWithdrawSmsStatus);


                    if (viewModelWithdrawSmsStatus != null) {
                        // read viewModel.withdrawSmsStatus.get()
                        viewModelWithdrawSmsStatusGet = viewModelWithdrawSmsStatus.get();
                    }
            }
            // Click handlers are fetched with plain getters, not observables, so they are read
            // only when the model is replaced or everything is invalidated. A handler the model
            // swaps in place reaches the views only at the next such event.
            if ((dirtyFlags & 0x1800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.to988PayCommand
                        viewModelTo988PayCommand = viewModel.getTo988PayCommand();
                        // read viewModel.switchWithdrawSmsListener
                        viewModelSwitchWithdrawSmsListener = viewModel.getSwitchWithdrawSmsListener();
                        // read viewModel.aliPayCommand
                        viewModelAliPayCommand = viewModel.getAliPayCommand();
                        // read viewModel.phoneCommand
                        viewModelPhoneCommand = viewModel.getPhoneCommand();
                        // read viewModel.toPayCommand
                        viewModelToPayCommand = viewModel.getToPayCommand();
                        // read viewModel.pixCommand
                        viewModelPixCommand = viewModel.getPixCommand();
                        // read viewModel.toJDPayCommand
                        viewModelToJDPayCommand = viewModel.getToJDPayCommand();
                        // read viewModel.withDrawPwdCommand
                        viewModelWithDrawPwdCommand = viewModel.getWithDrawPwdCommand();
                        // read viewModel.cbPayCommand
                        viewModelCbPayCommand = viewModel.getCbPayCommand();
                        // read viewModel.toBIPayCommand
                        viewModelToBIPayCommand = viewModel.getToBIPayCommand();
                        // read viewModel.digitalCommand
                        viewModelDigitalCommand = viewModel.getDigitalCommand();
                        // read viewModel.deliveryAddrCommand
                        viewModelDeliveryAddrCommand = viewModel.getDeliveryAddrCommand();
                        // read viewModel.emailCommand
                        viewModelEmailCommand = viewModel.getEmailCommand();
                        // read viewModel.ebpayCommand
                        viewModelEbpayCommand = viewModel.getEbpayCommand();
                        // read viewModel.copyCode
                        viewModelCopyCode = viewModel.getCopyCode();
                        // read viewModel.bankCommand
                        viewModelBankCommand = viewModel.getBankCommand();
                        // read viewModel.resetPwdCommand
                        viewModelResetPwdCommand = viewModel.getResetPwdCommand();
                        // read viewModel.refreshCode
                        viewModelRefreshCode = viewModel.getRefreshCode();
                        // read viewModel.webChatCommand
                        viewModelWebChatCommand = viewModel.getWebChatCommand();
                        // read viewModel.myFxLifeCommand
                        viewModelMyFxLifeCommand = viewModel.getMyFxLifeCommand();
                        // read viewModel.toTbPayCommand
                        viewModelToTbPayCommand = viewModel.getToTbPayCommand();
                    }
            }
            // An ObservableInt read here goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE; for example, 8 (GONE) hides mboundView10.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myBankObservable
                        viewModelMyBankObservable = viewModel.getMyBankObservable();
                    }
                    updateRegistration(1, viewModelMyBankObservable);


                    if (viewModelMyBankObservable != null) {
                        // read viewModel.myBankObservable.get()
                        viewModelMyBankObservableGet = viewModelMyBankObservable.get();
                    }
            }
            // Feeds mboundView17's visibility; its click handler, to988PayCommand, is read
            // separately with the other handlers.
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.to988PayObservableVisible
                        viewModelTo988PayObservableVisible = viewModel.getTo988PayObservableVisible();
                    }
                    updateRegistration(2, viewModelTo988PayObservableVisible);


                    if (viewModelTo988PayObservableVisible != null) {
                        // read viewModel.to988PayObservableVisible.get()
                        viewModelTo988PayObservableVisibleGet = viewModelTo988PayObservableVisible.get();
                    }
            }
            // Reads the email string for tv5; a null model or observable leaves it null, and
            // setText then receives null.
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Reads the verification text for tvVerifyCode, with the same null fallback as the
            // other string fields.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validCode
                        viewModelValidCode = viewModel.getValidCode();
                    }
                    updateRegistration(5, viewModelValidCode);


                    if (viewModelValidCode != null) {
                        // read viewModel.validCode.get()
                        viewModelValidCodeGet = viewModelValidCode.get();
                    }
            }
            // Feeds mboundView28's visibility; the switch inside that row is bound from
            // withdrawSmsStatus at bit 0.
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawObservableVirtual
                        viewModelWithdrawObservableVirtual = viewModel.getWithdrawObservableVirtual();
                    }
                    updateRegistration(6, viewModelWithdrawObservableVirtual);


                    if (viewModelWithdrawObservableVirtual != null) {
                        // read viewModel.withdrawObservableVirtual.get()
                        viewModelWithdrawObservableVirtualGet = viewModelWithdrawObservableVirtual.get();
                    }
            }
            // Reads the CharSequence shown in mboundView12.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usdtCount
                        viewModelUsdtCount = viewModel.getUsdtCount();
                    }
                    updateRegistration(7, viewModelUsdtCount);


                    if (viewModelUsdtCount != null) {
                        // read viewModel.usdtCount.get()
                        viewModelUsdtCountGet = viewModelUsdtCount.get();
                    }
            }
            // Entered for bit 8 (bind status), bit 4 (phone) or bits 23 and 24. The status is
            // re-read in every case, because the text of mboundView2 is chosen from it.
            if ((dirtyFlags & 0x1800110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneBindObservable
                        viewModelIsPhoneBindObservable = viewModel.isPhoneBindObservable();
                    }
                    updateRegistration(8, viewModelIsPhoneBindObservable);


                    if (viewModelIsPhoneBindObservable != null) {
                        // read viewModel.isPhoneBindObservable.get()
                        viewModelIsPhoneBindObservableGet = viewModelIsPhoneBindObservable.get();
                    }
                // Only a status change, a new model or a full invalidation gets past this test.
                // For example, a phone-only change with dirtyFlags 0x10 gives 0x10 & 0x1800100L =
                // 0, so iv1 and textView3 are left as they are. The bits added here go only into
                // the local copy.
                if((dirtyFlags & 0x1800100L) != 0) {
                    if(viewModelIsPhoneBindObservableGet) {
                            dirtyFlags |= 0x440000000L;
                    }
                    else {
                            dirtyFlags |= 0x220000000L;
                    }
                }
                // Trace of a phone change while a phone is bound: 0x10 passes this mask,
                // 0x1000000000L is added, the phone read further down runs, and mboundView2 gets
                // the new number. While unbound, 0x800000000L is added instead, and mboundView2
                // gets the prompt string again.
                if((dirtyFlags & 0x1800110L) != 0) {
                    if(viewModelIsPhoneBindObservableGet) {
                            // the phone number is only read while a phone is bound
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Bound: textView3 gets user_change, and both iv1 and textView3 become GONE.
                // Unbound: textView3 gets user_unbind, and both become VISIBLE. The strings come
                // from textView3's own resources.
                if ((dirtyFlags & 0x1800100L) != 0) {

                        // read viewModel.isPhoneBindObservable.get() ? @string/user_change : @string/user_unbind
                        viewModelIsPhoneBindObservableGetUserChangeUserUnbind = ((viewModelIsPhoneBindObservableGet) ? (textView3.getResources().getString(R.string.user_change)) : (textView3.getResources().getString(R.string.user_unbind)));
                        // read viewModel.isPhoneBindObservable.get() ? View.GONE : View.VISIBLE
                        viewModelIsPhoneBindObservableGetViewGONEViewVISIBLE = ((viewModelIsPhoneBindObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Reads the text that later goes into textView6.
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPartyTx
                        viewModelThirdPartyTx = viewModel.getThirdPartyTx();
                    }
                    updateRegistration(9, viewModelThirdPartyTx);


                    if (viewModelThirdPartyTx != null) {
                        // read viewModel.thirdPartyTx.get()
                        viewModelThirdPartyTxGet = viewModelThirdPartyTx.get();
                    }
            }
            // Feeds mboundView33's visibility; nothing else in the layout depends on it.
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPartyObservableVirtual
                        viewModelThirdPartyObservableVirtual = viewModel.getThirdPartyObservableVirtual();
                    }
                    updateRegistration(10, viewModelThirdPartyObservableVirtual);


                    if (viewModelThirdPartyObservableVirtual != null) {
                        // read viewModel.thirdPartyObservableVirtual.get()
                        viewModelThirdPartyObservableVirtualGet = viewModelThirdPartyObservableVirtual.get();
                    }
            }
            // Feeds mboundView11's visibility; mboundView11's click handler is digitalCommand.
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myBankObservableVirtual
                        viewModelMyBankObservableVirtual = viewModel.getMyBankObservableVirtual();
                    }
                    updateRegistration(11, viewModelMyBankObservableVirtual);


                    if (viewModelMyBankObservableVirtual != null) {
                        // read viewModel.myBankObservableVirtual.get()
                        viewModelMyBankObservableVirtualGet = viewModelMyBankObservableVirtual.get();
                    }
            }
            // Feeds mboundView18's visibility, paired with the toBIPayCommand handler.
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toBiPayObservableVisible
                        viewModelToBiPayObservableVisible = viewModel.getToBiPayObservableVisible();
                    }
                    updateRegistration(12, viewModelToBiPayObservableVisible);


                    if (viewModelToBiPayObservableVisible != null) {
                        // read viewModel.toBiPayObservableVisible.get()
                        viewModelToBiPayObservableVisibleGet = viewModelToBiPayObservableVisible.get();
                    }
            }
            // Feeds mboundView14's visibility, paired with the ebpayCommand handler.
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ebpayObservableVirtual
                        viewModelEbpayObservableVirtual = viewModel.getEbpayObservableVirtual();
                    }
                    updateRegistration(13, viewModelEbpayObservableVirtual);


                    if (viewModelEbpayObservableVirtual != null) {
                        // read viewModel.ebpayObservableVirtual.get()
                        viewModelEbpayObservableVirtualGet = viewModelEbpayObservableVirtual.get();
                    }
            }
            // Entered for bit 14 or bits 23 and 24; the email text at bit 3 is not re-read here.
            // Bound: textView5 gets user_bind, iv5 is GONE and mboundView7 gets
            // user_binding_email_to_fix. Unbound: user_unbind, VISIBLE and
            // user_bind_email_by_info.
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailBindStatus
                        viewModelEmailBindStatus = viewModel.getEmailBindStatus();
                    }
                    updateRegistration(14, viewModelEmailBindStatus);


                    if (viewModelEmailBindStatus != null) {
                        // read viewModel.emailBindStatus.get()
                        viewModelEmailBindStatusGet = viewModelEmailBindStatus.get();
                    }
                // This test always passes inside the block because it uses the same mask; it only
                // adds branch bits above 24 to the local copy.
                if((dirtyFlags & 0x1804000L) != 0) {
                    if(viewModelEmailBindStatusGet) {
                            dirtyFlags |= 0x114000000L;
                    }
                    else {
                            dirtyFlags |= 0x8a000000L;
                    }
                }


                    // read viewModel.emailBindStatus.get() ? @string/user_bind : @string/user_unbind
                    viewModelEmailBindStatusGetUserBindUserUnbind = ((viewModelEmailBindStatusGet) ? (textView5.getResources().getString(R.string.user_bind)) : (textView5.getResources().getString(R.string.user_unbind)));
                    // read viewModel.emailBindStatus.get() ? View.GONE : View.VISIBLE
                    viewModelEmailBindStatusGetViewGONEViewVISIBLE = ((viewModelEmailBindStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.emailBindStatus.get() ? @string/user_binding_email_to_fix : @string/user_bind_email_by_info
                    viewModelEmailBindStatusGetUserBindingEmailToFixUserBindEmailByInfo = ((viewModelEmailBindStatusGet) ? (mboundView7.getResources().getString(R.string.user_binding_email_to_fix)) : (mboundView7.getResources().getString(R.string.user_bind_email_by_info)));
            }
            // Feeds mboundView20's visibility, paired with the toTbPayCommand handler.
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toTbPayObservableVisible
                        viewModelToTbPayObservableVisible = viewModel.getToTbPayObservableVisible();
                    }
                    updateRegistration(15, viewModelToTbPayObservableVisible);


                    if (viewModelToTbPayObservableVisible != null) {
                        // read viewModel.toTbPayObservableVisible.get()
                        viewModelToTbPayObservableVisibleGet = viewModelToTbPayObservableVisible.get();
                    }
            }
            // Reads the text that later goes into mboundView26.
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withDrawText
                        viewModelWithDrawText = viewModel.getWithDrawText();
                    }
                    updateRegistration(16, viewModelWithDrawText);


                    if (viewModelWithDrawText != null) {
                        // read viewModel.withDrawText.get()
                        viewModelWithDrawTextGet = viewModelWithDrawText.get();
                    }
            }
            // Feeds mboundView21's visibility, paired with the pixCommand handler.
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pixObservableVirtual
                        viewModelPixObservableVirtual = viewModel.getPixObservableVirtual();
                    }
                    updateRegistration(17, viewModelPixObservableVirtual);


                    if (viewModelPixObservableVirtual != null) {
                        // read viewModel.pixObservableVirtual.get()
                        viewModelPixObservableVirtualGet = viewModelPixObservableVirtual.get();
                    }
            }
            // Feeds mboundView19's visibility, paired with the toJDPayCommand handler.
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toJDPayObservableVisible
                        viewModelToJDPayObservableVisible = viewModel.getToJDPayObservableVisible();
                    }
                    updateRegistration(18, viewModelToJDPayObservableVisible);


                    if (viewModelToJDPayObservableVisible != null) {
                        // read viewModel.toJDPayObservableVisible.get()
                        viewModelToJDPayObservableVisibleGet = viewModelToJDPayObservableVisible.get();
                    }
            }
            // Feeds mboundView22's visibility, paired with the webChatCommand handler.
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webChatObservableVisible
                        viewModelWebChatObservableVisible = viewModel.getWebChatObservableVisible();
                    }
                    updateRegistration(19, viewModelWebChatObservableVisible);


                    if (viewModelWebChatObservableVisible != null) {
                        // read viewModel.webChatObservableVisible.get()
                        viewModelWebChatObservableVisibleGet = viewModelWebChatObservableVisible.get();
                    }
            }
            // Feeds mboundView16's visibility, paired with the toPayCommand handler.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toPayObservableVisible
                        viewModelToPayObservableVisible = viewModel.getToPayObservableVisible();
                    }
                    updateRegistration(20, viewModelToPayObservableVisible);


                    if (viewModelToPayObservableVisible != null) {
                        // read viewModel.toPayObservableVisible.get()
                        viewModelToPayObservableVisibleGet = viewModelToPayObservableVisible.get();
                    }
            }
            // Feeds mboundView23's visibility, paired with the aliPayCommand handler.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliPayObservableVisible
                        viewModelAliPayObservableVisible = viewModel.getAliPayObservableVisible();
                    }
                    updateRegistration(21, viewModelAliPayObservableVisible);


                    if (viewModelAliPayObservableVisible != null) {
                        // read viewModel.aliPayObservableVisible.get()
                        viewModelAliPayObservableVisibleGet = viewModelAliPayObservableVisible.get();
                    }
            }
            // Feeds mboundView15's visibility, paired with the cbPayCommand handler.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cbPayObservableVisible
                        viewModelCbPayObservableVisible = viewModel.getCbPayObservableVisible();
                    }
                    updateRegistration(22, viewModelCbPayObservableVisible);


                    if (viewModelCbPayObservableVisible != null) {
                        // read viewModel.cbPayObservableVisible.get()
                        viewModelCbPayObservableVisibleGet = viewModelCbPayObservableVisible.get();
                    }
            }
        }
        // Reached only through the derived bound-phone bit. It needs no 0x1800000L part, because
        // the bind-status block has already run in every case that sets that bit.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Slot 4 is pointed at the phone observable only on passes that see a bound
                // status, so the slot keeps its earlier target on passes where the status is
                // unbound.
                updateRegistration(4, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }

        // Bound: the text is the phone string as read, which stays null if the model or its phone
        // observable is null. Unbound: the text is user_binding_phone_to_protect_account from
        // mboundView2's resources.
        if ((dirtyFlags & 0x1800110L) != 0) {

                // read viewModel.isPhoneBindObservable.get() ? viewModel.phone.get() : @string/user_binding_phone_to_protect_account
                viewModelIsPhoneBindObservableGetViewModelPhoneGetUserBindingPhoneToProtectAccount = ((viewModelIsPhoneBindObservableGet) ? (viewModelPhoneGet) : (mboundView2.getResources().getString(R.string.user_binding_phone_to_protect_account)));
        }
        // All click handlers are applied together, each passing null for the last two arguments of
        // ViewBindAdapter.setOnClick. With a null model, every handler passed is null.
        if ((dirtyFlags & 0x1800000L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.imgAssetsRefresh, viewModelRefreshCode, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView1, viewModelPhoneCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView10, viewModelBankCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView11, viewModelDigitalCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView13, viewModelMyFxLifeCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView14, viewModelEbpayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView15, viewModelCbPayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView16, viewModelToPayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView17, viewModelTo988PayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView18, viewModelToBIPayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView19, viewModelToJDPayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView20, viewModelToTbPayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView21, viewModelPixCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView22, viewModelWebChatCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView23, viewModelAliPayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView24, viewModelDeliveryAddrCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView25, viewModelWithDrawPwdCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView27, viewModelResetPwdCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView28, viewModelSwitchWithdrawSmsListener, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView32, viewModelCopyCode, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView5, viewModelEmailCommand, null, null);
        }
        // iv1 and textView3 share one visibility value taken from the phone bind status; textView3
        // also gets the matching label.
        if ((dirtyFlags & 0x1800100L) != 0) {

            this.iv1.setVisibility(viewModelIsPhoneBindObservableGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelIsPhoneBindObservableGetUserChangeUserUnbind);
            this.textView3.setVisibility(viewModelIsPhoneBindObservableGetViewGONEViewVISIBLE);
        }
        // The three email-status values computed together are applied together, so iv5,
        // mboundView7 and textView5 never disagree after a pass.
        if ((dirtyFlags & 0x1804000L) != 0) {

            this.iv5.setVisibility(viewModelEmailBindStatusGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmailBindStatusGetUserBindingEmailToFixUserBindEmailByInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelEmailBindStatusGetUserBindUserUnbind);
        }
        // Each visibility block from here on passes the raw ObservableInt value, which defaults to
        // 0 (View.VISIBLE) when the model or its observable is null.
        if ((dirtyFlags & 0x1800002L) != 0) {

            this.mboundView10.setVisibility(viewModelMyBankObservableGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            this.mboundView11.setVisibility(viewModelMyBankObservableVirtualGet);
        }
        // Set only for bit 7 or bits 23 and 24, so other changes leave the text as it is.
        if ((dirtyFlags & 0x1800080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelUsdtCountGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            this.mboundView14.setVisibility(viewModelEbpayObservableVirtualGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            this.mboundView15.setVisibility(viewModelCbPayObservableVisibleGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            this.mboundView16.setVisibility(viewModelToPayObservableVisibleGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            this.mboundView17.setVisibility(viewModelTo988PayObservableVisibleGet);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            this.mboundView18.setVisibility(viewModelToBiPayObservableVisibleGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            this.mboundView19.setVisibility(viewModelToJDPayObservableVisibleGet);
        }
        // Uses 0x1800110L, not 0x1800100L, so both a status change and a phone-only change refresh
        // this text.
        if ((dirtyFlags & 0x1800110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsPhoneBindObservableGetViewModelPhoneGetUserBindingPhoneToProtectAccount);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            this.mboundView20.setVisibility(viewModelToTbPayObservableVisibleGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            this.mboundView21.setVisibility(viewModelPixObservableVirtualGet);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            this.mboundView22.setVisibility(viewModelWebChatObservableVisibleGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            this.mboundView23.setVisibility(viewModelAliPayObservableVisibleGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelWithDrawTextGet);
        }
        // Hides or shows the row that holds the SMS switch; the switch's checked state is set
        // separately.
        if ((dirtyFlags & 0x1800040L) != 0) {

            this.mboundView28.setVisibility(viewModelWithdrawObservableVirtualGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            this.mboundView33.setVisibility(viewModelThirdPartyObservableVirtualGet);
        }
        // switch1's checked state follows withdrawSmsStatus; with no model or observable it is set
        // to unchecked.
        if ((dirtyFlags & 0x1800001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, viewModelWithdrawSmsStatusGet);
        }
        // Set from thirdPartyTx; a null value passes null to setText.
        if ((dirtyFlags & 0x1800200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelThirdPartyTxGet);
        }
        // Shows the email string read at bit 3, independent of the email bind status.
        if ((dirtyFlags & 0x1800008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, viewModelEmailGet);
        }
        // Shows the validCode string; it is refreshed only for bit 5 or bits 23 and 24.
        if ((dirtyFlags & 0x1800020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCode, viewModelValidCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withdrawSmsStatus
        flag 1 (0x2L): viewModel.myBankObservable
        flag 2 (0x4L): viewModel.to988PayObservableVisible
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.validCode
        flag 6 (0x40L): viewModel.withdrawObservableVirtual
        flag 7 (0x80L): viewModel.usdtCount
        flag 8 (0x100L): viewModel.isPhoneBindObservable
        flag 9 (0x200L): viewModel.thirdPartyTx
        flag 10 (0x400L): viewModel.thirdPartyObservableVirtual
        flag 11 (0x800L): viewModel.myBankObservableVirtual
        flag 12 (0x1000L): viewModel.toBiPayObservableVisible
        flag 13 (0x2000L): viewModel.ebpayObservableVirtual
        flag 14 (0x4000L): viewModel.emailBindStatus
        flag 15 (0x8000L): viewModel.toTbPayObservableVisible
        flag 16 (0x10000L): viewModel.withDrawText
        flag 17 (0x20000L): viewModel.pixObservableVirtual
        flag 18 (0x40000L): viewModel.toJDPayObservableVisible
        flag 19 (0x80000L): viewModel.webChatObservableVisible
        flag 20 (0x100000L): viewModel.toPayObservableVisible
        flag 21 (0x200000L): viewModel.aliPayObservableVisible
        flag 22 (0x400000L): viewModel.cbPayObservableVisible
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
