/*
 * Declares typed fields for the views of the layout_user_info_bottom layout, plus a bindable
 * SecurityViewModel slot, as a data binding base class. Every inflate and bind overload passes
 * R.layout.layout_user_info_bottom into ViewDataBinding, which returns the binding for that
 * layout. The overloads use DataBindingUtil's default component unless a component is given.
 * Setting the view model is left abstract for a subclass, while getViewModel only reads the stored
 * field.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;
import com.galvivio.zzuser.security.SecurityViewModel;

public abstract class LayoutUserInfoBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final ImageView cbPayIv;

  @NonNull
  public final ImageView ebpayIv;

  @NonNull
  public final ImageView fxLifeIv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAssetsRefresh;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView pixIv1;

  @NonNull
  public final TextView pixTv1;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView to988PayIv;

  @NonNull
  public final ImageView toJdPayIv;

  @NonNull
  public final ImageView toPayIv;

  @NonNull
  public final ImageView toTbPayIv;

  @NonNull
  public final ImageView tobiPayIv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final ImageView weChatIv;

  /**
   * Read by getViewModel. It is null until a subclass assigns it, which is why the getter is
   * marked Nullable.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * Receives every view already resolved by ViewDataBinding and only stores them. The first three
   * arguments go unchanged to the ViewDataBinding constructor.
   */
  protected LayoutUserInfoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipayIv, ImageView cbPayIv, ImageView ebpayIv, ImageView fxLifeIv,
      ImageView imageView2, ImageView imgAssetsRefresh, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView iv4, ImageView iv5, ImageView iv7, LinearLayout linearLayout5, ImageView pixIv1,
      TextView pixTv1, Switch switch1, TextView textView2, TextView textView3, TextView textView5,
      TextView textView6, ImageView to988PayIv, ImageView toJdPayIv, ImageView toPayIv,
      ImageView toTbPayIv, ImageView tobiPayIv, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tvVerifyCode,
      ImageView weChatIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayIv = alipayIv;
    this.cbPayIv = cbPayIv;
    this.ebpayIv = ebpayIv;
    this.fxLifeIv = fxLifeIv;
    this.imageView2 = imageView2;
    this.imgAssetsRefresh = imgAssetsRefresh;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv7 = iv7;
    this.linearLayout5 = linearLayout5;
    this.pixIv1 = pixIv1;
    this.pixTv1 = pixTv1;
    this.switch1 = switch1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.to988PayIv = to988PayIv;
    this.toJdPayIv = toJdPayIv;
    this.toPayIv = toPayIv;
    this.toTbPayIv = toTbPayIv;
    this.tobiPayIv = tobiPayIv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvVerifyCode = tvVerifyCode;
    this.weChatIv = weChatIv;
  }

  /**
   * Abstract here; the concrete binding returned by inflate or bind supplies the body.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so no parent is
    // used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to layout_user_info_bottom, and root and attachToRoot pass through
    // unchanged to ViewDataBinding.inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_info_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attach false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_info_bottom, null, false, component);
  }

  public static LayoutUserInfoBottomBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast back to this
    // class. The view is expected to be the root of layout_user_info_bottom.
    return (LayoutUserInfoBottomBinding)bind(component, view, R.layout.layout_user_info_bottom);
  }
}
