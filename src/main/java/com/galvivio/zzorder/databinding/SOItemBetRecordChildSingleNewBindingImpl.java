/*
 * Binds an OrderSingleChildBean to one bet-record row. Eight ObservableField properties of the
 * bean fill text, an image resource and visibility on the row's views, while its betRecordData and
 * onDetailClick are read once per bean. setViewModel, invalidateAll and the onChange handlers only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Each pass re-registers a listener on the
 * current ObservableField in slots 0 to 7, so a later change to that field reports back through
 * onFieldChange under the same slot number. Every read and write of mDirtyFlags happens under the
 * object's lock.
 */
package com.galvivio.zzorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.BR;

public class SOItemBetRecordChildSingleNewBindingImpl extends SOItemBetRecordChildSingleNewBinding  {

    /**
     * Both tables are null, so mapBindings collects the views only through their binding tags,
     * with no included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views kept private to this class and filled from the bindings array in the private
     * constructor; the other bound views are reached through inherited fields such as ivState and
     * llSingle.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    // bits 0-7: the observed fields of the view model, bit 8: the view model itself, bit 9: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 11 views indexed by their binding tags, with
     * index 0 being the root RelativeLayout; the private constructor then takes its views from
     * that array.
     */
    public SOItemBetRecordChildSingleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SOItemBetRecordChildSingleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the number of observable slots, one for each field listened to in
        // executeBindings (slots 0 to 7), and hands six views from the array to the base class.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Each located view has its lookup tag cleared; the root then gets the binding's own tag
        // through setRootTag, so the root view can later be mapped back to this binding.
        this.ivState.setTag(null);
        this.llSingle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSingleBetName.setTag(null);
        this.tvSingleMatchResult.setTag(null);
        this.tvSinglePlayMessage.setTag(null);
        this.tvSinglePlayType.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings fills every view even
        // before a view model is set. With no model, every text comes out null and every view
        // stays VISIBLE except the match score and play message views, which treat null as empty
        // and are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 lies inside every section mask (0x301,
                // 0x302 through 0x300), so a full rebind already covers any bits it overwrites.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment a setter or listener sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. The value is
     * cast to OrderSingleChildBean, so an object of another type fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Bit 0x100 makes every section of executeBindings run again for the new bean, and
        // notifyPropertyChanged tells listeners of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each case
     * maps one slot to its handler. For example, slot 5 is stateRes and sets bit 0x20. Unknown
     * slots return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelStateRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEventTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPlayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField sends when set() changes its
     * value. It marks the field's bit and returns true so the base class schedules a rebind; any
     * other id is ignored.
     */
    private boolean onChangeViewModelMatchResultScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchResultScoreObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
    private boolean onChangeViewModelStateRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEventTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this binding
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMatchResultScoreObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPlayMessage = null;
        com.galvivio.zzorder.vm.bean.OrderSingleChildBean ViewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.Spannable> ViewModelBetName = null;
        android.text.Spannable ViewModelBetNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueName = null;
        java.lang.String ViewModelPlayMessageGet = null;
        android.view.View.OnClickListener ViewModelOnDetailClick = null;
        int ViewModelStateResGet = 0;
        java.lang.String ViewModelLeagueNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMatchResultScoreObservable = null;
        java.lang.String ViewModelEventTimeGet = null;
        int ViewModelBetRecordDataCondensedVisibility = 0;
        java.lang.String ViewModelBetCurrencyGet = null;
        boolean ViewModelBetRecordDataCondensed = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBetCcurrency = null;
        java.lang.String ViewModelPlayTypeGet = null;
        int ViewModelEventTimeVisibility = 0;
        boolean ViewModelEventTimeEmpty = false;
        boolean ViewModelPlayMessageEmpty = false;
        boolean ViewModelMatchResultScoreEmpty = false;
        int ViewModelMatchResultScoreVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateRes = null;
        int ViewModelPlayMessageVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEventTime = null;
        com.galvivio.zzcommon.source.sport.betRecord.BetOrderData ViewModelBetRecordData = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPlayType = null;

