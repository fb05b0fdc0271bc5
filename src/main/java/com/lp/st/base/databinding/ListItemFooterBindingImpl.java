/*
 * Keeps the footer row's progress bar and text in step with a FooterItem. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. onFieldChange sets 0x1 or 0x2 when
 * the item's progress flag or description observable reports a change. executeBindings takes and
 * clears the bits under the lock, re-reads only what they mark and re-registers those observables.
 * It then sets the progress bar to VISIBLE or GONE and passes the text to TextViewAdapter.
 */
package com.lp.st.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.BR;
import com.lp.st.base.R;
import com.lp.st.base.binding.adapter.TextViewAdapter;

public class ListItemFooterBindingImpl extends ListItemFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps load_more_loading_view to slot 3 so that mapBindings finds it by id, even though no
     * expression binds it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.load_more_loading_view, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the progress bar, 2 the text and 3 the id-only
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching slots 0 and 1 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.loadingProgress.setTag(null);
        this.loadingText.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks applied to views (0xd and 0xe), so a full rebind refreshes
            // the visibility and the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.lp.st.base.list.FooterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lp.st.base.list.FooterItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new item updates the visibility and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemProgress(androidx.databinding.ObservableBoolean ItemProgress, int fieldId) {
        // Only BR._all counts as a change; other field ids return false without setting a bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDesc(androidx.databinding.ObservableField<java.lang.String> ItemDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock lets a change that arrives during this
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lp.st.base.list.FooterItem item = mItem;
        java.lang.String ItemDescGet = null;
        androidx.databinding.ObservableBoolean ItemProgress = null;
        boolean ItemProgressGet = false;
        int ItemProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemDesc = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a description change sets 0x2. Since 0x2 & 0xd is zero, the visibility is
            // skipped; since 0x2 & 0xe is nonzero, the text is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.progress
                    ItemProgress = item.progress;
                }
                // Moves the slot 0 listener to the current progress observable, or drops it when
                // that is null.
                updateRegistration(0, ItemProgress);


                // With no item or no progress observable the value stays false, so the progress
                // bar is set to GONE.
                if (ItemProgress != null) {
                    // read item.progress.get()
                    ItemProgressGet = ItemProgress.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ItemProgressGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read item.progress.get() ? View.VISIBLE : View.GONE
                ItemProgressViewVISIBLEViewGONE = ((ItemProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.desc
                    ItemDesc = item.desc;
                }
                // Moves the slot 1 listener to the current description observable, or drops it
                // when that is null.
                updateRegistration(1, ItemDesc);


                // With no item or no description the text stays null, and null is passed on to
                // TextViewAdapter.setText.
                if (ItemDesc != null) {
                    // read item.desc.get()
                    ItemDescGet = ItemDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingProgress.setVisibility(ItemProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewAdapter.setText(this.loadingText, ItemDescGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.progress
        flag 1 (0x2L): item.desc
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.progress.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.progress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
