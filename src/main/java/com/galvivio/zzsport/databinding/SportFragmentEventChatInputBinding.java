/*
 * Declares typed handles for the views of layout R.layout.sport_fragment_event_chat_input, plus a
 * slot for a ChatInputViewModel, on top of androidx ViewDataBinding. Callers get an instance
 * through inflate or bind. Each overload ends in ViewDataBinding.inflateInternal or the base bind
 * with that layout id. The concrete subclass fills the final view fields through the protected
 * constructor. The view model lives in mViewModel: the subclass's setViewModel writes it and
 * getViewModel reads it back.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.ChatInputViewModel;

public abstract class SportFragmentEventChatInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final LinearLayout btnGift;

  @NonNull
  public final ImageView btnManagerDelete;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final LinearLayout btnRecharge;

  @NonNull
  public final TextView btnSendMsg;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final FrameLayout emojiContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout inputRow;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final LinearLayout llForbid;

  /**
   * Unlike the other fields this holds a nested binding rather than a view, so the not-logged-in
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final SportInputNotLoginViewBinding llNotLogin;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final LinearLayout rightActions;

  @NonNull
  public final View softKeyBoardHeight;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final LinearLayout tvBetPrderList;

  @NonNull
  public final TextView tvChatForbid;

  @NonNull
  public final LinearLayout tvDonateList;

  @NonNull
  public final LinearLayout tvPostOrder;

  @NonNull
  public final TextView tvRep;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final LinearLayout tvTitle;

  @Bindable
  protected ChatInputViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount tells
   * the base class how many observable slots the subclass will register; the subclass passes 6.
   */
  protected SportFragmentEventChatInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnEmoji, LinearLayout btnGift, ImageView btnManagerDelete,
      LinearLayout btnMore, LinearLayout btnRecharge, TextView btnSendMsg,
      ConstraintLayout clReply, FrameLayout emojiContainer, EditText etInput,
      LinearLayout inputContainer, LinearLayout inputRow, ImageView ivRole,
      LinearLayout llForbid, SportInputNotLoginViewBinding llNotLogin,
      ConstraintLayout menuContainer, LinearLayout rightActions, View softKeyBoardHeight,
      TextView tvBan, LinearLayout tvBetPrderList, TextView tvChatForbid,
      LinearLayout tvDonateList, LinearLayout tvPostOrder, TextView tvRep, TextView tvReplyName,
      TextView tvReport, LinearLayout tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmoji = btnEmoji;
    this.btnGift = btnGift;
    this.btnManagerDelete = btnManagerDelete;
    this.btnMore = btnMore;
    this.btnRecharge = btnRecharge;
    this.btnSendMsg = btnSendMsg;
    this.clReply = clReply;
    this.emojiContainer = emojiContainer;
    this.etInput = etInput;
    this.inputContainer = inputContainer;
    this.inputRow = inputRow;
    this.ivRole = ivRole;
    this.llForbid = llForbid;
    this.llNotLogin = llNotLogin;
    this.menuContainer = menuContainer;
    this.rightActions = rightActions;
    this.softKeyBoardHeight = softKeyBoardHeight;
    this.tvBan = tvBan;
    this.tvBetPrderList = tvBetPrderList;
    this.tvChatForbid = tvChatForbid;
    this.tvDonateList = tvDonateList;
    this.tvPostOrder = tvPostOrder;
    this.tvRep = tvRep;
    this.tvReplyName = tvReplyName;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. null is accepted:
   * the next bind then pushes null texts and zero ints into the views.
   */
  public abstract void setViewModel(@Nullable ChatInputViewModel viewModel);

  @Nullable
  public ChatInputViewModel getViewModel() {
    // Stays null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static SportFragmentEventChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportFragmentEventChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportFragmentEventChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the tree is built detached.
    return ViewDataBinding.<SportFragmentEventChatInputBinding>inflateInternal(inflater, R.layout.sport_fragment_event_chat_input, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SportFragmentEventChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SportFragmentEventChatInputBinding>inflateInternal(inflater, R.layout.sport_fragment_event_chat_input, root, attachToRoot, bindingComponent);
  }

  public static SportFragmentEventChatInputBinding bind(@NonNull View view) {
    // view must already be the root of sport_fragment_event_chat_input; this wraps it instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentEventChatInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind resolving the binding class for this layout id.
    return (SportFragmentEventChatInputBinding)bind(bindingComponent, view, R.layout.sport_fragment_event_chat_input);
  }
}
