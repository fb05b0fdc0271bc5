/*
 * Keeps a layout of nineteen located views in step with a UserInfoViewModel. It shows an avatar
 * resource, a nickname and a hint text, two title images, several visibility switches and five
 * click handlers, and writes edits of two text views back into the view model. Changes arrive
 * through setViewModel, invalidateAll or the eleven registered observables; each path ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, re-reads only the values whose own bit, the view-model bit or the full-refresh
 * bit is set, re-registers their observables and pushes the results into the views.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

/**
 * Holds the located views that have no field in the parent binding, plus the two text-change
 * listeners, and owns the dirty-bit scheme. Bits 0x1 to 0x400 stand for the eleven observables in
 * local field id order, 0x800 for the view model and 0x1000 for a full refresh; higher bits are
 * set only on the local copy inside executeBindings.
 */
public class LayoutUserInfoMidBindingImpl extends LayoutUserInfoMidBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that are found by id; slots 16 to 18
     * are filled this way and passed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nike, 16);
        sViewsWithIds.put(R.id.linearLayout4, 17);
        sViewsWithIds.put(R.id.tvBrithDay, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * A plain View whose visibility follows exclusiveTitleExist together with mboundView11.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView5's text changes, once setTextWatcher has attached this listener on
        // a full refresh. It copies the text into viewModel.nicknameObservable and does nothing
        // when either the view model or that field is null, so an edit made before a view model is
        // bound is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.nicknameObservable.get()
            //         is viewModel.nicknameObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nicknameObservable != null
            boolean viewModelNicknameObservableJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.userinfo.UserInfoViewModel viewModel = mViewModel;
            // viewModel.nicknameObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelNicknameObservable = null;



            // mViewModel is read at call time, so after setViewModel the next edit goes to the new
            // view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNicknameObservable = viewModel.getNicknameObservable();

                viewModelNicknameObservableJavaLangObjectNull = (viewModelNicknameObservable) != (null);
                if (viewModelNicknameObservableJavaLangObjectNull) {




                    // Setting the field notifies its registered listener, which marks bit 0x4 and
                    // schedules a rebind that writes the same text back to mboundView5.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which keeps this round trip from looping.
                    viewModelNicknameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the nickname listener, but from tvNikeHint1 into
     * viewModel.nicknamedayMessage. A change marks bit 0x20, and the rebind then refreshes
     * tvNikeHint1's text from that field.
     */
    private androidx.databinding.InverseBindingListener tvNikeHint1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nicknamedayMessage.get()
            //         is viewModel.nicknamedayMessage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNikeHint1);
            // localize variables for thread safety
            // viewModel.nicknamedayMessage
            androidx.databinding.ObservableField<java.lang.String> viewModelNicknamedayMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.userinfo.UserInfoViewModel viewModel = mViewModel;
            // viewModel.nicknamedayMessage != null
            boolean viewModelNicknamedayMessageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNicknamedayMessage = viewModel.getNicknamedayMessage();

                viewModelNicknamedayMessageJavaLangObjectNull = (viewModelNicknamedayMessage) != (null);
                if (viewModelNicknamedayMessageJavaLangObjectNull) {




                    viewModelNicknamedayMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id marked as dirty from the last call to executePendingBindings.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array (indices 0 to 18) with the views it finds,
     * and the private constructor then unpacks that array into fields.
     */
    public LayoutUserInfoMidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoMidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the count of local observable ids, matching cases 0 to 10 of
        // onFieldChange and the registration ids used in executeBindings.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Tags are cleared once each view has been located; from here on the views are reached
        // through fields only.
        this.imgTitle.setTag(null);
        this.imgTitle2.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNikeHint1.setTag(null);
        this.tvNikeHint2.setTag(null);
        this.tvNikeImage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Starts with only the full-refresh bit 0x1000, so the first executeBindings reads every
        // value and attaches both text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x1000. Nothing is lost by this,
     * because every block that reads the view model or touches a view tests a mask that includes
     * 0x1000, so all of them run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit means executeBindings has work left. The lock keeps this read consistent
     * with the handlers that OR bits in from other calls.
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
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false,
     * telling the caller that the variable does not belong to this layout. An object of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting the bit, so the rebind it requests reads the new object.
     * A null view model is allowed; every value then falls back to its default: null text, 0,
     * false and null click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every view-model read mask, so replacing the view model re-reads
            // all values and re-registers all eleven observables against the new object.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that its viewModel property changed; the rebind itself
        // is requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from observables registered with updateRegistration, where
     * localFieldId is the id passed there. Case n must therefore stay in step with
     * updateRegistration(n, ...) in executeBindings. Returning true makes the base class schedule
     * a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExclusiveTitleState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNicknameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExclusiveTitlePic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddBirthdayVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNicknamedayMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname30dayReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelExclusiveTitleExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMemberTitlePic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNicknameReviewing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMemberTitleState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which set() on ObservableBoolean and ObservableField
     * reports) marks the bit; notifications for other property ids are ignored and return false.
     * The ten handlers below follow the same pattern. Bit 0x1 drives the opposite visibilities of
     * imgTitle2 and mboundView12.
     */
    private boolean onChangeViewModelExclusiveTitleState(androidx.databinding.ObservableBoolean ViewModelExclusiveTitleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives ivAvatar's image resource.
     */
    private boolean onChangeViewModelAvatarObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mboundView5's text.
     */
    private boolean onChangeViewModelNicknameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelNicknameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the image URL of imgTitle2.
     */
    private boolean onChangeViewModelExclusiveTitlePic(androidx.databinding.ObservableField<java.lang.String> ViewModelExclusiveTitlePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView15's visibility.
     */
    private boolean onChangeViewModelAddBirthdayVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAddBirthdayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives tvNikeHint1's text.
     */
    private boolean onChangeViewModelNicknamedayMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNicknamedayMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives tvNikeHint1's visibility and, combined with nicknameReviewing, tvNikeImage's
     * visibility.
     */
    private boolean onChangeViewModelNickname30dayReminder(androidx.databinding.ObservableBoolean ViewModelNickname30dayReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the shared visibility of mboundView11 and mboundView14.
     */
    private boolean onChangeViewModelExclusiveTitleExist(androidx.databinding.ObservableBoolean ViewModelExclusiveTitleExist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the image URL of imgTitle.
     */
    private boolean onChangeViewModelMemberTitlePic(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberTitlePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives tvNikeHint2's visibility and, through the combined flag, tvNikeImage's.
     */
    private boolean onChangeViewModelNicknameReviewing(androidx.databinding.ObservableBoolean ViewModelNicknameReviewing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the opposite visibilities of imgTitle and mboundView9.
     */
    private boolean onChangeViewModelMemberTitleState(androidx.databinding.ObservableBoolean ViewModelMemberTitleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. Changes that arrive while the views are being
     * updated therefore set fresh bits and cause another pass instead of being lost. The local
     * copy also collects branch bits above 0x1000 that record which side of each condition was
     * taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.exclusiveTitleState
        androidx.databinding.ObservableBoolean viewModelExclusiveTitleState = null;
        // viewModel
        com.galvivio.zzuser.userinfo.UserInfoViewModel viewModel = mViewModel;
        // viewModel.setNickCommand
        android.view.View.OnClickListener viewModelSetNickCommand = null;
        // viewModel.exclusiveTitleState.get()
        boolean viewModelExclusiveTitleStateGet = false;
        // viewModel.selectAvatar
        android.view.View.OnClickListener viewModelSelectAvatar = null;
        // viewModel.nicknameReviewing
        androidx.databinding.ObservableBoolean viewModelNicknameReviewing = null;
        // viewModel.nicknameObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelNicknameObservable = null;
        // viewModel.memberTitleState
        androidx.databinding.ObservableBoolean viewModelMemberTitleState = null;
        // viewModel.exclusiveTitleExist.get()
        boolean viewModelExclusiveTitleExistGet = false;
        // viewModel.addBirthdayVisible
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAddBirthdayVisible = null;
        // viewModel.addBirthdayVisible.get()
        int viewModelAddBirthdayVisibleGet = 0;
        // viewModel.saveMemberTitle
        android.view.View.OnClickListener viewModelSaveMemberTitle = null;
        // viewModel.saveExclusiveTitle
        android.view.View.OnClickListener viewModelSaveExclusiveTitle = null;
        // viewModel.exclusiveTitlePic
        androidx.databinding.ObservableField<java.lang.String> viewModelExclusiveTitlePic = null;
        // viewModel.birthdayCommand
        android.view.View.OnClickListener viewModelBirthdayCommand = null;
        // viewModel.memberTitleState.get()
        boolean viewModelMemberTitleStateGet = false;
        // viewModel.avatarObservable
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAvatarObservable = null;
        // viewModel.exclusiveTitleExist
        androidx.databinding.ObservableBoolean viewModelExclusiveTitleExist = null;
        // viewModel.memberTitlePic
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberTitlePic = null;
        // viewModel.nicknameObservable.get()
        java.lang.String viewModelNicknameObservableGet = null;
        // viewModel.nicknameReviewing.get()
        boolean viewModelNicknameReviewingGet = false;
        // viewModel.avatarObservable.get()
        int viewModelAvatarObservableGet = 0;
        // viewModel.memberTitlePic.get()
        java.lang.String viewModelMemberTitlePicGet = null;
        // viewModel.nickname30dayReminder
        androidx.databinding.ObservableBoolean viewModelNickname30dayReminder = null;
        // viewModel.nickname30dayReminder.get()
        boolean viewModelNickname30dayReminderGet = false;
        // viewModel.exclusiveTitlePic.get()
        java.lang.String viewModelExclusiveTitlePicGet = null;
        // viewModel.nicknamedayMessage
        androidx.databinding.ObservableField<java.lang.String> viewModelNicknamedayMessage = null;
        // viewModel.nicknamedayMessage.get()
        java.lang.String viewModelNicknamedayMessageGet = null;
        // viewModel.exclusiveTitleState.get() ? View.VISIBLE : View.GONE
        int viewModelExclusiveTitleStateViewVISIBLEViewGONE = 0;
        // viewModel.exclusiveTitleState.get() ? View.GONE : View.VISIBLE
        int viewModelExclusiveTitleStateViewGONEViewVISIBLE = 0;
        // viewModel.nickname30dayReminder.get() ? View.VISIBLE : View.GONE
        int viewModelNickname30dayReminderViewVISIBLEViewGONE = 0;
        // viewModel.exclusiveTitleExist.get() ? View.VISIBLE : View.GONE
        int viewModelExclusiveTitleExistViewVISIBLEViewGONE = 0;
        // viewModel.nicknameReviewing.get() ? View.VISIBLE : View.GONE
        int viewModelNicknameReviewingViewVISIBLEViewGONE = 0;
        // viewModel.memberTitleState.get() ? View.VISIBLE : View.GONE
        int viewModelMemberTitleStateViewVISIBLEViewGONE = 0;
        // viewModel.memberTitleState.get() ? View.GONE : View.VISIBLE
        int viewModelMemberTitleStateViewGONEViewVISIBLE = 0;
        // viewModel.nickname30dayReminder.get() ? true : viewModel.nicknameReviewing.get()
        boolean viewModelNickname30dayReminderViewModelNicknameReviewingGet = false;
        // (viewModel.nickname30dayReminder.get() || viewModel.nicknameReviewing.get()) ? View.GONE : View.VISIBLE
        int viewModelNickname30dayReminderViewModelNicknameReviewingGetViewGONEViewVISIBLE = 0;

        // 0x1fff covers the thirteen input bits. When none of them is set, only the derived blocks
        // further down could run, and those depend on bits set inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The five click commands are plain getters, not observables, so they are re-read only
            // when the view model is replaced (0x800) or on a full refresh (0x1000).
            if (((dirtyFlags & 0x1800L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.setNickCommand
                        viewModelSetNickCommand = viewModel.getSetNickCommand();
                        // read viewModel.saveExclusiveTitle
                        viewModelSaveExclusiveTitle = viewModel.getSaveExclusiveTitle();
                        // read viewModel.selectAvatar
                        viewModelSelectAvatar = viewModel.getSelectAvatar();
                        // read viewModel.birthdayCommand
                        viewModelBirthdayCommand = viewModel.getBirthdayCommand();
                        // read viewModel.saveMemberTitle
                        viewModelSaveMemberTitle = viewModel.getSaveMemberTitle();
                    }
            }
            // Each observable block follows one pattern. It fetches the field from the view model,
            // then re-registers it under its local id so that future changes reach onFieldChange
            // with that id; null is passed when the view model is null. Finally it reads the
            // value, keeping the default when the field itself is null.
            if (((dirtyFlags & 0x1801L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.exclusiveTitleState
                        viewModelExclusiveTitleState = viewModel.getExclusiveTitleState();
                    }
                    updateRegistration(0, viewModelExclusiveTitleState);


                    if (viewModelExclusiveTitleState != null) {
                        // read viewModel.exclusiveTitleState.get()
                        viewModelExclusiveTitleStateGet = viewModelExclusiveTitleState.get();
                    }
                    // Records which branch was taken. imgTitle2 and mboundView12 always get
                    // opposite values: for example, true gives VISIBLE to imgTitle2 and GONE to
                    // mboundView12, and false the reverse.
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(viewModelExclusiveTitleStateGet) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read viewModel.exclusiveTitleState.get() ? View.VISIBLE : View.GONE
                    viewModelExclusiveTitleStateViewVISIBLEViewGONE = ((viewModelExclusiveTitleStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.exclusiveTitleState.get() ? View.GONE : View.VISIBLE
                    viewModelExclusiveTitleStateViewGONEViewVISIBLE = ((viewModelExclusiveTitleStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x1802L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.avatarObservable
                        viewModelAvatarObservable = viewModel.getAvatarObservable();
                    }
                    updateRegistration(1, viewModelAvatarObservable);


                    // safeUnbox turns a null Integer into 0, so an empty avatarObservable hands
                    // resource id 0 to setImageRes.
                    if (viewModelAvatarObservable != null) {
                        // read viewModel.avatarObservable.get()
                        viewModelAvatarObservableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarObservable.get());
                    }
            }
            if (((dirtyFlags & 0x1804L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nicknameObservable
                        viewModelNicknameObservable = viewModel.getNicknameObservable();
                    }
                    updateRegistration(2, viewModelNicknameObservable);


                    if (viewModelNicknameObservable != null) {
                        // read viewModel.nicknameObservable.get()
                        viewModelNicknameObservableGet = viewModelNicknameObservable.get();
                    }
            }
            if (((dirtyFlags & 0x1808L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.exclusiveTitlePic
                        viewModelExclusiveTitlePic = viewModel.getExclusiveTitlePic();
                    }
                    updateRegistration(3, viewModelExclusiveTitlePic);


                    if (viewModelExclusiveTitlePic != null) {
                        // read viewModel.exclusiveTitlePic.get()
                        viewModelExclusiveTitlePicGet = viewModelExclusiveTitlePic.get();
                    }
            }
            if (((dirtyFlags & 0x1810L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.addBirthdayVisible
                        viewModelAddBirthdayVisible = viewModel.getAddBirthdayVisible();
                    }
                    updateRegistration(4, viewModelAddBirthdayVisible);


                    // Same unboxing: a null value becomes 0, which equals View.VISIBLE, so an
                    // unset addBirthdayVisible leaves mboundView15 shown.
                    if (viewModelAddBirthdayVisible != null) {
                        // read viewModel.addBirthdayVisible.get()
                        viewModelAddBirthdayVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddBirthdayVisible.get());
                    }
            }
            if (((dirtyFlags & 0x1820L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nicknamedayMessage
                        viewModelNicknamedayMessage = viewModel.getNicknamedayMessage();
                    }
                    updateRegistration(5, viewModelNicknamedayMessage);


                    if (viewModelNicknamedayMessage != null) {
                        // read viewModel.nicknamedayMessage.get()
                        viewModelNicknamedayMessageGet = viewModelNicknamedayMessage.get();
                    }
            }
            // The mask also contains 0x200 (nicknameReviewing). The combined tvNikeImage
            // visibility depends on both flags, so a change in reviewing must make the reminder
            // value available here too.
            if (((dirtyFlags & 0x1a40L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nickname30dayReminder
                        viewModelNickname30dayReminder = viewModel.getNickname30dayReminder();
                    }
                    updateRegistration(6, viewModelNickname30dayReminder);


                    if (viewModelNickname30dayReminder != null) {
                        // read viewModel.nickname30dayReminder.get()
                        viewModelNickname30dayReminderGet = viewModelNickname30dayReminder.get();
                    }
                    // 0x2000 marks reminder false. Only in that case does the block further down
                    // need nicknameReviewing's value for the combined visibility, mirroring the
                    // short-circuit of reminder OR reviewing.
                    if((dirtyFlags & 0x1a40L) != 0) {
                        if(viewModelNickname30dayReminderGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                // tvNikeHint1's own visibility depends on the reminder alone, so it uses the
                // narrower mask 0x1840 without the reviewing bit.
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelNickname30dayReminderGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel.nickname30dayReminder.get() ? View.VISIBLE : View.GONE
                    viewModelNickname30dayReminderViewVISIBLEViewGONE = ((viewModelNickname30dayReminderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if (((dirtyFlags & 0x1880L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.exclusiveTitleExist
                        viewModelExclusiveTitleExist = viewModel.getExclusiveTitleExist();
                    }
                    updateRegistration(7, viewModelExclusiveTitleExist);


                    if (viewModelExclusiveTitleExist != null) {
                        // read viewModel.exclusiveTitleExist.get()
                        viewModelExclusiveTitleExistGet = viewModelExclusiveTitleExist.get();
                    }
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(viewModelExclusiveTitleExistGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.exclusiveTitleExist.get() ? View.VISIBLE : View.GONE
                    viewModelExclusiveTitleExistViewVISIBLEViewGONE = ((viewModelExclusiveTitleExistGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1900L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.memberTitlePic
                        viewModelMemberTitlePic = viewModel.getMemberTitlePic();
                    }
                    updateRegistration(8, viewModelMemberTitlePic);


                    if (viewModelMemberTitlePic != null) {
                        // read viewModel.memberTitlePic.get()
                        viewModelMemberTitlePicGet = viewModelMemberTitlePic.get();
                    }
            }
            // Runs when reviewing, the view model or a full refresh is dirty. Its value drives
            // tvNikeHint2 and, through the combined flag, tvNikeImage.
            if (((dirtyFlags & 0x1a00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nicknameReviewing
                        viewModelNicknameReviewing = viewModel.getNicknameReviewing();
                    }
                    updateRegistration(9, viewModelNicknameReviewing);


                    if (viewModelNicknameReviewing != null) {
                        // read viewModel.nicknameReviewing.get()
                        viewModelNicknameReviewingGet = viewModelNicknameReviewing.get();
                    }
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelNicknameReviewingGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read viewModel.nicknameReviewing.get() ? View.VISIBLE : View.GONE
                    viewModelNicknameReviewingViewVISIBLEViewGONE = ((viewModelNicknameReviewingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // memberTitleState chooses between imgTitle and mboundView9, which always receive
            // opposite visibilities: true shows imgTitle and hides mboundView9.
            if (((dirtyFlags & 0x1c00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.memberTitleState
                        viewModelMemberTitleState = viewModel.getMemberTitleState();
                    }
                    updateRegistration(10, viewModelMemberTitleState);


                    if (viewModelMemberTitleState != null) {
                        // read viewModel.memberTitleState.get()
                        viewModelMemberTitleStateGet = viewModelMemberTitleState.get();
                    }
                    if((dirtyFlags & 0x1c00L) != 0) {
                        if(viewModelMemberTitleStateGet) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read viewModel.memberTitleState.get() ? View.VISIBLE : View.GONE
                    viewModelMemberTitleStateViewVISIBLEViewGONE = ((viewModelMemberTitleStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.memberTitleState.get() ? View.GONE : View.VISIBLE
                    viewModelMemberTitleStateViewGONEViewVISIBLE = ((viewModelMemberTitleStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Reached only when the reminder is false. If only 0x40 changed, the reviewing block above
        // was skipped because 0x1a00 does not contain 0x40, so nicknameReviewing is fetched and
        // re-registered here; when that block did run, this repeats the same read. Example: the
        // reminder turns false, reviewing is true and only 0x40 is dirty; this block reads true,
        // and tvNikeImage ends up GONE.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.nicknameReviewing
                viewModelNicknameReviewing = ((viewModel != null) ? viewModel.getNicknameReviewing() : null);
                updateRegistration(9, viewModelNicknameReviewing);


                if (viewModelNicknameReviewing != null) {
                    // read viewModel.nicknameReviewing.get()
                    viewModelNicknameReviewingGet = viewModelNicknameReviewing.get();
                }
            if((dirtyFlags & 0x1a00L) != 0) {
                if(viewModelNicknameReviewingGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }

        // Combines the two flags as reminder OR reviewing. When the reminder is true, reviewingGet
        // may still hold its false default because it was never read, which does not matter since
        // the result is already true. Example: reminder false and reviewing false give false, so
        // tvNikeImage is VISIBLE.
        if ((dirtyFlags & 0x1a40L) != 0) {

                viewModelNickname30dayReminderViewModelNicknameReviewingGet = ((viewModelNickname30dayReminderGet) ? (true) : (viewModelNicknameReviewingGet));
            if((dirtyFlags & 0x1a40L) != 0) {
                if(viewModelNickname30dayReminderViewModelNicknameReviewingGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // the nickname image is hidden while a reminder is shown or the nickname is under review
                viewModelNickname30dayReminderViewModelNicknameReviewingGetViewGONEViewVISIBLE = ((viewModelNickname30dayReminderViewModelNicknameReviewingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view updates run only after every value is computed. Each one is gated by the same
        // mask as the read it depends on, so a view is touched only when one of its inputs, the
        // view model or a full refresh is dirty.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.imgTitle.setVisibility(viewModelMemberTitleStateViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelMemberTitleStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.imgTitle, viewModelMemberTitlePicGet, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.imgTitle2.setVisibility(viewModelExclusiveTitleStateViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelExclusiveTitleStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.imgTitle2, viewModelExclusiveTitlePicGet, null, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivAvatar, viewModelAvatarObservableGet);
        }
        // With a null view model every command is null, so each of these five views is passed a
        // null listener.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView1, viewModelSelectAvatar, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView11, viewModelSaveExclusiveTitle, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView15, viewModelBirthdayCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView3, viewModelSetNickCommand, null, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView8, viewModelSaveMemberTitle, null, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView11.setVisibility(viewModelExclusiveTitleExistViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelExclusiveTitleExistViewVISIBLEViewGONE);
        }
        // The Integer is used directly as a visibility value, so the view model is expected to
        // hold one of the View visibility constants.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView15.setVisibility(viewModelAddBirthdayVisibleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNicknameObservableGet);
        }
        // Text watchers for two-way binding are attached only when bit 0x1000 is set. In the code
        // here that bit comes only from invalidateAll, so ordinary updates never add the watchers
        // again.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNikeHint1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNikeHint1androidTextAttrChanged);
        }
        // The text comes from nicknamedayMessage; edits typed into tvNikeHint1 flow back through
        // tvNikeHint1androidTextAttrChanged.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNikeHint1, viewModelNicknamedayMessageGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tvNikeHint1.setVisibility(viewModelNickname30dayReminderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.tvNikeHint2.setVisibility(viewModelNicknameReviewingViewVISIBLEViewGONE);
        }
        // tvNikeImage uses the combined reminder-or-reviewing result, so a change in either flag
        // reaches this line through mask 0x1a40.
        if ((dirtyFlags & 0x1a40L) != 0) {

            this.tvNikeImage.setVisibility(viewModelNickname30dayReminderViewModelNicknameReviewingGetViewGONEViewVISIBLE);
        }
    }
}
