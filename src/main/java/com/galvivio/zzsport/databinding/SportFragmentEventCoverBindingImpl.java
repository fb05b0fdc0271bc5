/*
 * Binds an event-cover layout to an EventCoverViewModel. It finds the layout's views once, watches
 * nineteen observable fields of the view model, and copies their values into text, visibility,
 * image, tint, alpha, rotation, click and list-adapter settings. Each observable owns one bit of a
 * dirty-flag word. setViewModel, invalidateAll and the onFieldChange handlers set bits under a
 * lock and request a rebind; executeBindings later takes and clears the word, reads only the
 * fields whose masks match, and writes only the views those fields feed. Bit 19 (new view model)
 * and bit 20 (full invalidation) sit in every view-write mask, so either one refreshes every view.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

/**
 * The superclass holds the named views (imgPrompt, recyclerView, tvAwayName, tvGameTime, tvHomeRed
 * and others) and the mViewModel field. This class keeps the remaining bound views as mboundView
 * fields, and the number in each field name equals that view's slot in the bindings array.
 */
public class SportFragmentEventCoverBindingImpl extends SportFragmentEventCoverBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here and fills only plain view
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids belong to views that have no binding expression. mapBindings finds them by id
        // and stores them at slots 21, 22 and 23, which the private constructor then hands to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 21);
        sViewsWithIds.put(R.id.sport_linearlayout2, 22);
        sViewsWithIds.put(R.id.sectionData, 23);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The ConstraintLayout whose alpha follows 1 minus statusBarBgAlpha, written only when bit 9,
     * 19 or 20 is dirty.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The container whose visibility is VISIBLE when either the start or the end score view is
     * VISIBLE, and GONE otherwise.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Takes the raw anyStartScoreVisible int as its visibility, with no conversion.
     */
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView15;
    /**
     * A Space whose visibility is the raw spaceInHtCorner int.
     */
    @NonNull
    private final Space mboundView16;
    /**
     * Takes the raw anyEndScoreVisible int as its visibility.
     */
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * The image rotated by leagueImgRotation, read as degrees.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * The frame that receives the view model's onClickInCollect listener.
     */
    @NonNull
    private final FrameLayout mboundView4;
    /**
     * The collect image. Its drawable and its tint come from two separate observables with
     * separate bits, so one can change without rewriting the other.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root's view tree into a 24-element array. The count must cover the
     * highest slot used, 23, or the casts in the private constructor would read past the array.
     */
    public SportFragmentEventCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SportFragmentEventCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots, matching local field ids 0 to 18 used by
        // updateRegistration and onFieldChange. The casts pick views by slot number, so a slot
        // holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is cleared after mapping, so views that were found through their
        // tag start with an empty tag.
        this.imgPrompt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Space) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        recyclerView.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvGameTime.setTag(null);
        this.tvHomeRed.setTag(null);
        // The binding is stored on the root view so it can later be looked up from that view. The
        // invalidateAll call then schedules the first full bind.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with bit 20 alone and requests
        // a rebind. Without it, views would keep their layout defaults until a setter or change
        // notification arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any pending bits are dropped. Nothing is lost,
        // because bit 20 appears in every view-write mask and in every read-block mask.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.fragment.EventCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.EventCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnyEndScoreIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHomeYellowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnyStartScoreVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHomeRedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnyStartScoreIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLeagueImgRotation((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTimeInPlayFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowImgPrompt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSpaceInHtCorner((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelStatusBarBgAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onChangeViewModelAwayRedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAnyEndScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCollectResColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelAnyStartScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelImgCollect((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelAwayYellowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelScoreListDatas((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen>) object, fieldId);
            case 17 :
                return onChangeViewModelAnyEndScoreVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelLeagueNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnyEndScoreIcon(androidx.databinding.ObservableInt ViewModelAnyEndScoreIcon, int fieldId) {
        // Only a BR._all report counts. ObservableInt, ObservableBoolean, ObservableFloat and
        // ObservableField report their own value changes with that id. Any other id sets no bit
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeYellowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeYellowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyStartScoreVisible(androidx.databinding.ObservableInt ViewModelAnyStartScoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeRedNum(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeRedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyStartScoreIcon(androidx.databinding.ObservableInt ViewModelAnyStartScoreIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueImgRotation(androidx.databinding.ObservableInt ViewModelLeagueImgRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeInPlayFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeInPlayFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the imgPrompt visibility write.
     */
    private boolean onChangeViewModelIsShowImgPrompt(androidx.databinding.ObservableBoolean ViewModelIsShowImgPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpaceInHtCorner(androidx.databinding.ObservableInt ViewModelSpaceInHtCorner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the alpha write on mboundView1.
     */
    private boolean onChangeViewModelStatusBarBgAlpha(androidx.databinding.ObservableFloat ViewModelStatusBarBgAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayRedNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayRedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyEndScore(androidx.databinding.ObservableField<java.lang.String> ViewModelAnyEndScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectResColor(androidx.databinding.ObservableInt ViewModelCollectResColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyStartScore(androidx.databinding.ObservableField<java.lang.String> ViewModelAnyStartScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgCollect(androidx.databinding.ObservableInt ViewModelImgCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayYellowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayYellowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The score list sits in slot 16. A BR._all report from it sets 0x10000, which reruns the list
     * read block and the setAdapter call, since 0x10000 & 0x190000 is nonzero.
     */
    private boolean onChangeViewModelScoreListDatas(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen> ViewModelScoreListDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyEndScoreVisible(androidx.databinding.ObservableInt ViewModelAnyEndScoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeagueNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelLeagueNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is copied and cleared together under the lock. A change arriving while views
        // are being written then sets bits in the fresh word and causes another pass, instead of
        // being erased by a clear at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every getter in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.galvivio.zzsport.detail.fragment.EventCoverViewModel viewModel = mViewModel;
        // Every local starts at a default (null, 0, false or 0f). When the view model or an
        // observable is null, these defaults reach the views. For example, an int visibility of 0
        // equals View.VISIBLE, so mboundView13, mboundView16 and mboundView17 become visible.
        androidx.databinding.ObservableInt viewModelAnyEndScoreIcon = null;
        int viewModelAnyEndScoreIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeYellowNum = null;
        java.lang.String viewModelHomeYellowNumGet = null;
        boolean viewModelHomeYellowNumGetEmptyViewBooleanIsEmptyViewModelHomeYellowNumGet = false;
        int viewModelHomeYellowNumGetEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelAnyStartScoreVisible = null;
        int viewModelAnyStartScoreVisibleGet = 0;
        boolean viewModelAnyStartScoreVisibleGetViewVISIBLE = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeRedNum = null;
        java.lang.String viewModelHomeRedNumGet = null;
        boolean viewModelHomeRedNumGetEmptyViewBooleanIsEmptyViewModelHomeRedNumGet = false;
        int viewModelHomeRedNumGetEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelAnyStartScoreIcon = null;
        int viewModelAnyStartScoreIconGet = 0;
        androidx.databinding.ObservableInt viewModelLeagueImgRotation = null;
        int viewModelLeagueImgRotationGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeInPlayFiled = null;
        java.lang.String viewModelTimeInPlayFiledGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowImgPrompt = null;
        boolean viewModelIsShowImgPromptGet = false;
        int viewModelIsShowImgPromptGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelSpaceInHtCorner = null;
        int viewModelSpaceInHtCornerGet = 0;
        androidx.databinding.ObservableFloat viewModelStatusBarBgAlpha = null;
        float viewModelStatusBarBgAlphaGet = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarBgAlpha = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayRedNum = null;
        java.lang.String viewModelAwayRedNumGet = null;
        boolean viewModelAwayRedNumGetEmptyViewBooleanIsEmptyViewModelAwayRedNumGet = false;
        int viewModelAwayRedNumGetEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnyEndScore = null;
        java.lang.String viewModelAnyEndScoreGet = null;
        androidx.databinding.ObservableInt viewModelCollectResColor = null;
        int viewModelCollectResColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnyStartScore = null;
        java.lang.String viewModelAnyStartScoreGet = null;
        androidx.databinding.ObservableInt viewModelImgCollect = null;
        int viewModelImgCollectGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayYellowNum = null;
        java.lang.String viewModelAwayYellowNumGet = null;
        boolean viewModelAwayYellowNumGetEmptyViewBooleanIsEmptyViewModelAwayYellowNumGet = false;
        int viewModelAwayYellowNumGetEmptyViewGONEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen> viewModelScoreItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen> viewModelScoreListDatas = null;
        androidx.databinding.ObservableInt viewModelAnyEndScoreVisible = null;
        int viewModelAnyEndScoreVisibleGet = 0;
        boolean viewModelAnyEndScoreVisibleGetViewVISIBLE = false;
        boolean viewModelAnyStartScoreVisibleGetViewVISIBLEViewModelAnyEndScoreVisibleGetViewVISIBLE = false;
        int viewModelAnyStartScoreVisibleGetViewVISIBLEViewModelAnyEndScoreVisibleGetViewVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeagueNameField = null;
        java.lang.String viewModelLeagueNameFieldGet = null;
        android.view.View.OnClickListener viewModelOnClickInCollect = null;

        // The mask 0x1fffff covers bits 0 to 20. Bits above 20 are set only locally inside this
        // block, so if it is skipped none of the conditional work below can run.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each read-block mask is the field's own bit plus 0x180000 (bits 19 and 20). For
            // example, if only anyEndScoreIcon changes, the word is 0x1. Since 0x1 & 0x180001 is
            // nonzero, this block and the mboundView18 image write run, and the other blocks are
            // skipped.
            if ((dirtyFlags & 0x180001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.anyEndScoreIcon
                            viewModelAnyEndScoreIcon = viewModel.getAnyEndScoreIcon();
                        }
                        // updateRegistration is called even when the view model or observable is
                        // null. It stops listening to whatever was in slot 0 before and listens to
                        // the current object, so fields of a replaced view model stop triggering
                        // rebinds.
                        updateRegistration(0, viewModelAnyEndScoreIcon);


                        if (viewModelAnyEndScoreIcon != null) {
                            // read viewModel.anyEndScoreIcon.get()
                            viewModelAnyEndScoreIconGet = viewModelAnyEndScoreIcon.get();
                        }
            }
            // onClickInCollect is not observable and has no slot. It is re-read only on a new view
            // model or a full invalidation, so the view model replacing the listener later is not
            // seen until then.
            if ((dirtyFlags & 0x180000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickInCollect
                            viewModelOnClickInCollect = viewModel.getOnClickInCollect();
                        }
            }
            // TextUtils.isEmpty is true for both null and "". A home yellow count of null or ""
            // therefore hides mboundView8, while "1" shows it with the text "1".
            if ((dirtyFlags & 0x180002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeYellowNum
                            viewModelHomeYellowNum = viewModel.getHomeYellowNum();
                        }
                        updateRegistration(1, viewModelHomeYellowNum);


                        if (viewModelHomeYellowNum != null) {
                            // read viewModel.homeYellowNum.get()
                            viewModelHomeYellowNumGet = viewModelHomeYellowNum.get();
                        }


                        // read TextUtils.isEmpty(viewModel.homeYellowNum.get())
                        viewModelHomeYellowNumGetEmptyViewBooleanIsEmptyViewModelHomeYellowNumGet = android.text.TextUtils.isEmpty(viewModelHomeYellowNumGet);
                    // Bit 26 or 25 is set only in the local copy to record which branch was taken.
                    // These bits vanish when the method returns and never reach mDirtyFlags.
                    if((dirtyFlags & 0x180002L) != 0) {
                        if(viewModelHomeYellowNumGetEmptyViewBooleanIsEmptyViewModelHomeYellowNumGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.homeYellowNum.get()) ? View.GONE : View.VISIBLE
                        viewModelHomeYellowNumGetEmptyViewGONEViewVISIBLE = viewModelHomeYellowNumGetEmptyViewBooleanIsEmptyViewModelHomeYellowNumGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // This mask also contains bit 17 (0x20000). A change to anyEndScoreVisible alone
            // therefore re-reads the start visibility as well, because mboundView12's combined
            // visibility needs both values.
            if ((dirtyFlags & 0x1a0004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.anyStartScoreVisible
                            viewModelAnyStartScoreVisible = viewModel.getAnyStartScoreVisible();
                        }
                        updateRegistration(2, viewModelAnyStartScoreVisible);


                        if (viewModelAnyStartScoreVisible != null) {
                            // read viewModel.anyStartScoreVisible.get()
                            viewModelAnyStartScoreVisibleGet = viewModelAnyStartScoreVisible.get();
                        }


                        // read viewModel.anyStartScoreVisible.get() == View.VISIBLE
                        viewModelAnyStartScoreVisibleGetViewVISIBLE = (viewModelAnyStartScoreVisibleGet) == (android.view.View.VISIBLE);
                    // Bit 22 records that the start score is VISIBLE and bit 21 that it is not.
                    // Only bit 21 opens the later block that evaluates end visibility, which
                    // mirrors the short circuit of the || below.
                    if((dirtyFlags & 0x1a0004L) != 0) {
                        if(viewModelAnyStartScoreVisibleGetViewVISIBLE) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
            }
            // Same empty-to-GONE rule as the yellow count. The home red count feeds the text and
            // visibility of mboundView7.
            if ((dirtyFlags & 0x180008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeRedNum
                            viewModelHomeRedNum = viewModel.getHomeRedNum();
                        }
                        updateRegistration(3, viewModelHomeRedNum);


                        if (viewModelHomeRedNum != null) {
                            // read viewModel.homeRedNum.get()
                            viewModelHomeRedNumGet = viewModelHomeRedNum.get();
                        }


                        // read TextUtils.isEmpty(viewModel.homeRedNum.get())
                        viewModelHomeRedNumGetEmptyViewBooleanIsEmptyViewModelHomeRedNumGet = android.text.TextUtils.isEmpty(viewModelHomeRedNumGet);
                    if((dirtyFlags & 0x180008L) != 0) {
                        if(viewModelHomeRedNumGetEmptyViewBooleanIsEmptyViewModelHomeRedNumGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.homeRedNum.get()) ? View.GONE : View.VISIBLE
                        viewModelHomeRedNumGetEmptyViewGONEViewVISIBLE = viewModelHomeRedNumGetEmptyViewBooleanIsEmptyViewModelHomeRedNumGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The start icon resource id is passed to ImageViewAdapter.setImageRes for
            // mboundView14. It stays 0 when the view model or observable is null.
            if ((dirtyFlags & 0x180010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.anyStartScoreIcon
                            viewModelAnyStartScoreIcon = viewModel.getAnyStartScoreIcon();
                        }
                        updateRegistration(4, viewModelAnyStartScoreIcon);


                        if (viewModelAnyStartScoreIcon != null) {
                            // read viewModel.anyStartScoreIcon.get()
                            viewModelAnyStartScoreIconGet = viewModelAnyStartScoreIcon.get();
                        }
            }
            // The rotation int is later given to setRotation on mboundView3. For example, 180
            // turns the image upside down, and a null source gives 0.
            if ((dirtyFlags & 0x180020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.leagueImgRotation
                            viewModelLeagueImgRotation = viewModel.getLeagueImgRotation();
                        }
                        updateRegistration(5, viewModelLeagueImgRotation);


                        if (viewModelLeagueImgRotation != null) {
                            // read viewModel.leagueImgRotation.get()
                            viewModelLeagueImgRotationGet = viewModelLeagueImgRotation.get();
                        }
            }
            // The in-play time string becomes the text of tvGameTime.
            if ((dirtyFlags & 0x180040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timeInPlayFiled
                            viewModelTimeInPlayFiled = viewModel.getTimeInPlayFiled();
                        }
                        updateRegistration(6, viewModelTimeInPlayFiled);


                        if (viewModelTimeInPlayFiled != null) {
                            // read viewModel.timeInPlayFiled.get()
                            viewModelTimeInPlayFiledGet = viewModelTimeInPlayFiled.get();
                        }
            }
            // A null observable leaves the boolean false, so the prompt image is hidden by
            // default. This is the reverse of the count fields, whose null value also hides their
            // view but through the emptiness test.
            if ((dirtyFlags & 0x180080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowImgPrompt
                            viewModelIsShowImgPrompt = viewModel.isShowImgPrompt();
                        }
                        updateRegistration(7, viewModelIsShowImgPrompt);


                        if (viewModelIsShowImgPrompt != null) {
                            // read viewModel.isShowImgPrompt.get()
                            viewModelIsShowImgPromptGet = viewModelIsShowImgPrompt.get();
                        }
                        // read viewModel.isShowImgPrompt.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowImgPromptGetViewVISIBLEViewGONE = viewModelIsShowImgPromptGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Bit 32 or 31 records the branch in the local copy only.
                    if((dirtyFlags & 0x180080L) != 0) {
                        if(viewModelIsShowImgPromptGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
            }
            // Mask 0x190000 covers bits 16, 19 and 20. The item binding is read alongside the list
            // but is not observable and gets no registration, so only a new list report, a new
            // view model or a full invalidation re-reads it.
            if ((dirtyFlags & 0x190000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.scoreItemBinding
                            viewModelScoreItemBinding = viewModel.getScoreItemBinding();
                            // read viewModel.scoreListDatas
                            viewModelScoreListDatas = viewModel.getScoreListDatas();
                        }
                        updateRegistration(16, viewModelScoreListDatas);
            }
            // spaceInHtCorner is read as a View visibility constant and applied unchanged to the
            // Space.
            if ((dirtyFlags & 0x180100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.spaceInHtCorner
                            viewModelSpaceInHtCorner = viewModel.getSpaceInHtCorner();
                        }
                        updateRegistration(8, viewModelSpaceInHtCorner);


                        if (viewModelSpaceInHtCorner != null) {
                            // read viewModel.spaceInHtCorner.get()
                            viewModelSpaceInHtCornerGet = viewModelSpaceInHtCorner.get();
                        }
            }
            // The alpha applied is 1 minus the observed value. For example, 0.25 gives 0.75, 1
            // gives 0 (fully transparent), and a null observable gives 1 - 0 = 1 (fully opaque).
            if ((dirtyFlags & 0x180200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusBarBgAlpha
                            viewModelStatusBarBgAlpha = viewModel.getStatusBarBgAlpha();
                        }
                        updateRegistration(9, viewModelStatusBarBgAlpha);


                        if (viewModelStatusBarBgAlpha != null) {
                            // read viewModel.statusBarBgAlpha.get()
                            viewModelStatusBarBgAlphaGet = viewModelStatusBarBgAlpha.get();
                        }


                        // read 1 - viewModel.statusBarBgAlpha.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarBgAlpha = viewModelStatusBarBgAlphaGet;
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarBgAlpha = 1 - androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarBgAlpha;
            }
            // The away red count follows the empty-to-GONE rule and is written to tvHomeRed, both
            // text and visibility.
            if ((dirtyFlags & 0x180400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.awayRedNum
                            viewModelAwayRedNum = viewModel.getAwayRedNum();
                        }
                        updateRegistration(10, viewModelAwayRedNum);


                        if (viewModelAwayRedNum != null) {
                            // read viewModel.awayRedNum.get()
                            viewModelAwayRedNumGet = viewModelAwayRedNum.get();
                        }


                        // read TextUtils.isEmpty(viewModel.awayRedNum.get())
                        viewModelAwayRedNumGetEmptyViewBooleanIsEmptyViewModelAwayRedNumGet = android.text.TextUtils.isEmpty(viewModelAwayRedNumGet);
                    // Bit 34 or 33 records the branch in the local copy only.
                    if((dirtyFlags & 0x180400L) != 0) {
                        if(viewModelAwayRedNumGetEmptyViewBooleanIsEmptyViewModelAwayRedNumGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.awayRedNum.get()) ? View.GONE : View.VISIBLE
                        viewModelAwayRedNumGetEmptyViewGONEViewVISIBLE = viewModelAwayRedNumGetEmptyViewBooleanIsEmptyViewModelAwayRedNumGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The end score string becomes the text of mboundView19.
            if ((dirtyFlags & 0x180800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.anyEndScore
                            viewModelAnyEndScore = viewModel.getAnyEndScore();
                        }
                        updateRegistration(11, viewModelAnyEndScore);


                        if (viewModelAnyEndScore != null) {
                            // read viewModel.anyEndScore.get()
                            viewModelAnyEndScoreGet = viewModelAnyEndScore.get();
                        }
            }
            // collectResColor is passed to setImageTintList for mboundView5 under its own mask. A
            // colour change therefore leaves the drawable alone.
            if ((dirtyFlags & 0x181000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.collectResColor
                            viewModelCollectResColor = viewModel.getCollectResColor();
                        }
                        updateRegistration(12, viewModelCollectResColor);


                        if (viewModelCollectResColor != null) {
                            // read viewModel.collectResColor.get()
                            viewModelCollectResColorGet = viewModelCollectResColor.get();
                        }
            }
            // The start score string becomes the text of mboundView15.
            if ((dirtyFlags & 0x182000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.anyStartScore
                            viewModelAnyStartScore = viewModel.getAnyStartScore();
                        }
                        updateRegistration(13, viewModelAnyStartScore);


                        if (viewModelAnyStartScore != null) {
                            // read viewModel.anyStartScore.get()
                            viewModelAnyStartScoreGet = viewModelAnyStartScore.get();
                        }
            }
            // imgCollect is the drawable resource set on mboundView5 by setImageRes. It is
            // independent of the tint write.
            if ((dirtyFlags & 0x184000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imgCollect
                            viewModelImgCollect = viewModel.getImgCollect();
                        }
                        updateRegistration(14, viewModelImgCollect);


                        if (viewModelImgCollect != null) {
                            // read viewModel.imgCollect.get()
                            viewModelImgCollectGet = viewModelImgCollect.get();
                        }
            }
            // The away yellow count follows the empty-to-GONE rule and feeds mboundView9.
            if ((dirtyFlags & 0x188000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.awayYellowNum
                            viewModelAwayYellowNum = viewModel.getAwayYellowNum();
                        }
                        updateRegistration(15, viewModelAwayYellowNum);


                        if (viewModelAwayYellowNum != null) {
                            // read viewModel.awayYellowNum.get()
                            viewModelAwayYellowNumGet = viewModelAwayYellowNum.get();
                        }


                        // read TextUtils.isEmpty(viewModel.awayYellowNum.get())
                        viewModelAwayYellowNumGetEmptyViewBooleanIsEmptyViewModelAwayYellowNumGet = android.text.TextUtils.isEmpty(viewModelAwayYellowNumGet);
                    // Bit 30 or 29 records the branch in the local copy only.
                    if((dirtyFlags & 0x188000L) != 0) {
                        if(viewModelAwayYellowNumGetEmptyViewBooleanIsEmptyViewModelAwayYellowNumGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.awayYellowNum.get()) ? View.GONE : View.VISIBLE
                        viewModelAwayYellowNumGetEmptyViewGONEViewVISIBLE = viewModelAwayYellowNumGetEmptyViewBooleanIsEmptyViewModelAwayYellowNumGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // This block runs on bit 17, 19 or 20. It reads the end visibility int that goes
            // straight to mboundView17. The comparison with View.VISIBLE is done only in the
            // bit-21 block below.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.anyEndScoreVisible
                            viewModelAnyEndScoreVisible = viewModel.getAnyEndScoreVisible();
                        }
                        updateRegistration(17, viewModelAnyEndScoreVisible);


                        if (viewModelAnyEndScoreVisible != null) {
                            // read viewModel.anyEndScoreVisible.get()
                            viewModelAnyEndScoreVisibleGet = viewModelAnyEndScoreVisible.get();
                        }
            }
            // The league name string is written to tvAwayName.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.leagueNameField
                            viewModelLeagueNameField = viewModel.getLeagueNameField();
                        }
                        updateRegistration(18, viewModelLeagueNameField);


                        if (viewModelLeagueNameField != null) {
                            // read viewModel.leagueNameField.get()
                            viewModelLeagueNameFieldGet = viewModelLeagueNameField.get();
                        }
            }
        }
        // the end score visibility is only read when the start score is not visible
        if ((dirtyFlags & 0x200000L) != 0) {
                    // This block re-reads and re-registers slot 17 when the start score is not
                    // VISIBLE, then tests the end value. When bit 22 was set instead, the end flag
                    // stays false, which cannot change the result because the OR is already true.
                    if (viewModel != null) {
                        // read viewModel.anyEndScoreVisible
                        viewModelAnyEndScoreVisible = viewModel.getAnyEndScoreVisible();
                    }
                    updateRegistration(17, viewModelAnyEndScoreVisible);


                    if (viewModelAnyEndScoreVisible != null) {
                        // read viewModel.anyEndScoreVisible.get()
                        viewModelAnyEndScoreVisibleGet = viewModelAnyEndScoreVisible.get();
                    }


                    // read viewModel.anyEndScoreVisible.get() == View.VISIBLE
                    viewModelAnyEndScoreVisibleGetViewVISIBLE = (viewModelAnyEndScoreVisibleGet) == (android.view.View.VISIBLE);
        }

        // Worked cases: start VISIBLE gives VISIBLE whatever the end value. Start GONE with end
        // VISIBLE gives VISIBLE. Start GONE with end INVISIBLE gives GONE, because INVISIBLE is
        // not VISIBLE. With a null view model, both ints are 0, equal to VISIBLE, so the container
        // shows.
        if ((dirtyFlags & 0x1a0004L) != 0) {
                // read viewModel.anyStartScoreVisible.get() == View.VISIBLE || viewModel.anyEndScoreVisible.get() == View.VISIBLE
                viewModelAnyStartScoreVisibleGetViewVISIBLEViewModelAnyEndScoreVisibleGetViewVISIBLE = viewModelAnyStartScoreVisibleGetViewVISIBLE || viewModelAnyEndScoreVisibleGetViewVISIBLE;
                // Bit 24 or 23 records the combined result in the local copy only.
                if((dirtyFlags & 0x1a0004L) != 0) {
                    if(viewModelAnyStartScoreVisibleGetViewVISIBLEViewModelAnyEndScoreVisibleGetViewVISIBLE) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.anyStartScoreVisible.get() == View.VISIBLE || viewModel.anyEndScoreVisible.get() == View.VISIBLE ? View.VISIBLE : View.GONE
                viewModelAnyStartScoreVisibleGetViewVISIBLEViewModelAnyEndScoreVisibleGetViewVISIBLEViewVISIBLEViewGONE = viewModelAnyStartScoreVisibleGetViewVISIBLEViewModelAnyEndScoreVisibleGetViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // In the write phase, each view is written under the same mask as the read block that
        // produced its value. A view is touched only when one of its inputs, the view model or the
        // full-invalidation bit changed.
        if ((dirtyFlags & 0x180080L) != 0) {

            this.imgPrompt.setVisibility(viewModelIsShowImgPromptGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // View.setAlpha and View.setRotation exist only from API level 11, so both writes are
            // skipped on older platforms.
            if (getBuildSdkInt() >= 11) {
                                this.mboundView1.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarBgAlpha);
            }
        }
        if ((dirtyFlags & 0x1a0004L) != 0) {

            // mboundView12 gets the combined result computed above. Its mask includes bit 17, so
            // it follows end-visibility changes too.
            this.mboundView12.setVisibility(viewModelAnyStartScoreVisibleGetViewVISIBLEViewModelAnyEndScoreVisibleGetViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // The raw start visibility int is applied as-is, so View.INVISIBLE keeps layout space
            // and View.GONE does not. The mask lacks bit 17 because end visibility plays no part
            // here.
            this.mboundView13.setVisibility(viewModelAnyStartScoreVisibleGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.mboundView14, viewModelAnyStartScoreIconGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAnyStartScoreGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // The Space's visibility changes only with bit 8, 19 or 20.
            this.mboundView16.setVisibility(viewModelSpaceInHtCornerGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // The raw end visibility int is applied under mask 0x1a0000, which matches the block
            // that read it.
            this.mboundView17.setVisibility(viewModelAnyEndScoreVisibleGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // The end icon resource id goes to mboundView18 through the same image adapter as the
            // start icon.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.mboundView18, viewModelAnyEndScoreIconGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelAnyEndScoreGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            if (getBuildSdkInt() >= 11) {
                                // The int rotation widens to the float degrees that setRotation
                                // takes.
                                this.mboundView3.setRotation(viewModelLeagueImgRotationGet);
            }
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            // The listener comes from the view model, with two trailing null arguments. It is null
            // when the view model is null.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView4, viewModelOnClickInCollect, null, null);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.mboundView5, viewModelImgCollectGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // The tint write comes after the image write when both bits are dirty, for example on
            // a new view model.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageTintList(this.mboundView5, viewModelCollectResColorGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHomeRedNumGet);
            // Text and visibility are written together, so an empty count is both cleared and
            // hidden in the same pass.
            this.mboundView7.setVisibility(viewModelHomeRedNumGetEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHomeYellowNumGet);
            this.mboundView8.setVisibility(viewModelHomeYellowNumGetEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAwayYellowNumGet);
            this.mboundView9.setVisibility(viewModelAwayYellowNumGetEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // The RecyclerView adapter call receives the item binding and the score list, with the
            // remaining four arguments null. It reruns on a list report, a new view model or a
            // full invalidation.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelScoreItemBinding, viewModelScoreListDatas, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // tvAwayName shows the league name value, following the view model's field regardless
            // of the view's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayName, viewModelLeagueNameFieldGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameTime, viewModelTimeInPlayFiledGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // tvHomeRed shows the away red count and is hidden when that count is null or empty,
            // per the isEmpty test above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRed, viewModelAwayRedNumGet);
            this.tvHomeRed.setVisibility(viewModelAwayRedNumGetEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anyEndScoreIcon
        flag 1 (0x2L): viewModel.homeYellowNum
        flag 2 (0x4L): viewModel.anyStartScoreVisible
        flag 3 (0x8L): viewModel.homeRedNum
        flag 4 (0x10L): viewModel.anyStartScoreIcon
        flag 5 (0x20L): viewModel.leagueImgRotation
        flag 6 (0x40L): viewModel.timeInPlayFiled
        flag 7 (0x80L): viewModel.isShowImgPrompt
        flag 8 (0x100L): viewModel.spaceInHtCorner
        flag 9 (0x200L): viewModel.statusBarBgAlpha
        flag 10 (0x400L): viewModel.awayRedNum
        flag 11 (0x800L): viewModel.anyEndScore
        flag 12 (0x1000L): viewModel.collectResColor
        flag 13 (0x2000L): viewModel.anyStartScore
        flag 14 (0x4000L): viewModel.imgCollect
        flag 15 (0x8000L): viewModel.awayYellowNum
        flag 16 (0x10000L): viewModel.scoreListDatas
        flag 17 (0x20000L): viewModel.anyEndScoreVisible
        flag 18 (0x40000L): viewModel.leagueNameField
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): viewModel.anyStartScoreVisible.get() != View.VISIBLE
        flag 22 (0x400000L): viewModel.anyStartScoreVisible.get() == View.VISIBLE
        flag 23 (0x800000L): neither start nor end score visible
        flag 24 (0x1000000L): start or end score visible
        flag 25 (0x2000000L): !TextUtils.isEmpty(viewModel.homeYellowNum.get())
        flag 26 (0x4000000L): TextUtils.isEmpty(viewModel.homeYellowNum.get())
        flag 27 (0x8000000L): !TextUtils.isEmpty(viewModel.homeRedNum.get())
        flag 28 (0x10000000L): TextUtils.isEmpty(viewModel.homeRedNum.get())
        flag 29 (0x20000000L): !TextUtils.isEmpty(viewModel.awayYellowNum.get())
        flag 30 (0x40000000L): TextUtils.isEmpty(viewModel.awayYellowNum.get())
        flag 31 (0x80000000L): !viewModel.isShowImgPrompt.get()
        flag 32 (0x100000000L): viewModel.isShowImgPrompt.get()
        flag 33 (0x200000000L): !TextUtils.isEmpty(viewModel.awayRedNum.get())
        flag 34 (0x400000000L): TextUtils.isEmpty(viewModel.awayRedNum.get())
    flag mapping end*/
}
