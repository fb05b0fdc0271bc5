/*
 * Keeps the match-header views of an event detail screen in step with an EventDetailViewModel by
 * watching thirteen observable fields on it. A field change, a new view model, or a full
 * invalidation each set a bit in mDirtyFlags. executeBindings later takes and clears those bits,
 * reads only the fields whose bits are set, and registers listeners on them again. It then pushes
 * the values into team names, logos, score, game-time texts, visibilities, alpha, tint and the
 * fold background. The flag mapping comment at the end names each bit, and each mask such as
 * 0x6200 joins one field bit with bits 13 and 14. Every read or write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.galvivio.zzsport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lp.st.base.binding.adapter.ImageViewAdapter;
import com.lp.st.base.binding.adapter.TextViewAdapter;
import com.lp.st.base.binding.adapter.ViewBindingAdapter;
import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;

/**
 * Holds views by their index in the array built by mapBindings. Indexes 19 to 23 come from the id
 * table below and the rest from the layout itself; slot 0 is cast to the MotionLayout.
 */
public class SportViewDetailHeadUnfoldBindingImpl extends SportViewDetailHeadUnfoldBinding  {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends each view id to a fixed slot, 19 to 23, in the bindings array, so the constructor can
     * cast those slots back to their view types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_time_fold, 19);
        sViewsWithIds.put(R.id.space_time_fold_logo, 20);
        sViewsWithIds.put(R.id.space_time_unfold, 21);
        sViewsWithIds.put(R.id.guidelineCenterInHor, 22);
        sViewsWithIds.put(R.id.fl_ftStatus, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Together with mboundView12 above, these views have no public field. The constructor takes
     * them from slots 12, 13, 2, 3, 4, 5, 7 and 8.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills an array of 24 slots. The size must be above the highest index used, which
     * is 23, or the casts in the private constructor would read past the end.
     */
    public SportViewDetailHeadUnfoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SportViewDetailHeadUnfoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 13 tells the base class how many observable registrations to keep, matching
        // local field ids 0 to 12 used by updateRegistration and onFieldChange. Each cast must
        // match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            );
        // mapBindings found these views through their tags; once each view is held in a field, its
        // tag is reset to null.
        this.imgAwayLogo.setTag(null);
        this.imgHomeLogo.setTag(null);
        this.layoutFold.setTag(null);
        this.linearN.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.spaceTvGameTimeFold.setTag(null);
        this.spaceTvGameTimeUnfold.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvGameTime.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvScore.setTag(null);
        this.viewFoldBg.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // This runs after all views are assigned. It sets only the invalidate-all bit and asks for
        // a rebind, so the first executeBindings fills every view. Until a view model is set it is
        // null, and the views get defaults: null text, 0 and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than ORed. Bit 14 alone is enough, because every mask in
        // executeBindings includes 0x4000, so any field bits pending before are covered.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it right away, so several changes close
        // together are applied in one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is pending, including bit 14 set by the constructor before the
     * first bind.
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
     * Only the viewModel variable is accepted. Any other id returns false, telling the caller that
     * this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 13 (0x2000) is set, so the next pass reads every observable
     * from the new model. notifyPropertyChanged lets anything observing this binding learn that
     * viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered through updateRegistration changes.
     * localFieldId is the slot given there, 0 to 12, which matches bits 0 to 12 of the flag
     * mapping. Returning true marks the binding dirty so a rebind follows; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIvClickType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLinearNAlphaField((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelIsFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIvFtStatusVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTimeInPlayFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHomeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTeamScoreField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAwayNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusBarBgAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeViewModelAwayLogoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTvGameTimeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelHomeLogoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIvFtStatusField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, meaning the whole ObservableInt changed. Any other fieldId returns
     * false and causes no rebind. Each handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelIvClickType(androidx.databinding.ObservableInt ViewModelIvClickType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler ORs in only its own bit, here 0x2. A pending 0x1 from ivClickType is kept, so
     * both blocks run in the next pass.
     */
    private boolean onChangeViewModelLinearNAlphaField(androidx.databinding.ObservableFloat ViewModelLinearNAlphaField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreen(androidx.databinding.ObservableBoolean ViewModelIsFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvFtStatusVisible(androidx.databinding.ObservableInt ViewModelIvFtStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeInPlayFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeInPlayFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamScoreField(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamScoreField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBarBgAlpha(androidx.databinding.ObservableFloat ViewModelStatusBarBgAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayLogoField(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayLogoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvGameTimeColor(androidx.databinding.ObservableInt ViewModelTvGameTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeLogoField(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeLogoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvFtStatusField(androidx.databinding.ObservableInt ViewModelIvFtStatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during binding then
     * sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and each block below checks it for null. With no
        // model, the views get zero, false or null values.
        EventDetailViewModel viewModel = mViewModel;
        // The drawable id is looked up only when bit 12, 13 or 14 is set, the cases where the
        // ivFtStatusField block and its setters run; otherwise 0 is left unused.
        int androidDrawableSportIcFtKickBall = ((dirtyFlags & 0x7000L) != 0) ? R.drawable.sport_ic_ft_kick_ball : 0;
        // 0x6a00 is bits 9, 11, 13 and 14: a change to either logo field, a new model, or full
        // invalidation needs the default logo id.
        int androidDrawableIcTeamDefaultLogo = ((dirtyFlags & 0x6a00L) != 0) ? R.drawable.icon_team_default_logo : 0;
        java.lang.String viewModelHomeLogoFieldGet = null;
        int viewModelIvFtStatusFieldGet = 0;
        java.lang.String viewModelHomeNameFieldGet = null;
        java.lang.String viewModelTeamScoreFieldGet = null;
        boolean viewModelStatusBarBgAlphaGetGreaterThanHalf = false;
        int viewModelIvFtStatusVisibleGet = 0;
        boolean viewModelIvClickTypeGetEqualsZero = false;
        float viewModelLinearNAlphaFieldGet = 0;
        int ivFtStatusKickBallVisibility = 0;
        int viewModelIsFullScreenViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelAwayLogoFieldGet = null;
        int viewModelTvGameTimeColorGet = 0;
        int ivFtStatusEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAwayNameFieldGet = null;
        java.lang.String viewModelTimeInPlayFiledGet = null;

        // 0x7fff covers bits 0 to 14. If none is set, nothing is read here, and each setter mask
        // below also lies within these bits.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Mask 0x6001 is field bit 0 plus bits 13 and 14. For example, after setViewModel
                // the flags are 0x2000, so this block and every other one runs. After only
                // ivClickType changes, the flags are 0x1, and only this block and its background
                // setter run.
                if ((dirtyFlags & 0x6001L) != 0) {
                        ObservableInt viewModelIvClickType = null;
                        if (viewModel != null) {
                            // read viewModel.ivClickType
                            viewModelIvClickType = viewModel.getIvClickType();
                        }
                        // Registering again on each pass follows the current observable. If the
                        // model returns another instance or null, the listener in slot 0 moves
                        // with it.
                        updateRegistration(0, viewModelIvClickType);

                        int viewModelIvClickTypeGet = 0;
                        if (viewModelIvClickType != null) {
                            // read viewModel.ivClickType.get()
                            viewModelIvClickTypeGet = viewModelIvClickType.get();
                        }

                        // read viewModel.ivClickType.get() == 0
                        viewModelIvClickTypeGetEqualsZero = (viewModelIvClickTypeGet) == (0);
                    // Bits above 14 record which branch was taken: 0x10000 when the value is zero,
                    // 0x8000 otherwise. Only the color resource that is actually used is then
                    // looked up further down.
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelIvClickTypeGetEqualsZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }

                // When the model or field is null the alpha stays 0, which makes linearN fully
                // transparent.
                if ((dirtyFlags & 0x6002L) != 0) {
                        ObservableFloat viewModelLinearNAlphaField = null;
                        if (viewModel != null) {
                            // read viewModel.linearNAlphaField
                            viewModelLinearNAlphaField = viewModel.getLinearNAlphaField();
                        }
                        updateRegistration(1, viewModelLinearNAlphaField);

                        if (viewModelLinearNAlphaField != null) {
                            // read viewModel.linearNAlphaField.get()
                            viewModelLinearNAlphaFieldGet = viewModelLinearNAlphaField.get();
                        }
                }

                // Full screen hides layoutFold with INVISIBLE, which keeps its space in the
                // layout, unlike GONE. A null model or field counts as not full screen, so
                // layoutFold stays VISIBLE.
                if ((dirtyFlags & 0x6004L) != 0) {
                        ObservableBoolean viewModelIsFullScreen = null;
                        if (viewModel != null) {
                            // read viewModel.isFullScreen
                            viewModelIsFullScreen = viewModel.isFullScreen();
                        }
                        updateRegistration(2, viewModelIsFullScreen);

                        boolean viewModelIsFullScreenGet = false;
                        if (viewModelIsFullScreen != null) {
                            // read viewModel.isFullScreen.get()
                            viewModelIsFullScreenGet = viewModelIsFullScreen.get();
                        }
                    if((dirtyFlags & 0x6004L) != 0) {
                        if(viewModelIsFullScreenGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                        // read viewModel.isFullScreen.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsFullScreenViewINVISIBLEViewVISIBLE = ((viewModelIsFullScreenGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                // The int goes straight to setVisibility, so the model is expected to hold
                // View.VISIBLE, INVISIBLE or GONE. With no model it stays 0, which equals
                // View.VISIBLE.
                if ((dirtyFlags & 0x6008L) != 0) {
                        ObservableInt viewModelIvFtStatusVisible = null;
                        if (viewModel != null) {
                            // read viewModel.ivFtStatusVisible
                            viewModelIvFtStatusVisible = viewModel.getIvFtStatusVisible();
                        }
                        updateRegistration(3, viewModelIvFtStatusVisible);

                        if (viewModelIvFtStatusVisible != null) {
                            // read viewModel.ivFtStatusVisible.get()
                            viewModelIvFtStatusVisibleGet = viewModelIvFtStatusVisible.get();
                        }
                }

                // One string feeds six text views, as the setters below show, so one change
                // updates all of them together.
                if ((dirtyFlags & 0x6010L) != 0) {
                        ObservableField<String> viewModelTimeInPlayFiled = null;
                        if (viewModel != null) {
                            // read viewModel.timeInPlayFiled
                            viewModelTimeInPlayFiled = viewModel.getTimeInPlayFiled();
                        }
                        updateRegistration(4, viewModelTimeInPlayFiled);

                        if (viewModelTimeInPlayFiled != null) {
                            // read viewModel.timeInPlayFiled.get()
                            viewModelTimeInPlayFiledGet = viewModelTimeInPlayFiled.get();
                        }
                }

                if ((dirtyFlags & 0x6020L) != 0) {
                        ObservableField<String> viewModelHomeNameField = null;
                        if (viewModel != null) {
                            // read viewModel.homeNameField
                            viewModelHomeNameField = viewModel.getHomeNameField();
                        }
                        updateRegistration(5, viewModelHomeNameField);

                        if (viewModelHomeNameField != null) {
                            // read viewModel.homeNameField.get()
                            viewModelHomeNameFieldGet = viewModelHomeNameField.get();
                        }
                }

                // The score arrives as a ready-made string and is shown without any formatting
                // here.
                if ((dirtyFlags & 0x6040L) != 0) {
                        ObservableField<String> viewModelTeamScoreField = null;
                        if (viewModel != null) {
                            // read viewModel.teamScoreField
                            viewModelTeamScoreField = viewModel.getTeamScoreField();
                        }
                        updateRegistration(6, viewModelTeamScoreField);

                        if (viewModelTeamScoreField != null) {
                            // read viewModel.teamScoreField.get()
                            viewModelTeamScoreFieldGet = viewModelTeamScoreField.get();
                        }
                }

                if ((dirtyFlags & 0x6080L) != 0) {
                        ObservableField<String> viewModelAwayNameField = null;
                        if (viewModel != null) {
                            // read viewModel.awayNameField
                            viewModelAwayNameField = viewModel.getAwayNameField();
                        }
                        updateRegistration(7, viewModelAwayNameField);

                        if (viewModelAwayNameField != null) {
                            // read viewModel.awayNameField.get()
                            viewModelAwayNameFieldGet = viewModelAwayNameField.get();
                        }
                }

                // For example, an alpha of 0.6 gives true, so viewFoldBg becomes clickable.
                // Exactly 0.5, or a missing model read as 0, gives false, because the test is
                // strict.
                if ((dirtyFlags & 0x6100L) != 0) {
                        ObservableFloat viewModelStatusBarBgAlpha = null;
                        if (viewModel != null) {
                            // read viewModel.statusBarBgAlpha
                            viewModelStatusBarBgAlpha = viewModel.getStatusBarBgAlpha();
                        }
                        updateRegistration(8, viewModelStatusBarBgAlpha);

                        float viewModelStatusBarBgAlphaGet = 0.0F;
                        if (viewModelStatusBarBgAlpha != null) {
                            // read viewModel.statusBarBgAlpha.get()
                            viewModelStatusBarBgAlphaGet = viewModelStatusBarBgAlpha.get();
                        }

                        // read viewModel.statusBarBgAlpha.get() > 0.5
                        viewModelStatusBarBgAlphaGetGreaterThanHalf = (viewModelStatusBarBgAlphaGet) > (0.5F);
                    if((dirtyFlags & 0x6100L) != 0) {
                        if(viewModelStatusBarBgAlphaGetGreaterThanHalf) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x6200L) != 0) {
                        ObservableField<String> viewModelAwayLogoField = null;
                        if (viewModel != null) {
                            // read viewModel.awayLogoField
                            viewModelAwayLogoField = viewModel.getAwayLogoField();
                        }
                        updateRegistration(9, viewModelAwayLogoField);

                        if (viewModelAwayLogoField != null) {
                            // read viewModel.awayLogoField.get()
                            viewModelAwayLogoFieldGet = viewModelAwayLogoField.get();
                        }
                }

                // With no model the value stays 0. The same int later serves as the tint of
                // mboundView12 and the text color of tvGameTime.
                if ((dirtyFlags & 0x6400L) != 0) {
                        ObservableInt viewModelTvGameTimeColor = null;
                        if (viewModel != null) {
                            // read viewModel.tvGameTimeColor
                            viewModelTvGameTimeColor = viewModel.getTvGameTimeColor();
                        }
                        updateRegistration(10, viewModelTvGameTimeColor);

                        if (viewModelTvGameTimeColor != null) {
                            // read viewModel.tvGameTimeColor.get()
                            viewModelTvGameTimeColorGet = viewModelTvGameTimeColor.get();
                        }
                }

                if ((dirtyFlags & 0x6800L) != 0) {
                        ObservableField<String> viewModelHomeLogoField = null;
                        if (viewModel != null) {
                            // read viewModel.homeLogoField
                            viewModelHomeLogoField = viewModel.getHomeLogoField();
                        }
                        updateRegistration(11, viewModelHomeLogoField);

                        if (viewModelHomeLogoField != null) {
                            // read viewModel.homeLogoField.get()
                            viewModelHomeLogoFieldGet = viewModelHomeLogoField.get();
                        }
                }

                // For example, a value of 0 makes mboundView2, 4 and 7 GONE. Since 0 is not the
                // kick-ball id, it also makes mboundView13 GONE. A value equal to
                // R.drawable.sport_ic_ft_kick_ball makes all four VISIBLE. Any other nonzero id
                // makes the three plain views VISIBLE and mboundView13 GONE.
                if ((dirtyFlags & 0x7000L) != 0) {
                        ObservableInt viewModelIvFtStatusField = null;
                        if (viewModel != null) {
                            // read viewModel.ivFtStatusField
                            viewModelIvFtStatusField = viewModel.getIvFtStatusField();
                        }
                        updateRegistration(12, viewModelIvFtStatusField);

                        if (viewModelIvFtStatusField != null) {
                            // read viewModel.ivFtStatusField.get()
                            viewModelIvFtStatusFieldGet = viewModelIvFtStatusField.get();
                        }

                        // read viewModel.ivFtStatusField.get() == 0
                        boolean viewModelIvFtStatusFieldGetEqualsZero = (viewModelIvFtStatusFieldGet) == (0);
                        // read viewModel.ivFtStatusField.get() == R.drawable.sport_ic_ft_kick_ball
                        boolean viewModelIvFtStatusFieldGetIsKickBall = (viewModelIvFtStatusFieldGet) == (androidDrawableSportIcFtKickBall);
                    // These branch bits exist only in the local copy dirtyFlags, so they never
                    // carry over into mDirtyFlags or the next pass.
                    if((dirtyFlags & 0x7000L) != 0) {
                        if(viewModelIvFtStatusFieldGetEqualsZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x7000L) != 0) {
                        if(viewModelIvFtStatusFieldGetIsKickBall) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read viewModel.ivFtStatusField.get() == 0 ? View.GONE : View.VISIBLE
                        ivFtStatusEmptyViewGONEViewVISIBLE = ((viewModelIvFtStatusFieldGetEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read viewModel.ivFtStatusField.get() == R.drawable.sport_ic_ft_kick_ball ? View.VISIBLE : View.GONE
                        ivFtStatusKickBallVisibility = ((viewModelIvFtStatusFieldGetIsKickBall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Each color id is looked up only if the ivClickType branch picked it. The other stays 0,
        // and the choice below never selects it.
        int colorTransparent = ((dirtyFlags & 0x10000L) != 0) ? R.color.transparent : 0;
        int colorB31F2022 = ((dirtyFlags & 0x8000L) != 0) ? R.color.color_B31F2022 : 0;
        int viewFoldBgBackground = 0;
        // For example, ivClickType.get() == 0 gives the transparent color, and 3 gives
        // color_B31F2022. A missing model is read as 0, so it gives transparent.
        if ((dirtyFlags & 0x6001L) != 0) {
                // read viewModel.ivClickType.get() == 0 ? @color/transparent : @color/color_B31F2022
                viewFoldBgBackground = ((viewModelIvClickTypeGetEqualsZero) ? (colorTransparent) : (colorB31F2022));
        }

        // Both logos share the default logo id from above. That id is nonzero whenever one of
        // these setters runs, because their masks lie within 0x6a00.
        if ((dirtyFlags & 0x6200L) != 0) {
            ImageViewBindingAdapter.setImageUrl(this.imgAwayLogo, viewModelAwayLogoFieldGet, androidDrawableIcTeamDefaultLogo, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ImageViewBindingAdapter.setImageUrl(this.imgHomeLogo, viewModelHomeLogoFieldGet, androidDrawableIcTeamDefaultLogo, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.layoutFold.setVisibility(viewModelIsFullScreenViewINVISIBLEViewVISIBLE);
        }
        // The SDK check guards setAlpha, which exists from API level 11.
        if ((dirtyFlags & 0x6002L) != 0 && getBuildSdkInt() >= 11) {
            this.linearN.setAlpha(viewModelLinearNAlphaFieldGet);
        }
        // mboundView12 gets the drawable id from ivFtStatusField as its image, and the other four
        // views follow the visibilities computed above.
        if ((dirtyFlags & 0x7000L) != 0) {
            ImageViewAdapter.setImageRes(this.mboundView12, viewModelIvFtStatusFieldGet);
            this.mboundView13.setVisibility(ivFtStatusKickBallVisibility);
            this.mboundView2.setVisibility(ivFtStatusEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(ivFtStatusEmptyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(ivFtStatusEmptyViewGONEViewVISIBLE);
        }
        // The same color value tints mboundView12 and colors the tvGameTime text, so the two
        // change together.
        if ((dirtyFlags & 0x6400L) != 0) {
            ImageViewAdapter.setImageTintList(this.mboundView12, viewModelTvGameTimeColorGet);
            TextViewAdapter.setTextColor(this.tvGameTime, viewModelTvGameTimeColorGet);
        }
        // The visibility of mboundView12 comes from the separate field ivFtStatusVisible, so its
        // image and its visibility can change apart. When both blocks run, this call comes after
        // setImageRes.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.mboundView12.setVisibility(viewModelIvFtStatusVisibleGet);
        }
        // All six text views get the same game-time string, including the fold and unfold space
        // views.
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeInPlayFiledGet);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeInPlayFiledGet);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeInPlayFiledGet);
            TextViewBindingAdapter.setText(this.spaceTvGameTimeFold, viewModelTimeInPlayFiledGet);
            TextViewBindingAdapter.setText(this.spaceTvGameTimeUnfold, viewModelTimeInPlayFiledGet);
            TextViewBindingAdapter.setText(this.tvGameTime, viewModelTimeInPlayFiledGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.tvAwayName, viewModelAwayNameFieldGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeName, viewModelHomeNameFieldGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.tvScore, viewModelTeamScoreFieldGet);
        }
        // viewFoldBgBackground carries a color resource id, or 0, and is passed to
        // ViewBindingAdapter.setBackground.
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewBindingAdapter.setBackground(this.viewFoldBg, viewFoldBgBackground);
        }
        // Whether viewFoldBg is clickable follows statusBarBgAlpha, not ivClickType, even though
        // both affect this view.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.viewFoldBg.setClickable(viewModelStatusBarBgAlphaGetGreaterThanHalf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ivClickType
        flag 1 (0x2L): viewModel.linearNAlphaField
        flag 2 (0x4L): viewModel.isFullScreen
        flag 3 (0x8L): viewModel.ivFtStatusVisible
        flag 4 (0x10L): viewModel.timeInPlayFiled
        flag 5 (0x20L): viewModel.homeNameField
        flag 6 (0x40L): viewModel.teamScoreField
        flag 7 (0x80L): viewModel.awayNameField
        flag 8 (0x100L): viewModel.statusBarBgAlpha
        flag 9 (0x200L): viewModel.awayLogoField
        flag 10 (0x400L): viewModel.tvGameTimeColor
        flag 11 (0x800L): viewModel.homeLogoField
        flag 12 (0x1000L): viewModel.ivFtStatusField
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
