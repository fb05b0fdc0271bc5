/*
 * Holds typed references to a balance container layout: a ConstraintLayout, a refresh frame,
 * arrow, funds and refresh images, a Space and a balance text view. inflate places the layout's
 * views into a required parent, and then bind treats that parent as the root. bind looks up all
 * seven children in order and builds the holder only if none is missing; otherwise it throws,
 * naming the first missing id.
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

public final class ViewBalanceContainerV2Binding implements ViewBinding {
  /**
   * Typed as View because it holds the caller's parent rather than a view inflated from this
   * layout.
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
  public final ImageView ivFundsIcon2;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final ZZBalanceTextView tvBalance;

  private ViewBalanceContainerV2Binding(@NonNull View rootView,
      @NonNull ConstraintLayout clFunds, @NonNull FrameLayout flRefresh,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivFundsIcon2,
      @NonNull ImageView ivRefresh, @NonNull Space spaceEnd, @NonNull ZZBalanceTextView tvBalance) {
    this.rootView = rootView;
    this.clFunds = clFunds;
    this.flRefresh = flRefresh;
    this.ivArrowDown = ivArrowDown;
    this.ivFundsIcon2 = ivFundsIcon2;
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
  public static ViewBalanceContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop null at run time. This check throws
    // NullPointerException with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying a non-null root without an attach flag attaches the inflated views to parent right
    // away.
    inflater.inflate(R.layout.view_balance_container_v2, parent);
    // bind receives the parent, because that is where the inflated children now live.
    return bind(parent);
  }

  @NonNull
  public static ViewBalanceContainerV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clFunds;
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

      id = R.id.ivFundsIcon2;
      // This lookup uses the id ivFundsIcon2, so a layout that only has ivFundsIcon fails here and
      // the error names ivFundsIcon2.
      ImageView ivFundsIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFundsIcon2 == null) {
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
        // If spaceEnd and tvBalance were both absent, the error would name spaceEnd, which comes
        // first.
        break missingId;
      }

      id = R.id.tvBalance;
      ZZBalanceTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root stays an uncast View, so any container holding all seven children is accepted.
      return new ViewBalanceContainerV2Binding(rootView, clFunds, flRefresh, ivArrowDown,
          ivFundsIcon2, ivRefresh, spaceEnd, tvBalance);
    }
    // getResourceName converts the numeric id into package:type/name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
