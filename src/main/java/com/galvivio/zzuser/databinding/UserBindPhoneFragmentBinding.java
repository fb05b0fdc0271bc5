/*
 * Typed binding for the bind-phone layout: three public view references filled once by the
 * constructor, a bindable BindPhoneViewModel that subclasses store through setViewModel, and
 * static factories. Every inflate overload ends in inflateInternal with
 * R.layout.user_bind_phone_fragment, and bind wraps an already inflated view of that layout.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.PhoneInputView;
import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.bindphone.BindPhoneViewModel;

public abstract class UserBindPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final VerifyCodeInputView verifyCodeInputView;

  @Bindable
  protected BindPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses; it is handed
   * straight to the base class.
   */
  protected UserBindPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnComfirm, PhoneInputView phoneInputView, VerifyCodeInputView verifyCodeInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.phoneInputView = phoneInputView;
    this.verifyCodeInputView = verifyCodeInputView;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel reads.
   */
  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static UserBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBindPhoneFragmentBinding>inflateInternal(inflater, R.layout.user_bind_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<UserBindPhoneFragmentBinding>inflateInternal(inflater, R.layout.user_bind_phone_fragment, null, false, component);
  }

  public static UserBindPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBindPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBindPhoneFragmentBinding)bind(component, view, R.layout.user_bind_phone_fragment);
  }
}
