/*
 * Declares the data-binding view for the sport_user_title_setup_header layout. It exposes a Group
 * and four TextViews as final fields and holds a bindable UserTitleItemEntity in mItem. Inflation
 * and binding go through ViewDataBinding keyed by this layout id, and the default component fills
 * in when none is passed. A concrete subclass implements setItem to store the entity and refresh
 * the views.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzsport.R;

public abstract class SportUserTitleSetupHeaderBinding extends ViewDataBinding {
  /**
   * As a ConstraintLayout Group, setting its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final TextView sportTextview2;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTotal;

  /**
   * Returned by getItem. It starts null, and null is also a valid value to set.
   */
  @Bindable
  protected UserTitleItemEntity mItem;

  protected SportUserTitleSetupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupMore, TextView sportTextview2, TextView tvLabel,
      TextView tvMore, TextView tvTotal) {
    // Forwarded so the base class can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMore = groupMore;
    this.sportTextview2 = sportTextview2;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvTotal = tvTotal;
  }

  public abstract void setItem(@Nullable UserTitleItemEntity item);

  @Nullable
  public UserTitleItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SportUserTitleSetupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always use DataBindingUtil.getDefaultComponent as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportUserTitleSetupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportUserTitleSetupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportUserTitleSetupHeaderBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportUserTitleSetupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<SportUserTitleSetupHeaderBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_header, null, false, component);
  }

  public static SportUserTitleSetupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportUserTitleSetupHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout. ViewDataBinding.bind chooses the binding
    // class by this layout id, which makes the cast match.
    return (SportUserTitleSetupHeaderBinding)bind(component, view, R.layout.sport_user_title_setup_header);
  }
}
