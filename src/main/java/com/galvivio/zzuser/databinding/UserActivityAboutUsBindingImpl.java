/*
 * Connects the about-us screen's layout to an AboutUsViewModel by wiring the model's click
 * listeners onto five rows and a title bar. The constructor resolves the views, then calls
 * invalidateAll, which sets a dirty bit and asks for a rebind; setViewModel sets a second bit the
 * same way. executeBindings later takes and clears those bits under the object lock. When either
 * bit is set, it reads all seven listeners from the current model and pushes them to the views.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.binding.ViewBindAdapter;
import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.aboutUs.AboutUsViewModel;

public class UserActivityAboutUsBindingImpl extends UserActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * mapBindings collects the layout's views into an array of seven slots, which the private
     * constructor unpacks by index.
     */
    public UserActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed here, so onFieldChange
        // has nothing to react to and returns false. Slot 1 is the title bar, stored by the base
        // class as titleView.
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last because the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping other pending bits; 0x2 alone still matches
                // the 0x3 mask in executeBindings, so every listener is re-read.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the viewModel id; any other id is ignored and reported as not set.
        // A value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: once a bind has cleared the flags to 0, this makes them 0x1, and 0x1 & 0x3
            // is nonzero, so the next pass re-reads the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together under the lock means a setViewModel that races
            // with this pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.onAboutUsClick
        View.OnClickListener viewModelOnAboutUsClick = null;
        // viewModel.onHelpCenterClick
        View.OnClickListener viewModelOnHelpCenterClick = null;
        // viewModel.onContactUsClick
        View.OnClickListener viewModelOnContactUsClick = null;
        // viewModel.onGameRuleClick
        View.OnClickListener viewModelOnGameRuleClick = null;
        // viewModel.onCompanyBusinessClick
        View.OnClickListener viewModelOnCompanyBusinessClick = null;
        // viewModel.customer
        View.OnClickListener viewModelCustomer = null;
        // viewModel.back
        View.OnClickListener viewModelBack = null;
        AboutUsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every listener stays null, and those nulls are still passed on
                // below, replacing whatever was bound before.
                if (viewModel != null) {
                    // read viewModel.onAboutUsClick
                    viewModelOnAboutUsClick = viewModel.onAboutUsClick;
                    // read viewModel.onHelpCenterClick
                    viewModelOnHelpCenterClick = viewModel.onHelpCenterClick;
                    // read viewModel.onContactUsClick
                    viewModelOnContactUsClick = viewModel.onContactUsClick;
                    // read viewModel.onGameRuleClick
                    viewModelOnGameRuleClick = viewModel.onGameRuleClick;
                    // read viewModel.onCompanyBusinessClick
                    viewModelOnCompanyBusinessClick = viewModel.onCompanyBusinessClick;
                    // read viewModel.customer
                    viewModelCustomer = viewModel.customer;
                    // read viewModel.back
                    viewModelBack = viewModel.back;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 2 gets about-us, 3 company business, 4 help center, 5 game rule and 6 contact
            // us, which differs from the order the fields are read above.
            ViewBindAdapter.setOnClick(this.mboundView2, viewModelOnAboutUsClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView3, viewModelOnCompanyBusinessClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView4, viewModelOnHelpCenterClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView5, viewModelOnGameRuleClick, null, null);
            ViewBindAdapter.setOnClick(this.mboundView6, viewModelOnContactUsClick, null, null);
            // The title bar takes the back listener first, then the customer listener.
            TitleView.setTitleView(this.titleView, viewModelBack, viewModelCustomer);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
