/*
 * Applies a FundsViewModel to the funds screen: three click listeners, plus the text and
 * visibility of tvRevoke, which come from two observable fields. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits and re-reads only the parts they select. updateRegistration keeps the binding
 * subscribed to the current rightText and rightTextVisibility objects, so later changes to them
 * report back through onFieldChange.
 */
package com.galvivio.zzfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvivio.zzfunds.BR;
import com.galvivio.zzfunds.R;

public class FundsFragmentBindingImpl extends FundsFragmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the ids of views that take no bound values to fixed slots 4 to 9 of the bindings array;
    // slots 0 to 3 are filled through layout tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.topContainer, 4);
    sViewsWithIds.put(R.id.funds_linearlayout, 5);
    sViewsWithIds.put(R.id.magicIndicator, 6);
    sViewsWithIds.put(R.id.assetVipView, 7);
    sViewsWithIds.put(R.id.vTopTips, 8);
    sViewsWithIds.put(R.id.container_content, 9);
  }

  public FundsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots in all, indices 0 to 9, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FundsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields, one for rightText (local id 0) and one for rightTextVisibility (local
    // id 1).
    super(bindingComponent, root, 2
        , (com.galvivio.zzcommon.widget.assets.UserAssetVipView) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.galvivio.zzcommon.widget.assets.FundsTopTipsView) bindings[8]
        );
    // These are the four views located by binding tags; clearing the tags keeps them from being
    // taken for unbound views later.
    this.ivCustomer.setTag(null);
    this.ivFundsDetail.setTag(null);
    this.llRoot.setTag(null);
    this.tvRevoke.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit 0x8. It lies in every mask of executeBindings, so every
        // branch re-runs.
        mDirtyFlags = 0x8L;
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
   * Only BR.viewModel is accepted; any other id returns false and leaves state unchanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.galvivio.zzfunds.FundsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galvivio.zzfunds.FundsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in masks 0xc, 0xd and 0xe, so a new model re-wires clicks, text and visibility in
      // one pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id picks the observed object's type: slot 0 holds the String field and slot 1
    // holds the ObservableInt.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelRightTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
    // Only a whole-object change notification (BR._all) marks the text dirty; other property ids
    // are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRightTextVisibility(androidx.databinding.ObservableInt ViewModelRightTextVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Marks only the visibility, so a pass triggered by this bit alone skips the click and
        // text branches.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying then zeroing under the lock means bits set during the pass wait for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRightTextGet = null;
    android.view.View.OnClickListener viewModelGoCustomer = null;
    android.view.View.OnClickListener viewModelRightClick = null;
    com.galvivio.zzfunds.FundsViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
    int viewModelRightTextVisibilityGet = 0;
    android.view.View.OnClickListener viewModelGoFundsDetail = null;
    androidx.databinding.ObservableInt viewModelRightTextVisibility = null;

    // 0xf is the union of all four bits, so any pending change enters this block.
    if ((dirtyFlags & 0xfL) != 0) {


                // 0xc = 0x4 (model) | 0x8 (refresh); listeners never depend on the two observable
                // fields.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goFundsDetail
                        viewModelGoFundsDetail = viewModel.getGoFundsDetail();
                        // read viewModel.goCustomer
                        viewModelGoCustomer = viewModel.getGoCustomer();
                        // read viewModel.rightClick
                        viewModelRightClick = viewModel.getRightClick();
                    }
                }
                // 0xd = 0x1 | 0x4 | 0x8. For example, a rightText change sets just 0x1, and 0x1 &
                // 0xd is non-zero, so the text is re-read while the 0xe branch is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.getRightText();
                    }
                    // Re-subscribes slot 0 to whatever field object the model now holds, or drops
                    // the listener when it is null.
                    updateRegistration(0, viewModelRightText);


                    if (viewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisibility
                        viewModelRightTextVisibility = viewModel.getRightTextVisibility();
                    }
                    // Same re-subscription for slot 1, so replacing the model moves the listener
                    // to the new model's field.
                    updateRegistration(1, viewModelRightTextVisibility);


                    if (viewModelRightTextVisibility != null) {
                        // read viewModel.rightTextVisibility.get()
                        viewModelRightTextVisibilityGet = viewModelRightTextVisibility.get();
                    }
                }
    }
    // With a null model, all three listeners are passed as null.
    if ((dirtyFlags & 0xc) != 0) {

        com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivCustomer, viewModelGoCustomer, null, null);
        com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivFundsDetail, viewModelGoFundsDetail, null, null);
        com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.tvRevoke, viewModelRightClick, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRevoke, viewModelRightTextGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // With a null model or field, the value stays 0, which equals View.VISIBLE, so the text is
        // shown.
        this.tvRevoke.setVisibility(viewModelRightTextVisibilityGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.rightText
      flag 1 (0x2L): viewModel.rightTextVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
