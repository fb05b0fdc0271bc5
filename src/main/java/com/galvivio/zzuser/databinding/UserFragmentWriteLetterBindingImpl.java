/*
 * Connects a WriteLetterViewModel to the views of its layout. It holds references to those views,
 * listens to six observable fields of the view model, and on each rebind hands their values, plus
 * a few plain view-model fields, to view setters and binding adapters. Changes are tracked as bits
 * in mDirtyFlags. setViewModel, invalidateAll and the field-change callbacks set bits and request
 * a rebind; executeBindings later takes and clears the bits and touches only the views whose bits
 * are set. Two inverse listeners copy the text of tvSubType and tvType back into the view model's
 * observable fields, which makes those two texts two-way.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserFragmentWriteLetterBindingImpl extends UserFragmentWriteLetterBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are listed here. Each id is mapped to its
     * slot in the 14-entry bindings array, slots 10 to 13, after the tagged views in slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTypeTitle, 10);
        sViewsWithIds.put(R.id.ivPrizes, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.tvNum, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Together with mboundView0 above, these fields keep slots 0, 1, 2 and 7 of the bindings array
     * as private fields of this class; executeBindings writes to mboundView1, mboundView2 and
     * mboundView7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root once and fills a 14-slot array. It finds tagged views by their tag
     * and the views in sViewsWithIds by their id; the private constructor then casts each slot to
     * its view type.
     */
    public UserFragmentWriteLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserFragmentWriteLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.galvivio.zzcommon.widget.ZZEditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clearing the tags that mapBindings used to find the views frees each view's tag for
        // other use.
        this.btnComfirm.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.subTypeLayout.setTag(null);
        this.tvSubType.setTag(null);
        this.tvType.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // dirty, so the first executeBindings writes every view and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: every mask in executeBindings
                // includes 0x80, so this one bit already selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the read takes the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not taken. A value of the wrong type for
        // BR.viewModel fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzuser.feedback.WriteLetterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzuser.feedback.WriteLetterViewModel ViewModel) {
        // The old view model's observables stay registered until the next executeBindings, where
        // updateRegistration replaces them with the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask of executeBindings except the text-watcher one, so a
            // new view model re-reads and re-registers every bound value.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding itself that viewModel changed;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when an observable registered through updateRegistration reports a change; its
        // local id picks the dirty bit. Unknown ids mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrizesVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSubTypeProblem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProblem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProblemColo((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        // ObservableField.set reports BR._all, so a plain set on viewModel.number lands here and
        // sets bit 0x1. A notification for any specific property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrizesVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPrizesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTypeProblem(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTypeProblem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblem(androidx.databinding.ObservableField<java.lang.String> ViewModelProblem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemColo(androidx.databinding.ObservableInt ViewModelProblemColo, int fieldId) {
        // ObservableInt.set also reports BR._all, so changes to getProblemColo() reach bit 0x20
        // the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberGet = null;
        com.lp.st.base.binding.command.BindingCommandWithParams<java.lang.String> viewModelOnTextChange = null;
        java.lang.Integer viewModelPrizesVisibleGet = null;
        android.view.View.OnClickListener viewModelOnSubTypeListClick = null;
        android.view.View.OnClickListener viewModelOnProblemClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrizesVisibleGet = 0;
        java.lang.Integer viewModelBtnStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatusGet = 0;
        int viewModelProblemColoGet = 0;
        java.lang.String viewModelSubTypeProblemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProblem = null;
        java.lang.String viewModelProblemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelManager = null;
        androidx.databinding.ObservableInt viewModelProblemColo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTypeProblem = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPrizesVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnStatus = null;
        // mViewModel is read once, so one pass reads every value from the same view model even if
        // setViewModel runs meanwhile.
        com.galvivio.zzuser.feedback.WriteLetterViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so this block runs whenever anything is dirty. Each inner
        // mask is one field's bit plus 0x40 (view model) and 0x80 (everything).
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after viewModel.number.set(...) only bit 0x1 is set. 0x1 & 0xc1 is
            // non-zero, so this block runs, while 0x1 & 0xc2 and the other masks give zero and
            // their blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.number
                    viewModelNumber = viewModel != null ? viewModel.number : null;
                    // Registering under local id 0 routes later changes of this field to
                    // onChangeViewModelNumber. It runs with a null field too, which drops any
                    // earlier registration for that id.
                    updateRegistration(0, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.get()
                        viewModelNumberGet = viewModelNumber.get();
                    }
            }
            // The text-change command, the two click handlers and the layout manager are plain
            // fields, not observables. They are re-read only when the view model changes or on
            // invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onTextChange
                        viewModelOnTextChange = viewModel.onTextChange;
                    }


                    if (viewModel != null) {
                        // read viewModel.onProblemClick
                        viewModelOnProblemClick = viewModel.onProblemClick;
                    }


                    if (viewModel != null) {
                        // read viewModel.manager
                        viewModelManager = viewModel.manager;
                    }


                    if (viewModel != null) {
                        // read viewModel.onSubTypeListClick
                        viewModelOnSubTypeListClick = viewModel.onSubTypeListClick;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPrizesVisible()
                        viewModelPrizesVisible = viewModel.getPrizesVisible();
                    }
                    updateRegistration(1, viewModelPrizesVisible);


                    // A null field or a null value leaves viewModelPrizesVisibleGet null;
                    // safeUnbox then yields 0, which setVisibility treats as View.VISIBLE.
                    if (viewModelPrizesVisible != null) {
                        // read viewModel.getPrizesVisible().get()
                        viewModelPrizesVisibleGet = viewModelPrizesVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPrizesVisible().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPrizesVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrizesVisibleGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnStatus
                        viewModelBtnStatus = viewModel.btnStatus;
                    }
                    updateRegistration(2, viewModelBtnStatus);


                    // btnStatus takes the same path: a missing field or value becomes status 0.
                    if (viewModelBtnStatus != null) {
                        // read viewModel.btnStatus.get()
                        viewModelBtnStatusGet = viewModelBtnStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnStatusGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSubTypeProblem()
                        viewModelSubTypeProblem = viewModel.getSubTypeProblem();
                    }
                    updateRegistration(3, viewModelSubTypeProblem);


                    if (viewModelSubTypeProblem != null) {
                        // read viewModel.getSubTypeProblem().get()
                        viewModelSubTypeProblemGet = viewModelSubTypeProblem.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getProblem()
                        viewModelProblem = viewModel.getProblem();
                    }
                    updateRegistration(4, viewModelProblem);


                    if (viewModelProblem != null) {
                        // read viewModel.getProblem().get()
                        viewModelProblemGet = viewModelProblem.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getProblemColo()
                        viewModelProblemColo = viewModel.getProblemColo();
                    }
                    updateRegistration(5, viewModelProblemColo);


                    // getProblemColo() is an ObservableInt, so get() returns a primitive and needs
                    // no unboxing. With no field the value stays 0.
                    if (viewModelProblemColo != null) {
                        // read viewModel.getProblemColo().get()
                        viewModelProblemColoGet = viewModelProblemColo.get();
                    }
            }
        }
        // Second phase: each view is written only if its mask matched, using the values gathered
        // above.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnComfirm, androidxDatabindingViewDataBindingSafeUnboxViewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // When there is no view model, these command, handler and manager values are null and
            // are passed on as null.
            com.galvivio.zzcommon.binding.TextViewBindingAdapter.setTextChange(this.etContent, null, viewModelOnTextChange, null);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.mboundView1, viewModelOnProblemClick, null, null);
            com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, viewModelManager);
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.subTypeLayout, viewModelOnSubTypeListClick, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPrizesVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNumberGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // On the first pass tvSubType gets its text here, before the watcher below is
            // attached, so the initial value is not echoed back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubType, viewModelSubTypeProblemGet);
        }
        // The text watchers are installed only when bit 0x80 is set, as after the constructor's
        // invalidateAll. A new view model needs no new watcher, because the listeners read
        // mViewModel at the moment of each change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSubTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelProblemGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Text and color for tvType depend on separate bits, so a color change does not
            // rewrite the text.
            com.lp.st.base.binding.adapter.TextViewAdapter.setTextColor(this.tvType, viewModelProblemColoGet);
        }
    }
    /**
     * Runs when the text of tvSubType changes and copies it into getSubTypeProblem(). That set
     * comes back through onChangeViewModelSubTypeProblem as bit 0x8. The next rebind's androidx
     * setText leaves the view alone because the text already matches, so the round trip stops
     * there.
     */
    private androidx.databinding.InverseBindingListener tvSubTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSubTypeProblem().get()
            //         is viewModel.getSubTypeProblem().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubType);
            // localize variables for thread safety
            // viewModel.getSubTypeProblem()
            androidx.databinding.ObservableField<java.lang.String> viewModelSubTypeProblem = null;
            // viewModel.getSubTypeProblem() != null
            boolean viewModelSubTypeProblemJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.feedback.WriteLetterViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelSubTypeProblemJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no field, the new text is dropped without error.
            if (viewModelSubTypeProblemJavaLangObjectNull) {




                viewModelSubTypeProblem = viewModel.getSubTypeProblem();

                viewModelSubTypeProblemJavaLangObjectNull = (viewModelSubTypeProblem) != (null);
                if (viewModelSubTypeProblemJavaLangObjectNull) {




                    viewModelSubTypeProblem.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for tvType: its text flows into getProblem(), which bit 0x10 then binds
     * back.
     */
    private androidx.databinding.InverseBindingListener tvTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProblem().get()
            //         is viewModel.getProblem().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvType);
            // localize variables for thread safety
            // viewModel.getProblem()
            androidx.databinding.ObservableField<java.lang.String> viewModelProblem = null;
            // viewModel.getProblem() != null
            boolean viewModelProblemJavaLangObjectNull = false;
            // viewModel
            com.galvivio.zzuser.feedback.WriteLetterViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelProblemJavaLangObjectNull = (viewModel) != (null);
            if (viewModelProblemJavaLangObjectNull) {




                viewModelProblem = viewModel.getProblem();

                viewModelProblemJavaLangObjectNull = (viewModelProblem) != (null);
                if (viewModelProblemJavaLangObjectNull) {




                    viewModelProblem.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.getPrizesVisible()
        flag 2 (0x4L): viewModel.btnStatus
        flag 3 (0x8L): viewModel.getSubTypeProblem()
        flag 4 (0x10L): viewModel.getProblem()
        flag 5 (0x20L): viewModel.getProblemColo()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
