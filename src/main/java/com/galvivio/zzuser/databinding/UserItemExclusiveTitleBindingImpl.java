/*
 * Pushes a UserTitleItemEntity into the exclusive title row. setItem stores the entity, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads the icon URL and the description from the item, and writes them to imgTitleIcon and
 * tvTitleName through the binding adapters. invalidateAll sets bit 0x2, which forces the same pass
 * without a new item.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.zzcommon.binding.ImageViewBindingAdapter;
import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;

public class UserItemExclusiveTitleBindingImpl extends UserItemExclusiveTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0, 1 and 2 (the root, imgTitleIcon and tvTitleName) are not in this id map.
    // mapBindings finds them by their binding tags, and the constructor clears those tags
    // afterward.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline1, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
    sViewsWithIds.put(R.id.tvTitleButtom, 5);
    sViewsWithIds.put(R.id.ItmeValidityText, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public UserItemExclusiveTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 covers slots 0 to 6 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UserItemExclusiveTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.imgTitleIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitleName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x2, the full-rebind bit. Any nonzero value makes
        // hasPendingBindings report true.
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
    // Only BR.item is accepted. Any other id returns false, telling the caller that this layout
    // has no such variable.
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
      // The OR keeps bits already pending. For example, 0x2 from invalidateAll plus 0x1 here gives
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the item property, then schedules executeBindings.
    notifyPropertyChanged(BR.item);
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
      // The flags are copied and zeroed under the lock. A setItem that arrives during binding then
      // sets a fresh bit and causes another pass, rather than having its bit wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String StringItemIconUrlItemGetIconUrl = null;
    String StringItemDescriptionItemGetDescription = null;
    UserTitleItemEntity Item = mItem;

    // The mask 0x3 covers both bits, so either a new item or a full invalidation re-reads the
    // entity. For example, flags of 0x2 with mItem null leave both strings null.
    if ((dirtyFlags & 0x3L) != 0) {

        // When the item is null, both values stay null, and the views are then given null URL and
        // text.
        if (Item != null) {
          // read Item.iconUrl
          StringItemIconUrlItemGetIconUrl = Item.getIconUrl();
          // read Item.description
          StringItemDescriptionItemGetDescription = Item.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageUrl(this.imgTitleIcon, StringItemIconUrlItemGetIconUrl, null, null);
      TextViewBindingAdapter.setText(this.tvTitleName, StringItemDescriptionItemGetDescription);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
