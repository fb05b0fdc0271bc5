/*
 * Pushes a BigWithdrawViewModel into the RecyclerView of the big-withdraw detail layout. Setters
 * and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and applies just the work they select. Bit 0x1 marks a new
 * view model, and bit 0x2 marks a full refresh, which is the only time the layout manager is
 * installed.
 */
package com.galvivio.zzfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzfunds.BR;

public class FundsFragmentBigWithdrawDetailBindingImpl extends FundsFragmentBigWithdrawDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public FundsFragmentBigWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout holds one bound view, so mapBindings fills a one-slot array whose slot 0 is the
    // root RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FundsFragmentBigWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Clears the layout's binding tag from the list view so it is not taken for an unbound view
    // later.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Forces the first pass to install both the adapter and the layout manager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with the full-refresh bit alone; 0x2 is part of both masks in
        // executeBindings, so every branch runs.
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

  /**
   * Returns true only for BR.viewModel, telling the caller whether this binding consumed the
   * variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.galvivio.zzfunds.withdraw.detail.BigWithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galvivio.zzfunds.withdraw.detail.BigWithdrawViewModel ViewModel) {
    // The field is written before the dirty bit so the coming pass reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Copying and zeroing the flags inside the lock lets a setter that runs meanwhile set fresh bits
   * for the next pass instead of losing them.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galvivio.zzfunds.withdraw.detail.BigWithdrawViewModel viewModel = mViewModel;
    com.galvivio.zzfunds.withdraw.detail.BigWithdrawViewModel.BigWithdrawItemAdapter viewModelAdapter = null;

    // 0x3 covers both a new view model and a full refresh; with a null model the adapter stays
    // null and is cleared from the list.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.recyclerView.setAdapter(viewModelAdapter);
    }
    // Only a full refresh reaches this branch, so setting a new view model (0x1 alone) keeps the
    // existing linear layout manager.
    if ((dirtyFlags & 0x2L) != 0) {

        com.lp.st.base.binding.adapter.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, com.lp.st.base.list.LayoutManager.linear());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
