/*
 * Binds an OrderHeadBean to one bet-record row: match name, league and team logos, bet state text,
 * multi-bet count, a reservation icon, an indicator strip and an included settlement icon binding.
 * Setting the view model or calling invalidateAll sets dirty bits in mDirtyFlags and requests a
 * rebind. Each observable field of the bean reports changes through onFieldChange, which sets one
 * bit for that field. executeBindings later takes and clears the bits, re-reads only the affected
 * bean properties, re-registers listeners on them and then writes the values to the views.
 * mDirtyFlags is only touched under the instance lock, and the included settlement binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.galvivio.zzorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.binding.adapter.ViewBindingAdapter;
import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData;
import com.galvivio.zzorder.BR;
import com.galvivio.zzorder.R;
import com.galvivio.zzorder.vm.bean.OrderHeadBean;

import java.util.List;

/**
 * Holds one inflated row: twelve views are handed to the base class, while rootLayout,
 * mulNumberView and the included settlementIcon binding are kept in this class.
 */
public class SOItemBetRecordFatherNewBindingImpl extends SOItemBetRecordFatherNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fifteen slots match the 15 passed to mapBindings: indices 0 to 13 are this layout's
        // own tagged views and index 14 receives the included settlement icon binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view at index 10 (llState), and the binding inflated from
        // the named layout resource is stored at index 14.
        sIncludes.setIncludes(10, 
            new String[] {"order_bet_record_item_settlement_icon"},
            new int[] {14},
            new int[] {com.galvivio.zzorder.R.layout.order_bet_record_item_settlement_icon});
        // Null means no view is looked up by id alone; every reference comes from the tagged
        // positions listed in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Child binding for the included settlement icon; invalidation, pending-state checks, the
     * lifecycle owner and execution are all forwarded to it from this binding.
     */
    @Nullable
    private final com.galvivio.zzorder.databinding.OrderBetRecordItemSettlementIconBinding settlementIcon;
    @NonNull
    private final android.view.View mulNumberView;

    /**
     * Bit map of pending work: 0x1 to 0x800 stand for the twelve observable fields in localFieldId
     * order, 0x1000 for a new view model and 0x2000 for a full invalidation. It starts at -1, so
     * all bits are set until the constructor's invalidateAll replaces the value with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public SOItemBetRecordFatherNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array by tag index, which the
        // private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SOItemBetRecordFatherNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots the base class keeps listeners for, matching
        // localFieldId cases 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Each tag is cleared once the view is mapped, because the tag only served to locate the
        // view in the tree.
        this.awayLogo.setTag(null);
        this.awayLogoCard.setTag(null);
        this.homeLogo.setTag(null);
        this.homeLogoCard.setTag(null);
        this.leagueLogo.setTag(null);
        this.llState.setTag(null);
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settlementIcon = (com.galvivio.zzorder.databinding.OrderBetRecordItemSettlementIconBinding) bindings[14];
        // Registering the included binding makes this binding its container, so it is driven from
        // here.
        setContainedBinding(this.settlementIcon);
        this.mulNumberView = (android.view.View) bindings[13];
        this.mulNumberView.setTag(null);
        this.reservationIcon.setTag(null);
        this.rlLogo.setTag(null);
        this.tvBetState.setTag(null);
        this.tvMatchName.setTag(null);
        this.tvMulNumber.setTag(null);
        this.vIndicator.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: 0x2000 is part of every mask tested in
                // executeBindings, so any single-field bits it overwrites are covered anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included layout is invalidated as well; otherwise its own views would not be
        // refreshed on a full rebind.
        settlementIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the view-model bit; the child binding is asked
            // only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settlementIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzorder.vm.bean.OrderHeadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzorder.vm.bean.OrderHeadBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every property mask, so a new bean makes the next pass re-read all
            // twelve fields plus the bet list.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this row.
        settlementIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each slot
        // stands for one bean property and one dirty bit, for example slot 7 (homeLogoUrl) sets
        // 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReservationIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBetState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAwayLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMatchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeagueLogoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLogoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBetStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHomeLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIndicatorBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMulNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBetStateVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelMulMumberVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelReservationIconVisible(androidx.databinding.ObservableInt ViewModelReservationIconVisible, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableInt and ObservableField send
        // when set, mark the bit; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetState(androidx.databinding.ObservableField<java.lang.String> ViewModelBetState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchName(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueLogoVisible(androidx.databinding.ObservableInt ViewModelLeagueLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisible(androidx.databinding.ObservableInt ViewModelLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetStateColor(androidx.databinding.ObservableInt ViewModelBetStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * indicatorBg holds a boxed Integer that may be null; executeBindings handles the null case
     * when it unboxes the value.
     */
    private boolean onChangeViewModelIndicatorBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndicatorBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMulNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMulNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetStateVisible(androidx.databinding.ObservableInt ViewModelBetStateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 drives the visibility of both mulNumberView and tvMulNumber, so one notification
     * updates two views.
     */
    private boolean onChangeViewModelMulMumberVisible(androidx.databinding.ObservableInt ViewModelMulMumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every property in this pass comes from the same
        // object.
        OrderHeadBean viewModel = mViewModel;
        // Defaults stay in effect for any property skipped this pass or missing on a null bean: 0
        // for ints, which equals View.VISIBLE for the visibility values, and null for strings.
        int teamDefaultLogo = 0;
        int indicatorVisibility = 0;
        int viewModelReservationIconVisible = 0;
        String viewModelBetState = null;
        String viewModelAwayLogoUrl = null;
        String viewModelMatchName = null;
        int viewModelLeagueLogoVisible = 0;
        int teamLogoCardVisibility = 0;
        int viewModelLogoVisible = 0;
        int viewModelBetStateColor = 0;
        String viewModelHomeLogoUrl = null;
        int indicatorBg = 0;
        String viewModelMulNumber = null;
        int viewModelBetStateVisible = 0;
        int viewModelMulMumberVisible = 0;

        // 0x3084 is 0x2000 | 0x1000 | 0x80 | 0x4, so the default team logo is looked up only when
        // one of the two logo URLs will be re-applied.
        if ((dirtyFlags & 0x3084L) != 0) {
            teamDefaultLogo = R.drawable.icon_team_default_logo;
        }
        // 0x3fff covers every bit from 0x1 to 0x2000, so any pending work enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The bet list is not observed, so indicator visibility is recomputed only when the
            // bean is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {
                BetOrderData betRecordData = null;
                List<BetOrderData.BetInfo> betInfoList = null;
                if (viewModel != null) {
                    // read viewModel.betRecordData
                    betRecordData = viewModel.getBetRecordData();
                }
                if (betRecordData != null) {
                    // read viewModel.betRecordData.betInfoList
                    betInfoList = betRecordData.getBetInfoList();
                }
                // a single bet hides the indicator
                boolean singleBet = (betInfoList != null ? betInfoList.size() : 0) == 1;
                if (singleBet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // A null list counts as size 0: three bets or an empty list give VISIBLE, and only
                // exactly one bet gives GONE.
                indicatorVisibility = singleBet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt reservationIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.reservationIconVisible
                    reservationIconVisible = viewModel.getReservationIconVisible();
                }
                // updateRegistration moves slot 0's listener to the current ObservableInt, or
                // drops it when that is null, so later changes arrive as onFieldChange case 0;
                // slots 1 to 11 below follow the same pattern.
                updateRegistration(0, reservationIconVisible);
                if (reservationIconVisible != null) {
                    // read viewModel.reservationIconVisible.get()
                    viewModelReservationIconVisible = reservationIconVisible.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> betState = null;
                if (viewModel != null) {
                    // read viewModel.betState
                    betState = viewModel.getBetState();
                }
                updateRegistration(1, betState);
                if (betState != null) {
                    // read viewModel.betState.get()
                    viewModelBetState = betState.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> awayLogoUrl = null;
                if (viewModel != null) {
                    // read viewModel.awayLogoUrl
                    awayLogoUrl = viewModel.getAwayLogoUrl();
                }
                updateRegistration(2, awayLogoUrl);
                if (awayLogoUrl != null) {
                    // read viewModel.awayLogoUrl.get()
                    viewModelAwayLogoUrl = awayLogoUrl.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> matchName = null;
                if (viewModel != null) {
                    // read viewModel.matchName
                    matchName = viewModel.getMatchName();
                }
                updateRegistration(3, matchName);
                if (matchName != null) {
                    // read viewModel.matchName.get()
                    viewModelMatchName = matchName.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt leagueLogoVisible = null;
                if (viewModel != null) {
                    // read viewModel.leagueLogoVisible
                    leagueLogoVisible = viewModel.getLeagueLogoVisible();
                }
                updateRegistration(4, leagueLogoVisible);
                if (leagueLogoVisible != null) {
                    // read viewModel.leagueLogoVisible.get()
                    viewModelLeagueLogoVisible = leagueLogoVisible.get();
                }
                // team logo cards are hidden while the league logo is visible
                boolean leagueLogoShown = viewModelLeagueLogoVisible == View.VISIBLE;
                if (leagueLogoShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // If leagueLogoVisible is View.GONE (8), the cards become VISIBLE. If the
                // ObservableInt is null, the value stays 0, which equals View.VISIBLE, so both
                // cards are hidden and the league logo is shown.
                teamLogoCardVisibility = leagueLogoShown ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableInt logoVisible = null;
                if (viewModel != null) {
                    // read viewModel.logoVisible
                    logoVisible = viewModel.getLogoVisible();
                }
                updateRegistration(5, logoVisible);
                if (logoVisible != null) {
                    // read viewModel.logoVisible.get()
                    viewModelLogoVisible = logoVisible.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableInt betStateColor = null;
                if (viewModel != null) {
                    // read viewModel.betStateColor
                    betStateColor = viewModel.getBetStateColor();
                }
                updateRegistration(6, betStateColor);
                if (betStateColor != null) {
                    // read viewModel.betStateColor.get()
                    viewModelBetStateColor = betStateColor.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> homeLogoUrl = null;
                if (viewModel != null) {
                    // read viewModel.homeLogoUrl
                    homeLogoUrl = viewModel.getHomeLogoUrl();
                }
                updateRegistration(7, homeLogoUrl);
                if (homeLogoUrl != null) {
                    // read viewModel.homeLogoUrl.get()
                    viewModelHomeLogoUrl = homeLogoUrl.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<Integer> viewModelIndicatorBg = null;
                if (viewModel != null) {
                    // read viewModel.indicatorBg
                    viewModelIndicatorBg = viewModel.getIndicatorBg();
                }
                updateRegistration(8, viewModelIndicatorBg);
                // safeUnbox turns a missing field or a null Integer into 0 before the value
                // reaches setBackground.
                indicatorBg = ViewDataBinding.safeUnbox(viewModelIndicatorBg != null ? viewModelIndicatorBg.get() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<String> mulNumber = null;
                if (viewModel != null) {
                    // read viewModel.mulNumber
                    mulNumber = viewModel.getMulNumber();
                }
                updateRegistration(9, mulNumber);
                if (mulNumber != null) {
                    // read viewModel.mulNumber.get()
                    viewModelMulNumber = mulNumber.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableInt betStateVisible = null;
                if (viewModel != null) {
                    // read viewModel.betStateVisible
                    betStateVisible = viewModel.getBetStateVisible();
                }
                updateRegistration(10, betStateVisible);
                if (betStateVisible != null) {
                    // read viewModel.betStateVisible.get()
                    viewModelBetStateVisible = betStateVisible.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableInt mulMumberVisible = null;
                if (viewModel != null) {
                    // read viewModel.mulMumberVisible
                    mulMumberVisible = viewModel.getMulMumberVisible();
                }
                updateRegistration(11, mulMumberVisible);
                if (mulMumberVisible != null) {
                    // read viewModel.mulMumberVisible.get()
                    viewModelMulMumberVisible = mulMumberVisible.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only written when
        // its value was read in this pass. The away URL goes out with the default team logo
        // resolved under the wider 0x3084 mask.
        if ((dirtyFlags & 0x3004L) != 0) {
                ImageViewBindingAdapter.setImageUrl(this.awayLogo, viewModelAwayLogoUrl, teamDefaultLogo, null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
                // One league-logo bit drives three views: the two team cards take the inverted
                // visibility and the league logo takes the raw value.
                this.awayLogoCard.setVisibility(teamLogoCardVisibility);
                this.homeLogoCard.setVisibility(teamLogoCardVisibility);
                this.leagueLogo.setVisibility(viewModelLeagueLogoVisible);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                ImageViewBindingAdapter.setImageUrl(this.homeLogo, viewModelHomeLogoUrl, teamDefaultLogo, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
                // The settlement icon receives the bean only when the bean itself changed or
                // everything was invalidated.
                this.settlementIcon.setViewModel(viewModel);
                this.vIndicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
                this.mulNumberView.setVisibility(viewModelMulMumberVisible);
                this.tvMulNumber.setVisibility(viewModelMulMumberVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
                this.reservationIcon.setVisibility(viewModelReservationIconVisible);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
                this.rlLogo.setVisibility(viewModelLogoVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
                // tvBetState takes text, colour and visibility under three separate bits, so a
                // colour change alone leaves its text and visibility untouched.
                TextViewBindingAdapter.setText(this.tvBetState, viewModelBetState);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
                TextViewAdapter.setTextColor(this.tvBetState, viewModelBetStateColor);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
                this.tvBetState.setVisibility(viewModelBetStateVisible);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
                TextViewBindingAdapter.setText(this.tvMatchName, viewModelMatchName);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
                TextViewBindingAdapter.setText(this.tvMulNumber, viewModelMulNumber);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                // The indicator background is applied under its own bit, apart from the visibility
                // set from the bet count above.
                ViewBindingAdapter.setBackground(this.vIndicator, indicatorBg);
        }
        // Runs the included binding's pending work after this binding's own, including any view
        // model just handed to it.
        executeBindingsOn(settlementIcon);
    }
}
