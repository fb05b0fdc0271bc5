/*
 * Declares the typed view holder for the rebate tip popup layout, exposing its bubble container,
 * arrow image and message text. There is no bound variable, so the binding itself sets no values;
 * any text or placement comes from code holding these fields. inflate and bind resolve
 * R.layout.view_user_assets_rebate_tip_popup through ViewDataBinding, using the default component
 * unless one is given.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

public abstract class ViewUserAssetsRebateTipPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBubble;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvMessage;

  /**
   * Keeps the views in the order the subclass passes them.
   */
  protected ViewUserAssetsRebateTipPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clBubble, AppCompatImageView ivArrow, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBubble = clBubble;
    this.ivArrow = ivArrow;
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewUserAssetsRebateTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewUserAssetsRebateTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAssetsRebateTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserAssetsRebateTipPopupBinding>inflateInternal(inflater, R.layout.view_user_assets_rebate_tip_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUserAssetsRebateTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserAssetsRebateTipPopupBinding>inflateInternal(inflater, R.layout.view_user_assets_rebate_tip_popup, null, false, component);
  }

  /**
   * view must be the root of an inflated tip popup layout; the result is cast to this type.
   */
  public static ViewUserAssetsRebateTipPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserAssetsRebateTipPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUserAssetsRebateTipPopupBinding)bind(component, view, R.layout.view_user_assets_rebate_tip_popup);
  }
}
