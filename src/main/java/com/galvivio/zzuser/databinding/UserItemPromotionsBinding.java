/*
 * Holds references to the views of the user_item_promotions layout and a bindable ActivityResult
 * item, plus static inflate and bind factories. The views include two images, three texts and
 * several containers, among them rounded ones. Factories without a component use DataBindingUtil's
 * default component. They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_item_promotions. A subclass implements setItem and turns the item into view
 * updates, and getItem returns the value last set.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.userinfo.model.ActivityResult;
import com.galvivio.zzcommon.widget.RoundCornerImageView;
import com.galvivio.zzcommon.widget.RoundRelativeLayout;
import com.galvivio.zzuser.R;

public abstract class UserItemPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final ImageView ivImgCant;

  @NonNull
  public final RoundRelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTime;

  /**
   * Last value passed to setItem; it may be null. Views reflect it only after the next binding
   * pass.
   */
  @Bindable
  protected ActivityResult mItem;

  /**
   * The subclass passes 1 for _localFieldCount, the single slot it uses to observe the item's
   * activitiesBg field.
   */
  protected UserItemPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, FrameLayout frameLayout, RoundCornerImageView ivImg,
      ImageView ivImgCant, RoundRelativeLayout rlRoot, TextView tvContent, TextView tvDetails,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.frameLayout = frameLayout;
    this.ivImg = ivImg;
    this.ivImgCant = ivImgCant;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind rather than updating views
   * at once.
   */
  public abstract void setItem(@Nullable ActivityResult Item);

  @Nullable
  public ActivityResult getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemPromotionsBinding>inflateInternal(inflater, R.layout.user_item_promotions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row anywhere.
    return ViewDataBinding.<UserItemPromotionsBinding>inflateInternal(inflater, R.layout.user_item_promotions, null, false, component);
  }

  public static UserItemPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of user_item_promotions.
    return (UserItemPromotionsBinding)bind(component, view, R.layout.user_item_promotions);
  }
}
