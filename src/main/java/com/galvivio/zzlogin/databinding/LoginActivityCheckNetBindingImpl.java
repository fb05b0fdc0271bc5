/*
 * Drives the network-check screen from a CheckNetViewModel. Four panels (loading, success, error,
 * no-network) are shown or hidden from int observables, three text views follow text observables,
 * and four clickable views get listeners read from the view model. The constructor maps 17 view
 * slots, clears their tags and schedules a full bind. Setting the view model sets bit 0x80, and a
 * change in one of the seven watched observables sets its own bit, from 0x1 to 0x40, in
 * onFieldChange. executeBindings takes and clears the bits, rereads only what they cover and
 * applies it to the views.
 */
package com.galvivio.zzlogin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzlogin.BR;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.net.CheckNetViewModel;

public class LoginActivityCheckNetBindingImpl extends LoginActivityCheckNetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 12 to 16 hold views with ids but no binding expression. Slots 0 to 11 hold the root
    // and the views that receive values in executeBindings.
    sViewsWithIds.put(R.id.ll_title, 12);
    sViewsWithIds.put(R.id.iv_customer, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.tv_remark, 15);
    sViewsWithIds.put(R.id.loadingView, 16);
  }
  /**
   * The root and the two hint text views are not exposed by the parent class, so they are kept
   * here. mboundView7 shows netFailedHint1 and mboundView8 shows netFailedHint2.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public LoginActivityCheckNetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LoginActivityCheckNetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the count of watched observables, one per local field id 0 to 6 in onFieldChange. The
    // cast views must follow the parent constructor's parameter order.
    super(bindingComponent, root, 7
        , (ImageView) bindings[1]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[12]
        , (LottieAnimationView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (ZZButton) bindings[11]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (ZZButton) bindings[5]
        , (LinearLayout) bindings[10]
        );
    this.ivBack.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvTip.setTag(null);
    this.viewConfirm.setTag(null);
    this.viewError.setTag(null);
    this.viewH5.setTag(null);
    this.viewLoad.setTag(null);
    this.viewNoNet.setTag(null);
    this.viewRetry.setTag(null);
    this.viewSuccess.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flags with 0x100. Every mask tested in
    // executeBindings includes 0x100, so this first pass sets each bound view once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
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
    if (BR.viewModel == variableId) {
      setViewModel((CheckNetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckNetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is also in every mask. A new view model, or null, causes every observable to be
      // reread and re-registered, and every listener and view to be reset.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case index equals the slot passed to updateRegistration for that observable in
    // executeBindings, which is what keeps these casts valid. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelNetFailedHint2((ObservableField<CharSequence>) object, fieldId);
      case 3 :
        return onChangeViewModelNetFailedHint1((ObservableField<CharSequence>) object, fieldId);
      case 4 :
        return onChangeViewModelNoNetVisibility((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelSuccessVisibility((ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelTipText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorVisibility(ObservableInt ViewModelErrorVisibility,
      int fieldId) {
    // Only BR._all counts, the id an ObservableInt or ObservableField sends when its value is set.
    // The bit set here, 0x1, belongs to errorVisibility alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNetFailedHint2(
      ObservableField<CharSequence> ViewModelNetFailedHint2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNetFailedHint1(
      ObservableField<CharSequence> ViewModelNetFailedHint1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoNetVisibility(ObservableInt ViewModelNoNetVisibility,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSuccessVisibility(ObservableInt ViewModelSuccessVisibility,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTipText(ObservableField<String> ViewModelTipText, int fieldId) {
    // Bit 0x40 appears only in mask 0x1c0 (besides the 0x1ff gate), so a tip change updates tvTip
    // and nothing else.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock: bits set by a change arriving mid-pass survive for a
      // later pass instead of being cleared by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model these defaults reach the views. 0 is View.VISIBLE, so all four panels
    // show, texts are null and the clickable views get null listeners.
    int viewModelErrorVisibilityGet = 0;
    ObservableInt viewModelLoadingVisibility = null;
    CharSequence viewModelNetFailedHint2Get = null;
    ObservableField<CharSequence> viewModelNetFailedHint2 = null;
    android.view.View.OnClickListener viewModelOnH5Click = null;
    ObservableField<CharSequence> viewModelNetFailedHint1 = null;
    String viewModelTipTextGet = null;
    int viewModelSuccessVisibilityGet = 0;
    ObservableInt viewModelErrorVisibility = null;
    android.view.View.OnClickListener viewModelBack = null;
    int viewModelNoNetVisibilityGet = 0;
    ObservableField<String> viewModelTipText = null;
    ObservableInt viewModelSuccessVisibility = null;
    android.view.View.OnClickListener viewModelOnConfirmClick = null;
    int viewModelLoadingVisibilityGet = 0;
    android.view.View.OnClickListener viewModelOnRetryClick = null;
    CharSequence viewModelNetFailedHint1Get = null;
    com.galvivio.zzlogin.net.CheckNetViewModel viewModel = mViewModel;
    ObservableInt viewModelNoNetVisibility = null;

    // 0x1ff is the union of all nine bits. Example: only successVisibility changes, so dirtyFlags
    // is 0x20. Among the inner masks only 0x1a0 matches, so only viewSuccess has its visibility
    // reset.
    if ((dirtyFlags & 0x1ffL) != 0) {


      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          // read viewModel.errorVisibility
          viewModelErrorVisibility = viewModel.getErrorVisibility();
        }
        // Re-registering slot 0 with whatever the view model now returns keeps listening to the
        // current observable. Passing null stops listening to the previous one.
        updateRegistration(0, viewModelErrorVisibility);

        if (viewModelErrorVisibility != null) {
          // read viewModel.errorVisibility.get()
          viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
        }
      }
      // The four click listeners come from plain getters with no observable. They are reread only
      // under 0x180, when the view model is set or everything is invalidated.
      if ((dirtyFlags & 0x180L) != 0) {

        if (viewModel != null) {
          // read viewModel.onRetryClick
          viewModelOnRetryClick = viewModel.getOnRetryClick();
          // read viewModel.onH5Click
          viewModelOnH5Click = viewModel.getOnH5Click();
          // read viewModel.onConfirmClick
          viewModelOnConfirmClick = viewModel.getOnConfirmClick();
          // read viewModel.back
          viewModelBack = viewModel.getBack();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {


        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        updateRegistration(1, viewModelLoadingVisibility);


        if (viewModelLoadingVisibility != null) {
          // read viewModel.loadingVisibility.get()
          viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {


        if (viewModel != null) {
          // read viewModel.netFailedHint2
          viewModelNetFailedHint2 = viewModel.getNetFailedHint2();
        }
        updateRegistration(2, viewModelNetFailedHint2);


        if (viewModelNetFailedHint2 != null) {
          // read viewModel.netFailedHint2.get()
          viewModelNetFailedHint2Get = viewModelNetFailedHint2.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {


        if (viewModel != null) {
          // read viewModel.netFailedHint1
          viewModelNetFailedHint1 = viewModel.getNetFailedHint1();
        }
        updateRegistration(3, viewModelNetFailedHint1);


        if (viewModelNetFailedHint1 != null) {
          // read viewModel.netFailedHint1.get()
          viewModelNetFailedHint1Get = viewModelNetFailedHint1.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {


        if (viewModel != null) {
          // read viewModel.noNetVisibility
          viewModelNoNetVisibility = viewModel.getNoNetVisibility();
        }
        updateRegistration(4, viewModelNoNetVisibility);


        if (viewModelNoNetVisibility != null) {
          // read viewModel.noNetVisibility.get()
          viewModelNoNetVisibilityGet = viewModelNoNetVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {


        if (viewModel != null) {
          // read viewModel.successVisibility
          viewModelSuccessVisibility = viewModel.getSuccessVisibility();
        }
        updateRegistration(5, viewModelSuccessVisibility);


        if (viewModelSuccessVisibility != null) {
          // read viewModel.successVisibility.get()
          viewModelSuccessVisibilityGet = viewModelSuccessVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {


        if (viewModel != null) {
          // read viewModel.tipText
          viewModelTipText = viewModel.getTipText();
        }
        updateRegistration(6, viewModelTipText);


        if (viewModelTipText != null) {
          // read viewModel.tipText.get()
          viewModelTipTextGet = viewModelTipText.get();
        }
      }
    }
    if ((dirtyFlags & 0x180L) != 0) {

      com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.ivBack,
          viewModelBack, null, null);
      com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.viewConfirm,
          viewModelOnConfirmClick, null, null);
      com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.viewH5,
          viewModelOnH5Click, null, null);
      com.galvivio.zzcommon.binding.ViewBindAdapter.setOnClick(this.viewRetry,
          viewModelOnRetryClick, null, null);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7,
          viewModelNetFailedHint1Get);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8,
          viewModelNetFailedHint2Get);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelTipTextGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // The int from the view model goes straight to setVisibility, so it must be View.VISIBLE,
      // View.INVISIBLE or View.GONE.
      this.viewError.setVisibility(viewModelErrorVisibilityGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      this.viewLoad.setVisibility(viewModelLoadingVisibilityGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      this.viewNoNet.setVisibility(viewModelNoNetVisibilityGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.viewSuccess.setVisibility(viewModelSuccessVisibilityGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.errorVisibility
      flag 1 (0x2L): viewModel.loadingVisibility
      flag 2 (0x4L): viewModel.netFailedHint2
      flag 3 (0x8L): viewModel.netFailedHint1
      flag 4 (0x10L): viewModel.noNetVisibility
      flag 5 (0x20L): viewModel.successVisibility
      flag 6 (0x40L): viewModel.tipText
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
  flag mapping end*/
}
