/*
 * Binds fragment_match_msg to a MatchMsgFragmentViewModel by setting the RecyclerView's adapter
 * from the view model. Two dirty bits track the work: 0x1 marks a new view model and 0x2 marks a
 * full invalidation. setViewModel and invalidateAll set these bits under the instance lock and ask
 * for a rebind. executeBindings takes and clears the bits in one locked step, then pushes the
 * adapter to the list.
 */
package com.galvivio.zzcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.BR;
import com.galvivio.zzcommon.R;

public class FragmentMatchMsgBindingImpl extends FragmentMatchMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found through its layout tag); the others are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.statusViewLayout, 2);
    }

    public FragmentMatchMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the views in three slots: 0 for the root, and 1 and 2 as mapped in
        // sViewsWithIds. The private constructor then casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMatchMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, because no observable field of the view model is
        // watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lp.st.base.list.StatusViewLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, so a full rebind is pending. 0x2 lies inside the 0x3 mask
            // that executeBindings tests.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzcommon.massage.MatchMsgFragmentViewModel) variable);
        }
        else {
            // Returns false for any other id, which tells generic callers that this layout does
            // not declare that variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvivio.zzcommon.massage.MatchMsgFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit. It is set under the lock, so it cannot be lost while
            // executeBindings is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so only setViewModel or invalidateAll can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a bit set during the binding pass stays set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzcommon.massage.MatchMsgFragmentViewModel viewModel = mViewModel;
        com.galvivio.zzcommon.massage.MatchMsgAdapter viewModelMatchMsgAdapter = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.matchMsgAdapter
                viewModelMatchMsgAdapter = viewModel.getMatchMsgAdapter();
            }
            // A null view model sets a null adapter, which empties the list instead of leaving the
            // previous adapter in place.
            this.recyclerView.setAdapter(viewModelMatchMsgAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
