/*
 * Binds one single-bet record row to an OrderSingleChildBean, pushing its text fields into
 * TextViews and toggling visibility from empty checks and a condensed flag. Seven ObservableField
 * slots, plus replacing the bean (0x80) and a full invalidate (0x100), share one dirty bitmask,
 * mDirtyFlags. setViewModel, invalidateAll and the observable callbacks in onFieldChange only set
 * bits and ask for a rebind. executeBindings then takes and clears the mask under the lock and
 * refreshes just the views whose masks overlap it. The bean's betRecordData and onDetailClick are
 * not observed, so they refresh only when the bean is replaced or everything is invalidated.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;

public class SOItemBetRecordChildSingleSuperNewBindingImpl extends SOItemBetRecordChildSingleSuperNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so nothing counts as bound yet, and the constructor's
     * invalidateAll then narrows it to 0x100. Bits 0–6 mark changed observable slots, 0x80 a new
     * view model and 0x100 a full invalidate. Guarded by this object's monitor, because callers
     * and observable callbacks may write it from other threads.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public SOItemBetRecordChildSingleSuperNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are located in the inflated layout, indexed 0–9, and handed to the private
        // constructor as the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SOItemBetRecordChildSingleSuperNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 sizes the observable slots 0–6 that onFieldChange and
        // updateRegistration use; five of the mapped views go to the superclass, which exposes
        // them as named fields.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each located view once it has been found, so the views do not keep
        // those tags.
        this.llSingle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSingleBetName.setTag(null);
        this.tvSingleMatchResult.setTag(null);
        this.tvSinglePlayMessage.setTag(null);
        this.tvSinglePlayType.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first full bind, so a new row shows the bean's values once a view model is
        // set and the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x100 alone overlaps every block mask in
                // executeBindings (each contains 0x100), so one pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by an observable change that has not been rebound yet,
            // counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves state
        // untouched. A value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzorder.vm.bean.OrderSingleChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzorder.vm.bean.OrderSingleChildBean ViewModel) {
        // Stores the bean before marking it dirty, so the pass that requestRebind schedules reads
        // the new bean. Null is allowed and clears every text and score, event and play message,
        // as executeBindings shows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every block mask (0x181, 0x182, 0x184 and so on), so a new bean
            // refreshes every view and re-registers every observable slot.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // 0 is the match score field, 1 the play message, up to 6 for the play type. Returning
        // true makes the library schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMatchResultScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBetName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeViewModelLeagueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBetCcurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEventTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMatchResultScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchResultScoreObservable, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the slot dirty; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: setting the match score marks 0x1. In executeBindings only masks
                    // 0x181 and the outer 0x1ff overlap it, so only mboundView8 and
                    // tvSingleMatchResult are touched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetName(androidx.databinding.ObservableField<android.text.Spannable> ViewModelBetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueName(androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetCcurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelBetCcurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEventTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. When the view model or one of its fields is null,
        // the views receive null text and the defaults decide visibility, as traced below.
        java.lang.String viewModelMatchResultScoreObservableGet = null;
        int viewModelMatchResultScoreObservableVisibility = 0;
        int viewModelMatchResultScoreObservableGetLength = 0;
        int viewModelPlayMessageVisibility = 0;
        int viewModelPlayMessageGetLength = 0;
        java.lang.String viewModelPlayMessageGet = null;
        int viewModelBetRecordDataCondensedVisibility = 0;
        com.galvivio.zzcommon.source.sport.betRecord.BetOrderData viewModelBetRecordData = null;
        android.view.View.OnClickListener viewModelOnDetailClick = null;
        int viewModelBetRecordDataCondensedVisibility1 = 0;
        android.text.Spannable viewModelBetNameGet = null;
        boolean viewModelBetRecordDataCondensed = false;
        com.galvivio.zzorder.vm.bean.OrderSingleChildBean viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelBetName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMatchResultScoreObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayMessage = null;
        java.lang.String viewModelLeagueNameGet = null;
        java.lang.String viewModelBetCcurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeagueName = null;
        java.lang.String viewModelEventTimeGet = null;
        boolean viewModelEventTimeIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEventTime = null;
        java.lang.String viewModelPlayTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBetCcurrency = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayType = null;

        // 0x1ff covers bits 0–8, the observable slots plus the new-bean and invalidate-all bits;
        // each inner block tests its own slot together with 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.matchResultScoreObservable
                    viewModelMatchResultScoreObservable = viewModel.getMatchResultScoreObservable();
                }
                // Registering on slot 0 replaces any field watched there before, so the binding
                // follows the current bean's field. Passing null when there is no bean drops the
                // old registration.
                updateRegistration(0, viewModelMatchResultScoreObservable);


                if (viewModelMatchResultScoreObservable != null) {
                    // read viewModel.matchResultScoreObservable.get()
                    viewModelMatchResultScoreObservableGet = viewModelMatchResultScoreObservable.get();
                }


                // read viewModel.matchResultScoreObservable.get().length(), 0 for null
                viewModelMatchResultScoreObservableGetLength = viewModelMatchResultScoreObservableGet == null ? 0 : viewModelMatchResultScoreObservableGet.length();
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelMatchResultScoreObservableGetLength == 0) {
                            // The bits set from here on change only the local copy dirtyFlags,
                            // never mDirtyFlags, and record which visibility branch was taken, as
                            // listed in the flag mapping.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.matchResultScoreObservable.get() is empty ? View.GONE : View.VISIBLE
                viewModelMatchResultScoreObservableVisibility = (viewModelMatchResultScoreObservableGetLength == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }


            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playMessage
                    viewModelPlayMessage = viewModel.getPlayMessage();
                }
                // Slot 1 watches the play message; the same length rule as the score decides
                // tvSinglePlayMessage's visibility below.
                updateRegistration(1, viewModelPlayMessage);


                if (viewModelPlayMessage != null) {
                    // read viewModel.playMessage.get()
                    viewModelPlayMessageGet = viewModelPlayMessage.get();
                }


                // read viewModel.playMessage.get().length(), 0 for null
                viewModelPlayMessageGetLength = viewModelPlayMessageGet == null ? 0 : viewModelPlayMessageGet.length();
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelPlayMessageGetLength == 0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.playMessage.get() is empty ? View.GONE : View.VISIBLE
                viewModelPlayMessageVisibility = (viewModelPlayMessageGetLength == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }


            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.betName
                    viewModelBetName = viewModel.getBetName();
                }
                // Bet name is a Spannable field, so styled text reaches tvSingleBetName without
                // being converted to a String.
                updateRegistration(2, viewModelBetName);


                if (viewModelBetName != null) {
                    // read viewModel.betName.get()
                    viewModelBetNameGet = viewModelBetName.get();
                }
            }


            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leagueName
                    viewModelLeagueName = viewModel.getLeagueName();
                }
                updateRegistration(3, viewModelLeagueName);


                if (viewModelLeagueName != null) {
                    // read viewModel.leagueName.get()
                    viewModelLeagueNameGet = viewModelLeagueName.get();
                }
            }


            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.betCcurrency
                    viewModelBetCcurrency = viewModel.getBetCcurrency();
                }
                updateRegistration(4, viewModelBetCcurrency);


                if (viewModelBetCcurrency != null) {
                    // read viewModel.betCcurrency.get()
                    viewModelBetCcurrencyGet = viewModelBetCcurrency.get();
                }
            }


            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventTime
                    viewModelEventTime = viewModel.getEventTime();
                }
                // Slot 5 watches the event time; its visibility uses isEmpty on the value instead
                // of a null-safe length.
                updateRegistration(5, viewModelEventTime);


                if (viewModelEventTime != null) {
                    // read viewModel.eventTime.get()
                    viewModelEventTimeGet = viewModelEventTime.get();
                }
                // Unlike the score and the play message, a null event time leaves the empty flag
                // false, so mboundView5 stays VISIBLE with null text. Only "" hides it.
                if(viewModelEventTimeGet != null) {
                    // read viewModel.eventTime.get().isEmpty()
                    viewModelEventTimeIsEmpty = viewModelEventTimeGet.isEmpty();
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelEventTimeIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playType
                    viewModelPlayType = viewModel.getPlayType();
                }
                updateRegistration(6, viewModelPlayType);


                if (viewModelPlayType != null) {
                    // read viewModel.playType.get()
                    viewModelPlayTypeGet = viewModelPlayType.get();
                }
            }
        }
        // betRecordData and onDetailClick are plain getters, not observable fields, so they are
        // read only when the bean is replaced (0x80) or everything is invalidated (0x100). A later
        // change to condensed is not shown until one of those happens.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.betRecordData
                    viewModelBetRecordData = viewModel.getBetRecordData();
                    // read viewModel.onDetailClick
                    viewModelOnDetailClick = viewModel.getOnDetailClick();
                }


                // With no betRecordData, condensed stays false, so the league name, bet name and
                // play type views are VISIBLE.
                if (viewModelBetRecordData != null) {
                    // read viewModel.betRecordData.condensed
                    viewModelBetRecordDataCondensed = viewModelBetRecordData.getCondensed();
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelBetRecordDataCondensed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.betRecordData.condensed ? View.GONE : View.VISIBLE
                viewModelBetRecordDataCondensedVisibility = (((viewModelBetRecordDataCondensed) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                // read viewModel.betRecordData.condensed ? View.GONE : View.VISIBLE
                viewModelBetRecordDataCondensedVisibility1 = (((viewModelBetRecordDataCondensed) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // The click listener is attached to llSingle only under 0x180, matching when
            // onDetailClick is read.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llSingle, viewModelOnDetailClick, null, null);
            // mboundView4 takes its visibility from the condensed flag here and its text from the
            // league name field in the next block, so the two refresh under different masks.
            this.mboundView4.setVisibility(viewModelBetRecordDataCondensedVisibility1);
            this.tvSingleBetName.setVisibility(viewModelBetRecordDataCondensedVisibility);
            this.tvSinglePlayType.setVisibility(viewModelBetRecordDataCondensedVisibility);
        }
        // 0x188 also contains 0x80 and 0x100, so replacing the bean rewrites the league name even
        // when that field has not changed.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLeagueNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility is computed inline from viewModelEventTimeIsEmpty instead of a stored
            // local; a null time keeps the view visible, as noted above.
            this.mboundView5.setVisibility(((viewModelEventTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEventTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBetCcurrencyGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Text and visibility are set together, so an empty score clears the text and hides
            // both mboundView8 and the tvSingleMatchResult view beside it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMatchResultScoreObservableGet);
            this.mboundView8.setVisibility(viewModelMatchResultScoreObservableVisibility);
            this.tvSingleMatchResult.setVisibility(viewModelMatchResultScoreObservableVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Null text when the bean or its betName field is null; the view's visibility stays
            // under the condensed flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleBetName, viewModelBetNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinglePlayMessage, viewModelPlayMessageGet);
            // GONE for a null or empty message, VISIBLE otherwise.
            this.tvSinglePlayMessage.setVisibility(viewModelPlayMessageVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Play type text refreshes under 0x1c0, while tvSinglePlayType's visibility follows
            // condensed under 0x180.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinglePlayType, viewModelPlayTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.matchResultScoreObservable
        flag 1 (0x2L): viewModel.playMessage
        flag 2 (0x4L): viewModel.betName
        flag 3 (0x8L): viewModel.leagueName
        flag 4 (0x10L): viewModel.betCcurrency
        flag 5 (0x20L): viewModel.eventTime
        flag 6 (0x40L): viewModel.playType
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.betRecordData.condensed?View.GONE:View.VISIBLE
        flag 10 (0x400L): viewModel.betRecordData.condensed?View.GONE:View.VISIBLE
        flag 11 (0x800L): viewModel.eventTime.get().isEmpty()?View.GONE:View.VISIBLE
        flag 12 (0x1000L): viewModel.eventTime.get().isEmpty()?View.GONE:View.VISIBLE
        flag 13 (0x2000L): viewModel.matchResultScoreObservable.get() is empty?View.GONE:View.VISIBLE
        flag 14 (0x4000L): viewModel.matchResultScoreObservable.get() is empty?View.GONE:View.VISIBLE
        flag 15 (0x8000L): viewModel.playMessage.get() is empty?View.GONE:View.VISIBLE
        flag 16 (0x10000L): viewModel.playMessage.get() is empty?View.GONE:View.VISIBLE
    flag mapping end*/
}
