/*
 * Holds typed references to the balance container views: a ConstraintLayout, a refresh frame,
 * three images, a Space and a balance text view. inflate adds the layout's views straight into a
 * required parent, and the parent itself becomes the binding's root. bind then searches that
 * parent for all seven children and throws, naming the first one not found.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceTextView;

public final class ViewBalanceContainerBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent received the inflated views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clFunds;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivFundsIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final ZZBalanceTextView tvBalance;

  private ViewBalanceContainerBinding(@NonNull View rootView, @NonNull ConstraintLayout clFunds,
      @NonNull FrameLayout flRefresh, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivFundsIcon, @NonNull ImageView ivRefresh, @NonNull Space spaceEnd,
      @NonNull ZZBalanceTextView tvBalance) {
    this.rootView = rootView;
    this.clFunds = clFunds;
    this.flRefresh = flRefresh;
    this.ivArrowDown = ivArrowDown;
    this.ivFundsIcon = ivFundsIcon;
    this.ivRefresh = ivRefresh;
    this.spaceEnd = spaceEnd;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check fails fast with the message "parent" before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag attaches the inflated content to parent.
    inflater.inflate(R.layout.view_balance_container, parent);
    // bind is given the parent, since the inflated views now live inside it and it serves as the
    // root.
    return bind(parent);
  }

  @NonNull
  public static ViewBalanceContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clFunds;
      // findChildViewById searches below the root, not the root itself, so the parent's own id
      // does not count.
      ConstraintLayout clFunds = ViewBindings.findChildViewById(rootView, id);
      if (clFunds == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivFundsIcon;
      ImageView ivFundsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFundsIcon == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      ZZBalanceTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        // tvBalance is checked last: if both ivRefresh and tvBalance were missing, the error would
        // name ivRefresh.
        break missingId;
      }

      // rootView is stored without a cast, so any View that holds these children is accepted as
      // the root.
      return new ViewBalanceContainerBinding(rootView, clFunds, flRefresh, ivArrowDown, ivFundsIcon,
          ivRefresh, spaceEnd, tvBalance);
    }
    // getResourceName turns the id into its package:type/name form for the message, and throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
