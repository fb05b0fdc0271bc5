/*
 * Binds an ActivityResult to a promotion row. The image URL and activitiesBg value go to ivImg,
 * cantBg goes to ivImgCant, and name and startTimeStr go to the two text views. Three dirty bits
 * drive executeBindings: 0x1 when the observed activitiesBg field changes, 0x2 when setItem runs,
 * and 0x4 from invalidateAll. The image is rebound for any of these bits, but the other views only
 * for 0x2 or 0x4, since only the image depends on the observed field. Each pass registers local
 * slot 0 on the current item's activitiesBg, so the field of a replaced item stops triggering
 * rebinds.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.userinfo.model.ActivityResult;
import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserItemPromotionsBindingImpl extends UserItemPromotionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are mapped by id. Slot 0, the root FrameLayout, and slots
        // 1 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.rl_root, 5);
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.tv_details, 7);
    }

    public UserItemPromotionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserItemPromotionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the activitiesBg observable. Here
        // frameLayout is bindings[0], the root view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.galvivio.zzcommon.widget.RoundCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.galvivio.zzcommon.widget.RoundRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the binding markers once the views are resolved.
        this.frameLayout.setTag(null);
        this.ivImg.setTag(null);
        this.ivImgCant.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty. The 0x7 test in executeBindings covers it together
                // with 0x1 and 0x2.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((ActivityResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ActivityResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is the item bit. It refreshes both groups of views in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the activitiesBg registration made in executeBindings, so the cast matches
            // what was registered.
            case 0 :
                return onChangeItemActivitiesBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActivitiesBg(androidx.databinding.ObservableField<java.lang.Integer> ItemActivitiesBg, int fieldId) {
        // Only a whole-value notification, BR._all, marks the field dirty. ObservableField's set
        // reports its change that way; other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive mid-pass set new bits and
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemActivitiesBgGet = null;
        int itemCantBg = 0;
        java.lang.String itemName = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemStartTimeStr = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemActivitiesBg = null;
        com.galvivio.zzcommon.source.userinfo.model.ActivityResult item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            // These values are read only for bits 0x2 or 0x4. In a pass caused by 0x1 alone they
            // stay at 0 or null, but the block that applies them is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.cantBg
                    itemCantBg = item.getCantBg();
                    // read item.name
                    itemName = item.getName();
                    // read item.startTimeStr
                    itemStartTimeStr = item.getStartTimeStr();
                }
            }


                // imgUrl and activitiesBg are read on every pass, including one caused by 0x1
                // alone, because the observed value feeds the image.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.activitiesBg
                    itemActivitiesBg = item.getActivitiesBg();
                }
                // Re-registering each pass moves the listener to the current field. A null field
                // leaves slot 0 with nothing observed.
                updateRegistration(0, itemActivitiesBg);


                // When the field is null, the background value stays null and is passed to
                // setImageUrl as is.
                if (itemActivitiesBg != null) {
                    // read item.activitiesBg.get()
                    itemActivitiesBgGet = itemActivitiesBg.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if only activitiesBg changed, the flags are 0x1. 0x1 & 0x7 is nonzero, so
            // the image is rebound, while 0x1 & 0x6 is zero, so the texts and ivImgCant are left
            // alone.
            com.galvivio.zzcommon.binding.ImageViewBindingAdapter.setImageUrl(this.ivImg, itemImgUrl, itemActivitiesBgGet, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, cantBg is 0 and both texts get null.
            com.lp.st.base.binding.adapter.ImageViewAdapter.setImageRes(this.ivImgCant, itemCantBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemStartTimeStr);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
