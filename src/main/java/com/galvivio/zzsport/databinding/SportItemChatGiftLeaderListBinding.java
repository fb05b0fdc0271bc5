/*
 * Declares the views of a gift leaderboard row along with a bindable GiftTopBean item, leaving
 * setItem abstract for a subclass that writes the item into the views. Each inflate overload ends
 * in ViewDataBinding.inflateInternal for the sport_item_chat_gift_leader_list layout, and each
 * bind overload ends in ViewDataBinding.bind for that same layout. When no component is given, the
 * overloads use DataBindingUtil.getDefaultComponent(). The view fields are final and are set once,
 * from the constructor arguments passed in by the subclass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.eventData.model.GiftTopBean;
import com.galvivio.zzsport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SportItemChatGiftLeaderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView exTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ConstraintLayout llChatContainer;

  @NonNull
  public final ConstraintLayout llTitles;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final CircleImageView tvImg;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final ImageView tvSticker;

  @Bindable
  protected GiftTopBean mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the remaining arguments arrive in the same order as the fields are declared.
   */
  protected SportItemChatGiftLeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonTitle, View divider, ImageView exTitle, Guideline guideline1,
      Guideline guideline2, ImageView ivOrder, ConstraintLayout llChatContainer,
      ConstraintLayout llTitles, TextView tvAccount, TextView tvAmount, CircleImageView tvImg,
      TextView tvOrder, ImageView tvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.divider = divider;
    this.exTitle = exTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivOrder = ivOrder;
    this.llChatContainer = llChatContainer;
    this.llTitles = llTitles;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvImg = tvImg;
    this.tvOrder = tvOrder;
    this.tvSticker = tvSticker;
  }

  /**
   * An implementation is expected to store the item and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setItem(@Nullable GiftTopBean item);

  @Nullable
  public GiftTopBean getItem() {
    return mItem;
  }

  @NonNull
  public static SportItemChatGiftLeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemChatGiftLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemChatGiftLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root, attaching it to
    // parent only when attachToParent is true.
    return ViewDataBinding.<SportItemChatGiftLeaderListBinding>inflateInternal(inflater, R.layout.sport_item_chat_gift_leader_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SportItemChatGiftLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<SportItemChatGiftLeaderListBinding>inflateInternal(inflater, R.layout.sport_item_chat_gift_leader_list, null, false, component);
  }

  /**
   * Builds a binding for a view that is already inflated; the view should be the root of this same
   * layout, because the result is cast to this type.
   */
  public static SportItemChatGiftLeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemChatGiftLeaderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportItemChatGiftLeaderListBinding)bind(component, view, R.layout.sport_item_chat_gift_leader_list);
  }
}
