/*
 * Declares the view fields and view-model slot for the email-binding form: a confirm button, an
 * email input and a verification-code input. A concrete subclass implements setViewModel and the
 * binding logic. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind
 * with the user_bind_email_fragment layout, using the default component unless one is given.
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

import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.user.BindEmailViewModel;

public abstract class UserBindEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final ZZEditText emailInputView;

  @NonNull
  public final VerifyCodeInputView verifyCodeInputView;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected BindEmailViewModel mViewModel;

  protected UserBindEmailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZButton btnComfirm, ZZEditText emailInputView,
      VerifyCodeInputView verifyCodeInputView) {
    // _localFieldCount is the number of observable slots the subclass registers with the
    // superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.emailInputView = emailInputView;
    this.verifyCodeInputView = verifyCodeInputView;
  }

  public abstract void setViewModel(@Nullable BindEmailViewModel viewModel);

  @Nullable
  public BindEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component to the four-argument overload, which does the actual inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UserBindEmailFragmentBinding>inflateInternal(inflater, R.layout.user_bind_email_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent overload with no parent and attachToParent false, so the root is returned
    // unattached.
    return ViewDataBinding.<UserBindEmailFragmentBinding>inflateInternal(inflater, R.layout.user_bind_email_fragment, null, false, component);
  }

  public static UserBindEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBindEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view; the result is
    // cast to this type.
    return (UserBindEmailFragmentBinding)bind(component, view, R.layout.user_bind_email_fragment);
  }
}
