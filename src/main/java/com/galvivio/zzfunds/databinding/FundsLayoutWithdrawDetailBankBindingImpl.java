/*
 * Binds a withdrawal-detail layout's twenty-two captured views to a WithdrawDetailViewModel
 * through one 64-bit dirty mask. Each of nineteen observable fields on the view model owns one low
 * bit, from local id 0 (0x1) to id 18 (0x40000), and onFieldChange sets that bit when the field
 * fires. Setting the view model sets 0x100000 and invalidateAll sets 0x200000, and every mask
 * tested in executeBindings includes both bits, so either one makes every field be re-read.
 * executeBindings takes and clears the mask under the object lock, re-reads and re-registers only
 * the dirty fields, then writes text, visibility, tags, click listeners and an image URL into the
 * matching views.
 */
package com.galvivio.zzfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;
import com.galvivio.zzfunds.withdraw.detail.WithdrawDetailViewModel;

/**
 * Holds one final reference per bound view, named by its index in the array filled by mapBindings,
 * so mboundViewN is always bindings[N].
 */
public class FundsLayoutWithdrawDetailBankBindingImpl extends FundsLayoutWithdrawDetailBankBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views; it fills
     * the array only from views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // value fields
    private long mDirtyFlags = -1L;

    /**
     * The 22 passed to mapBindings is the array size, one slot per bound view, indices 0 to 21,
     * matching the mboundView0 to mboundView21 fields.
     */
    public FundsLayoutWithdrawDetailBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each view is cast to the type its layout tag declared; a mismatch would throw
     * ClassCastException here rather than later during binding.
     */
    private FundsLayoutWithdrawDetailBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the count of local observable ids, which matches cases 0 to 18 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 19
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the view; mboundView12 and mboundView15
        // get a new tag later when the order id and payer name are bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag comes after every view is captured, and invalidateAll comes last so the first
        // executeBindings pass fills every view from the current view model.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it, because 0x200000 alone is part of every mask in
     * executeBindings and forces all fields to be re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a single field bit set by onFieldChange after the
     * last executeBindings pass.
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
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not taken; a value of the wrong type throws ClassCastException, and a null for isVisible
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WithdrawDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }

    /**
     * Setting a new model, or null, marks 0x100000, which every mask includes, so the next pass
     * re-reads each field from the new model and moves every registration onto its observables or
     * clears it when the model is null.
     */
    @Override
    public void setViewModel(@Nullable WithdrawDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x100000L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules the executeBindings pass that uses the new bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that observable, and each case sets
     * bit 1 shifted left by the id; for example case 3, feeVisibilityObservable, sets 0x8.
     * Returning true tells the base class the change was taken, so it requests a rebind; an
     * unknown id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeeObservable((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelIncomeCoin((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderIdObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFeeVisibilityObservable((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAttachmentsImg((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeObservable((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPayerName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowPayerName((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBankNoOrDigitalAddress((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelFeeHintVisibilityObservable((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelWithdrawTypeObservable((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowTxIdcardNo((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelReserveLabelVisibility((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelReserveTime((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelFeeLabelObservable((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsBig((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelReserveType((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelShowQrCode((ObservableField<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelAppointmentArrivesVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit; ObservableField, ObservableInt and
     * ObservableBoolean send that id when their value is set, and any other fieldId returns false
     * without touching the mask.
     */
    private boolean onChangeViewModelFeeObservable(ObservableField<CharSequence> ViewModelFeeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncomeCoin(ObservableField<String> ViewModelIncomeCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderIdObservable(ObservableField<String> ViewModelOrderIdObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeVisibilityObservable(ObservableInt ViewModelFeeVisibilityObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentsImg(ObservableField<String> ViewModelAttachmentsImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeObservable(ObservableField<String> ViewModelTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayerName(ObservableField<String> ViewModelPayerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (id 7) drives only mboundView13's visibility, through the VISIBLE or GONE choice
     * made in executeBindings.
     */
    private boolean onChangeViewModelIsShowPayerName(ObservableBoolean ViewModelIsShowPayerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNoOrDigitalAddress(ObservableField<String> ViewModelBankNoOrDigitalAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeHintVisibilityObservable(ObservableInt ViewModelFeeHintVisibilityObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawTypeObservable(ObservableField<String> ViewModelWithdrawTypeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTxIdcardNo(ObservableField<Integer> ViewModelShowTxIdcardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveLabelVisibility(ObservableInt ViewModelReserveLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveTime(ObservableField<String> ViewModelReserveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeLabelObservable(ObservableField<String> ViewModelFeeLabelObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (id 15) drives only mboundView10's visibility, and that mapping is inverted in
     * executeBindings.
     */
    private boolean onChangeViewModelIsBig(ObservableBoolean ViewModelIsBig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveType(ObservableField<String> ViewModelReserveType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowQrCode(ObservableField<Integer> ViewModelShowQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentArrivesVisibility(ObservableInt ViewModelAppointmentArrivesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every dirty value into locals, then writes each view
     * under the same mask, so a view is touched only when its own field, the view model or
     * invalidateAll marked it.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a field that changes during this pass
        // sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass sees one instance; when it is null
        // every local below keeps its default.
        WithdrawDetailViewModel viewModel = mViewModel;
        CharSequence viewModelFeeObservableGet = null;
        String viewModelIncomeCoinGet = null;
        String viewModelOrderIdObservableGet = null;
        int viewModelFeeVisibilityObservableGet = 0;
        String viewModelAttachmentsImgGet = null;
        String viewModelTimeObservableGet = null;
        View.OnClickListener viewModelCopyListener = null;
        View.OnClickListener viewModelFeeHintListener = null;
        String viewModelPayerNameGet = null;
        // Int defaults are 0, which is View.VISIBLE, so with a null view model each view bound to
        // a visibility value is shown and each text view gets null text.
        int viewModelIsShowPayerNameViewVISIBLEViewGONE = 0;
        String viewModelBankNoOrDigitalAddressGet = null;
        int viewModelFeeHintVisibilityObservableGet = 0;
        String viewModelWithdrawTypeObservableGet = null;
        int viewModelShowTxIdcardNoGetValue = 0;
        int viewModelReserveLabelVisibilityGet = 0;
        String viewModelReserveTimeGet = null;
        String viewModelFeeLabelObservableGet = null;
        int viewModelIsBigViewGONEViewVISIBLE = 0;
        String viewModelReserveTypeGet = null;
        int viewModelShowQrCodeGetValue = 0;
        int viewModelAppointmentArrivesVisibilityGet = 0;

        // 0x37ffff is bits 0 to 18 plus 0x100000 and 0x200000; when none of them is set the read
        // phase is skipped, and the write phase tests the same masks, so no view changes.
        if ((dirtyFlags & 0x37ffffL) != 0) {


            // 0x300001 joins the fee bit with the view-model and invalidate bits; for example
            // after feeObservable is set the mask is 0x1, so only this block and the fee text in
            // mboundView4 run.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableField<CharSequence> viewModelFeeObservable = null;

                if (viewModel != null) {
                    // read viewModel.feeObservable
                    viewModelFeeObservable = viewModel.getFeeObservable();
                }
                // Registering before reading attaches the change listener under id 0 to the
                // observable now held by the model and drops the one it replaces; a null
                // observable just removes the registration.
                updateRegistration(0, viewModelFeeObservable);


                if (viewModelFeeObservable != null) {
                    // read viewModel.feeObservable.get()
                    viewModelFeeObservableGet = viewModelFeeObservable.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableField<String> viewModelIncomeCoin = null;

                if (viewModel != null) {
                    // read viewModel.incomeCoin
                    viewModelIncomeCoin = viewModel.getIncomeCoin();
                }
                updateRegistration(1, viewModelIncomeCoin);


                if (viewModelIncomeCoin != null) {
                    // read viewModel.incomeCoin.get()
                    viewModelIncomeCoinGet = viewModelIncomeCoin.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableField<String> viewModelOrderIdObservable = null;

                if (viewModel != null) {
                    // read viewModel.orderIdObservable
                    viewModelOrderIdObservable = viewModel.getOrderIdObservable();
                }
                updateRegistration(2, viewModelOrderIdObservable);


                if (viewModelOrderIdObservable != null) {
                    // read viewModel.orderIdObservable.get()
                    viewModelOrderIdObservableGet = viewModelOrderIdObservable.get();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableInt viewModelFeeVisibilityObservable = null;

                if (viewModel != null) {
                    // read viewModel.feeVisibilityObservable
                    viewModelFeeVisibilityObservable = viewModel.getFeeVisibilityObservable();
                }
                updateRegistration(3, viewModelFeeVisibilityObservable);


                if (viewModelFeeVisibilityObservable != null) {
                    // read viewModel.feeVisibilityObservable.get()
                    viewModelFeeVisibilityObservableGet = viewModelFeeVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<String> viewModelAttachmentsImg = null;

                if (viewModel != null) {
                    // read viewModel.attachmentsImg
                    viewModelAttachmentsImg = viewModel.getAttachmentsImg();
                }
                updateRegistration(4, viewModelAttachmentsImg);


                if (viewModelAttachmentsImg != null) {
                    // read viewModel.attachmentsImg.get()
                    viewModelAttachmentsImgGet = viewModelAttachmentsImg.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableField<String> viewModelTimeObservable = null;

                if (viewModel != null) {
                    // read viewModel.timeObservable
                    viewModelTimeObservable = viewModel.getTimeObservable();
                }
                updateRegistration(5, viewModelTimeObservable);


                if (viewModelTimeObservable != null) {
                    // read viewModel.timeObservable.get()
                    viewModelTimeObservableGet = viewModelTimeObservable.get();
                }
            }
            // The two click listeners are plain properties rather than observables, so they are
            // re-read only when the model changes or everything is invalidated, and no
            // registration is made for them.
            if ((dirtyFlags & 0x300000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.copyListener
                    viewModelCopyListener = viewModel.getCopyListener();
                    // read viewModel.feeHintListener
                    viewModelFeeHintListener = viewModel.getFeeHintListener();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableField<String> viewModelPayerName = null;

                if (viewModel != null) {
                    // read viewModel.payerName
                    viewModelPayerName = viewModel.getPayerName();
                }
                updateRegistration(6, viewModelPayerName);


                if (viewModelPayerName != null) {
                    // read viewModel.payerName.get()
                    viewModelPayerNameGet = viewModelPayerName.get();
                }
            }
            // The boolean defaults to false, so both a null model and a null observable take the
            // GONE branch below.
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableBoolean viewModelIsShowPayerName = null;
                boolean viewModelIsShowPayerNameGet = false;

                if (viewModel != null) {
                    // read viewModel.isShowPayerName
                    viewModelIsShowPayerName = viewModel.isShowPayerName();
                }
                updateRegistration(7, viewModelIsShowPayerName);


                if (viewModelIsShowPayerName != null) {
                    // read viewModel.isShowPayerName.get()
                    viewModelIsShowPayerNameGet = viewModelIsShowPayerName.get();
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                    if (viewModelIsShowPayerNameGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.isShowPayerName.get() ? View.VISIBLE : View.GONE
                viewModelIsShowPayerNameViewVISIBLEViewGONE = ((viewModelIsShowPayerNameGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableField<String> viewModelBankNoOrDigitalAddress = null;

                if (viewModel != null) {
                    // read viewModel.bankNoOrDigitalAddress
                    viewModelBankNoOrDigitalAddress = viewModel.getBankNoOrDigitalAddress();
                }
                updateRegistration(8, viewModelBankNoOrDigitalAddress);


                if (viewModelBankNoOrDigitalAddress != null) {
                    // read viewModel.bankNoOrDigitalAddress.get()
                    viewModelBankNoOrDigitalAddressGet = viewModelBankNoOrDigitalAddress.get();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableInt viewModelFeeHintVisibilityObservable = null;

                if (viewModel != null) {
                    // read viewModel.feeHintVisibilityObservable
                    viewModelFeeHintVisibilityObservable = viewModel.getFeeHintVisibilityObservable();
                }
                updateRegistration(9, viewModelFeeHintVisibilityObservable);


                if (viewModelFeeHintVisibilityObservable != null) {
                    // read viewModel.feeHintVisibilityObservable.get()
                    viewModelFeeHintVisibilityObservableGet = viewModelFeeHintVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableField<String> viewModelWithdrawTypeObservable = null;

                if (viewModel != null) {
                    // read viewModel.withdrawTypeObservable
                    viewModelWithdrawTypeObservable = viewModel.getWithdrawTypeObservable();
                }
                updateRegistration(10, viewModelWithdrawTypeObservable);


                if (viewModelWithdrawTypeObservable != null) {
                    // read viewModel.withdrawTypeObservable.get()
                    viewModelWithdrawTypeObservableGet = viewModelWithdrawTypeObservable.get();
                }
            }
            // ObservableField holds an Integer here; safeUnbox turns a null into 0, which is
            // View.VISIBLE, and the int is later used directly as mboundView19's visibility.
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableField<Integer> viewModelShowTxIdcardNo = null;
                Integer viewModelShowTxIdcardNoGet = null;

                if (viewModel != null) {
                    // read viewModel.showTxIdcardNo
                    viewModelShowTxIdcardNo = viewModel.getShowTxIdcardNo();
                }
                updateRegistration(11, viewModelShowTxIdcardNo);


                if (viewModelShowTxIdcardNo != null) {
                    // read viewModel.showTxIdcardNo.get()
                    viewModelShowTxIdcardNoGet = viewModelShowTxIdcardNo.get();
                }


                // read safeUnbox(viewModel.showTxIdcardNo.get())
                viewModelShowTxIdcardNoGetValue = ViewDataBinding.safeUnbox(viewModelShowTxIdcardNoGet);
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableInt viewModelReserveLabelVisibility = null;

                if (viewModel != null) {
                    // read viewModel.reserveLabelVisibility
                    viewModelReserveLabelVisibility = viewModel.getReserveLabelVisibility();
                }
                updateRegistration(12, viewModelReserveLabelVisibility);


                if (viewModelReserveLabelVisibility != null) {
                    // read viewModel.reserveLabelVisibility.get()
                    viewModelReserveLabelVisibilityGet = viewModelReserveLabelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<String> viewModelReserveTime = null;

                if (viewModel != null) {
                    // read viewModel.reserveTime
                    viewModelReserveTime = viewModel.getReserveTime();
                }
                updateRegistration(13, viewModelReserveTime);


                if (viewModelReserveTime != null) {
                    // read viewModel.reserveTime.get()
                    viewModelReserveTimeGet = viewModelReserveTime.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<String> viewModelFeeLabelObservable = null;

                if (viewModel != null) {
                    // read viewModel.feeLabelObservable
                    viewModelFeeLabelObservable = viewModel.getFeeLabelObservable();
                }
                updateRegistration(14, viewModelFeeLabelObservable);


                if (viewModelFeeLabelObservable != null) {
                    // read viewModel.feeLabelObservable.get()
                    viewModelFeeLabelObservableGet = viewModelFeeLabelObservable.get();
                }
            }
            // Reads isBig the same way as isShowPayerName, but the mapping below is the other way
            // round.
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableBoolean viewModelIsBig = null;
                boolean viewModelIsBigGet = false;

                if (viewModel != null) {
                    // read viewModel.isBig
                    viewModelIsBig = viewModel.isBig();
                }
                updateRegistration(15, viewModelIsBig);


                if (viewModelIsBig != null) {
                    // read viewModel.isBig.get()
                    viewModelIsBigGet = viewModelIsBig.get();
                }
                if ((dirtyFlags & 0x308000L) != 0) {
                    if (viewModelIsBigGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.isBig.get() ? View.GONE : View.VISIBLE
                viewModelIsBigViewGONEViewVISIBLE = ((viewModelIsBigGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableField<String> viewModelReserveType = null;

                if (viewModel != null) {
                    // read viewModel.reserveType
                    viewModelReserveType = viewModel.getReserveType();
                }
                updateRegistration(16, viewModelReserveType);


                if (viewModelReserveType != null) {
                    // read viewModel.reserveType.get()
                    viewModelReserveTypeGet = viewModelReserveType.get();
                }
            }
            // Same unboxing as showTxIdcardNo: a null Integer becomes 0, which shows mboundView17.
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<Integer> viewModelShowQrCode = null;
                Integer viewModelShowQrCodeGet = null;

                if (viewModel != null) {
                    // read viewModel.showQrCode
                    viewModelShowQrCode = viewModel.getShowQrCode();
                }
                updateRegistration(17, viewModelShowQrCode);


                if (viewModelShowQrCode != null) {
                    // read viewModel.showQrCode.get()
                    viewModelShowQrCodeGet = viewModelShowQrCode.get();
                }


                // read safeUnbox(viewModel.showQrCode.get())
                viewModelShowQrCodeGetValue = ViewDataBinding.safeUnbox(viewModelShowQrCodeGet);
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableInt viewModelAppointmentArrivesVisibility = null;

                if (viewModel != null) {
                    // read viewModel.appointmentArrivesVisibility
                    viewModelAppointmentArrivesVisibility = viewModel.getAppointmentArrivesVisibility();
                }
                updateRegistration(18, viewModelAppointmentArrivesVisibility);


                if (viewModelAppointmentArrivesVisibility != null) {
                    // read viewModel.appointmentArrivesVisibility.get()
                    viewModelAppointmentArrivesVisibilityGet = viewModelAppointmentArrivesVisibility.get();
                }
            }
        }
        // The raw int from feeVisibilityObservable goes straight to setVisibility, so the model
        // must hold a View visibility constant such as VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x300008L) != 0) {

            this.mboundView1.setVisibility(viewModelFeeVisibilityObservableGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            this.mboundView10.setVisibility(viewModelIsBigViewGONEViewVISIBLE);
        }
        // The order id is shown in mboundView11 and also stored as the tag of mboundView12, the
        // view that gets copyListener below.
        if ((dirtyFlags & 0x300004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelOrderIdObservableGet);
            this.mboundView12.setTag(viewModelOrderIdObservableGet);
        }
        // mboundView12 and mboundView15 share one copyListener, and each holds as its tag the
        // value shown beside it: the order id or the payer name; mboundView3 gets feeHintListener.
        if ((dirtyFlags & 0x300000L) != 0) {

            ViewBindAdapter.setOnClick(this.mboundView12, viewModelCopyListener, null, null);
            ViewBindAdapter.setOnClick(this.mboundView15, viewModelCopyListener, null, null);
            ViewBindAdapter.setOnClick(this.mboundView3, viewModelFeeHintListener, null, null);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            this.mboundView13.setVisibility(viewModelIsShowPayerNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            // The payer name fills mboundView14 and becomes the tag of mboundView15, the second
            // view wired to copyListener.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelPayerNameGet);
            this.mboundView15.setTag(viewModelPayerNameGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelWithdrawTypeObservableGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            // showQrCode's unboxed int is used directly as mboundView17's visibility.
            this.mboundView17.setVisibility(viewModelShowQrCodeGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // Loads the attachments image URL into mboundView18 through the shared
            // ImageViewBindingAdapter, passing the bg_activity drawable resource with it.
            ImageViewBindingAdapter.setImageUrl(this.mboundView18, viewModelAttachmentsImgGet, R.drawable.bg_activity, null);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // showTxIdcardNo's unboxed int is used directly as mboundView19's visibility.
            this.mboundView19.setVisibility(viewModelShowTxIdcardNoGetValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            // The fee label text for mboundView2 comes from id 14 (bit 0x4000), separate from the
            // fee amount in mboundView4, which uses bit 0x1.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFeeLabelObservableGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, viewModelBankNoOrDigitalAddressGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelTimeObservableGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            // mboundView3 is both the fee-hint click target and the view whose visibility comes
            // from feeHintVisibilityObservable, so the view can be hidden while its listener stays
            // set.
            this.mboundView3.setVisibility(viewModelFeeHintVisibilityObservableGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelFeeObservableGet);
        }
        // Visibility from appointmentArrivesVisibility, bit 0x40000 (id 18), the highest field
        // bit.
        if ((dirtyFlags & 0x340000L) != 0) {

            this.mboundView5.setVisibility(viewModelAppointmentArrivesVisibilityGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelReserveTypeGet);
        }
        // mboundView7's visibility and mboundView8's text are driven separately, by
        // reserveLabelVisibility (0x1000) and reserveTime (0x2000).
        if ((dirtyFlags & 0x301000L) != 0) {

            this.mboundView7.setVisibility(viewModelReserveLabelVisibilityGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelReserveTimeGet);
        }
        // The income coin text, bit 0x2 (id 1), goes to mboundView9; like every text write here, a
        // null value from a null model or observable is passed to setText unchanged.
        if ((dirtyFlags & 0x300002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelIncomeCoinGet);
        }
    }
}
