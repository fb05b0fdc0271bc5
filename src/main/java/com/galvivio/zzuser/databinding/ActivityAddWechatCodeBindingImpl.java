/*
 * Binds the add-wechat-code layout to its view model, and the only bound value is the view model's
 * btnCommitStatus, which sets the commit button's status. Setting the view model, or a change in
 * that ObservableInt, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the instance lock, registers the observable again in slot 0, and passes
 * its value to ZZButton.setBtnStatus. The constructor calls invalidateAll, so the first pass runs
 * even before any view model is set.
 */
package com.galvivio.zzuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzuser.BR;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.bindwechat.AddWechatCodeViewModel;

public class ActivityAddWechatCodeBindingImpl extends ActivityAddWechatCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3–8 hold id-only views. Slots 0–2 hold the root, btnCommit and the included head
    // layout, so mapBindings needs 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.tvRealName, 4);
    sViewsWithIds.put(R.id.etWechatAccount, 5);
    sViewsWithIds.put(R.id.passWordInputView, 6);
    sViewsWithIds.put(R.id.tvNum, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  @Nullable
  private final LayoutWechatHeadBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public ActivityAddWechatCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAddWechatCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 passed to super is the number of observable slots; slot 0 is the one onFieldChange
      // and updateRegistration use for btnCommitStatus.
      super(bindingComponent, root, 1
      , (com.galvivio.zzcommon.widget.ZZButton) bindings[1]
      , (com.galvivio.zzcommon.widget.ZZEditText) bindings[5]
      , (com.galvivio.zzcommon.widget.ZZEditText) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (com.galvivio.zzcommon.widget.TitleView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      );
    this.btnCommit.setTag(null);
    // The head layout's binding is created only if its view was found while mapping; otherwise
    // mboundView0 stays null.
    this.mboundView0 = (bindings[2] != null) ? LayoutWechatHeadBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is neither mapped flag, but it falls inside the 0x7 mask (0x4 & 0x7 = 4), so the
        // next executeBindings still does a full pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.galvivio.zzuser.bindwechat.AddWechatCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galvivio.zzuser.bindwechat.AddWechatCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 1 marks a new view model, so the next pass reads btnCommitStatus from it again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelBtnCommitStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBtnCommitStatus(androidx.databinding.ObservableInt ViewModelBtnCommitStatus, int fieldId) {
    // Only a whole-object change (BR._all) marks flag 0; other field ids return false and cause no
    // rebind.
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
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets new bits and triggers another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelBtnCommitStatusGet = 0;
    com.galvivio.zzuser.bindwechat.AddWechatCodeViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelBtnCommitStatus = null;

    // For example, if only setViewModel ran, the flags are 0x2, 0x2 & 0x7 is non-zero, and the
    // observable is fetched from the new view model.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.btnCommitStatus
                viewModelBtnCommitStatus = viewModel.getBtnCommitStatus();
            }
            // When the view model or its field is null, registering null drops the listener from
            // the previous observable in slot 0.
            updateRegistration(0, viewModelBtnCommitStatus);


            // With no observable the status stays 0, and the button is still set to status 0
            // below.
            if (viewModelBtnCommitStatus != null) {
                // read viewModel.btnCommitStatus.get()
                viewModelBtnCommitStatusGet = viewModelBtnCommitStatus.get();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        com.galvivio.zzcommon.widget.ZZButton.setBtnStatus(this.btnCommit, viewModelBtnCommitStatusGet);
    }
  }
  /**
   * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.btnCommitStatus
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
