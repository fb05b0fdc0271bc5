/*
 * Declares the view references and the item variable for the sport_user_title_setup_item layout,
 * plus the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the library
 * bind lookup. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the constructor, which fills the public final fields once,
 * and implements setItem to store mItem and schedule a rebind.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzsport.R;

public abstract class SportUserTitleSetupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetTitle;

  @NonNull
  public final ImageView imglimitedTimeIcon;

  @NonNull
  public final TextView item1Desc;

  @NonNull
  public final TextView item2Desc;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final ProgressBar itemPg1;

  @NonNull
  public final ProgressBar itemPg2;

  @NonNull
  public final TextView itemPgNumber1;

  @NonNull
  public final TextView itemPgNumber2;

  @NonNull
  public final Group missionCurrent;

  @NonNull
  public final Group missionTotal;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FrameLayout progress2;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleDeadline;

  @NonNull
  public final ConstraintLayout topView;

  @Bindable
  protected UserTitleItemEntity mItem;

  /**
   * Only a subclass can call this constructor. Each view argument is assigned unchanged to the
   * matching final field, and _localFieldCount is forwarded to the library for observable-field
   * tracking.
   */
  protected SportUserTitleSetupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSetTitle, ImageView imglimitedTimeIcon, TextView item1Desc,
      TextView item2Desc, TextView itemLabel, ProgressBar itemPg1, ProgressBar itemPg2,
      TextView itemPgNumber1, TextView itemPgNumber2, Group missionCurrent, Group missionTotal,
      FrameLayout progress, FrameLayout progress2, ImageView title, TextView titleDeadline,
      ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetTitle = btnSetTitle;
    this.imglimitedTimeIcon = imglimitedTimeIcon;
    this.item1Desc = item1Desc;
    this.item2Desc = item2Desc;
    this.itemLabel = itemLabel;
    this.itemPg1 = itemPg1;
    this.itemPg2 = itemPg2;
    this.itemPgNumber1 = itemPgNumber1;
    this.itemPgNumber2 = itemPgNumber2;
    this.missionCurrent = missionCurrent;
    this.missionTotal = missionTotal;
    this.progress = progress;
    this.progress2 = progress2;
    this.title = title;
    this.titleDeadline = titleDeadline;
    this.topView = topView;
  }

  /**
   * The subclass implementation also marks the item dirty and requests a rebind, so the views
   * update on the next bind pass, not during this call.
   */
  public abstract void setItem(@Nullable UserTitleItemEntity item);

  @Nullable
  public UserTitleItemEntity getItem() {
    // Returns the last value given to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static SportUserTitleSetupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportUserTitleSetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view is left detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<SportUserTitleSetupItemBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_item, null, false, component);
  }

  @NonNull
  public static SportUserTitleSetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given and attachToRoot false, LayoutInflater applies the parent's layout
    // params but does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportUserTitleSetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportUserTitleSetupItemBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_item, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already inflated, using the layout id sport_user_title_setup_item.
   */
  public static SportUserTitleSetupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportUserTitleSetupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportUserTitleSetupItemBinding)bind(component, view, R.layout.sport_user_title_setup_item);
  }
}