        // 0x3ff covers bits 0 to 9. When none of them is set nothing is read, and all view updates
        // below are skipped too, since their masks lie inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when the score field changed (0x1), the view model was replaced (0x100) or a
            // full rebind is pending (0x200); each later section follows the same pattern with its
            // own field bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.matchResultScoreObservable
                        ViewModelMatchResultScoreObservable = ViewModel.getMatchResultScoreObservable();
                    }
                    // Moves slot 0's listener onto the field the model now holds; passing null
                    // when the model or its field is null drops any listener left on the previous
                    // field.
                    updateRegistration(0, ViewModelMatchResultScoreObservable);


                    if (ViewModelMatchResultScoreObservable != null) {
                        // read ViewModel.matchResultScoreObservable.get()
                        ViewModelMatchResultScoreObservableGet = ViewModelMatchResultScoreObservable.get();
                    }


                    // null or empty text counts as empty
                    ViewModelMatchResultScoreEmpty = (ViewModelMatchResultScoreObservableGet != null ? ViewModelMatchResultScoreObservableGet.length() : 0) == 0;
                    if((dirtyFlags & 0x301L) != 0) {
                        if(ViewModelMatchResultScoreEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // 8 and 0 are View.GONE and View.VISIBLE. A null or "" score gives 8 and hides
                    // both the score text and tvSingleMatchResult, while "2:1" has length 3 and
                    // gives 0.
                    ViewModelMatchResultScoreVisibility = ViewModelMatchResultScoreEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.playMessage
                        ViewModelPlayMessage = ViewModel.getPlayMessage();
                    }
                    updateRegistration(1, ViewModelPlayMessage);


                    if (ViewModelPlayMessage != null) {
                        // read ViewModel.playMessage.get()
                        ViewModelPlayMessageGet = ViewModelPlayMessage.get();
                    }


                    // null or empty text counts as empty
                    ViewModelPlayMessageEmpty = (ViewModelPlayMessageGet != null ? ViewModelPlayMessageGet.length() : 0) == 0;
                    if((dirtyFlags & 0x302L) != 0) {
                        if(ViewModelPlayMessageEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // A null or empty play message gives 8 and hides tvSinglePlayMessage; any
                    // non-empty text shows it.
                    ViewModelPlayMessageVisibility = ViewModelPlayMessageEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.betName
                        ViewModelBetName = ViewModel.getBetName();
                    }
                    updateRegistration(2, ViewModelBetName);


                    if (ViewModelBetName != null) {
                        // read ViewModel.betName.get()
                        ViewModelBetNameGet = ViewModelBetName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.leagueName
                        ViewModelLeagueName = ViewModel.getLeagueName();
                    }
                    updateRegistration(3, ViewModelLeagueName);


                    if (ViewModelLeagueName != null) {
                        // read ViewModel.leagueName.get()
                        ViewModelLeagueNameGet = ViewModelLeagueName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.betCcurrency
                        ViewModelBetCcurrency = ViewModel.getBetCcurrency();
                    }
                    updateRegistration(4, ViewModelBetCcurrency);


                    if (ViewModelBetCcurrency != null) {
                        // read ViewModel.betCcurrency.get()
                        ViewModelBetCurrencyGet = ViewModelBetCcurrency.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.stateRes
                        ViewModelStateRes = ViewModel.getStateRes();
                    }
                    // A null field, or a null Integer inside it, reaches setImageRes as 0 through
                    // safeUnbox.
                    updateRegistration(5, ViewModelStateRes);


                    // read ViewModel.stateRes.get(), null as 0
                    ViewModelStateResGet = ViewDataBinding.safeUnbox(ViewModelStateRes != null ? ViewModelStateRes.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.eventTime
                        ViewModelEventTime = ViewModel.getEventTime();
                    }
                    updateRegistration(6, ViewModelEventTime);


                    if (ViewModelEventTime != null) {
                        // read ViewModel.eventTime.get()
                        ViewModelEventTimeGet = ViewModelEventTime.get();
                    }


                    // Here a null string leaves the empty flag false, so a null event time keeps
                    // mboundView6 VISIBLE with null text, unlike the score and play message; only
                    // "" hides it.
                    if (ViewModelEventTimeGet != null) {
                        // read ViewModel.eventTime.get().empty
                        ViewModelEventTimeEmpty = ViewModelEventTimeGet.isEmpty();
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(ViewModelEventTimeEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read ViewModel.eventTime.get().empty ? View.GONE : View.VISIBLE
                    ViewModelEventTimeVisibility = ViewModelEventTimeEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.playType
                        ViewModelPlayType = ViewModel.getPlayType();
                    }
                    updateRegistration(7, ViewModelPlayType);


                    if (ViewModelPlayType != null) {
                        // read ViewModel.playType.get()
                        ViewModelPlayTypeGet = ViewModelPlayType.get();
                    }
            }
            // Runs only for a new view model or a full rebind. betRecordData and onDetailClick are
            // read through plain getters with no listener, so a change to condensed or to the
            // click listener inside the same bean shows up only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.betRecordData
                        ViewModelBetRecordData = ViewModel.getBetRecordData();
                        // read ViewModel.onDetailClick
                        ViewModelOnDetailClick = ViewModel.getOnDetailClick();
                    }


                    // A null betRecordData leaves condensed false, so the league, bet name and
                    // play type views stay VISIBLE.
                    if (ViewModelBetRecordData != null) {
                        // read ViewModel.betRecordData.condensed
                        ViewModelBetRecordDataCondensed = ViewModelBetRecordData.getCondensed();
                    }
                    if((dirtyFlags & 0x300L) != 0) {
                        if(ViewModelBetRecordDataCondensed) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read ViewModel.betRecordData.condensed ? View.GONE : View.VISIBLE
                    ViewModelBetRecordDataCondensedVisibility = ViewModelBetRecordDataCondensed ? 8 : 0;
            }
        }

        // From here, views are updated only for the sections that ran above, so each setter
        // receives a value computed in this pass and never a leftover default.
        if ((dirtyFlags & 0x320L) != 0) {
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivState, ViewModelStateResGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The click listener goes onto llSingle through ViewBindAdapter.setOnClick with its
            // two further arguments null; when the model is null, the listener passed is null.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llSingle, ViewModelOnDetailClick, null, null);
            // When condensed is true, 8 is applied to the league text, bet name and play type
            // together, collapsing those three views at once.
            this.mboundView5.setVisibility(ViewModelBetRecordDataCondensedVisibility);
            this.tvSingleBetName.setVisibility(ViewModelBetRecordDataCondensedVisibility);
            this.tvSinglePlayType.setVisibility(ViewModelBetRecordDataCondensedVisibility);
        }
        // mboundView5 is written by two sections: its text follows leagueName (bit 0x8) while its
        // visibility follows condensed, so either can change without touching the other.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelLeagueNameGet);
        }
        // The event time view's visibility and text are updated together, from the same read of
        // the field.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView6.setVisibility(ViewModelEventTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelEventTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelBetCurrencyGet);
        }
        // The score text is set even while it is hidden, so showing it later needs no separate
        // text update.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelMatchResultScoreObservableGet);
            this.mboundView9.setVisibility(ViewModelMatchResultScoreVisibility);
            this.tvSingleMatchResult.setVisibility(ViewModelMatchResultScoreVisibility);
        }
        // The bet name is a Spannable rather than a String, so styling carried in its spans is
        // passed to tvSingleBetName.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleBetName, ViewModelBetNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinglePlayMessage, ViewModelPlayMessageGet);
            this.tvSinglePlayMessage.setVisibility(ViewModelPlayMessageVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinglePlayType, ViewModelPlayTypeGet);
        }
    }
}
