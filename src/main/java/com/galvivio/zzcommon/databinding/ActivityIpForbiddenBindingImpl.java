/*
 * Fills the IP-forbidden binding from an inflated layout and writes the consumer button's two-line
 * label. The constructor collects the views into a 9-slot array, passes them to the parent, and
 * calls invalidateAll so that a first pass is scheduled. executeBindings then reads and clears the
 * dirty flag under the object lock before it sets the text. The layout has no variables, so only
 * that first invalidation triggers work.
 */
package com.galvivio.zzcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

public class ActivityIpForbiddenBindingImpl extends ActivityIpForbiddenBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 the
     * button, which are found by binding tag and so are not listed here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 2);
        sViewsWithIds.put(R.id.ivBSport, 3);
        sViewsWithIds.put(R.id.tvForbidden, 4);
        sViewsWithIds.put(R.id.tvForbidden2, 5);
        sViewsWithIds.put(R.id.iv403, 6);
        sViewsWithIds.put(R.id.tvForbiddenExplain, 7);
        sViewsWithIds.put(R.id.tvForbiddenExplain2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIpForbiddenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root, the button, and the seven views from sViewsWithIds (slots
        // 2 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIpForbiddenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the tagged views so they are not matched again.
        this.btnConsumer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and requests a rebind, so the button text is written on the next
        // binding pass.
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
        // The flag starts as all ones and is cleared in executeBindings, so this returns true
        // until the first pass has run.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a request that arrives during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidBtnConsumerGetResourcesGetStringR2132018895CommonStringAllCallConsumer1anroidBtnConsumerGetResourcesGetStringR2131951879 = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // Joins the all_call_consumer and all_call_consumer_en strings with a newline, so
                // the button shows two lines.
                androidBtnConsumerGetResourcesGetStringR2132018895CommonStringAllCallConsumer1anroidBtnConsumerGetResourcesGetStringR2131951879 = (((((btnConsumer.getResources().getString(R.string.all_call_consumer)) + ("\n")) + (btnConsumer.getResources().getString(R.string.all_call_consumer_en)))));
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConsumer, androidBtnConsumerGetResourcesGetStringR2132018895CommonStringAllCallConsumer1anroidBtnConsumerGetResourcesGetStringR2131951879);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
