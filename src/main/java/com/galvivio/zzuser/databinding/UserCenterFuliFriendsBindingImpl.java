/*
 * Wires the welfare and invite-friends images to UserViewModel actions. No observable values are
 * bound, so mVm is read only at click time. Clicks go through two OnClickListener instances built
 * with ids 1 and 2, and the switch in _internalCallbackOnClick uses that id to call jumpWelfare or
 * jumpInviteFriends on the current model. executeBindings attaches those listeners through
 * ViewBindAdapter.setOnClick when the invalidate bit is pending.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.UserViewModel;
import com.galvivio.zzuser.generated.callback.OnClickListener;

public class UserCenterFuliFriendsBindingImpl extends UserCenterFuliFriendsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views 3 to 8 are found by resource id; index 1 (the welfare image) and index 2 (the invite
    // image) come from layout tags, and index 0 is the root.
    sViewsWithIds.put(R.id.clLeft, 3);
    sViewsWithIds.put(R.id.clLeftHeader, 4);
    sViewsWithIds.put(R.id.tvWelfare, 5);
    sViewsWithIds.put(R.id.tvHot, 6);
    sViewsWithIds.put(R.id.clRight, 7);
    sViewsWithIds.put(R.id.tvInviteTitle, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public UserCenterFuliFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UserCenterFuliFriendsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    this.ivInvite.setTag(null);
    this.ivWelfare.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Both listeners exist before invalidateAll schedules the first pass, so that pass hands real
    // listeners to setOnClick.
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((UserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable UserViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 is set, but executeBindings checks only 0x2, so swapping the model does not
      // reattach listeners; the click handlers pick up the new mVm when they run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only when the invalidate bit is set, as it is by the constructor and
    // by any later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivInvite, (android.view.View.OnClickListener)mCallback2, (java.lang.Boolean)null, (java.lang.Boolean)null);
      com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivWelfare, (android.view.View.OnClickListener)mCallback1, (java.lang.Boolean)null, (java.lang.Boolean)null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // vm
        com.galvivio.zzuser.UserViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          // With no model set, the click does nothing.
          vm.jumpInviteFriends();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // vm
        com.galvivio.zzuser.UserViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          // Source id 1 belongs to mCallback1, which is attached to the welfare image.
          vm.jumpWelfare();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
