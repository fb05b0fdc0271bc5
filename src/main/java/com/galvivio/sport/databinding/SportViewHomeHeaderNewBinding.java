/*
 * Holds typed references to the root and twelve descendants of the sport_view_home_header_new
 * layout, mixing platform widgets with a balance view from the shared widget module and a
 * MagicIndicator. The inflate overloads create the view tree and pass its root to bind, and bind
 * may also be called on a tree inflated elsewhere. bind looks up each required descendant by id in
 * a fixed order. It either builds the instance through the private constructor or throws an
 * exception naming the first id it could not find.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.sport.R;
import com.galvivio.zzcommon.newui.widget.wallet.ZZBalanceViewNew;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SportViewHomeHeaderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZBalanceViewNew balanceView;

  @NonNull
  public final FrameLayout clMenu;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This is declared as plain View, so a view of any widget class carrying the message_dot id
   * satisfies the lookup.
   */
  @NonNull
  public final View messageDot;

  /**
   * This is not a child: bind stores the root view here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  private SportViewHomeHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZBalanceViewNew balanceView, @NonNull FrameLayout clMenu,
      @NonNull FrameLayout flMessage, @NonNull FrameLayout flRight, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llLoginInfo,
      @NonNull LinearLayout llNotLogin, @NonNull MagicIndicator magicIndicator,
      @NonNull View messageDot, @NonNull ConstraintLayout root, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.clMenu = clMenu;
    this.flMessage = flMessage;
    this.flRight = flRight;
    this.ivMenu = ivMenu;
    this.ivMessage = ivMessage;
    this.llLoginInfo = llLoginInfo;
    this.llNotLogin = llNotLogin;
    this.magicIndicator = magicIndicator;
    this.messageDot = messageDot;
    this.root = root;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewHomeHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewHomeHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // call returns the root itself rather than parent. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.sport_view_home_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewHomeHeaderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and when several ids are absent only the first one in this
    // order is reported. For example, if both cl_menu and tv_login are missing, the message names
    // cl_menu.
    missingId: {
      id = R.id.balance_view;
      // The target type comes from the assignment, so a view that has this id but a different
      // class fails with ClassCastException here rather than with the missing-view exception.
      ZZBalanceViewNew balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      FrameLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_login_info;
      LinearLayout llLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInfo == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.message_dot;
      View messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first ten lookups succeed. If one of those ten fails,
      // the missing-view exception is thrown instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The constructor arguments must stay in the order of its parameter list. Several share a
      // type (three FrameLayouts, two ImageViews, two LinearLayouts, two TextViews), so swapping
      // two of them would still compile and bind the wrong views.
      return new SportViewHomeHeaderNewBinding((ConstraintLayout) rootView, balanceView, clMenu,
          flMessage, flRight, ivMenu, ivMessage, llLoginInfo, llNotLogin, magicIndicator,
          messageDot, root, tvLogin, tvRegister);
    }
    // This line is reached only through a break, so id is the last id assigned, the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
