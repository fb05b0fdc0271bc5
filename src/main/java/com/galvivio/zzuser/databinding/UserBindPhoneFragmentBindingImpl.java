/*
 * Mirrors the view model's button status and verification-code status onto the bind-phone screen's
 * confirm button and verification view. Observers on the two ObservableInt fields, setViewModel
 * and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings applies the
 * pending bits later in one pass. The phone input view is held for callers, but no value is bound
 * to it.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.bindphone.BindPhoneViewModel;

public class UserBindPhoneFragmentBindingImpl extends UserBindPhoneFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 3 of the bindings array is the phone input, located by id; the other three views come
    // from layout tags.
    sViewsWithIds.put(R.id.phoneInputView, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public UserBindPhoneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserBindPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.galvivio.zzcommon.widget.ZZButton) bindings[2]
        , (com.galvivio.zzcommon.widget.PhoneInputView) bindings[3]
        , (com.galvivio.zzcommon.widget.VerifyCodeInputView) bindings[1]
        );
    this.btnComfirm.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.verifyCodeInputView.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at all ones and is replaced here by the invalidate bit 0x8 alone, so the
    // first pass refreshes both widgets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because 0x8 matches both masks, 0xd and 0xe, checked in
      // executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BindPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
    // Null is accepted: both observables then read as absent and both widgets receive 0.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
      return onChangeViewModelVerifyCodeStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus,
      int fieldId) {
    // Field ids other than BR._all return false, so no rebind is scheduled for them.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVerifyCodeStatus(
      androidx.databinding.ObservableInt ViewModelVerifyCodeStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the same lock the setters use keeps a change made during this pass from
      // being cleared before it is applied.
      mDirtyFlags = 0;
    }
    int viewModelVerifyCodeStatusGet = 0;
    androidx.databinding.ObservableInt viewModelVerifyCodeStatus = null;
    BindPhoneViewModel viewModel = mViewModel;
    int viewModelBtnStatusGet = 0;
    androidx.databinding.ObservableInt viewModelBtnStatus = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.btnStatus
          viewModelBtnStatus = viewModel.getBtnStatus();
        }
        updateRegistration(0, viewModelBtnStatus);

        if (viewModelBtnStatus != null) {
          // read viewModel.btnStatus.get()
          viewModelBtnStatusGet = viewModelBtnStatus.get();
        }
      }
      // Mask 0xe covers the verification-status, model and invalidate bits. Example: an
      // invalidation leaves flags at 0x8, so both branches run; a lone verification change leaves
      // 0x2, and 0x2 & 0xd is 0, so the button keeps its state.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.verifyCodeStatus
          viewModelVerifyCodeStatus = viewModel.getVerifyCodeStatus();
        }
        // Moves the slot 1 observer to the current model's field, or clears it when there is none,
        // so changes from a replaced model no longer reach this binding.
        updateRegistration(1, viewModelVerifyCodeStatus);

        if (viewModelVerifyCodeStatus != null) {
          // read viewModel.verifyCodeStatus.get()
          viewModelVerifyCodeStatusGet = viewModelVerifyCodeStatus.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnComfirm, viewModelBtnStatusGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.galvivio.zzcommon.widget.VerifyCodeInputView.setVerify(this.verifyCodeInputView, viewModelVerifyCodeStatusGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.btnStatus
      flag 1 (0x2L): viewModel.verifyCodeStatus
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
