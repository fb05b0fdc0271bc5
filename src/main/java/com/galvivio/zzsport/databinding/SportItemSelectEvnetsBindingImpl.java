/*
 * Fills a layout describing one match (league, time, team names and logos, scores, card counts,
 * and corner, half-time and extra-score lines) from a SelectEvents view model. The model arrives
 * through setViewModel or setVariable, which set a dirty bit and ask for a rebind. Each of its
 * thirty observable fields, once registered in executeBindings, reports changes through
 * onFieldChange, which sets that field's own bit in the shared mDirtyFlags. executeBindings later
 * copies and clears those flags under the object lock, re-reads only the fields whose masks match,
 * derives combined visibilities and a text color, and writes just the affected views. Bits 30 and
 * 31 mean "model replaced" and "everything invalid"; they sit in the masks of all field reads
 * except the bootomVisible one, so either bit refreshes the whole layout.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

/**
 * Fields such as guest, home, tvHomeName, tvAwayRed and tvN are used here without being declared,
 * so they come from the superclass along with mViewModel; this class fills them from the inflated
 * layout and keeps them in step with the model.
 */
public class SportItemSelectEvnetsBindingImpl extends SportItemSelectEvnetsBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the four views that carry no binding expression but must still be reachable by id; all
     * other bound views are located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 25 to 28, after the tagged views in slots 0 to 24, which is why
        // the bindings array has 29 slots.
        sViewsWithIds.put(R.id.framlayoutSelect, 25);
        sViewsWithIds.put(R.id.tv_score, 26);
        sViewsWithIds.put(R.id.ll_soccer, 27);
        sViewsWithIds.put(R.id.center, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 and mboundView11 reflect isInPlayField in opposite ways; after any pass that
     * touches that field, exactly one of them is visible.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * mboundView21 gets its text from otherSamllScore and its visibility from a value derived from
     * two fields, each under its own mask.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * mboundView24 takes its visibility straight from currentVisible and its background from
     * currentBackground, under two separate masks.
     */
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The layout's root view, at slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the views into an array of 29 slots: tagged views land at their tag index and the
     * id-mapped views at the slots given in sViewsWithIds. The private constructor then reads that
     * array.
     */
    public SportItemSelectEvnetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 30 passed to the base class is the number of observable fields this binding can watch,
     * one for each local id 0 to 29 used by updateRegistration and onFieldChange. Each cast must
     * match the view type at that slot in the layout; a mismatch fails here with
     * ClassCastException before any binding runs.
     */
    private SportItemSelectEvnetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 30
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Views found through their layout tags have those tags cleared once they are stored in
        // fields. The four views found by id through sViewsWithIds are passed to the base class
        // and left untouched.
        this.guest.setTag(null);
        this.home.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvAwayRed.setTag(null);
        this.tvAwayYellow.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvHomeRed.setTag(null);
        this.tvHomeYellow.setTag(null);
        this.tvN.setTag(null);
        // setRootTag ties the root view to this binding.
        setRootTag(root);
        // The field initializer already sets every bit of mDirtyFlags, but only invalidateAll asks
        // for a rebind. It also narrows the pending bits to bit 31 alone.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 31. That bit is in the mask of each field read except
     * bootomVisible's, and that read is reached through bits derived in the same pass, so dropping
     * the other bits loses nothing. requestRebind asks for a pass instead of binding on the spot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits that onFieldChange or setViewModel added after the
     * last pass. executeBindings zeroes the field as soon as it takes its copy, so this turns
     * false once a pass has started, even before the views are written.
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
     * Accepts only BR.viewModel. Any other id leaves state untouched and returns false, which
     * tells the caller that the variable is not part of this layout. A non-null value that is not
     * a SelectEvents throws ClassCastException at the cast, while null goes through and clears the
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.select.SelectEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 30 is set, so the executeBindings pass that this triggers
     * reads the new one. Bit 30 forces every field read, and each updateRegistration then moves
     * the listener from the old model's observable to the new one. notifyPropertyChanged tells
     * anyone observing this binding that its viewModel property changed.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.select.SelectEvents ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local id under which updateRegistration registered an observable and hands it
     * to the handler that sets bit 1 << id. For example, id 5 (awayScoreObservable) sets 0x20. The
     * casts depend on each id having been registered with the type named here, so the ids in
     * executeBindings and in this switch must stay paired. An id outside 0 to 29 returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeRedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFootballCornerVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCornerObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHomeYellowVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAwayScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBootomVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHomeLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelHomeShortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAwayYellowVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelHtObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAwayShortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelOtherSamllScore((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 15 :
                return onChangeViewModelHomeRedVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelHomeYellowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsInPlayField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelHomeScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelAwayLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelLeagueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelOtherSamllScoreVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelLeagueLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelAwayRedVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelAwayRedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelHtVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelLeagueVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelAwayYellowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelMoreCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0 and returns true to request a rebind.
     * Any other field id returns false and leaves the flags alone. ObservableField.set notifies
     * with BR._all when the value changes, so a new red-card count for the home side arrives here
     * as a change.
     */
    private boolean onChangeViewModelHomeRedNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeRedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1. The block that reads this field is also entered on bootomVisible's bit 6,
     * because the corner line's visibility combines both fields.
     */
    private boolean onChangeViewModelFootballCornerVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFootballCornerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2. The value goes straight to mboundView24's visibility with no derivation.
     */
    private boolean onChangeViewModelCurrentVisible(androidx.databinding.ObservableInt ViewModelCurrentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCornerObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelCornerObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeYellowVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHomeYellowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayScoreObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 for bootomVisible. 0x40 appears inside the masks of the corner, half-time and
     * extra-score blocks, so a change here re-evaluates all three lines rather than only reading
     * this one field.
     */
    private boolean onChangeViewModelBootomVisible(androidx.databinding.ObservableInt ViewModelBootomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7. Bit 7 is also part of the mask that selects the team fallback icon, because the
     * home image write needs it.
     */
    private boolean onChangeViewModelHomeLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBackground(androidx.databinding.ObservableInt ViewModelCurrentBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeShortName(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeShortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayYellowVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAwayYellowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelHtObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayShortName(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayShortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherSamllScore(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOtherSamllScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeRedVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHomeRedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeYellowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeYellowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17. A change here re-derives the pair of opposite visibilities on mboundView10 and
     * mboundView11.
     */
    private boolean onChangeViewModelIsInPlayField(androidx.databinding.ObservableBoolean ViewModelIsInPlayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeScoreObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19, which, like homeLogo's bit 7, also selects the team fallback icon.
     */
    private boolean onChangeViewModelAwayLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueName(androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21. The extra-score line's visibility depends on this field and on bootomVisible.
     */
    private boolean onChangeViewModelOtherSamllScoreVisible(androidx.databinding.ObservableInt ViewModelOtherSamllScoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayRedVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAwayRedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayRedNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayRedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26. The half-time line's visibility depends on this field and on bootomVisible.
     */
    private boolean onChangeViewModelHtVisible(androidx.databinding.ObservableInt ViewModelHtVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeagueVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000). Together with bits 30 and 31 this gives the mask 0xd0000000 used
     * for awayYellowNum below.
     */
    private boolean onChangeViewModelAwayYellowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayYellowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000). Together with bits 30 and 31 this gives the mask 0xe0000000 used
     * for moreCount below.
     */
    private boolean onChangeViewModelMoreCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMoreCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that arrives during the pass sets a
     * fresh bit and causes another pass instead of being lost. The work then runs in three stages:
     * read each dirty observable and re-register it, derive the combined visibilities and the time
     * color, then write only the views whose masks match. Bits 32 to 49 exist only in the local
     * copy and record which way each derived value went; three of them gate the bootomVisible
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, after the flags are taken, and every field below comes from this
        // reference. A null model leaves each local at its default of null, 0 or false.
        com.galvivio.zzsport.select.SelectEvents viewModel = mViewModel;
        // Each view write below uses the same mask as the block that computed its value, so
        // defaults from blocks that did not run are never written to a view.
        int viewModelErrorPlaceHolderIconTeam = 0;
        int viewModelErrorPlaceHolderIconLeague = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeRedNum = null;
        java.lang.String viewModelHomeRedNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFootballCornerVisible = null;
        java.lang.Integer viewModelFootballCornerVisibleGet = null;
        boolean viewModelFootballCornerVisibleGetInteger0 = false;
        androidx.databinding.ObservableInt viewModelCurrentVisible = null;
        int viewModelCurrentVisibleInt1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCornerObservable = null;
        java.lang.String viewModelCornerObservableGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHomeYellowVisible = null;
        java.lang.Integer viewModelHomeYellowVisibleGet = null;
        int viewModelHomeYellowVisibleGetInteger = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayScoreObservable = null;
        java.lang.String viewModelAwayScoreObservableGet = null;
        androidx.databinding.ObservableInt viewModelBootomVisible = null;
        int viewModelBootomVisibleInt1 = 0;
        boolean viewModelBootomVisibleInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeLogo = null;
        java.lang.String viewModelHomeLogoGet = null;
        androidx.databinding.ObservableInt viewModelCurrentBackground = null;
        int viewModelCurrentBackgroundInt2 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeShortName = null;
        java.lang.String viewModelHomeShortNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNVisible = null;
        java.lang.Integer viewModelNVisibleGet = null;
        int viewModelNVisibleGetInteger = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAwayYellowVisible = null;
        java.lang.Integer viewModelAwayYellowVisibleGet = null;
        int viewModelAwayYellowVisibleGetInteger1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHtObservable = null;
        java.lang.String viewModelHtObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayShortName = null;
        java.lang.String viewModelAwayShortNameGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOtherSamllScore = null;
        java.lang.CharSequence viewModelOtherSamllScoreGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHomeRedVisible = null;
        java.lang.Integer viewModelHomeRedVisibleGet = null;
        int viewModelHomeRedVisibleGetInteger = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeYellowNum = null;
        java.lang.String viewModelHomeYellowNumGet = null;
        androidx.databinding.ObservableBoolean viewModelIsInPlayField = null;
        boolean viewModelIsInPlayFieldBoolean = false;
        int inPlayVisibility = 0;
        int notInPlayVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeScoreObservable = null;
        java.lang.String viewModelHomeScoreObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayLogo = null;
        java.lang.String viewModelAwayLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeagueName = null;
        java.lang.String viewModelLeagueNameGet = null;
        androidx.databinding.ObservableInt viewModelOtherSamllScoreVisible = null;
        int viewModelOtherSamllScoreVisibleInt1 = 0;
        boolean viewModelOtherSamllScoreVisibleInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeagueLogo = null;
        java.lang.String viewModelLeagueLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeObservable = null;
        java.lang.String viewModelTimeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAwayRedVisible = null;
        java.lang.Integer viewModelAwayRedVisibleGet = null;
        int viewModelAwayRedVisibleGetInteger1 = 0;
        com.galvivio.zzcommon.source.sport.stream.EventsStreamData viewModelEventItem = null;
        boolean viewModelEventItemGoingLive = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayRedNum = null;
        java.lang.String viewModelAwayRedNumGet = null;
        androidx.databinding.ObservableInt viewModelHtVisible = null;
        int viewModelHtVisibleInt1 = 0;
        boolean viewModelHtVisibleInt0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLeagueVisible = null;
        java.lang.Integer viewModelLeagueVisibleGet = null;
        int viewModelLeagueVisibleGetInteger = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayYellowNum = null;
        java.lang.String viewModelAwayYellowNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoreCount = null;
        java.lang.String viewModelMoreCountGet = null;
        int timeColorNotLive = 0;
        int timeColorLive = 0;
        int timeTextColor = 0;
        boolean htAndBootomVisible = false;
        int htRowVisibility = 0;
        boolean cornerAndBootomVisible = false;
        int cornerRowVisibility = 0;
        boolean otherScoreAndBootomVisible = false;
        int otherSamllScoreVisibility = 0;

        // Bit 31, bit 30, homeLogo's bit 7 or awayLogo's bit 19 loads the team fallback icon,
        // since both team image writes pass it along.
        if ((dirtyFlags & 0xc0080080L) != 0) {
            viewModelErrorPlaceHolderIconTeam = R.drawable.icon_team_default_logo;
        }
        // The league fallback icon is needed when the league image is rewritten, which happens for
        // bit 22 or bits 30 and 31.
        if ((dirtyFlags & 0xc0400000L) != 0) {
            viewModelErrorPlaceHolderIconLeague = R.drawable.icon_league_default_logo;
        }

        // After the constructor, mDirtyFlags only ever holds bits from this mask, so the test
        // fails only when nothing is pending, for example when a pass runs with no bits set.
        if ((dirtyFlags & 0xffffffffL) != 0) {

            // Each block runs in the same order. It fetches the observable from the model, then
            // calls updateRegistration with the field's local id so later changes come back
            // through onFieldChange; this also drops the listener on a different previously
            // registered observable, or removes it when the new one is null. Only then does it
            // read the value.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeRedNum
                    viewModelHomeRedNum = viewModel.getHomeRedNum();
                }
                updateRegistration(0, viewModelHomeRedNum);
                if (viewModelHomeRedNum != null) {
                    // read viewModel.homeRedNum.get()
                    viewModelHomeRedNumGet = viewModelHomeRedNum.get();
                }
            }
            // Entered on bit 1 and also on bootomVisible's bit 6. safeUnbox turns a null Integer
            // into 0, and 0 is View.VISIBLE, so a missing value counts as visible. A true
            // comparison sets bit 45, which permits the bootomVisible read; false sets bit 44.
            if ((dirtyFlags & 0xc0000042L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footballCornerVisible
                    viewModelFootballCornerVisible = viewModel.getFootballCornerVisible();
                }
                updateRegistration(1, viewModelFootballCornerVisible);
                if (viewModelFootballCornerVisible != null) {
                    // read viewModel.footballCornerVisible.get()
                    viewModelFootballCornerVisibleGet = viewModelFootballCornerVisible.get();
                }
                // read safeUnbox(viewModel.footballCornerVisible.get()) == 0
                viewModelFootballCornerVisibleGetInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFootballCornerVisibleGet) == 0;
                if (viewModelFootballCornerVisibleGetInteger0) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentVisible
                    viewModelCurrentVisible = viewModel.getCurrentVisible();
                }
                updateRegistration(2, viewModelCurrentVisible);
                if (viewModelCurrentVisible != null) {
                    // read viewModel.currentVisible.get()
                    viewModelCurrentVisibleInt1 = viewModelCurrentVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cornerObservable
                    viewModelCornerObservable = viewModel.getCornerObservable();
                }
                updateRegistration(3, viewModelCornerObservable);
                if (viewModelCornerObservable != null) {
                    // read viewModel.cornerObservable.get()
                    viewModelCornerObservableGet = viewModelCornerObservable.get();
                }
            }
            // safeUnbox maps a null Integer to 0, which setVisibility treats as VISIBLE. The same
            // holds for nVisible, awayYellowVisible, homeRedVisible, awayRedVisible and
            // leagueVisible below.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeYellowVisible
                    viewModelHomeYellowVisible = viewModel.getHomeYellowVisible();
                }
                updateRegistration(4, viewModelHomeYellowVisible);
                if (viewModelHomeYellowVisible != null) {
                    // read viewModel.homeYellowVisible.get()
                    viewModelHomeYellowVisibleGet = viewModelHomeYellowVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.homeYellowVisible.get())
                viewModelHomeYellowVisibleGetInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHomeYellowVisibleGet);
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awayScoreObservable
                    viewModelAwayScoreObservable = viewModel.getAwayScoreObservable();
                }
                updateRegistration(5, viewModelAwayScoreObservable);
                if (viewModelAwayScoreObservable != null) {
                    // read viewModel.awayScoreObservable.get()
                    viewModelAwayScoreObservableGet = viewModelAwayScoreObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeLogo
                    viewModelHomeLogo = viewModel.getHomeLogo();
                }
                updateRegistration(7, viewModelHomeLogo);
                if (viewModelHomeLogo != null) {
                    // read viewModel.homeLogo.get()
                    viewModelHomeLogoGet = viewModelHomeLogo.get();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentBackground
                    viewModelCurrentBackground = viewModel.getCurrentBackground();
                }
                updateRegistration(8, viewModelCurrentBackground);
                if (viewModelCurrentBackground != null) {
                    // read viewModel.currentBackground.get()
                    viewModelCurrentBackgroundInt2 = viewModelCurrentBackground.get();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeShortName
                    viewModelHomeShortName = viewModel.getHomeShortName();
                }
                updateRegistration(9, viewModelHomeShortName);
                if (viewModelHomeShortName != null) {
                    // read viewModel.homeShortName.get()
                    viewModelHomeShortNameGet = viewModelHomeShortName.get();
                }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nVisible
                    viewModelNVisible = viewModel.getNVisible();
                }
                updateRegistration(10, viewModelNVisible);
                if (viewModelNVisible != null) {
                    // read viewModel.nVisible.get()
                    viewModelNVisibleGet = viewModelNVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nVisible.get())
                viewModelNVisibleGetInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNVisibleGet);
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awayYellowVisible
                    viewModelAwayYellowVisible = viewModel.getAwayYellowVisible();
                }
                updateRegistration(11, viewModelAwayYellowVisible);
                if (viewModelAwayYellowVisible != null) {
                    // read viewModel.awayYellowVisible.get()
                    viewModelAwayYellowVisibleGet = viewModelAwayYellowVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.awayYellowVisible.get())
                viewModelAwayYellowVisibleGetInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAwayYellowVisibleGet);
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.htObservable
                    viewModelHtObservable = viewModel.getHtObservable();
                }
                updateRegistration(12, viewModelHtObservable);
                if (viewModelHtObservable != null) {
                    // read viewModel.htObservable.get()
                    viewModelHtObservableGet = viewModelHtObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awayShortName
                    viewModelAwayShortName = viewModel.getAwayShortName();
                }
                updateRegistration(13, viewModelAwayShortName);
                if (viewModelAwayShortName != null) {
                    // read viewModel.awayShortName.get()
                    viewModelAwayShortNameGet = viewModelAwayShortName.get();
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherSamllScore
                    viewModelOtherSamllScore = viewModel.getOtherSamllScore();
                }
                updateRegistration(14, viewModelOtherSamllScore);
                if (viewModelOtherSamllScore != null) {
                    // read viewModel.otherSamllScore.get()
                    viewModelOtherSamllScoreGet = viewModelOtherSamllScore.get();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeRedVisible
                    viewModelHomeRedVisible = viewModel.getHomeRedVisible();
                }
                updateRegistration(15, viewModelHomeRedVisible);
                if (viewModelHomeRedVisible != null) {
                    // read viewModel.homeRedVisible.get()
                    viewModelHomeRedVisibleGet = viewModelHomeRedVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.homeRedVisible.get())
                viewModelHomeRedVisibleGetInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHomeRedVisibleGet);
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeYellowNum
                    viewModelHomeYellowNum = viewModel.getHomeYellowNum();
                }
                updateRegistration(16, viewModelHomeYellowNum);
                if (viewModelHomeYellowNum != null) {
                    // read viewModel.homeYellowNum.get()
                    viewModelHomeYellowNumGet = viewModelHomeYellowNum.get();
                }
            }
            // A true value shows mboundView10 and hides mboundView11, and false does the reverse.
            // A null model or observable leaves the boolean false, which gives the not-in-play
            // state. True also sets bits 47 and 43 and false sets bits 46 and 42, in the local
            // copy only.
            if ((dirtyFlags & 0xc0020000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInPlayField
                    viewModelIsInPlayField = viewModel.isInPlayField();
                }
                updateRegistration(17, viewModelIsInPlayField);
                if (viewModelIsInPlayField != null) {
                    // read viewModel.isInPlayField.get()
                    viewModelIsInPlayFieldBoolean = viewModelIsInPlayField.get();
                }
                if (viewModelIsInPlayFieldBoolean) {
                    dirtyFlags |= 0x880000000000L;
                } else {
                    dirtyFlags |= 0x440000000000L;
                }
                // read viewModel.isInPlayField.get() ? View.GONE : View.VISIBLE
                notInPlayVisibility = viewModelIsInPlayFieldBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewModel.isInPlayField.get() ? View.VISIBLE : View.GONE
                inPlayVisibility = viewModelIsInPlayFieldBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeScoreObservable
                    viewModelHomeScoreObservable = viewModel.getHomeScoreObservable();
                }
                updateRegistration(18, viewModelHomeScoreObservable);
                if (viewModelHomeScoreObservable != null) {
                    // read viewModel.homeScoreObservable.get()
                    viewModelHomeScoreObservableGet = viewModelHomeScoreObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awayLogo
                    viewModelAwayLogo = viewModel.getAwayLogo();
                }
                updateRegistration(19, viewModelAwayLogo);
                if (viewModelAwayLogo != null) {
                    // read viewModel.awayLogo.get()
                    viewModelAwayLogoGet = viewModelAwayLogo.get();
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leagueName
                    viewModelLeagueName = viewModel.getLeagueName();
                }
                updateRegistration(20, viewModelLeagueName);
                if (viewModelLeagueName != null) {
                    // read viewModel.leagueName.get()
                    viewModelLeagueNameGet = viewModelLeagueName.get();
                }
            }
            // Entered on bit 21 or on bootomVisible's bit 6. A value of 0 (VISIBLE) sets bit 49,
            // the third gate for the bootomVisible read; any other value sets bit 48.
            if ((dirtyFlags & 0xc0200040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherSamllScoreVisible
                    viewModelOtherSamllScoreVisible = viewModel.getOtherSamllScoreVisible();
                }
                updateRegistration(21, viewModelOtherSamllScoreVisible);
                if (viewModelOtherSamllScoreVisible != null) {
                    // read viewModel.otherSamllScoreVisible.get()
                    viewModelOtherSamllScoreVisibleInt1 = viewModelOtherSamllScoreVisible.get();
                }
                // read viewModel.otherSamllScoreVisible.get() == 0
                viewModelOtherSamllScoreVisibleInt0 = viewModelOtherSamllScoreVisibleInt1 == 0;
                if (viewModelOtherSamllScoreVisibleInt0) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leagueLogo
                    viewModelLeagueLogo = viewModel.getLeagueLogo();
                }
                updateRegistration(22, viewModelLeagueLogo);
                if (viewModelLeagueLogo != null) {
                    // read viewModel.leagueLogo.get()
                    viewModelLeagueLogoGet = viewModelLeagueLogo.get();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeObservable
                    viewModelTimeObservable = viewModel.getTimeObservable();
                }
                updateRegistration(23, viewModelTimeObservable);
                if (viewModelTimeObservable != null) {
                    // read viewModel.timeObservable.get()
                    viewModelTimeObservableGet = viewModelTimeObservable.get();
                }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awayRedVisible
                    viewModelAwayRedVisible = viewModel.getAwayRedVisible();
                }
                updateRegistration(24, viewModelAwayRedVisible);
                if (viewModelAwayRedVisible != null) {
                    // read viewModel.awayRedVisible.get()
                    viewModelAwayRedVisibleGet = viewModelAwayRedVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.awayRedVisible.get())
                viewModelAwayRedVisibleGetInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAwayRedVisibleGet);
            }
            // eventItem is read only on bit 30 or 31 and is never passed to updateRegistration. A
            // later change to its goingLive value therefore reaches the time color only after
            // setViewModel or invalidateAll. A null model or item leaves goingLive false. True
            // sets bit 37 and false sets bit 36, and those bits decide which color resource is
            // loaded below.
            if ((dirtyFlags & 0xc0000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventItem
                    viewModelEventItem = viewModel.getEventItem();
                }
                if (viewModelEventItem != null) {
                    // read viewModel.eventItem.goingLive
                    viewModelEventItemGoingLive = viewModelEventItem.isGoingLive();
                }
                if (viewModelEventItemGoingLive) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awayRedNum
                    viewModelAwayRedNum = viewModel.getAwayRedNum();
                }
                updateRegistration(25, viewModelAwayRedNum);
                if (viewModelAwayRedNum != null) {
                    // read viewModel.awayRedNum.get()
                    viewModelAwayRedNumGet = viewModelAwayRedNum.get();
                }
            }
            // Entered on bit 26 or on bootomVisible's bit 6. A value of 0 sets bit 41, which
            // permits the bootomVisible read; any other value sets bit 40.
            if ((dirtyFlags & 0xc4000040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.htVisible
                    viewModelHtVisible = viewModel.getHtVisible();
                }
                updateRegistration(26, viewModelHtVisible);
                if (viewModelHtVisible != null) {
                    // read viewModel.htVisible.get()
                    viewModelHtVisibleInt1 = viewModelHtVisible.get();
                }
                // read viewModel.htVisible.get() == 0
                viewModelHtVisibleInt0 = viewModelHtVisibleInt1 == 0;
                if (viewModelHtVisibleInt0) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leagueVisible
                    viewModelLeagueVisible = viewModel.getLeagueVisible();
                }
                updateRegistration(27, viewModelLeagueVisible);
                if (viewModelLeagueVisible != null) {
                    // read viewModel.leagueVisible.get()
                    viewModelLeagueVisibleGet = viewModelLeagueVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.leagueVisible.get())
                viewModelLeagueVisibleGetInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeagueVisibleGet);
            }
            // 0xd0000000 covers bits 28, 30 and 31, so only awayYellowNum's own change, a model
            // swap or a full invalidation re-reads it.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awayYellowNum
                    viewModelAwayYellowNum = viewModel.getAwayYellowNum();
                }
                updateRegistration(28, viewModelAwayYellowNum);
                if (viewModelAwayYellowNum != null) {
                    // read viewModel.awayYellowNum.get()
                    viewModelAwayYellowNumGet = viewModelAwayYellowNum.get();
                }
            }
            // 0xe0000000 covers bits 29, 30 and 31 for moreCount, which feeds mboundView6.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreCount
                    viewModelMoreCount = viewModel.getMoreCount();
                }
                updateRegistration(29, viewModelMoreCount);
                if (viewModelMoreCount != null) {
                    // read viewModel.moreCount.get()
                    viewModelMoreCountGet = viewModelMoreCount.get();
                }
            }
        }
        // bootomVisible is only read when one of the rows that depends on it is shown
        if ((dirtyFlags & 0x2220000000000L) != 0) {
            // Bits 41, 45 and 49 come only from branches taken earlier in this pass, when
            // htVisible, footballCornerVisible or otherSamllScoreVisible equals 0. If none of them
            // is 0, all three lines stay GONE whatever bootomVisible holds, so the field is
            // neither read nor passed to updateRegistration, and its id 6 registration stays as an
            // earlier pass left it.
            if (viewModel != null) {
                // read viewModel.bootomVisible
                viewModelBootomVisible = viewModel.getBootomVisible();
            }
            updateRegistration(6, viewModelBootomVisible);
            if (viewModelBootomVisible != null) {
                // read viewModel.bootomVisible.get()
                viewModelBootomVisibleInt1 = viewModelBootomVisible.get();
            }
            // A null model or observable leaves the int at 0, so a missing bootomVisible counts as
            // visible in the three line checks.
            viewModelBootomVisibleInt0 = viewModelBootomVisibleInt1 == 0;
        }
        // Only the resource for the branch that was taken gets loaded. The other one stays 0, and
        // the choice below never selects it.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            timeColorNotLive = R.color.color_8A8A8D;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            timeColorLive = R.color.color_C33E2D;
        }
        // Example: goingLive true sets bit 37, which loads color_C33E2D into timeColorLive, and
        // this picks it; false sets bit 36, which loads color_8A8A8D into timeColorNotLive
        // instead.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // read viewModel.eventItem.goingLive ? color_C33E2D : color_8A8A8D
            timeTextColor = viewModelEventItemGoingLive ? timeColorLive : timeColorNotLive;
        }
        // The half-time line shows only when htVisible and bootomVisible are both 0. With
        // htVisible 0 and bootomVisible GONE the result is false, so the line is GONE. With
        // htVisible non-zero the && stops at the first operand, so bootomVisible's default of
        // false does no harm even when it was not read.
        if ((dirtyFlags & 0xc4000040L) != 0) {
            htAndBootomVisible = viewModelHtVisibleInt0 && viewModelBootomVisibleInt0;
            if (htAndBootomVisible) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
            htRowVisibility = htAndBootomVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same rule for the corner line. With a null model, footballCornerVisible unboxes to 0 and
        // bootomVisible stays 0, so the line comes out VISIBLE with empty text.
        if ((dirtyFlags & 0xc0000042L) != 0) {
            cornerAndBootomVisible = viewModelFootballCornerVisibleGetInteger0 && viewModelBootomVisibleInt0;
            if (cornerAndBootomVisible) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
            cornerRowVisibility = cornerAndBootomVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same rule for the extra-score line, whose result goes to mboundView21's visibility.
        if ((dirtyFlags & 0xc0200040L) != 0) {
            otherScoreAndBootomVisible = viewModelOtherSamllScoreVisibleInt0 && viewModelBootomVisibleInt0;
            if (otherScoreAndBootomVisible) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }
            otherSamllScoreVisibility = otherScoreAndBootomVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Both team images and the league image go through the shared
        // ImageViewBindingAdapter.setImageUrl with the URL string, the fallback icon resource
        // chosen above and null as the last argument. A null URL is passed through as is.
        if ((dirtyFlags & 0xc0080000L) != 0) {
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.guest, viewModelAwayLogoGet, viewModelErrorPlaceHolderIconTeam, null);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.home, viewModelHomeLogoGet, viewModelErrorPlaceHolderIconTeam, null);
        }
        // The unboxed Integer goes to setVisibility unchanged, so the model must hold a View
        // visibility constant; null has already become 0.
        if ((dirtyFlags & 0xc8000000L) != 0) {
            this.mboundView1.setVisibility(viewModelLeagueVisibleGetInteger);
        }
        // Both views sit under one mask so the pair is always updated together and never shows a
        // half-switched state.
        if ((dirtyFlags & 0xc0020000L) != 0) {
            this.mboundView10.setVisibility(inPlayVisibility);
            this.mboundView11.setVisibility(notInPlayVisibility);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAwayScoreObservableGet);
        }
        if ((dirtyFlags & 0xc0000042L) != 0) {
            // The corner line's container, whose visibility combines footballCornerVisible and
            // bootomVisible.
            this.mboundView17.setVisibility(cornerRowVisibility);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCornerObservableGet);
        }
        if ((dirtyFlags & 0xc4000040L) != 0) {
            // The half-time line's container, whose visibility combines htVisible and
            // bootomVisible.
            this.mboundView19.setVisibility(htRowVisibility);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.mboundView2, viewModelLeagueLogoGet, viewModelErrorPlaceHolderIconLeague, null);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelHtObservableGet);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelOtherSamllScoreGet);
        }
        // This view's visibility has its own mask, separate from its text, so a change to
        // otherSamllScore alone rewrites the text and leaves the visibility untouched.
        if ((dirtyFlags & 0xc0200040L) != 0) {
            this.mboundView21.setVisibility(otherSamllScoreVisibility);
        }
        // currentVisible's int goes to setVisibility untouched; the background is set separately
        // right below.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            this.mboundView24.setVisibility(viewModelCurrentVisibleInt1);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            // currentBackground's int is handed to the shared ViewBindingAdapter.setBackground.
            com.lp.st.base.binding.adapter.ViewBindingAdapter.setBackground(this.mboundView24, viewModelCurrentBackgroundInt2);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLeagueNameGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeObservableGet);
        }
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // Written under the same bits 30 and 31 as the eventItem read, so timeTextColor is
            // always freshly computed when this runs.
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.mboundView5, timeTextColor);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMoreCountGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelHomeScoreObservableGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayName, viewModelAwayShortNameGet);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            // tvAwayRed's text and visibility come from two fields with separate bits, 25 and 24,
            // so each can change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayRed, viewModelAwayRedNumGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            this.tvAwayRed.setVisibility(viewModelAwayRedVisibleGetInteger1);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            // tvAwayYellow's text uses bit 28; its visibility below uses awayYellowVisible's bit
            // 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayYellow, viewModelAwayYellowNumGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            this.tvAwayYellow.setVisibility(viewModelAwayYellowVisibleGetInteger1);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, viewModelHomeShortNameGet);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            // The home red and yellow views follow the same split as the away side: text from the
            // count field, visibility from its own Integer field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRed, viewModelHomeRedNumGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            this.tvHomeRed.setVisibility(viewModelHomeRedVisibleGetInteger);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeYellow, viewModelHomeYellowNumGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            this.tvHomeYellow.setVisibility(viewModelHomeYellowVisibleGetInteger);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            // tvN gets only its visibility from nVisible here; its text is not set in this class.
            this.tvN.setVisibility(viewModelNVisibleGetInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
