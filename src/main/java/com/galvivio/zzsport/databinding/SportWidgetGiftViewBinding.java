/*
 * Declares the data-binding base for the gift widget layout. It has six typed view fields set by
 * the constructor, and static inflate and bind factories that delegate to ViewDataBinding with
 * this layout's resource id. The class is abstract, so these factories return an instance created
 * by the data-binding library for the layout id. The overloads without a component take it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.widget.live.BarrageNumView;

public abstract class SportWidgetGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final BarrageNumView barrageNumView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llGiftContent;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvSenderName;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. The view
   * arguments come in the order of the field declarations, not in the order of their slots.
   */
  protected SportWidgetGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageNumView barrageNumView, ImageView ivAvatar, ImageView ivGift,
      LinearLayout llGiftContent, TextView tvGiftDesc, TextView tvSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageNumView = barrageNumView;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.llGiftContent = llGiftContent;
    this.tvGiftDesc = tvGiftDesc;
    this.tvSenderName = tvSenderName;
  }

  @NonNull
  public static SportWidgetGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportWidgetGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportWidgetGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding it there when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<SportWidgetGiftViewBinding>inflateInternal(inflater, R.layout.sport_widget_gift_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportWidgetGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the result is detached.
    return ViewDataBinding.<SportWidgetGiftViewBinding>inflateInternal(inflater, R.layout.sport_widget_gift_view, null, false, component);
  }

  public static SportWidgetGiftViewBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportWidgetGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding registered for view under this layout id; the cast narrows it to
    // this type.
    return (SportWidgetGiftViewBinding)bind(component, view, R.layout.sport_widget_gift_view);
  }
}
