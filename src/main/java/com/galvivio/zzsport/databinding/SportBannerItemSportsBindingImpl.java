/*
 * Binds one banner item, a BannerUIItem held as the match variable, to a layout of team names,
 * logos, score, time, league, card counts and several sections that can be shown or hidden.
 * Setting a new match, or a change in any of its nineteen observable members, sets bits in
 * mDirtyFlags and asks the framework for a rebind. The rebind ends in executeBindings, which takes
 * and clears those bits, reads only the affected observables, moves its change listeners onto
 * them, and then writes only to the views whose inputs were read. mDirtyFlags is the one piece of
 * state shared by the setters, the change callbacks and the binding pass, and every access to it
 * holds the lock on this object. The constructor must map the views and then call invalidateAll,
 * so that the first pass fills every view.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

/**
 * Concrete binding for the banner item layout; the superclass holds the public view fields and the
 * match variable that this class fills and reads.
 */
public class SportBannerItemSportsBindingImpl extends SportBannerItemSportsBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the three views with an id but no binding expression fixed slots 19 to 21 in the
     * bindings array, next to the bound views in slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_league, 19);
        sViewsWithIds.put(R.id.iv_card1, 20);
        sViewsWithIds.put(R.id.iv_card2, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * League logo image, slot 1, which is not passed to the superclass and so is kept here;
     * executeBindings loads the league logo into it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Container in slot 14 whose visibility follows match.cardLayoutVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root's hierarchy and
     * fills an array of 22 slots, indexes 0 to 21, one per view that a binding or an id needs.
     */
    public SportBannerItemSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the array exists before the field assignments in the private
        // constructor read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array from mapBindings; each cast below must match the type of view actually
     * sitting in that slot, or the cast fails when the binding is created.
     */
    private SportBannerItemSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots this binding can watch, one for each
        // localFieldId from 0 to 18 in onFieldChange. The view arguments must follow the
        // superclass constructor's parameter order, and slots 19 to 21 come from the sViewsWithIds
        // table.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        // Bound views carried a tag so mapBindings could find them; clearing it here leaves each
        // view's tag free for other use once the binding holds a reference.
        this.ivAwayLogo.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.llCorners.setTag(null);
        this.llHt.setTag(null);
        // Slot 0 is the layout's root; it gets no value binding, only its lookup tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvAwayRed.setTag(null);
        this.tvAwayYellow.setTag(null);
        this.tvCard1.setTag(null);
        this.tvCard2.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvHomeRed.setTag(null);
        this.tvHomeScore.setTag(null);
        this.tvHomeYellow.setTag(null);
        this.tvLeagueName.setTag(null);
        this.tvSmallTime.setTag(null);
        this.viewAdjust.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces the first pass to fill every view, because no setter or observable has fired yet.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 20 alone. Every mask in executeBindings contains that
     * bit: for example 0x100000 & 0x180001 is 0x100000, which is non-zero. So this single bit
     * makes every read and every view write run. It also overwrites the all-ones starting value of
     * mDirtyFlags, whose high bits no mask tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules a pass that ends in executeBindings; the flags set above are what that pass
        // will consume.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, meaning executeBindings has not
     * yet taken the flags since the last change.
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
     * Generic setter used by code that sets variables by id; only the match id is handled, and a
     * value of any other type under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.match == variableId) {
            setMatch((com.galvivio.zzsport.banner.domain.BannerUIItem) variable);
        }
        else {
            // Unknown ids are left alone, and the false result tells the caller that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new item and sets flag 19 (0x80000). That bit is in every read mask, so replacing
     * or clearing the match refreshes every view, and the next pass moves all nineteen listeners
     * to the new item's observables.
     */
    @Override
    public void setMatch(@Nullable com.galvivio.zzsport.banner.domain.BannerUIItem Match) {
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells listeners on this binding itself that its match variable changed, apart from the
        // rebind of its own views.
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }

    /**
     * Called when a watched observable changes. localFieldId is the slot that executeBindings
     * passed to updateRegistration for that observable, so slot n routes to the handler that sets
     * bit 1 << n; for example slot 13, the score, sets 0x2000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatchMatchTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMatchCard2Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMatchAwayRedCard((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMatchHomeTeamNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMatchHomeTeamLogoObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMatchAwayTeamNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMatchAdjustVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeMatchCard1Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMatchLeagueLogoObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMatchLeagueNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMatchAwayTeamLogoObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMatchDefaultTeamLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeMatchHomeYellowCard((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeMatchScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMatchCardHtVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeMatchAwayYellowCard((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeMatchCardCornerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeMatchHomeRedCard((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeMatchCardLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 18 are never registered here, so they fall through without marking
        // anything dirty.
        return false;
    }
    /**
     * Each handler below has the same form: it marks its bit only when the whole value changed,
     * signalled by BR._all, which ObservableField and ObservableInt send from set(). Returning
     * true lets the base class schedule a rebind.
     */
    private boolean onChangeMatchMatchTime(androidx.databinding.ObservableField<java.lang.String> MatchMatchTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a specific property id are ignored, so no rebind is requested for
        // them.
        return false;
    }
    private boolean onChangeMatchCard2Content(androidx.databinding.ObservableField<java.lang.String> MatchCard2Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchAwayRedCard(androidx.databinding.ObservableInt MatchAwayRedCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; a change to the home team name marks 0x8, which only the home-name read block and
     * the tvHomeName write test, apart from the shared match and full-refresh bits.
     */
    private boolean onChangeMatchHomeTeamNameObservable(androidx.databinding.ObservableField<java.lang.String> MatchHomeTeamNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchHomeTeamLogoObservable(androidx.databinding.ObservableField<java.lang.String> MatchHomeTeamLogoObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchAwayTeamNameObservable(androidx.databinding.ObservableField<java.lang.String> MatchAwayTeamNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchAdjustVisible(androidx.databinding.ObservableInt MatchAdjustVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchCard1Content(androidx.databinding.ObservableField<java.lang.String> MatchCard1Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchLeagueLogoObservable(androidx.databinding.ObservableField<java.lang.String> MatchLeagueLogoObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchLeagueNameObservable(androidx.databinding.ObservableField<java.lang.String> MatchLeagueNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchAwayTeamLogoObservable(androidx.databinding.ObservableField<java.lang.String> MatchAwayTeamLogoObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. That bit appears in the masks of all three logo image bindings, so
     * changing the fallback logo reloads the home, away and league logos together.
     */
    private boolean onChangeMatchDefaultTeamLogo(androidx.databinding.ObservableInt MatchDefaultTeamLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchHomeYellowCard(androidx.databinding.ObservableInt MatchHomeYellowCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 marks 0x2000, which only the score block and the tvHomeScore write test.
     */
    private boolean onChangeMatchScoreObservable(androidx.databinding.ObservableField<java.lang.String> MatchScoreObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchCardHtVisible(androidx.databinding.ObservableInt MatchCardHtVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchAwayYellowCard(androidx.databinding.ObservableInt MatchAwayYellowCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchCardCornerVisible(androidx.databinding.ObservableInt MatchCardCornerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchHomeRedCard(androidx.databinding.ObservableInt MatchHomeRedCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchCardLayoutVisible(androidx.databinding.ObservableInt MatchCardLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. First a read phase evaluates only the observables whose masks match
     * the pending bits and moves their listeners; then a write phase pushes the results into the
     * views under the same masks, so a view is touched only when its inputs were read in this
     * pass.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one item, even if setMatch runs again
        // meanwhile. When it is null, every value below keeps its default: null text and 0 for
        // ints.
        com.galvivio.zzsport.banner.domain.BannerUIItem Match = mMatch;
        // These defaults are what the views receive when the match or one of its observables is
        // null.
        androidx.databinding.ObservableField<java.lang.String> matchMatchTime = null;
        java.lang.String matchMatchTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> matchCard2Content = null;
        java.lang.String matchCard2ContentGet = null;
        androidx.databinding.ObservableInt matchAwayRedCard = null;
        int matchAwayRedCardGet = 0;
        boolean matchAwayRedCardInt0 = false;
        java.lang.String matchAwayRedCardString = null;
        int matchAwayRedCardVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> matchHomeTeamNameObservable = null;
        java.lang.String matchHomeTeamNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> matchHomeTeamLogoObservable = null;
        java.lang.String matchHomeTeamLogoObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> matchAwayTeamNameObservable = null;
        java.lang.String matchAwayTeamNameObservableGet = null;
        androidx.databinding.ObservableInt matchAdjustVisible = null;
        int matchAdjustVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> matchCard1Content = null;
        java.lang.String matchCard1ContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> matchLeagueLogoObservable = null;
        java.lang.String matchLeagueLogoObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> matchLeagueNameObservable = null;
        java.lang.String matchLeagueNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> matchAwayTeamLogoObservable = null;
        java.lang.String matchAwayTeamLogoObservableGet = null;
        androidx.databinding.ObservableInt matchDefaultTeamLogo = null;
        int matchDefaultTeamLogoGet = 0;
        androidx.databinding.ObservableInt matchHomeYellowCard = null;
        int matchHomeYellowCardGet = 0;
        boolean matchHomeYellowCardInt0 = false;
        java.lang.String matchHomeYellowCardString = null;
        int matchHomeYellowCardVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> matchScoreObservable = null;
        java.lang.String matchScoreObservableGet = null;
        androidx.databinding.ObservableInt matchCardHtVisible = null;
        int matchCardHtVisibleGet = 0;
        androidx.databinding.ObservableInt matchAwayYellowCard = null;
        int matchAwayYellowCardGet = 0;
        boolean matchAwayYellowCardInt0 = false;
        java.lang.String matchAwayYellowCardString = null;
        int matchAwayYellowCardVisibility = 0;
        androidx.databinding.ObservableInt matchCardCornerVisible = null;
        int matchCardCornerVisibleGet = 0;
        androidx.databinding.ObservableInt matchHomeRedCard = null;
        int matchHomeRedCardGet = 0;
        boolean matchHomeRedCardInt0 = false;
        java.lang.String matchHomeRedCardString = null;
        int matchHomeRedCardVisibility = 0;
        androidx.databinding.ObservableInt matchCardLayoutVisible = null;
        int matchCardLayoutVisibleGet = 0;

        // Bits 0 to 20 (0x1fffff) cover every observable, the match variable and the full-refresh
        // bit; with none of them set, the read phase is skipped.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Mask 0x180001 is flag 0 (matchTime), flag 19 (the match variable) and flag 20 (full
            // refresh); the other blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x180001L) != 0) {
                    // read match.matchTime
                    if (Match != null) {
                        matchMatchTime = Match.matchTime;
                    }
                    // Moves listener slot 0 onto the current observable, dropping any listener on
                    // the previous one, or removes it when the value is null, so later set() calls
                    // reach onFieldChange.
                    updateRegistration(0, matchMatchTime);
                    if (matchMatchTime != null) {
                        // read match.matchTime.get()
                        matchMatchTimeGet = matchMatchTime.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    // read match.card2Content
                    if (Match != null) {
                        matchCard2Content = Match.card2Content;
                    }
                    updateRegistration(1, matchCard2Content);
                    if (matchCard2Content != null) {
                        // read match.card2Content.get()
                        matchCard2ContentGet = matchCard2Content.get();
                    }
            }
            // Away red cards: the count is shown as text, and the view is hidden when the count is
            // not positive. For example, 2 gives the text "2" and VISIBLE, while 0 or any negative
            // count gives GONE.
            if ((dirtyFlags & 0x180004L) != 0) {
                    // read match.awayRedCard
                    if (Match != null) {
                        matchAwayRedCard = Match.awayRedCard;
                    }
                    updateRegistration(2, matchAwayRedCard);


                    // Without this null guard a missing item or observable would throw; instead
                    // the count stays 0, and the red card view ends up hidden.
                    if (matchAwayRedCard != null) {
                        // read match.awayRedCard.get()
                        matchAwayRedCardGet = matchAwayRedCard.get();
                    }


                    // read match.awayRedCard.get() <= 0
                    matchAwayRedCardInt0 = (matchAwayRedCardGet) <= (0);
                    // read String.valueOf(match.awayRedCard.get())
                    matchAwayRedCardString = java.lang.String.valueOf(matchAwayRedCardGet);
                if((dirtyFlags & 0x180004L) != 0) {
                    if(matchAwayRedCardInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // hidden when there are no red cards
                    matchAwayRedCardVisibility = ((matchAwayRedCardInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Home team name; read whenever flag 3, 19 or 20 is set, and written to tvHomeName
            // with the same mask.
            if ((dirtyFlags & 0x180008L) != 0) {
                    // read match.homeTeamNameObservable
                    if (Match != null) {
                        matchHomeTeamNameObservable = Match.homeTeamNameObservable;
                    }
                    updateRegistration(3, matchHomeTeamNameObservable);
                    if (matchHomeTeamNameObservable != null) {
                        // read match.homeTeamNameObservable.get()
                        matchHomeTeamNameObservableGet = matchHomeTeamNameObservable.get();
                    }
            }
            // Mask 0x180810 adds flag 11, the fallback logo, so the home logo is read again
            // whenever that fallback changes and not only when its own URL changes.
            if ((dirtyFlags & 0x180810L) != 0) {
                    // read match.homeTeamLogoObservable
                    if (Match != null) {
                        matchHomeTeamLogoObservable = Match.homeTeamLogoObservable;
                    }
                    // Slot 4 matches the onChangeMatchHomeTeamLogoObservable case in
                    // onFieldChange.
                    updateRegistration(4, matchHomeTeamLogoObservable);
                    if (matchHomeTeamLogoObservable != null) {
                        // read match.homeTeamLogoObservable.get()
                        matchHomeTeamLogoObservableGet = matchHomeTeamLogoObservable.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    // read match.awayTeamNameObservable
                    if (Match != null) {
                        matchAwayTeamNameObservable = Match.awayTeamNameObservable;
                    }
                    updateRegistration(5, matchAwayTeamNameObservable);
                    if (matchAwayTeamNameObservable != null) {
                        // read match.awayTeamNameObservable.get()
                        matchAwayTeamNameObservableGet = matchAwayTeamNameObservable.get();
                    }
            }
            // The integer is passed directly to setVisibility later, so the item must hold a View
            // visibility constant here.
            if ((dirtyFlags & 0x180040L) != 0) {
                    // read match.adjustVisible
                    if (Match != null) {
                        matchAdjustVisible = Match.adjustVisible;
                    }
                    updateRegistration(6, matchAdjustVisible);


                    if (matchAdjustVisible != null) {
                        // read match.adjustVisible.get()
                        matchAdjustVisibleGet = matchAdjustVisible.get();
                    }
            }
            // Text for the first card label; null leaves tvCard1 with null text.
            if ((dirtyFlags & 0x180080L) != 0) {
                    // read match.card1Content
                    if (Match != null) {
                        matchCard1Content = Match.card1Content;
                    }
                    updateRegistration(7, matchCard1Content);
                    if (matchCard1Content != null) {
                        // read match.card1Content.get()
                        matchCard1ContentGet = matchCard1Content.get();
                    }
            }
            // Mask 0x180900 is the league logo bit 8 plus the fallback logo bit 11, the same
            // pairing used by the slot 1 image write.
            if ((dirtyFlags & 0x180900L) != 0) {
                    // read match.leagueLogoObservable
                    if (Match != null) {
                        matchLeagueLogoObservable = Match.leagueLogoObservable;
                    }
                    updateRegistration(8, matchLeagueLogoObservable);
                    if (matchLeagueLogoObservable != null) {
                        // read match.leagueLogoObservable.get()
                        matchLeagueLogoObservableGet = matchLeagueLogoObservable.get();
                    }
            }
            // League name for tvLeagueName, read on flag 9, 19 or 20.
            if ((dirtyFlags & 0x180200L) != 0) {
                    // read match.leagueNameObservable
                    if (Match != null) {
                        matchLeagueNameObservable = Match.leagueNameObservable;
                    }
                    updateRegistration(9, matchLeagueNameObservable);
                    if (matchLeagueNameObservable != null) {
                        // read match.leagueNameObservable.get()
                        matchLeagueNameObservableGet = matchLeagueNameObservable.get();
                    }
            }
            // Mask 0x180c00 is the away logo bit 10 plus the fallback logo bit 11.
            if ((dirtyFlags & 0x180c00L) != 0) {
                    // read match.awayTeamLogoObservable
                    if (Match != null) {
                        matchAwayTeamLogoObservable = Match.awayTeamLogoObservable;
                    }
                    updateRegistration(10, matchAwayTeamLogoObservable);
                    if (matchAwayTeamLogoObservable != null) {
                        // read match.awayTeamLogoObservable.get()
                        matchAwayTeamLogoObservableGet = matchAwayTeamLogoObservable.get();
                    }
            }
            // Mask 0x180d10 is the union of flags 4, 8, 10, 11, 19 and 20. The fallback logo feeds
            // all three image writes, so it must be read again whenever any of those writes will
            // run; otherwise a write would pass the default 0.
            if ((dirtyFlags & 0x180d10L) != 0) {
                    // read match.defaultTeamLogo
                    if (Match != null) {
                        matchDefaultTeamLogo = Match.defaultTeamLogo;
                    }
                    updateRegistration(11, matchDefaultTeamLogo);


                    if (matchDefaultTeamLogo != null) {
                        // read match.defaultTeamLogo.get()
                        matchDefaultTeamLogoGet = matchDefaultTeamLogo.get();
                    }
            }
            // Home yellow cards: the count text and a GONE-when-not-positive visibility are both
            // taken from one read; with a null item the count is 0, so the view is hidden and its
            // text set to "0".
            if ((dirtyFlags & 0x181000L) != 0) {
                    // read match.homeYellowCard
                    if (Match != null) {
                        matchHomeYellowCard = Match.homeYellowCard;
                    }
                    updateRegistration(12, matchHomeYellowCard);


                    if (matchHomeYellowCard != null) {
                        // read match.homeYellowCard.get()
                        matchHomeYellowCardGet = matchHomeYellowCard.get();
                    }


                    // read String.valueOf(match.homeYellowCard.get())
                    matchHomeYellowCardString = java.lang.String.valueOf(matchHomeYellowCardGet);
                    // read match.homeYellowCard.get() <= 0
                    matchHomeYellowCardInt0 = (matchHomeYellowCardGet) <= (0);
                if((dirtyFlags & 0x181000L) != 0) {
                    if(matchHomeYellowCardInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // hidden when there are no yellow cards
                    matchHomeYellowCardVisibility = ((matchHomeYellowCardInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Score text for tvHomeScore, driven by flag 13.
            if ((dirtyFlags & 0x182000L) != 0) {
                    // read match.scoreObservable
                    if (Match != null) {
                        matchScoreObservable = Match.scoreObservable;
                    }
                    updateRegistration(13, matchScoreObservable);
                    if (matchScoreObservable != null) {
                        // read match.scoreObservable.get()
                        matchScoreObservableGet = matchScoreObservable.get();
                    }
            }
            // Visibility value for llHt; a null item leaves 0, which equals View.VISIBLE, so the
            // section shows by default.
            if ((dirtyFlags & 0x184000L) != 0) {
                    // read match.cardHtVisible
                    if (Match != null) {
                        matchCardHtVisible = Match.cardHtVisible;
                    }
                    updateRegistration(14, matchCardHtVisible);


                    if (matchCardHtVisible != null) {
                        // read match.cardHtVisible.get()
                        matchCardHtVisibleGet = matchCardHtVisible.get();
                    }
            }
            // Away yellow cards, handled like the other three counts: text from String.valueOf,
            // hidden when the count is 0 or below.
            if ((dirtyFlags & 0x188000L) != 0) {
                    // read match.awayYellowCard
                    if (Match != null) {
                        matchAwayYellowCard = Match.awayYellowCard;
                    }
                    updateRegistration(15, matchAwayYellowCard);


                    if (matchAwayYellowCard != null) {
                        // read match.awayYellowCard.get()
                        matchAwayYellowCardGet = matchAwayYellowCard.get();
                    }


                    // read String.valueOf(match.awayYellowCard.get())
                    matchAwayYellowCardString = java.lang.String.valueOf(matchAwayYellowCardGet);
                    // read match.awayYellowCard.get() <= 0
                    matchAwayYellowCardInt0 = (matchAwayYellowCardGet) <= (0);
                if((dirtyFlags & 0x188000L) != 0) {
                    if(matchAwayYellowCardInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // hidden when there are no yellow cards
                    matchAwayYellowCardVisibility = ((matchAwayYellowCardInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Visibility value for llCorners, flag 16; like the other visibility fields, it
            // defaults to visible when missing.
            if ((dirtyFlags & 0x190000L) != 0) {
                    // read match.cardCornerVisible
                    if (Match != null) {
                        matchCardCornerVisible = Match.cardCornerVisible;
                    }
                    updateRegistration(16, matchCardCornerVisible);


                    if (matchCardCornerVisible != null) {
                        // read match.cardCornerVisible.get()
                        matchCardCornerVisibleGet = matchCardCornerVisible.get();
                    }
            }
            // Home red cards; mask 0x1a0000 is flag 17 plus the match and full-refresh bits.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    // read match.homeRedCard
                    if (Match != null) {
                        matchHomeRedCard = Match.homeRedCard;
                    }
                    updateRegistration(17, matchHomeRedCard);


                    if (matchHomeRedCard != null) {
                        // read match.homeRedCard.get()
                        matchHomeRedCardGet = matchHomeRedCard.get();
                    }


                    // read String.valueOf(match.homeRedCard.get())
                    matchHomeRedCardString = java.lang.String.valueOf(matchHomeRedCardGet);
                    // read match.homeRedCard.get() <= 0
                    matchHomeRedCardInt0 = (matchHomeRedCardGet) <= (0);
                if((dirtyFlags & 0x1a0000L) != 0) {
                    if(matchHomeRedCardInt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // hidden when there are no red cards
                    matchHomeRedCardVisibility = ((matchHomeRedCardInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Visibility value for the slot 14 container; mask 0x1c0000 is flag 18 plus the match
            // and full-refresh bits.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    // read match.cardLayoutVisible
                    if (Match != null) {
                        matchCardLayoutVisible = Match.cardLayoutVisible;
                    }
                    updateRegistration(18, matchCardLayoutVisible);


                    if (matchCardLayoutVisible != null) {
                        // read match.cardLayoutVisible.get()
                        matchCardLayoutVisibleGet = matchCardLayoutVisible.get();
                    }
            }
        }
        // Write phase: each test reuses its read block's mask, so the values used here were
        // computed in this pass and never come from an earlier one.
        if ((dirtyFlags & 0x180c00L) != 0) {

            // Passes the away logo URL, the fallback logo value and a null fourth argument to the
            // shared image adapter.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivAwayLogo, matchAwayTeamLogoObservableGet, matchDefaultTeamLogoGet, null);
        }
        if ((dirtyFlags & 0x180810L) != 0) {

            // Same adapter call for the home logo, again with the fallback value read this pass.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivHomeLogo, matchHomeTeamLogoObservableGet, matchDefaultTeamLogoGet, null);
        }
        // Applies the raw integer; when the match is missing it is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x190000L) != 0) {

            this.llCorners.setVisibility(matchCardCornerVisibleGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // Half-time section visibility, applied straight from the item's value.
            this.llHt.setVisibility(matchCardHtVisibleGet);
        }
        if ((dirtyFlags & 0x180900L) != 0) {

            // The league logo also receives the team fallback value as its default.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.mboundView1, matchLeagueLogoObservableGet, matchDefaultTeamLogoGet, null);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // Shows or hides the whole slot 14 container from cardLayoutVisible.
            this.mboundView14.setVisibility(matchCardLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Away team name; a missing item sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayName, matchAwayTeamNameObservableGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Text and visibility are written together because both come from the same away red
            // count read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayRed, matchAwayRedCardString);
            this.tvAwayRed.setVisibility(matchAwayRedCardVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // Away yellow count and its visibility, written under the same mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayYellow, matchAwayYellowCardString);
            this.tvAwayYellow.setVisibility(matchAwayYellowCardVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // First card label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard1, matchCard1ContentGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // Second card label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard2, matchCard2ContentGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // Home team name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, matchHomeTeamNameObservableGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // Home red count; at 0 or below, the text is set and the view is then made GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRed, matchHomeRedCardString);
            this.tvHomeRed.setVisibility(matchHomeRedCardVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // Score string as supplied by the item; no formatting is applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeScore, matchScoreObservableGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // Home yellow count and its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeYellow, matchHomeYellowCardString);
            this.tvHomeYellow.setVisibility(matchHomeYellowCardVisibility);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // League name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeagueName, matchLeagueNameObservableGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // Match time string goes to tvSmallTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmallTime, matchMatchTimeGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // Visibility of viewAdjust comes straight from adjustVisible, so the item must supply
            // a View visibility constant.
            this.viewAdjust.setVisibility(matchAdjustVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match.matchTime
        flag 1 (0x2L): match.card2Content
        flag 2 (0x4L): match.awayRedCard
        flag 3 (0x8L): match.homeTeamNameObservable
        flag 4 (0x10L): match.homeTeamLogoObservable
        flag 5 (0x20L): match.awayTeamNameObservable
        flag 6 (0x40L): match.adjustVisible
        flag 7 (0x80L): match.card1Content
        flag 8 (0x100L): match.leagueLogoObservable
        flag 9 (0x200L): match.leagueNameObservable
        flag 10 (0x400L): match.awayTeamLogoObservable
        flag 11 (0x800L): match.defaultTeamLogo
        flag 12 (0x1000L): match.homeYellowCard
        flag 13 (0x2000L): match.scoreObservable
        flag 14 (0x4000L): match.cardHtVisible
        flag 15 (0x8000L): match.awayYellowCard
        flag 16 (0x10000L): match.cardCornerVisible
        flag 17 (0x20000L): match.homeRedCard
        flag 18 (0x40000L): match.cardLayoutVisible
        flag 19 (0x80000L): match
        flag 20 (0x100000L): null
        flag 21 (0x200000L): match.awayRedCard.get() <= 0 == false
        flag 22 (0x400000L): match.awayRedCard.get() <= 0 == true
        flag 23 (0x800000L): match.homeYellowCard.get() <= 0 == false
        flag 24 (0x1000000L): match.homeYellowCard.get() <= 0 == true
        flag 25 (0x2000000L): match.awayYellowCard.get() <= 0 == false
        flag 26 (0x4000000L): match.awayYellowCard.get() <= 0 == true
        flag 27 (0x8000000L): match.homeRedCard.get() <= 0 == false
        flag 28 (0x10000000L): match.homeRedCard.get() <= 0 == true
    flag mapping end*/
}
