/*
 * Implements the title binding as a wrapper whose root LinearLayout includes the
 * sport_fragment_realtime_title_original layout. Its only binding work is passing the
 * MatchDataTitle view model down to that nested binding. Dirty bit 0x1 marks a new view model and
 * 0x2 marks a full invalidate, and either one makes executeBindings forward the model. Every pass
 * then runs the nested binding's pending work as well. Invalidation, the pending-bindings check
 * and the lifecycle owner are also passed on to the nested binding.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.BR;
import com.galvivio.zzsport.R;

public class SportFragmentRealtimeTitleBindingImpl extends SportFragmentRealtimeTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots. The root at index 0 declares one include, the original layout, which
        // is placed at index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"sport_fragment_realtime_title_original"},
            new int[] {1},
            new int[] {R.layout.sport_fragment_realtime_title_original});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout titleContainer;
    /**
     * Created by mapBindings for the include and registered through setContainedBinding, so its
     * rebinds run under this binding.
     */
    @Nullable
    private final com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleOriginalBinding titleOriginalBinding;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvivio.zzsport.detail.realtime.base.MatchDataTitle viewModel = mViewModel;
        // 0x3 covers both the new-model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            titleOriginalBinding.setViewModel(viewModel);
        }
        // Runs the nested binding's pending work inside this pass, so the included views update
        // together with this binding.
        executeBindingsOn(titleOriginalBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SportFragmentRealtimeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SportFragmentRealtimeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered here; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.titleOriginalBinding = (com.galvivio.zzsport.databinding.SportFragmentRealtimeTitleOriginalBinding) bindings[1];
        setContainedBinding(this.titleOriginalBinding);
        this.titleContainer = (android.widget.LinearLayout) bindings[0];
        this.titleContainer.setTag(null);
        setRootTag(root);
        // The dirty field starts as all ones from its initializer; invalidateAll replaces that
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also reaches the included
        // views.
        titleOriginalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending whenever the nested binding has its own unflushed changes.
        if (titleOriginalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvivio.zzsport.detail.realtime.base.MatchDataTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvivio.zzsport.detail.realtime.base.MatchDataTitle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        titleOriginalBinding.setLifecycleOwner(lifecycleOwner);
    }
}
