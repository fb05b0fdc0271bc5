/*
 * Typed view binding that holds references to the views of R.layout.sport_video_ui_bottom. The
 * inflate overloads create the view tree and hand it to bind. bind looks up each required child by
 * id in a fixed order, wraps the nested not-logged-in view in its own binding, and passes all
 * references to the private constructor. The first failed lookup stops bind, which throws with
 * that id's resource name, so a returned binding has every field set.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportVideoUiBottomBinding implements ViewBinding {
  /**
   * The root ConstraintLayout. videoControlBottom refers to the same view, since bind assigns both
   * from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlLeftLayout;

  @NonNull
  public final ImageView fullShowEmoji;

  @NonNull
  public final ImageView fullShowGift;

  @NonNull
  public final ConstraintLayout fullShowInput;

  @NonNull
  public final ImageView imgCastScreen;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final TextView imgLiveQuality;

  @NonNull
  public final ImageView imgPrompt;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layoutForbit;

  @NonNull
  public final ConstraintLayout llChat;

  /**
   * A nested binding rather than a raw view: bind wraps the child found at ll_not_login with
   * SportInputNotLoginViewBinding.bind.
   */
  @NonNull
  public final SportInputNotLoginViewBinding llNotLogin;

  @NonNull
  public final ImageView sendMsg;

  @NonNull
  public final TextView tvChangeLine;

  @NonNull
  public final TextView tvChatForbid;

  @NonNull
  public final TextView tvInputMsg;

  @NonNull
  public final TextView tvRealtime;

  @NonNull
  public final ConstraintLayout videoControlBottom;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private SportVideoUiBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlLeftLayout, @NonNull ImageView fullShowEmoji,
      @NonNull ImageView fullShowGift, @NonNull ConstraintLayout fullShowInput,
      @NonNull ImageView imgCastScreen, @NonNull ImageView imgFullScreen,
      @NonNull TextView imgLiveQuality, @NonNull ImageView imgPrompt, @NonNull ImageView imgSetting,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout layoutForbit,
      @NonNull ConstraintLayout llChat, @NonNull SportInputNotLoginViewBinding llNotLogin,
      @NonNull ImageView sendMsg, @NonNull TextView tvChangeLine, @NonNull TextView tvChatForbid,
      @NonNull TextView tvInputMsg, @NonNull TextView tvRealtime,
      @NonNull ConstraintLayout videoControlBottom) {
    this.rootView = rootView;
    this.controlLeftLayout = controlLeftLayout;
    this.fullShowEmoji = fullShowEmoji;
    this.fullShowGift = fullShowGift;
    this.fullShowInput = fullShowInput;
    this.imgCastScreen = imgCastScreen;
    this.imgFullScreen = imgFullScreen;
    this.imgLiveQuality = imgLiveQuality;
    this.imgPrompt = imgPrompt;
    this.imgSetting = imgSetting;
    this.ivRefresh = ivRefresh;
    this.layoutForbit = layoutForbit;
    this.llChat = llChat;
    this.llNotLogin = llNotLogin;
    this.sendMsg = sendMsg;
    this.tvChangeLine = tvChangeLine;
    this.tvChatForbid = tvChatForbid;
    this.tvInputMsg = tvInputMsg;
    this.tvRealtime = tvRealtime;
    this.videoControlBottom = videoControlBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container. The
   * three-argument form should be used when a parent is known.
   */
  @NonNull
  public static SportVideoUiBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportVideoUiBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it uses parent only for layout params and returns the
    // inflated root rather than the parent. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.sport_video_ui_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does not depend on how the tree was inflated; it accepts any view with the expected
    // children.
    return bind(root);
  }

  @NonNull
  public static SportVideoUiBottomBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block turns it into an exception; a full match returns from inside the
    // block.
    missingId: {
      id = R.id.control_left_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      LinearLayout controlLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLeftLayout == null) {
        break missingId;
      }

      id = R.id.fullShowEmoji;
      ImageView fullShowEmoji = ViewBindings.findChildViewById(rootView, id);
      if (fullShowEmoji == null) {
        break missingId;
      }

      id = R.id.fullShowGift;
      ImageView fullShowGift = ViewBindings.findChildViewById(rootView, id);
      if (fullShowGift == null) {
        break missingId;
      }

      id = R.id.fullShowInput;
      ConstraintLayout fullShowInput = ViewBindings.findChildViewById(rootView, id);
      if (fullShowInput == null) {
        break missingId;
      }

      id = R.id.img_cast_screen;
      ImageView imgCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgCastScreen == null) {
        break missingId;
      }

      id = R.id.img_full_screen;
      ImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.img_live_quality;
      TextView imgLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveQuality == null) {
        break missingId;
      }

      id = R.id.img_prompt;
      ImageView imgPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layoutForbit;
      LinearLayout layoutForbit = ViewBindings.findChildViewById(rootView, id);
      if (layoutForbit == null) {
        break missingId;
      }

      id = R.id.llChat;
      ConstraintLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      // Looked up as a plain View because only the nested binding below needs its contents.
      View llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }
      // Converted into its own binding before the remaining lookups continue.
      SportInputNotLoginViewBinding binding_llNotLogin = SportInputNotLoginViewBinding.bind(llNotLogin);

      id = R.id.sendMsg;
      ImageView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.tv_change_line;
      TextView tvChangeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLine == null) {
        break missingId;
      }

      id = R.id.tv_chat_forbid;
      TextView tvChatForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvChatForbid == null) {
        break missingId;
      }

      id = R.id.tvInputMsg;
      TextView tvInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMsg == null) {
        break missingId;
      }

      id = R.id.tv_realtime;
      TextView tvRealtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtime == null) {
        break missingId;
      }

      // The root itself serves as videoControlBottom, taken by cast rather than lookup. A root of
      // any other type fails here with ClassCastException.
      ConstraintLayout videoControlBottom = (ConstraintLayout) rootView;

      return new SportVideoUiBottomBinding((ConstraintLayout) rootView, controlLeftLayout,
          fullShowEmoji, fullShowGift, fullShowInput, imgCastScreen, imgFullScreen, imgLiveQuality,
          imgPrompt, imgSetting, ivRefresh, layoutForbit, llChat, binding_llNotLogin, sendMsg,
          tvChangeLine, tvChatForbid, tvInputMsg, tvRealtime, videoControlBottom);
    }
    // getResourceName yields the package:type/name form of the failing id, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout lacks a view this binding requires; no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
