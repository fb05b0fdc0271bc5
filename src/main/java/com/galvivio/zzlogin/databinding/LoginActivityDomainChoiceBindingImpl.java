/*
 * Keeps the domain-choice screen and a DomainViewModel in sync in both directions. Model to view:
 * ten observable fields (five label texts, five checked flags) each own one bit of mDirtyFlags. A
 * change sets its bit, and executeBindings copies and clears the flags, rereads only the dirty
 * fields and pushes text and checked state onto the five radio buttons, plus the group and back
 * listeners. View to model: five InverseBindingListeners, installed when bit 0x800 is set, copy
 * each button's checked state back into its ObservableBoolean. setViewModel marks every
 * model-derived part dirty, and a new instance starts with a full invalidateAll.
 */
package com.galvivio.zzlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.binding.RadioGroupBindingAdapter;
import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.domain.DomainViewModel;

/**
 * After construction, mDirtyFlags is only read or written inside synchronized(this) blocks, so
 * change notifications and executeBindings can run on different threads without losing bits.
 */
public class LoginActivityDomainChoiceBindingImpl extends LoginActivityDomainChoiceBinding  {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone, so
     * mapBindings fills the bindings array from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The RadioGroup holding the five buttons; it receives the model's rootCheckChangedCommand in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView2;
    // listeners
    private InverseBindingListener radioRoot1androidCheckedAttrChanged = new InverseBindingListener() {
        // Path from radioRoot1 back to viewModel.rootChecked. mViewModel is read when the listener
        // fires, so the listener keeps working after setViewModel swaps models and is never
        // reinstalled for it.
        @Override
        public void onChange() {
            // Inverse of viewModel.rootChecked.get()
            //         is viewModel.rootChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioRoot1.isChecked();
            // localize variables for thread safety
            // viewModel.rootChecked
            ObservableBoolean viewModelRootChecked = null;
            // viewModel
            DomainViewModel viewModel = mViewModel;
            // viewModel.rootChecked != null
            boolean viewModelRootCheckedJavaLangObjectNull = false;

            // Without a model, or with a null rootChecked, the user's change is dropped: the
            // button keeps its new state but nothing records it.
            if (viewModel != null) {
                viewModelRootChecked = viewModel.getRootChecked();

                viewModelRootCheckedJavaLangObjectNull = (viewModelRootChecked) != (null);
                if (viewModelRootCheckedJavaLangObjectNull) {
                    // ObservableBoolean.set notifies only when the value differs. The notification
                    // reaches this binding through slot 2, sets bit 0x4 and schedules a rebind,
                    // where setChecked finds the button already in that state and does nothing.
                    viewModelRootChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the radioRoot1 listener, mirroring radioRoot2 into viewModel.rootUatChecked
     * (registration slot 6, dirty bit 0x40).
     */
    private InverseBindingListener radioRoot2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rootUatChecked.get()
            //         is viewModel.rootUatChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioRoot2.isChecked();
            // localize variables for thread safety
            // viewModel.rootUatChecked
            ObservableBoolean viewModelRootUatChecked = null;
            // viewModel
            DomainViewModel viewModel = mViewModel;
            // viewModel.rootUatChecked != null
            boolean viewModelRootUatCheckedJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelRootUatChecked = viewModel.getRootUatChecked();

                viewModelRootUatCheckedJavaLangObjectNull = (viewModelRootUatChecked) != (null);
                if (viewModelRootUatCheckedJavaLangObjectNull) {
                    viewModelRootUatChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, mirroring radioRoot3 into viewModel.rootDebugChecked (slot 4, bit 0x10).
     */
    private InverseBindingListener radioRoot3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rootDebugChecked.get()
            //         is viewModel.rootDebugChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioRoot3.isChecked();
            // localize variables for thread safety
            // viewModel.rootDebugChecked
            ObservableBoolean viewModelRootDebugChecked = null;
            // viewModel.rootDebugChecked != null
            boolean viewModelRootDebugCheckedJavaLangObjectNull = false;
            // viewModel
            DomainViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelRootDebugChecked = viewModel.getRootDebugChecked();

                viewModelRootDebugCheckedJavaLangObjectNull = (viewModelRootDebugChecked) != (null);
                if (viewModelRootDebugCheckedJavaLangObjectNull) {
                    viewModelRootDebugChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, mirroring radioRoot4 into viewModel.rootK8sChecked (slot 8, bit 0x100).
     */
    private InverseBindingListener radioRoot4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rootK8sChecked.get()
            //         is viewModel.rootK8sChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioRoot4.isChecked();
            // localize variables for thread safety
            // viewModel.rootK8sChecked
            ObservableBoolean viewModelRootK8sChecked = null;
            // viewModel.rootK8sChecked != null
            boolean viewModelRootK8sCheckedJavaLangObjectNull = false;
            // viewModel
            DomainViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelRootK8sChecked = viewModel.getRootK8sChecked();

                viewModelRootK8sCheckedJavaLangObjectNull = (viewModelRootK8sChecked) != (null);
                if (viewModelRootK8sCheckedJavaLangObjectNull) {
                    viewModelRootK8sChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, mirroring radioRoot5 into viewModel.rootTestChecked (slot 5, bit 0x20).
     */
    private InverseBindingListener radioRoot5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rootTestChecked.get()
            //         is viewModel.rootTestChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioRoot5.isChecked();
            // localize variables for thread safety
            // viewModel.rootTestChecked
            ObservableBoolean viewModelRootTestChecked = null;
            // viewModel.rootTestChecked != null
            boolean viewModelRootTestCheckedJavaLangObjectNull = false;
            // viewModel
            DomainViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelRootTestChecked = viewModel.getRootTestChecked();

                viewModelRootTestCheckedJavaLangObjectNull = (viewModelRootTestChecked) != (null);
                if (viewModelRootTestCheckedJavaLangObjectNull) {
                    viewModelRootTestChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree into an 8-slot array (scroll root, title, group, five
     * buttons), which the private constructor unpacks.
     */
    public LoginActivityDomainChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginActivityDomainChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow the button numbers: radioRoot1 is slot 7, radioRoot2 slot 5,
        // radioRoot3 slot 3, radioRoot4 slot 6, radioRoot5 slot 4. The 10 is the count of
        // observable slots, matching ids 0–9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (com.galvivio.zzcommon.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags served only to locate views during mapBindings; each mapped view has its tag
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.radioRoot1.setTag(null);
        this.radioRoot2.setTag(null);
        this.radioRoot3.setTag(null);
        this.radioRoot4.setTag(null);
        this.radioRoot5.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Leaves only bit 0x800 set. Every mask in executeBindings includes 0x800, so the first
        // pass installs the inverse listeners and reads every field. With no model yet, all labels
        // come out null and all buttons unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x800 alone reaches every block in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings for later instead of running it now; several invalidations
        // before then collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or setViewModel until the executeBindings pass that consumes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; a value of another type fails the cast with
     * ClassCastException. Unknown ids return false and leave all state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzlogin.domain.DomainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzlogin.domain.DomainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every field mask, so the next pass rereads all ten fields and
            // both listeners from the new model and moves each registration to the new
            // observables.
            mDirtyFlags |= 0x400L;
        }
        // Tells callbacks registered on this binding as an Observable that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId fires; ids 0–9
     * match the updateRegistration calls in executeBindings. A true result makes the base class
     * schedule a rebind; an unknown id returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRootText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRootUatText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRootChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRootDebugText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRootDebugChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRootTestChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRootUatChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRootK8sText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRootK8sChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRootTestText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications count (BR._all, which ObservableField and ObservableBoolean
     * send from set). Any other property id returns false with no bit set. Each handler below
     * follows the same rule with its own bit.
     */
    private boolean onChangeViewModelRootText(androidx.databinding.ObservableField<java.lang.String> ViewModelRootText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootUatText(androidx.databinding.ObservableField<java.lang.String> ViewModelRootUatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootChecked(androidx.databinding.ObservableBoolean ViewModelRootChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootDebugText(androidx.databinding.ObservableField<java.lang.String> ViewModelRootDebugText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootDebugChecked(androidx.databinding.ObservableBoolean ViewModelRootDebugChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootTestChecked(androidx.databinding.ObservableBoolean ViewModelRootTestChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootUatChecked(androidx.databinding.ObservableBoolean ViewModelRootUatChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootK8sText(androidx.databinding.ObservableField<java.lang.String> ViewModelRootK8sText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootK8sChecked(androidx.databinding.ObservableBoolean ViewModelRootK8sChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the highest field bit; rootTestText reaches radioRoot5's label through mask
     * 0xe00.
     */
    private boolean onChangeViewModelRootTestText(androidx.databinding.ObservableField<java.lang.String> ViewModelRootTestText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during the rest of
        // this method sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // android.widget.RadioGroup.OnCheckedChangeListener rootCheckChangedCommand
        android.widget.RadioGroup.OnCheckedChangeListener rootCheckChangedCommand = null;
        // viewModel.rootUatChecked
        androidx.databinding.ObservableBoolean viewModelRootUatChecked = null;
        // viewModel.rootDebugText
        androidx.databinding.ObservableField<java.lang.String> viewModelRootDebugText = null;
        // viewModel.rootDebugText.get()
        java.lang.String viewModelRootDebugTextGet = null;
        // viewModel.rootK8sChecked
        androidx.databinding.ObservableBoolean viewModelRootK8sChecked = null;
        // viewModel.rootUatChecked.get()
        boolean viewModelRootUatCheckedGet = false;
        // viewModel.rootK8sText
        androidx.databinding.ObservableField<java.lang.String> viewModelRootK8sText = null;
        // viewModel.rootUatText.get()
        java.lang.String viewModelRootUatTextGet = null;
        // viewModel
        com.galvivio.zzlogin.domain.DomainViewModel viewModel = mViewModel;
        // viewModel.rootK8sChecked.get()
        boolean viewModelRootK8sCheckedGet = false;
        // viewModel.rootK8sText.get()
        java.lang.String viewModelRootK8sTextGet = null;
        // viewModel.rootText
        androidx.databinding.ObservableField<java.lang.String> viewModelRootText = null;
        // viewModel.rootTestText
        androidx.databinding.ObservableField<java.lang.String> viewModelRootTestText = null;
        // viewModel.rootTestText.get()
        java.lang.String viewModelRootTestTextGet = null;
        // viewModel.rootTestChecked
        androidx.databinding.ObservableBoolean viewModelRootTestChecked = null;
        // viewModel.rootDebugChecked
        androidx.databinding.ObservableBoolean viewModelRootDebugChecked = null;
        // viewModel.rootChecked.get()
        boolean viewModelRootCheckedGet = false;
        // viewModel.backListener
        android.view.View.OnClickListener viewModelBackListener = null;
        // viewModel.rootDebugChecked.get()
        boolean viewModelRootDebugCheckedGet = false;
        // viewModel.rootTestChecked.get()
        boolean viewModelRootTestCheckedGet = false;
        // viewModel.rootText.get()
        java.lang.String viewModelRootTextGet = null;
        // viewModel.rootUatText
        androidx.databinding.ObservableField<java.lang.String> viewModelRootUatText = null;
        // viewModel.rootChecked
        androidx.databinding.ObservableBoolean viewModelRootChecked = null;

        // 0xfff covers all twelve bits. When no bit is set, nothing is read here and every
        // view-update block below is skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Both listeners are plain references rather than observables, so they are reread only
            // on model change or full invalidation (0xc00) and get no registration slot.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootCheckChangedCommand
                        rootCheckChangedCommand = viewModel.getRootCheckChangedCommand();
                        // read viewModel.backListener
                        viewModelBackListener = viewModel.getBackListener();
                    }
            }
            // Every field block uses the mask field bit | 0x400 | 0x800. Example: rootText fires,
            // so flags are 0x1; 0x1 & 0xc01 is nonzero, so only this block reads the new text, and
            // below only radioRoot1's setText runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootText
                        viewModelRootText = viewModel.getRootText();
                    }
                    // Moves slot 0's listener to the current ObservableField, or drops it when the
                    // model or field is null, so only the live field can set bit 0x1.
                    updateRegistration(0, viewModelRootText);


                    // A null field leaves the text null, which gives an empty label.
                    if (viewModelRootText != null) {
                        // read viewModel.rootText.get()
                        viewModelRootTextGet = viewModelRootText.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootUatText
                        viewModelRootUatText = viewModel.getRootUatText();
                    }
                    updateRegistration(1, viewModelRootUatText);


                    if (viewModelRootUatText != null) {
                        // read viewModel.rootUatText.get()
                        viewModelRootUatTextGet = viewModelRootUatText.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootChecked
                        viewModelRootChecked = viewModel.getRootChecked();
                    }
                    updateRegistration(2, viewModelRootChecked);


                    // With no model or field the value stays false, so radioRoot1 is shown
                    // unchecked.
                    if (viewModelRootChecked != null) {
                        // read viewModel.rootChecked.get()
                        viewModelRootCheckedGet = viewModelRootChecked.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootDebugText
                        viewModelRootDebugText = viewModel.getRootDebugText();
                    }
                    updateRegistration(3, viewModelRootDebugText);


                    if (viewModelRootDebugText != null) {
                        // read viewModel.rootDebugText.get()
                        viewModelRootDebugTextGet = viewModelRootDebugText.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootDebugChecked
                        viewModelRootDebugChecked = viewModel.getRootDebugChecked();
                    }
                    updateRegistration(4, viewModelRootDebugChecked);


                    if (viewModelRootDebugChecked != null) {
                        // read viewModel.rootDebugChecked.get()
                        viewModelRootDebugCheckedGet = viewModelRootDebugChecked.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootTestChecked
                        viewModelRootTestChecked = viewModel.getRootTestChecked();
                    }
                    updateRegistration(5, viewModelRootTestChecked);


                    if (viewModelRootTestChecked != null) {
                        // read viewModel.rootTestChecked.get()
                        viewModelRootTestCheckedGet = viewModelRootTestChecked.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootUatChecked
                        viewModelRootUatChecked = viewModel.getRootUatChecked();
                    }
                    updateRegistration(6, viewModelRootUatChecked);


                    if (viewModelRootUatChecked != null) {
                        // read viewModel.rootUatChecked.get()
                        viewModelRootUatCheckedGet = viewModelRootUatChecked.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootK8sText
                        viewModelRootK8sText = viewModel.getRootK8sText();
                    }
                    updateRegistration(7, viewModelRootK8sText);


                    if (viewModelRootK8sText != null) {
                        // read viewModel.rootK8sText.get()
                        viewModelRootK8sTextGet = viewModelRootK8sText.get();
                    }
            }
            // 0xd00 = 0x100 | 0x400 | 0x800, the mask for bit 8 (rootK8sChecked), written in a
            // different form from the 0xc.. masks above it.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootK8sChecked
                        viewModelRootK8sChecked = viewModel.getRootK8sChecked();
                    }
                    updateRegistration(8, viewModelRootK8sChecked);


                    if (viewModelRootK8sChecked != null) {
                        // read viewModel.rootK8sChecked.get()
                        viewModelRootK8sCheckedGet = viewModelRootK8sChecked.get();
                    }
            }
            // 0xe00 = 0x200 | 0xc00, the mask for bit 9 (rootTestText).
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rootTestText
                        viewModelRootTestText = viewModel.getRootTestText();
                    }
                    updateRegistration(9, viewModelRootTestText);


                    if (viewModelRootTestText != null) {
                        // read viewModel.rootTestText.get()
                        viewModelRootTestTextGet = viewModelRootTestText.get();
                    }
            }
        }
        // With a null model, both adapters receive null listeners.
        if ((dirtyFlags & 0xc00L) != 0) {

            RadioGroupBindingAdapter.setListeners(this.mboundView2, rootCheckChangedCommand, null);
            com.galvivio.zzcommon.widget.TitleView.setTitleView(this.titleView, viewModelBackListener, null);
        }
        // Each view update uses the same mask as the block that computed its value. Otherwise, a
        // pass that skipped the read would apply the local's default and wrongly reset the button
        // to unchecked or an empty label.
        if ((dirtyFlags & 0xc04L) != 0) {

            // setChecked calls through only when the state differs, so echoing the user's own
            // click back does not fire the inverse listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioRoot1, viewModelRootCheckedGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioRoot1, viewModelRootTextGet);
        }
        // After construction, only invalidateAll sets bit 0x800, so setViewModel (0x400) leaves
        // the already-installed inverse listeners in place.
        if ((dirtyFlags & 0x800L) != 0) {

            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.radioRoot1, null, radioRoot1androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.radioRoot2, null, radioRoot2androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.radioRoot3, null, radioRoot3androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.radioRoot4, null, radioRoot4androidCheckedAttrChanged);
            com.galvivio.zzcommon.binding.CompoundButtonAdapter.setListeners(this.radioRoot5, null, radioRoot5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioRoot2, viewModelRootUatCheckedGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioRoot2, viewModelRootUatTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioRoot3, viewModelRootDebugCheckedGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioRoot3, viewModelRootDebugTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // radioRoot4 takes its checked state from bit 8 (mask 0xd00) and its label from bit 7
            // (mask 0xc80); buttons map to fields by name, not by slot order.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioRoot4, viewModelRootK8sCheckedGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioRoot4, viewModelRootK8sTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioRoot5, viewModelRootTestCheckedGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // radioRoot5's label comes from rootTestText (bit 9) and its checked state from
            // rootTestChecked (bit 5, above).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioRoot5, viewModelRootTestTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rootText
        flag 1 (0x2L): viewModel.rootUatText
        flag 2 (0x4L): viewModel.rootChecked
        flag 3 (0x8L): viewModel.rootDebugText
        flag 4 (0x10L): viewModel.rootDebugChecked
        flag 5 (0x20L): viewModel.rootTestChecked
        flag 6 (0x40L): viewModel.rootUatChecked
        flag 7 (0x80L): viewModel.rootK8sText
        flag 8 (0x100L): viewModel.rootK8sChecked
        flag 9 (0x200L): viewModel.rootTestText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
