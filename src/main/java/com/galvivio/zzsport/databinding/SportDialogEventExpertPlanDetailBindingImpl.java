/*
 * Concrete binding for the expert plan detail layout, with no variables or expressions to apply.
 * The static ID table tells mapBindings which slot each view lands in, and the private constructor
 * passes those slots to the parent's fields. After that a dirty-flag cycle runs: invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package com.galvivio.zzsport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.webview.X5WebView;
import com.galvivio.zzcommon.widget.RoundRelativeLayout;
import com.galvivio.zzsport.R;

public class SportDialogEventExpertPlanDetailBindingImpl extends SportDialogEventExpertPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, and the tagged views fill slots 1 and 2, giving the array
        // of 3 passed below.
        sViewsWithIds.put(R.id.fl_content_webview, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public SportDialogEventExpertPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportDialogEventExpertPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundRelativeLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (X5WebView) bindings[2]
            );
        // Clears the tag the root carried; setRootTag then stores this binding on the root so it
        // can be found again from the view.
        this.flRoot.setTag(null);
        setRootTag(root);
        // After the field initializer sets all bits, this narrows mDirtyFlags to 1 and schedules
        // the first, empty bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable ID is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, so hasPendingBindings turns false after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
