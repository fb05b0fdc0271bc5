/*
 * Base binding for the new-account teaching screen, holding the recharge section, four payment
 * teaching rows, the title bar and a bindable view model. Subclasses implement setViewModel and
 * are expected to fill mViewModel. Callers get an instance through the static inflate and bind
 * methods, all tied to the user_activity_new_account_teach layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.newAccontTeach.NewAccountTeachViewModel;

public abstract class UserActivityNewAccountTeachBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRechargeType;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlTeachAliPay;

  @NonNull
  public final RelativeLayout rlTeachBackCardTransfer;

  @NonNull
  public final RelativeLayout rlTeachJdPay;

  @NonNull
  public final RelativeLayout rlTeachWechatPay;

  @NonNull
  public final TitleView titleView;

  /**
   * Holds whatever value a subclass stores through setViewModel; getViewModel returns null until
   * then.
   */
  @Bindable
  protected NewAccountTeachViewModel mViewModel;

  /**
   * Stores each view as given; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected UserActivityNewAccountTeachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRechargeType, RelativeLayout rlRecharge,
      RelativeLayout rlTeachAliPay, RelativeLayout rlTeachBackCardTransfer,
      RelativeLayout rlTeachJdPay, RelativeLayout rlTeachWechatPay, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRechargeType = llRechargeType;
    this.rlRecharge = rlRecharge;
    this.rlTeachAliPay = rlTeachAliPay;
    this.rlTeachBackCardTransfer = rlTeachBackCardTransfer;
    this.rlTeachJdPay = rlTeachJdPay;
    this.rlTeachWechatPay = rlTeachWechatPay;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable NewAccountTeachViewModel viewModel);

  @Nullable
  public NewAccountTeachViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityNewAccountTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityNewAccountTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityNewAccountTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityNewAccountTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id under root and returns its binding; when
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<UserActivityNewAccountTeachBinding>inflateInternal(inflater, R.layout.user_activity_new_account_teach, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityNewAccountTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<UserActivityNewAccountTeachBinding>inflateInternal(inflater, R.layout.user_activity_new_account_teach, null, false, component);
  }

  @Deprecated
  public static UserActivityNewAccountTeachBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and returns the base
    // type, so the cast narrows it; unlike the inflate methods, the result is not marked NonNull.
    return (UserActivityNewAccountTeachBinding)bind(component, view, R.layout.user_activity_new_account_teach);
  }
}
