/*
 * Binds the game web view screen's layout to a GameWebViewModel: the toolbar title text, the close
 * button's click listener, and the status layout's visibility plus a status int passed to
 * AbListViewAdapter.onLongClickCommand. Changes are tracked as bits in mDirtyFlags. setViewModel,
 * invalidateAll and callbacks from the three observed view-model fields set bits and request a
 * rebind. executeBindings later takes and clears the bits and refreshes only the views whose
 * inputs changed. Apart from the field's initial value, every read and write of mDirtyFlags
 * happens inside synchronized(this), so a bit set from another thread is not lost between snapshot
 * and clear.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.R;

public class GameWebviewActivityBindingImpl extends GameWebviewActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this screen.
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array that mapBindings fills: slots 4
        // to 12. Slots 0 to 3 hold the root, close button, title and status layout, which the
        // constructor keeps in fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.toolbarContainer, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.balanceView, 8);
        sViewsWithIds.put(R.id.iv_full_screen, 9);
        sViewsWithIds.put(R.id.ll_body, 10);
        sViewsWithIds.put(R.id.fl_content_webview, 11);
        sViewsWithIds.put(R.id.iv_no_full_screen, 12);
    }
    // views
    @NonNull
    private final com.galvivio.zzcommon.widget.FitSystemWindowsConstraintLayout rootLayout;

    public GameWebviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 13 covers slots 0 to 12, the nine id-only views plus the four bound
        // views read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GameWebviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base class is the number of observable fields this binding can
        // register, matching local field ids 0, 1 and 2 used by updateRegistration and
        // onFieldChange. A slot whose view is not the expected type fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.galvivio.zzcommon.widget.wallet.ZZBalanceView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lp.st.base.list.StatusViewLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags of the bound views to null once they are held in fields.
        this.ivClose.setTag(null);
        this.rootLayout = (com.galvivio.zzcommon.widget.FitSystemWindowsConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The field initializer runs before this body, so this overwrites the all-ones starting
        // value with 0x10, and the first executeBindings runs every section once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is in every section mask
                // (0x19, 0x1a, 0x1c, 0x18), so the next pass refreshes all views whatever other
                // bits were set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x10 left by the constructor before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. The value
        // is cast to GameWebViewModel, so an object of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzentertainment.vm.GameWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzentertainment.vm.GameWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every section mask, so a new view model rereads its title, both status
            // ints and the close listener, and moves the observable registrations to the new
            // instance's fields. With null, the next pass unregisters all three, clears the title,
            // uses 0 for both ints and passes a null listener.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for title, 1
        // for statusObservable, 2 for statusVisible. A true result reports that a bit was set and
        // a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelStatusVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only the whole-object change id BR._all marks the title dirty; notifications for any
        // other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only inside the title mask 0x19, so a title change leaves the
                    // other views untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only inside the mask 0x1a, the statusObservable section.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusVisible(androidx.databinding.ObservableInt ViewModelStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls only inside the mask 0x1c, the visibility section.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; a change that arrives after this point sets
        // fresh bits and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: a null title, 0 for both
        // status ints and a null listener.
        java.lang.String viewModelTitleGet = null;
        com.galvivio.zzentertainment.vm.GameWebViewModel viewModel = mViewModel;
        int viewModelStatusObservableGet = 0;
        int viewModelStatusVisibleGet = 0;
        android.view.View.OnClickListener viewModelCloseClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableInt viewModelStatusVisible = null;

        // 0x1f is any of the five bits; with none set, no view-model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means full invalidate, new view model or title change. Example: after only
            // a title change, dirtyFlags is 0x1, and 0x1 & 0x19 = 0x1 so this block runs, while
            // 0x1 & 0x1a and 0x1 & 0x1c are 0, so both status reads are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registers the current title field at slot 0, replacing any earlier
                    // registration so its changes reach onChangeViewModelTitle; passing null drops
                    // the old one.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Mask 0x1a means full invalidate, new view model or statusObservable change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.statusObservable;
                    }
                    // Slot 1 routes statusObservable changes to onChangeViewModelStatusObservable.
                    updateRegistration(1, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            // Mask 0x1c means full invalidate, new view model or statusVisible change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        viewModelStatusVisible = viewModel.statusVisible;
                    }
                    // Slot 2 routes statusVisible changes to onChangeViewModelStatusVisible.
                    updateRegistration(2, viewModelStatusVisible);


                    if (viewModelStatusVisible != null) {
                        // read viewModel.statusVisible.get()
                        viewModelStatusVisibleGet = viewModelStatusVisible.get();
                    }
            }

                // closeClick is a plain field, not observable, so it is reread only on full
                // invalidate or a new view model (mask 0x18). Changing it on the same view model
                // does not reach the button until one of those happens.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.closeClick
                            viewModelCloseClick = viewModel.closeClick;
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the close listener, possibly null, to ViewBindAdapter.setOnClick for the
            // close button.
            com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivClose, viewModelCloseClick, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE; with no view model the default 0 equals View.VISIBLE.
            this.statusLayout.setVisibility(viewModelStatusVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the statusObservable value to AbListViewAdapter.onLongClickCommand on
            // statusLayout; with no view model or field the value is 0.
            com.lp.st.base.list.AbListViewAdapter.onLongClickCommand(this.statusLayout, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title is passed through to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.statusObservable
        flag 2 (0x4L): viewModel.statusVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
