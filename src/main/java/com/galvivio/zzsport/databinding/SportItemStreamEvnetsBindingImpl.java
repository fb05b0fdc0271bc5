/*
 * Keeps the views of an inflated layout in step with the observable properties of an SItemEvents
 * view model. The constructor collects 48 views through mapBindings, keeps them as superclass
 * fields or local mboundView fields, clears their tags and calls invalidateAll. Each of 48
 * observables on the model is registered under a slot number from 0 to 47, and its change handler
 * sets the bit of the same number in mDirtyFlags; setViewModel sets bit 48 and invalidateAll sets
 * bit 49. executeBindings later takes and clears those bits, reads only the dirty observables and
 * writes their values to views as text, images, tints, rotations, visibilities and widget data.
 * Every access to mDirtyFlags happens inside synchronized(this), so a bit set while a pass runs
 * stays set for the next pass.
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.ImageViewAdapter;
import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.binding.adapter.ViewBindingAdapter;
import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallLatelyData;
import com.galvivio.zzcommon.utils.ExtensionsKt;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.stream.adapter.SItemEvents;
import com.galvivio.zzsport.stream.adapter.StreamImageBindingAdapter;
import com.galvivio.zzsport.stream.common.PlaySlideData;
import com.galvivio.zzsport.stream.common.PlayViewSlide;
import com.galvivio.zzsport.widget.FootBallCollectView;
import com.galvivio.zzsport.widget.FootBallLatelyDataView;

/**
 * The named views used here, such as dataRoot, flMedia, tvHomeScore and playViewSlide, and the
 * mViewModel reference are not declared in this class, so they come from
 * SportItemStreamEvnetsBinding. This class declares the unnamed mboundView fields. All
 * coordination between change events and view updates runs through the single long mDirtyFlags.
 */
public class SportItemStreamEvnetsBindingImpl extends SportItemStreamEvnetsBinding  {

