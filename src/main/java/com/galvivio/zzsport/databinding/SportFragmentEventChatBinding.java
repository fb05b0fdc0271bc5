/*
 * Gives typed access to the views of the sport_fragment_event_chat layout and holds the
 * ChatViewModel they are bound to. The static inflate and bind methods turn a layout inflation, or
 * an already inflated view, into an instance of the concrete subclass that ViewDataBinding
 * resolves for this layout id. That subclass's constructor passes each located view to the
 * protected constructor, which stores it in a final field. Callers then assign the view model
 * through setViewModel, which only the subclass implements, so the view state follows the model.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzcommon.widget.banner.Banner;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.ChatViewModel;
import com.galvivio.zzsport.detail.fragment.UserWelcomeView;
import com.galvivio.zzsport.widget.ChatMarqueeFlipper;
import com.galvivio.zzsport.widget.live.RedEnvelopeView;

/**
 * Abstract so that the binding logic, the dirty tracking and the setViewModel body live in a
 * subclass, while callers hold this type and read views through the public final fields.
 */
public abstract class SportFragmentEventChatBinding extends ViewDataBinding {
  protected SportFragmentEventChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout bottomLayoutContainer, ImageView btnBackChat,
      CheckBox cbManagerSelectAll, ChatMarqueeFlipper chatAnnouncement, ConstraintLayout clLeaderList,
      ConstraintLayout clSuperManagerDelete, ConstraintLayout clTitleList, CardView cvTop, View divider,
      ImageView img, AppCompatImageView ivChatAssist, StatusViewLayout leaderStatusLayout,
      LinearLayout llHead, ConstraintLayout llTopMessage, SportFragmentEventChatLockMaskBinding lockMask,
      FrameLayout moreMsg, FrameLayout pushOrderContainer, RecyclerView recyclerView,
      RedEnvelopeView redEnvelopeView, ConstraintLayout rlHeader, RecyclerView rvLeaderList,
      StatusViewLayout statusLayout, NestedScrollView statusView, SmartRefreshLayout swipeRefresh,
      RecyclerView titleRecyclerview, TextView tvChatMoreMsg, TextView tvContent,
      TextView tvManagerCancel, TextView tvManagerConfirm, TextView tvMsgMeHint, TextView tvTitle,
      UserWelcomeView userWelcomeView) {
    // The super call records the root view and the number of observable slots the subclass will
    // track, so it has to run before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view argument is stored unchanged; the caller extracts the views from the inflated
    // tree in exactly this parameter order, so reordering parameters here silently mismatches
    // views and fields.
    this.banner = banner;
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.btnBackChat = btnBackChat;
    this.cbManagerSelectAll = cbManagerSelectAll;
    this.chatAnnouncement = chatAnnouncement;
    this.clLeaderList = clLeaderList;
    this.clSuperManagerDelete = clSuperManagerDelete;
    this.clTitleList = clTitleList;
    this.cvTop = cvTop;
    this.divider = divider;
    this.img = img;
    this.ivChatAssist = ivChatAssist;
    this.leaderStatusLayout = leaderStatusLayout;
    this.llHead = llHead;
    this.llTopMessage = llTopMessage;
    this.lockMask = lockMask;
    this.moreMsg = moreMsg;
    this.pushOrderContainer = pushOrderContainer;
    this.recyclerView = recyclerView;
    this.redEnvelopeView = redEnvelopeView;
    this.rlHeader = rlHeader;
    this.rvLeaderList = rvLeaderList;
    this.statusLayout = statusLayout;
    this.statusView = statusView;
    this.swipeRefresh = swipeRefresh;
    this.titleRecyclerview = titleRecyclerview;
    this.tvChatMoreMsg = tvChatMoreMsg;
    this.tvContent = tvContent;
    this.tvManagerCancel = tvManagerCancel;
    this.tvManagerConfirm = tvManagerConfirm;
    this.tvMsgMeHint = tvMsgMeHint;
    this.tvTitle = tvTitle;
    this.userWelcomeView = userWelcomeView;
  }

  /**
   * Marked bindable so a property-change notification for it can be raised; the subclass's setter
   * writes this field before it notifies and rebinds.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bottomLayoutContainer;

  @NonNull
  public final ImageView btnBackChat;

  @NonNull
  public final CheckBox cbManagerSelectAll;

  @NonNull
  public final ChatMarqueeFlipper chatAnnouncement;

  @NonNull
  public final ConstraintLayout clLeaderList;

  @NonNull
  public final ConstraintLayout clSuperManagerDelete;

  @NonNull
  public final ConstraintLayout clTitleList;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView ivChatAssist;

  @NonNull
  public final StatusViewLayout leaderStatusLayout;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ConstraintLayout llTopMessage;

  /**
   * Not a view but the nested binding of an included layout, so its own views are reached through
   * it, for example lockMask.getRoot().
   */
  @NonNull
  public final SportFragmentEventChatLockMaskBinding lockMask;

  @NonNull
  public final FrameLayout moreMsg;

  @NonNull
  public final FrameLayout pushOrderContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RedEnvelopeView redEnvelopeView;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvLeaderList;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final NestedScrollView statusView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView titleRecyclerview;

  @NonNull
  public final TextView tvChatMoreMsg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManagerCancel;

  @NonNull
  public final TextView tvManagerConfirm;

  @NonNull
  public final TextView tvMsgMeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserWelcomeView userWelcomeView;

  /**
   * Implementations store the model and schedule a rebind; passing null makes every bound view
   * fall back to the default values the rebind applies.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  /**
   * Returns only what setViewModel last stored, or null before the first call.
   */
  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component that DataBindingUtil holds; with attachToRoot false the
   * parent only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static SportFragmentEventChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container until it is added somewhere.
   */
  @NonNull
  public static SportFragmentEventChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, which hand the fixed layout id to
   * inflateInternal, so the returned object always belongs to this layout.
   */
  @Deprecated
  @NonNull
  public static SportFragmentEventChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportFragmentEventChatBinding>inflateInternal(inflater, R.layout.sport_fragment_event_chat, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with the root and attachToRoot fixed to null and false.
   */
  @Deprecated
  @NonNull
  public static SportFragmentEventChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportFragmentEventChatBinding>inflateInternal(inflater, R.layout.sport_fragment_event_chat, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example a fragment view created elsewhere,
   * so no new inflation takes place.
   */
  public static SportFragmentEventChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the layout id lookup returns a binding of this class, which holds
   * because the id passed is this class's own layout.
   */
  @Deprecated
  public static SportFragmentEventChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportFragmentEventChatBinding)bind(component, view, R.layout.sport_fragment_event_chat);
  }
}
