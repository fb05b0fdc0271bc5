/*
 * Declares typed view handles and three bindable variables for the sport_item_event_chat_order
 * layout, a chat row that shows a message together with an order summary. Every static inflate and
 * bind overload ends in ViewDataBinding with that layout id, and the binding that comes back is
 * the subclass that fills these fields. Callers push data through setItem, setIsDelete and
 * setIsEditMode, which the subclass implements, and the getters return whatever was stored last.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.eventData.model.message.MsgBean;
import com.galvivio.zzsport.R;

/**
 * Each final view field is assigned once in the constructor from the views found in the inflated
 * layout, so it stays non-null for the life of the binding.
 */
public abstract class SportItemEventChatOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnFollow;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout clOdd;

  @NonNull
  public final View firstLine;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivExclusiveTitle;

  @NonNull
  public final ImageView ivOrderLogo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final LinearLayout llChatContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvBetTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvFollowOrder;

  @NonNull
  public final TextView tvOddName;

  @NonNull
  public final TextView tvOddValue;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvWinTitle;

  /**
   * The bindable variables are null until their setter runs and hold the last value passed in; the
   * subclass setters decide whether a change refreshes any view.
   */
  @Bindable
  protected Boolean mIsDelete;

  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected MsgBean mItem;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve; the view
   * arguments are stored as given and must be the matching views of this layout.
   */
  protected SportItemEventChatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnFollow, ConstraintLayout clContent, FrameLayout clOdd, View firstLine,
      Guideline guidelineRight, ImageView ivArrow, AppCompatImageView ivExclusiveTitle,
      ImageView ivOrderLogo, ImageView ivState, AppCompatImageView ivTitle,
      AppCompatImageView ivVip, LinearLayout layoutFollow, ConstraintLayout layoutResult,
      LinearLayout llChatContainer, TextView tvAmount, TextView tvBetAmount, TextView tvBetTitle,
      AppCompatTextView tvContent, TextView tvFollowOrder, TextView tvOddName, TextView tvOddValue,
      TextView tvOrderNo, TextView tvReturnAmount, TextView tvReturnTitle, TextView tvWinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.clContent = clContent;
    this.clOdd = clOdd;
    this.firstLine = firstLine;
    this.guidelineRight = guidelineRight;
    this.ivArrow = ivArrow;
    this.ivExclusiveTitle = ivExclusiveTitle;
    this.ivOrderLogo = ivOrderLogo;
    this.ivState = ivState;
    this.ivTitle = ivTitle;
    this.ivVip = ivVip;
    this.layoutFollow = layoutFollow;
    this.layoutResult = layoutResult;
    this.llChatContainer = llChatContainer;
    this.tvAmount = tvAmount;
    this.tvBetAmount = tvBetAmount;
    this.tvBetTitle = tvBetTitle;
    this.tvContent = tvContent;
    this.tvFollowOrder = tvFollowOrder;
    this.tvOddName = tvOddName;
    this.tvOddValue = tvOddValue;
    this.tvOrderNo = tvOrderNo;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnTitle = tvReturnTitle;
    this.tvWinTitle = tvWinTitle;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setIsDelete(@Nullable Boolean isDelete);

  @Nullable
  public Boolean getIsDelete() {
    return mIsDelete;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setItem(@Nullable MsgBean item);

  @Nullable
  public MsgBean getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new row is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static SportItemEventChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static SportItemEventChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportItemEventChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload never attaches the view, whatever the
    // component.
    return ViewDataBinding.<SportItemEventChatOrderBinding>inflateInternal(inflater, R.layout.sport_item_event_chat_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SportItemEventChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both remaining inflate overloads funnel into this call with the same layout id.
    return ViewDataBinding.<SportItemEventChatOrderBinding>inflateInternal(inflater, R.layout.sport_item_event_chat_order, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static SportItemEventChatOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemEventChatOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method resolves the binding for this view and layout id; the cast assumes the
    // view really came from sport_item_event_chat_order.
    return (SportItemEventChatOrderBinding)bind(component, view, R.layout.sport_item_event_chat_order);
  }
}