    /**
     * Stays null, so mapBindings is told there are no included sub-layouts. As a result, this
     * binding has no child bindings to refresh, and none for hasPendingBindings to ask about.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to fixed slots 35
     * to 47 of the bindings array. mapBindings places them there, next to the views found by tag
     * in slots 0 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number written here must be below 48, the array size passed to mapBindings,
        // and must match the index the constructor reads for that view. Changing only one side
        // would cast the wrong view or throw at construction.
        sViewsWithIds.put(R.id.vSubTopDivider, 35);
        sViewsWithIds.put(R.id.guideline, 36);
        sViewsWithIds.put(R.id.guidelineHorizontalTop, 37);
        sViewsWithIds.put(R.id.guidelineHorizontalBottom, 38);
        // The constructor casts slot 39 to LinearLayoutCompat and slot 40 to FrameLayout. If the
        // layout changes the type of either view, construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.dataContainer, 39);
        sViewsWithIds.put(R.id.fl_collect, 40);
        sViewsWithIds.put(R.id.ll_time, 41);
        sViewsWithIds.put(R.id.ll_home_info, 42);
        sViewsWithIds.put(R.id.ll_away_info, 43);
        sViewsWithIds.put(R.id.ll_play, 44);
        sViewsWithIds.put(R.id.ll_bottom, 45);
        sViewsWithIds.put(R.id.ll_statisticsdata, 46);
        // Slot 47 is the highest index used, which is why mapBindings needs an array of 48
        // entries.
        sViewsWithIds.put(R.id.footer, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image whose Y rotation depends on the layout direction rather than on the view model. It is
     * written only on passes that carry bit 49, that is, after invalidateAll.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the CornerObservable text, read from slot 3 and refreshed through bit 0x8L.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container whose visibility follows the HtVisible value from slot 44.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the HtObservable string from slot 19.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the MoreCount string from slot 46.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Home logo image. Its visibility comes from slot 8 and its picture from the HomeLogo string
     * in slot 10, which is loaded through setStreamIcon together with the teamDefaultLogo drawable
     * id.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Shows the HomeShortName string from slot 12.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Plain view that takes only a visibility, from ServeHomeVisible in slot 16.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Image that takes its resource from ImgCollect (slot 17) and its tint from CollectResColor
     * (slot 42). The two use separate bits, so either can update alone.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Away logo image. Its visibility comes from slot 24 and its picture from the AwayLogo string
     * in slot 32, loaded through setStreamIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Shows the AwayShortName string from slot 20.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Plain view whose visibility follows ServeAwayVisible in slot 28.
     */
    @NonNull
    private final android.view.View mboundView22;
    /**
     * Shows the AwayScoreObservable string from slot 6.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Image rotated in place by the ArrowAngle int from slot 38.
     */
    @NonNull
    private final android.widget.ImageView mboundView28;
    /**
     * Text view with two inputs: the BasketBallSamllScore CharSequence (slot 31) for its text and
     * BasketBallSamllScoreVisible (slot 11) for its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Image driven by the single EventProcessIcon int (slot 9). That int supplies both its
     * resource and its derived visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Layout whose visibility follows OtherSamllScoreVisible in slot 33.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * Shows the OtherSamllScore CharSequence from slot 21.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Shows the AllScore CharSequence from slot 34.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Custom view that receives FootBallLatelyData (slot 47) through a static setter and a
     * visibility from FootballLatelyVisible (slot 39).
     */
    @NonNull
    private final com.galvivio.zzsport.widget.FootBallLatelyDataView mboundView34;
    /**
     * The view with the most inputs. Its visibility comes from slot 43, its text from slot 36, its
     * text color from slot 35 and its max width from slot 5, each under its own bit.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Container whose visibility follows FootballCornerVisible in slot 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Entry point after inflation. mapBindings walks root and fills an array of 48 views: views
     * found by tag go to their tag index, and id-only views go to the slots listed in
     * sViewsWithIds. The array is then handed to the private constructor.
     */
    public SportItemStreamEvnetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array. The superclass receives the named views as typed arguments, and this
     * class keeps the rest as mboundView fields. The 48 passed to super matches the 48 local ids,
     * 0 to 47, used by updateRegistration and onFieldChange.
     */
    private SportItemStreamEvnetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 48
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[5]
            , (com.galvivio.zzsport.widget.FootBallCollectView) bindings[33]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.view.View) bindings[37]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (com.galvivio.zzsport.stream.common.PlayViewSlide) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[35]
            );
        // Every view from slots 0 to 34 gets a null tag: 12 named superclass views and 23
        // mboundView fields, which together make 35 views. The id-only views in slots 35 to 47 are
        // left as they are.
        this.dataRoot.setTag(null);
        this.flMedia.setTag(null);
        this.footBallCollectView.setTag(null);
        this.liveLottie.setTag(null);
        // Slot 0 is kept as a LinearLayout field, but no write in executeBindings targets it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (com.galvivio.zzsport.widget.FootBallLatelyDataView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The remaining named views from tagged slots are cleared in the same way as those above.
        this.nFlag.setTag(null);
        this.playViewSlide.setTag(null);
        this.playWayImg.setTag(null);
        this.tvAwayRed.setTag(null);
        this.tvAwayYellow.setTag(null);
        this.tvHomeRed.setTag(null);
        this.tvHomeScore.setTag(null);
        this.tvHomeYellow.setTag(null);
        // Attaches this binding to root. This happens after all tags have been cleared.
        setRootTag(root);
        // Ends construction with a full invalidation. The field initializer has already set
        // mDirtyFlags to all ones, and invalidateAll overwrites that with bit 49 alone before any
        // pass runs. Because every read mask includes bit 49, the first executeBindings reads
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class sits inside synchronized(this). A bit
        // set by onFieldChange therefore cannot slip between the snapshot and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2000000000000L;
        }
        // Schedules a pass through the base class instead of calling executeBindings directly.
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

    /**
     * Setter used when the caller only has a variable id. Only BR.viewModel is accepted and
     * forwarded to setViewModel; any other id returns false and changes nothing. The value is cast
     * to SItemEvents, so another type under this id throws ClassCastException, while null is
     * accepted and clears the model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.stream.adapter.SItemEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 48 (0x1000000000000L) and schedules a pass. Every property mask
     * contains bit 48, so the next pass re-reads all 48 observables from the new model and
     * re-registers each slot, which moves the listeners off the old model's observables. With
     * null, every getter is skipped, every slot is registered with null, and views receive null
     * text and zero ints.
     */
    public void setViewModel(@Nullable com.galvivio.zzsport.stream.adapter.SItemEvents ViewModel) {
        // The field is assigned outside the lock. executeBindings copies it once into a local, so
        // a single pass works against one model even if this setter runs again in the meantime.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        // Notifies listeners of this binding's own viewModel property. This is separate from the
        // view refresh, which the requestRebind call below triggers.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeRedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectDataObservable((androidx.databinding.ObservableField<com.galvivio.zzsport.widget.FootBallCollectView.UIData>) object, fieldId);
            case 2 :
                return onChangeViewModelFootballCornerVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCornerObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHomeYellowVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeMaxWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAwayScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPlayObservable((androidx.databinding.ObservableField<com.galvivio.zzsport.stream.common.PlaySlideData>) object, fieldId);
            case 8 :
                return onChangeViewModelHomeLogoVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelEventProcessIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelHomeLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBasketBallSamllScoreVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelHomeShortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAnchorGifVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelVerticalScrollStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelNVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelServeHomeVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelImgCollect((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelAwayYellowVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelHtObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelAwayShortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelOtherSamllScore((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 22 :
                return onChangeViewModelMediaVisibleObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelMediaResObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelAwayLogoVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelHomeRedVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelHomeYellowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelServeAwayVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelFootballCollectVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelHomeScoreObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelBasketBallSamllScore((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 32 :
                return onChangeViewModelAwayLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelOtherSamllScoreVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewModelAllScore((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 35 :
                return onChangeViewModelTimeColorObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelAwayRedVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 38 :
                return onChangeViewModelArrowAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 39 :
                return onChangeViewModelFootballLatelyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 40 :
                return onChangeViewModelAwayRedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelPlayScroll((androidx.databinding.ObservableInt) object, fieldId);
            case 42 :
                return onChangeViewModelCollectResColor((androidx.databinding.ObservableInt) object, fieldId);
            case 43 :
                return onChangeViewModelTimeObservableVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 44 :
                return onChangeViewModelHtVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 45 :
                return onChangeViewModelAwayYellowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelMoreCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeViewModelFootballLatelyObservable((androidx.databinding.ObservableField<com.galvivio.zzcommon.source.sport.thirdParty.FootBallLatelyData>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. Only the BR._all field id marks bit 0 (0x1L) and returns true; that true is
     * what lets the base class schedule a pass. Any other id returns false and leaves the flags
     * untouched. The next pass re-reads homeRedNum and sets tvHomeRed's text. All 47 handlers
     * below have this same shape, each with its own bit.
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
     * Slot 1 sets 0x2L. Only the collect data is re-sent to footBallCollectView through
     * setFootBallCollectViewData; its visibility stays until bit 29 changes.
     */
    private boolean onChangeViewModelCollectDataObservable(androidx.databinding.ObservableField<com.galvivio.zzsport.widget.FootBallCollectView.UIData> ViewModelCollectDataObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4L, which re-reads FootballCornerVisible and applies it to mboundView9 only.
     * The corner text in mboundView11 has its own bit, bit 3.
     */
    private boolean onChangeViewModelFootballCornerVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFootballCornerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8L, so the next pass refreshes only mboundView11's text from CornerObservable.
     */
    private boolean onChangeViewModelCornerObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelCornerObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10L. tvHomeYellow's visibility is redone, while its text, driven by bit 27, is
     * not.
     */
    private boolean onChangeViewModelHomeYellowVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHomeYellowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20L. The new width goes to ViewBindAdapter.maxWidth on mboundView4 without
     * touching that view's text, color or visibility.
     */
    private boolean onChangeViewModelTimeMaxWidth(androidx.databinding.ObservableInt ViewModelTimeMaxWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40L, which leads to a single setText on mboundView26 with the away score
     * string.
     */
    private boolean onChangeViewModelAwayScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayScoreObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80L. PlayViewSlide.setViewData then receives the new PlaySlideData,
     * independent of the scroll values in slots 41 and 14.
     */
    private boolean onChangeViewModelPlayObservable(androidx.databinding.ObservableField<com.galvivio.zzsport.stream.common.PlaySlideData> ViewModelPlayObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100L for the home logo's visibility only. The image in mboundView15 is
     * reloaded only through bit 10.
     */
    private boolean onChangeViewModelHomeLogoVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHomeLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200L. This one bit drives both the image resource and the derived GONE or
     * VISIBLE state of mboundView3, so the two never drift apart.
     */
    private boolean onChangeViewModelEventProcessIcon(androidx.databinding.ObservableInt ViewModelEventProcessIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400L. This bit is also part of the teamDefaultLogo mask, so a home logo
     * change assigns the default drawable id before setStreamIcon runs on mboundView15.
     */
    private boolean onChangeViewModelHomeLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800L and changes only whether mboundView29 is shown; its text belongs to bit
     * 31.
     */
    private boolean onChangeViewModelBasketBallSamllScoreVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBasketBallSamllScoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000L, after which mboundView16 receives the new home short name.
     */
    private boolean onChangeViewModelHomeShortName(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeShortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000L, refreshing liveLottie's visibility and nothing else.
     */
    private boolean onChangeViewModelAnchorGifVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAnchorGifVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000L, so PlayViewSlide.setVerticalScrollStatus receives the new int for
     * playViewSlide.
     */
    private boolean onChangeViewModelVerticalScrollStatus(androidx.databinding.ObservableInt ViewModelVerticalScrollStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000L, which re-applies nFlag's visibility alone.
     */
    private boolean onChangeViewModelNVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000L. The plain view mboundView17 is then shown or hidden according to
     * ServeHomeVisible.
     */
    private boolean onChangeViewModelServeHomeVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelServeHomeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000L, re-applying mboundView2's image resource; its tint follows bit 42
     * separately.
     */
    private boolean onChangeViewModelImgCollect(androidx.databinding.ObservableInt ViewModelImgCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000L for tvAwayYellow's visibility; its count text is under bit 45.
     */
    private boolean onChangeViewModelAwayYellowVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAwayYellowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000L and refreshes mboundView13's text from HtObservable. mboundView12's
     * visibility depends on bit 44 instead.
     */
    private boolean onChangeViewModelHtObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelHtObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000L, rewriting mboundView21 with the away short name.
     */
    private boolean onChangeViewModelAwayShortName(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayShortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000L. The value reaches mboundView31 as a CharSequence, without being
     * converted to a String.
     */
    private boolean onChangeViewModelOtherSamllScore(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOtherSamllScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000L and changes only flMedia's visibility; the image in playWayImg is bit
     * 23.
     */
    private boolean onChangeViewModelMediaVisibleObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMediaVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets 0x800000L. ImageViewAdapter.setImageRes on playWayImg receives the new resource
     * id, or 0 when the stored Integer is null.
     */
    private boolean onChangeViewModelMediaResObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMediaResObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000L, and the int goes to ViewBindingAdapter.setBackground on dataRoot.
     * This method appears after slot 24's, but the switch and the bit still pair slot 25 with
     * 0x2000000L.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000L for mboundView20's visibility. The away logo image reloads only
     * through bit 32.
     */
    private boolean onChangeViewModelAwayLogoVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAwayLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets 0x4000000L, updating tvHomeRed's visibility while its number stays under bit 0.
     */
    private boolean onChangeViewModelHomeRedVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHomeRedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets 0x8000000L, after which tvHomeYellow's text is rewritten.
     */
    private boolean onChangeViewModelHomeYellowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeYellowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets 0x10000000L for the visibility of the plain view mboundView22.
     */
    private boolean onChangeViewModelServeAwayVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelServeAwayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets 0x20000000L. Only footBallCollectView's visibility changes; its data waits for
     * bit 1.
     */
    private boolean onChangeViewModelFootballCollectVisible(androidx.databinding.ObservableInt ViewModelFootballCollectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets 0x40000000L, and the pass calls setText on tvHomeScore with the home score
     * string.
     */
    private boolean onChangeViewModelHomeScoreObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeScoreObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets 0x80000000L, which is bit 31, for mboundView29's text. Bits 32 to 49 cannot fit
     * in an int, which holds only 32 bits, so every mask here is a long.
     */
    private boolean onChangeViewModelBasketBallSamllScore(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBasketBallSamllScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets 0x100000000L. This bit is also in the teamDefaultLogo mask, so the away logo in
     * mboundView20 reloads with the default drawable id already assigned.
     */
    private boolean onChangeViewModelAwayLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets 0x200000000L and shows or hides mboundView30; the text of mboundView31 uses bit
     * 21.
     */
    private boolean onChangeViewModelOtherSamllScoreVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOtherSamllScoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 sets 0x400000000L, after which mboundView32 receives the AllScore CharSequence.
     */
    private boolean onChangeViewModelAllScore(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelAllScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 sets 0x800000000L, re-applying the text color of mboundView4 through
     * TextViewAdapter.setTextColor.
     */
    private boolean onChangeViewModelTimeColorObservable(androidx.databinding.ObservableInt ViewModelTimeColorObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 sets 0x1000000000L. mboundView4's text is replaced while its color, width and
     * visibility stay as they were.
     */
    private boolean onChangeViewModelTimeObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 sets 0x2000000000L, which redoes tvAwayRed's visibility but not its text.
     */
    private boolean onChangeViewModelAwayRedVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAwayRedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 sets 0x4000000000L. The angle is written with setRotation on mboundView28, and only
     * on API 11 and later.
     */
    private boolean onChangeViewModelArrowAngle(androidx.databinding.ObservableInt ViewModelArrowAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 sets 0x8000000000L and toggles mboundView34's visibility without resending its data.
     */
    private boolean onChangeViewModelFootballLatelyVisible(androidx.databinding.ObservableInt ViewModelFootballLatelyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 sets 0x10000000000L, rewriting tvAwayRed's text.
     */
    private boolean onChangeViewModelAwayRedNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayRedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 sets 0x20000000000L. PlayViewSlide.setViewscroll receives the new value while the
     * slide data is left as it is.
     */
    private boolean onChangeViewModelPlayScroll(androidx.databinding.ObservableInt ViewModelPlayScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 sets 0x40000000000L. The int is handed to ImageViewAdapter.setImageTintList on
     * mboundView2 without reloading its image.
     */
    private boolean onChangeViewModelCollectResColor(androidx.databinding.ObservableInt ViewModelCollectResColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43 sets 0x80000000000L, which re-applies mboundView4's visibility.
     */
    private boolean onChangeViewModelTimeObservableVisible(androidx.databinding.ObservableInt ViewModelTimeObservableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44 sets 0x100000000000L, updating mboundView12's visibility.
     */
    private boolean onChangeViewModelHtVisible(androidx.databinding.ObservableInt ViewModelHtVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45 sets 0x200000000000L, rewriting tvAwayYellow's text.
     */
    private boolean onChangeViewModelAwayYellowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayYellowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46 sets 0x400000000000L, after which mboundView14's text becomes the MoreCount string.
     */
    private boolean onChangeViewModelMoreCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMoreCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47, the last observable slot, sets 0x800000000000L. It resends the FootBallLatelyData
     * object to mboundView34 through FootBallLatelyDataView.setViewData.
     */
    private boolean onChangeViewModelFootballLatelyObservable(androidx.databinding.ObservableField<com.galvivio.zzcommon.source.sport.thirdParty.FootBallLatelyData> ViewModelFootballLatelyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives after this
        // point sets a fresh bit and gets its own later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once here, and every getter below uses this local. A null model
        // therefore turns every observable into null and every value into its default.
        SItemEvents viewModel = mViewModel;
        int teamDefaultLogo = 0;
        // The mask 0x3000100000400L covers bits 10 and 32, for the two logos, plus bits 48 and 49.
        // Only the two setStreamIcon calls read this value, and their masks are subsets of this
        // one, so they never receive 0. Example: AwayLogo changes, dirtyFlags is 0x100000000, the
        // mask matches, and setStreamIcon for mboundView20 gets icon_team_default_logo.
        if ((dirtyFlags & 0x3000100000400L) != 0) {
            teamDefaultLogo = R.drawable.icon_team_default_logo;
        }
        // Only bit 49 enters this branch. The layout direction is therefore consulted on
        // invalidateAll passes, not when the model changes.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (ExtensionsKt.isRtl()) {
                dirtyFlags |= 0x20000000000000L;
            } else {
                dirtyFlags |= 0x10000000000000L;
            }
        }
        // Defaults for every value: null for strings, CharSequences and objects, and 0 for ints. A
        // read block that does not run leaves its default, but the matching write is skipped as
        // well, so defaults reach views only through a null model or a null observable.
        java.lang.String viewModelHomeRedNumGet = null;
        FootBallCollectView.UIData viewModelCollectDataObservableGet = null;
        int viewModelFootballCornerVisibleGet = 0;
        java.lang.String viewModelCornerObservableGet = null;
        int viewModelHomeYellowVisibleGet = 0;
        int viewModelTimeMaxWidthGet = 0;
        java.lang.String viewModelAwayScoreObservableGet = null;
        PlaySlideData viewModelPlayObservableGet = null;
        int viewModelHomeLogoVisibleGet = 0;
        int viewModelEventProcessIconGet = 0;
        int viewModelEventProcessIconVisibility = 0;
        java.lang.String viewModelHomeLogoGet = null;
        int viewModelBasketBallSamllScoreVisibleGet = 0;
        java.lang.String viewModelHomeShortNameGet = null;
        int viewModelAnchorGifVisibleGet = 0;
        int viewModelVerticalScrollStatusGet = 0;
        int viewModelNVisibleGet = 0;
        int viewModelServeHomeVisibleGet = 0;
        int viewModelImgCollectGet = 0;
        int viewModelAwayYellowVisibleGet = 0;
        java.lang.String viewModelHtObservableGet = null;
        java.lang.String viewModelAwayShortNameGet = null;
        java.lang.CharSequence viewModelOtherSamllScoreGet = null;
        int viewModelMediaVisibleObservableGet = 0;
        int viewModelMediaResObservableGet = 0;
        int viewModelAwayLogoVisibleGet = 0;
        int viewModelBackgroundGet = 0;
        int viewModelHomeRedVisibleGet = 0;
        java.lang.String viewModelHomeYellowNumGet = null;
        int viewModelServeAwayVisibleGet = 0;
        int viewModelFootballCollectVisibleGet = 0;
        java.lang.String viewModelHomeScoreObservableGet = null;
        java.lang.CharSequence viewModelBasketBallSamllScoreGet = null;
        java.lang.String viewModelAwayLogoGet = null;
        int viewModelOtherSamllScoreVisibleGet = 0;
        java.lang.CharSequence viewModelAllScoreGet = null;
        int viewModelTimeColorObservableGet = 0;
        java.lang.String viewModelTimeObservableGet = null;
        int viewModelAwayRedVisibleGet = 0;
        int viewModelArrowAngleGet = 0;
        int viewModelFootballLatelyVisibleGet = 0;
        java.lang.String viewModelAwayRedNumGet = null;
        int viewModelPlayScrollGet = 0;
        int viewModelCollectResColorGet = 0;
        int viewModelTimeObservableVisibleGet = 0;
        int viewModelHtVisibleGet = 0;
        java.lang.String viewModelAwayYellowNumGet = null;
        java.lang.String viewModelMoreCountGet = null;
        FootBallLatelyData viewModelFootballLatelyObservableGet = null;

        // The mask 0x3ffffffffffffL covers bits 0 to 49, so any property bit or either
        // full-refresh bit opens the read stage. The write stage further down sits outside this
        // block and checks its own masks.
        if ((dirtyFlags & 0x3ffffffffffffL) != 0) {
            // Every block below follows the same pattern: fetch observable N from the model,
            // re-register slot N on it (or clear the slot when it is null), then read its value if
            // it exists. Re-registering on every read keeps the listeners on the current model's
            // observables after setViewModel.
            if ((dirtyFlags & 0x3000000000001L) != 0) {
                ObservableField<java.lang.String> viewModelHomeRedNum = null;
                if (viewModel != null) {
                    viewModelHomeRedNum = viewModel.getHomeRedNum();
                }
                updateRegistration(0, viewModelHomeRedNum);
                if (viewModelHomeRedNum != null) {
                    viewModelHomeRedNumGet = viewModelHomeRedNum.get();
                }
            }
            // The UIData object is passed on exactly as read. A null model or an empty field
            // therefore sends null to setFootBallCollectViewData.
            if ((dirtyFlags & 0x3000000000002L) != 0) {
                ObservableField<FootBallCollectView.UIData> viewModelCollectDataObservable = null;
                if (viewModel != null) {
                    viewModelCollectDataObservable = viewModel.getCollectDataObservable();
                }
                updateRegistration(1, viewModelCollectDataObservable);
                if (viewModelCollectDataObservable != null) {
                    viewModelCollectDataObservableGet = viewModelCollectDataObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000000000004L) != 0) {
                ObservableField<java.lang.Integer> viewModelFootballCornerVisible = null;
                if (viewModel != null) {
                    viewModelFootballCornerVisible = viewModel.getFootballCornerVisible();
                }
                updateRegistration(2, viewModelFootballCornerVisible);
                // safeUnbox turns a null Integer, whether from a null model, observable or stored
                // value, into 0. For a visibility, 0 is View.VISIBLE, so a missing
                // FootballCornerVisible shows mboundView9 rather than hiding it.
                viewModelFootballCornerVisibleGet = ViewDataBinding.safeUnbox(viewModelFootballCornerVisible != null ? viewModelFootballCornerVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000000000008L) != 0) {
                ObservableField<java.lang.String> viewModelCornerObservable = null;
                if (viewModel != null) {
                    viewModelCornerObservable = viewModel.getCornerObservable();
                }
                updateRegistration(3, viewModelCornerObservable);
                if (viewModelCornerObservable != null) {
                    viewModelCornerObservableGet = viewModelCornerObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000000000010L) != 0) {
                ObservableField<java.lang.Integer> viewModelHomeYellowVisible = null;
                if (viewModel != null) {
                    viewModelHomeYellowVisible = viewModel.getHomeYellowVisible();
                }
                updateRegistration(4, viewModelHomeYellowVisible);
                viewModelHomeYellowVisibleGet = ViewDataBinding.safeUnbox(viewModelHomeYellowVisible != null ? viewModelHomeYellowVisible.get() : null);
            }
            // ObservableInt needs no unboxing. When the model or the observable is null, the width
            // stays 0, and 0 is what maxWidth receives.
            if ((dirtyFlags & 0x3000000000020L) != 0) {
                ObservableInt viewModelTimeMaxWidth = null;
                if (viewModel != null) {
                    viewModelTimeMaxWidth = viewModel.getTimeMaxWidth();
                }
                updateRegistration(5, viewModelTimeMaxWidth);
                if (viewModelTimeMaxWidth != null) {
                    viewModelTimeMaxWidthGet = viewModelTimeMaxWidth.get();
                }
            }
            if ((dirtyFlags & 0x3000000000040L) != 0) {
                ObservableField<java.lang.String> viewModelAwayScoreObservable = null;
                if (viewModel != null) {
                    viewModelAwayScoreObservable = viewModel.getAwayScoreObservable();
                }
                updateRegistration(6, viewModelAwayScoreObservable);
                if (viewModelAwayScoreObservable != null) {
                    viewModelAwayScoreObservableGet = viewModelAwayScoreObservable.get();
                }
            }
            // The PlaySlideData object, null included, goes unchanged to
            // PlayViewSlide.setViewData.
            if ((dirtyFlags & 0x3000000000080L) != 0) {
                ObservableField<PlaySlideData> viewModelPlayObservable = null;
                if (viewModel != null) {
                    viewModelPlayObservable = viewModel.getPlayObservable();
                }
                updateRegistration(7, viewModelPlayObservable);
                if (viewModelPlayObservable != null) {
                    viewModelPlayObservableGet = viewModelPlayObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000000000100L) != 0) {
                ObservableField<java.lang.Integer> viewModelHomeLogoVisible = null;
                if (viewModel != null) {
                    viewModelHomeLogoVisible = viewModel.getHomeLogoVisible();
                }
                updateRegistration(8, viewModelHomeLogoVisible);
                viewModelHomeLogoVisibleGet = ViewDataBinding.safeUnbox(viewModelHomeLogoVisible != null ? viewModelHomeLogoVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000000000200L) != 0) {
                ObservableInt viewModelEventProcessIcon = null;
                if (viewModel != null) {
                    viewModelEventProcessIcon = viewModel.getEventProcessIcon();
                }
                updateRegistration(9, viewModelEventProcessIcon);
                if (viewModelEventProcessIcon != null) {
                    viewModelEventProcessIconGet = viewModelEventProcessIcon.get();
                }
                // Example: with a null model the icon stays 0, so mboundView3 receives image
                // resource 0 and GONE. Any non-zero resource id gives VISIBLE instead.
                boolean viewModelEventProcessIconIntZero = viewModelEventProcessIconGet == 0;
                if ((dirtyFlags & 0x3000000000200L) != 0) {
                    if (viewModelEventProcessIconIntZero) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // no icon resource: hide the icon view
                viewModelEventProcessIconVisibility = viewModelEventProcessIconIntZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3000000000400L) != 0) {
                ObservableField<java.lang.String> viewModelHomeLogo = null;
                if (viewModel != null) {
                    viewModelHomeLogo = viewModel.getHomeLogo();
                }
                updateRegistration(10, viewModelHomeLogo);
                if (viewModelHomeLogo != null) {
                    viewModelHomeLogoGet = viewModelHomeLogo.get();
                }
            }
            if ((dirtyFlags & 0x3000000000800L) != 0) {
                ObservableField<java.lang.Integer> viewModelBasketBallSamllScoreVisible = null;
                if (viewModel != null) {
                    viewModelBasketBallSamllScoreVisible = viewModel.getBasketBallSamllScoreVisible();
                }
                updateRegistration(11, viewModelBasketBallSamllScoreVisible);
                viewModelBasketBallSamllScoreVisibleGet = ViewDataBinding.safeUnbox(viewModelBasketBallSamllScoreVisible != null ? viewModelBasketBallSamllScoreVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000000001000L) != 0) {
                ObservableField<java.lang.String> viewModelHomeShortName = null;
                if (viewModel != null) {
                    viewModelHomeShortName = viewModel.getHomeShortName();
                }
                updateRegistration(12, viewModelHomeShortName);
                if (viewModelHomeShortName != null) {
                    viewModelHomeShortNameGet = viewModelHomeShortName.get();
                }
            }
            if ((dirtyFlags & 0x3000000002000L) != 0) {
                ObservableField<java.lang.Integer> viewModelAnchorGifVisible = null;
                if (viewModel != null) {
                    viewModelAnchorGifVisible = viewModel.getAnchorGifVisible();
                }
                updateRegistration(13, viewModelAnchorGifVisible);
                viewModelAnchorGifVisibleGet = ViewDataBinding.safeUnbox(viewModelAnchorGifVisible != null ? viewModelAnchorGifVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000000004000L) != 0) {
                ObservableInt viewModelVerticalScrollStatus = null;
                if (viewModel != null) {
                    viewModelVerticalScrollStatus = viewModel.getVerticalScrollStatus();
                }
                updateRegistration(14, viewModelVerticalScrollStatus);
                if (viewModelVerticalScrollStatus != null) {
                    viewModelVerticalScrollStatusGet = viewModelVerticalScrollStatus.get();
                }
            }
            if ((dirtyFlags & 0x3000000008000L) != 0) {
                ObservableField<java.lang.Integer> viewModelNVisible = null;
                if (viewModel != null) {
                    viewModelNVisible = viewModel.getNVisible();
                }
                updateRegistration(15, viewModelNVisible);
                viewModelNVisibleGet = ViewDataBinding.safeUnbox(viewModelNVisible != null ? viewModelNVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000000010000L) != 0) {
                ObservableField<java.lang.Integer> viewModelServeHomeVisible = null;
                if (viewModel != null) {
                    viewModelServeHomeVisible = viewModel.getServeHomeVisible();
                }
                updateRegistration(16, viewModelServeHomeVisible);
                viewModelServeHomeVisibleGet = ViewDataBinding.safeUnbox(viewModelServeHomeVisible != null ? viewModelServeHomeVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000000020000L) != 0) {
                ObservableInt viewModelImgCollect = null;
                if (viewModel != null) {
                    viewModelImgCollect = viewModel.getImgCollect();
                }
                updateRegistration(17, viewModelImgCollect);
                if (viewModelImgCollect != null) {
                    viewModelImgCollectGet = viewModelImgCollect.get();
                }
            }
            if ((dirtyFlags & 0x3000000040000L) != 0) {
                ObservableField<java.lang.Integer> viewModelAwayYellowVisible = null;
                if (viewModel != null) {
                    viewModelAwayYellowVisible = viewModel.getAwayYellowVisible();
                }
                updateRegistration(18, viewModelAwayYellowVisible);
                viewModelAwayYellowVisibleGet = ViewDataBinding.safeUnbox(viewModelAwayYellowVisible != null ? viewModelAwayYellowVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000000080000L) != 0) {
                ObservableField<java.lang.String> viewModelHtObservable = null;
                if (viewModel != null) {
                    viewModelHtObservable = viewModel.getHtObservable();
                }
                updateRegistration(19, viewModelHtObservable);
                if (viewModelHtObservable != null) {
                    viewModelHtObservableGet = viewModelHtObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000000100000L) != 0) {
                ObservableField<java.lang.String> viewModelAwayShortName = null;
                if (viewModel != null) {
                    viewModelAwayShortName = viewModel.getAwayShortName();
                }
                updateRegistration(20, viewModelAwayShortName);
                if (viewModelAwayShortName != null) {
                    viewModelAwayShortNameGet = viewModelAwayShortName.get();
                }
            }
            if ((dirtyFlags & 0x3000000200000L) != 0) {
                ObservableField<java.lang.CharSequence> viewModelOtherSamllScore = null;
                if (viewModel != null) {
                    viewModelOtherSamllScore = viewModel.getOtherSamllScore();
                }
                updateRegistration(21, viewModelOtherSamllScore);
                if (viewModelOtherSamllScore != null) {
                    viewModelOtherSamllScoreGet = viewModelOtherSamllScore.get();
                }
            }
            if ((dirtyFlags & 0x3000000400000L) != 0) {
                ObservableField<java.lang.Integer> viewModelMediaVisibleObservable = null;
                if (viewModel != null) {
                    viewModelMediaVisibleObservable = viewModel.getMediaVisibleObservable();
                }
                updateRegistration(22, viewModelMediaVisibleObservable);
                viewModelMediaVisibleObservableGet = ViewDataBinding.safeUnbox(viewModelMediaVisibleObservable != null ? viewModelMediaVisibleObservable.get() : null);
            }
            if ((dirtyFlags & 0x3000000800000L) != 0) {
                ObservableField<java.lang.Integer> viewModelMediaResObservable = null;
                if (viewModel != null) {
                    viewModelMediaResObservable = viewModel.getMediaResObservable();
                }
                updateRegistration(23, viewModelMediaResObservable);
                viewModelMediaResObservableGet = ViewDataBinding.safeUnbox(viewModelMediaResObservable != null ? viewModelMediaResObservable.get() : null);
            }
            if ((dirtyFlags & 0x3000001000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelAwayLogoVisible = null;
                if (viewModel != null) {
                    viewModelAwayLogoVisible = viewModel.getAwayLogoVisible();
                }
                updateRegistration(24, viewModelAwayLogoVisible);
                viewModelAwayLogoVisibleGet = ViewDataBinding.safeUnbox(viewModelAwayLogoVisible != null ? viewModelAwayLogoVisible.get() : null);
            }
            // The background int is read like the other ObservableInt values: 0 when the model or
            // the observable is missing.
            if ((dirtyFlags & 0x3000002000000L) != 0) {
                ObservableInt viewModelBackground = null;
                if (viewModel != null) {
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(25, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x3000004000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelHomeRedVisible = null;
                if (viewModel != null) {
                    viewModelHomeRedVisible = viewModel.getHomeRedVisible();
                }
                updateRegistration(26, viewModelHomeRedVisible);
                viewModelHomeRedVisibleGet = ViewDataBinding.safeUnbox(viewModelHomeRedVisible != null ? viewModelHomeRedVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000008000000L) != 0) {
                ObservableField<java.lang.String> viewModelHomeYellowNum = null;
                if (viewModel != null) {
                    viewModelHomeYellowNum = viewModel.getHomeYellowNum();
                }
                updateRegistration(27, viewModelHomeYellowNum);
                if (viewModelHomeYellowNum != null) {
                    viewModelHomeYellowNumGet = viewModelHomeYellowNum.get();
                }
            }
            if ((dirtyFlags & 0x3000010000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelServeAwayVisible = null;
                if (viewModel != null) {
                    viewModelServeAwayVisible = viewModel.getServeAwayVisible();
                }
                updateRegistration(28, viewModelServeAwayVisible);
                viewModelServeAwayVisibleGet = ViewDataBinding.safeUnbox(viewModelServeAwayVisible != null ? viewModelServeAwayVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000020000000L) != 0) {
                ObservableInt viewModelFootballCollectVisible = null;
                if (viewModel != null) {
                    viewModelFootballCollectVisible = viewModel.getFootballCollectVisible();
                }
                updateRegistration(29, viewModelFootballCollectVisible);
                if (viewModelFootballCollectVisible != null) {
                    viewModelFootballCollectVisibleGet = viewModelFootballCollectVisible.get();
                }
            }
            if ((dirtyFlags & 0x3000040000000L) != 0) {
                ObservableField<java.lang.String> viewModelHomeScoreObservable = null;
                if (viewModel != null) {
                    viewModelHomeScoreObservable = viewModel.getHomeScoreObservable();
                }
                updateRegistration(30, viewModelHomeScoreObservable);
                if (viewModelHomeScoreObservable != null) {
                    viewModelHomeScoreObservableGet = viewModelHomeScoreObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000080000000L) != 0) {
                ObservableField<java.lang.CharSequence> viewModelBasketBallSamllScore = null;
                if (viewModel != null) {
                    viewModelBasketBallSamllScore = viewModel.getBasketBallSamllScore();
                }
                updateRegistration(31, viewModelBasketBallSamllScore);
                if (viewModelBasketBallSamllScore != null) {
                    viewModelBasketBallSamllScoreGet = viewModelBasketBallSamllScore.get();
                }
            }
            if ((dirtyFlags & 0x3000100000000L) != 0) {
                ObservableField<java.lang.String> viewModelAwayLogo = null;
                if (viewModel != null) {
                    viewModelAwayLogo = viewModel.getAwayLogo();
                }
                updateRegistration(32, viewModelAwayLogo);
                if (viewModelAwayLogo != null) {
                    viewModelAwayLogoGet = viewModelAwayLogo.get();
                }
            }
            if ((dirtyFlags & 0x3000200000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelOtherSamllScoreVisible = null;
                if (viewModel != null) {
                    viewModelOtherSamllScoreVisible = viewModel.getOtherSamllScoreVisible();
                }
                updateRegistration(33, viewModelOtherSamllScoreVisible);
                viewModelOtherSamllScoreVisibleGet = ViewDataBinding.safeUnbox(viewModelOtherSamllScoreVisible != null ? viewModelOtherSamllScoreVisible.get() : null);
            }
            if ((dirtyFlags & 0x3000400000000L) != 0) {
                ObservableField<java.lang.CharSequence> viewModelAllScore = null;
                if (viewModel != null) {
                    viewModelAllScore = viewModel.getAllScore();
                }
                updateRegistration(34, viewModelAllScore);
                if (viewModelAllScore != null) {
                    viewModelAllScoreGet = viewModelAllScore.get();
                }
            }
            if ((dirtyFlags & 0x3000800000000L) != 0) {
                ObservableInt viewModelTimeColorObservable = null;
                if (viewModel != null) {
                    viewModelTimeColorObservable = viewModel.getTimeColorObservable();
                }
                updateRegistration(35, viewModelTimeColorObservable);
                if (viewModelTimeColorObservable != null) {
                    viewModelTimeColorObservableGet = viewModelTimeColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3001000000000L) != 0) {
                ObservableField<java.lang.String> viewModelTimeObservable = null;
                if (viewModel != null) {
                    viewModelTimeObservable = viewModel.getTimeObservable();
                }
                updateRegistration(36, viewModelTimeObservable);
                if (viewModelTimeObservable != null) {
                    viewModelTimeObservableGet = viewModelTimeObservable.get();
                }
            }
            if ((dirtyFlags & 0x3002000000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelAwayRedVisible = null;
                if (viewModel != null) {
                    viewModelAwayRedVisible = viewModel.getAwayRedVisible();
                }
                updateRegistration(37, viewModelAwayRedVisible);
                viewModelAwayRedVisibleGet = ViewDataBinding.safeUnbox(viewModelAwayRedVisible != null ? viewModelAwayRedVisible.get() : null);
            }
            if ((dirtyFlags & 0x3004000000000L) != 0) {
                ObservableInt viewModelArrowAngle = null;
                if (viewModel != null) {
                    viewModelArrowAngle = viewModel.getArrowAngle();
                }
                updateRegistration(38, viewModelArrowAngle);
                if (viewModelArrowAngle != null) {
                    viewModelArrowAngleGet = viewModelArrowAngle.get();
                }
            }
            if ((dirtyFlags & 0x3008000000000L) != 0) {
                ObservableInt viewModelFootballLatelyVisible = null;
                if (viewModel != null) {
                    viewModelFootballLatelyVisible = viewModel.getFootballLatelyVisible();
                }
                updateRegistration(39, viewModelFootballLatelyVisible);
                if (viewModelFootballLatelyVisible != null) {
                    viewModelFootballLatelyVisibleGet = viewModelFootballLatelyVisible.get();
                }
            }
            if ((dirtyFlags & 0x3010000000000L) != 0) {
                ObservableField<java.lang.String> viewModelAwayRedNum = null;
                if (viewModel != null) {
                    viewModelAwayRedNum = viewModel.getAwayRedNum();
                }
                updateRegistration(40, viewModelAwayRedNum);
                if (viewModelAwayRedNum != null) {
                    viewModelAwayRedNumGet = viewModelAwayRedNum.get();
                }
            }
            if ((dirtyFlags & 0x3020000000000L) != 0) {
                ObservableInt viewModelPlayScroll = null;
                if (viewModel != null) {
                    viewModelPlayScroll = viewModel.getPlayScroll();
                }
                updateRegistration(41, viewModelPlayScroll);
                if (viewModelPlayScroll != null) {
                    viewModelPlayScrollGet = viewModelPlayScroll.get();
                }
            }
            if ((dirtyFlags & 0x3040000000000L) != 0) {
                ObservableInt viewModelCollectResColor = null;
                if (viewModel != null) {
                    viewModelCollectResColor = viewModel.getCollectResColor();
                }
                updateRegistration(42, viewModelCollectResColor);
                if (viewModelCollectResColor != null) {
                    viewModelCollectResColorGet = viewModelCollectResColor.get();
                }
            }
            if ((dirtyFlags & 0x3080000000000L) != 0) {
                ObservableInt viewModelTimeObservableVisible = null;
                if (viewModel != null) {
                    viewModelTimeObservableVisible = viewModel.getTimeObservableVisible();
                }
                updateRegistration(43, viewModelTimeObservableVisible);
                if (viewModelTimeObservableVisible != null) {
                    viewModelTimeObservableVisibleGet = viewModelTimeObservableVisible.get();
                }
            }
            if ((dirtyFlags & 0x3100000000000L) != 0) {
                ObservableInt viewModelHtVisible = null;
                if (viewModel != null) {
                    viewModelHtVisible = viewModel.getHtVisible();
                }
                updateRegistration(44, viewModelHtVisible);
                if (viewModelHtVisible != null) {
                    viewModelHtVisibleGet = viewModelHtVisible.get();
                }
            }
            if ((dirtyFlags & 0x3200000000000L) != 0) {
                ObservableField<java.lang.String> viewModelAwayYellowNum = null;
                if (viewModel != null) {
                    viewModelAwayYellowNum = viewModel.getAwayYellowNum();
                }
                updateRegistration(45, viewModelAwayYellowNum);
                if (viewModelAwayYellowNum != null) {
                    viewModelAwayYellowNumGet = viewModelAwayYellowNum.get();
                }
            }
            if ((dirtyFlags & 0x3400000000000L) != 0) {
                ObservableField<java.lang.String> viewModelMoreCount = null;
                if (viewModel != null) {
                    viewModelMoreCount = viewModel.getMoreCount();
                }
                updateRegistration(46, viewModelMoreCount);
                if (viewModelMoreCount != null) {
                    viewModelMoreCountGet = viewModelMoreCount.get();
                }
            }
            if ((dirtyFlags & 0x3800000000000L) != 0) {
                ObservableField<FootBallLatelyData> viewModelFootballLatelyObservable = null;
                if (viewModel != null) {
                    viewModelFootballLatelyObservable = viewModel.getFootballLatelyObservable();
                }
                updateRegistration(47, viewModelFootballLatelyObservable);
                if (viewModelFootballLatelyObservable != null) {
                    viewModelFootballLatelyObservableGet = viewModelFootballLatelyObservable.get();
                }
            }
        }

        // Write stage. Each write below is guarded by the same mask as the read that produced its
        // value, so a view is touched only when that value was re-read in this pass. dataRoot's
        // background takes the int from bit 25, which is 0 with a null model.
        if ((dirtyFlags & 0x3000002000000L) != 0) {
            ViewBindingAdapter.setBackground(this.dataRoot, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x3000000400000L) != 0) {
            // The Integer from MediaVisibleObservable goes straight to setVisibility, so it must
            // hold one of the View visibility constants. A null value arrives as 0, which is
            // View.VISIBLE.
            this.flMedia.setVisibility(viewModelMediaVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3000020000000L) != 0) {
            this.footBallCollectView.setVisibility(viewModelFootballCollectVisibleGet);
        }
        // footBallCollectView's visibility (bit 29) and its data (bit 1) are separate. Hiding it
        // does not resend the data, and new data does not change its visibility.
        if ((dirtyFlags & 0x3000000000002L) != 0) {
            FootBallCollectView.setFootBallCollectViewData(this.footBallCollectView, viewModelCollectDataObservableGet);
        }
        if ((dirtyFlags & 0x3000000002000L) != 0) {
            this.liveLottie.setVisibility(viewModelAnchorGifVisibleGet);
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // setRotationY exists from API 11 onward, hence the guard; on older versions the view
            // keeps the rotation set in its layout.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // mirror the icon for right-to-left layouts
                this.mboundView10.setRotationY(ExtensionsKt.isRtl() ? 180 : 0);
            }
        }
        if ((dirtyFlags & 0x3000000000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelCornerObservableGet);
        }
        if ((dirtyFlags & 0x3100000000000L) != 0) {
            this.mboundView12.setVisibility(viewModelHtVisibleGet);
        }
        if ((dirtyFlags & 0x3000000080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelHtObservableGet);
        }
        if ((dirtyFlags & 0x3400000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMoreCountGet);
        }
        if ((dirtyFlags & 0x3000000000100L) != 0) {
            this.mboundView15.setVisibility(viewModelHomeLogoVisibleGet);
        }
        // Home logo visibility (bit 8) and image (bit 10) are separate writes. When only bit 8 is
        // set, setStreamIcon is not called and the image already loaded is kept.
        if ((dirtyFlags & 0x3000000000400L) != 0) {
            StreamImageBindingAdapter.setStreamIcon(this.mboundView15, viewModelHomeLogoGet, teamDefaultLogo);
        }
        if ((dirtyFlags & 0x3000000001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelHomeShortNameGet);
        }
        if ((dirtyFlags & 0x3000000010000L) != 0) {
            this.mboundView17.setVisibility(viewModelServeHomeVisibleGet);
        }
        // mboundView2 takes its image from bit 17 and its tint from bit 42. On a full refresh both
        // run, image first and tint second.
        if ((dirtyFlags & 0x3000000020000L) != 0) {
            ImageViewAdapter.setImageRes(this.mboundView2, viewModelImgCollectGet);
        }
        if ((dirtyFlags & 0x3040000000000L) != 0) {
            ImageViewAdapter.setImageTintList(this.mboundView2, viewModelCollectResColorGet);
        }
        if ((dirtyFlags & 0x3000001000000L) != 0) {
            this.mboundView20.setVisibility(viewModelAwayLogoVisibleGet);
        }
        // Mirrors the home logo. Bit 24 sets visibility alone, and bit 32 reloads the image
        // through setStreamIcon with the default drawable id.
        if ((dirtyFlags & 0x3000100000000L) != 0) {
            StreamImageBindingAdapter.setStreamIcon(this.mboundView20, viewModelAwayLogoGet, teamDefaultLogo);
        }
        if ((dirtyFlags & 0x3000000100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelAwayShortNameGet);
        }
        if ((dirtyFlags & 0x3000010000000L) != 0) {
            this.mboundView22.setVisibility(viewModelServeAwayVisibleGet);
        }
        if ((dirtyFlags & 0x3000000000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelAwayScoreObservableGet);
        }
        if ((dirtyFlags & 0x3004000000000L) != 0) {
            // setRotation takes degrees, so an ArrowAngle of 90 turns mboundView28 a quarter turn
            // clockwise. The API 11 guard is the same as for setRotationY above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView28.setRotation(viewModelArrowAngleGet);
            }
        }
        // When bits 31 and 11 are both dirty, mboundView29's text is written before its
        // visibility.
        if ((dirtyFlags & 0x3000080000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, viewModelBasketBallSamllScoreGet);
        }
        if ((dirtyFlags & 0x3000000000800L) != 0) {
            this.mboundView29.setVisibility(viewModelBasketBallSamllScoreVisibleGet);
        }
        // Image and visibility share bit 9, so they always change together. With icon 0, the view
        // receives resource 0 and is also set to GONE.
        if ((dirtyFlags & 0x3000000000200L) != 0) {
            ImageViewAdapter.setImageRes(this.mboundView3, viewModelEventProcessIconGet);
            this.mboundView3.setVisibility(viewModelEventProcessIconVisibility);
        }
        if ((dirtyFlags & 0x3000200000000L) != 0) {
            this.mboundView30.setVisibility(viewModelOtherSamllScoreVisibleGet);
        }
        if ((dirtyFlags & 0x3000000200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, viewModelOtherSamllScoreGet);
        }
        if ((dirtyFlags & 0x3000400000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, viewModelAllScoreGet);
        }
        // mboundView34's visibility (bit 39) and data (bit 47) are independent. When both are
        // dirty, visibility is applied first.
        if ((dirtyFlags & 0x3008000000000L) != 0) {
            this.mboundView34.setVisibility(viewModelFootballLatelyVisibleGet);
        }
        if ((dirtyFlags & 0x3800000000000L) != 0) {
            FootBallLatelyDataView.setViewData(this.mboundView34, viewModelFootballLatelyObservableGet);
        }
        // mboundView4 can receive up to four writes in one pass, each under its own bit:
        // visibility (43), text (36), color (35) and max width (5).
        if ((dirtyFlags & 0x3080000000000L) != 0) {
            this.mboundView4.setVisibility(viewModelTimeObservableVisibleGet);
        }
        if ((dirtyFlags & 0x3001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeObservableGet);
        }
        if ((dirtyFlags & 0x3000800000000L) != 0) {
            TextViewAdapter.setTextColor(this.mboundView4, viewModelTimeColorObservableGet);
        }
        if ((dirtyFlags & 0x3000000000020L) != 0) {
            // The second argument to maxWidth is null, and the width is the int from TimeMaxWidth,
            // which is 0 when no model is set.
            ViewBindAdapter.maxWidth(this.mboundView4, null, viewModelTimeMaxWidthGet);
        }
        if ((dirtyFlags & 0x3000000000004L) != 0) {
            this.mboundView9.setVisibility(viewModelFootballCornerVisibleGet);
        }
        if ((dirtyFlags & 0x3000000008000L) != 0) {
            this.nFlag.setVisibility(viewModelNVisibleGet);
        }
        // playViewSlide receives data (bit 7), scroll (41) and vertical scroll status (14) through
        // three static calls. On a full refresh they run in that order, so the data is set before
        // the scroll values.
        if ((dirtyFlags & 0x3000000000080L) != 0) {
            PlayViewSlide.setViewData(this.playViewSlide, viewModelPlayObservableGet);
        }
        if ((dirtyFlags & 0x3020000000000L) != 0) {
            PlayViewSlide.setViewscroll(this.playViewSlide, viewModelPlayScrollGet);
        }
        if ((dirtyFlags & 0x3000000004000L) != 0) {
            PlayViewSlide.setVerticalScrollStatus(this.playViewSlide, viewModelVerticalScrollStatusGet);
        }
        // playWayImg's image comes from MediaResObservable, while flMedia's visibility came from a
        // different observable above. The image can therefore change while the frame stays hidden.
        if ((dirtyFlags & 0x3000000800000L) != 0) {
            ImageViewAdapter.setImageRes(this.playWayImg, viewModelMediaResObservableGet);
        }
        // tvAwayRed, tvAwayYellow, tvHomeRed and tvHomeYellow each take their text and their
        // visibility from two different observables. A number can therefore change without the
        // view being shown, and the other way round.
        if ((dirtyFlags & 0x3010000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAwayRed, viewModelAwayRedNumGet);
        }
        if ((dirtyFlags & 0x3002000000000L) != 0) {
            this.tvAwayRed.setVisibility(viewModelAwayRedVisibleGet);
        }
        if ((dirtyFlags & 0x3200000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAwayYellow, viewModelAwayYellowNumGet);
        }
        if ((dirtyFlags & 0x3000000040000L) != 0) {
            this.tvAwayYellow.setVisibility(viewModelAwayYellowVisibleGet);
        }
        if ((dirtyFlags & 0x3000000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeRed, viewModelHomeRedNumGet);
        }
        if ((dirtyFlags & 0x3000004000000L) != 0) {
            this.tvHomeRed.setVisibility(viewModelHomeRedVisibleGet);
        }
        // tvHomeScore receives only text in this pass; its visibility is never set here.
        if ((dirtyFlags & 0x3000040000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeScore, viewModelHomeScoreObservableGet);
        }
        if ((dirtyFlags & 0x3000008000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeYellow, viewModelHomeYellowNumGet);
        }
        if ((dirtyFlags & 0x3000000000010L) != 0) {
            this.tvHomeYellow.setVisibility(viewModelHomeYellowVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeRedNum
        flag 1 (0x2L): viewModel.CollectDataObservable
        flag 2 (0x4L): viewModel.FootballCornerVisible
        flag 3 (0x8L): viewModel.CornerObservable
        flag 4 (0x10L): viewModel.HomeYellowVisible
        flag 5 (0x20L): viewModel.TimeMaxWidth
        flag 6 (0x40L): viewModel.AwayScoreObservable
        flag 7 (0x80L): viewModel.PlayObservable
        flag 8 (0x100L): viewModel.HomeLogoVisible
        flag 9 (0x200L): viewModel.EventProcessIcon
        flag 10 (0x400L): viewModel.HomeLogo
        flag 11 (0x800L): viewModel.BasketBallSamllScoreVisible
        flag 12 (0x1000L): viewModel.HomeShortName
        flag 13 (0x2000L): viewModel.AnchorGifVisible
        flag 14 (0x4000L): viewModel.VerticalScrollStatus
        flag 15 (0x8000L): viewModel.NVisible
        flag 16 (0x10000L): viewModel.ServeHomeVisible
        flag 17 (0x20000L): viewModel.ImgCollect
        flag 18 (0x40000L): viewModel.AwayYellowVisible
        flag 19 (0x80000L): viewModel.HtObservable
        flag 20 (0x100000L): viewModel.AwayShortName
        flag 21 (0x200000L): viewModel.OtherSamllScore
        flag 22 (0x400000L): viewModel.MediaVisibleObservable
        flag 23 (0x800000L): viewModel.MediaResObservable
        flag 24 (0x1000000L): viewModel.AwayLogoVisible
        flag 25 (0x2000000L): viewModel.Background
        flag 26 (0x4000000L): viewModel.HomeRedVisible
        flag 27 (0x8000000L): viewModel.HomeYellowNum
        flag 28 (0x10000000L): viewModel.ServeAwayVisible
        flag 29 (0x20000000L): viewModel.FootballCollectVisible
        flag 30 (0x40000000L): viewModel.HomeScoreObservable
        flag 31 (0x80000000L): viewModel.BasketBallSamllScore
        flag 32 (0x100000000L): viewModel.AwayLogo
        flag 33 (0x200000000L): viewModel.OtherSamllScoreVisible
        flag 34 (0x400000000L): viewModel.AllScore
        flag 35 (0x800000000L): viewModel.TimeColorObservable
        flag 36 (0x1000000000L): viewModel.TimeObservable
        flag 37 (0x2000000000L): viewModel.AwayRedVisible
        flag 38 (0x4000000000L): viewModel.ArrowAngle
        flag 39 (0x8000000000L): viewModel.FootballLatelyVisible
        flag 40 (0x10000000000L): viewModel.AwayRedNum
        flag 41 (0x20000000000L): viewModel.PlayScroll
        flag 42 (0x40000000000L): viewModel.CollectResColor
        flag 43 (0x80000000000L): viewModel.TimeObservableVisible
        flag 44 (0x100000000000L): viewModel.HtVisible
        flag 45 (0x200000000000L): viewModel.AwayYellowNum
        flag 46 (0x400000000000L): viewModel.MoreCount
        flag 47 (0x800000000000L): viewModel.FootballLatelyObservable
        flag 48 (0x1000000000000L): viewModel
        flag 49 (0x2000000000000L): null
        flag 50 (0x4000000000000L): viewModel.EventProcessIcon == 0 is false
        flag 51 (0x8000000000000L): viewModel.EventProcessIcon == 0 is true
        flag 52 (0x10000000000000L): ExtensionsKt.isRtl() is false
        flag 53 (0x20000000000000L): ExtensionsKt.isRtl() is true
    flag mapping end*/
}
