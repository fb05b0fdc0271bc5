/*
 * Binds the fxlifepay row, a layout with no data variables. The constructor maps the root and five
 * child views into a six-slot array, passes the children to the superclass in its parameter order,
 * and triggers one rebind. That rebind only clears the single dirty bit.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public class UserItemFxlifepayBindingImpl extends UserItemFxlifepayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot. Slot 0 is the root, so the count of 6 below covers slots 0 to
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_title, 1);
    sViewsWithIds.put(R.id.tv_nickName, 2);
    sViewsWithIds.put(R.id.tv_realName, 3);
    sViewsWithIds.put(R.id.tv_fxLifePayAddress, 4);
    sViewsWithIds.put(R.id.btnDelete, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UserItemFxlifepayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UserItemFxlifepayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array slots are passed in the superclass parameter order, not in slot order. For
    // example, slot 5 (btnDelete) comes first.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been mapped, then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit defined, and it means a full rebind. Setting it makes
        // hasPendingBindings true until executeBindings runs.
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
    // Stores nothing and reports true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so binding just resets the flags to zero.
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
