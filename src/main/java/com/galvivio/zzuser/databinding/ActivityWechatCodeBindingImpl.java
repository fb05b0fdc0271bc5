/*
 * Binds the activity_wechat_code layout with no variables and no observed fields, so its binding
 * cycle only clears the dirty flag. The constructor fills a seven-slot bindings array through
 * mapBindings. Slots 2 to 6 come from the listed ids, slot 0 is the content layout and slot 1 a
 * header view. A header view that is present is wrapped in its own LayoutWechatHeadBinding.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public class ActivityWechatCodeBindingImpl extends ActivityWechatCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is supplied, so slot 1 is filled only as mapBindings finds it in the
        // view tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five ids fill slots 2 to 6, which the constructor casts to the public fields.
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.tv_add_more, 3);
        sViewsWithIds.put(R.id.iv_q_r_code, 4);
        sViewsWithIds.put(R.id.tv_msg_no_code, 5);
        sViewsWithIds.put(R.id.btnAddWechat, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Null when mapBindings leaves slot 1 empty, so callers must check it before use.
     */
    @Nullable
    private final LayoutWechatHeadBinding headBinding;

    public ActivityWechatCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWechatCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because nothing in this layout is bound to data.
        super(bindingComponent, root, 0
            , (com.galvivio.zzcommon.widget.ZZButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.galvivio.zzcommon.widget.TitleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The header view gets its own binding, giving access to its children through
        // LayoutWechatHeadBinding.
        this.headBinding = bindings[1] != null ? LayoutWechatHeadBinding.bind((View) bindings[1]) : null;
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was used to locate the content layout in mapBindings.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit only marks that a pass is pending. executeBindings has
                // nothing to write.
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
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
