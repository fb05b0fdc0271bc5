/*
 * Holds the views of the user_item_exclusive_title layout, including two guidelines, together with
 * a bindable UserTitleItemEntity in mItem. The subclass implements setItem, which stores the
 * entity and schedules a rebind that copies its values into the views. getItem returns whatever
 * setItem last stored, and null before the first call. The static inflate and bind methods follow
 * the same pattern: the overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzuser.R;

public abstract class UserItemExclusiveTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ItmeValidityText;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final TextView tvTitleButtom;

  @NonNull
  public final TextView tvTitleName;

  @Bindable
  protected UserTitleItemEntity mItem;

  protected UserItemExclusiveTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ItmeValidityText, Guideline guideline1, Guideline guideline2,
      ImageView imgTitleIcon, TextView tvTitleButtom, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItmeValidityText = ItmeValidityText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgTitleIcon = imgTitleIcon;
    this.tvTitleButtom = tvTitleButtom;
    this.tvTitleName = tvTitleName;
  }

  /**
   * An implementation has to store the value in mItem and mark the binding dirty, or the views are
   * never refreshed.
   */
  public abstract void setItem(@Nullable UserTitleItemEntity item);

  @Nullable
  public UserTitleItemEntity getItem() {
    return mItem;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static UserItemExclusiveTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemExclusiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemExclusiveTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to look up the binding for this layout, then casts the result.
    return (UserItemExclusiveTitleBinding) bind(component, view, R.layout.user_item_exclusive_title);
  }

  @Deprecated
  @NonNull
  public static UserItemExclusiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag through to inflateInternal unchanged.
    return (UserItemExclusiveTitleBinding)inflateInternal(inflater, R.layout.user_item_exclusive_title, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemExclusiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemExclusiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent, so no parent layout params are applied.
    return (UserItemExclusiveTitleBinding)inflateInternal(inflater, R.layout.user_item_exclusive_title, null, false, component);
  }
}
