/*
 * Binds a UserTitleItemEntity to the member title row. It loads the item icon from the entity's
 * icon URL and shows the limited-time icon only when obtainType is 1 and hasObtain is false.
 * Pending work is kept as bits in mDirtyFlags: setItem sets 0x1 and invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the flags under the lock, then touches
 * the two bound views only when one of those bits was set. No observable fields are registered, so
 * onFieldChange never reports a change.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserItemMemberTitleBindingImpl extends UserItemMemberTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that the constructor reads. Slots 0 to 2
        // (the root and the two images) are absent because they carry expressions and are found
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.itmelabel, 5);
        sViewsWithIds.put(R.id.itemCompletCdLay1, 6);
        sViewsWithIds.put(R.id.itemCountLayout1, 7);
        sViewsWithIds.put(R.id.itemPg1, 8);
        sViewsWithIds.put(R.id.itemPgNumber1, 9);
        sViewsWithIds.put(R.id.itemPgTitle1, 10);
        sViewsWithIds.put(R.id.itemCountLayout2, 11);
        sViewsWithIds.put(R.id.itemPg2, 12);
        sViewsWithIds.put(R.id.itemPgNumber2, 13);
        sViewsWithIds.put(R.id.itemPgTitle2, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.tvTitleButtom, 16);
        sViewsWithIds.put(R.id.itmeValidityText, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemMemberTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserItemMemberTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are registered for this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, which
        // leaves the tag free for other uses.
        this.imglimitedTimeIcon.setTag(null);
        this.itmeImgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds the
        // existing binding.
        setRootTag(root);
        // Marks every expression dirty, so the first binding pass sets both views even before any
        // item is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for all expressions. executeBindings tests 0x3, so this bit or
                // the item bit 0x1 is enough to refresh the views.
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
        // Only BR.item is accepted; any other id returns false and leaves state unchanged. A
        // non-null value of the wrong type fails with ClassCastException.
        if (BR.item == variableId) {
            setItem((UserTitleItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserTitleItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing inside the lock means a setItem that arrives during the pass
        // sets fresh bits and causes another rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemIconUrl = null;
        int itemObtainType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxImgLimitedTimeIconVisibileInt = false;
        int imglimitedTimeIconVisibility = 0;
        boolean itemHasObtain = false;
        com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, obtainType stays 0 and iconUrl stays null, so the limited-time
                // icon ends up GONE and the image adapter receives a null URL.
                if (item != null) {
                    // read item.obtainType
                    itemObtainType = item.getObtainType();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                }


                // read item.obtainType == 1
                androidxDatabindingViewDataBindingSafeUnboxImgLimitedTimeIconVisibileInt = (itemObtainType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 records that obtainType is 1 and 0x10 that it is not. Only 0x20 leads to
                // hasObtain being read below.
                if(androidxDatabindingViewDataBindingSafeUnboxImgLimitedTimeIconVisibileInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // hasObtain is read only when obtainType is 1, and the variable then holds its negation.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.hasObtain
                    itemHasObtain = item.getHasObtain();
                }


                // read !item.hasObtain
                itemHasObtain = !itemHasObtain;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read item.obtainType == 1 ? !item.hasObtain : false
                itemHasObtain = androidxDatabindingViewDataBindingSafeUnboxImgLimitedTimeIconVisibileInt ? itemHasObtain : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasObtain) {
                        // 0x8 and 0x4 record the outcome of the visibility test. Nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.obtainType == 1 ? !item.hasObtain : false ? View.VISIBLE : View.GONE
                imglimitedTimeIconVisibility = ((itemHasObtain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.imglimitedTimeIcon.setVisibility(imglimitedTimeIconVisibility);
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.itmeImgIcon, itemIconUrl, null, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
