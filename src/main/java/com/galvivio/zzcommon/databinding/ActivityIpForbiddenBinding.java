/*
 * Declares the typed view handles for the IP-forbidden screen layout, one final field for each
 * view in activity_ip_forbidden. Callers get an instance through inflate or bind, and every
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete
 * subclass fills the fields and sets the button text.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

public abstract class ActivityIpForbiddenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConsumer;

  @NonNull
  public final ImageView iv403;

  @NonNull
  public final ImageView ivBSport;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvForbidden;

  @NonNull
  public final TextView tvForbidden2;

  @NonNull
  public final TextView tvForbiddenExplain;

  @NonNull
  public final TextView tvForbiddenExplain2;

  /**
   * Receives views the subclass has already found, so every field is set once here and never
   * changes.
   */
  protected ActivityIpForbiddenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConsumer, ImageView iv403, ImageView ivBSport, ImageView ivTop, TextView tvForbidden,
      TextView tvForbidden2, TextView tvForbiddenExplain, TextView tvForbiddenExplain2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsumer = btnConsumer;
    this.iv403 = iv403;
    this.ivBSport = ivBSport;
    this.ivTop = ivTop;
    this.tvForbidden = tvForbidden;
    this.tvForbidden2 = tvForbidden2;
    this.tvForbiddenExplain = tvForbiddenExplain;
    this.tvForbiddenExplain2 = tvForbiddenExplain2;
  }

  /**
   * When no component is given, the overloads pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityIpForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIpForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to activity_ip_forbidden, so the cast to this type holds only for that
   * layout.
   */
  @Deprecated
  @NonNull
  public static ActivityIpForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpForbiddenBinding>inflateInternal(inflater, R.layout.activity_ip_forbidden, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityIpForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIpForbiddenBinding>inflateInternal(inflater, R.layout.activity_ip_forbidden, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_ip_forbidden.
   */
  public static ActivityIpForbiddenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpForbiddenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIpForbiddenBinding)bind(component, view, R.layout.activity_ip_forbidden);
  }
}
