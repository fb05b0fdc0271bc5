/*
 * Concrete binding for view_game_live that fills the fields of ViewGameLiveBinding. Construction
 * walks the view tree once with mapBindings, using a table from view id to slot, then passes the
 * slots to the base constructor. No variables or observables are bound, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and never touches a
 * view.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzentertainment.R;

public class ViewGameLiveBindingImpl extends ViewGameLiveBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // 18 ids fill slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.cardContainer, 2);
        sViewsWithIds.put(R.id.myroot, 3);
        sViewsWithIds.put(R.id.tvAnchor, 4);
        sViewsWithIds.put(R.id.ivAnchor, 5);
        sViewsWithIds.put(R.id.tvContestName, 6);
        sViewsWithIds.put(R.id.llTime, 7);
        sViewsWithIds.put(R.id.waveView, 8);
        sViewsWithIds.put(R.id.tvPhase, 9);
        sViewsWithIds.put(R.id.group, 10);
        sViewsWithIds.put(R.id.llFun, 11);
        sViewsWithIds.put(R.id.ivFun1, 12);
        sViewsWithIds.put(R.id.tvFun, 13);
        sViewsWithIds.put(R.id.tvHomeTeam, 14);
        sViewsWithIds.put(R.id.ivHomeTeam, 15);
        sViewsWithIds.put(R.id.tvScore, 16);
        sViewsWithIds.put(R.id.ivGuestTeam, 17);
        sViewsWithIds.put(R.id.tvGuestTeam, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGameLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0 plus the 18 ids above. mapBindings walks root and
        // stores each view with a listed id at its slot, e.g. the view with id cardContainer lands
        // in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewGameLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: group sits in
        // slot 10 but is the second view passed. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.galvivio.zzcommon.widget.live.JumpWaveView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to root
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough with nothing to bind; executeBindings clears it.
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
            // Every variableId is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
