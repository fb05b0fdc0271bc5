/*
 * Binds the ebpay list row, a layout with no data variables. The constructor collects the root and
 * three child views into a four-slot array and hands the children to the superclass. It then runs
 * one rebind cycle, and that cycle only clears the single dirty bit.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public class UserItemEbpayListBindingImpl extends UserItemEbpayListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, which mapBindings
    // fills itself, so the count of 4 passed below covers slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 1);
    sViewsWithIds.put(R.id.tv2, 2);
    sViewsWithIds.put(R.id.ivDelete, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UserItemEbpayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserItemEbpayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been mapped, then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit defined, and it stands for a full rebind.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so binding only resets the flags to zero. After that,
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
