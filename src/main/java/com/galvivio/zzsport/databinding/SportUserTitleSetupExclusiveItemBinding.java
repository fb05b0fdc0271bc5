/*
 * Declares the data-binding view for the sport_user_title_setup_exclusive_item layout. It exposes
 * seven child views as final fields and holds a bindable UserTitleItemEntity in mItem. The static
 * inflate and bind overloads fill in the default component when none is given and delegate to
 * ViewDataBinding, which builds the concrete binding registered for this layout id. A concrete
 * subclass implements setItem to store the entity in mItem and turn it into view state, and
 * getItem only returns the stored value.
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

import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzsport.R;

public abstract class SportUserTitleSetupExclusiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetTitle;

  @NonNull
  public final TextView exclusiveDesc;

  @NonNull
  public final ImageView imglimitedTimeIcon;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleDeadline;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Written by the subclass setItem. It may be null, and getItem returns it unchanged.
   */
  @Bindable
  protected UserTitleItemEntity mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for change
   * callbacks. The views arrive already located and are kept as given.
   */
  protected SportUserTitleSetupExclusiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSetTitle, TextView exclusiveDesc,
      ImageView imglimitedTimeIcon, TextView itemLabel, ImageView title, TextView titleDeadline,
      ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetTitle = btnSetTitle;
    this.exclusiveDesc = exclusiveDesc;
    this.imglimitedTimeIcon = imglimitedTimeIcon;
    this.itemLabel = itemLabel;
    this.title = title;
    this.titleDeadline = titleDeadline;
    this.topView = topView;
  }

  public abstract void setItem(@Nullable UserTitleItemEntity item);

  @Nullable
  public UserTitleItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SportUserTitleSetupExclusiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the app-wide binding component when the caller
    // passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportUserTitleSetupExclusiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportUserTitleSetupExclusiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly. inflateInternal inflates the layout
    // and returns the binding created for that layout id, and it attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SportUserTitleSetupExclusiveItemBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_exclusive_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportUserTitleSetupExclusiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach inflates the view without a parent to take layout params from.
    return ViewDataBinding.<SportUserTitleSetupExclusiveItemBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_exclusive_item, null, false, component);
  }

  public static SportUserTitleSetupExclusiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportUserTitleSetupExclusiveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind chooses the binding class by the layout id passed here,
    // which is why the result can be cast to this type.
    return (SportUserTitleSetupExclusiveItemBinding)bind(component, view, R.layout.sport_user_title_setup_exclusive_item);
  }
}
