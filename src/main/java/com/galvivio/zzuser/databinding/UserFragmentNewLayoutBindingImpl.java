/*
 * Binds the signed-in user screen's views to a UserViewModel by using a bitmask of dirty flags to
 * decide which parts of the screen to refresh. Setting the view model, or a whole-object change on
 * any of its fourteen observables, sets a bit in mDirtyFlags and asks the base class for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the matching observables
 * (re-registering a listener on each), and pushes the results into images, visibilities, enabled
 * states, click listeners, refresh behaviour and the nickname text. All reads and writes of
 * mDirtyFlags happen under the object's own lock, so flags set on other threads are kept for the
 * next pass.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

/**
 * Supplies the views that the superclass constructor does not receive, and the change tracking for
 * that superclass's two variables.
 */
public class UserFragmentNewLayoutBindingImpl extends UserFragmentNewLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; these views carry no binding expressions, so
     * mapBindings can find them only by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 23 follow slots 0 to 16, which belong to views that take bound values; all
        // 24 slots are filled before the superclass constructor casts them.
        sViewsWithIds.put(R.id.constraintVipBalance, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.layout_flipper, 19);
        sViewsWithIds.put(R.id.vfDetail, 20);
        sViewsWithIds.put(R.id.vFunction, 21);
        sViewsWithIds.put(R.id.welfareInvite, 22);
        sViewsWithIds.put(R.id.uc_services_tag, 23);
    }

    /**
     * Bit layout: 0x1 to 0x2000 stand for observable slots 0 to 13 in onFieldChange order, 0x8000
     * is a new view model, and 0x10000 is a full invalidation. It starts as -1L (every bit set)
     * until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;


    /**
     * Root, title group and VIP icon are held here rather than in the superclass, taken from slots
     * 0, 11 and 2.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.Group titleGroup;

    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView vipLevelIcon;

    /**
     * Walks the inflated root into a 24-slot array (indices 0 to 23) using the include and id
     * tables, then hands that array to the private constructor.
     */
    public UserFragmentNewLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, com.galvivio.zzuser.databinding.UserFragmentNewLayoutBindingImpl.mapBindings(bindingComponent, root, 24,
                sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of observable slots that updateRegistration may use,
     * matching cases 0 to 13 in onFieldChange; each cast picks a fixed slot, so the order of the
     * arguments must match the superclass constructor.
     */
    private UserFragmentNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
                , (com.galvivio.zzcommon.widget.banner.Banner) bindings[18]
                , (com.galvivio.zzcommon.widget.assets.UserAssetVipView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.galvivio.zzuser.widget.MoreServiceView) bindings[23]
                , (com.galvivio.zzuser.widget.UserFunctionsView) bindings[21]
                , (android.widget.ViewFlipper) bindings[20]
                , (com.galvivio.zzuser.widget.WelfareInviteView) bindings[22]
                );
        // Clears the tag each bound view carried in the layout so the view's tag is free once its
        // slot has been resolved.
        this.imgUserTitle.setTag(null);
        this.imgUserTitleExclusive.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCustomer.setTag(null);
        this.ivMessage.setTag(null);
        this.ivQianFloat.setTag(null);
        this.ivSignClose.setTag(null);
        this.ivUserBank.setTag(null);
        this.ivUserPhone.setTag(null);
        this.llTitle.setTag(null);
        this.llUserInfo.setTag(null);
        // Slot 0 is the root ConstraintLayout that mapBindings walked from.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.titleGroup.setTag(null);
        this.vipLevelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.vipLevelIcon.setTag(null);
        this.scrollView.setTag(null);
        this.tvAccount.setTag(null);
        this.tvNoLogin.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Forces the first executeBindings to treat every section as dirty, because 0x10000 is
        // part of every section mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x10000 already selects every section, so bits pending before
        // the call add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a field change that has not run yet, counts as pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; returns false for ids this layout does not declare so the caller
     * can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zzlanguageUtil == variableId) {
            setZzlanguageUtil((com.galvivio.zzcommon.utils.ZZLanguageUtil) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZzlanguageUtil(@androidx.annotation.Nullable com.galvivio.zzcommon.utils.ZZLanguageUtil ZzlanguageUtil) {
        this.mZzlanguageUtil = ZzlanguageUtil;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galvivio.zzuser.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Without this call the new model would not reach the views until some other change
        // scheduled a pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each case
     * here must stay in step with those calls; for example slot 2 is showLogin and sets bit 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsBindCard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelExclusiveTitleState((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelShowLogin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelMessageIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelSignInFloatVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelExclusiveTitlePic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelAvatarResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelHaveTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 8: {
                return onChangeViewModelIsBindPhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelMemberTitlePic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelTopVipLevel((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 11: {
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 12: {
                return onChangeViewModelMemberTitleState((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 13: {
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        // An unknown slot needs no rebind.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a change to the observable's whole value; any other
     * fieldId returns false and leaves the flags untouched. Returning true tells the base class
     * that a rebind is needed.
     */
    private boolean onChangeViewModelIsBindCard(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBindCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExclusiveTitleState(androidx.databinding.ObservableBoolean ViewModelExclusiveTitleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives five view properties at once: avatar border, message icon, user info row, VIP
     * icon and the not-logged-in text.
     */
    private boolean onChangeViewModelShowLogin(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMessageIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the visibility of both the sign-in float and its close button together.
     */
    private boolean onChangeViewModelSignInFloatVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSignInFloatVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExclusiveTitlePic(androidx.databinding.ObservableField<java.lang.String> ViewModelExclusiveTitlePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAvatarResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveTitle(androidx.databinding.ObservableBoolean ViewModelHaveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBindPhone(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBindPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberTitlePic(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberTitlePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopVipLevel(androidx.databinding.ObservableInt ViewModelTopVipLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads only to autoRefresh on the refresh layout.
     */
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableBoolean ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberTitleState(androidx.databinding.ObservableBoolean ViewModelMemberTitleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is matched by the nickname section mask 0x1a000 (0x18000 plus 0x2000).
     */
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes values for each dirty section and re-registers
     * observables; then it writes to only the views whose section bits are set, so views left
     * clean keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section in this pass uses the same model even if
        // setViewModel runs concurrently.
        com.galvivio.zzuser.UserViewModel viewModel = mViewModel;
        // The defaults below are what views receive when the view model or an observable is null:
        // null strings and listeners, 0 for ints, false for booleans.
        java.lang.String viewModelExclusiveTitlePicGet = null;
        int viewModelAvatarResIdGet = 0;
        int viewModelShowLoginViewVisibleViewGone = 0;
        java.lang.String viewModelMemberTitlePicGet = null;
        android.view.View.OnClickListener viewModelSignInClick = null;
        int viewModelMemberTitleStateViewVisibleViewGone = 0;
        android.view.View.OnClickListener viewModelMessgeclick = null;
        int viewModelExclusiveTitleStateViewVisibleViewGone = 0;
        boolean viewModelShowLoginIsZero = false;
        int viewModelShowLoginBorderColor = 0;
        boolean viewModelIsBindCardGet = false;
        android.view.View.OnClickListener viewModelContactCS = null;
        android.view.View.OnClickListener viewModelPhoneCommand = null;
        android.view.View.OnClickListener viewModelBankCommand = null;
        android.view.View.OnClickListener viewModelOnIvPicClick = null;
        android.view.View.OnClickListener viewModelInfo = null;
        java.lang.String viewModelNicknameGet = null;
        int viewModelHaveTitleViewVisibilityViewGoneViewVisible = 0;
        int viewModelHaveTitleViewVisibilityViewVisibleViewGone = 0;
        int viewModelShowLoginViewGoneViewVisible = 0;
        boolean viewModelIsBindPhoneGet = false;
        android.view.View.OnClickListener viewModelSignClose = null;
        com.lp.st.base.binding.command.BindingCommand viewModelOnRefresh = null;
        int viewModelMessageIconResGet = 0;
        int viewModelSignInFloatVisiableGet = 0;
        android.view.View.OnClickListener viewModelNoLogin = null;
        int viewModelShowLogin = 0;
        boolean viewModelExclusiveTitleStateGet = false;
        boolean viewModelHaveTitleGet = false;
        boolean viewModelMemberTitleStateGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowLogin1 = null;
        androidx.databinding.ObservableBoolean viewModelExclusiveTitleState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExclusiveTitlePic = null;
        androidx.databinding.ObservableBoolean viewModelMemberTitleState = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMessageIconRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBindCard = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSignInFloatVisiable = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAvatarResId = null;
        androidx.databinding.ObservableBoolean viewModelHaveTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberTitlePic = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBindPhone = null;
        androidx.databinding.ObservableInt viewModelTopVipLevel = null;
        int viewModelTopVipLevelGet = 0;
        androidx.databinding.ObservableBoolean viewModelRefreshStatus = null;
        boolean viewModelRefreshStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;

        // Bit 0x4000 is not part of this mask, so when it alone is set the first phase is skipped;
        // every value keeps its default, and the second phase writes nothing because no section
        // mask includes it either.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each section mask is 0x18000 plus one field bit, so it runs on a full invalidation,
            // a new view model, or a change to that one observable; for example, flags 0x1 alone
            // re-read only isBindCard.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBindCard
                        viewModelIsBindCard = viewModel.isBindCard();
                    }
                    // Moves slot 0's listener to the current observable; with a null view model
                    // this passes null, so the slot stops listening to the old one.
                    updateRegistration(0, viewModelIsBindCard);


                    // read safeUnbox(viewModel.isBindCard.get())
                    viewModelIsBindCardGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBindCard != null ? viewModelIsBindCard.get() : null);
            }
            // The click listeners and refresh command are not observable, so they are re-read only
            // when the whole model changes or everything is invalidated.
            if ((dirtyFlags & 0x18000L) != 0) {
                    if (viewModel != null) {
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        viewModelPhoneCommand = viewModel.getPhoneCommand();
                        viewModelOnIvPicClick = viewModel.getOnIvPicClick();
                        viewModelBankCommand = viewModel.getBankCommand();
                        viewModelNoLogin = viewModel.getOnNoLoginClick();
                        viewModelInfo = viewModel.getOnInfoClick();
                        viewModelMessgeclick = viewModel.getOnClickMessage();
                        viewModelSignInClick = viewModel.getSignInClick();
                        viewModelContactCS = viewModel.getOnCustomerClick();
                        viewModelSignClose = viewModel.getOnSignInFloatCloseClick();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.exclusiveTitleState
                        viewModelExclusiveTitleState = viewModel.getExclusiveTitleState();
                    }
                    updateRegistration(1, viewModelExclusiveTitleState);


                    if (viewModelExclusiveTitleState != null) {
                        // read viewModel.exclusiveTitleState.get()
                        viewModelExclusiveTitleStateGet = viewModelExclusiveTitleState.get();
                    }
                // These extra bits go only into the local copy of the flags and never back to
                // mDirtyFlags.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelExclusiveTitleStateGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.exclusiveTitleState.get() ? View.VISIBLE : View.GONE
                    viewModelExclusiveTitleStateViewVisibleViewGone = ((viewModelExclusiveTitleStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLogin
                        viewModelShowLogin1 = viewModel.getShowLogin();
                    }
                    updateRegistration(2, viewModelShowLogin1);


                    // read safeUnbox(viewModel.showLogin.get())
                    viewModelShowLogin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLogin1 != null ? viewModelShowLogin1.get() : null);
                    // Example: showLogin 0 gives VISIBLE VIP icon, GONE not-logged-in text and a
                    // 9E825C border; showLogin 8 gives GONE icon, VISIBLE text and a transparent
                    // border.
                    viewModelShowLoginIsZero = viewModelShowLogin == 0;
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelShowLoginIsZero) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read safeUnbox(viewModel.showLogin.get()) == 0 ? View.VISIBLE : View.GONE
                    viewModelShowLoginViewVisibleViewGone = ((viewModelShowLoginIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.showLogin.get()) == 0 ? @color/color_9E825C : @color/color_transparent
                    viewModelShowLoginBorderColor = getColorFromResource(ivAvatar, viewModelShowLoginIsZero ? R.color.color_9E825C : R.color.color_transparent);
                    // read safeUnbox(viewModel.showLogin.get()) == 0 ? View.GONE : View.VISIBLE
                    viewModelShowLoginViewGoneViewVisible = ((viewModelShowLoginIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageIconRes
                        viewModelMessageIconRes = viewModel.getMessageIconRes();
                    }
                    updateRegistration(3, viewModelMessageIconRes);


                    // read safeUnbox(viewModel.messageIconRes.get())
                    viewModelMessageIconResGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageIconRes != null ? viewModelMessageIconRes.get() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.signInFloatVisiable
                        viewModelSignInFloatVisiable = viewModel.getSignInFloatVisiable();
                    }
                    updateRegistration(4, viewModelSignInFloatVisiable);


                    // read safeUnbox(viewModel.signInFloatVisiable.get())
                    viewModelSignInFloatVisiableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignInFloatVisiable != null ? viewModelSignInFloatVisiable.get() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.exclusiveTitlePic
                        viewModelExclusiveTitlePic = viewModel.getExclusiveTitlePic();
                    }
                    updateRegistration(5, viewModelExclusiveTitlePic);


                    if (viewModelExclusiveTitlePic != null) {
                        // read viewModel.exclusiveTitlePic.get()
                        viewModelExclusiveTitlePicGet = viewModelExclusiveTitlePic.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarResId
                        viewModelAvatarResId = viewModel.getAvatarResId();
                    }
                    updateRegistration(6, viewModelAvatarResId);


                    // read safeUnbox(viewModel.avatarResId.get())
                    viewModelAvatarResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarResId != null ? viewModelAvatarResId.get() : null);
            }
            // One boolean gives two opposite visibilities: the title row shows when haveTitle is
            // true, and the title group shows when it is false.
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.haveTitle
                        viewModelHaveTitle = viewModel.getHaveTitle();
                    }
                    updateRegistration(7, viewModelHaveTitle);


                    if (viewModelHaveTitle != null) {
                        // read viewModel.haveTitle.get()
                        viewModelHaveTitleGet = viewModelHaveTitle.get();
                    }
                if((dirtyFlags & 0x18080L) != 0) {
                    if(viewModelHaveTitleGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.haveTitle.get() ? View.GONE : View.VISIBLE
                    viewModelHaveTitleViewVisibilityViewGoneViewVisible = ((viewModelHaveTitleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.haveTitle.get() ? View.VISIBLE : View.GONE
                    viewModelHaveTitleViewVisibilityViewVisibleViewGone = ((viewModelHaveTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBindPhone
                        viewModelIsBindPhone = viewModel.isBindPhone();
                    }
                    updateRegistration(8, viewModelIsBindPhone);


                    // read safeUnbox(viewModel.isBindPhone.get())
                    viewModelIsBindPhoneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBindPhone != null ? viewModelIsBindPhone.get() : null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.memberTitlePic
                        viewModelMemberTitlePic = viewModel.getMemberTitlePic();
                    }
                    updateRegistration(9, viewModelMemberTitlePic);


                    if (viewModelMemberTitlePic != null) {
                        // read viewModel.memberTitlePic.get()
                        viewModelMemberTitlePicGet = viewModelMemberTitlePic.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topVipLevel
                        viewModelTopVipLevel = viewModel.getTopVipLevel();
                    }
                    updateRegistration(10, viewModelTopVipLevel);


                    // ObservableInt yields a primitive, so no unboxing is needed; a null
                    // observable leaves the level at 0.
                    if (viewModelTopVipLevel != null) {
                        // read viewModel.topVipLevel.get()
                        viewModelTopVipLevelGet = viewModelTopVipLevel.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }
                    updateRegistration(11, viewModelRefreshStatus);


                    if (viewModelRefreshStatus != null) {
                        // read viewModel.refreshStatus.get()
                        viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                    }
            }
            // Mask 0x19000 is 0x18000 plus the memberTitleState bit 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.memberTitleState
                        viewModelMemberTitleState = viewModel.getMemberTitleState();
                    }
                    updateRegistration(12, viewModelMemberTitleState);


                    if (viewModelMemberTitleState != null) {
                        // read viewModel.memberTitleState.get()
                        viewModelMemberTitleStateGet = viewModelMemberTitleState.get();
                    }
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelMemberTitleStateGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.memberTitleState.get() ? View.VISIBLE : View.GONE
                    viewModelMemberTitleStateViewVisibleViewGone = ((viewModelMemberTitleStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The nickname string stays null when the view model or observable is null, and that
            // null is passed on to the TextView adapter.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateRegistration(13, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }

        // Second phase: each block repeats the mask of the section that computed its values, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.imgUserTitle.setVisibility(viewModelMemberTitleStateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The member title image is loaded from a URL string; the two trailing nulls fill the
            // adapter's remaining parameters.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.imgUserTitle, viewModelMemberTitlePicGet, null, null);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.imgUserTitleExclusive.setVisibility(viewModelExclusiveTitleStateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.imgUserTitleExclusive, viewModelExclusiveTitlePicGet, null, null);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // The avatar is set from a resource id rather than a URL.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivAvatar, viewModelAvatarResIdGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.ivAvatar.setBorderColor(viewModelShowLoginBorderColor);
            // The raw showLogin value is used as the visibility here, so 0 means View.VISIBLE for
            // the message icon and info row, mirroring the VIP icon.
            this.ivMessage.setVisibility(viewModelShowLogin);
            this.llUserInfo.setVisibility(viewModelShowLogin);
            this.vipLevelIcon.setVisibility(viewModelShowLoginViewVisibleViewGone);
            this.tvNoLogin.setVisibility(viewModelShowLoginViewGoneViewVisible);
        }
        // Listeners change only with the model, so they are reassigned on invalidation or a new
        // model; the title row, info row and account text all share the same info listener.
        if ((dirtyFlags & 0x18000L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivAvatar, viewModelOnIvPicClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivCustomer, viewModelContactCS, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivMessage, viewModelMessgeclick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivQianFloat, viewModelSignInClick, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivSignClose, viewModelSignClose, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivUserBank, viewModelBankCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivUserPhone, viewModelPhoneCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llTitle, viewModelInfo, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.llUserInfo, viewModelInfo, null, null);
            // The refresh layout at slot 14 takes the view model's refresh command; this runs only
            // on a full or model change, unlike autoRefresh below.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.scrollView, viewModelOnRefresh);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tvAccount, viewModelInfo, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tvNoLogin, viewModelNoLogin, null, null);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivMessage, viewModelMessageIconResGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Both views use one value, so the close button always shows and hides together with
            // the sign-in float.
            this.ivQianFloat.setVisibility(viewModelSignInFloatVisiableGet);
            this.ivSignClose.setVisibility(viewModelSignInFloatVisiableGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The bank and phone icons stay on screen and switch between enabled and disabled
            // according to the bound flags.
            this.ivUserBank.setEnabled(viewModelIsBindCardGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.ivUserPhone.setEnabled(viewModelIsBindPhoneGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The opposite visibilities mean that exactly one of the title row and the title group
            // shows at a time.
            this.llTitle.setVisibility(viewModelHaveTitleViewVisibilityViewVisibleViewGone);
            this.titleGroup.setVisibility(viewModelHaveTitleViewVisibilityViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The top VIP level int is passed straight to setImageRes as a resource id.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.vipLevelIcon, viewModelTopVipLevelGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Passes the boolean refresh status to the refresh layout each time bit 0x800 or a
            // full or model change is set.
            com.galvivio.zzcommon.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.scrollView, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Writes the nickname into the account text through the standard TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelNicknameGet);
        }
    }
}
