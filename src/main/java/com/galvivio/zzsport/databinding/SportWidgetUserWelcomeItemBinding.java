/*
 * Declares the data-binding base for a user welcome item layout. It holds typed references to a
 * VIP image, an announcement text, a user name and the welcome container, plus a bindable item of
 * type UserWelcomeMessageBean. setItem is abstract, so storing the item and updating the views
 * belongs to a subclass. getItem only reads mItem back. The static factories inflate or bind this
 * layout through ViewDataBinding, and the overloads without a component use the one from
 * DataBindingUtil.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.eventData.model.message.UserWelcomeMessageBean;
import com.galvivio.zzsport.R;

public abstract class SportWidgetUserWelcomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  /**
   * Backs the bindable item variable. It stays null until something assigns it, so getItem can
   * return null before the first setItem.
   */
  @Bindable
  protected UserWelcomeMessageBean mItem;

  /**
   * The view arguments fill the public fields one to one; _localFieldCount goes to ViewDataBinding
   * to size its observer slots.
   */
  protected SportWidgetUserWelcomeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVip, TextView tvAnnouncement, TextView userName,
      ConstraintLayout welcomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVip = imgVip;
    this.tvAnnouncement = tvAnnouncement;
    this.userName = userName;
    this.welcomeLayout = welcomeLayout;
  }

  public abstract void setItem(@Nullable UserWelcomeMessageBean item);

  @Nullable
  public UserWelcomeMessageBean getItem() {
    return mItem;
  }

  @NonNull
  public static SportWidgetUserWelcomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportWidgetUserWelcomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportWidgetUserWelcomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<SportWidgetUserWelcomeItemBinding>inflateInternal(inflater, R.layout.sport_widget_user_welcome_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportWidgetUserWelcomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<SportWidgetUserWelcomeItemBinding>inflateInternal(inflater, R.layout.sport_widget_user_welcome_item, null, false, component);
  }

  public static SportWidgetUserWelcomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportWidgetUserWelcomeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that bind finds or creates for this layout id is cast to the abstract type; a
    // subclass supplies setItem.
    return (SportWidgetUserWelcomeItemBinding)bind(component, view, R.layout.sport_widget_user_welcome_item);
  }
}
